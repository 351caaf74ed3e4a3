/* Stand-in for Realm (io.realm): the accessor interface that Realm's annotation processor generates
 * for UserRankInfo (its realmGet$/realmSet$ field accessors). */
package io.realm;

public interface UserRankInfoRealmProxyInterface {
    String realmGet$avatar();
    int realmGet$charmSeq();
    int realmGet$erbanNo();
    int realmGet$experSeq();
    String realmGet$experUrl();
    int realmGet$gender();
    long realmGet$goldAmount();
    String realmGet$nick();
    int realmGet$ranking();
    String realmGet$rankingType();
    int realmGet$uid();
    void realmSet$avatar(String avatar);
    void realmSet$charmSeq(int charmSeq);
    void realmSet$erbanNo(int erbanNo);
    void realmSet$experSeq(int experSeq);
    void realmSet$experUrl(String experUrl);
    void realmSet$gender(int gender);
    void realmSet$goldAmount(long goldAmount);
    void realmSet$nick(String nick);
    void realmSet$ranking(int ranking);
    void realmSet$rankingType(String rankingType);
    void realmSet$uid(int uid);
}
