/* Stand-in for Realm (io.realm): the accessor interface that Realm's annotation processor generates
 * for UserInRoomInfo (its realmGet$/realmSet$ field accessors). */
package io.realm;

public interface UserInRoomInfoRealmProxyInterface {
    int realmGet$isPermitRoom();
    long realmGet$roomId();
    String realmGet$title();
    long realmGet$uid();
    void realmSet$isPermitRoom(int isPermitRoom);
    void realmSet$roomId(long roomId);
    void realmSet$title(String title);
    void realmSet$uid(long uid);
}
