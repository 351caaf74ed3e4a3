/*
 * Maps the UserBubble model onto a Realm table with four persisted columns: an int bubbleId and
 * three nullable strings, name, pic and effect. A proxy instance is tied to one row through a
 * ProxyState that realm$injectObjectContext fills from the thread-local object context, which
 * newProxyInstance sets just before constructing the proxy and clears right after. The overridden
 * getters and setters then read and write that row using the column keys cached in
 * UserBubbleColumnInfo. Static helpers move data in and out: two JSON readers build managed
 * objects, copy, insert and insertOrUpdate write plain objects into the table, and
 * createDetachedCopy copies a row back into an unmanaged UserBubble, each of them recording source
 * objects in a caller-supplied cache map.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dratavan.xchat_android_core.user.bean.UserBubble;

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
 * Subclass of UserBubble whose accessors go to a database row instead of the inherited fields.
 * Both columnInfo and proxyState stay null until realm$injectObjectContext runs, so any accessor
 * used before then fails with a NullPointerException.
 */
@SuppressWarnings("all")
public class com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxy extends UserBubble
        implements RealmObjectProxy, com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface {

    /**
     * Caches the column key of each of the four UserBubble columns, looked up by name in the
     * "UserBubble" object schema; super(4) sizes the base for exactly those four columns.
     */
    static final class UserBubbleColumnInfo extends ColumnInfo {
        /**
         * Every row read or write in this class passes one of these four keys to Row or Table, so
         * a wrong key here sends a field to another column.
         */
        long bubbleIdIndex;
        long nameIndex;
        long picIndex;
        long effectIndex;

        UserBubbleColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserBubble");
            // The Java field name and the stored column name are passed as the same string, so no
            // column is renamed.
            this.bubbleIdIndex = addColumnDetails("bubbleId", "bubbleId", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.picIndex = addColumnDetails("pic", "pic", objectSchemaInfo);
            this.effectIndex = addColumnDetails("effect", "effect", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo other, ColumnInfo other1) {
            // Both arguments are cast without a check, so passing any other ColumnInfo subclass
            // throws ClassCastException; the copy moves all four keys from src into dst.
            final UserBubbleColumnInfo src = (UserBubbleColumnInfo) other;
            final UserBubbleColumnInfo dst = (UserBubbleColumnInfo) other1;
            dst.bubbleIdIndex = src.bubbleIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.picIndex = src.picIndex;
            dst.effectIndex = src.effectIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 4 and 0 size the builder for the four persisted properties added below and
        // for no computed properties.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserBubble", false, 4, 0);
        // The final true marks bubbleId as required, which is why both JSON readers reject a null
        // bubbleId; the two false flags before it leave the column neither a primary key nor
        // indexed.
        builder.addPersistedProperty(NO_ALIAS, "bubbleId", RealmFieldType.INTEGER, false, false, true);
        // Passing false as the last flag makes name nullable, as it does for pic and effect below,
        // so all three setters and insert paths accept null.
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "pic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "effect", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Filled only by realm$injectObjectContext, from the same context as the row, so the column
     * keys always match the realm the row belongs to.
     */
    private UserBubbleColumnInfo columnInfo;
    private ProxyState<UserBubble> proxyState;

    com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxy() {
        // The body dereferences proxyState, so it must already be non-null when the constructor
        // runs; setConstructionFinished then ends the phase in which the setters take their
        // isUnderConstruction() branch.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: once a ProxyState exists, later calls keep the first row and
        // realm instead of reading the context again.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and holds values only between the set and clear calls in
        // newProxyInstance, so this must run on that thread inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserBubbleColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, so a value assigned while the proxy is still being
        // built does not overwrite what the row already holds.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$bubbleId() {
        // The owning Realm is checked first, so a closed or otherwise unusable Realm fails here
        // rather than inside the native row read.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; the cast keeps only the low 32 bits, which round-trips any
        // value written through the int setter below.
        return (int) proxyState.getRow$realm().getLong(columnInfo.bubbleIdIndex);
    }

    @Override
    public void realmSet$bubbleId(int value) {
        // When isUnderConstruction() holds but getAcceptDefaultValue$realm() does not, the assignment is dropped without an error.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true passes the write as a default value, the kind allowed during
            // construction, instead of as an ordinary field write.
            row.getTable().setLong(this.columnInfo.bubbleIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction, writes go straight through the Row once the Realm passes its
            // validity check.
            proxyState.getRow$realm().setLong(columnInfo.bubbleIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the nullable column holds null; no empty-string substitution happens
        // here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null name is written with setNull instead of setString, so the nullable column
            // ends up holding null.
            if (value == null) {
                final Table table = row.getTable();
                final long objKey = row.getObjectKey();
                table.setNull(this.columnInfo.nameIndex, objKey, true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pic() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the pic column through the row bound at injection; the same validity check as the
        // other getters runs first.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.picIndex);
    }

    @Override
    public void realmSet$pic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                final Table table = row.getTable();
                final long objKey = row.getObjectKey();
                // Null during construction is also written as a default, matching the non-null
                // path below through the same true flag.
                table.setNull(this.columnInfo.picIndex, objKey, true);
                return;
            }
            row.getTable().setString(columnInfo.picIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.picIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.picIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$effect() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the effect column; like name and pic it may return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.effectIndex);
    }

    @Override
    public void realmSet$effect(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                final Table table = row.getTable();
                final long objKey = row.getObjectKey();
                table.setNull(this.columnInfo.effectIndex, objKey, true);
                return;
            }
            row.getTable().setString(columnInfo.effectIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The null test comes after the validity check, so an unusable Realm is reported even
            // when the value is null.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.effectIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.effectIndex, value);
        }
    }

    /**
     * Every call returns the one schema built at class load, so callers share a single instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh UserBubbleColumnInfo whose keys are resolved against the given
     * schema.
     */
    public static UserBubbleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserBubbleColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static UserBubble createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
                throws JSONException {
        final java.util.List<String> excludeFields = Collections.emptyList();
        // The managed object exists before any JSON key is read; the true lets its setters write
        // during construction, so a key missing from the JSON leaves that column at its initial
        // value, and the row already exists if an exception is thrown below.
        UserBubble obj = realm.createObjectInternal(UserBubble.class, true, excludeFields);
        final com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface) obj;
        // Only keys present in the object are touched; an explicit null for bubbleId throws
        // because that column is required, while explicit nulls for the strings are stored.
        if (json.has("bubbleId")) {
            if (json.isNull("bubbleId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bubbleId' to null.");
            } else {
                // getInt coerces the value, so 12 and "12" both give 12 and 3.7 gives 3; a value
                // that cannot be coerced raises JSONException.
                objProxy.realmSet$bubbleId((int) json.getInt("bubbleId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                // getString turns any non-null value into text, so a JSON number 5 is stored as
                // the string "5".
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("pic")) {
            if (json.isNull("pic")) {
                objProxy.realmSet$pic(null);
            } else {
                objProxy.realmSet$pic((String) json.getString("pic"));
            }
        }
        if (json.has("effect")) {
            if (json.isNull("effect")) {
                objProxy.realmSet$effect(null);
            } else {
                objProxy.realmSet$effect((String) json.getString("effect"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserBubble createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Builds an unmanaged object first; nothing is written to the Realm until copyToRealm at
        // the end, so a failure while parsing leaves no new row.
        final UserBubble obj = new UserBubble();
        final com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("bubbleId")) {
                // The null token has to be detected with peek, because nextInt and nextString
                // throw on it; skipValue consumes the null before the exception so the reader is
                // not left on that token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bubbleId' to null.");
                } else {
                    // nextInt also parses a string token, so "7" gives 7, but a number that is not
                    // an exact int, such as 3.5, makes it throw NumberFormatException.
                    objProxy.realmSet$bubbleId(reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name(reader.nextString());
                }
            } else if (name.equals("pic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pic(null);
                } else {
                    objProxy.realmSet$pic(reader.nextString());
                }
            } else if (name.equals("effect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$effect(null);
                } else {
                    objProxy.realmSet$effect(reader.nextString());
                }
            } else {
                // Any other key is skipped along with its whole value, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy made from obj, not obj itself, which remains an unmanaged
        // object.
        return realm.copyToRealm(obj);
    }

    /**
     * The context is filled in before the constructor runs, and clear() is called on it afterwards.
     * realm$injectObjectContext reads its column info and state from this context, so the proxy
     * must be constructed between these two calls.
     */
    static com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxy newProxyInstance(
           BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the proxy to the given row with acceptDefaultValue false and no excluded fields,
        // using the column info the realm's schema holds for UserBubble.
        objectContext.set(realm, row,
                    realm.getSchema().getColumnInfo(UserBubble.class),
                    false, Collections.<String>emptyList());
        com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxy obj = new com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static UserBubble copyOrUpdate(Realm realm,
                                          UserBubbleColumnInfo columnInfo,
            UserBubble object,
                                          boolean update,
                                          Map<RealmModel,RealmObjectProxy> cache,
                                          Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied. For any other proxy, a
        // different threadId on its realm raises an error, and a matching getPath() returns the object itself
        // with no copy made.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (baseRealm != null) {
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in the same operation maps to the same managed copy, so
        // repeated references to one source object end up on one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserBubble) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all four fields into one builder and creates the row in a single step, then wraps
     * that row in a new proxy and records it in the cache.
     */
    public static UserBubble copy(Realm realm, UserBubbleColumnInfo columnInfo, UserBubble newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserBubble) cachedRealmObject;
        }

        com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface realmObjectSource = (com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface) newObject;

        final Table table = realm.getTable(UserBubble.class);
        // The import flags go to the builder, which applies them when it writes the new row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.bubbleIdIndex, realmObjectSource.realmGet$bubbleId());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.picIndex, realmObjectSource.realmGet$pic());
        builder.addString(columnInfo.effectIndex, realmObjectSource.realmGet$effect());

        // createNewObject makes the row, and newProxyInstance binds a proxy to it; the cache entry
        // is added only after that, so a failed create leaves no entry.
        com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes a plain object straight through native table calls, with no proxy, and returns the
     * key of the new row or of the row the object already lives in.
     */
    public static long insert(Realm realm, UserBubble object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object that is already a proxy for a realm with the same getPath() is not inserted
            // again; its existing key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserBubble.class);
        // The native table pointer is fetched once and reused for every set call on the new row.
        long tableNativePtr = table.getNativePtr();
        UserBubbleColumnInfo columnInfo = (UserBubbleColumnInfo) realm.getSchema().getColumnInfo(UserBubble.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are set, so the map already holds the object even if
        // a later set call fails.
        cache.put(object, objKey);
        com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface realmObjectSource = (com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface) object;
        // The false flag passes each write as an ordinary value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.bubbleIdIndex, objKey, realmObjectSource.realmGet$bubbleId(), false);

        String realmGet$name = realmObjectSource.realmGet$name();
        // A null string is simply not written, leaving whatever value the newly created row holds
        // for that column.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        }

        String realmGet$pic = realmObjectSource.realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picIndex, objKey, realmGet$pic, false);
        }

        String realmGet$effect = realmObjectSource.realmGet$effect();
        if (realmGet$effect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, objKey, realmGet$effect, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: objects already in the cache are skipped, so a plain object yielded
     * twice by the iterator produces one row, not two.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserBubble.class);
        long tableNativePtr = table.getNativePtr();
        UserBubbleColumnInfo columnInfo = (UserBubbleColumnInfo) realm.getSchema().getColumnInfo(UserBubble.class);
        UserBubble object = null;
        while (objects.hasNext()) {
            object = (UserBubble) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }

            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // An object already managed by a realm with the same path is not copied; its
                // existing key is cached so later references resolve to it.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface realmObjectSource = (com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, columnInfo.bubbleIdIndex, objKey, realmObjectSource.realmGet$bubbleId(), false);

            String realmGet$name = realmObjectSource.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
            }

            String realmGet$pic = realmObjectSource.realmGet$pic();
            if (realmGet$pic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.picIndex, objKey, realmGet$pic, false);
            }

            String realmGet$effect = realmObjectSource.realmGet$effect();
            if (realmGet$effect != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, objKey, realmGet$effect, false);
            }
        }
    }

    /**
     * Writes every column of a new row, unlike insert, which leaves null strings unwritten; it
     * never searches for an existing row, so unless the object is already managed by this Realm a
     * new row is created each call.
     */
    public static long insertOrUpdate(Realm realm, UserBubble object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserBubble.class);
        long tableNativePtr = table.getNativePtr();
        UserBubbleColumnInfo columnInfo = (UserBubbleColumnInfo) realm.getSchema().getColumnInfo(UserBubble.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface realmObjectSource = (com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.bubbleIdIndex, objKey, realmObjectSource.realmGet$bubbleId(), false);

        String realmGet$name = realmObjectSource.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        } else {
            // Null is written explicitly here, so the column is set to null whatever value the new
            // row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }

        String realmGet$pic = realmObjectSource.realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picIndex, objKey, realmGet$pic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picIndex, objKey, false);
        }

        String realmGet$effect = realmObjectSource.realmGet$effect();
        if (realmGet$effect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, objKey, realmGet$effect, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.effectIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skipping as the batch insert, and explicit
     * null writes for each string column.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserBubble.class);
        long tableNativePtr = table.getNativePtr();
        UserBubbleColumnInfo columnInfo = (UserBubbleColumnInfo) realm.getSchema().getColumnInfo(UserBubble.class);
        UserBubble object = null;
        while (objects.hasNext()) {
            object = (UserBubble) objects.next();
            // Objects already handled in this call or an earlier one that shares the cache are
            // skipped entirely.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface realmObjectSource = (com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, columnInfo.bubbleIdIndex, objKey, realmObjectSource.realmGet$bubbleId(), false);

            String realmGet$name = realmObjectSource.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
            }

            String realmGet$pic = realmObjectSource.realmGet$pic();
            if (realmGet$pic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.picIndex, objKey, realmGet$pic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.picIndex, objKey, false);
            }

            String realmGet$effect = realmObjectSource.realmGet$effect();
            if (realmGet$effect != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, objKey, realmGet$effect, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.effectIndex, objKey, false);
            }
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the input is null, e.g. currentDepth 1
     * with maxDepth 0. The cache is keyed by the managed object and records the shallowest depth
     * at which it was copied: an object first copied at depth 2 and met again at depth 1 is
     * refilled and its minDepth lowered to 1, while meeting it at depth 3 returns the cached copy
     * unchanged.
     */
    public static UserBubble createDetachedCopy(UserBubble realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserBubble unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserBubble();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserBubble) cachedObject.object;
            }
            unmanagedObject = (UserBubble) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface unmanagedCopy = (com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface) unmanagedObject;
        com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface realmSource = (com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxyInterface) realmObject;
        // Each field is read through the source's getters, so a managed source must still be valid
        // when this runs.
        unmanagedCopy.realmSet$bubbleId(realmSource.realmGet$bubbleId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$pic(realmSource.realmGet$pic());
        unmanagedCopy.realmSet$effect(realmSource.realmGet$effect());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy returns a fixed text without touching the row, since the getters would
        // fail on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For bubbleId 5, name "x" and null pic and effect the result is UserBubble =
        // proxy[{bubbleId:5},{name:x},{pic:null},{effect:null}].
        StringBuilder stringBuilder = new StringBuilder("UserBubble = proxy[");
        stringBuilder.append("{bubbleId:");
        stringBuilder.append(realmGet$bubbleId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pic:");
        stringBuilder.append(realmGet$pic() != null ? realmGet$pic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{effect:");
        stringBuilder.append(realmGet$effect() != null ? realmGet$effect() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Equal proxies always hash alike, because the hash uses only the getPath() path, the table name
     * from getTable() and the object key, all of which equals() also compares. The version check in
     * equals() is left out of the hash, so two proxies at different versions can collide but are
     * still unequal.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves: key 0x100000005 gives
        // 0x100000004, whose low 32 bits are 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // Comparing exact classes means a plain UserBubble is never equal to a proxy, even one
        // holding the same values.
        if (o == null || getClass() != o.getClass()) { return false; }

        com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxy aUserBubble = (com_dratavan_xchat_android_core_user_bean_UserBubbleRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserBubble.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy for the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both realms must be at the same version, so two proxies for one row read at different
        // versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserBubble.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the same realm path, frozen state, version and table name, equality comes down to
        // the object key.
        if (proxyState.getRow$realm().getObjectKey() != aUserBubble.proxyState.getRow$realm().getObjectKey()) return false;
        return true;
    }

    public static String getSimpleClassName() {
        // Matches the class name used for the schema lookup in UserBubbleColumnInfo and in
        // createExpectedObjectSchemaInfo.
        return "UserBubble";
    }

}
