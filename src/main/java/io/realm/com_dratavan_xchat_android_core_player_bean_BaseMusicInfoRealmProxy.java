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

public class com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy extends BaseMusicInfo
    implements RealmObjectProxy, com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface {

  private static final OsObjectSchemaInfo a = b();

  // Column keys of the BaseMusicInfo table
  private com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo b;
  /**
   * Neither b nor c has an initializer, and that matters. The constructor below needs c already
   * set, and only the BaseMusicInfo constructor runs before that body. An "= null" here would
   * reset c after the superclass constructor set it.
   */
  private ProxyState<BaseMusicInfo> c;

  com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy() {
    // c must already be non-null here, or this line throws NullPointerException. Nothing in this
    // class runs before this body except the BaseMusicInfo constructor, so
    // realm$injectObjectContext has to be reached from there. Once construction is finished,
    // setters write through the Row instead of being filtered.
    c.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Repeat calls return at once, so a proxy is bound to its row only once. Later context changes
    // on this thread don't rebind it.
    if (c != null) {
      return;
    }
    // This thread-local context is filled by a(BaseRealm, Row) just before it calls this
    // constructor. Outside that window the context does not describe this object.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    b = (com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo) context.getColumnInfo();

    c = new ProxyState<BaseMusicInfo>(this);
    c.setRealm$realm(context.getRealm());
    c.setRow$realm(context.getRow());
    c.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    c.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$id() {
    // Every getter checks the Realm first, so reading through a closed Realm throws instead of
    // returning data.
    c.getRealm$realm().checkIfValid();
    return (long) c.getRow$realm().getLong(b.a);
  }

  @Override
  public void realmSet$id(long value) {
    if (c.isUnderConstruction()) {
      // Any setter call made before construction finishes lands here. With acceptDefaultValue
      // false the value is discarded, and the row keeps what is already stored.
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = c.getRow$realm();
      // During construction the write goes through the Table with the row's object key. It skips
      // checkIfValid, unlike the branch below.
      row.getTable().setLong(b.a, row.getObjectKey(), value, true);
    } else {
      // Outside construction, checkIfValid runs before the row is touched, so a write to a closed
      // Realm throws instead of being attempted.
      c.getRealm$realm().checkIfValid();
      c.getRow$realm().setLong(b.a, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$songId() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.b);
  }

  @Override
  public void realmSet$songId(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = c.getRow$realm();
      // String columns are not required in the schema, so null is stored as a real null instead of
      // being rejected. Primitive columns are required and have no null branch.
      if (value == null) {
        row.getTable().setNull(b.b, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(b.b, row.getObjectKey(), value, true);
    } else {
      c.getRealm$realm().checkIfValid();
      if (value == null) {
        c.getRow$realm().setNull(b.b);
        return;
      }
      c.getRow$realm().setString(b.b, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$songName() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.c);
  }

  @Override
  public void realmSet$songName(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(b.c, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(b.c, row.getObjectKey(), value, true);
    } else {
      c.getRealm$realm().checkIfValid();
      if (value == null) {
        c.getRow$realm().setNull(b.c);
        return;
      }
      c.getRow$realm().setString(b.c, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$albumId() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.d);
  }

  @Override
  public void realmSet$albumId(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(b.d, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(b.d, row.getObjectKey(), value, true);
    } else {
      c.getRealm$realm().checkIfValid();
      if (value == null) {
        c.getRow$realm().setNull(b.d);
        return;
      }
      c.getRow$realm().setString(b.d, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$albumIndex() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.e);
  }

  @Override
  public void realmSet$albumIndex(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(b.e, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(b.e, row.getObjectKey(), value, true);
    } else {
      c.getRealm$realm().checkIfValid();
      if (value == null) {
        c.getRow$realm().setNull(b.e);
        return;
      }
      c.getRow$realm().setString(b.e, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$albumName() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.f);
  }

  @Override
  public void realmSet$albumName(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(b.f, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(b.f, row.getObjectKey(), value, true);
    } else {
      c.getRealm$realm().checkIfValid();
      if (value == null) {
        c.getRow$realm().setNull(b.f);
        return;
      }
      c.getRow$realm().setString(b.f, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$artistIdsJson() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.g);
  }

  @Override
  public void realmSet$artistIdsJson(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(b.g, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(b.g, row.getObjectKey(), value, true);
    } else {
      c.getRealm$realm().checkIfValid();
      if (value == null) {
        c.getRow$realm().setNull(b.g);
        return;
      }
      c.getRow$realm().setString(b.g, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$artistIndex() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.h);
  }

  @Override
  public void realmSet$artistIndex(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(b.h, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(b.h, row.getObjectKey(), value, true);
    } else {
      c.getRealm$realm().checkIfValid();
      if (value == null) {
        c.getRow$realm().setNull(b.h);
        return;
      }
      c.getRow$realm().setString(b.h, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$artistNamesJson() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.i);
  }

  @Override
  public void realmSet$artistNamesJson(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(b.i, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(b.i, row.getObjectKey(), value, true);
    } else {
      c.getRealm$realm().checkIfValid();
      if (value == null) {
        c.getRow$realm().setNull(b.i);
        return;
      }
      c.getRow$realm().setString(b.i, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$remoteUri() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.j);
  }

  @Override
  public void realmSet$remoteUri(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(b.j, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(b.j, row.getObjectKey(), value, true);
    } else {
      c.getRealm$realm().checkIfValid();
      if (value == null) {
        c.getRow$realm().setNull(b.j);
        return;
      }
      c.getRow$realm().setString(b.j, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$localUri() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.k);
  }

  @Override
  public void realmSet$localUri(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(b.k, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(b.k, row.getObjectKey(), value, true);
    } else {
      c.getRealm$realm().checkIfValid();
      if (value == null) {
        c.getRow$realm().setNull(b.k);
        return;
      }
      c.getRow$realm().setString(b.k, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$quality() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.l);
  }

  @Override
  public void realmSet$quality(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(b.l, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(b.l, row.getObjectKey(), value, true);
    } else {
      c.getRealm$realm().checkIfValid();
      if (value == null) {
        c.getRow$realm().setNull(b.l);
        return;
      }
      c.getRow$realm().setString(b.l, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$year() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.m);
  }

  @Override
  public void realmSet$year(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(b.m, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(b.m, row.getObjectKey(), value, true);
    } else {
      c.getRealm$realm().checkIfValid();
      if (value == null) {
        c.getRow$realm().setNull(b.m);
        return;
      }
      c.getRow$realm().setString(b.m, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$duration() {
    c.getRealm$realm().checkIfValid();
    return (long) c.getRow$realm().getLong(b.n);
  }

  @Override
  public void realmSet$duration(long value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = c.getRow$realm();
      row.getTable().setLong(b.n, row.getObjectKey(), value, true);
    } else {
      c.getRealm$realm().checkIfValid();
      c.getRow$realm().setLong(b.n, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$deleted() {
    c.getRealm$realm().checkIfValid();
    return (boolean) c.getRow$realm().getBoolean(b.o);
  }

  @Override
  public void realmSet$deleted(boolean value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = c.getRow$realm();
      row.getTable().setBoolean(b.o, row.getObjectKey(), value, true);
    } else {
      c.getRealm$realm().checkIfValid();
      c.getRow$realm().setBoolean(b.o, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$isInPlayerList() {
    c.getRealm$realm().checkIfValid();
    return (boolean) c.getRow$realm().getBoolean(b.p);
  }

  @Override
  public void realmSet$isInPlayerList(boolean value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = c.getRow$realm();
      row.getTable().setBoolean(b.p, row.getObjectKey(), value, true);
    } else {
      c.getRealm$realm().checkIfValid();
      c.getRow$realm().setBoolean(b.p, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$fileSize() {
    c.getRealm$realm().checkIfValid();
    return (long) c.getRow$realm().getLong(b.q);
  }

  @Override
  public void realmSet$fileSize(long value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = c.getRow$realm();
      row.getTable().setLong(b.q, row.getObjectKey(), value, true);
    } else {
      c.getRealm$realm().checkIfValid();
      c.getRow$realm().setLong(b.q, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$lyricUrl() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.r);
  }

  @Override
  public void realmSet$lyricUrl(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(b.r, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(b.r, row.getObjectKey(), value, true);
    } else {
      c.getRealm$realm().checkIfValid();
      if (value == null) {
        c.getRow$realm().setNull(b.r);
        return;
      }
      c.getRow$realm().setString(b.r, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$songAlbumCover() {
    c.getRealm$realm().checkIfValid();
    return (java.lang.String) c.getRow$realm().getString(b.s);
  }

  @Override
  public void realmSet$songAlbumCover(String value) {
    if (c.isUnderConstruction()) {
      if (!c.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = c.getRow$realm();
      if (value == null) {
        row.getTable().setNull(b.s, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(b.s, row.getObjectKey(), value, true);
    } else {
      c.getRealm$realm().checkIfValid();
      if (value == null) {
        c.getRow$realm().setNull(b.s);
        return;
      }
      c.getRow$realm().setString(b.s, value);
    }
  }

  private static OsObjectSchemaInfo b() {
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
    builder.addPersistedProperty("", "duration", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "isInPlayerList", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "fileSize", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "lyricUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "songAlbumCover", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return a;
  }

  public static com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo(schemaInfo);
  }

  @SuppressWarnings("cast")
  static com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy a(BaseRealm realm, Row row) {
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
    return realmObject;
  }

  public static BaseMusicInfo a(Realm realm,
      com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo columnInfo, BaseMusicInfo object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and are always copied. A managed object from another
    // thread is rejected. One already in a Realm with the same path is returned as it is, with no
    // copy. Objects with no Realm fall through to copying.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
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

    return b(realm, columnInfo, object, update, cache, flags);
  }

  public static BaseMusicInfo b(Realm realm,
      com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo columnInfo, BaseMusicInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Checked again because b can be called directly without going through a.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (BaseMusicInfo) cachedRealmObject;
    }

    // The cast requires the source to implement
    // com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface, as this proxy does. All values
    // are then read through its getters, so a managed source runs checkIfValid on each read.
    com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface realmObjectSource = (com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxyInterface) object;
    Table table = realm.getTable(BaseMusicInfo.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.a, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.b, realmObjectSource.realmGet$songId());
    builder.addString(columnInfo.c, realmObjectSource.realmGet$songName());
    builder.addString(columnInfo.d, realmObjectSource.realmGet$albumId());
    builder.addString(columnInfo.e, realmObjectSource.realmGet$albumIndex());
    builder.addString(columnInfo.f, realmObjectSource.realmGet$albumName());
    builder.addString(columnInfo.g, realmObjectSource.realmGet$artistIdsJson());
    builder.addString(columnInfo.h, realmObjectSource.realmGet$artistIndex());
    builder.addString(columnInfo.i, realmObjectSource.realmGet$artistNamesJson());
    builder.addString(columnInfo.j, realmObjectSource.realmGet$remoteUri());
    builder.addString(columnInfo.k, realmObjectSource.realmGet$localUri());
    builder.addString(columnInfo.l, realmObjectSource.realmGet$quality());
    builder.addString(columnInfo.m, realmObjectSource.realmGet$year());
    builder.addInteger(columnInfo.n, realmObjectSource.realmGet$duration());
    builder.addBoolean(columnInfo.o, realmObjectSource.realmGet$deleted());
    builder.addBoolean(columnInfo.p, realmObjectSource.realmGet$isInPlayerList());
    builder.addInteger(columnInfo.q, realmObjectSource.realmGet$fileSize());
    builder.addString(columnInfo.r, realmObjectSource.realmGet$lyricUrl());
    builder.addString(columnInfo.s, realmObjectSource.realmGet$songAlbumCover());

    // createNewObject always adds a new row. The copy enters the cache only after that row exists,
    // so a failure in the builder leaves nothing cached.
    com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy realmObjectCopy = a(realm, builder.createNewObject());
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
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{songId:");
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
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return c;
  }

  @Override
  public int hashCode() {
    // The hash uses only the Realm path, table name and object key, never field values. Changing a
    // field therefore leaves the hash unchanged while the object sits in a hashed collection.
    // equals checks the same three values and more, so equal objects always hash alike.
    String realmName = c.getRealm$realm().getPath();
    String tableName = c.getRow$realm().getTable().getName();
    long rowIndex = c.getRow$realm().getObjectKey();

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

    BaseRealm realm = c.getRealm$realm();
    BaseRealm otherRealm = aBaseMusicInfo.c.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Objects must also agree on isFrozen() and on the shared Realm's version ID. The same row read at
    // two versions compares unequal.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = c.getRow$realm().getTable().getName();
    String otherTableName = aBaseMusicInfo.c.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (c.getRow$realm().getObjectKey() != aBaseMusicInfo.c.getRow$realm().getObjectKey()) return false;

    return true;
  }

  // Column keys of the BaseMusicInfo fields, in schema order
  static final class BaseMusicInfoColumnInfo extends ColumnInfo {
    long a;
    long b;
    long c;
    long d;
    long e;
    long f;
    long g;
    long h;
    long i;
    long j;
    long k;
    long l;
    long m;
    long n;
    long o;
    long p;
    long q;
    long r;
    long s;

    /**
     * Each key is looked up by name in the "BaseMusicInfo" schema. When a field is added, the
     * order here, the order in b() and the count passed to super must all change together.
     */
    BaseMusicInfoColumnInfo(OsSchemaInfo schemaInfo) {
      super(19);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BaseMusicInfo");
      this.a = addColumnDetails("id", "id", objectSchemaInfo);
      this.b = addColumnDetails("songId", "songId", objectSchemaInfo);
      this.c = addColumnDetails("songName", "songName", objectSchemaInfo);
      this.d = addColumnDetails("albumId", "albumId", objectSchemaInfo);
      this.e = addColumnDetails("albumIndex", "albumIndex", objectSchemaInfo);
      this.f = addColumnDetails("albumName", "albumName", objectSchemaInfo);
      this.g = addColumnDetails("artistIdsJson", "artistIdsJson", objectSchemaInfo);
      this.h = addColumnDetails("artistIndex", "artistIndex", objectSchemaInfo);
      this.i = addColumnDetails("artistNamesJson", "artistNamesJson", objectSchemaInfo);
      this.j = addColumnDetails("remoteUri", "remoteUri", objectSchemaInfo);
      this.k = addColumnDetails("localUri", "localUri", objectSchemaInfo);
      this.l = addColumnDetails("quality", "quality", objectSchemaInfo);
      this.m = addColumnDetails("year", "year", objectSchemaInfo);
      this.n = addColumnDetails("duration", "duration", objectSchemaInfo);
      this.o = addColumnDetails("deleted", "deleted", objectSchemaInfo);
      this.p = addColumnDetails("isInPlayerList", "isInPlayerList", objectSchemaInfo);
      this.q = addColumnDetails("fileSize", "fileSize", objectSchemaInfo);
      this.r = addColumnDetails("lyricUrl", "lyricUrl", objectSchemaInfo);
      this.s = addColumnDetails("songAlbumCover", "songAlbumCover", objectSchemaInfo);
    }

    /**
     * Every key has to be copied. A key left out here keeps its old value in dst.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo src1 = (com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo) src;
      final com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo dst1 = (com_dratavan_xchat_android_core_player_bean_BaseMusicInfoRealmProxy.BaseMusicInfoColumnInfo) dst;
      dst1.a = src1.a;
      dst1.b = src1.b;
      dst1.c = src1.c;
      dst1.d = src1.d;
      dst1.e = src1.e;
      dst1.f = src1.f;
      dst1.g = src1.g;
      dst1.h = src1.h;
      dst1.i = src1.i;
      dst1.j = src1.j;
      dst1.k = src1.k;
      dst1.l = src1.l;
      dst1.m = src1.m;
      dst1.n = src1.n;
      dst1.o = src1.o;
      dst1.p = src1.p;
      dst1.q = src1.q;
      dst1.r = src1.r;
      dst1.s = src1.s;
    }
  }
}
