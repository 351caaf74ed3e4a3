/* Stand-in for Realm (io.realm): the accessor interface that Realm's annotation processor generates
 * for LocalMusicInfo (its realmGet$/realmSet$ field accessors). */
package io.realm;

public interface com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface {
    long realmGet$localId();
    void realmSet$localId(long value);
    String realmGet$songId();
    void realmSet$songId(String value);
    String realmGet$songName();
    void realmSet$songName(String value);
    String realmGet$albumId();
    void realmSet$albumId(String value);
    String realmGet$albumIndex();
    void realmSet$albumIndex(String value);
    String realmGet$albumName();
    void realmSet$albumName(String value);
    String realmGet$artistIdsJson();
    void realmSet$artistIdsJson(String value);
    String realmGet$artistIndex();
    void realmSet$artistIndex(String value);
    String realmGet$artistNamesJson();
    void realmSet$artistNamesJson(String value);
    String realmGet$remoteUri();
    void realmSet$remoteUri(String value);
    String realmGet$localUri();
    void realmSet$localUri(String value);
    String realmGet$quality();
    void realmSet$quality(String value);
    String realmGet$year();
    void realmSet$year(String value);
    long realmGet$duration();
    void realmSet$duration(long value);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean value);
    boolean realmGet$isInPlayerList();
    void realmSet$isInPlayerList(boolean value);
    long realmGet$fileSize();
    void realmSet$fileSize(long value);
    String realmGet$lyricUrl();
    void realmSet$lyricUrl(String value);
    String realmGet$songAlbumCover();
    void realmSet$songAlbumCover(String value);
}
