/* Stand-in for Realm (io.realm): the accessor interface that Realm's annotation processor generates
 * for GuestCardInfo (its realmGet$/realmSet$ field accessors). */
package io.realm;

public interface com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$levelName();
    void realmSet$levelName(String value);
    String realmGet$signBoard();
    void realmSet$signBoard(String value);
    String realmGet$smallImg();
    void realmSet$smallImg(String value);
    String realmGet$bigImg();
    void realmSet$bigImg(String value);
    String realmGet$backgroundImg();
    void realmSet$backgroundImg(String value);
    String realmGet$levelupBackgroundImg();
    void realmSet$levelupBackgroundImg(String value);
    int realmGet$seq();
    void realmSet$seq(int value);
    String realmGet$levelGrp();
    void realmSet$levelGrp(String value);
    long realmGet$amount();
    void realmSet$amount(long value);
    int realmGet$status();
    void realmSet$status(int value);
    int realmGet$broadcast();
    void realmSet$broadcast(int value);
    int realmGet$interaction();
    void realmSet$interaction(int value);
    long realmGet$createTime();
    void realmSet$createTime(long value);
}
