/*
 * Declares Realm's getter and setter pairs for the fourteen persisted fields of a guest card
 * entry; each setter takes the same type its getter returns.
 */
package io.realm;

public interface com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface {
    /**
     * amount and createTime are long while the other numeric fields are int, so only these two
     * hold values beyond the int range.
     */
    public long realmGet$amount();
    public void realmSet$amount(long amount);
    public long realmGet$createTime();
    public void realmSet$createTime(long createTime);
    public int realmGet$id();
    public void realmSet$id(int id);
    public int realmGet$seq();
    public void realmSet$seq(int seq);
    public int realmGet$broadcast();
    public void realmSet$broadcast(int broadcast);
    public int realmGet$interaction();
    public void realmSet$interaction(int interaction);
    /**
     * The level group, level name, four image fields and sign board are all Strings, read and
     * written as stored.
     */
    public String realmGet$levelGrp();
    public void realmSet$levelGrp(String levelGrp);
    public String realmGet$levelName();
    public void realmSet$levelName(String levelName);
    public String realmGet$bigImg();
    public void realmSet$bigImg(String bigImg);
    public String realmGet$smallImg();
    public void realmSet$smallImg(String smallImg);
    public String realmGet$backgroundImg();
    public void realmSet$backgroundImg(String backgroundImg);
    public String realmGet$levelupBackgroundImg();
    public void realmSet$levelupBackgroundImg(String levelupBackgroundImg);
    public int realmGet$status();
    public void realmSet$status(int status);
    public String realmGet$signBoard();
    public void realmSet$signBoard(String signBoard);
}
