/* Stand-in for Realm (io.realm): the accessor interface that Realm's annotation processor generates
 * for HeadWearInfo (its realmGet$/realmSet$ field accessors). */
package io.realm;

/**
 * Declares one getter and one setter for each stored HeadWearInfo field.
 */
public interface com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface {
    int realmGet$headwearId();
    void realmSet$headwearId(int value);
    /**
     * name and headwearName are separate String fields; setting one leaves the other unchanged.
     */
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$headwearName();
    void realmSet$headwearName(String value);
    String realmGet$pic();
    void realmSet$pic(String value);
    String realmGet$effect();
    void realmSet$effect(String value);
    /**
     * price and renewPrice are ints here, whereas the CarInfo interface declares them long, so
     * code handling both has to widen these values.
     */
    int realmGet$price();
    void realmSet$price(int value);
    int realmGet$renewPrice();
    void realmSet$renewPrice(int value);
    int realmGet$seq();
    void realmSet$seq(int value);
    int realmGet$days();
    void realmSet$days(int value);
    int realmGet$expireDays();
    void realmSet$expireDays(int value);
    int realmGet$status();
    void realmSet$status(int value);
    int realmGet$comeFrom();
    void realmSet$comeFrom(int value);
    /**
     * enable and used are booleans, unlike the int using field of the CarInfo interface.
     */
    boolean realmGet$enable();
    void realmSet$enable(boolean value);
    boolean realmGet$used();
    void realmSet$used(boolean value);
    /**
     * createTime, expireTime and updateTime are longs, while expireDays, days and timeInterval are
     * ints.
     */
    long realmGet$createTime();
    void realmSet$createTime(long value);
    long realmGet$expireTime();
    void realmSet$expireTime(long value);
    long realmGet$updateTime();
    void realmSet$updateTime(long value);
    int realmGet$timeInterval();
    void realmSet$timeInterval(int value);
    /**
     * The accessors from labelType on also appear in the CarInfo interface, with the same types.
     */
    int realmGet$labelType();
    void realmSet$labelType(int value);
    String realmGet$limitDesc();
    void realmSet$limitDesc(String value);
    int realmGet$originalPrice();
    void realmSet$originalPrice(int value);
    String realmGet$redirectLink();
    void realmSet$redirectLink(String value);
    String realmGet$tagUrl();
    void realmSet$tagUrl(String value);
    String realmGet$tagDesc();
    void realmSet$tagDesc(String value);
    String realmGet$tagSkipUrl();
    void realmSet$tagSkipUrl(String value);
    String realmGet$tagSecondDesc();
    void realmSet$tagSecondDesc(String value);
}
