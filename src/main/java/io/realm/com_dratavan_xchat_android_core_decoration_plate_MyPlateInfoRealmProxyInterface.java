/* Stand-in for Realm (io.realm): the accessor interface that Realm's annotation processor generates
 * for MyPlateInfo (its realmGet$/realmSet$ field accessors). */
package io.realm;

/**
 * Declares one getter and one setter per stored MyPlateInfo field.
 */
public interface com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface {
    int realmGet$auditStatus();
    void realmSet$auditStatus(int value);
    int realmGet$comeFrom();
    void realmSet$comeFrom(int value);
    /**
     * Every time value here (createTime, expireTime, obtainTime, remainTime and updateTime) is a
     * String, not a number, so they compare as text and need parsing before any arithmetic.
     */
    String realmGet$createTime();
    void realmSet$createTime(String value);
    String realmGet$expireTime();
    void realmSet$expireTime(String value);
    /**
     * id and nameplateId are two separate ints; setting one does not change the other.
     */
    int realmGet$id();
    void realmSet$id(int value);
    int realmGet$nameplateId();
    void realmSet$nameplateId(int value);
    String realmGet$nameplateName();
    void realmSet$nameplateName(String value);
    String realmGet$nameplatePic();
    void realmSet$nameplatePic(String value);
    String realmGet$obtainDesc();
    void realmSet$obtainDesc(String value);
    String realmGet$obtainTime();
    void realmSet$obtainTime(String value);
    String realmGet$remainTime();
    void realmSet$remainTime(String value);
    boolean realmGet$used();
    void realmSet$used(boolean value);
    String realmGet$textDesc();
    void realmSet$textDesc(String value);
    int realmGet$uid();
    void realmSet$uid(int value);
    String realmGet$updateTime();
    void realmSet$updateTime(String value);
    int realmGet$textCount();
    void realmSet$textCount(int value);
}
