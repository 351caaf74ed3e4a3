/*
 * Declares read access to nineteen stored music fields; there are no realmSet$ methods, so nothing
 * can be written through this interface.
 */
package io.realm;

/**
 * Getters for every persisted BaseMusicInfo field. com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy
 * implements them, and copying reads a source only through them.
 */
public interface com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface {
  /**
   * id is a primitive long, so it can never be null, unlike the String getters.
   */
  public long realmGet$id();
  public String realmGet$songId();
  public String realmGet$songName();
  public String realmGet$albumId();
  public String realmGet$albumIndex();
  public String realmGet$albumName();
  public String realmGet$artistIdsJson();
  public String realmGet$artistIndex();
  public String realmGet$artistNamesJson();
  public String realmGet$remoteUri();
  public String realmGet$localUri();
  public String realmGet$quality();
  public String realmGet$year();
  public long realmGet$duration();
  /**
   * Both booleans are primitive, so neither can be null.
   */
  public boolean realmGet$deleted();
  public boolean realmGet$isInPlayerList();
  public long realmGet$fileSize();
  public String realmGet$lyricUrl();
  public String realmGet$songAlbumCover();
}
