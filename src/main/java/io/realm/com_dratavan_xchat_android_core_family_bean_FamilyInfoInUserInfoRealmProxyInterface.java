/* Stand-in for Realm (io.realm): the accessor interface that Realm's annotation processor generates
 * for FamilyInfoInUserInfo (its realmGet$/realmSet$ field accessors). */
package io.realm;

public interface com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface {
    String realmGet$familyId();
    void realmSet$familyId(String value);
    String realmGet$familyName();
    void realmSet$familyName(String value);
    String realmGet$familyIcon();
    void realmSet$familyIcon(String value);
    String realmGet$memberCount();
    void realmSet$memberCount(String value);
}
