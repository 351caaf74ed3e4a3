/*
 * Maps the FamilyInfoInUserInfo model, four nullable string fields, onto a database table, and
 * supplies the accessors and static helpers the database layer calls for that model. Each proxy
 * instance reads and writes its own row through column keys held in
 * FamilyInfoInUserInfoColumnInfo, which the constructor picks up from the thread-local
 * BaseRealm.objectContext. newProxyInstance fills that context, builds the proxy and clears it
 * again, so construction must happen between those two calls. The static methods turn JSON,
 * unmanaged objects or object iterators into rows (createOrUpdateUsingJsonObject,
 * createUsingJsonStream, copy, insert, insertOrUpdate) and turn rows back into plain objects
 * (createDetachedCopy).
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dratavan.xchat_android_core.family.bean.FamilyInfoInUserInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed FamilyInfoInUserInfo: the inherited fields are not used for storage; each
 * realmGet$/realmSet$ override goes straight to the backing row, so values are only valid while
 * the database instance is open and the row exists.
 */
public class com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxy extends FamilyInfoInUserInfo
    implements RealmObjectProxy, com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface {

    /**
     * Holds the column key of each of the four properties for one schema, so accessors can address
     * columns by key instead of looking names up on every call.
     */
    static final class FamilyInfoInUserInfoColumnInfo extends ColumnInfo {
        long familyIdColumn;
        long familyNameColumn;
        long familyIconColumn;
        long memberCountColumn;

        /**
         * Resolves each property name to its column key in the "FamilyInfoInUserInfo" object
         * schema; the schema must already contain that class, or the lookup on the next lines has
         * nothing to resolve against.
         */
        FamilyInfoInUserInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for exactly the four columns registered below; a new property needs both a new
            // field and a new addColumnDetails call.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FamilyInfoInUserInfo");
            this.familyIdColumn = addColumnDetails("familyId", "familyId", objectSchemaInfo);
            this.familyNameColumn = addColumnDetails("familyName", "familyName", objectSchemaInfo);
            this.familyIconColumn = addColumnDetails("familyIcon", "familyIcon", objectSchemaInfo);
            this.memberCountColumn = addColumnDetails("memberCount", "memberCount", objectSchemaInfo);
        }

        /**
         * Copies all four column keys from src to dst; both arguments must be this subclass or the
         * casts throw ClassCastException, and a new column must be added here too or dst keeps a
         * stale key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FamilyInfoInUserInfoColumnInfo src = (FamilyInfoInUserInfoColumnInfo) rawSrc;
            final FamilyInfoInUserInfoColumnInfo dst = (FamilyInfoInUserInfoColumnInfo) rawDst;
            dst.familyIdColumn = src.familyIdColumn;
            dst.familyNameColumn = src.familyNameColumn;
            dst.familyIconColumn = src.familyIconColumn;
            dst.memberCountColumn = src.memberCountColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor dereferences it, so it must be in
     * place before any getter or setter runs.
     */
    private FamilyInfoInUserInfoColumnInfo columnInfo;
    /**
     * Carries this proxy's database instance, row, default-value policy and excluded fields, all
     * taken from the thread-local context.
     */
    private ProxyState<FamilyInfoInUserInfo> proxyState;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have filled it
     * from the context set by newProxyInstance; otherwise this line throws NullPointerException.
     */
    com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the database instance, row and column info that newProxyInstance placed
     * in BaseRealm.objectContext for this thread.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a second call leaves the first binding in place instead of
        // rereading a context that may since have been cleared.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FamilyInfoInUserInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FamilyInfoInUserInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // While construction is unfinished, the setters consult this flag to decide whether field
        // initializers in the model may write defaults to the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the instance is open and used on its own thread before reading; a null column
     * value comes back as null.
     */
    @Override
    public String realmGet$familyId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.familyIdColumn);
    }

    /**
     * Has two paths: during construction it writes through the table with the default flag set,
     * and afterwards it writes through the row after a validity check.
     */
    @Override
    public void realmSet$familyId(String value) {
        // True only between proxy creation and setConstructionFinished, which is when field
        // initializers of the model class run.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, assignments made while constructing are dropped, so
            // they cannot overwrite data already stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes go through the table with the row's object key and a trailing true, marking
            // the value as a default rather than a normal set.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.familyIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.familyIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        // Fails if the database instance is closed or used from another thread, before any data is
        // written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.familyIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.familyIdColumn, value);
    }

    /**
     * Reads the familyName column of the bound row, after the same validity check as the other
     * getters.
     */
    @Override
    public String realmGet$familyName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.familyNameColumn);
    }

    /**
     * Same two-path logic as realmSet$familyId, applied to the familyName column.
     */
    @Override
    public void realmSet$familyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.familyNameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.familyNameColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.familyNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.familyNameColumn, value);
    }

    /**
     * Reads the familyIcon column of the bound row, after the same validity check as the other
     * getters.
     */
    @Override
    public String realmGet$familyIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.familyIconColumn);
    }

    /**
     * Same two-path logic as realmSet$familyId, applied to the familyIcon column.
     */
    @Override
    public void realmSet$familyIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.familyIconColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.familyIconColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.familyIconColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.familyIconColumn, value);
    }

    /**
     * memberCount is stored as a string column, so callers get text and must parse it themselves
     * if they need a number.
     */
    @Override
    public String realmGet$memberCount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.memberCountColumn);
    }

    /**
     * Same two-path logic as realmSet$familyId, applied to the memberCount column.
     */
    @Override
    public void realmSet$memberCount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memberCountColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.memberCountColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memberCountColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.memberCountColumn, value);
    }

    /**
     * Describes the table this proxy expects: class "FamilyInfoInUserInfo", not embedded, sized
     * for four persisted and no computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FamilyInfoInUserInfo", false, 4, 0);
        // Each property is a STRING with the three flags false: no primary key, no index and not
        // required, which is why every setter above accepts null.
        builder.addPersistedProperty("", "familyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "familyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "familyIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "memberCount", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the cached description built at class load rather than building a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-key lookup for the given schema; the result is what
     * realm$injectObjectContext later casts from the context.
     */
    public static FamilyInfoInUserInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FamilyInfoInUserInfoColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed row first, then copies only the keys present in json; absent keys keep
     * their column values, and an explicit JSON null stores null.
     */
    public static FamilyInfoInUserInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The true argument lets field defaults reach the row during creation, and the empty list
        // excludes no fields.
        final FamilyInfoInUserInfo obj = realm.createObjectInternal(FamilyInfoInUserInfo.class, true, Collections.<String> emptyList());
        final com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface) obj;
        // has() separates a missing key, which is skipped, from a key mapped to JSON null, which
        // is written as null on the next branch.
        if (json.has("familyId")) {
            if (json.isNull("familyId")) {
                objProxy.realmSet$familyId(null);
            } else {
                // getString converts a non-string JSON value to its text, e.g. a number 12 is
                // stored as "12".
                objProxy.realmSet$familyId(json.getString("familyId"));
            }
        }
        if (json.has("familyName")) {
            if (json.isNull("familyName")) {
                objProxy.realmSet$familyName(null);
            } else {
                objProxy.realmSet$familyName(json.getString("familyName"));
            }
        }
        if (json.has("familyIcon")) {
            if (json.isNull("familyIcon")) {
                objProxy.realmSet$familyIcon(null);
            } else {
                objProxy.realmSet$familyIcon(json.getString("familyIcon"));
            }
        }
        // memberCount is read the same way, so {"memberCount": 30} stores "30" and {"memberCount":
        // null} stores null.
        if (json.has("memberCount")) {
            if (json.isNull("memberCount")) {
                objProxy.realmSet$memberCount(null);
            } else {
                objProxy.realmSet$memberCount(json.getString("memberCount"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged instance and only touches the database at the end,
     * in a single copyToRealm.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FamilyInfoInUserInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model object, not a proxy, so the setters below just assign Java fields and need
        // no open transaction.
        final FamilyInfoInUserInfo obj = new FamilyInfoInUserInfo();
        final com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; anything else throws from
        // beginObject.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("familyId")) {
                // nextString also accepts a JSON number and returns its text, so "memberCount": 5
                // yields "5".
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$familyId(reader.nextString());
                } else {
                    // The null token still has to be consumed, or the following nextName would
                    // fail on it.
                    reader.skipValue();
                    objProxy.realmSet$familyId(null);
                }
            } else if (name.equals("familyName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$familyName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$familyName(null);
                }
            } else if (name.equals("familyIcon")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$familyIcon(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$familyIcon(null);
                }
            } else if (name.equals("memberCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$memberCount(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$memberCount(null);
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested objects or
                // arrays, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the finished unmanaged object into the database and returns the managed copy, not
        // obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to row by passing the binding through the thread-local context, since
     * the constructor takes no arguments.
     */
    static com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxy newProxyInstance(
        BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The trailing false and empty list mean field defaults are not written and no fields are
        // excluded, so construction cannot alter the existing row.
        context.set(realm, row, realm.getSchema().getColumnInfo(FamilyInfoInUserInfo.class), false, Collections.<String> emptyList());
        io.realm.com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxy obj = new io.realm.com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxy();
        // Cleared right after construction so a later proxy built on this thread cannot pick up
        // this row by mistake.
        context.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is already managed by a database at the same path on this
     * thread; otherwise it is copied through the cache and copy.
     */
    public static FamilyInfoInUserInfo copyOrUpdate(Realm realm, FamilyInfoInUserInfoColumnInfo columnInfo,
                                                    FamilyInfoInUserInfo object, boolean update,
                                                    Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same path.
        if (object instanceof RealmObjectProxy &&
            !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are tied to their thread, so one from another thread is rejected
                // with IllegalArgumentException before any of its fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same database file, so the object is already stored and no
                // copy is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A source already copied during this operation maps to its earlier copy, so a repeated
        // reference does not create a second row.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (FamilyInfoInUserInfo) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all four fields of newObject into a new row in a single builder call and returns a
     * proxy bound to that row.
     */
    public static FamilyInfoInUserInfo copy(Realm realm, FamilyInfoInUserInfoColumnInfo columnInfo,
                                            FamilyInfoInUserInfo newObject, boolean update,
                                            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy proxy = cache.get(newObject);
        if (proxy != null) {
            return (FamilyInfoInUserInfo) proxy;
        }

        com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface source = (com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(FamilyInfoInUserInfo.class);
        // Collects values first and creates the row in one step, so the row never exists with only
        // some of its fields set.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.familyIdColumn, source.realmGet$familyId());
        builder.addString(columnInfo.familyNameColumn, source.realmGet$familyName());
        builder.addString(columnInfo.familyIconColumn, source.realmGet$familyIcon());
        builder.addString(columnInfo.memberCountColumn, source.realmGet$memberCount());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row with the column info already in hand via the thread-local context
        // handoff.
        com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recording the copy before returning is what lets later references to newObject in the
        // same operation resolve to this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its object key; null fields are skipped, leaving
     * those columns at their initial value.
     */
    public static long insert(Realm realm, FamilyInfoInUserInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy &&
            !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A non-frozen object already stored at this path is not inserted again; its existing
            // key is returned instead.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FamilyInfoInUserInfo.class);
        long tableNativePtr = table.getNativePtr();
        FamilyInfoInUserInfoColumnInfo columnInfo = (FamilyInfoInUserInfoColumnInfo) realm.getSchema().getColumnInfo(FamilyInfoInUserInfo.class);
        // The row is created empty and filled column by column below, unlike copy, which fills a
        // builder first.
        long objKey = OsObject.createRow(table);
        // Cached before the fields are written, so a repeated reference to object during the same
        // insert resolves to this key.
        cache.put(object, objKey);
        com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface) object;

        String realmGet$familyId = objProxy.realmGet$familyId();
        // A null value is simply not written here; insertOrUpdate instead writes explicit nulls.
        if (realmGet$familyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyIdColumn, objKey, realmGet$familyId, false);
        }

        String realmGet$familyName = objProxy.realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColumn, objKey, realmGet$familyName, false);
        }

        String realmGet$familyIcon = objProxy.realmGet$familyIcon();
        if (realmGet$familyIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyIconColumn, objKey, realmGet$familyIcon, false);
        }

        String realmGet$memberCount = objProxy.realmGet$memberCount();
        if (realmGet$memberCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberCountColumn, objKey, realmGet$memberCount, false);
        }

        return objKey;
    }

    /**
     * Batch form of insert: resolves table, native pointer and column info once, then processes
     * each object with the same rules as the single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FamilyInfoInUserInfo.class);
        long tableNativePtr = table.getNativePtr();
        FamilyInfoInUserInfoColumnInfo columnInfo = (FamilyInfoInUserInfoColumnInfo) realm.getSchema().getColumnInfo(FamilyInfoInUserInfo.class);
        FamilyInfoInUserInfo object;
        while (objects.hasNext()) {
            object = (FamilyInfoInUserInfo) objects.next();
            // Objects already handled, including duplicates appearing earlier in the same
            // iterator, are skipped, so each distinct object yields at most one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy &&
                !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed objects from the same path are recorded with their existing key instead
                // of being inserted again.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every other object gets a new empty row, filled below with its non-null fields.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface) object;

            String realmGet$familyId = objProxy.realmGet$familyId();
            if (realmGet$familyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyIdColumn, objKey, realmGet$familyId, false);
            }

            String realmGet$familyName = objProxy.realmGet$familyName();
            if (realmGet$familyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyNameColumn, objKey, realmGet$familyName, false);
            }

            String realmGet$familyIcon = objProxy.realmGet$familyIcon();
            if (realmGet$familyIcon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyIconColumn, objKey, realmGet$familyIcon, false);
            }

            String realmGet$memberCount = objProxy.realmGet$memberCount();
            if (realmGet$memberCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberCountColumn, objKey, realmGet$memberCount, false);
            }

        }
    }

    /**
     * With no primary key declared for this table, there is no existing row to match, so every
     * non-managed object gets a new row; the difference from insert is that null fields are
     * written as explicit nulls.
     */
    public static long insertOrUpdate(Realm realm, FamilyInfoInUserInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy &&
            !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FamilyInfoInUserInfo.class);
        long tableNativePtr = table.getNativePtr();
        FamilyInfoInUserInfoColumnInfo columnInfo = (FamilyInfoInUserInfoColumnInfo) realm.getSchema().getColumnInfo(FamilyInfoInUserInfo.class);
        // A fresh row is created, as in insert, and its key is cached before the fields are
        // written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface) object;

        String realmGet$familyId = objProxy.realmGet$familyId();
        if (realmGet$familyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyIdColumn, objKey, realmGet$familyId, false);
        } else {
            // Explicitly clears the column when the source value is null, instead of leaving it
            // untouched as insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.familyIdColumn, objKey, false);
        }

        String realmGet$familyName = objProxy.realmGet$familyName();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyNameColumn, objKey, realmGet$familyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColumn, objKey, false);
        }

        String realmGet$familyIcon = objProxy.realmGet$familyIcon();
        if (realmGet$familyIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyIconColumn, objKey, realmGet$familyIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyIconColumn, objKey, false);
        }

        String realmGet$memberCount = objProxy.realmGet$memberCount();
        if (realmGet$memberCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberCountColumn, objKey, realmGet$memberCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memberCountColumn, objKey, false);
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-path shortcut as the
     * batch insert and explicit nulls for missing values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FamilyInfoInUserInfo.class);
        long tableNativePtr = table.getNativePtr();
        FamilyInfoInUserInfoColumnInfo columnInfo = (FamilyInfoInUserInfoColumnInfo) realm.getSchema().getColumnInfo(FamilyInfoInUserInfo.class);
        FamilyInfoInUserInfo object;
        while (objects.hasNext()) {
            object = (FamilyInfoInUserInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy &&
                !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface) object;

            String realmGet$familyId = objProxy.realmGet$familyId();
            if (realmGet$familyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyIdColumn, objKey, realmGet$familyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.familyIdColumn, objKey, false);
            }

            String realmGet$familyName = objProxy.realmGet$familyName();
            if (realmGet$familyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyNameColumn, objKey, realmGet$familyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.familyNameColumn, objKey, false);
            }

            String realmGet$familyIcon = objProxy.realmGet$familyIcon();
            if (realmGet$familyIcon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.familyIconColumn, objKey, realmGet$familyIcon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.familyIconColumn, objKey, false);
            }

            String realmGet$memberCount = objProxy.realmGet$memberCount();
            if (realmGet$memberCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memberCountColumn, objKey, realmGet$memberCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.memberCountColumn, objKey, false);
            }

        }
    }

    /**
     * Copies a managed object into a plain FamilyInfoInUserInfo, honouring a depth limit and
     * reusing copies via cache keyed by the managed object.
     */
    public static FamilyInfoInUserInfo createDetachedCopy(FamilyInfoInUserInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth beyond the limit gives null; e.g. maxDepth 0 copies the object at depth 0 but
        // returns null at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FamilyInfoInUserInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FamilyInfoInUserInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is already as complete as this one
            // could be; e.g. cached at depth 1 and reached again at depth 3, it is reused
            // unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (FamilyInfoInUserInfo) cachedObject.object;
            }
            // Reached again at a shallower depth than before, so the existing copy is refilled
            // from this level instead of making a second copy.
            unmanagedObject = (FamilyInfoInUserInfo) cachedObject.object;
            // Recording the lower depth prevents the same object from being refilled again at
            // depths no shallower than this one.
            cachedObject.minDepth = currentDepth;
        }
        com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface unmanagedCopy = (com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface) unmanagedObject;
        com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface realmSource = (com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$familyId(realmSource.realmGet$familyId());
        unmanagedCopy.realmSet$familyName(realmSource.realmGet$familyName());
        unmanagedCopy.realmSet$familyIcon(realmSource.realmGet$familyIcon());
        unmanagedCopy.realmSet$memberCount(realmSource.realmGet$memberCount());

        return unmanagedObject;
    }

    /**
     * Builds a one-line dump of the four fields, printing null as the text "null".
     */
    @Override
    public String toString() {
        // Checked first so a deleted row or closed instance yields "Invalid object" instead of an
        // exception from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // E.g. familyId "7" with other fields null gives FamilyInfoInUserInfo =
        // proxy[{familyId:7},{familyName:null},{familyIcon:null},{memberCount:null}].
        StringBuilder stringBuilder = new StringBuilder("FamilyInfoInUserInfo = proxy[");
        stringBuilder.append("{familyId:");
        stringBuilder.append(realmGet$familyId() != null ? realmGet$familyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{familyName:");
        stringBuilder.append(realmGet$familyName() != null ? realmGet$familyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{familyIcon:");
        stringBuilder.append(realmGet$familyIcon() != null ? realmGet$familyIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberCount:");
        stringBuilder.append(realmGet$memberCount() != null ? realmGet$memberCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends only on database path, table name and object key, matching the fields
        // equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while 0x100000001 gives 0x100000001 ^
        // 0x1 = 0x100000000, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point to the same row of the same table in the same
     * database file, with the same frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() rather than instanceof, so a plain FamilyInfoInUserInfo never equals a proxy
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxy aFamilyInfoInUserInfo = (com_dratavan_xchat_android_core_family_bean_FamilyInfoInUserInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFamilyInfoInUserInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-aware path comparison: two null paths count as equal, and exactly one null counts
        // as different.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live view of the same row are kept unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Views of the same row at different versions are kept unequal, since their field values
        // may differ.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFamilyInfoInUserInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same path, table and version leave the object key as the final test of identity.
        return proxyState.getRow$realm().getObjectKey() == aFamilyInfoInUserInfo.proxyState.getRow$realm().getObjectKey();

    }

    /**
     * Returns the class name used as the schema name above, independent of this proxy's long Java
     * class name.
     */
    public static String getSimpleClassName() {
        return "FamilyInfoInUserInfo";
    }

}
