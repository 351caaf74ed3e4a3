/*
 * Declares realmGet$/realmSet$ accessor pairs for four fields: two longs, a String, and
 * isPermitRoom, which is an int rather than a boolean.
 */
package io.realm;

public interface com_dratavan_xchat_android_core_user_bean_UserInRoomInfoRealmProxyInterface {
    public long realmGet$roomId();
    public void realmSet$roomId(long roomId);
    public String realmGet$title();
    public void realmSet$title(String title);
    public int realmGet$isPermitRoom();
    public void realmSet$isPermitRoom(int isPermitRoom);
    public long realmGet$uid();
    public void realmSet$uid(long uid);
}
