/*
 * A song of the music library that Realm can store. Every field is reached through the realmGet$
 * and realmSet$ methods of the Realm proxy interface it implements. The class has no getX or setX
 * accessors, so callers use those names directly. On a plain instance the methods read and write
 * the private fields below. A RealmObjectProxy subclass of this class can override them, so on
 * such an object the values need not come from these fields. Being Serializable, an instance can
 * also be passed whole.
 */
package com.dratavan.xchat_android_core.player.bean;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface;

/**
 * A song of the music library (Realm).
 */
public class BaseMusicInfo extends RealmObject implements com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface, Serializable {

    private long id;
    private String songId;
    private String songName;
    private String quality;
    private String artistIdsJson;
    private String artistNamesJson;
    private String albumId;
    private String albumName;
    private String songAlbumCover;
    private long duration;
    private long fileSize;
    private String remoteUri;
    /**
     * isInPlayerList and deleted start false on a new instance, the default Java gives boolean
     * fields.
     */
    private boolean isInPlayerList;
    private boolean deleted;
    private String localUri;
    private String artistIndex;
    private String albumIndex;
    private String year;
    private String lyricUrl;

    /**
     * realm$injectObjectContext runs only when this object is an instance of a RealmObjectProxy
     * subclass, binding it to its Realm context during construction; a plain new BaseMusicInfo()
     * skips the call and starts with default field values.
     */
    public BaseMusicInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On a proxy subclass this getter and the others may be overridden, so the id field holds the
     * value only for a plain instance.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public String realmGet$songId() {
        return songId;
    }

    /**
     * Nothing is checked: any value, null included for the String fields, is stored as given, and
     * the same holds for every setter here.
     */
    public void realmSet$songId(String value) {
        this.songId = value;
    }

    @Override
    public String realmGet$songName() {
        return songName;
    }

    public void realmSet$songName(String value) {
        this.songName = value;
    }

    @Override
    public String realmGet$quality() {
        return quality;
    }

    public void realmSet$quality(String value) {
        this.quality = value;
    }

    @Override
    public String realmGet$artistIdsJson() {
        return artistIdsJson;
    }

    public void realmSet$artistIdsJson(String value) {
        this.artistIdsJson = value;
    }

    @Override
    public String realmGet$artistNamesJson() {
        return artistNamesJson;
    }

    public void realmSet$artistNamesJson(String value) {
        this.artistNamesJson = value;
    }

    @Override
    public String realmGet$albumId() {
        return albumId;
    }

    public void realmSet$albumId(String value) {
        this.albumId = value;
    }

    @Override
    public String realmGet$albumName() {
        return albumName;
    }

    public void realmSet$albumName(String value) {
        this.albumName = value;
    }

    @Override
    public String realmGet$songAlbumCover() {
        return songAlbumCover;
    }

    public void realmSet$songAlbumCover(String value) {
        this.songAlbumCover = value;
    }

    @Override
    public long realmGet$duration() {
        return duration;
    }

    public void realmSet$duration(long value) {
        this.duration = value;
    }

    @Override
    public long realmGet$fileSize() {
        return fileSize;
    }

    public void realmSet$fileSize(long value) {
        this.fileSize = value;
    }

    @Override
    public String realmGet$remoteUri() {
        return remoteUri;
    }

    public void realmSet$remoteUri(String value) {
        this.remoteUri = value;
    }

    @Override
    public boolean realmGet$isInPlayerList() {
        return isInPlayerList;
    }

    public void realmSet$isInPlayerList(boolean value) {
        this.isInPlayerList = value;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    public void realmSet$deleted(boolean value) {
        this.deleted = value;
    }

    @Override
    public String realmGet$localUri() {
        return localUri;
    }

    public void realmSet$localUri(String value) {
        this.localUri = value;
    }

    @Override
    public String realmGet$artistIndex() {
        return artistIndex;
    }

    public void realmSet$artistIndex(String value) {
        this.artistIndex = value;
    }

    @Override
    public String realmGet$albumIndex() {
        return albumIndex;
    }

    public void realmSet$albumIndex(String value) {
        this.albumIndex = value;
    }

    @Override
    public String realmGet$year() {
        return year;
    }

    public void realmSet$year(String value) {
        this.year = value;
    }

    @Override
    public String realmGet$lyricUrl() {
        return lyricUrl;
    }

    public void realmSet$lyricUrl(String value) {
        this.lyricUrl = value;
    }
}
