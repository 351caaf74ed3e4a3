/*
 * Maps the nine persisted FamilyMember fields onto one row of a Realm table named FamilyMember, so
 * that each read or write of a managed instance goes to storage instead of to plain Java fields.
 * FamilyMemberColumnInfo resolves each field name to a column key once per schema, and the getters
 * and setters pass those keys to the Row held in proxyState. The static methods move data into the
 * table from a JSONObject, from a JsonReader stream, from an unmanaged object through
 * OsObjectBuilder, or through direct native setters in the insert methods; createDetachedCopy
 * moves data back out into a plain object. Construction has a required order: newProxyInstance
 * fills the shared object context, the proxy is constructed and takes its realm, row and column
 * info from that context, and only then is the context cleared.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dratavan.xchat_android_core.family.bean.FamilyMember;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of FamilyMember that replaces field storage with the realmGet$ and realmSet$ overrides
 * below. An instance is only useful once proxyState and columnInfo have been set by
 * realm$injectObjectContext.
 */
public class com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxy extends FamilyMember
    implements RealmObjectProxy, com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface {

    /**
     * Copies the realm, row, column info, accept-default flag and excluded-field list out of the
     * shared object context into a new ProxyState. The early return makes a second call do
     * nothing, so the first context seen wins. The constructor dereferences proxyState, so this
     * must already have run when the constructor body executes, while newProxyInstance still holds
     * its values in the context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // This is the context that newProxyInstance fills just before it constructs the proxy. It
        // is cleared again once construction is done, so reading it any later would not find this
        // proxy's row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast fails with ClassCastException if the context was filled with column info for
        // another model class.
        this.columnInfo = (FamilyMemberColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FamilyMember>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Holds one column key per persisted property. Getters, setters, copy and the insert methods
     * all index the row with these keys, so their set and their names must match the properties
     * declared in createExpectedObjectSchemaInfo.
     */
    static final class FamilyMemberColumnInfo extends ColumnInfo {
        long idIndex;
        long uidIndex;
        long familyIdIndex;
        long familyPositionIndex;
        long usedDedicationIndex;
        long remainingDedicationIndex;
        long isInFamilyIndex;
        long createTimeIndex;
        long tidIndex;

        FamilyMemberColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 is the number of addColumnDetails calls below. Adding a property means raising
            // this count and the count given to the schema builder.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FamilyMember");
            // Each call resolves a Java field name and an internal column name, which are the same
            // string here, against the FamilyMember object schema and returns the key stored in
            // the field.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.familyIdIndex = addColumnDetails("familyId", "familyId", objectSchemaInfo);
            this.familyPositionIndex = addColumnDetails("familyPosition", "familyPosition", objectSchemaInfo);
            this.usedDedicationIndex = addColumnDetails("usedDedication", "usedDedication", objectSchemaInfo);
            this.remainingDedicationIndex = addColumnDetails("remainingDedication", "remainingDedication", objectSchemaInfo);
            this.isInFamilyIndex = addColumnDetails("isInFamily", "isInFamily", objectSchemaInfo);
            this.createTimeIndex = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.tidIndex = addColumnDetails("tid", "tid", objectSchemaInfo);
        }

        /**
         * Copies all nine keys from one instance into another. Both arguments must really be
         * FamilyMemberColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FamilyMemberColumnInfo src = (FamilyMemberColumnInfo) rawSrc;
            final FamilyMemberColumnInfo dst = (FamilyMemberColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.uidIndex = src.uidIndex;
            dst.familyIdIndex = src.familyIdIndex;
            dst.familyPositionIndex = src.familyPositionIndex;
            dst.usedDedicationIndex = src.usedDedicationIndex;
            dst.remainingDedicationIndex = src.remainingDedicationIndex;
            dst.isInFamilyIndex = src.isInFamilyIndex;
            dst.createTimeIndex = src.createTimeIndex;
            dst.tidIndex = src.tidIndex;
        }
    }

    /**
     * Built once, during class initialization. NO_ALIAS is declared further down, but it is a
     * compile-time constant string, so its use in the builder call here is resolved at compile
     * time and does not depend on field order.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext. It stays null on an instance that was not built through
     * the object context, and every accessor would then throw NullPointerException.
     */
    private FamilyMemberColumnInfo columnInfo;
    /**
     * Holds the bound realm and Row and the construction flag that the setters branch on.
     */
    private ProxyState<FamilyMember> proxyState;

    /**
     * The only caller in this code is newProxyInstance. Marking construction finished switches
     * every later setter call from the table-level branch to the checked row branch.
     */
    com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * checkIfValid runs before each read, so a read never reaches the row without that check. The
     * int cast keeps only the low 32 bits of the stored long. A stored 4294967297 would read as 1,
     * but values written through realmSet$id always fit in an int.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Every setter follows this pattern. When proxyState.isUnderConstruction() holds, the value is written straight
     * to the row's table. Otherwise it is written through the bound row.
     */
    @Override
    public void realmSet$id(int value) {
        // This branch only runs while the proxy is still being constructed.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for accept-default, so any value assigned to this
            // field while such a proxy is being constructed is dropped, and the row keeps the
            // value it already has.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table, addressed by the row's object key, rather than through the
            // bound Row object.
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The int is widened to long because the column holds integers as long. Every value in
            // int range therefore survives a write and a later read unchanged.
            proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
        }
    }

    /**
     * Follows the same checked read and int narrowing as realmGet$id, against the uid column.
     */
    @Override
    public int realmGet$uid() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.uidIndex);
    }

    @Override
    public void realmSet$uid(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.uidIndex, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.uidIndex, (long) value);
        }
    }

    /**
     * Reads the familyId column with the same validity check and int narrowing as the other int
     * getters.
     */
    @Override
    public int realmGet$familyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.familyIdIndex);
    }

    @Override
    public void realmSet$familyId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.familyIdIndex, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.familyIdIndex, (long) value);
        }
    }

    /**
     * Reads the familyPosition column with the same validity check and int narrowing.
     */
    @Override
    public int realmGet$familyPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.familyPositionIndex);
    }

    @Override
    public void realmSet$familyPosition(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.familyPositionIndex, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.familyPositionIndex, (long) value);
        }
    }

    /**
     * Reads the usedDedication column with the same validity check and int narrowing.
     */
    @Override
    public int realmGet$usedDedication() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.usedDedicationIndex);
    }

    @Override
    public void realmSet$usedDedication(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.usedDedicationIndex, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.usedDedicationIndex, (long) value);
        }
    }

    /**
     * This field, and also createTime and tid, is declared long, so the stored value comes back
     * whole with no narrowing.
     */
    @Override
    public long realmGet$remainingDedication() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.remainingDedicationIndex);
    }

    @Override
    public void realmSet$remainingDedication(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.remainingDedicationIndex, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.remainingDedicationIndex, value);
        }
    }

    /**
     * The only boolean column. It uses getBoolean and setBoolean where the other eight columns use
     * getLong and setLong.
     */
    @Override
    public boolean realmGet$isInFamily() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isInFamilyIndex);
    }

    @Override
    public void realmSet$isInFamily(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isInFamilyIndex, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isInFamilyIndex, value);
        }
    }

    @Override
    public long realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$createTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createTimeIndex, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.createTimeIndex, value);
        }
    }

    /**
     * Reads tid as a full long after the same validity check.
     */
    @Override
    public long realmGet$tid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.tidIndex);
    }

    @Override
    public void realmSet$tid(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tidIndex, row.getObjectKey(), value, true);

        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.tidIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 matches the number of builder.addPersistedProperty calls below and the count
        // in FamilyMemberColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "FamilyMember", false, 9, 0);
        // All nine properties use the same three trailing flags, which mark each one as not a
        // primary key, not indexed and required. That matches the rejection of JSON nulls in both
        // JSON readers.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "uid", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "familyId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "familyPosition", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "usedDedication", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "remainingDedication", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isInFamily", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "createTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "tid", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class was initialized. It is not rebuilt on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column info for the schema it is given. The key values depend on that schema, so
     * an instance made for one schema should not be used with another.
     */
    public static FamilyMemberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FamilyMemberColumnInfo(schemaInfo);
    }

    /**
     * This name must match the table name used for the schema lookup in FamilyMemberColumnInfo and
     * the class name given to the schema builder.
     */
    public static String getSimpleClassName() {
        return "FamilyMember";
    }

    private static final String NO_ALIAS = "";
    /**
     * Creates the managed row first and then applies JSON keys in a fixed order, id through tid,
     * whatever order they have in the JSON text. Absent keys leave the row's current value. For
     * {"uid":5,"tid":null}, uid is set to 5 and then IllegalArgumentException is thrown at tid.
     * The row has already been created by that point and stays in the current write transaction.
     */
    public static FamilyMember createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument lets values set during construction reach the row, unlike
        // newProxyInstance. The empty list means no field is excluded.
        FamilyMember obj = realm.createObjectInternal(FamilyMember.class, true, excludeFields);
        // The object is used through the proxy interface so that each realmSet$ call writes
        // straight to the managed row.
        final com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id(json.getInt("id"));
            }
        }
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
            } else {
                objProxy.realmSet$uid(json.getInt("uid"));
            }
        }
        if (json.has("familyId")) {
            if (json.isNull("familyId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'familyId' to null.");
            } else {
                objProxy.realmSet$familyId(json.getInt("familyId"));
            }
        }
        if (json.has("familyPosition")) {
            if (json.isNull("familyPosition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'familyPosition' to null.");
            } else {
                objProxy.realmSet$familyPosition(json.getInt("familyPosition"));
            }
        }
        if (json.has("usedDedication")) {
            if (json.isNull("usedDedication")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'usedDedication' to null.");
            } else {
                objProxy.realmSet$usedDedication(json.getInt("usedDedication"));
            }
        }
        if (json.has("remainingDedication")) {
            if (json.isNull("remainingDedication")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'remainingDedication' to null.");
            } else {
                // getLong is used here, not getInt, because this field is a long. The same holds
                // for createTime and tid.
                objProxy.realmSet$remainingDedication(json.getLong("remainingDedication"));
            }
        }
        if (json.has("isInFamily")) {
            if (json.isNull("isInFamily")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isInFamily' to null.");
            } else {
                objProxy.realmSet$isInFamily(json.getBoolean("isInFamily"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                objProxy.realmSet$createTime(json.getLong("createTime"));
            }
        }
        if (json.has("tid")) {
            if (json.isNull("tid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tid' to null.");
            } else {
                objProxy.realmSet$tid(json.getLong("tid"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain FamilyMember and only then copies it into the realm. A
     * null value or a malformed token throws before copyToRealm runs, so no row is created. If a
     * key repeats, the later value wins: {"id":1,"id":2} stores id 2.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FamilyMember createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain FamilyMember, not a proxy, so values build up in memory until the copy at the
        // end of the method.
        final FamilyMember obj = new FamilyMember();
        final com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before the throw, which leaves the reader past this
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id(reader.nextInt());
                }
            } else if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
                } else {
                    objProxy.realmSet$uid(reader.nextInt());
                }
            } else if (name.equals("familyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'familyId' to null.");
                } else {
                    objProxy.realmSet$familyId(reader.nextInt());
                }
            } else if (name.equals("familyPosition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'familyPosition' to null.");
                } else {
                    objProxy.realmSet$familyPosition(reader.nextInt());
                }
            } else if (name.equals("usedDedication")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'usedDedication' to null.");
                } else {
                    objProxy.realmSet$usedDedication(reader.nextInt());
                }
            } else if (name.equals("remainingDedication")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'remainingDedication' to null.");
                } else {
                    objProxy.realmSet$remainingDedication(reader.nextLong());
                }
            } else if (name.equals("isInFamily")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isInFamily' to null.");
                } else {
                    objProxy.realmSet$isInFamily(reader.nextBoolean());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    objProxy.realmSet$createTime(reader.nextLong());
                }
            } else if (name.equals("tid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tid' to null.");
                } else {
                    objProxy.realmSet$tid(reader.nextLong());
                }
            } else {
                // Any key other than the nine field names is skipped together with its whole
                // value, including nested objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy from copyToRealm is returned, not obj itself, which stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object itself when it is a non-frozen proxy whose realm reports the same getPath() as this
     * one. A proxy whose realm has a different threadId is rejected with IllegalArgumentException. Frozen
     * objects and all other inputs go through the cache and then copy.
     */
    public static FamilyMember copyOrUpdate(Realm realm, FamilyMemberColumnInfo columnInfo, FamilyMember object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so a proxy owned by another thread
                // is rejected even when its realm has the same path as this one.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                        + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit returns the managed copy made earlier in the same operation, so one source object
        // that is reached several times produces only one row.
        Object realmObject = cache.get(object);
        return realmObject != null ? (FamilyMember) realmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all nine values in the builder first, then creates the row once with builder.createNewObject().
     */
    public static FamilyMember copy(Realm realm, FamilyMemberColumnInfo columnInfo, FamilyMember newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache lookup because copy can also be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FamilyMember) cachedRealmObject;
        }
        // Works for both plain and proxy sources, since values are read only through the realmGet$
        // interface methods.
        final com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface realmSource = (com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) newObject;

        Table table = realm.getTable(FamilyMember.class);
        // The import flags are passed to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmSource.realmGet$id());
        // The int values are widened into the builder's integer column, in the same way as the
        // setters.
        builder.addInteger(columnInfo.uidIndex, realmSource.realmGet$uid());
        builder.addInteger(columnInfo.familyIdIndex, realmSource.realmGet$familyId());
        builder.addInteger(columnInfo.familyPositionIndex, realmSource.realmGet$familyPosition());
        builder.addInteger(columnInfo.usedDedicationIndex, realmSource.realmGet$usedDedication());
        builder.addInteger(columnInfo.remainingDedicationIndex, realmSource.realmGet$remainingDedication());
        builder.addBoolean(columnInfo.isInFamilyIndex, realmSource.realmGet$isInFamily());
        builder.addInteger(columnInfo.createTimeIndex, realmSource.realmGet$createTime());
        builder.addInteger(columnInfo.tidIndex, realmSource.realmGet$tid());

        // The row is created in one step from the collected values, so no partly filled row is
        // ever visible to the proxy.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy through newProxyInstance, which fills and then clears the
        // shared object context.
        com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxy managedCopy = newProxyInstance(realm, row);
        // Caches the proxy under the source object so that any later lookup in this operation
        // reuses this row.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * A non-frozen proxy already in this realm (same getPath()) gets its existing key and no new row.
     * This overload does not check cache before creating a row, so calling it twice with the same
     * unmanaged object yields two rows.
     */
    public static long insert(Realm realm, FamilyMember object, Map<RealmModel, Long> cache) {
        // Frozen proxies skip this shortcut. They get a new row that holds a copy of their current
        // values.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FamilyMember.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys are taken from the realm's own schema, not passed in by the caller.
        FamilyMemberColumnInfo columnInfo = (FamilyMemberColumnInfo) realm.getSchema().getColumnInfo(FamilyMember.class);
        // OsObject.createRow returns the new object's key. That key is what this method returns
        // and what it stores in cache.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the values are written, so the map already holds the object
        // even if a later setter throws.
        cache.put(object, rowIndex);
        // The tableNativePtr from above is used for every column write of this row. The int
        // getters are widened to long, and the long and boolean getters are passed as they are.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, (long)((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, (long)((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$uid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.familyIdIndex, rowIndex, (long)((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$familyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.familyPositionIndex, rowIndex, (long)((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$familyPosition(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.usedDedicationIndex, rowIndex, (long)((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$usedDedication(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.remainingDedicationIndex, rowIndex, ((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$remainingDedication(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInFamilyIndex, rowIndex, ((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$isInFamily(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$createTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tidIndex, rowIndex, ((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$tid(), false);
        return rowIndex;
    }

    /**
     * Looks up the table, the native pointer and the column keys once, then handles each object in
     * turn. Objects already in cache are skipped entirely. If the iterator yields [a, a] for an
     * unmanaged a, a gets one row and the second entry is ignored.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FamilyMember.class);
        long tableNativePtr = table.getNativePtr();
        FamilyMemberColumnInfo columnInfo = (FamilyMemberColumnInfo) realm.getSchema().getColumnInfo(FamilyMember.class);
        FamilyMember object = null;
        while (objects.hasNext()) {
            object = (FamilyMember) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A non-frozen proxy from this realm path is recorded with its existing
                        // key, and continue skips row creation for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Every other object gets a new row, and its key is cached before its nine values
                // are written.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, (long)((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, (long)((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$uid(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.familyIdIndex, rowIndex, (long)((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$familyId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.familyPositionIndex, rowIndex, (long)((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$familyPosition(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.usedDedicationIndex, rowIndex, (long)((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$usedDedication(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.remainingDedicationIndex, rowIndex, ((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$remainingDedication(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInFamilyIndex, rowIndex, ((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$isInFamily(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$createTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.tidIndex, rowIndex, ((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$tid(), false);
            }
        }
    }

    /**
     * Returns the existing key for a non-frozen proxy whose realm has this realm's path. Otherwise
     * it creates a new row, caches its key under the object, writes the nine values through the
     * native setters and returns that key.
     */
    public static long insertOrUpdate(Realm realm, FamilyMember object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FamilyMember.class);
        long tableNativePtr = table.getNativePtr();
        FamilyMemberColumnInfo columnInfo = (FamilyMemberColumnInfo) realm.getSchema().getColumnInfo(FamilyMember.class);
        // The row is created here and its key is recorded in cache before any column is written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, (long)((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, (long)((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$uid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.familyIdIndex, rowIndex, (long)((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$familyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.familyPositionIndex, rowIndex, (long)((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$familyPosition(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.usedDedicationIndex, rowIndex, (long)((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$usedDedication(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.remainingDedicationIndex, rowIndex, ((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$remainingDedication(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInFamilyIndex, rowIndex, ((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$isInFamily(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$createTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tidIndex, rowIndex, ((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$tid(), false);
        return rowIndex;
    }

    /**
     * Resolves the table and column keys once and then walks the iterator. Objects already in
     * cache are skipped, same-realm non-frozen proxies are recorded with their existing key, and
     * every other object gets a new row filled with its nine values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FamilyMember.class);
        long tableNativePtr = table.getNativePtr();
        FamilyMemberColumnInfo columnInfo = (FamilyMemberColumnInfo) realm.getSchema().getColumnInfo(FamilyMember.class);
        FamilyMember object = null;
        while (objects.hasNext()) {
            object = (FamilyMember) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each new key is cached before its columns are set, so a repeat of the same
                // object later in the iterator is skipped by the containsKey check.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, (long)((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, (long)((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$uid(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.familyIdIndex, rowIndex, (long)((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$familyId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.familyPositionIndex, rowIndex, (long)((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$familyPosition(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.usedDedicationIndex, rowIndex, (long)((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$usedDedication(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.remainingDedicationIndex, rowIndex, ((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$remainingDedication(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInFamilyIndex, rowIndex, ((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$isInFamily(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$createTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.tidIndex, rowIndex, ((com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) object).realmGet$tid(), false);
            }
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. With maxDepth 0, a
     * call at depth 0 copies and a call at depth 1 returns null. The cache records the smallest
     * depth at which each source has been seen. If the source was cached at depth 2 and is reached
     * again at depth 3, the cached copy is returned unchanged. If it is reached at depth 1, the
     * same copy is refilled and minDepth becomes 1.
     */
    public static FamilyMember createDetachedCopy(FamilyMember realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FamilyMember unmanagedObject;
        if (cachedObject == null) {
            // The new copy is cached before its fields are filled, so a repeat lookup during this
            // call finds it.
            unmanagedObject = new FamilyMember();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (FamilyMember) cachedObject.object;
            } else {
                unmanagedObject = (FamilyMember) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface unmanagedCopy = (com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) unmanagedObject;
        final com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface realmSource = (com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxyInterface) realmObject;
        // Each value is read from the managed source, which checks validity, and set on the plain
        // copy. The copy has no link to the realm afterward.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$uid(realmSource.realmGet$uid());
        unmanagedCopy.realmSet$familyId(realmSource.realmGet$familyId());
        unmanagedCopy.realmSet$familyPosition(realmSource.realmGet$familyPosition());
        unmanagedCopy.realmSet$usedDedication(realmSource.realmGet$usedDedication());
        unmanagedCopy.realmSet$remainingDedication(realmSource.realmGet$remainingDedication());
        unmanagedCopy.realmSet$isInFamily(realmSource.realmGet$isInFamily());
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
        unmanagedCopy.realmSet$tid(realmSource.realmGet$tid());
        return unmanagedObject;
    }

    /**
     * The shared context is filled before the proxy is constructed. realm$injectObjectContext
     * reads this proxy's column info and state from that same context. objectContext.clear() runs only
     * once the proxy exists.
     */
    static com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for accept-default and an empty excluded-field list.
        // realm$injectObjectContext stores both in the proxy's state, so values assigned while the
        // proxy is being constructed do not reach the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FamilyMember.class), false, Collections.<String>emptyList());
        com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxy obj = new com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxy();
        // Clearing the context keeps a later construction on this thread from picking up this
        // realm and row.
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        // Checked first because the getters below read through proxyState.getRow$realm(). Valid output looks
        // like "FamilyMember = proxy[{id:1},{uid:2},...,{tid:9}]".
        if (!RealmObject.isValid(this)) {
            // Returned for a proxy whose object is no longer valid, without reading any column.
            return "Invalid object";
        }
        // Fields are written in schema order, each as {name:value}, separated by commas and
        // wrapped in proxy[...].
        StringBuilder stringBuilder = new StringBuilder("FamilyMember = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("},");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid());
        stringBuilder.append("},");
        stringBuilder.append("{familyId:");
        stringBuilder.append(realmGet$familyId());
        stringBuilder.append("},");
        stringBuilder.append("{familyPosition:");
        stringBuilder.append(realmGet$familyPosition());
        stringBuilder.append("},");
        stringBuilder.append("{usedDedication:");
        stringBuilder.append(realmGet$usedDedication());
        stringBuilder.append("},");
        stringBuilder.append("{remainingDedication:");
        stringBuilder.append(realmGet$remainingDedication());
        stringBuilder.append("},");
        stringBuilder.append("{isInFamily:");
        stringBuilder.append(realmGet$isInFamily());
        stringBuilder.append("},");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("},");
        stringBuilder.append("{tid:");
        stringBuilder.append(realmGet$tid());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // copyOrUpdate and the insert methods read this state on other objects to find their realm
        // and row.
        return proxyState;
    }

    /**
     * Built only from getPath(), the table name and the object key, never from field values, so it does
     * not change when fields change. Any pair that equals() accepts shares these three values, so
     * equal objects hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Combines the three values with the usual 17 and 31 multipliers. The object key is folded
        // to an int by XOR-ing its high and low halves. Key 5 contributes 5, while key 4294967297
        // gives 1 XOR 1 in the low half and contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so an unmanaged FamilyMember never equals a proxy, even
        // when all field values are the same.
        if (o == null || getClass() != o.getClass()) return false;
        com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxy aFamilyMember = (com_dratavan_xchat_android_core_family_bean_FamilyMemberRealmProxy) o;

        BaseRealm thisRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFamilyMember.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // A null-safe comparison. Two null paths count as equal, and one null path makes the
        // objects unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Also requires equal isFrozen() results and equal version IDs, so the same row read at two
        // different versions compares unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared only after the paths and the frozen state have matched.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFamilyMember.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely in the same way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality comes down to the same path, frozen state, version, table and object key. Field
        // values are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aFamilyMember.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
