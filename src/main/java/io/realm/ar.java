/* Stand-in for Realm (io.realm): the accessor interface that Realm's annotation processor generates
 * for UserLevelVo (its realmGet$/realmSet$ field accessors). */
package io.realm;

public interface ar {
    long realmGet$charmAmount();
    String realmGet$charmLarge();
    String realmGet$charmLevelGrp();
    String realmGet$charmLevelName();
    int realmGet$charmLevelSeq();
    String realmGet$charmUrl();
    long realmGet$experAmount();
    String realmGet$experLarge();
    String realmGet$experLevelGrp();
    String realmGet$experLevelName();
    int realmGet$experLevelSeq();
    String realmGet$experUrl();
    long realmGet$wealthAmount();
    String realmGet$wealthBackground();
    String realmGet$wealthLevelGrp();
    String realmGet$wealthLevelName();
    int realmGet$wealthLevelSeq();
    String realmGet$wealthUrl();
    String realmGet$wealthVggCar();
    String realmGet$weathLarge();
    void realmSet$charmAmount(long charmAmount);
    void realmSet$charmLarge(String charmLarge);
    void realmSet$charmLevelGrp(String charmLevelGrp);
    void realmSet$charmLevelName(String charmLevelName);
    void realmSet$charmLevelSeq(int charmLevelSeq);
    void realmSet$charmUrl(String charmUrl);
    void realmSet$experAmount(long experAmount);
    void realmSet$experLarge(String experLarge);
    void realmSet$experLevelGrp(String experLevelGrp);
    void realmSet$experLevelName(String experLevelName);
    void realmSet$experLevelSeq(int experLevelSeq);
    void realmSet$experUrl(String experUrl);
    void realmSet$wealthAmount(long wealthAmount);
    void realmSet$wealthBackground(String wealthBackground);
    void realmSet$wealthLevelGrp(String wealthLevelGrp);
    void realmSet$wealthLevelName(String wealthLevelName);
    void realmSet$wealthLevelSeq(int wealthLevelSeq);
    void realmSet$wealthUrl(String wealthUrl);
    void realmSet$wealthVggCar(String wealthVggCar);
    void realmSet$weathLarge(String weathLarge);
}
