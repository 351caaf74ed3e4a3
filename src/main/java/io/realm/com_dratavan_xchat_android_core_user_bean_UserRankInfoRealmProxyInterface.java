/*
 * Declares Realm's accessor pairs for the eleven persisted fields of a user's ranking entry.
 */
package io.realm;

public interface com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface {
    public String realmGet$rankingType();
    public void realmSet$rankingType(String rankingType);
    /**
     * uid is an int here, while RoomAdminBean carries it as a long, so passing that value in here
     * needs a narrowing cast.
     */
    public int realmGet$uid();
    public void realmSet$uid(int uid);
    public int realmGet$ranking();
    public void realmSet$ranking(int ranking);
    /**
     * goldAmount is the only long field of the entry.
     */
    public long realmGet$goldAmount();
    public void realmSet$goldAmount(long goldAmount);
    public String realmGet$nick();
    public void realmSet$nick(String nick);
    public int realmGet$charmSeq();
    public void realmSet$charmSeq(int charmSeq);
    public String realmGet$avatar();
    public void realmSet$avatar(String avatar);
    public int realmGet$erbanNo();
    public void realmSet$erbanNo(int erbanNo);
    public int realmGet$gender();
    public void realmSet$gender(int gender);
    public int realmGet$experSeq();
    public void realmSet$experSeq(int experSeq);
    public String realmGet$experUrl();
    public void realmSet$experUrl(String experUrl);
}
