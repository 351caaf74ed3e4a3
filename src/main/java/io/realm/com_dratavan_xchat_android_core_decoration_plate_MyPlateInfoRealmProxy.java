/*
 * Binds a MyPlateInfo object to one row of the Realm table of that name, so that each getter and
 * setter of its sixteen persisted fields reads or writes a column of the bound row, addressed by a
 * key held in MyPlateInfoColumnInfo. newProxyInstance fills a thread-local object context before
 * it constructs a proxy, and realm$injectObjectContext copies the realm, row and column info out
 * of that context; the accessors only work after that hand-off. Static helpers move data into and
 * out of the table: two JSON readers, copyOrUpdate and copy, which build a managed copy through
 * OsObjectBuilder, insert and insertOrUpdate, which write rows through native table calls, and
 * createDetachedCopy, which fills a plain MyPlateInfo from a managed one. The copy and insert
 * helpers share a cache supplied by the caller and keyed by source object, so an object met twice
 * in one operation maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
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
 * Extends MyPlateInfo so a managed instance can be used wherever the model type is expected, while
 * overriding every realmGet$ and realmSet$ accessor so that reads and writes go to the bound row.
 */
@SuppressWarnings("all")
public class com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxy extends MyPlateInfo
    implements RealmObjectProxy, com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface {

    /**
     * Holds the column key of each persisted property, looked up once per schema, so accessors and
     * the bulk writers can address columns by key instead of by name.
     */
    static final class MyPlateInfoColumnInfo extends ColumnInfo {
        /**
         * Each field is the key that addColumnDetails returned for the property of the same name.
         * The accessors, copy, insert and insertOrUpdate all index the row through these fields,
         * so a new property needs a field here, a lookup in the constructor and a line in copy
         * below.
         */
        long auditStatusIndex;
        long comeFromIndex;
        long createTimeIndex;
        long expireTimeIndex;
        long idIndex;
        long nameplateIdIndex;
        long nameplateNameIndex;
        long nameplatePicIndex;
        long obtainDescIndex;
        long obtainTimeIndex;
        long remainTimeIndex;
        long usedIndex;
        long textDescIndex;
        long uidIndex;
        long updateTimeIndex;
        long textCountIndex;

        /**
         * Resolves every key from the object schema. The capacity of 16 passed to the superclass
         * matches the number of addColumnDetails calls below, and each call passes the property
         * name for both of its name arguments.
         */
        MyPlateInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            // The lookup uses the same class name string as createExpectedObjectSchemaInfo and
            // getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyPlateInfo");
            this.auditStatusIndex = addColumnDetails("auditStatus", "auditStatus", objectSchemaInfo);
            this.comeFromIndex = addColumnDetails("comeFrom", "comeFrom", objectSchemaInfo);
            this.createTimeIndex = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.expireTimeIndex = addColumnDetails("expireTime", "expireTime", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameplateIdIndex = addColumnDetails("nameplateId", "nameplateId", objectSchemaInfo);
            this.nameplateNameIndex = addColumnDetails("nameplateName", "nameplateName", objectSchemaInfo);
            this.nameplatePicIndex = addColumnDetails("nameplatePic", "nameplatePic", objectSchemaInfo);
            this.obtainDescIndex = addColumnDetails("obtainDesc", "obtainDesc", objectSchemaInfo);
            this.obtainTimeIndex = addColumnDetails("obtainTime", "obtainTime", objectSchemaInfo);
            this.remainTimeIndex = addColumnDetails("remainTime", "remainTime", objectSchemaInfo);
            this.usedIndex = addColumnDetails("used", "used", objectSchemaInfo);
            this.textDescIndex = addColumnDetails("textDesc", "textDesc", objectSchemaInfo);
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.updateTimeIndex = addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
            this.textCountIndex = addColumnDetails("textCount", "textCount", objectSchemaInfo);
        }

        /**
         * Overwrites all sixteen keys in the destination with the source's. Both arguments are
         * cast, so column info of any other class makes this throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MyPlateInfoColumnInfo src = (MyPlateInfoColumnInfo) rawSrc;
            final MyPlateInfoColumnInfo dst = (MyPlateInfoColumnInfo) rawDst;
            dst.auditStatusIndex = src.auditStatusIndex;
            dst.comeFromIndex = src.comeFromIndex;
            dst.createTimeIndex = src.createTimeIndex;
            dst.expireTimeIndex = src.expireTimeIndex;
            dst.idIndex = src.idIndex;
            dst.nameplateIdIndex = src.nameplateIdIndex;
            dst.nameplateNameIndex = src.nameplateNameIndex;
            dst.nameplatePicIndex = src.nameplatePicIndex;
            dst.obtainDescIndex = src.obtainDescIndex;
            dst.obtainTimeIndex = src.obtainTimeIndex;
            dst.remainTimeIndex = src.remainTimeIndex;
            dst.usedIndex = src.usedIndex;
            dst.textDescIndex = src.textDescIndex;
            dst.uidIndex = src.uidIndex;
            dst.updateTimeIndex = src.updateTimeIndex;
            dst.textCountIndex = src.textCountIndex;
        }
    }

    /**
     * Passed as the public name of the class and of each property in
     * createExpectedObjectSchemaInfo. Because it is a compile-time constant, it is already set
     * when that method runs during static initialisation of the field below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this instance belongs to, taken from the object context in
     * realm$injectObjectContext.
     */
    private MyPlateInfoColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this instance. Every
     * accessor goes through it, and realmGet$proxyState exposes it to the static helpers that test
     * whether an object is already managed. Until it is set, any accessor throws
     * NullPointerException on its first dereference.
     */
    private ProxyState<MyPlateInfo> proxyState;

    /**
     * The body dereferences proxyState with no null check, so realm$injectObjectContext must
     * already have filled it during superclass construction. Marking construction finished
     * switches every setter from the default-value branch to the normal row-write branch.
     */
    com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and flags from the context that newProxyInstance sets
     * just before construction. The early return keeps the first binding, so a second call cannot
     * move the proxy to another row. The cast assumes that the context carries MyPlateInfo column
     * info, which newProxyInstance supplies.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The thread-local returns this thread's context, so the construction and this read must
        // happen on the thread that filled it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MyPlateInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MyPlateInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The flag copied here decides whether setter calls made while the object is still under
        // construction are written or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks that the realm is still usable, then reads the column by key.
     * Integer columns hold longs and the cast keeps only the low 32 bits, so a stored 4294967297
     * would read back as 1.
     */
    @Override
    public int realmGet$auditStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.auditStatusIndex);
    }

    /**
     * Setters take one of two branches. While the object is under construction, a write is dropped
     * unless the context accepted default values; an accepted write goes through the table and is
     * flagged as a default. newProxyInstance passes false, so initialiser writes in MyPlateInfo
     * cannot overwrite a row that already holds data. After construction the realm is checked and
     * the row is written directly.
     */
    @Override
    public void realmSet$auditStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The table write is addressed by the row's object key, with the final true marking
            // the value as a default.
            row.getTable().setLong(columnInfo.auditStatusIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        // checkIfValid runs before the write, so a closed realm or use from the wrong thread
        // throws before the row is touched. Realm also rejects writes made outside a write
        // transaction.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.auditStatusIndex, (long) value);
    }

    /**
     * Reads comeFrom through the bound row with the same validity check and 32-bit narrowing as
     * realmGet$auditStatus.
     */
    @Override
    public int realmGet$comeFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.comeFromIndex);
    }

    /**
     * Both branches widen the int to long, so any int round-trips exactly: -3 is stored as -3 and
     * read back as -3.
     */
    @Override
    public void realmSet$comeFrom(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.comeFromIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.comeFromIndex, (long) value);
    }

    /**
     * String columns are nullable in this schema, so this can return null; toString prints such a
     * value as the text null.
     */
    @Override
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createTimeIndex);
    }

    /**
     * String setters add a null branch on both paths: null clears the column through setNull and
     * is never handed to setString. During construction with defaults accepted, a null still
     * becomes a null default.
     */
    @Override
    public void realmSet$createTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Checked separately on the construction branch because that branch returns before the
            // post-construction null check is reached.
            if (value == null) {
                row.getTable().setNull(columnInfo.createTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createTimeIndex, value);
    }

    /**
     * Returns the stored text unchanged; nothing in this class parses or interprets the time
     * value.
     */
    @Override
    public String realmGet$expireTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expireTimeIndex);
    }

    /**
     * Same two-branch write with a null branch as the other string setters; the value is stored as
     * given, with no format check.
     */
    @Override
    public void realmSet$expireTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expireTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.expireTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expireTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expireTimeIndex, value);
    }

    /**
     * id is read like any other integer column. Nothing in this class enforces uniqueness, and
     * insert and insertOrUpdate always add a new row even when another row holds the same id.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Writes id like any other column. Nothing in this proxy treats it as a key, so a managed
     * object's id can be changed after creation.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
    }

    /**
     * Read with the same validity check and 32-bit narrowing as the other integer getters.
     */
    @Override
    public int realmGet$nameplateId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.nameplateIdIndex);
    }

    /**
     * Required integer column: the JSON readers reject a JSON null before reaching this setter,
     * and the int parameter cannot carry null.
     */
    @Override
    public void realmSet$nameplateId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nameplateIdIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.nameplateIdIndex, (long) value);
    }

    /**
     * Can return null, since the column is nullable.
     */
    @Override
    public String realmGet$nameplateName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameplateNameIndex);
    }

    /**
     * Null clears the column, while an empty string is a separate, non-null value stored through
     * setString.
     */
    @Override
    public void realmSet$nameplateName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameplateNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameplateNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameplateNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameplateNameIndex, value);
    }

    /**
     * Returns the stored text unchanged; nothing in this class checks its content.
     */
    @Override
    public String realmGet$nameplatePic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameplatePicIndex);
    }

    /**
     * During construction with defaults accepted, the value is written as a default through the
     * table, null included.
     */
    @Override
    public void realmSet$nameplatePic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameplatePicIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameplatePicIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameplatePicIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameplatePicIndex, value);
    }

    /**
     * Nullable string read straight from the bound row after the validity check.
     */
    @Override
    public String realmGet$obtainDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.obtainDescIndex);
    }

    /**
     * Same null-aware, two-branch write as the other string setters.
     */
    @Override
    public void realmSet$obtainDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.obtainDescIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.obtainDescIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.obtainDescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.obtainDescIndex, value);
    }

    /**
     * Returns the stored text; this class performs no parsing of the time.
     */
    @Override
    public String realmGet$obtainTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.obtainTimeIndex);
    }

    /**
     * Same null-aware, two-branch write as the other string setters, with no format check on the
     * text.
     */
    @Override
    public void realmSet$obtainTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.obtainTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.obtainTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.obtainTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.obtainTimeIndex, value);
    }

    /**
     * remainTime is stored as text, not as a number, so this class does no arithmetic on it.
     */
    @Override
    public String realmGet$remainTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remainTimeIndex);
    }

    /**
     * Same null-aware, two-branch write; any string, including an empty one, is accepted as is.
     */
    @Override
    public void realmSet$remainTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remainTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.remainTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remainTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remainTimeIndex, value);
    }

    /**
     * Boolean column read directly, so no narrowing applies.
     */
    @Override
    public boolean realmGet$used() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.usedIndex);
    }

    /**
     * Same two branches through setBoolean. The column is required, so there is no null branch,
     * and the JSON readers reject a JSON null for it.
     */
    @Override
    public void realmSet$used(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.usedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.usedIndex, value);
    }

    /**
     * Nullable string read from the bound row after the validity check.
     */
    @Override
    public String realmGet$textDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.textDescIndex);
    }

    /**
     * Same null-aware, two-branch write as the other string setters.
     */
    @Override
    public void realmSet$textDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textDescIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.textDescIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textDescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textDescIndex, value);
    }

    /**
     * uid is an int column like id. copy, insert and both JSON readers pass it through unchanged,
     * so the 32-bit narrowing on read is the only conversion.
     */
    @Override
    public int realmGet$uid() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.uidIndex);
    }

    /**
     * Widened to long on both branches; the JSON readers reject a JSON null before reaching this
     * setter.
     */
    @Override
    public void realmSet$uid(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.uidIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.uidIndex, (long) value);
    }

    /**
     * Nullable string read from the bound row after the validity check.
     */
    @Override
    public String realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updateTimeIndex);
    }

    /**
     * Same null-aware, two-branch write; the text is stored without parsing.
     */
    @Override
    public void realmSet$updateTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updateTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updateTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updateTimeIndex, value);
    }

    /**
     * textCount is the last property in schema and column order, and the JSON readers, copy and
     * toString also handle it last.
     */
    @Override
    public int realmGet$textCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.textCountIndex);
    }

    /**
     * Same two-branch integer write as the other int setters.
     */
    @Override
    public void realmSet$textCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.textCountIndex, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.textCountIndex, (long) value);
    }

    /**
     * Describes the table Realm expects for MyPlateInfo: sixteen persisted properties in the same
     * order as the column info fields. The last flag of each property is true exactly for the six
     * integer columns and the boolean, the same set whose JSON nulls are rejected and whose
     * setters have no null branch. It is false for the nine string columns, which accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count of 16 here has to match the number of addPersistedProperty calls that follow,
        // with no computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MyPlateInfo", false, 16, 0);
        // The first two flags are false for every property here; only the last flag differs
        // between columns.
        builder.addPersistedProperty(NO_ALIAS, "auditStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "comeFrom", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "createTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "expireTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "nameplateId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "nameplateName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "nameplatePic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "obtainDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "obtainTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "remainTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "used", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "textDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "uid", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "updateTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "textCount", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built during class initialisation rather than building a new one
     * on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info by resolving each key from the given schema, which has to contain
     * the MyPlateInfo object schema that the constructor looks up.
     */
    public static MyPlateInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyPlateInfoColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed object first, then copies each of the sixteen keys present in the JSON
     * object. Absent keys leave that column as created, and keys outside the sixteen are ignored.
     * For example {"auditStatus":2,"createTime":null} sets auditStatus to 2 and clears createTime.
     * Because the row exists before any value is read, a failure part-way leaves a row in the
     * caller's write transaction holding only the fields set before the failure.
     */
    public static MyPlateInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The returned proxy has finished construction, so the setters below take the normal
        // row-write branch.
        MyPlateInfo obj = realm.createObjectInternal(MyPlateInfo.class, true, excludeFields);
        final com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) obj;
        // A required key that is present with a JSON null throws IllegalArgumentException; a key
        // that is absent is simply skipped.
        if (json.has("auditStatus")) {
            if (json.isNull("auditStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'auditStatus' to null.");
            } else {
                // getInt accepts a JSON number or a numeric string, so 7 and "7" both store 7; any
                // other value throws JSONException.
                objProxy.realmSet$auditStatus(json.getInt("auditStatus"));
            }
        }
        if (json.has("comeFrom")) {
            if (json.isNull("comeFrom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'comeFrom' to null.");
            } else {
                objProxy.realmSet$comeFrom(json.getInt("comeFrom"));
            }
        }
        // Nullable string columns turn a JSON null into a cleared column instead of an error.
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                objProxy.realmSet$createTime(null);
            } else {
                objProxy.realmSet$createTime(json.getString("createTime"));
            }
        }
        if (json.has("expireTime")) {
            if (json.isNull("expireTime")) {
                objProxy.realmSet$expireTime(null);
            } else {
                objProxy.realmSet$expireTime(json.getString("expireTime"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id(json.getInt("id"));
            }
        }
        if (json.has("nameplateId")) {
            if (json.isNull("nameplateId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nameplateId' to null.");
            } else {
                objProxy.realmSet$nameplateId(json.getInt("nameplateId"));
            }
        }
        if (json.has("nameplateName")) {
            if (json.isNull("nameplateName")) {
                objProxy.realmSet$nameplateName(null);
            } else {
                objProxy.realmSet$nameplateName(json.getString("nameplateName"));
            }
        }
        if (json.has("nameplatePic")) {
            if (json.isNull("nameplatePic")) {
                objProxy.realmSet$nameplatePic(null);
            } else {
                objProxy.realmSet$nameplatePic(json.getString("nameplatePic"));
            }
        }
        if (json.has("obtainDesc")) {
            if (json.isNull("obtainDesc")) {
                objProxy.realmSet$obtainDesc(null);
            } else {
                objProxy.realmSet$obtainDesc(json.getString("obtainDesc"));
            }
        }
        if (json.has("obtainTime")) {
            if (json.isNull("obtainTime")) {
                objProxy.realmSet$obtainTime(null);
            } else {
                objProxy.realmSet$obtainTime(json.getString("obtainTime"));
            }
        }
        if (json.has("remainTime")) {
            if (json.isNull("remainTime")) {
                objProxy.realmSet$remainTime(null);
            } else {
                objProxy.realmSet$remainTime(json.getString("remainTime"));
            }
        }
        // used is the only boolean. A JSON null is rejected like the integer columns, while a
        // present value is read with getBoolean.
        if (json.has("used")) {
            if (json.isNull("used")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'used' to null.");
            } else {
                objProxy.realmSet$used(json.getBoolean("used"));
            }
        }
        if (json.has("textDesc")) {
            if (json.isNull("textDesc")) {
                objProxy.realmSet$textDesc(null);
            } else {
                objProxy.realmSet$textDesc(json.getString("textDesc"));
            }
        }
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
            } else {
                objProxy.realmSet$uid(json.getInt("uid"));
            }
        }
        if (json.has("updateTime")) {
            if (json.isNull("updateTime")) {
                objProxy.realmSet$updateTime(null);
            } else {
                objProxy.realmSet$updateTime(json.getString("updateTime"));
            }
        }
        // Last of the sixteen keys. The checks are independent, so key order in the JSON object
        // has no effect on the result.
        if (json.has("textCount")) {
            if (json.isNull("textCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'textCount' to null.");
            } else {
                objProxy.realmSet$textCount(json.getInt("textCount"));
            }
        }
        // Returns the managed object itself, already written to the realm.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain MyPlateInfo and copies it into the realm
     * only at the end, so a failure part-way creates no row here. Names are handled in stream
     * order, so a repeated name overwrites the earlier value. Unknown names have their values
     * skipped so that the reader stays positioned on the next name.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MyPlateInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain object, not a proxy, so the setters below set its own state rather than writing
        // to a row.
        final MyPlateInfo obj = new MyPlateInfo();
        final com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) obj;
        // The stream has to start with an object; beginObject throws for any other token.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("auditStatus")) {
                // The null token is consumed before the exception, but the exception still aborts
                // the whole read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'auditStatus' to null.");
                } else {
                    // nextInt throws NumberFormatException when the value cannot be represented
                    // exactly as an int, for example 1.5.
                    objProxy.realmSet$auditStatus((int) reader.nextInt());
                }
            } else if (name.equals("comeFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'comeFrom' to null.");
                } else {
                    objProxy.realmSet$comeFrom((int) reader.nextInt());
                }
            } else if (name.equals("createTime")) {
                // For nullable columns the null token is consumed and the field set to null, so a
                // later duplicate name can still overwrite it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createTime(null);
                } else {
                    // nextString also accepts a number and returns its text, so 5 is stored as
                    // "5".
                    objProxy.realmSet$createTime((String) reader.nextString());
                }
            } else if (name.equals("expireTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$expireTime(null);
                } else {
                    objProxy.realmSet$expireTime((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("nameplateId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nameplateId' to null.");
                } else {
                    objProxy.realmSet$nameplateId((int) reader.nextInt());
                }
            } else if (name.equals("nameplateName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nameplateName(null);
                } else {
                    objProxy.realmSet$nameplateName((String) reader.nextString());
                }
            } else if (name.equals("nameplatePic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nameplatePic(null);
                } else {
                    objProxy.realmSet$nameplatePic((String) reader.nextString());
                }
            } else if (name.equals("obtainDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$obtainDesc(null);
                } else {
                    objProxy.realmSet$obtainDesc((String) reader.nextString());
                }
            } else if (name.equals("obtainTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$obtainTime(null);
                } else {
                    objProxy.realmSet$obtainTime((String) reader.nextString());
                }
            } else if (name.equals("remainTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$remainTime(null);
                } else {
                    objProxy.realmSet$remainTime((String) reader.nextString());
                }
            } else if (name.equals("used")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'used' to null.");
                } else {
                    // nextBoolean accepts only a JSON true or false and throws for any other
                    // token.
                    objProxy.realmSet$used((boolean) reader.nextBoolean());
                }
            } else if (name.equals("textDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$textDesc(null);
                } else {
                    objProxy.realmSet$textDesc((String) reader.nextString());
                }
            } else if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uid' to null.");
                } else {
                    objProxy.realmSet$uid((int) reader.nextInt());
                }
            } else if (name.equals("updateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updateTime(null);
                } else {
                    objProxy.realmSet$updateTime((String) reader.nextString());
                }
            } else if (name.equals("textCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'textCount' to null.");
                } else {
                    objProxy.realmSet$textCount((int) reader.nextInt());
                }
            } else {
                // Skipping the whole value, including a nested object or array, keeps the reader
                // aligned on the next name.
                reader.skipValue();
            }
        }
        // hasNext has just returned false, so the next token is the object's closing brace.
        reader.endObject();
        // The caller receives the managed copy that copyToRealm returns, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is filled before the
     * constructor so that realm$injectObjectContext can read it.
     */
    static com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so initialiser writes during construction are dropped
        // instead of overwriting data already in the row. The exclude list is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MyPlateInfo.class), false, Collections.<String>emptyList());
        com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxy obj = new com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxy();
        // Cleared so that a later construction on this thread cannot pick up this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed MyPlateInfo in realm for the given object. A live, unfrozen proxy attached
     * to a realm on the same thread with the same path is returned unchanged, and one from a realm
     * on another thread is rejected. Anything else, including a frozen object or a proxy from
     * another realm file, is copied unless the cache already maps it.
     */
    public static MyPlateInfo copyOrUpdate(Realm realm, MyPlateInfoColumnInfo columnInfo, MyPlateInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path check, so an object from another thread is
            // rejected even when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An equal path means the object already lives in this realm file, so no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied in this operation returns its earlier copy instead of creating a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyPlateInfo) cachedRealmObject;
        }

        // Reached for unmanaged objects, frozen objects and proxies of another file.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the object's current values and wraps it in a proxy. The source is
     * read through its interface getters, so it can be a plain object or a proxy of another realm.
     * Recording the result in the cache means a second request for the same source within one
     * operation returns the same managed copy.
     */
    public static MyPlateInfo copy(Realm realm, MyPlateInfoColumnInfo columnInfo, MyPlateInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyPlateInfo) cachedRealmObject;
        }

        // The cast requires the source to implement the proxy interface; a plain MyPlateInfo
        // passes because copyOrUpdate already casts objects of this type the same way.
        com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface realmObjectSource = (com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(MyPlateInfo.class);
        // The builder collects all sixteen values and createNewObject writes them as one new row;
        // the caller's flags are passed to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.auditStatusIndex, realmObjectSource.realmGet$auditStatus());
        builder.addInteger(columnInfo.comeFromIndex, realmObjectSource.realmGet$comeFrom());
        builder.addString(columnInfo.createTimeIndex, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.expireTimeIndex, realmObjectSource.realmGet$expireTime());
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.nameplateIdIndex, realmObjectSource.realmGet$nameplateId());
        builder.addString(columnInfo.nameplateNameIndex, realmObjectSource.realmGet$nameplateName());
        builder.addString(columnInfo.nameplatePicIndex, realmObjectSource.realmGet$nameplatePic());
        builder.addString(columnInfo.obtainDescIndex, realmObjectSource.realmGet$obtainDesc());
        builder.addString(columnInfo.obtainTimeIndex, realmObjectSource.realmGet$obtainTime());
        builder.addString(columnInfo.remainTimeIndex, realmObjectSource.realmGet$remainTime());
        builder.addBoolean(columnInfo.usedIndex, realmObjectSource.realmGet$used());
        builder.addString(columnInfo.textDescIndex, realmObjectSource.realmGet$textDesc());
        builder.addInteger(columnInfo.uidIndex, realmObjectSource.realmGet$uid());
        builder.addString(columnInfo.updateTimeIndex, realmObjectSource.realmGet$updateTime());
        builder.addInteger(columnInfo.textCountIndex, realmObjectSource.realmGet$textCount());

        // The new row is wrapped through newProxyInstance, so the returned object reads the values
        // just written.
        com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache is keyed by the source object, not by any field value, so two distinct objects
        // with equal fields still get two rows.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes the object into a new row without creating a proxy and returns the row's object key.
     * An object already managed by a realm with the same path is not written again, and its
     * existing key is returned. Unlike insertOrUpdate, null strings are skipped rather than
     * written.
     */
    public static long insert(Realm realm, MyPlateInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MyPlateInfo.class);
        // The native pointer and the column info are fetched once and reused for every column
        // write below.
        long tableNativePtr = table.getNativePtr();
        MyPlateInfoColumnInfo columnInfo = (MyPlateInfoColumnInfo) realm.getSchema().getColumnInfo(MyPlateInfo.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before any column is written, so the cache maps the source object to
        // its row from this point on.
        cache.put(object, rowIndex);
        // The final false on each native set makes it an ordinary write rather than a default one.
        Table.nativeSetLong(tableNativePtr, columnInfo.auditStatusIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$auditStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.comeFromIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$comeFrom(), false);
        String realmGet$createTime = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$createTime();
        // A null string is skipped, so the column keeps whatever the brand-new row starts with.
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        }
        String realmGet$expireTime = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$expireTime();
        if (realmGet$expireTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, realmGet$expireTime, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nameplateIdIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$nameplateId(), false);
        String realmGet$nameplateName = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$nameplateName();
        if (realmGet$nameplateName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameplateNameIndex, rowIndex, realmGet$nameplateName, false);
        }
        String realmGet$nameplatePic = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$nameplatePic();
        if (realmGet$nameplatePic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameplatePicIndex, rowIndex, realmGet$nameplatePic, false);
        }
        String realmGet$obtainDesc = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$obtainDesc();
        if (realmGet$obtainDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.obtainDescIndex, rowIndex, realmGet$obtainDesc, false);
        }
        String realmGet$obtainTime = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$obtainTime();
        if (realmGet$obtainTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.obtainTimeIndex, rowIndex, realmGet$obtainTime, false);
        }
        String realmGet$remainTime = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$remainTime();
        if (realmGet$remainTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remainTimeIndex, rowIndex, realmGet$remainTime, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.usedIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$used(), false);
        String realmGet$textDesc = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$textDesc();
        if (realmGet$textDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textDescIndex, rowIndex, realmGet$textDesc, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$uid(), false);
        String realmGet$updateTime = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, realmGet$updateTime, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.textCountIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$textCount(), false);
        // The returned key is the same value just stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Inserts every object the iterator yields, reusing one table pointer and one column info for
     * all of them. Objects that the cache already holds are skipped, so a source appearing twice,
     * or already written earlier in the same operation, gets one row. Managed objects of a realm
     * with the same path are recorded with their existing key instead of being copied. An empty
     * iterator writes nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MyPlateInfo.class);
        long tableNativePtr = table.getNativePtr();
        MyPlateInfoColumnInfo columnInfo = (MyPlateInfoColumnInfo) realm.getSchema().getColumnInfo(MyPlateInfo.class);
        MyPlateInfo object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (MyPlateInfo) objects.next();
            // This check runs before the managed-object test, so an object cached under any key is
            // never looked at again.
            if(cache.containsKey(object)) {
                continue;
            }
            // Same-realm objects are recorded rather than written, which lets later references to
            // them resolve through the cache.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here on, each object follows the same column writes as the single insert,
            // including skipping null strings.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.auditStatusIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$auditStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.comeFromIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$comeFrom(), false);
            String realmGet$createTime = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
            }
            String realmGet$expireTime = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$expireTime();
            if (realmGet$expireTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, realmGet$expireTime, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.nameplateIdIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$nameplateId(), false);
            String realmGet$nameplateName = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$nameplateName();
            if (realmGet$nameplateName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameplateNameIndex, rowIndex, realmGet$nameplateName, false);
            }
            String realmGet$nameplatePic = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$nameplatePic();
            if (realmGet$nameplatePic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameplatePicIndex, rowIndex, realmGet$nameplatePic, false);
            }
            String realmGet$obtainDesc = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$obtainDesc();
            if (realmGet$obtainDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.obtainDescIndex, rowIndex, realmGet$obtainDesc, false);
            }
            String realmGet$obtainTime = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$obtainTime();
            if (realmGet$obtainTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.obtainTimeIndex, rowIndex, realmGet$obtainTime, false);
            }
            String realmGet$remainTime = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$remainTime();
            if (realmGet$remainTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remainTimeIndex, rowIndex, realmGet$remainTime, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.usedIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$used(), false);
            String realmGet$textDesc = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$textDesc();
            if (realmGet$textDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textDescIndex, rowIndex, realmGet$textDesc, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$uid(), false);
            String realmGet$updateTime = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$updateTime();
            if (realmGet$updateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, realmGet$updateTime, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.textCountIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$textCount(), false);
        }
    }

    /**
     * Follows the same flow as the single insert, except that a null string field is written as an
     * explicit null. A new row is always created with OsObject.createRow and no existing row is
     * looked up, so two calls with the same plain object and fresh caches give two rows.
     */
    public static long insertOrUpdate(Realm realm, MyPlateInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MyPlateInfo.class);
        long tableNativePtr = table.getNativePtr();
        MyPlateInfoColumnInfo columnInfo = (MyPlateInfoColumnInfo) realm.getSchema().getColumnInfo(MyPlateInfo.class);
        // The row is always new; the only existing rows this method touches are those of
        // same-realm objects, whose keys are returned above without writing.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.auditStatusIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$auditStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.comeFromIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$comeFrom(), false);
        String realmGet$createTime = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        } else {
            // An explicit null makes the column null whatever a new row starts with; the same
            // pattern repeats for each string column below.
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
        }
        String realmGet$expireTime = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$expireTime();
        if (realmGet$expireTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, realmGet$expireTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nameplateIdIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$nameplateId(), false);
        String realmGet$nameplateName = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$nameplateName();
        if (realmGet$nameplateName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameplateNameIndex, rowIndex, realmGet$nameplateName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameplateNameIndex, rowIndex, false);
        }
        String realmGet$nameplatePic = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$nameplatePic();
        if (realmGet$nameplatePic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameplatePicIndex, rowIndex, realmGet$nameplatePic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameplatePicIndex, rowIndex, false);
        }
        String realmGet$obtainDesc = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$obtainDesc();
        if (realmGet$obtainDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.obtainDescIndex, rowIndex, realmGet$obtainDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.obtainDescIndex, rowIndex, false);
        }
        String realmGet$obtainTime = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$obtainTime();
        if (realmGet$obtainTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.obtainTimeIndex, rowIndex, realmGet$obtainTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.obtainTimeIndex, rowIndex, false);
        }
        String realmGet$remainTime = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$remainTime();
        if (realmGet$remainTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remainTimeIndex, rowIndex, realmGet$remainTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remainTimeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.usedIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$used(), false);
        String realmGet$textDesc = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$textDesc();
        if (realmGet$textDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textDescIndex, rowIndex, realmGet$textDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textDescIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$uid(), false);
        String realmGet$updateTime = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, realmGet$updateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.textCountIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$textCount(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It applies the same cache and same-realm skips as the bulk
     * insert, and writes an explicit null for each empty string field.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MyPlateInfo.class);
        long tableNativePtr = table.getNativePtr();
        MyPlateInfoColumnInfo columnInfo = (MyPlateInfoColumnInfo) realm.getSchema().getColumnInfo(MyPlateInfo.class);
        MyPlateInfo object = null;
        while (objects.hasNext()) {
            object = (MyPlateInfo) objects.next();
            // Skips objects already handled in this operation, so duplicates in the iterator get a
            // single row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Same-realm managed objects keep their existing row, and only their key is recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.auditStatusIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$auditStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.comeFromIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$comeFrom(), false);
            String realmGet$createTime = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
            } else {
                // Writes null explicitly, as the single insertOrUpdate does.
                Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
            }
            String realmGet$expireTime = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$expireTime();
            if (realmGet$expireTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, realmGet$expireTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expireTimeIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.nameplateIdIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$nameplateId(), false);
            String realmGet$nameplateName = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$nameplateName();
            if (realmGet$nameplateName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameplateNameIndex, rowIndex, realmGet$nameplateName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameplateNameIndex, rowIndex, false);
            }
            String realmGet$nameplatePic = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$nameplatePic();
            if (realmGet$nameplatePic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameplatePicIndex, rowIndex, realmGet$nameplatePic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameplatePicIndex, rowIndex, false);
            }
            String realmGet$obtainDesc = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$obtainDesc();
            if (realmGet$obtainDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.obtainDescIndex, rowIndex, realmGet$obtainDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.obtainDescIndex, rowIndex, false);
            }
            String realmGet$obtainTime = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$obtainTime();
            if (realmGet$obtainTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.obtainTimeIndex, rowIndex, realmGet$obtainTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.obtainTimeIndex, rowIndex, false);
            }
            String realmGet$remainTime = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$remainTime();
            if (realmGet$remainTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remainTimeIndex, rowIndex, realmGet$remainTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remainTimeIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.usedIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$used(), false);
            String realmGet$textDesc = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$textDesc();
            if (realmGet$textDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textDescIndex, rowIndex, realmGet$textDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textDescIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.uidIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$uid(), false);
            String realmGet$updateTime = ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$updateTime();
            if (realmGet$updateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, realmGet$updateTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.textCountIndex, rowIndex, ((com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) object).realmGet$textCount(), false);
        }
    }

    /**
     * Produces a plain MyPlateInfo holding a managed object's current values. It returns null when
     * the object is null or when currentDepth exceeds maxDepth: with maxDepth 0, a call at depth 0
     * copies and a call at depth 1 returns null. The cache maps each managed object to its copy
     * and to the shallowest depth at which it was copied.
     */
    public static MyPlateInfo createDetachedCopy(MyPlateInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MyPlateInfo unmanagedObject;
        // The first time an object is met, a new plain instance is registered at this depth before
        // its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new MyPlateInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else  {
            // A copy made at the same or a shallower depth is reused as is: if it was cached at
            // depth 0 and is requested at depth 2, the depth-0 copy is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (MyPlateInfo) cachedObject.object;
            }
            // A copy made deeper is reused but refilled, and its minDepth is lowered to this
            // call's depth, which has more depth left below it.
            unmanagedObject = (MyPlateInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface unmanagedCopy = (com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) unmanagedObject;
        com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface realmSource = (com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxyInterface) realmObject;
        // Each field is copied by value through the managed getters, and each getter checks the
        // realm, so the source realm has to be open and used from its own thread.
        unmanagedCopy.realmSet$auditStatus(realmSource.realmGet$auditStatus());
        unmanagedCopy.realmSet$comeFrom(realmSource.realmGet$comeFrom());
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
        unmanagedCopy.realmSet$expireTime(realmSource.realmGet$expireTime());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$nameplateId(realmSource.realmGet$nameplateId());
        unmanagedCopy.realmSet$nameplateName(realmSource.realmGet$nameplateName());
        unmanagedCopy.realmSet$nameplatePic(realmSource.realmGet$nameplatePic());
        unmanagedCopy.realmSet$obtainDesc(realmSource.realmGet$obtainDesc());
        unmanagedCopy.realmSet$obtainTime(realmSource.realmGet$obtainTime());
        unmanagedCopy.realmSet$remainTime(realmSource.realmGet$remainTime());
        unmanagedCopy.realmSet$used(realmSource.realmGet$used());
        unmanagedCopy.realmSet$textDesc(realmSource.realmGet$textDesc());
        unmanagedCopy.realmSet$uid(realmSource.realmGet$uid());
        unmanagedCopy.realmSet$updateTime(realmSource.realmGet$updateTime());
        unmanagedCopy.realmSet$textCount(realmSource.realmGet$textCount());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted object or a closed realm instead of touching the row.
     * Otherwise it lists every field in schema order as {name:value} pairs separated by commas
     * inside proxy[...], for example MyPlateInfo =
     * proxy[{auditStatus:1},{comeFrom:0},{createTime:null},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyPlateInfo = proxy[");
        stringBuilder.append("{auditStatus:");
        stringBuilder.append(realmGet$auditStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comeFrom:");
        stringBuilder.append(realmGet$comeFrom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        // A non-null string column is read twice, once for the test and once to append, and a null
        // one is printed as the text null.
        stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireTime:");
        stringBuilder.append(realmGet$expireTime() != null ? realmGet$expireTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameplateId:");
        stringBuilder.append(realmGet$nameplateId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameplateName:");
        stringBuilder.append(realmGet$nameplateName() != null ? realmGet$nameplateName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameplatePic:");
        stringBuilder.append(realmGet$nameplatePic() != null ? realmGet$nameplatePic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{obtainDesc:");
        stringBuilder.append(realmGet$obtainDesc() != null ? realmGet$obtainDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{obtainTime:");
        stringBuilder.append(realmGet$obtainTime() != null ? realmGet$obtainTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remainTime:");
        stringBuilder.append(realmGet$remainTime() != null ? realmGet$remainTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{used:");
        stringBuilder.append(realmGet$used());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textDesc:");
        stringBuilder.append(realmGet$textDesc() != null ? realmGet$textDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTime:");
        stringBuilder.append(realmGet$updateTime() != null ? realmGet$updateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textCount:");
        stringBuilder.append(realmGet$textCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the per-instance state that copyOrUpdate, insert and insertOrUpdate inspect to
     * decide whether an object is already managed and in which realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the 17/31 scheme. Because equals
     * requires all three to match, equal proxies always hash alike, while unequal ones can still
     * collide.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key by XOR of its halves: key 5 gives 5, while key 4294967297 gives low
        // half 1 XOR high half 1, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this exact class and point at the same object
     * key in the same table of the same realm file, in realms that agree on frozen state and are
     * at the same version. A live proxy and a frozen proxy of the same row are therefore unequal,
     * as are proxies read at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test makes a plain MyPlateInfo with identical values unequal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxy aMyPlateInfo = (com_dratavan_xchat_android_core_decoration_plate_MyPlateInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMyPlateInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live realm never compare equal here, even when they share a path and a
        // version.
        if (realm.isFrozen() != otherRealm.isFrozen())
            return false;
        // Versions are compared after the path, so two proxies of one file read at different
        // versions differ here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMyPlateInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once realm, version and table already match.
        if (proxyState.getRow$realm().getObjectKey() != aMyPlateInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same class name string used for the schema and column info lookups.
     */
    public static String getSimpleClassName() {
        return "MyPlateInfo";
    }

}
