/* Stand-in for Realm (io.realm): the accessor interface that Realm's annotation processor generates
 * for FamilyMember (its realmGet$/realmSet$ field accessors). */
package io.realm;

public interface com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int value);
    int realmGet$uid();
    void realmSet$uid(int value);
    int realmGet$familyId();
    void realmSet$familyId(int value);
    int realmGet$familyPosition();
    void realmSet$familyPosition(int value);
    int realmGet$usedDedication();
    void realmSet$usedDedication(int value);
    long realmGet$remainingDedication();
    void realmSet$remainingDedication(long value);
    boolean realmGet$isInFamily();
    void realmSet$isInFamily(boolean value);
    long realmGet$createTime();
    void realmSet$createTime(long value);
    long realmGet$tid();
    void realmSet$tid(long value);
}
