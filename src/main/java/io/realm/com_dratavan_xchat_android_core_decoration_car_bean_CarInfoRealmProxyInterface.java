/* Stand-in for Realm (io.realm): the accessor interface that Realm's annotation processor generates
 * for CarInfo (its realmGet$/realmSet$ field accessors). */
package io.realm;

/**
 * Declares one getter and one setter per stored CarInfo field; a class implementing it must
 * provide every pair, each reading or writing that field.
 */
public interface com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface {
    int realmGet$carId();
    void realmSet$carId(int value);
    java.lang.String realmGet$name();
    void realmSet$name(java.lang.String value);
    java.lang.String realmGet$pic();
    void realmSet$pic(java.lang.String value);
    java.lang.String realmGet$effect();
    void realmSet$effect(java.lang.String value);
    long realmGet$renewPrice();
    void realmSet$renewPrice(long value);
    /**
     * price and renewPrice are long while originalPrice is an int, so moving a value from either
     * into originalPrice needs an explicit narrowing cast.
     */
    long realmGet$price();
    void realmSet$price(long value);
    /**
     * isGive is a boolean but using is an int, so code that checks using compares numbers instead
     * of testing a flag.
     */
    boolean realmGet$isGive();
    void realmSet$isGive(boolean value);
    int realmGet$using();
    void realmSet$using(int value);
    int realmGet$remainingDay();
    void realmSet$remainingDay(int value);
    int realmGet$days();
    void realmSet$days(int value);
    int realmGet$nobleId();
    void realmSet$nobleId(int value);
    int realmGet$expireDays();
    void realmSet$expireDays(int value);
    int realmGet$limitType();
    void realmSet$limitType(int value);
    /**
     * expireTime is a long, while expireDays, remainingDay and days are ints.
     */
    long realmGet$expireTime();
    void realmSet$expireTime(long value);
    int realmGet$labelType();
    void realmSet$labelType(int value);
    java.lang.String realmGet$limitDesc();
    void realmSet$limitDesc(java.lang.String value);
    int realmGet$originalPrice();
    void realmSet$originalPrice(int value);
    java.lang.String realmGet$redirectLink();
    void realmSet$redirectLink(java.lang.String value);
    int realmGet$status();
    void realmSet$status(int value);
    /**
     * The four tag accessors are all Strings and match the tag group in the HeadWearInfo
     * interface.
     */
    java.lang.String realmGet$tagUrl();
    void realmSet$tagUrl(java.lang.String value);
    java.lang.String realmGet$tagDesc();
    void realmSet$tagDesc(java.lang.String value);
    java.lang.String realmGet$tagSkipUrl();
    void realmSet$tagSkipUrl(java.lang.String value);
    java.lang.String realmGet$tagSecondDesc();
    void realmSet$tagSecondDesc(java.lang.String value);
}
