/*
 * Maps UserRankInfo onto a Realm table of eleven columns: seven required integers and four
 * nullable strings. It moves data between plain objects, JSON and that table. A managed proxy
 * reads and writes its row through the column keys held in ColumnInfo, and each getter first
 * checks that its Realm is still valid. Data enters the table through the JSON readers, through
 * copy and copyOrUpdate using an OsObjectBuilder, and through the insert and insertOrUpdate
 * methods, which write cells directly by native table pointer; createDetachedCopy goes the other
 * way and fills an unmanaged UserRankInfo from a managed one. newProxyInstance must put the Realm,
 * row and column info into the thread-local object context before it builds a proxy, because
 * realm$injectObjectContext takes them from there.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dratavan.xchat_android_core.user.bean.UserRankInfo;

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
 * A UserRankInfo whose property values live in a Realm row rather than in Java fields. The
 * realmGet$ and realmSet$ overrides route each property to its column, and the static helpers
 * create, copy and insert rows for the model's table.
 */
@SuppressWarnings({"all","unchecked"})
public class com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy extends UserRankInfo implements RealmObjectProxy, com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface {

    // Column keys for the UserRankInfo table, resolved once from the schema so accessors and
    // insert helpers can address cells without looking names up.
    static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Column key for uid; it and the ten keys below are set in the constructor and overwritten
         * only by copy.
         */
        long uidIndex;
        long erbanNoIndex;
        long nickIndex;
        long avatarIndex;
        long genderIndex;
        long experSeqIndex;
        long experUrlIndex;
        long charmSeqIndex;
        long goldAmountIndex;
        long rankingIndex;
        long rankingTypeIndex;

        ColumnInfo(OsSchemaInfo schemaInfo) {
            // Eleven matches the number of addColumnDetails calls below and sizes the base class's
            // storage for column details.
            super(11);
            // Looks the class up by its internal name, which must match the name used in
            // createExpectedObjectSchemaInfo and returned by getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserRankInfo");
            // Each call registers the Java field name against the same internal column name and
            // returns the key that every later read or write of that property uses.
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.erbanNoIndex = addColumnDetails("erbanNo", "erbanNo", objectSchemaInfo);
            this.nickIndex = addColumnDetails("nick", "nick", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.genderIndex = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.experSeqIndex = addColumnDetails("experSeq", "experSeq", objectSchemaInfo);
            this.experUrlIndex = addColumnDetails("experUrl", "experUrl", objectSchemaInfo);
            this.charmSeqIndex = addColumnDetails("charmSeq", "charmSeq", objectSchemaInfo);
            this.goldAmountIndex = addColumnDetails("goldAmount", "goldAmount", objectSchemaInfo);
            this.rankingIndex = addColumnDetails("ranking", "ranking", objectSchemaInfo);
            this.rankingTypeIndex = addColumnDetails("rankingType", "rankingType", objectSchemaInfo);
        }

        /**
         * Copies all eleven keys from another ColumnInfo of this model. Both arguments are cast,
         * so a ColumnInfo belonging to a different model causes a ClassCastException.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy.ColumnInfo srcInfo = (com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy.ColumnInfo) src;
            final com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy.ColumnInfo dstInfo = (com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy.ColumnInfo) dst;
            dstInfo.uidIndex = srcInfo.uidIndex;
            dstInfo.erbanNoIndex = srcInfo.erbanNoIndex;
            dstInfo.nickIndex = srcInfo.nickIndex;
            dstInfo.avatarIndex = srcInfo.avatarIndex;
            dstInfo.genderIndex = srcInfo.genderIndex;
            dstInfo.experSeqIndex = srcInfo.experSeqIndex;
            dstInfo.experUrlIndex = srcInfo.experUrlIndex;
            dstInfo.charmSeqIndex = srcInfo.charmSeqIndex;
            dstInfo.goldAmountIndex = srcInfo.goldAmountIndex;
            dstInfo.rankingIndex = srcInfo.rankingIndex;
            dstInfo.rankingTypeIndex = srcInfo.rankingTypeIndex;
        }
    }

    private static final String NO_ALIAS = "";
    // Built once when the class loads and then shared through getExpectedObjectSchemaInfo.
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    // Assigned only in realm$injectObjectContext, together with proxyState.
    private com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy.ColumnInfo columnInfo;
    // Holds this proxy's Realm, row and construction flags. Every accessor goes through it, and
    // realm$injectObjectContext uses its null check so that it runs only once.
    private ProxyState<UserRankInfo> proxyState;

    // Package-private: proxies are created through newProxyInstance, which fills the thread-local
    // context first.
    com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy() {
    // Requires proxyState to have been assigned already by realm$injectObjectContext. From this
    // point on, setters skip the under-construction branch and write straight to the row.
    proxyState.setConstructionFinished();
    }

    // Copies the Realm, row, column info, default-value flag and excluded fields out of the
    // thread-local context that newProxyInstance fills.
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the state captured the first time is never replaced.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so a proxy picks up only the values published on the thread
        // that constructs it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this model's ColumnInfo, which newProxyInstance
        // guarantees by asking the schema for UserRankInfo.
        this.columnInfo = (com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy.ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserRankInfo>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        // Decides whether setters called while the proxy is under construction may write to the
        // row; see the first branch of each setter.
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    // Getters validate the Realm first, so using the proxy after its Realm is closed, or from
    // another thread, throws instead of reading the row.
    @Override
    public int realmGet$uid() {
        proxyState.getRealm().checkIfValid();
        // The column stores a long, and the cast keeps only the low 32 bits: a stored 4294967297
        // would read back as 1.
        return (int) proxyState.getRow().getLong(columnInfo.uidIndex);
    }

    // Every setter follows one pattern. During construction, a write is dropped unless default
    // values are accepted; an accepted write goes through the table, with the trailing true
    // marking it as a default value. After construction, the setter validates the Realm and writes
    // the row directly.
    @Override
    public void realmSet$uid(int value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here leaves the row's existing value untouched, so a plain
            // construction-time write cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            // The row is taken from proxyState as it was published in the context at construction.
            final Row row = proxyState.getRow();
            // Writes by object key through the table, rather than through the row accessor,
            // because this is the default-value path.
            row.getTable().setLong(columnInfo.uidIndex, row.getObjectKey(), value, true);
        return;
        }
        // Validation happens only on the normal path; the construction branch above skips it.
        proxyState.getRealm().checkIfValid();
        // Widening int to long loses nothing, so any int written here reads back unchanged through
        // realmGet$uid.
        proxyState.getRow().setLong(columnInfo.uidIndex, (long) value);
    }

    @Override
    public int realmGet$erbanNo() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.erbanNoIndex);
    }

    @Override
    public void realmSet$erbanNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.erbanNoIndex, row.getObjectKey(), value, true);
        return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.erbanNoIndex, (long) value);
    }

    @Override
    public String realmGet$nick() {
        proxyState.getRealm().checkIfValid();
        // Returns null when the nullable column holds null.
        return proxyState.getRow().getString(columnInfo.nickIndex);
    }

    // String setters add a null branch: null is written with setNull, which the schema allows
    // because nick is not required.
    @Override
    public void realmSet$nick(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            // Null is handled separately on both paths, because setString takes only a value.
            if (value == null) {
                row.getTable().setNull(columnInfo.nickIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nickIndex, row.getObjectKey(), value, true);
            }
        return;
        }
        proxyState.getRealm().checkIfValid();
        // Same null split as the construction branch, but using the row accessor after the Realm
        // has been validated.
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.nickIndex);
        } else {
            proxyState.getRow().setString(columnInfo.nickIndex, value);
        }
    }

    @Override
    public String realmGet$avatar() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.avatarIndex);
    }

    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.avatarIndex, row.getObjectKey(), value, true);
            }
        return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.avatarIndex);
        } else {
            proxyState.getRow().setString(columnInfo.avatarIndex, value);
        }
    }

    @Override
    public int realmGet$gender() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.genderIndex);
    }

    @Override
    public void realmSet$gender(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.genderIndex, row.getObjectKey(), value, true);
        return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.genderIndex, (long) value);
    }

    @Override
    public int realmGet$experSeq() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.experSeqIndex);
    }

    @Override
    public void realmSet$experSeq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.experSeqIndex, row.getObjectKey(), value, true);
        return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.experSeqIndex, (long) value);
    }

    @Override
    public String realmGet$experUrl() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.experUrlIndex);
    }

    @Override
    public void realmSet$experUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.experUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.experUrlIndex, row.getObjectKey(), value, true);
            }
        return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.experUrlIndex);
        } else {
            proxyState.getRow().setString(columnInfo.experUrlIndex, value);
        }
    }

    @Override
    public int realmGet$charmSeq() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.charmSeqIndex);
    }

    @Override
    public void realmSet$charmSeq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.charmSeqIndex, row.getObjectKey(), value, true);
        return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.charmSeqIndex, (long) value);
    }

    @Override
    public long realmGet$goldAmount() {
        proxyState.getRealm().checkIfValid();
        // goldAmount is the only integer property kept as a full long, so reading it does not
        // narrow the value.
        return proxyState.getRow().getLong(columnInfo.goldAmountIndex);
    }

    @Override
    public void realmSet$goldAmount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.goldAmountIndex, row.getObjectKey(), value, true);
        return;
        }
        proxyState.getRealm().checkIfValid();
        // No cast is needed, because the value is already a long.
        proxyState.getRow().setLong(columnInfo.goldAmountIndex, value);
    }

    @Override
    public int realmGet$ranking() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.rankingIndex);
    }

    @Override
    public void realmSet$ranking(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.rankingIndex, row.getObjectKey(), value, true);
        return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.rankingIndex, (long) value);
    }

    @Override
    public String realmGet$rankingType() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.rankingTypeIndex);
    }

    @Override
    public void realmSet$rankingType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.rankingTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.rankingTypeIndex, row.getObjectKey(), value, true);
            }
        return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.rankingTypeIndex);
        } else {
            proxyState.getRow().setString(columnInfo.rankingTypeIndex, value);
        }
    }

    // Describes the table the proxy expects: class UserRankInfo, not embedded, with eleven
    // persisted properties and no computed ones.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserRankInfo", false, 11, 0);
        // The three flags are primary key, indexed and required. No column is a key or indexed;
        // integers are required and strings are nullable, which is why the JSON readers reject
        // null for integers but accept it for strings.
        builder.addPersistedProperty(NO_ALIAS, "uid", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "erbanNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "nick", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "gender", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "experSeq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "experUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "charmSeq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "goldAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "ranking", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "rankingType", RealmFieldType.STRING, false, false, false);
        // The result is stored in expectedObjectSchemaInfo and never rebuilt.
        return builder.build();
    }

    // Returns the shared instance built when the class loaded, not a fresh one.
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Resolves column keys against a live schema, which must contain a UserRankInfo class for the
    // constructor's lookup.
    public static com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy.ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy.ColumnInfo(schemaInfo);
    }

    // Creates a new managed object first and then applies only the keys present in json; keys that
    // are absent leave the row's initial values in place. Because it creates an object, it must
    // run inside a write transaction.
    @SuppressWarnings("cast")
    public static UserRankInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list means no field is skipped when defaults are applied.
        final List<String> excludeFields = Collections.<String>emptyList();
        // The true argument accepts default values, so setter writes made while the proxy is under
        // construction reach the row.
        UserRankInfo obj = realm.createObjectInternal(UserRankInfo.class, true, excludeFields);
        final com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj;
        // Keys are applied in this fixed order, so an exception at a later key leaves the earlier
        // fields already written to the new object.
        if (json.has("uid")) {
            // A key that is present but null is treated differently from an absent key: for
            // required integers it throws, and for strings it writes null.
            if (json.isNull("uid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
            } else {
                // Goes through the proxy setter, which by now writes the row directly because
                // construction has finished.
                objProxy.realmSet$uid((int) json.getInt("uid"));
            }
        }
        if (json.has("erbanNo")) {
            if (json.isNull("erbanNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'erbanNo' to null.");
            } else {
                objProxy.realmSet$erbanNo((int) json.getInt("erbanNo"));
            }
        }
        if (json.has("nick")) {
            if (json.isNull("nick")) {
                objProxy.realmSet$nick(null);
            } else {
                objProxy.realmSet$nick((String) json.getString("nick"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                objProxy.realmSet$avatar(null);
            } else {
                objProxy.realmSet$avatar((String) json.getString("avatar"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
            } else {
                objProxy.realmSet$gender((int) json.getInt("gender"));
            }
        }
        if (json.has("experSeq")) {
            if (json.isNull("experSeq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'experSeq' to null.");
            } else {
                objProxy.realmSet$experSeq((int) json.getInt("experSeq"));
            }
        }
        if (json.has("experUrl")) {
            if (json.isNull("experUrl")) {
                objProxy.realmSet$experUrl(null);
            } else {
                objProxy.realmSet$experUrl((String) json.getString("experUrl"));
            }
        }
        if (json.has("charmSeq")) {
            if (json.isNull("charmSeq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'charmSeq' to null.");
            } else {
                objProxy.realmSet$charmSeq((int) json.getInt("charmSeq"));
            }
        }
        if (json.has("goldAmount")) {
            if (json.isNull("goldAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goldAmount' to null.");
            } else {
                // Read with getLong, so amounts beyond the int range are kept.
                objProxy.realmSet$goldAmount((long) json.getLong("goldAmount"));
            }
        }
        if (json.has("ranking")) {
            if (json.isNull("ranking")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ranking' to null.");
            } else {
                objProxy.realmSet$ranking((int) json.getInt("ranking"));
            }
        }
        if (json.has("rankingType")) {
            if (json.isNull("rankingType")) {
                objProxy.realmSet$rankingType(null);
            } else {
                objProxy.realmSet$rankingType((String) json.getString("rankingType"));
            }
        }
        return obj;
    }

    // Streams one JSON object into an unmanaged UserRankInfo and copies it into the Realm only
    // after endObject. A rejected null or a read error therefore throws before any row is created.
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static UserRankInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain UserRankInfo rather than a proxy, so its setters store values in Java fields and
        // never touch a table.
        final UserRankInfo obj = new UserRankInfo();
        final com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object. Keys may arrive in any order,
        // and if a key repeats, its last value wins.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are compared exactly, so a key that differs in case falls through to the skip
            // at the end.
            String name = reader.nextName();
            if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has already moved
                    // past the value when the exception propagates.
                    reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
                } else {
                    // nextInt fails on a value it cannot read as an int, such as a non-numeric
                    // string.
                    objProxy.realmSet$uid((int) reader.nextInt());
                }
            } else if (name.equals("erbanNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'erbanNo' to null.");
                } else {
                    objProxy.realmSet$erbanNo((int) reader.nextInt());
                }
            } else if (name.equals("nick")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nick(null);
                } else {
                    objProxy.realmSet$nick((String) reader.nextString());
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$avatar(null);
                } else {
                    objProxy.realmSet$avatar((String) reader.nextString());
                }
            } else if (name.equals("gender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
                } else {
                    objProxy.realmSet$gender((int) reader.nextInt());
                }
            } else if (name.equals("experSeq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'experSeq' to null.");
                } else {
                    objProxy.realmSet$experSeq((int) reader.nextInt());
                }
            } else if (name.equals("experUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$experUrl(null);
                } else {
                    objProxy.realmSet$experUrl((String) reader.nextString());
                }
            } else if (name.equals("charmSeq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'charmSeq' to null.");
                } else {
                    objProxy.realmSet$charmSeq((int) reader.nextInt());
                }
            } else if (name.equals("goldAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'goldAmount' to null.");
                } else {
                    // nextLong keeps the full range of goldAmount.
                    objProxy.realmSet$goldAmount((long) reader.nextLong());
                }
            } else if (name.equals("ranking")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'ranking' to null.");
                } else {
                    objProxy.realmSet$ranking((int) reader.nextInt());
                }
            } else if (name.equals("rankingType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rankingType(null);
                } else {
                    objProxy.realmSet$rankingType((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, including nested objects or arrays, so extra fields in
                // the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the plain object into a managed row. The caller receives that managed
        // object, not obj.
        return realm.copyToRealm(obj);
    }

    // Puts the Realm, row and this model's ColumnInfo into the thread-local context, constructs
    // the proxy, and then clears the context so a later construction cannot pick up this row.
    static com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false means setter writes made during construction are ignored, so they cannot
        // overwrite the existing row's values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserRankInfo.class), false, Collections.<String>emptyList());
        com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy obj = new com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    // Returns object itself when a live Realm at the same path already manages it. Returns the
    // cached copy when this operation has already copied object. Otherwise it creates a new row
    // through copy.
    public static UserRankInfo copyOrUpdate(Realm realm, com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy.ColumnInfo columnInfo, UserRankInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        UserRankInfo result = null;
        // Frozen objects skip this check and are always copied, even when they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy managedObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = managedObject.realmGet$proxyState().getRealm();
            if (otherRealm != null) {
                // Live objects cannot be used across threads, so a managed object from another
                // thread's Realm is rejected before anything is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            // Compares file paths: a managed object from the same file needs no copy, while one
            // from another file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made in this operation, so an
        // object reached twice results in a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserRankInfo) cachedRealmObject;
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    // Loads all eleven values into an OsObjectBuilder and creates the row in one step, then wraps
    // the row with newProxyInstance. It runs only after copyOrUpdate has ruled out live objects
    // from the same file.
    public static UserRankInfo copy(Realm realm, com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy.ColumnInfo columnInfo, UserRankInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserRankInfo) cachedRealmObject;
        } else {
            com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface realmObjectSource = (com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) newObject;
            Table table = realm.getTable(UserRankInfo.class);
            // The import flags given by the caller are passed straight through to the builder.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.uidIndex, realmObjectSource.realmGet$uid());
            builder.addInteger(columnInfo.erbanNoIndex, realmObjectSource.realmGet$erbanNo());
            builder.addString(columnInfo.nickIndex, realmObjectSource.realmGet$nick());
            builder.addString(columnInfo.avatarIndex, realmObjectSource.realmGet$avatar());
            builder.addInteger(columnInfo.genderIndex, realmObjectSource.realmGet$gender());
            builder.addInteger(columnInfo.experSeqIndex, realmObjectSource.realmGet$experSeq());
            builder.addString(columnInfo.experUrlIndex, realmObjectSource.realmGet$experUrl());
            builder.addInteger(columnInfo.charmSeqIndex, realmObjectSource.realmGet$charmSeq());
            builder.addInteger(columnInfo.goldAmountIndex, realmObjectSource.realmGet$goldAmount());
            builder.addInteger(columnInfo.rankingIndex, realmObjectSource.realmGet$ranking());
            builder.addString(columnInfo.rankingTypeIndex, realmObjectSource.realmGet$rankingType());
            // createNewObject returns the new row, and newProxyInstance builds the managed proxy
            // over it.
            com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Caching the copy before returning lets later references to newObject in the same
            // operation resolve to this row.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    // Writes the object's fields straight into a new row by native table pointer, without building
    // a proxy, and returns the new object key. A live object already in this Realm file simply
    // returns its own key.
    public static long insert(Realm realm, UserRankInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null 
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow().getObjectKey();
        }
        // The table and column keys are looked up on every call; the batch form below looks them
        // up once for all elements.
        Table table = realm.getTable(UserRankInfo.class);
        long tableNativePtr = table.getNativePtr();
        com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy.ColumnInfo columnInfo = (com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(UserRankInfo.class);
        // The row is created before any cell is set, and its key is cached immediately, so the map
        // records every row this call creates.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The trailing false writes each cell as a normal value, not as a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$uid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.erbanNoIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$erbanNo(), false);
        String nickValue = ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$nick();
        // Null strings are skipped, leaving the new row's column at its initial value instead of
        // writing null explicitly.
        if (nickValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, objKey, nickValue, false);
        }
        String avatarValue = ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$avatar();
        if (avatarValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, objKey, avatarValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$gender(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.experSeqIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$experSeq(), false);
        String experUrlValue = ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$experUrl();
        if (experUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experUrlIndex, objKey, experUrlValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.charmSeqIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$charmSeq(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.goldAmountIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$goldAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rankingIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$ranking(), false);
        String rankingTypeValue = ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$rankingType();
        if (rankingTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rankingTypeIndex, objKey, rankingTypeValue, false);
        }
        return objKey;
    }

    // Batch form of insert: it resolves the table and column keys once and then handles each
    // element. Elements already in the cache are skipped, so an object that appears twice in the
    // iterator gets only one row.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserRankInfo.class);
        long tableNativePtr = table.getNativePtr();
        com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy.ColumnInfo columnInfo = (com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(UserRankInfo.class);
        UserRankInfo object = null;
        while (objects.hasNext()) {
            object = (UserRankInfo) objects.next();
            if(!cache.containsKey(object)) {
                // A live object already in this Realm file only has its existing key recorded and
                // gets no new row.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow().getObjectKey());
                    continue;
                }
                // From here on, each element is handled as in the single-object insert, including
                // skipping null strings.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$uid(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.erbanNoIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$erbanNo(), false);
                String nickValue = ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$nick();
                if (nickValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, objKey, nickValue, false);
                }
                String avatarValue = ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$avatar();
                if (avatarValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, objKey, avatarValue, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$gender(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.experSeqIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$experSeq(), false);
                String experUrlValue = ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$experUrl();
                if (experUrlValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.experUrlIndex, objKey, experUrlValue, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.charmSeqIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$charmSeq(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.goldAmountIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$goldAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rankingIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$ranking(), false);
                String rankingTypeValue = ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$rankingType();
                if (rankingTypeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rankingTypeIndex, objKey, rankingTypeValue, false);
                }
            }
        }
    }

    // Same flow as insert, except that each nullable string is written explicitly, as null when
    // the source has no value. The schema declares no primary key, so each call for an unmanaged
    // object still creates a new row.
    public static long insertOrUpdate(Realm realm, UserRankInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null 
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow().getObjectKey();
        }
        Table table = realm.getTable(UserRankInfo.class);
        long tableNativePtr = table.getNativePtr();
        com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy.ColumnInfo columnInfo = (com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(UserRankInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$uid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.erbanNoIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$erbanNo(), false);
        String nickValue = ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$nick();
        if (nickValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, objKey, nickValue, false);
        } else {
            // Writing null explicitly means every column of the row is set from the object rather
            // than left at its initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nickIndex, objKey, false);
        }
        String avatarValue = ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$avatar();
        if (avatarValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, objKey, avatarValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$gender(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.experSeqIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$experSeq(), false);
        String experUrlValue = ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$experUrl();
        if (experUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experUrlIndex, objKey, experUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.experUrlIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.charmSeqIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$charmSeq(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.goldAmountIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$goldAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rankingIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$ranking(), false);
        String rankingTypeValue = ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$rankingType();
        if (rankingTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rankingTypeIndex, objKey, rankingTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rankingTypeIndex, objKey, false);
        }
        return objKey;
    }

    // Batch form of insertOrUpdate, with the same cache check and same-file handling as the batch
    // insert.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserRankInfo.class);
        long tableNativePtr = table.getNativePtr();
        com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy.ColumnInfo columnInfo = (com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(UserRankInfo.class);
        UserRankInfo object = null;
        while (objects.hasNext()) {
            object = (UserRankInfo) objects.next();
            // The cache check makes repeated elements cost nothing after their first occurrence.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$uid(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.erbanNoIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$erbanNo(), false);
                String nickValue = ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$nick();
                if (nickValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, objKey, nickValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nickIndex, objKey, false);
                }
                String avatarValue = ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$avatar();
                if (avatarValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, objKey, avatarValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$gender(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.experSeqIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$experSeq(), false);
                String experUrlValue = ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$experUrl();
                if (experUrlValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.experUrlIndex, objKey, experUrlValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.experUrlIndex, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.charmSeqIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$charmSeq(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.goldAmountIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$goldAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rankingIndex, objKey, ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$ranking(), false);
                String rankingTypeValue = ((com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface)object).realmGet$rankingType();
                if (rankingTypeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rankingTypeIndex, objKey, rankingTypeValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rankingTypeIndex, objKey, false);
                }
            }
        }
    }

    // Builds an unmanaged UserRankInfo holding the values of realmObject. It returns null when
    // realmObject is null or when currentDepth exceeds maxDepth, for example depth 2 with a
    // maxDepth of 1.
    public static UserRankInfo createDetachedCopy(UserRankInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is shared across one detach operation, so the same managed object always maps
        // to the same unmanaged object.
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final UserRankInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserRankInfo();
            // Records the depth at which this object was first reached, so a later visit can tell
            // whether it is shallower.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a smaller depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserRankInfo)cachedObject.object;
            }
            unmanagedObject = (UserRankInfo)cachedObject.object;
            // Example: an object first copied at depth 3 and then reached at depth 1 is refilled,
            // and its minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface unmanagedCopy = (com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) unmanagedObject;
        com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface realmSource = (com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxyInterface) realmObject;
        // All eleven properties are plain values, so every one of them is copied, nulls included,
        // at any depth up to maxDepth.
        unmanagedCopy.realmSet$uid(realmSource.realmGet$uid());
        unmanagedCopy.realmSet$erbanNo(realmSource.realmGet$erbanNo());
        unmanagedCopy.realmSet$nick(realmSource.realmGet$nick());
        unmanagedCopy.realmSet$avatar(realmSource.realmGet$avatar());
        unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());
        unmanagedCopy.realmSet$experSeq(realmSource.realmGet$experSeq());
        unmanagedCopy.realmSet$experUrl(realmSource.realmGet$experUrl());
        unmanagedCopy.realmSet$charmSeq(realmSource.realmGet$charmSeq());
        unmanagedCopy.realmSet$goldAmount(realmSource.realmGet$goldAmount());
        unmanagedCopy.realmSet$ranking(realmSource.realmGet$ranking());
        unmanagedCopy.realmSet$rankingType(realmSource.realmGet$rankingType());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy prints a fixed marker instead of reading its row, so toString does not
        // throw on a closed Realm or a deleted object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like UserRankInfo = proxy[{uid:7},{erbanNo:12},{nick:null},...], with a
        // null string printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("UserRankInfo = proxy[");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{erbanNo:");
        stringBuilder.append(realmGet$erbanNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nick:");
        // A string getter is called a second time to print a non-null value, so each call
        // validates the Realm and reads the cell again.
        stringBuilder.append(realmGet$nick() != null ? realmGet$nick() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{experSeq:");
        stringBuilder.append(realmGet$experSeq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{experUrl:");
        stringBuilder.append(realmGet$experUrl() != null ? realmGet$experUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{charmSeq:");
        stringBuilder.append(realmGet$charmSeq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goldAmount:");
        stringBuilder.append(realmGet$goldAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ranking:");
        stringBuilder.append(realmGet$ranking());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rankingType:");
        stringBuilder.append(realmGet$rankingType() != null ? realmGet$rankingType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // Hashes the Realm path, the table name and the object key, which are among the fields that
    // equals compares, so equal proxies get equal hashes.
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getObjectKey();

        // Standard 17/31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, while key 4294967297 gives 4294967297
        // ^ 1 = 4294967296, which becomes 0 when cast to int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Two proxies are equal only when they refer to the same object key in the same table of the
    // same Realm file, on the same thread and at the same snapshot version.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, an unmanaged UserRankInfo never equals a proxy, even when
        // all its values match.
        if (o == null || getClass() != o.getClass()) return false;
        com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy aUserRankInfo = (com_dratavan_xchat_android_core_user_bean_UserRankInfoRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm();
        BaseRealm otherRealm = aUserRankInfo.proxyState.getRealm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-tolerant comparison: two null paths count as matching, but a null path and a
        // non-null path do not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.getThreadId() != otherRealm.getThreadId()) return false;
        // The version check makes a proxy unequal to another proxy over the same row that was read
        // at a different snapshot version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aUserRankInfo.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after file, thread, version and table have matched.
        if (proxyState.getRow().getObjectKey() != aUserRankInfo.proxyState.getRow().getObjectKey()) return false;

        return true;
    }

    // The internal class name, which matches the name passed to the schema builder and looked up
    // in ColumnInfo.
    public static String getSimpleClassName() {
        return "UserRankInfo";
    }
}
