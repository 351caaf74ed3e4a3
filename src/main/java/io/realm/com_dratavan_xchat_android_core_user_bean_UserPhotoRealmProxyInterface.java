/*
 * Declares seven realmGet$/realmSet$ accessor pairs, by Realm's naming scheme those of UserPhoto,
 * the element type of UserInfo's privatePhoto list. Every field is a long, int, String or boolean,
 * with no nested objects.
 */
package io.realm;

public interface com_dratavan_xchat_android_core_user_bean_UserPhotoRealmProxyInterface {
    public long realmGet$pid();
    public void realmSet$pid(long pid);
    public String realmGet$photoUrl();
    public void realmSet$photoUrl(String photoUrl);
    public int realmGet$seqNo();
    public void realmSet$seqNo(int seqNo);
    public int realmGet$photoType();
    public void realmSet$photoType(int photoType);
    public int realmGet$auditType();
    public void realmSet$auditType(int auditType);
    public boolean realmGet$isUploading();
    public void realmSet$isUploading(boolean isUploading);
    public int realmGet$localImg();
    public void realmSet$localImg(int localImg);
}
