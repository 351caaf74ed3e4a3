/* Stand-in for Realm (io.realm): the accessor interface that Realm's annotation processor generates
 * for UserRankInfo (its realmGet$/realmSet$ field accessors). */
package io.realm;

public interface com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface {
    int realmGet$uid();
    void realmSet$uid(int value);
    int realmGet$erbanNo();
    void realmSet$erbanNo(int value);
    String realmGet$nick();
    void realmSet$nick(String value);
    String realmGet$avatar();
    void realmSet$avatar(String value);
    int realmGet$gender();
    void realmSet$gender(int value);
    int realmGet$experSeq();
    void realmSet$experSeq(int value);
    String realmGet$experUrl();
    void realmSet$experUrl(String value);
    int realmGet$charmSeq();
    void realmSet$charmSeq(int value);
    long realmGet$goldAmount();
    void realmSet$goldAmount(long value);
    int realmGet$ranking();
    void realmSet$ranking(int value);
    String realmGet$rankingType();
    void realmSet$rankingType(String value);
}
