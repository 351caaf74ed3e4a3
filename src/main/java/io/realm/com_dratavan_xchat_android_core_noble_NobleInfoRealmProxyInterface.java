/* Stand-in for Realm (io.realm): the accessor interface that Realm's annotation processor generates
 * for NobleInfo (its realmGet$/realmSet$ field accessors). */
package io.realm;

/**
 * Declares one getter and one setter per stored NobleInfo field.
 */
public interface com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface {
    int realmGet$level();
    void realmSet$level(int value);
    String realmGet$badge();
    void realmSet$badge(String value);
    String realmGet$headWear();
    void realmSet$headWear(String value);
    String realmGet$cardBg();
    void realmSet$cardBg(String value);
    String realmGet$zoneBg();
    void realmSet$zoneBg(String value);
    String realmGet$openEffect();
    void realmSet$openEffect(String value);
    String realmGet$banner();
    void realmSet$banner(String value);
    String realmGet$bubble();
    void realmSet$bubble(String value);
    String realmGet$halo();
    void realmSet$halo(String value);
    String realmGet$roomBg();
    void realmSet$roomBg(String value);
    /**
     * expire is the only long here; level, enterHide, rankHide, goodNum and recomCount are ints.
     */
    long realmGet$expire();
    void realmSet$expire(long value);
    /**
     * enterHide and rankHide are ints, not booleans, so callers compare their numeric values.
     */
    int realmGet$enterHide();
    void realmSet$enterHide(int value);
    int realmGet$rankHide();
    void realmSet$rankHide(int value);
    int realmGet$goodNum();
    void realmSet$goodNum(int value);
    int realmGet$recomCount();
    void realmSet$recomCount(int value);
    String realmGet$name();
    void realmSet$name(String value);
}
