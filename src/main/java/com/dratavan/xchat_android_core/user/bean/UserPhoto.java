/*
 * Realm model for a photo entry, also Serializable. It holds an id, a URL, a sequence number,
 * audit and photo type ints, an uploading flag and a local image int. Each public accessor
 * delegates to a realmGet$/realmSet$ method that a managed proxy can override, while unmanaged
 * instances read and write the fields directly. The constructor is the one place a field gets an
 * explicit starting value.
 */
package com.dratavan.xchat_android_core.user.bean;

import io.realm.RealmObject;
import io.realm.com_dratavan_xchat_android_core_user_bean_UserPhotoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 用户相册
 */
public class UserPhoto extends RealmObject implements com_dratavan_xchat_android_core_user_bean_UserPhotoRealmProxyInterface, Serializable {
    private long pid;
    private String photoUrl;
    private int seqNo;
    private int auditType;
    /**
     * The Java accessors are isUploading() and setUploading(), but the realm accessors keep the
     * field's own name, isUploading.
     */
    private boolean isUploading;
    private int localImg;
    private int photoType;

    public UserPhoto() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after context injection, so on a proxy the write goes to the managed object. On a
        // plain instance it only restates Java's default of false.
        realmSet$isUploading(false);
    }

    public long getPid() {
        return realmGet$pid();
    }

    public void setPid(long pid) {
        realmSet$pid(pid);
    }

    public String getPhotoUrl() {
        return realmGet$photoUrl();
    }

    public void setPhotoUrl(String photoUrl) {
        realmSet$photoUrl(photoUrl);
    }

    /**
     * seqNo is stored exactly as passed in. Nothing here keeps it unique or ordered across photos.
     */
    public int getSeqNo() {
        return realmGet$seqNo();
    }

    public void setSeqNo(int seqNo) {
        realmSet$seqNo(seqNo);
    }

    public int getAuditType() {
        return realmGet$auditType();
    }

    public void setAuditType(int auditType) {
        realmSet$auditType(auditType);
    }

    public int getPhotoType() {
        return realmGet$photoType();
    }

    public void setPhotoType(int photoType) {
        realmSet$photoType(photoType);
    }

    /**
     * isUploading() reads realmGet$isUploading and setUploading writes realmSet$isUploading. The
     * flag is set to false at construction and changes only through setUploading.
     */
    public boolean isUploading() {
        return realmGet$isUploading();
    }

    public void setUploading(boolean uploading) {
        realmSet$isUploading(uploading);
    }

    public int getLocalImg() {
        return realmGet$localImg();
    }

    public void setLocalImg(int localImg) {
        realmSet$localImg(localImg);
    }

    @Override
    public int realmGet$auditType() {
        return auditType;
    }

    @Override
    public boolean realmGet$isUploading() {
        return isUploading;
    }

    @Override
    public int realmGet$localImg() {
        return localImg;
    }

    @Override
    public int realmGet$photoType() {
        return photoType;
    }

    @Override
    public String realmGet$photoUrl() {
        return photoUrl;
    }

    @Override
    public long realmGet$pid() {
        return pid;
    }

    @Override
    public int realmGet$seqNo() {
        return seqNo;
    }

    @Override
    public void realmSet$auditType(int auditType) {
        this.auditType = auditType;
    }

    @Override
    public void realmSet$isUploading(boolean isUploading) {
        this.isUploading = isUploading;
    }

    @Override
    public void realmSet$localImg(int localImg) {
        this.localImg = localImg;
    }

    @Override
    public void realmSet$photoType(int photoType) {
        this.photoType = photoType;
    }

    @Override
    public void realmSet$photoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    @Override
    public void realmSet$pid(long pid) {
        this.pid = pid;
    }

    @Override
    public void realmSet$seqNo(int seqNo) {
        this.seqNo = seqNo;
    }
}
