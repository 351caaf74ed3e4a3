/* Stand-in for Realm (io.realm): the accessor interface that Realm's annotation processor generates
 * for UserLevelVo (its realmGet$/realmSet$ field accessors). */
package io.realm;

/**
 * Declares accessors for three parallel groups, exper, charm and wealth, each with an amount, a
 * url, a large value, a level name, a group and a sequence number, plus two wealth-only Strings.
 */
public interface com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface {
    /**
     * The three amounts are longs, while the three sequence numbers are ints.
     */
    long realmGet$experAmount();
    void realmSet$experAmount(long value);
    long realmGet$charmAmount();
    void realmSet$charmAmount(long value);
    long realmGet$wealthAmount();
    void realmSet$wealthAmount(long value);
    String realmGet$experUrl();
    void realmSet$experUrl(String value);
    String realmGet$charmUrl();
    void realmSet$charmUrl(String value);
    String realmGet$wealthUrl();
    void realmSet$wealthUrl(String value);
    String realmGet$experLarge();
    void realmSet$experLarge(String value);
    String realmGet$charmLarge();
    void realmSet$charmLarge(String value);
    /**
     * The wealth member of the Large group is named weathLarge, so callers and implementers must
     * use realmGet$weathLarge and realmSet$weathLarge exactly as spelled.
     */
    String realmGet$weathLarge();
    void realmSet$weathLarge(String value);
    String realmGet$experLevelName();
    void realmSet$experLevelName(String value);
    String realmGet$charmLevelName();
    void realmSet$charmLevelName(String value);
    String realmGet$wealthLevelName();
    void realmSet$wealthLevelName(String value);
    String realmGet$experLevelGrp();
    void realmSet$experLevelGrp(String value);
    String realmGet$charmLevelGrp();
    void realmSet$charmLevelGrp(String value);
    String realmGet$wealthLevelGrp();
    void realmSet$wealthLevelGrp(String value);
    int realmGet$experLevelSeq();
    void realmSet$experLevelSeq(int value);
    int realmGet$charmLevelSeq();
    void realmSet$charmLevelSeq(int value);
    int realmGet$wealthLevelSeq();
    void realmSet$wealthLevelSeq(int value);
    /**
     * wealthBackground and wealthVggCar have no exper or charm counterparts.
     */
    String realmGet$wealthBackground();
    void realmSet$wealthBackground(String value);
    String realmGet$wealthVggCar();
    void realmSet$wealthVggCar(String value);
}
