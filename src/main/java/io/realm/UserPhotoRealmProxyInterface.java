/* Stand-in for Realm (io.realm): the accessor interface that Realm's annotation processor generates
 * for UserPhoto (its realmGet$/realmSet$ field accessors). */
package io.realm;

public interface UserPhotoRealmProxyInterface {
    int realmGet$auditType();
    boolean realmGet$isUploading();
    int realmGet$localImg();
    int realmGet$photoType();
    String realmGet$photoUrl();
    long realmGet$pid();
    int realmGet$seqNo();
    void realmSet$auditType(int auditType);
    void realmSet$isUploading(boolean isUploading);
    void realmSet$localImg(int localImg);
    void realmSet$photoType(int photoType);
    void realmSet$photoUrl(String photoUrl);
    void realmSet$pid(long pid);
    void realmSet$seqNo(int seqNo);
}
