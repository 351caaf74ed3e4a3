/*
 * Declares the realmGet$/realmSet$ accessor pairs through which Realm reads and writes each
 * persisted field of a local music entry, one getter and one setter per field with matching types.
 * A model class that implements it has its field access routed through these methods, so adding,
 * renaming or retyping a field means changing the model and this interface together.
 */
package io.realm;

public interface com_dratavan_xchat_android_core_player_bean_LocalMusicInfoRealmProxyInterface {
    public String realmGet$songId();
    public void realmSet$songId(String songId);
    public String realmGet$songName();
    public void realmSet$songName(String songName);
    public String realmGet$quality();
    public void realmSet$quality(String quality);
    public String realmGet$artistIdsJson();
    public void realmSet$artistIdsJson(String artistIdsJson);
    public String realmGet$artistNamesJson();
    public void realmSet$artistNamesJson(String artistNamesJson);
    public String realmGet$albumId();
    public void realmSet$albumId(String albumId);
    public String realmGet$albumName();
    public void realmSet$albumName(String albumName);
    public String realmGet$songAlbumCover();
    public void realmSet$songAlbumCover(String songAlbumCover);
    /**
     * Duration and file size are two of the three long fields; their units are not fixed here, so
     * callers must agree on them.
     */
    public long realmGet$duration();
    public void realmSet$duration(long duration);
    public long realmGet$fileSize();
    public void realmSet$fileSize(long fileSize);
    public String realmGet$remoteUri();
    public void realmSet$remoteUri(String remoteUri);
    public boolean realmGet$isInPlayerList();
    public void realmSet$isInPlayerList(boolean isInPlayerList);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean deleted);
    public String realmGet$localUri();
    public void realmSet$localUri(String localUri);
    public String realmGet$artistIndex();
    public void realmSet$artistIndex(String artistIndex);
    public String realmGet$albumIndex();
    public void realmSet$albumIndex(String albumIndex);
    /**
     * The year is kept as a String, not a number, so any numeric comparison has to parse it first.
     */
    public String realmGet$year();
    public void realmSet$year(String year);
    public String realmGet$lyricUrl();
    public void realmSet$lyricUrl(String lyricUrl);
    public long realmGet$localId();
    public void realmSet$localId(long localId);
}
