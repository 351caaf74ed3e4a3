/*
 * Maps the GuestCardInfo model onto a Realm table and moves its data between Java objects, JSON
 * and that table. A nested column-info class resolves the key of each of the 14 columns from the
 * schema. The proxy's getters and setters read and write those columns on the row held in its
 * ProxyState. Static helpers bring data in: JSON objects and streams are parsed field by field,
 * unmanaged objects are copied through an OsObjectBuilder or written column by column by the
 * insert methods, and createDetachedCopy builds unmanaged copies of managed objects. Equality and
 * hashing rest on the realm path, table name and object key of the row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dratavan.xchat_android_core.user.bean.GuestCardInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Realm-managed proxy for {@link GuestCardInfo}.
 */
@SuppressWarnings("all")
public class com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxy extends GuestCardInfo
    implements RealmObjectProxy, com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, resolved once from the schema. Every row read
     * and write in this class indexes the row with these keys. A field added to the model
     * therefore needs a key field here, a line in the constructor and a line in copy, or its
     * accessors would use a key of zero.
     */
    static final class GuestCardInfoColumnInfo extends ColumnInfo {
        /**
         * Key of the integer id column. The schema does not mark it as a primary key, so none of
         * the insert or copy paths look up an existing row by id.
         */
        long idColumn;
        long levelNameColumn;
        long signBoardColumn;
        long smallImgColumn;
        long bigImgColumn;
        long backgroundImgColumn;
        long levelupBackgroundImgColumn;
        /**
         * Key of the seq column, stored as a long and narrowed to int when read.
         */
        long seqColumn;
        long levelGrpColumn;
        /**
         * Key of the amount column, which, like createTime, is read and written as a full long
         * rather than being narrowed to int.
         */
        long amountColumn;
        long statusColumn;
        long broadcastColumn;
        long interactionColumn;
        /**
         * Key of the createTime column, the second long-typed column next to amount.
         */
        long createTimeColumn;

        /**
         * Looks up the object schema named GuestCardInfo and registers each field with it. The
         * base class is sized for 14 entries, matching the 14 addColumnDetails calls below.
         */
        GuestCardInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GuestCardInfo");
            // Each call pairs the Java field name with the column name in the stored schema,
            // identical for every field here, and returns the key that the accessors use
            // afterwards.
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.levelNameColumn = addColumnDetails("levelName", "levelName", objectSchemaInfo);
            this.signBoardColumn = addColumnDetails("signBoard", "signBoard", objectSchemaInfo);
            this.smallImgColumn = addColumnDetails("smallImg", "smallImg", objectSchemaInfo);
            this.bigImgColumn = addColumnDetails("bigImg", "bigImg", objectSchemaInfo);
            this.backgroundImgColumn = addColumnDetails("backgroundImg", "backgroundImg", objectSchemaInfo);
            this.levelupBackgroundImgColumn = addColumnDetails("levelupBackgroundImg", "levelupBackgroundImg", objectSchemaInfo);
            this.seqColumn = addColumnDetails("seq", "seq", objectSchemaInfo);
            this.levelGrpColumn = addColumnDetails("levelGrp", "levelGrp", objectSchemaInfo);
            this.amountColumn = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.statusColumn = addColumnDetails("status", "status", objectSchemaInfo);
            this.broadcastColumn = addColumnDetails("broadcast", "broadcast", objectSchemaInfo);
            this.interactionColumn = addColumnDetails("interaction", "interaction", objectSchemaInfo);
            this.createTimeColumn = addColumnDetails("createTime", "createTime", objectSchemaInfo);
        }

        /**
         * Overwrites every key in the destination with the key from the source, so one instance
         * can be refreshed from another. Both arguments are cast to this class, so passing a
         * different ColumnInfo subclass fails with a ClassCastException. A new column left out of
         * this list would keep a stale key in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GuestCardInfoColumnInfo src = (GuestCardInfoColumnInfo) rawSrc;
            final GuestCardInfoColumnInfo dst = (GuestCardInfoColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.levelNameColumn = src.levelNameColumn;
            dst.signBoardColumn = src.signBoardColumn;
            dst.smallImgColumn = src.smallImgColumn;
            dst.bigImgColumn = src.bigImgColumn;
            dst.backgroundImgColumn = src.backgroundImgColumn;
            dst.levelupBackgroundImgColumn = src.levelupBackgroundImgColumn;
            dst.seqColumn = src.seqColumn;
            dst.levelGrpColumn = src.levelGrpColumn;
            dst.amountColumn = src.amountColumn;
            dst.statusColumn = src.statusColumn;
            dst.broadcastColumn = src.broadcastColumn;
            dst.interactionColumn = src.interactionColumn;
            dst.createTimeColumn = src.createTimeColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled in by realm$injectObjectContext from the thread's object context. Every getter and
     * setter reads its column key from here.
     */
    private GuestCardInfoColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. It carries the realm, the row, the
     * default-value flag and the excluded fields for this proxy, and the static helpers reach it
     * through realmGet$proxyState.
     */
    private ProxyState<GuestCardInfo> proxyState;

    /**
     * Marks construction as finished. From then on, setters write to the row directly after a
     * validity check instead of taking their under-construction branch.
     */
    com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the per-thread object context into this proxy once. The early return keeps a second
     * call from replacing the state that is already set. The caller must have filled the context
     * with objectContext.set before building the proxy, as newProxyInstance does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is per thread, so the values read here are the ones the caller
        // stored on this same thread just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GuestCardInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GuestCardInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // False when the proxy comes from newProxyInstance. That makes the setters ignore values
        // assigned while the proxy is under construction, so an existing row's data is not
        // overwritten.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm is valid before touching the row. The stored long is narrowed to int, which
     * keeps only its low 32 bits; for example, a stored 4294967303 (2^32 + 7) would read as 7.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    /**
     * Has two modes. While the proxy is under construction, the write goes through the table using
     * the row's object key, and only if defaults are accepted. Afterwards it goes through the row
     * after a validity check. The same pattern repeats in every setter below.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Returning here drops the value, so building a proxy for a row that already
                // exists cannot clobber the stored id.
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true argument flags this write as a default value, which sets it apart
            // from the ordinary writes made once construction is finished.
            row.getTable().setLong(columnInfo.idColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // id is a required integer column, so there is no null branch; the int widens to the
        // stored long without loss.
        proxyState.getRow$realm().setLong(columnInfo.idColumn, value);
    }

    /**
     * Returns null when the optional column holds null. Like every string column in the schema,
     * levelName is not marked required.
     */
    @Override
    public String realmGet$levelName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.levelNameColumn);
    }

    /**
     * Null goes through setNull because the string column is nullable. The null test is repeated
     * in both the construction path and the normal path, so each path handles null on its own.
     */
    @Override
    public void realmSet$levelName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Under construction, a null default is stored through the table call that takes the
            // object key, mirroring the setString call below it.
            if (value == null) {
                row.getTable().setNull(columnInfo.levelNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.levelNameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the column rather than being passed to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.levelNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.levelNameColumn, value);
    }

    /**
     * Reads the nullable signBoard column of the current row after the validity check.
     */
    @Override
    public String realmGet$signBoard() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.signBoardColumn);
    }

    /**
     * Same two-mode split as the other string setters: construction writes are gated by the
     * default-value flag, and later writes are checked for validity first.
     */
    @Override
    public void realmSet$signBoard(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null signBoard is stored as a null cell, which is allowed because the schema marks
            // the column as not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.signBoardColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.signBoardColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signBoardColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.signBoardColumn, value);
    }

    /**
     * Returns the smallImg text as stored, or null, without any conversion.
     */
    @Override
    public String realmGet$smallImg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.smallImgColumn);
    }

    /**
     * Writes smallImg. During construction it is written only when defaults are accepted; after
     * construction it is written after checking the realm.
     */
    @Override
    public void realmSet$smallImg(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is routed to setNull in the construction path; the normal path below does the
            // same with the row accessor.
            if (value == null) {
                row.getTable().setNull(columnInfo.smallImgColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.smallImgColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.smallImgColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.smallImgColumn, value);
    }

    /**
     * Reads bigImg from the row; the call fails first if the realm has been closed or is used from
     * another thread.
     */
    @Override
    public String realmGet$bigImg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bigImgColumn);
    }

    /**
     * Writes bigImg. A null value clears the nullable column in both modes.
     */
    @Override
    public void realmSet$bigImg(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bigImgColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bigImgColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bigImgColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bigImgColumn, value);
    }

    /**
     * Reads the nullable backgroundImg column of this proxy's row.
     */
    @Override
    public String realmGet$backgroundImg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.backgroundImgColumn);
    }

    /**
     * Same gating as the other setters: a construction-time value is dropped unless default values
     * are accepted.
     */
    @Override
    public void realmSet$backgroundImg(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backgroundImgColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.backgroundImgColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backgroundImgColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backgroundImgColumn, value);
    }

    /**
     * Reads levelupBackgroundImg, returning null for an empty cell.
     */
    @Override
    public String realmGet$levelupBackgroundImg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.levelupBackgroundImgColumn);
    }

    /**
     * Writes levelupBackgroundImg. A null becomes a null cell through setNull rather than a string
     * write.
     */
    @Override
    public void realmSet$levelupBackgroundImg(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.levelupBackgroundImgColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.levelupBackgroundImgColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.levelupBackgroundImgColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.levelupBackgroundImgColumn, value);
    }

    /**
     * seq is stored as a long and narrowed to int on read, the same as id, status, broadcast and
     * interaction.
     */
    @Override
    public int realmGet$seq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqColumn);
    }

    /**
     * seq is a required integer column, so there is no null handling; the int value widens to the
     * stored long.
     */
    @Override
    public void realmSet$seq(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.seqColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.seqColumn, value);
    }

    /**
     * Reads the nullable levelGrp string column.
     */
    @Override
    public String realmGet$levelGrp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.levelGrpColumn);
    }

    /**
     * Writes levelGrp, using setNull for null in both the construction and normal paths.
     */
    @Override
    public void realmSet$levelGrp(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.levelGrpColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.levelGrpColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.levelGrpColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.levelGrpColumn, value);
    }

    /**
     * Returns the stored long as is, so the full 64-bit range of amount round-trips without
     * narrowing.
     */
    @Override
    public long realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.amountColumn);
    }

    /**
     * amount is a required long column. The setter takes a long, so no widening or narrowing
     * happens on either side.
     */
    @Override
    public void realmSet$amount(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.amountColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.amountColumn, value);
    }

    /**
     * Narrows the stored long to int. Values written through realmSet$status always fit, because
     * that setter only accepts an int.
     */
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColumn);
    }

    /**
     * Writes status as a long. Null is impossible because the parameter is a primitive int.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColumn, value);
    }

    /**
     * Reads broadcast, narrowed to int like the other int-typed columns.
     */
    @Override
    public int realmGet$broadcast() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.broadcastColumn);
    }

    /**
     * Writes broadcast. During construction it is written only when defaults are accepted;
     * afterwards it is written after a validity check.
     */
    @Override
    public void realmSet$broadcast(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.broadcastColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.broadcastColumn, value);
    }

    /**
     * Reads interaction from the row and narrows it to int.
     */
    @Override
    public int realmGet$interaction() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.interactionColumn);
    }

    /**
     * Writes interaction following the same two-mode pattern as the other integer setters.
     */
    @Override
    public void realmSet$interaction(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.interactionColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.interactionColumn, value);
    }

    /**
     * Returns createTime as the full stored long, with no narrowing.
     */
    @Override
    public long realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createTimeColumn);
    }

    /**
     * Writes createTime. Like amount, it keeps its long type end to end.
     */
    @Override
    public void realmSet$createTime(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createTimeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createTimeColumn, value);
    }

    /**
     * Describes the table this class expects: 14 persisted properties, no computed ones, and none
     * of them a primary key or indexed. The integer columns are required and the string columns
     * are nullable. That split is why both JSON readers reject null only for the integer fields.
     * Properties are listed in the same order as in the column-info constructor.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "GuestCardInfo", false, 14, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "levelName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "signBoard", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "smallImg", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "bigImg", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "backgroundImg", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "levelupBackgroundImg", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seq", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "levelGrp", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "amount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "broadcast", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "interaction", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "createTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a fresh copy, so callers see the same
     * object on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema. Each call builds a new instance, which
     * the accessors then read their keys from.
     */
    public static GuestCardInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GuestCardInfoColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed object in the realm first, then applies each key present in the JSON. Keys
     * that are absent leave the field as the new object holds it. Because the row already exists
     * before the field checks run, a later null on an integer field throws after the object has
     * been added to the realm. No lookup by id is made, so each call adds a row.
     */
    public static GuestCardInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // An empty exclusion list means no field of the new object is skipped.
        final List<String> excludeFields = Collections.<String> emptyList();
        GuestCardInfo obj = realm.createObjectInternal(GuestCardInfo.class, true, excludeFields);
        final com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) obj;
        // has is tested before isNull so that a missing key and an explicit null are treated
        // differently: a missing key leaves the field untouched, while a null throws because id is
        // required.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as a number; a
                // fractional number such as 3.9 is truncated toward zero, giving 3.
                objProxy.realmSet$id(json.getInt("id"));
            }
        }
        if (json.has("levelName")) {
            if (json.isNull("levelName")) {
                // An explicit JSON null clears the nullable levelName column instead of raising an
                // error.
                objProxy.realmSet$levelName(null);
            } else {
                objProxy.realmSet$levelName(json.getString("levelName"));
            }
        }
        if (json.has("signBoard")) {
            if (json.isNull("signBoard")) {
                objProxy.realmSet$signBoard(null);
            } else {
                objProxy.realmSet$signBoard(json.getString("signBoard"));
            }
        }
        if (json.has("smallImg")) {
            if (json.isNull("smallImg")) {
                objProxy.realmSet$smallImg(null);
            } else {
                objProxy.realmSet$smallImg(json.getString("smallImg"));
            }
        }
        if (json.has("bigImg")) {
            if (json.isNull("bigImg")) {
                objProxy.realmSet$bigImg(null);
            } else {
                objProxy.realmSet$bigImg(json.getString("bigImg"));
            }
        }
        if (json.has("backgroundImg")) {
            if (json.isNull("backgroundImg")) {
                objProxy.realmSet$backgroundImg(null);
            } else {
                objProxy.realmSet$backgroundImg(json.getString("backgroundImg"));
            }
        }
        if (json.has("levelupBackgroundImg")) {
            if (json.isNull("levelupBackgroundImg")) {
                objProxy.realmSet$levelupBackgroundImg(null);
            } else {
                objProxy.realmSet$levelupBackgroundImg(json.getString("levelupBackgroundImg"));
            }
        }
        // seq follows the same rule as id: an absent key is ignored, and a null throws
        // IllegalArgumentException.
        if (json.has("seq")) {
            if (json.isNull("seq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
            } else {
                objProxy.realmSet$seq(json.getInt("seq"));
            }
        }
        if (json.has("levelGrp")) {
            if (json.isNull("levelGrp")) {
                objProxy.realmSet$levelGrp(null);
            } else {
                objProxy.realmSet$levelGrp(json.getString("levelGrp"));
            }
        }
        // amount is read with getLong, so values beyond the int range are kept, unlike the getInt
        // fields.
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            } else {
                objProxy.realmSet$amount(json.getLong("amount"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status(json.getInt("status"));
            }
        }
        if (json.has("broadcast")) {
            if (json.isNull("broadcast")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'broadcast' to null.");
            } else {
                objProxy.realmSet$broadcast(json.getInt("broadcast"));
            }
        }
        if (json.has("interaction")) {
            if (json.isNull("interaction")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'interaction' to null.");
            } else {
                objProxy.realmSet$interaction(json.getInt("interaction"));
            }
        }
        // createTime is also read with getLong; a JSON null throws because the column is required.
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                objProxy.realmSet$createTime(json.getLong("createTime"));
            }
        }
        // Returns the managed object created at the top of the method, now holding every value
        // that was present in the JSON.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged GuestCardInfo and copies it into the realm with a
     * single copyToRealm call at the end. If parsing throws partway, nothing has been written to
     * the realm. Unknown names are skipped, and if a key appears twice the later value wins,
     * because each occurrence calls the setter again.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static GuestCardInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        GuestCardInfo obj = new GuestCardInfo();
        final com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) obj;
        reader.beginObject();
        // Loops over the name/value pairs of the current object until the reader reports that no
        // pair is left.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Peeking lets a null be told apart from a number without consuming it. skipValue
                // then consumes the null token before the exception is raised.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value that does not fit an int,
                    // such as 1.5 or 3000000000.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("levelName")) {
                // For the nullable string fields, a JSON null is consumed and stored as null
                // rather than rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$levelName(null);
                } else {
                    objProxy.realmSet$levelName((String) reader.nextString());
                }
            } else if (name.equals("signBoard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$signBoard(null);
                } else {
                    objProxy.realmSet$signBoard((String) reader.nextString());
                }
            } else if (name.equals("smallImg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$smallImg(null);
                } else {
                    objProxy.realmSet$smallImg((String) reader.nextString());
                }
            } else if (name.equals("bigImg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bigImg(null);
                } else {
                    objProxy.realmSet$bigImg((String) reader.nextString());
                }
            } else if (name.equals("backgroundImg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$backgroundImg(null);
                } else {
                    objProxy.realmSet$backgroundImg((String) reader.nextString());
                }
            } else if (name.equals("levelupBackgroundImg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$levelupBackgroundImg(null);
                } else {
                    objProxy.realmSet$levelupBackgroundImg((String) reader.nextString());
                }
            } else if (name.equals("seq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
                } else {
                    objProxy.realmSet$seq((int) reader.nextInt());
                }
            } else if (name.equals("levelGrp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$levelGrp(null);
                } else {
                    objProxy.realmSet$levelGrp((String) reader.nextString());
                }
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
                } else {
                    // amount is read with nextLong, so 3000000000 is accepted here even though it
                    // would fail for the int fields.
                    objProxy.realmSet$amount((long) reader.nextLong());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("broadcast")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'broadcast' to null.");
                } else {
                    objProxy.realmSet$broadcast((int) reader.nextInt());
                }
            } else if (name.equals("interaction")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'interaction' to null.");
                } else {
                    objProxy.realmSet$interaction((int) reader.nextInt());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    objProxy.realmSet$createTime((long) reader.nextLong());
                }
            } else {
                // Unknown keys are consumed with skipValue, including nested objects or arrays, so
                // the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Closes the object the loop consumed, leaving the reader positioned after it for the
        // caller.
        reader.endObject();
        // Copies the unmanaged object into the realm and returns the managed copy; the local
        // unmanaged instance is not kept.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. It fills the thread's object context with the realm, the
     * row and the column info, with default values refused and no excluded fields. It then
     * constructs the proxy, which pulls that context in, and clears the context so it cannot carry
     * over to the next proxy built on this thread.
     */
    static com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument makes any setter called during construction leave the row's stored
        // values untouched.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GuestCardInfo.class), false, Collections.<String>emptyList());
        com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxy obj = new com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxy();
        // Clearing runs only after construction, because the proxy reads the context while it is
        // being constructed.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already managed by a realm at the same path. It
     * rejects an object managed on another thread, and otherwise returns a copy that was already
     * made during this operation, or makes a new one through copy.
     */
    public static GuestCardInfo copyOrUpdate(Realm realm, GuestCardInfoColumnInfo columnInfo, GuestCardInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the shortcut and the thread check entirely, and so are always
        // copied.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Comparing thread ids stops an object whose realm belongs to another thread from
                // being read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same realm file: the object is already stored there, so it is returned as is
                // instead of being duplicated.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source to its managed copy within one operation, so a source reached
        // twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GuestCardInfo) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads every field from the source through its accessors, adds all 14 values to an
     * OsObjectBuilder, creates the row in one step and wraps it with newProxyInstance. The source
     * is recorded in the cache, so repeated references within the same operation resolve to the
     * new proxy.
     */
    public static GuestCardInfo copy(Realm realm, GuestCardInfoColumnInfo columnInfo, GuestCardInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because callers may enter copy directly without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GuestCardInfo) cachedRealmObject;
        }
        final com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface unmanagedSource = (com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(GuestCardInfo.class);
        // The import flags from the caller are handed to the builder, which applies them when the
        // row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Null string values are passed to the builder as they are, and the nullable string
        // columns accept them.
        builder.addInteger(columnInfo.idColumn, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.levelNameColumn, unmanagedSource.realmGet$levelName());
        builder.addString(columnInfo.signBoardColumn, unmanagedSource.realmGet$signBoard());
        builder.addString(columnInfo.smallImgColumn, unmanagedSource.realmGet$smallImg());
        builder.addString(columnInfo.bigImgColumn, unmanagedSource.realmGet$bigImg());
        builder.addString(columnInfo.backgroundImgColumn, unmanagedSource.realmGet$backgroundImg());
        builder.addString(columnInfo.levelupBackgroundImgColumn, unmanagedSource.realmGet$levelupBackgroundImg());
        builder.addInteger(columnInfo.seqColumn, unmanagedSource.realmGet$seq());
        builder.addString(columnInfo.levelGrpColumn, unmanagedSource.realmGet$levelGrp());
        builder.addInteger(columnInfo.amountColumn, unmanagedSource.realmGet$amount());
        builder.addInteger(columnInfo.statusColumn, unmanagedSource.realmGet$status());
        builder.addInteger(columnInfo.broadcastColumn, unmanagedSource.realmGet$broadcast());
        builder.addInteger(columnInfo.interactionColumn, unmanagedSource.realmGet$interaction());
        builder.addInteger(columnInfo.createTimeColumn, unmanagedSource.realmGet$createTime());

        // createNewObject writes all the values at once. newProxyInstance then refuses defaults,
        // so the values just written stay in place.
        com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy lets later references to the same source, within this operation,
        // reuse this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes the object as a new row and returns its object key without building a proxy. An
     * object already managed by a realm at the same path returns its existing key and nothing is
     * written. Null strings are skipped, so those columns keep whatever a new row starts with; the
     * integer columns are always written.
     */
    public static long insert(Realm realm, GuestCardInfo object, Map<RealmModel,Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table, its native pointer and the column keys are resolved for this one object; the
        // iterator overload resolves them once for the whole batch.
        Table table = realm.getTable(GuestCardInfo.class);
        long tableNativePtr = table.getNativePtr();
        GuestCardInfoColumnInfo columnInfo = (GuestCardInfoColumnInfo) realm.getSchema().getColumnInfo(GuestCardInfo.class);
        // Creates the row first and records source to key in the caller's cache, then fills in the
        // columns one by one.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The false argument marks this as a normal write, not a default-value write.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$levelName = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$levelName();
        // A null levelName is not written, unlike in insertOrUpdate, which stores an explicit
        // null.
        if (realmGet$levelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelNameColumn, rowIndex, realmGet$levelName, false);
        }
        String realmGet$signBoard = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$signBoard();
        if (realmGet$signBoard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signBoardColumn, rowIndex, realmGet$signBoard, false);
        }
        String realmGet$smallImg = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$smallImg();
        if (realmGet$smallImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smallImgColumn, rowIndex, realmGet$smallImg, false);
        }
        String realmGet$bigImg = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$bigImg();
        if (realmGet$bigImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bigImgColumn, rowIndex, realmGet$bigImg, false);
        }
        String realmGet$backgroundImg = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$backgroundImg();
        if (realmGet$backgroundImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundImgColumn, rowIndex, realmGet$backgroundImg, false);
        }
        String realmGet$levelupBackgroundImg = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$levelupBackgroundImg();
        if (realmGet$levelupBackgroundImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelupBackgroundImgColumn, rowIndex, realmGet$levelupBackgroundImg, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seqColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$seq(), false);
        String realmGet$levelGrp = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$levelGrp();
        if (realmGet$levelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelGrpColumn, rowIndex, realmGet$levelGrp, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.amountColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$amount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.broadcastColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$broadcast(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.interactionColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$interaction(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$createTime(), false);
        // The returned key is the one stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Resolves the table and column keys once, then handles each object as the single-object
     * insert does. Objects already in the cache are skipped, so an iterator yielding [a, a, b]
     * produces two rows, not three. Objects managed at the same path are recorded with their
     * existing key and are not written again.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GuestCardInfo.class);
        long tableNativePtr = table.getNativePtr();
        GuestCardInfoColumnInfo columnInfo = (GuestCardInfoColumnInfo) realm.getSchema().getColumnInfo(GuestCardInfo.class);
        GuestCardInfo object = null;
        while (objects.hasNext()) {
            // The cast fails with a ClassCastException if the iterator yields a model of another
            // type.
            object = (GuestCardInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Putting the existing key in the cache lets later duplicates of this object
                    // take the skip at the top of the loop.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each new row is created and recorded in the cache before its fields are set, as in
            // the single-object form.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$id(), false);
            String realmGet$levelName = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$levelName();
            if (realmGet$levelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelNameColumn, rowIndex, realmGet$levelName, false);
            }
            String realmGet$signBoard = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$signBoard();
            if (realmGet$signBoard != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signBoardColumn, rowIndex, realmGet$signBoard, false);
            }
            String realmGet$smallImg = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$smallImg();
            if (realmGet$smallImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.smallImgColumn, rowIndex, realmGet$smallImg, false);
            }
            String realmGet$bigImg = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$bigImg();
            if (realmGet$bigImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bigImgColumn, rowIndex, realmGet$bigImg, false);
            }
            String realmGet$backgroundImg = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$backgroundImg();
            if (realmGet$backgroundImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundImgColumn, rowIndex, realmGet$backgroundImg, false);
            }
            String realmGet$levelupBackgroundImg = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$levelupBackgroundImg();
            if (realmGet$levelupBackgroundImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelupBackgroundImgColumn, rowIndex, realmGet$levelupBackgroundImg, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.seqColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$seq(), false);
            String realmGet$levelGrp = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$levelGrp();
            if (realmGet$levelGrp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelGrpColumn, rowIndex, realmGet$levelGrp, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.amountColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$amount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.broadcastColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$broadcast(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.interactionColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$interaction(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createTimeColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$createTime(), false);
        }
    }

    /**
     * Follows the same flow as insert, except that a null string is written as an explicit null
     * instead of being skipped. The schema declares no primary key, so an unmanaged object still
     * gets a new row here rather than matching an existing one.
     */
    public static long insertOrUpdate(Realm realm, GuestCardInfo object, Map<RealmModel,Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GuestCardInfo.class);
        long tableNativePtr = table.getNativePtr();
        GuestCardInfoColumnInfo columnInfo = (GuestCardInfoColumnInfo) realm.getSchema().getColumnInfo(GuestCardInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$levelName = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$levelName();
        if (realmGet$levelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelNameColumn, rowIndex, realmGet$levelName, false);
        } else {
            // The explicit null makes the cell's nullness match the source object's null field.
            Table.nativeSetNull(tableNativePtr, columnInfo.levelNameColumn, rowIndex, false);
        }
        String realmGet$signBoard = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$signBoard();
        if (realmGet$signBoard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signBoardColumn, rowIndex, realmGet$signBoard, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signBoardColumn, rowIndex, false);
        }
        String realmGet$smallImg = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$smallImg();
        if (realmGet$smallImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smallImgColumn, rowIndex, realmGet$smallImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.smallImgColumn, rowIndex, false);
        }
        String realmGet$bigImg = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$bigImg();
        if (realmGet$bigImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bigImgColumn, rowIndex, realmGet$bigImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bigImgColumn, rowIndex, false);
        }
        String realmGet$backgroundImg = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$backgroundImg();
        if (realmGet$backgroundImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundImgColumn, rowIndex, realmGet$backgroundImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImgColumn, rowIndex, false);
        }
        String realmGet$levelupBackgroundImg = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$levelupBackgroundImg();
        if (realmGet$levelupBackgroundImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelupBackgroundImgColumn, rowIndex, realmGet$levelupBackgroundImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelupBackgroundImgColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seqColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$seq(), false);
        String realmGet$levelGrp = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$levelGrp();
        if (realmGet$levelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelGrpColumn, rowIndex, realmGet$levelGrp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelGrpColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.amountColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$amount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.broadcastColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$broadcast(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.interactionColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$interaction(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$createTime(), false);
        // Returns the key of the row just created for this object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: it deduplicates through the cache, reuses the keys of objects
     * already managed at the same path, and writes nulls explicitly for empty string fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GuestCardInfo.class);
        long tableNativePtr = table.getNativePtr();
        GuestCardInfoColumnInfo columnInfo = (GuestCardInfoColumnInfo) realm.getSchema().getColumnInfo(GuestCardInfo.class);
        GuestCardInfo object = null;
        while (objects.hasNext()) {
            object = (GuestCardInfo) objects.next();
            // Sources already handled, whether earlier in this batch or by a previous call sharing
            // the cache, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each unmanaged object gets a fresh row; nothing is matched by id.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$id(), false);
            String realmGet$levelName = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$levelName();
            if (realmGet$levelName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelNameColumn, rowIndex, realmGet$levelName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.levelNameColumn, rowIndex, false);
            }
            String realmGet$signBoard = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$signBoard();
            if (realmGet$signBoard != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signBoardColumn, rowIndex, realmGet$signBoard, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.signBoardColumn, rowIndex, false);
            }
            String realmGet$smallImg = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$smallImg();
            if (realmGet$smallImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.smallImgColumn, rowIndex, realmGet$smallImg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.smallImgColumn, rowIndex, false);
            }
            String realmGet$bigImg = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$bigImg();
            if (realmGet$bigImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bigImgColumn, rowIndex, realmGet$bigImg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bigImgColumn, rowIndex, false);
            }
            String realmGet$backgroundImg = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$backgroundImg();
            if (realmGet$backgroundImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundImgColumn, rowIndex, realmGet$backgroundImg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImgColumn, rowIndex, false);
            }
            String realmGet$levelupBackgroundImg = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$levelupBackgroundImg();
            if (realmGet$levelupBackgroundImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelupBackgroundImgColumn, rowIndex, realmGet$levelupBackgroundImg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.levelupBackgroundImgColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.seqColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$seq(), false);
            String realmGet$levelGrp = ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$levelGrp();
            if (realmGet$levelGrp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelGrpColumn, rowIndex, realmGet$levelGrp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.levelGrpColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.amountColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$amount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.broadcastColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$broadcast(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.interactionColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$interaction(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createTimeColumn, rowIndex, ((com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) object).realmGet$createTime(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, limited by depth and shared through the cache.
     * With maxDepth 0, a call at depth 0 copies the object and a call at depth 1 returns null. An
     * object cached at depth 2 and reached again at depth 3 returns the cached copy as is. Reached
     * again at depth 1, the same instance is reused, its minDepth becomes 1 and its fields are
     * copied again.
     */
    public static GuestCardInfo createDetachedCopy(GuestCardInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Both a null source and a depth past the limit give null, and the cache is left
        // untouched.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GuestCardInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GuestCardInfo();
            // The new copy is cached before its fields are filled, recording the depth at which it
            // was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GuestCardInfo)cachedObject.object;
            }
            // Reached at a shallower depth than before: the same unmanaged instance is kept, so
            // references to it stay shared, and it is refreshed below.
            unmanagedObject = (GuestCardInfo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Every field is read from the managed source through its getter, which first checks that
        // the realm is valid, and stored into the unmanaged copy.
        com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface unmanagedCopy = (com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) unmanagedObject;
        com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface realmSource = (com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$levelName(realmSource.realmGet$levelName());
        unmanagedCopy.realmSet$signBoard(realmSource.realmGet$signBoard());
        unmanagedCopy.realmSet$smallImg(realmSource.realmGet$smallImg());
        unmanagedCopy.realmSet$bigImg(realmSource.realmGet$bigImg());
        unmanagedCopy.realmSet$backgroundImg(realmSource.realmGet$backgroundImg());
        unmanagedCopy.realmSet$levelupBackgroundImg(realmSource.realmGet$levelupBackgroundImg());
        unmanagedCopy.realmSet$seq(realmSource.realmGet$seq());
        unmanagedCopy.realmSet$levelGrp(realmSource.realmGet$levelGrp());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$broadcast(realmSource.realmGet$broadcast());
        unmanagedCopy.realmSet$interaction(realmSource.realmGet$interaction());
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());

        // The caller gets the same instance that is stored in the cache.
        return unmanagedObject;
    }

    /**
     * Formats each field as {name:value}, separated by commas, inside GuestCardInfo = proxy[...];
     * for example, GuestCardInfo = proxy[{id:3},{levelName:null},...]. Null strings print as the
     * text null.
     */
    @Override
    public String toString() {
        // For an object that is no longer valid, a fixed placeholder is returned before any getter
        // runs, since the getters would fail on an invalid realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GuestCardInfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{levelName:");
        // The getter runs twice when the value is not null: once for the test and once for the
        // append.
        stringBuilder.append(realmGet$levelName() != null ? realmGet$levelName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signBoard:");
        stringBuilder.append(realmGet$signBoard() != null ? realmGet$signBoard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smallImg:");
        stringBuilder.append(realmGet$smallImg() != null ? realmGet$smallImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bigImg:");
        stringBuilder.append(realmGet$bigImg() != null ? realmGet$bigImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundImg:");
        stringBuilder.append(realmGet$backgroundImg() != null ? realmGet$backgroundImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{levelupBackgroundImg:");
        stringBuilder.append(realmGet$levelupBackgroundImg() != null ? realmGet$levelupBackgroundImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{levelGrp:");
        stringBuilder.append(realmGet$levelGrp() != null ? realmGet$levelGrp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{broadcast:");
        stringBuilder.append(realmGet$broadcast());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interaction:");
        stringBuilder.append(realmGet$interaction());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to this proxy's realm and row, for example when insert
     * compares realm paths.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the row's object key, starting from 17 and
     * multiplying by 31 at each step. The frozen flag and the version that equals also checks are
     * not included. For example, with a null path, a null table name and key 5, the steps give 17,
     * 527, 16337, 506447, and then 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high half into its low half; a key of
        // 2^32 gives (2^32 ^ 1), which narrows to 1.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share an exact class, a realm path, a frozen state, a realm
     * version, a table name and an object key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a plain unmanaged GuestCardInfo never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxy aGuestCardInfo = (com_dratavan_xchat_android_core_user_bean_GuestCardInfoRealmProxy)o;

        final BaseRealm otherRealm = aGuestCardInfo.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Compares paths null-safely: two null paths count as equal, and a null path never matches
        // a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen and a live proxy, or proxies of the same row read at different versions, are
        // unequal. hashCode ignores the version, so equal proxies still share a hash.
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) {
            return false;
        }

        // Live realms whose versions differ compare unequal even when they point at the same row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGuestCardInfo.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely, in the same way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within the table, so this is the final test of
        // identity.
        if (proxyState.getRow$realm().getObjectKey() != aGuestCardInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same class name string that createExpectedObjectSchemaInfo and the column-info
     * constructor use for the schema.
     */
    public static String getSimpleClassName() {
        return "GuestCardInfo";
    }
}
