/*
 * Maps BaseMusicInfo fields onto one row of the BaseMusicInfo table: each realmGet$ reads and each
 * realmSet$ writes the bound Row through a column key held in BaseMusicInfoColumnInfo.
 * newProxyInstance puts the Realm, row and column info into a per-thread context just before
 * construction, and realm$injectObjectContext moves them into proxyState, which every accessor
 * reads. copyOrUpdate and copy turn a source object into a new row, reusing any copy already made
 * in the same operation through the cache map. createExpectedObjectSchemaInfo describes the 19
 * columns that the column info looks up by name, and equals and hashCode compare row identity, not
 * field values.
 */
package io.realm;

import com.dratavan.xchat_android_core.player.bean.BaseMusicInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Extending BaseMusicInfo lets a managed row be passed wherever that type is expected. The
 * accessor interface is what copy reads any source through.
 */
public class com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy extends BaseMusicInfo
    implements RealmObjectProxy, com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface {

  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo; as
   * a static final, it is ready before any instance exists.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  // Column keys of the BaseMusicInfo table
  private com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo columnInfo;
  /**
   * Neither columnInfo nor proxyState has an initializer, and that matters. The constructor below
   * needs proxyState already set, and only the BaseMusicInfo constructor runs before that body. An
   * "= null" here would reset proxyState after the superclass constructor set it.
   */
  private ProxyState<BaseMusicInfo> proxyState;

  /**
   * Package-private, so only code in io.realm can construct a proxy; in this class the caller is
   * newProxyInstance, which sets the thread's object context first.
   */
  com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy() {
    // proxyState must already be non-null here, or this line throws NullPointerException. Nothing in
    // this class runs before this body except the BaseMusicInfo constructor, so
    // realm$injectObjectContext has to be reached from there. Once construction is finished,
    // setters write through the Row instead of being filtered.
    proxyState.setConstructionFinished();
  }

  /**
   * Reads the Realm, row, column info, default-value flag and excluded fields from the thread's
   * context into a new ProxyState.
   */
  @Override
  public void realm$injectObjectContext() {
    // Repeat calls return at once, so a proxy is bound to its row only once. Later context changes
    // on this thread don't rebind it.
    if (proxyState != null) {
      return;
    }
    // This thread-local context is filled by newProxyInstance(BaseRealm, Row) just before it calls
    // this constructor. Outside that window the context does not describe this object.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // A context prepared for another model class fails this cast with ClassCastException.
    columnInfo = (com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo) context.getColumnInfo();

    // ProxyState is given this proxy as its owner; the realm and row set on it next are what every
    // getter and setter below works on.
    proxyState = new ProxyState<BaseMusicInfo>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Copied per instance, so proxies built from different contexts can differ in what their
    // setters do during construction.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // newProxyInstance passes an empty list here.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$id() {
    // Every getter checks the Realm first, so reading through a closed Realm throws instead of
    // returning data.
    proxyState.getRealm$realm().checkIfValid();
    // The key comes from BaseMusicInfoColumnInfo, where it was looked up by the name "id" in the
    // BaseMusicInfo schema.
    return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
  }

  /**
   * id is an INTEGER column marked required, so this setter has no null branch; a long can't be
   * null in any case.
   */
  @Override
  public void realmSet$id(long value) {
    if (proxyState.isUnderConstruction()) {
      // Any setter call made before construction finishes lands here. With acceptDefaultValue
      // false the value is discarded, and the row keeps what is already stored.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // During construction the write goes through the Table with the row's object key. It skips
      // checkIfValid, unlike the branch below.
      row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
    } else {
      // Outside construction, checkIfValid runs before the row is touched, so a write to a closed
      // Realm throws instead of being attempted.
      proxyState.getRealm$realm().checkIfValid();
      // Writes straight into the bound row; no value is kept in this object's own fields.
      proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }
  }

  /**
   * Returns null when the column holds null, as stored by the setNull branches of realmSet$songId;
   * toString guards against exactly that.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$songId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songIdIndex);
  }

  /**
   * There are five outcomes, tested in this order. Under construction with acceptDefaultValue
   * false, the value is dropped. Still under construction, null goes to Table.setNull and any
   * other string to Table.setString. Otherwise, after checkIfValid, null goes to Row.setNull and
   * any other string to Row.setString. Every String setter below follows the same steps with its
   * own column key.
   */
  @Override
  public void realmSet$songId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // String columns are not required in the schema, so null is stored as a real null instead of
      // being rejected. Primitive columns are required and have no null branch.
      if (value == null) {
        // The return keeps the null case from falling through to setString with a null value.
        row.getTable().setNull(columnInfo.songIdIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.songIdIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      // An empty string is not null, so it takes the setString path and is read back as distinct
      // from null.
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.songIdIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.songIdIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$songName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songNameIndex);
  }

  /**
   * Same steps as realmSet$songId. songNameIndex must be the key in all four write calls, or the
   * value lands in another column.
   */
  @Override
  public void realmSet$songName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.songNameIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.songNameIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.songNameIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.songNameIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$albumId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.albumIdIndex);
  }

  /**
   * Same steps as realmSet$songId, writing the albumId column through albumIdIndex.
   */
  @Override
  public void realmSet$albumId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.albumIdIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.albumIdIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.albumIdIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.albumIdIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$albumIndex() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.albumIndexIndex);
  }

  /**
   * Same steps as realmSet$songId, writing the albumIndex column through albumIndexIndex.
   */
  @Override
  public void realmSet$albumIndex(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.albumIndexIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.albumIndexIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.albumIndexIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.albumIndexIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$albumName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.albumNameIndex);
  }

  /**
   * Same steps as realmSet$songId, writing the albumName column through albumNameIndex.
   */
  @Override
  public void realmSet$albumName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.albumNameIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.albumNameIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.albumNameIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.albumNameIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$artistIdsJson() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistIdsJsonIndex);
  }

  /**
   * The text is stored exactly as given; nothing here parses or checks it as JSON, so malformed
   * text is kept unchanged and returned as is by the getter.
   */
  @Override
  public void realmSet$artistIdsJson(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.artistIdsJsonIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.artistIdsJsonIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.artistIdsJsonIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.artistIdsJsonIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$artistIndex() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistIndexIndex);
  }

  /**
   * Same steps as realmSet$songId, writing the artistIndex column through artistIndexIndex.
   */
  @Override
  public void realmSet$artistIndex(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.artistIndexIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.artistIndexIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.artistIndexIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.artistIndexIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$artistNamesJson() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.artistNamesJsonIndex);
  }

  /**
   * Like artistIdsJson, the value is stored as plain text, with no JSON check on the way in.
   */
  @Override
  public void realmSet$artistNamesJson(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.artistNamesJsonIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.artistNamesJsonIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.artistNamesJsonIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.artistNamesJsonIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$remoteUri() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remoteUriIndex);
  }

  /**
   * The URI is stored as a plain string; its form is not checked before writing.
   */
  @Override
  public void realmSet$remoteUri(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.remoteUriIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.remoteUriIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.remoteUriIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.remoteUriIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$localUri() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localUriIndex);
  }

  /**
   * Same steps as realmSet$songId, writing the localUri column through localUriIndex; null and an
   * empty string stay distinct.
   */
  @Override
  public void realmSet$localUri(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.localUriIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.localUriIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.localUriIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.localUriIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$quality() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qualityIndex);
  }

  /**
   * quality is a String column, so whatever text is passed, digits included, is stored as given.
   */
  @Override
  public void realmSet$quality(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.qualityIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.qualityIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.qualityIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.qualityIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$year() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yearIndex);
  }

  /**
   * year is a String column, not an integer, so "1999" and "99" are stored as different values and
   * compare as text.
   */
  @Override
  public void realmSet$year(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.yearIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.yearIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.yearIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.yearIndex, value);
    }
  }

  /**
   * duration is a required INTEGER column read as long, so a stored row never yields null here.
   */
  @SuppressWarnings("cast")
  @Override
  public long realmGet$duration() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.durationIndex);
  }

  /**
   * A primitive setter has three outcomes: the value is dropped during construction without
   * defaults, written with Table.setLong during construction, or written with Row.setLong after
   * checkIfValid. There is no null case to handle.
   */
  @Override
  public void realmSet$duration(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.durationIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.durationIndex, value);
    }
  }

  /**
   * The flag is read from the row on each call; nothing is cached in this object.
   */
  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$deleted() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
  }

  /**
   * Same three-way path as realmSet$duration, using setBoolean on the deleted column.
   */
  @Override
  public void realmSet$deleted(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$isInPlayerList() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isInPlayerListIndex);
  }

  /**
   * Same three-way path as realmSet$duration, using setBoolean on the isInPlayerList column.
   */
  @Override
  public void realmSet$isInPlayerList(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isInPlayerListIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.isInPlayerListIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$fileSize() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.fileSizeIndex);
  }

  /**
   * fileSize is a long like duration, so values beyond int range are stored without narrowing.
   */
  @Override
  public void realmSet$fileSize(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.fileSizeIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.fileSizeIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$lyricUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lyricUrlIndex);
  }

  /**
   * Same steps as realmSet$songId; lyricUrl and songAlbumCover are the last two String columns in
   * schema order.
   */
  @Override
  public void realmSet$lyricUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.lyricUrlIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.lyricUrlIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.lyricUrlIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.lyricUrlIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$songAlbumCover() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.songAlbumCoverIndex);
  }

  /**
   * Same steps as realmSet$songId, writing the songAlbumCover column through songAlbumCoverIndex.
   */
  @Override
  public void realmSet$songAlbumCover(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.songAlbumCoverIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.songAlbumCoverIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.songAlbumCoverIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.songAlbumCoverIndex, value);
    }
  }

  /**
   * Called from the static field initializer. Each property name here must equal the name passed
   * to addColumnDetails in BaseMusicInfoColumnInfo, since the keys are looked up by that name.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // 19 is the persisted-property count and 0 the computed one. The 19 must match the calls below
    // and super(19) in BaseMusicInfoColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BaseMusicInfo", false, 19, 0);
    // The three flags after the type are primary key, indexed and required. No column is a primary
    // key, so copying never merges objects with the same id; each copy becomes its own row. Only
    // the primitive columns are required, so every String column accepts null.
    builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "songId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "songName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "albumId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "albumIndex", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "albumName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "artistIdsJson", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "artistIndex", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "artistNamesJson", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "remoteUri", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "localUri", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "quality", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "year", RealmFieldType.STRING, false, false, false);
    // duration, deleted, isInPlayerList and fileSize are the required columns, matching the
    // setters that have no setNull branch.
    builder.addPersistedProperty("", "duration", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "isInPlayerList", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "fileSize", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "lyricUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "songAlbumCover", RealmFieldType.STRING, false, false, false);
    // The built description is what expectedObjectSchemaInfo holds for the life of the class.
    return builder.build();
  }

  /**
   * Returns the same shared object on every call; nothing is rebuilt here.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Returns a new BaseMusicInfoColumnInfo on each call, with keys read from the schemaInfo passed
   * in, so they describe that schema.
   */
  public static com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo(schemaInfo);
  }

  @SuppressWarnings("cast")
  static com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // The context is this thread's own, so proxies being built on other threads at the same time
    // use theirs.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context must be set before the constructor call and cleared right after. The constructor reads it
    // through realm$injectObjectContext, and clearing it keeps a later construction on this thread
    // from binding to this row. Passing false for acceptDefaultValue makes every setter call made
    // during construction drop its value, so the stored row is not overwritten.
    objectContext.set(
        realm,
        row,
        realm.getSchema().getColumnInfo(BaseMusicInfo.class),
        false,
        Collections.<String> emptyList());
    com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy realmObject = new com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy();
    objectContext.clear();
    // The proxy holds the row, not a snapshot of its values, so later reads see whatever the row
    // holds at that moment.
    return realmObject;
  }

  /**
   * update is passed on to copy unchanged, and flags reach the OsObjectBuilder there.
   */
  public static BaseMusicInfo copyOrUpdate(Realm realm,
      com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo columnInfo, BaseMusicInfo object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and are always copied. A managed object from another
    // thread is rejected. One already in a Realm with the same path is returned as it is, with no
    // copy. Objects with no Realm fall through to copying.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A proxy whose state has no Realm is treated like an unmanaged object and falls through to
      // copying.
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // A thread-id mismatch throws before anything is looked up in the cache or written.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Paths are compared, not instances, so a second Realm instance for the same file on this
        // thread counts as the same Realm, and the object is returned without a copy.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to the copy made in this operation, so an object reached
    // twice yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (BaseMusicInfo) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static BaseMusicInfo copy(Realm realm,
      com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo columnInfo, BaseMusicInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Checked again because copy can be called directly without going through copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (BaseMusicInfo) cachedRealmObject;
    }

    // The cast requires the source to implement
    // com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface, as this proxy does. All values
    // are then read through its getters, so a managed source runs checkIfValid on each read.
    com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface realmObjectSource = (com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object;
    // The table is looked up by the model class, so the row goes into this Realm's BaseMusicInfo
    // table whatever Realm the source came from.
    Table table = realm.getTable(BaseMusicInfo.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // Each value is paired with its column key, so the key, not the call order, picks the column;
    // idIndex receives realmGet$id() here.
    builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
    // A null string from the source is handed on as null, which the schema allows for every String
    // column.
    builder.addString(columnInfo.songIdIndex, realmObjectSource.realmGet$songId());
    builder.addString(columnInfo.songNameIndex, realmObjectSource.realmGet$songName());
    builder.addString(columnInfo.albumIdIndex, realmObjectSource.realmGet$albumId());
    builder.addString(columnInfo.albumIndexIndex, realmObjectSource.realmGet$albumIndex());
    builder.addString(columnInfo.albumNameIndex, realmObjectSource.realmGet$albumName());
    builder.addString(columnInfo.artistIdsJsonIndex, realmObjectSource.realmGet$artistIdsJson());
    builder.addString(columnInfo.artistIndexIndex, realmObjectSource.realmGet$artistIndex());
    builder.addString(columnInfo.artistNamesJsonIndex, realmObjectSource.realmGet$artistNamesJson());
    builder.addString(columnInfo.remoteUriIndex, realmObjectSource.realmGet$remoteUri());
    builder.addString(columnInfo.localUriIndex, realmObjectSource.realmGet$localUri());
    builder.addString(columnInfo.qualityIndex, realmObjectSource.realmGet$quality());
    builder.addString(columnInfo.yearIndex, realmObjectSource.realmGet$year());
    builder.addInteger(columnInfo.durationIndex, realmObjectSource.realmGet$duration());
    builder.addBoolean(columnInfo.deletedIndex, realmObjectSource.realmGet$deleted());
    builder.addBoolean(columnInfo.isInPlayerListIndex, realmObjectSource.realmGet$isInPlayerList());
    builder.addInteger(columnInfo.fileSizeIndex, realmObjectSource.realmGet$fileSize());
    builder.addString(columnInfo.lyricUrlIndex, realmObjectSource.realmGet$lyricUrl());
    builder.addString(columnInfo.songAlbumCoverIndex, realmObjectSource.realmGet$songAlbumCover());

    // createNewObject always adds a new row. The copy enters the cache only after that row exists,
    // so a failure in the builder leaves nothing cached.
    com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // The source object is the key, so lookups go through its equals and hashCode. For a proxy
    // source, those compare Realm path, table and object key, not field values.
    cache.put(object, realmObjectCopy);
    return realmObjectCopy;
  }

  @Override
  public String toString() {
    // Getters would throw on an invalid object, so that case is reported as fixed text instead.
    // Null strings print as "null", for example "BaseMusicInfo = proxy[{id:5},{songId:null},...]".
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("BaseMusicInfo = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("id:");
    // Primitive values are appended directly; only the String getters can return null, so only
    // they get the null test.
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{songId:");
    // Each String getter runs twice, once for the test and once for the value, so every string
    // field costs two row reads, each with its own checkIfValid.
    stringBuilder.append(realmGet$songId() != null ? realmGet$songId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{songName:");
    stringBuilder.append(realmGet$songName() != null ? realmGet$songName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{albumId:");
    stringBuilder.append(realmGet$albumId() != null ? realmGet$albumId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{albumIndex:");
    stringBuilder.append(realmGet$albumIndex() != null ? realmGet$albumIndex() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{albumName:");
    stringBuilder.append(realmGet$albumName() != null ? realmGet$albumName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{artistIdsJson:");
    stringBuilder.append(realmGet$artistIdsJson() != null ? realmGet$artistIdsJson() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{artistIndex:");
    stringBuilder.append(realmGet$artistIndex() != null ? realmGet$artistIndex() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{artistNamesJson:");
    stringBuilder.append(realmGet$artistNamesJson() != null ? realmGet$artistNamesJson() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{remoteUri:");
    stringBuilder.append(realmGet$remoteUri() != null ? realmGet$remoteUri() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{localUri:");
    stringBuilder.append(realmGet$localUri() != null ? realmGet$localUri() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{quality:");
    stringBuilder.append(realmGet$quality() != null ? realmGet$quality() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{year:");
    stringBuilder.append(realmGet$year() != null ? realmGet$year() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{duration:");
    stringBuilder.append(realmGet$duration());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deleted:");
    stringBuilder.append(realmGet$deleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isInPlayerList:");
    stringBuilder.append(realmGet$isInPlayerList());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fileSize:");
    stringBuilder.append(realmGet$fileSize());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lyricUrl:");
    stringBuilder.append(realmGet$lyricUrl() != null ? realmGet$lyricUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{songAlbumCover:");
    stringBuilder.append(realmGet$songAlbumCover() != null ? realmGet$songAlbumCover() : "null");
    stringBuilder.append("}");
    // The result closes with a single bracket after the last field, with no trailing comma.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns null until realm$injectObjectContext has run; copyOrUpdate reads it to find the
   * source's Realm for its thread and path checks.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash uses only the Realm path, table name and object key, never field values. Changing a
    // field therefore leaves the hash unchanged while the object sits in a hashed collection.
    // equals checks the same three values and more, so equal objects always hash alike.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // 17 and 31 are the seed and multiplier of the usual combine step. With both names null and
    // object key 3, the result is 17, then 31 * 17 = 527, then 31 * 527 = 16337, then 31 * 16337 +
    // 3 = 506450.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR-ing its halves. For example, key 0x100000002 gives
    // 1 ^ 2 = 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class match, so a proxy never equals a plain BaseMusicInfo holding the same values.
    if (o == null || getClass() != o.getClass()) return false;

    com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy aBaseMusicInfo = (com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy) o;

    // Both proxies must be bound; if either proxyState is still null, this line throws
    // NullPointerException.
    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aBaseMusicInfo.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Null-safe comparison: two null paths count as equal, one null path does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Objects must also agree on isFrozen() and on the shared Realm's version ID. The same row read at
    // two versions compares unequal.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aBaseMusicInfo.proxyState.getRow$realm().getTable().getName();
    // Table names are compared null-safely in the same way as the paths.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key is the final test; by this point both rows are known to share file, frozen
    // state, version and table.
    if (proxyState.getRow$realm().getObjectKey() != aBaseMusicInfo.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  // Column keys of the BaseMusicInfo fields, in schema order
  static final class BaseMusicInfoColumnInfo extends ColumnInfo {
    /**
     * Holds the column key returned by addColumnDetails. The getters and setters pass it to Row
     * and Table calls to address the id column, and the other fields do the same for their
     * columns.
     */
    long idIndex;
    long songIdIndex;
    long songNameIndex;
    long albumIdIndex;
    long albumIndexIndex;
    long albumNameIndex;
    long artistIdsJsonIndex;
    long artistIndexIndex;
    long artistNamesJsonIndex;
    long remoteUriIndex;
    long localUriIndex;
    long qualityIndex;
    long yearIndex;
    long durationIndex;
    long deletedIndex;
    long isInPlayerListIndex;
    long fileSizeIndex;
    long lyricUrlIndex;
    long songAlbumCoverIndex;

    /**
     * Each key is looked up by name in the "BaseMusicInfo" schema. When a field is added, the
     * order here, the order in createExpectedObjectSchemaInfo() and the count passed to super must
     * all change together.
     */
    BaseMusicInfoColumnInfo(OsSchemaInfo schemaInfo) {
      super(19);
      // The object schema is fetched by the same class name, "BaseMusicInfo", that
      // createExpectedObjectSchemaInfo gives its builder.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BaseMusicInfo");
      // The Java field name and the column name passed here are the same, so each column is stored
      // under its field's own name.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.songIdIndex = addColumnDetails("songId", "songId", objectSchemaInfo);
      this.songNameIndex = addColumnDetails("songName", "songName", objectSchemaInfo);
      this.albumIdIndex = addColumnDetails("albumId", "albumId", objectSchemaInfo);
      this.albumIndexIndex = addColumnDetails("albumIndex", "albumIndex", objectSchemaInfo);
      this.albumNameIndex = addColumnDetails("albumName", "albumName", objectSchemaInfo);
      this.artistIdsJsonIndex = addColumnDetails("artistIdsJson", "artistIdsJson", objectSchemaInfo);
      this.artistIndexIndex = addColumnDetails("artistIndex", "artistIndex", objectSchemaInfo);
      this.artistNamesJsonIndex = addColumnDetails("artistNamesJson", "artistNamesJson", objectSchemaInfo);
      this.remoteUriIndex = addColumnDetails("remoteUri", "remoteUri", objectSchemaInfo);
      this.localUriIndex = addColumnDetails("localUri", "localUri", objectSchemaInfo);
      this.qualityIndex = addColumnDetails("quality", "quality", objectSchemaInfo);
      this.yearIndex = addColumnDetails("year", "year", objectSchemaInfo);
      this.durationIndex = addColumnDetails("duration", "duration", objectSchemaInfo);
      this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
      this.isInPlayerListIndex = addColumnDetails("isInPlayerList", "isInPlayerList", objectSchemaInfo);
      this.fileSizeIndex = addColumnDetails("fileSize", "fileSize", objectSchemaInfo);
      this.lyricUrlIndex = addColumnDetails("lyricUrl", "lyricUrl", objectSchemaInfo);
      this.songAlbumCoverIndex = addColumnDetails("songAlbumCover", "songAlbumCover", objectSchemaInfo);
    }

    /**
     * Every key has to be copied. A key left out here keeps its old value in dst.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      // Both arguments must be BaseMusicInfoColumnInfo instances; column info of another model
      // class fails this cast with ClassCastException.
      final com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo src1 = (com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo) src;
      final com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo dst1 = (com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo) dst;
      // Only dst is written; afterwards it addresses the same columns as src.
      dst1.idIndex = src1.idIndex;
      dst1.songIdIndex = src1.songIdIndex;
      dst1.songNameIndex = src1.songNameIndex;
      dst1.albumIdIndex = src1.albumIdIndex;
      dst1.albumIndexIndex = src1.albumIndexIndex;
      dst1.albumNameIndex = src1.albumNameIndex;
      dst1.artistIdsJsonIndex = src1.artistIdsJsonIndex;
      dst1.artistIndexIndex = src1.artistIndexIndex;
      dst1.artistNamesJsonIndex = src1.artistNamesJsonIndex;
      dst1.remoteUriIndex = src1.remoteUriIndex;
      dst1.localUriIndex = src1.localUriIndex;
      dst1.qualityIndex = src1.qualityIndex;
      dst1.yearIndex = src1.yearIndex;
      dst1.durationIndex = src1.durationIndex;
      dst1.deletedIndex = src1.deletedIndex;
      dst1.isInPlayerListIndex = src1.isInPlayerListIndex;
      dst1.fileSizeIndex = src1.fileSizeIndex;
      dst1.lyricUrlIndex = src1.lyricUrlIndex;
      dst1.songAlbumCoverIndex = src1.songAlbumCoverIndex;
    }
  }
}
