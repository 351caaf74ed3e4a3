/*
 * Maps the UserLevelVo model onto a Realm table of twenty columns: six integer columns that must
 * hold a value and fourteen string columns that may be null. A proxy instance is bound to one
 * table row through a ProxyState filled from the thread's object context, and its
 * realmGet$/realmSet$ accessors read and write that row using the column keys cached in
 * UserLevelVoColumnInfo. The static methods bring data into the table from a JSONObject, a
 * JsonReader stream or unmanaged instances (copy, insert, insertOrUpdate), and createDetachedCopy
 * turns a row back into an unmanaged instance. newProxyInstance must fill the thread-local context
 * before constructing a proxy and clear it afterwards, because realm$injectObjectContext takes its
 * realm, row and flags from that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dratavan.xchat_android_core.level.UserLevelVo;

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
 * Managed subclass of UserLevelVo: each overridden accessor goes to the bound database row instead
 * of a Java field, so reads always reflect the row's current state. hashCode and equals are
 * defined by row identity (realm path, table and object key) rather than by column values.
 */
@SuppressWarnings("all")
public class com_dratavan_xchat_android_core_level_UserLevelVoRealmProxy extends UserLevelVo
        implements RealmObjectProxy, com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface {

    /**
     * Holds the native column key for every persisted property, looked up by name in the schema of
     * the opened Realm. The accessors and the static insert and copy paths all index the row
     * through these keys, so a mismatch between a key and its column would silently read or write
     * the wrong field.
     */
    static final class UserLevelVoColumnInfo extends ColumnInfo {
        /**
         * Keys for the three long-valued amount columns; the matching getters return the stored
         * long with no narrowing.
         */
        long experAmountColumnIndex;
        long charmAmountColumnIndex;
        long wealthAmountColumnIndex;
        /**
         * Keys for string columns that may hold null; their setters turn a null argument into
         * setNull instead of setString.
         */
        long experUrlColumnIndex;
        long charmUrlColumnIndex;
        long wealthUrlColumnIndex;
        long experLargeColumnIndex;
        long charmLargeColumnIndex;
        long weathLargeColumnIndex;
        long experLevelNameColumnIndex;
        long charmLevelNameColumnIndex;
        long wealthLevelNameColumnIndex;
        long experLevelGrpColumnIndex;
        long charmLevelGrpColumnIndex;
        long wealthLevelGrpColumnIndex;
        /**
         * Keys for the three sequence columns, stored as integers but exposed as Java int, so
         * their getters narrow from long.
         */
        long experLevelSeqColumnIndex;
        long charmLevelSeqColumnIndex;
        long wealthLevelSeqColumnIndex;
        long wealthBackgroundColumnIndex;
        long wealthVggCarColumnIndex;

        /**
         * Resolves each key by column name against the schema of the opened Realm, so the keys
         * depend on the stored table rather than on the order of fields in this class.
         */
        UserLevelVoColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for twenty column entries, one for each addColumnDetails call below;
            // changing the number of properties needs this count changed with it.
            super(20);
            // Looks up the table's schema under its internal name "UserLevelVo"; the same name is
            // used by createExpectedObjectSchemaInfo, so the two must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserLevelVo");
            // addColumnDetails takes the Java field name and the stored column name (identical
            // here for every property) and returns the column key recorded in the field.
            this.experAmountColumnIndex = addColumnDetails("experAmount", "experAmount", objectSchemaInfo);
            this.charmAmountColumnIndex = addColumnDetails("charmAmount", "charmAmount", objectSchemaInfo);
            this.wealthAmountColumnIndex = addColumnDetails("wealthAmount", "wealthAmount", objectSchemaInfo);
            this.experUrlColumnIndex = addColumnDetails("experUrl", "experUrl", objectSchemaInfo);
            this.charmUrlColumnIndex = addColumnDetails("charmUrl", "charmUrl", objectSchemaInfo);
            this.wealthUrlColumnIndex = addColumnDetails("wealthUrl", "wealthUrl", objectSchemaInfo);
            this.experLargeColumnIndex = addColumnDetails("experLarge", "experLarge", objectSchemaInfo);
            this.charmLargeColumnIndex = addColumnDetails("charmLarge", "charmLarge", objectSchemaInfo);
            this.weathLargeColumnIndex = addColumnDetails("weathLarge", "weathLarge", objectSchemaInfo);
            this.experLevelNameColumnIndex = addColumnDetails("experLevelName", "experLevelName", objectSchemaInfo);
            this.charmLevelNameColumnIndex = addColumnDetails("charmLevelName", "charmLevelName", objectSchemaInfo);
            this.wealthLevelNameColumnIndex = addColumnDetails("wealthLevelName", "wealthLevelName", objectSchemaInfo);
            this.experLevelGrpColumnIndex = addColumnDetails("experLevelGrp", "experLevelGrp", objectSchemaInfo);
            this.charmLevelGrpColumnIndex = addColumnDetails("charmLevelGrp", "charmLevelGrp", objectSchemaInfo);
            this.wealthLevelGrpColumnIndex = addColumnDetails("wealthLevelGrp", "wealthLevelGrp", objectSchemaInfo);
            this.experLevelSeqColumnIndex = addColumnDetails("experLevelSeq", "experLevelSeq", objectSchemaInfo);
            this.charmLevelSeqColumnIndex = addColumnDetails("charmLevelSeq", "charmLevelSeq", objectSchemaInfo);
            this.wealthLevelSeqColumnIndex = addColumnDetails("wealthLevelSeq", "wealthLevelSeq", objectSchemaInfo);
            this.wealthBackgroundColumnIndex = addColumnDetails("wealthBackground", "wealthBackground", objectSchemaInfo);
            this.wealthVggCarColumnIndex = addColumnDetails("wealthVggCar", "wealthVggCar", objectSchemaInfo);
        }

        /**
         * Overwrites every key of dst with the key from src, letting one column-info object take
         * on the keys of another; a field added to this class but left out here would keep its
         * stale key.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts fail with ClassCastException if either argument is a different ColumnInfo
            // subclass, so this only works between two UserLevelVoColumnInfo objects.
            UserLevelVoColumnInfo srcInfo = (UserLevelVoColumnInfo) src;
            UserLevelVoColumnInfo dstInfo = (UserLevelVoColumnInfo) dst;
            dstInfo.experAmountColumnIndex = srcInfo.experAmountColumnIndex;
            dstInfo.charmAmountColumnIndex = srcInfo.charmAmountColumnIndex;
            dstInfo.wealthAmountColumnIndex = srcInfo.wealthAmountColumnIndex;
            dstInfo.experUrlColumnIndex = srcInfo.experUrlColumnIndex;
            dstInfo.charmUrlColumnIndex = srcInfo.charmUrlColumnIndex;
            dstInfo.wealthUrlColumnIndex = srcInfo.wealthUrlColumnIndex;
            dstInfo.experLargeColumnIndex = srcInfo.experLargeColumnIndex;
            dstInfo.charmLargeColumnIndex = srcInfo.charmLargeColumnIndex;
            dstInfo.weathLargeColumnIndex = srcInfo.weathLargeColumnIndex;
            dstInfo.experLevelNameColumnIndex = srcInfo.experLevelNameColumnIndex;
            dstInfo.charmLevelNameColumnIndex = srcInfo.charmLevelNameColumnIndex;
            dstInfo.wealthLevelNameColumnIndex = srcInfo.wealthLevelNameColumnIndex;
            dstInfo.experLevelGrpColumnIndex = srcInfo.experLevelGrpColumnIndex;
            dstInfo.charmLevelGrpColumnIndex = srcInfo.charmLevelGrpColumnIndex;
            dstInfo.wealthLevelGrpColumnIndex = srcInfo.wealthLevelGrpColumnIndex;
            dstInfo.experLevelSeqColumnIndex = srcInfo.experLevelSeqColumnIndex;
            dstInfo.charmLevelSeqColumnIndex = srcInfo.charmLevelSeqColumnIndex;
            dstInfo.wealthLevelSeqColumnIndex = srcInfo.wealthLevelSeqColumnIndex;
            dstInfo.wealthBackgroundColumnIndex = srcInfo.wealthBackgroundColumnIndex;
            dstInfo.wealthVggCarColumnIndex = srcInfo.wealthVggCarColumnIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized; it describes the table shape this proxy expects,
     * and getExpectedObjectSchemaInfo hands out the same instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to; set in realm$injectObjectContext and read
     * by every accessor, which would throw NullPointerException if it were still null.
     */
    private UserLevelVoColumnInfo columnInfo;
    /**
     * Holds the bound realm, row and construction flags; null until realm$injectObjectContext
     * runs, which is why that method uses it as its "already injected" marker.
     */
    private ProxyState<UserLevelVo> proxyState;

    /**
     * The constructor body relies on proxyState already being set by realm$injectObjectContext;
     * setConstructionFinished ends the phase in which setters take the under-construction branch.
     */
    com_dratavan_xchat_android_core_level_UserLevelVoRealmProxy() {
        // After this call isUnderConstruction is false, so every later realmSet$ call checks the
        // Realm and writes to the row directly.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and flags that newProxyInstance placed in the
     * thread-local object context; it reads whatever context is current on this thread, so it only
     * gives the right row when called inside the set/clear pair of newProxyInstance.
     */
    @Override
    public void realm$injectObjectContext() {
        // Injecting twice would replace the ProxyState and lose its construction state, so a
        // second call returns at once.
        if (this.proxyState != null) {
            return;
        }
        // objectContext is per thread, so a context set on one thread is never seen by a proxy
        // constructed on another.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The column info arrives untyped from the context; the cast assumes newProxyInstance
        // stored the UserLevelVo column info, as it does with getColumnInfo(UserLevelVo.class).
        this.columnInfo = (UserLevelVoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserLevelVo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The acceptDefaultValue flag decides whether setter calls made before construction
        // finishes are written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude-field list from the context is kept on the ProxyState; newProxyInstance
        // always passes an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$experAmount() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is required, so the read always yields a number; a row created without an
        // explicit value holds whatever the table gave it on creation.
        return (long) proxyState.getRow$realm().getLong(columnInfo.experAmountColumnIndex);
    }

    /**
     * Writes experAmount; the under-construction branch handles calls made before the constructor
     * body has run, and the normal branch writes through the row after checking the Realm.
     */
    @Override
    public void realmSet$experAmount(long value) {
        // True until the proxy's own constructor calls setConstructionFinished, so any setter
        // reached earlier, for instance from the superclass constructor, lands here.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so while a proxy for an existing row is
            // being constructed, initial values are dropped and cannot overwrite what the row
            // already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Writes through the table with the row's object key and passes true as the
            // default-value flag instead of going through Row.setLong, marking the write as a
            // default-value write.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.experAmountColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        // The normal path validates the Realm first, so a setter on a closed Realm fails before
        // any write is attempted.
        proxyState.getRealm$realm().checkIfValid();
        // Row.setLong stores the value in the experAmount column of the bound row; no range check
        // is needed because the Java type and column both hold 64 bits.
        proxyState.getRow$realm().setLong(columnInfo.experAmountColumnIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$charmAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.charmAmountColumnIndex);
    }

    /**
     * Writes charmAmount by the same rules as realmSet$experAmount: dropped or written as a
     * default during construction, otherwise validated and written to the row.
     */
    @Override
    public void realmSet$charmAmount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.charmAmountColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.charmAmountColumnIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$wealthAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.wealthAmountColumnIndex);
    }

    /**
     * Writes wealthAmount; when acceptDefaultValue is false and the proxy is still under
     * construction, the value is silently ignored rather than stored.
     */
    @Override
    public void realmSet$wealthAmount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.wealthAmountColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.wealthAmountColumnIndex, value);
    }

    @Override
    public String realmGet$experUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.experUrlColumnIndex);
    }

    /**
     * Stores experUrl; during construction a null becomes setNull and any other value setString,
     * both flagged as defaults, and afterwards the same split is made on the row.
     */
    @Override
    public void realmSet$experUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // A null value must go through setNull because setString is not used for nulls on this
            // column.
            if (value == null) {
                row.getTable().setNull(columnInfo.experUrlColumnIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.experUrlColumnIndex, row.getObjectKey(), value, true);
                return;
            }
        }

        // Once construction has finished the Realm is checked before either write, so a null on a
        // closed Realm fails the same way as a non-null value.
        proxyState.getRealm$realm().checkIfValid();
        // A null argument clears the column and returns; the empty string is not treated as null
        // and is stored as a string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.experUrlColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.experUrlColumnIndex, value);
    }

    @Override
    public String realmGet$charmUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.charmUrlColumnIndex);
    }

    /**
     * Stores charmUrl, mapping null to a null column and anything else to a string, with the same
     * construction-time handling as the other setters.
     */
    @Override
    public void realmSet$charmUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.charmUrlColumnIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.charmUrlColumnIndex, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.charmUrlColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.charmUrlColumnIndex, value);
    }

    @Override
    public String realmGet$wealthUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.wealthUrlColumnIndex);
    }

    /**
     * Stores wealthUrl; before construction finishes the write only happens when the context
     * allowed default values.
     */
    @Override
    public void realmSet$wealthUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wealthUrlColumnIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.wealthUrlColumnIndex, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wealthUrlColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.wealthUrlColumnIndex, value);
    }

    @Override
    public String realmGet$experLarge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.experLargeColumnIndex);
    }

    /**
     * Writes experLarge, choosing setNull or setString from the argument in both the construction
     * and normal paths.
     */
    @Override
    public void realmSet$experLarge(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.experLargeColumnIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.experLargeColumnIndex, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.experLargeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.experLargeColumnIndex, value);
    }

    @Override
    public String realmGet$charmLarge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.charmLargeColumnIndex);
    }

    /**
     * Writes charmLarge; a call made after the Realm is closed fails at checkIfValid before the
     * row is touched.
     */
    @Override
    public void realmSet$charmLarge(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.charmLargeColumnIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.charmLargeColumnIndex, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.charmLargeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.charmLargeColumnIndex, value);
    }

    @Override
    public String realmGet$weathLarge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.weathLargeColumnIndex);
    }

    /**
     * Writes weathLarge; the property name matches the schema entry "weathLarge", not a
     * "wealthLarge" column.
     */
    @Override
    public void realmSet$weathLarge(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weathLargeColumnIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.weathLargeColumnIndex, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weathLargeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.weathLargeColumnIndex, value);
    }

    @Override
    public String realmGet$experLevelName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.experLevelNameColumnIndex);
    }

    /**
     * Writes experLevelName, converting a null argument into a null column value.
     */
    @Override
    public void realmSet$experLevelName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.experLevelNameColumnIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.experLevelNameColumnIndex, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.experLevelNameColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.experLevelNameColumnIndex, value);
    }

    @Override
    public String realmGet$charmLevelName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.charmLevelNameColumnIndex);
    }

    /**
     * Writes charmLevelName following the same null and construction rules as the other string
     * setters.
     */
    @Override
    public void realmSet$charmLevelName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.charmLevelNameColumnIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.charmLevelNameColumnIndex, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.charmLevelNameColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.charmLevelNameColumnIndex, value);
    }

    @Override
    public String realmGet$wealthLevelName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.wealthLevelNameColumnIndex);
    }

    /**
     * Writes wealthLevelName; during construction the row is reached through its table and object
     * key rather than through Row setters.
     */
    @Override
    public void realmSet$wealthLevelName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wealthLevelNameColumnIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.wealthLevelNameColumnIndex, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wealthLevelNameColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.wealthLevelNameColumnIndex, value);
    }

    @Override
    public String realmGet$experLevelGrp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.experLevelGrpColumnIndex);
    }

    /**
     * Writes experLevelGrp, storing null explicitly when given null.
     */
    @Override
    public void realmSet$experLevelGrp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.experLevelGrpColumnIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.experLevelGrpColumnIndex, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.experLevelGrpColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.experLevelGrpColumnIndex, value);
    }

    @Override
    public String realmGet$charmLevelGrp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.charmLevelGrpColumnIndex);
    }

    /**
     * Writes charmLevelGrp with the shared null-to-setNull rule.
     */
    @Override
    public void realmSet$charmLevelGrp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.charmLevelGrpColumnIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.charmLevelGrpColumnIndex, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.charmLevelGrpColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.charmLevelGrpColumnIndex, value);
    }

    @Override
    public String realmGet$wealthLevelGrp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.wealthLevelGrpColumnIndex);
    }

    /**
     * Writes wealthLevelGrp; during construction with default values refused, the argument is
     * discarded.
     */
    @Override
    public void realmSet$wealthLevelGrp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wealthLevelGrpColumnIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.wealthLevelGrpColumnIndex, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wealthLevelGrpColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.wealthLevelGrpColumnIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$experLevelSeq() {
        proxyState.getRealm$realm().checkIfValid();
        // The narrowing keeps only the low 32 bits: a stored 4294967297 (2^32 + 1) would be
        // returned as 1, so only values written through the int setter are guaranteed to
        // round-trip.
        return (int) proxyState.getRow$realm().getLong(columnInfo.experLevelSeqColumnIndex);
    }

    /**
     * Takes an int, which widens to long without loss when stored, so every value written here
     * reads back unchanged.
     */
    @Override
    public void realmSet$experLevelSeq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.experLevelSeqColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.experLevelSeqColumnIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$charmLevelSeq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.charmLevelSeqColumnIndex);
    }

    /**
     * Stores charmLevelSeq, widening the int argument to the long column value.
     */
    @Override
    public void realmSet$charmLevelSeq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.charmLevelSeqColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.charmLevelSeqColumnIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$wealthLevelSeq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.wealthLevelSeqColumnIndex);
    }

    /**
     * Stores wealthLevelSeq, widening the int to long; construction-time writes follow the same
     * default-value rule.
     */
    @Override
    public void realmSet$wealthLevelSeq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.wealthLevelSeqColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.wealthLevelSeqColumnIndex, value);
    }

    @Override
    public String realmGet$wealthBackground() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.wealthBackgroundColumnIndex);
    }

    /**
     * Writes wealthBackground, mapping null to a null column.
     */
    @Override
    public void realmSet$wealthBackground(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wealthBackgroundColumnIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.wealthBackgroundColumnIndex, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wealthBackgroundColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.wealthBackgroundColumnIndex, value);
    }

    @Override
    public String realmGet$wealthVggCar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.wealthVggCarColumnIndex);
    }

    /**
     * Writes wealthVggCar, the last of the twenty properties, with the same null and construction
     * handling.
     */
    @Override
    public void realmSet$wealthVggCar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wealthVggCarColumnIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.wealthVggCarColumnIndex, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wealthVggCarColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.wealthVggCarColumnIndex, value);
    }

    /**
     * Describes the table this proxy expects: the class name, twenty persisted properties and
     * their types, and which ones must hold a value.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Registers the class under the internal name "UserLevelVo", not embedded, with room for
        // twenty persisted and zero computed properties; the count matches the calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserLevelVo", false, 20, 0);
        // Every property passes false for the primary-key and index flags; the last flag is true
        // only for the six integer columns, which matches the non-nullable checks in the JSON
        // readers.
        builder.addPersistedProperty("", "experAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "charmAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "wealthAmount", RealmFieldType.INTEGER, false, false, true);
        // String properties pass false for the last flag, so they may be null, matching the
        // setNull handling in their setters.
        builder.addPersistedProperty("", "experUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "charmUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "wealthUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "experLarge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "charmLarge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "weathLarge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "experLevelName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "charmLevelName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "wealthLevelName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "experLevelGrp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "charmLevelGrp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "wealthLevelGrp", RealmFieldType.STRING, false, false, false);
        // The sequence columns are stored as INTEGER even though the Java accessors use int.
        builder.addPersistedProperty("", "experLevelSeq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "charmLevelSeq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "wealthLevelSeq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "wealthBackground", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "wealthVggCar", RealmFieldType.STRING, false, false, false);
        // The built schema is kept in expectedObjectSchemaInfo and is not rebuilt per call.
        return builder.build();
    }

    /**
     * Returns the schema description built once at class initialization.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from the schema of a particular opened Realm; each call produces a
     * new UserLevelVoColumnInfo.
     */
    public static UserLevelVoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserLevelVoColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed row and fills it from the keys present in json; absent keys leave
     * their column as created, a JSON null clears a string column, and a JSON null for any integer
     * column throws IllegalArgumentException.
     */
    public static UserLevelVo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No fields are excluded when the row is created.
        final List<String> excludeFields = Collections.emptyList();
        // The row is created before any key is read, so an exception thrown partway through leaves
        // a row with only the earlier keys applied, unless the caller's transaction is rolled
        // back.
        UserLevelVo obj = realm.createObjectInternal(UserLevelVo.class, true, excludeFields);
        // Writes go through the interface setters, so they hit the new row via the proxy's
        // accessors.
        final com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj;
        // For example {"experAmount": 12} sets experAmount to 12, while {"experAmount": null}
        // throws because the column requires a value.
        if (json.has("experAmount")) {
            if (json.isNull("experAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'experAmount' to null.");
            } else {
                // getLong throws JSONException if the value cannot be read as a number.
                objProxy.realmSet$experAmount(json.getLong("experAmount"));
            }
        }
        if (json.has("charmAmount")) {
            if (json.isNull("charmAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'charmAmount' to null.");
            } else {
                objProxy.realmSet$charmAmount(json.getLong("charmAmount"));
            }
        }
        if (json.has("wealthAmount")) {
            if (json.isNull("wealthAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wealthAmount' to null.");
            } else {
                objProxy.realmSet$wealthAmount(json.getLong("wealthAmount"));
            }
        }
        // For example {"experUrl": null} stores null and {"experUrl": "x"} stores "x"; a missing
        // key leaves the column untouched.
        if (json.has("experUrl")) {
            if (json.isNull("experUrl")) {
                objProxy.realmSet$experUrl(null);
            } else {
                objProxy.realmSet$experUrl(json.getString("experUrl"));
            }
        }
        if (json.has("charmUrl")) {
            if (json.isNull("charmUrl")) {
                objProxy.realmSet$charmUrl(null);
            } else {
                objProxy.realmSet$charmUrl(json.getString("charmUrl"));
            }
        }
        if (json.has("wealthUrl")) {
            if (json.isNull("wealthUrl")) {
                objProxy.realmSet$wealthUrl(null);
            } else {
                objProxy.realmSet$wealthUrl(json.getString("wealthUrl"));
            }
        }
        if (json.has("experLarge")) {
            if (json.isNull("experLarge")) {
                objProxy.realmSet$experLarge(null);
            } else {
                objProxy.realmSet$experLarge(json.getString("experLarge"));
            }
        }
        if (json.has("charmLarge")) {
            if (json.isNull("charmLarge")) {
                objProxy.realmSet$charmLarge(null);
            } else {
                objProxy.realmSet$charmLarge(json.getString("charmLarge"));
            }
        }
        if (json.has("weathLarge")) {
            if (json.isNull("weathLarge")) {
                objProxy.realmSet$weathLarge(null);
            } else {
                objProxy.realmSet$weathLarge(json.getString("weathLarge"));
            }
        }
        if (json.has("experLevelName")) {
            if (json.isNull("experLevelName")) {
                objProxy.realmSet$experLevelName(null);
            } else {
                objProxy.realmSet$experLevelName(json.getString("experLevelName"));
            }
        }
        if (json.has("charmLevelName")) {
            if (json.isNull("charmLevelName")) {
                objProxy.realmSet$charmLevelName(null);
            } else {
                objProxy.realmSet$charmLevelName(json.getString("charmLevelName"));
            }
        }
        if (json.has("wealthLevelName")) {
            if (json.isNull("wealthLevelName")) {
                objProxy.realmSet$wealthLevelName(null);
            } else {
                objProxy.realmSet$wealthLevelName(json.getString("wealthLevelName"));
            }
        }
        if (json.has("experLevelGrp")) {
            if (json.isNull("experLevelGrp")) {
                objProxy.realmSet$experLevelGrp(null);
            } else {
                objProxy.realmSet$experLevelGrp(json.getString("experLevelGrp"));
            }
        }
        if (json.has("charmLevelGrp")) {
            if (json.isNull("charmLevelGrp")) {
                objProxy.realmSet$charmLevelGrp(null);
            } else {
                objProxy.realmSet$charmLevelGrp(json.getString("charmLevelGrp"));
            }
        }
        if (json.has("wealthLevelGrp")) {
            if (json.isNull("wealthLevelGrp")) {
                objProxy.realmSet$wealthLevelGrp(null);
            } else {
                objProxy.realmSet$wealthLevelGrp(json.getString("wealthLevelGrp"));
            }
        }
        // The sequence columns follow the integer rule: a JSON null throws instead of storing a
        // value.
        if (json.has("experLevelSeq")) {
            if (json.isNull("experLevelSeq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'experLevelSeq' to null.");
            } else {
                // getInt reads the JSON value as an int before the setter widens it to long.
                objProxy.realmSet$experLevelSeq(json.getInt("experLevelSeq"));
            }
        }
        if (json.has("charmLevelSeq")) {
            if (json.isNull("charmLevelSeq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'charmLevelSeq' to null.");
            } else {
                objProxy.realmSet$charmLevelSeq(json.getInt("charmLevelSeq"));
            }
        }
        if (json.has("wealthLevelSeq")) {
            if (json.isNull("wealthLevelSeq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wealthLevelSeq' to null.");
            } else {
                objProxy.realmSet$wealthLevelSeq(json.getInt("wealthLevelSeq"));
            }
        }
        if (json.has("wealthBackground")) {
            if (json.isNull("wealthBackground")) {
                objProxy.realmSet$wealthBackground(null);
            } else {
                objProxy.realmSet$wealthBackground(json.getString("wealthBackground"));
            }
        }
        if (json.has("wealthVggCar")) {
            if (json.isNull("wealthVggCar")) {
                objProxy.realmSet$wealthVggCar(null);
            } else {
                objProxy.realmSet$wealthVggCar(json.getString("wealthVggCar"));
            }
        }
        // Returns the managed proxy created at the start, already carrying every applied value.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged instance, then copies it into the
     * Realm; unknown keys are skipped, a null for a string field stores null, and a null for any
     * integer field throws IllegalArgumentException.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserLevelVo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Working on an unmanaged instance means nothing reaches the database until copyToRealm,
        // so an exception while reading adds no row.
        UserLevelVo obj = new UserLevelVo();
        final com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject fails otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("experAmount")) {
                // peek checks for JSON null without consuming it, so the value can be skipped
                // rather than parsed as a number.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left after the
                    // bad value rather than on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'experAmount' to null.");
                } else {
                    // nextLong reads the number; a token that is not a number makes the reader
                    // throw.
                    objProxy.realmSet$experAmount(reader.nextLong());
                }
            } else if (name.equals("charmAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'charmAmount' to null.");
                } else {
                    objProxy.realmSet$charmAmount(reader.nextLong());
                }
            } else if (name.equals("wealthAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'wealthAmount' to null.");
                } else {
                    objProxy.realmSet$wealthAmount(reader.nextLong());
                }
            } else if (name.equals("experUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$experUrl(null);
                } else {
                    objProxy.realmSet$experUrl(reader.nextString());
                }
            } else if (name.equals("charmUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$charmUrl(null);
                } else {
                    objProxy.realmSet$charmUrl(reader.nextString());
                }
            } else if (name.equals("wealthUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$wealthUrl(null);
                } else {
                    objProxy.realmSet$wealthUrl(reader.nextString());
                }
            } else if (name.equals("experLarge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$experLarge(null);
                } else {
                    objProxy.realmSet$experLarge(reader.nextString());
                }
            } else if (name.equals("charmLarge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$charmLarge(null);
                } else {
                    objProxy.realmSet$charmLarge(reader.nextString());
                }
            } else if (name.equals("weathLarge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$weathLarge(null);
                } else {
                    objProxy.realmSet$weathLarge(reader.nextString());
                }
            } else if (name.equals("experLevelName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$experLevelName(null);
                } else {
                    objProxy.realmSet$experLevelName(reader.nextString());
                }
            } else if (name.equals("charmLevelName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$charmLevelName(null);
                } else {
                    objProxy.realmSet$charmLevelName(reader.nextString());
                }
            } else if (name.equals("wealthLevelName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$wealthLevelName(null);
                } else {
                    objProxy.realmSet$wealthLevelName(reader.nextString());
                }
            } else if (name.equals("experLevelGrp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$experLevelGrp(null);
                } else {
                    objProxy.realmSet$experLevelGrp(reader.nextString());
                }
            } else if (name.equals("charmLevelGrp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$charmLevelGrp(null);
                } else {
                    objProxy.realmSet$charmLevelGrp(reader.nextString());
                }
            } else if (name.equals("wealthLevelGrp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$wealthLevelGrp(null);
                } else {
                    objProxy.realmSet$wealthLevelGrp(reader.nextString());
                }
            } else if (name.equals("experLevelSeq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'experLevelSeq' to null.");
                } else {
                    // nextInt reads the value as an int for the int-typed setter.
                    objProxy.realmSet$experLevelSeq(reader.nextInt());
                }
            } else if (name.equals("charmLevelSeq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'charmLevelSeq' to null.");
                } else {
                    objProxy.realmSet$charmLevelSeq(reader.nextInt());
                }
            } else if (name.equals("wealthLevelSeq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'wealthLevelSeq' to null.");
                } else {
                    objProxy.realmSet$wealthLevelSeq(reader.nextInt());
                }
            } else if (name.equals("wealthBackground")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$wealthBackground(null);
                } else {
                    objProxy.realmSet$wealthBackground(reader.nextString());
                }
            } else if (name.equals("wealthVggCar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$wealthVggCar(null);
                } else {
                    objProxy.realmSet$wealthVggCar(reader.nextString());
                }
            } else {
                // Unrecognised keys have their value skipped, nested objects included, so extra
                // fields in the input do not stop the parse.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the loop ends only when the reader reports no further
        // members.
        reader.endObject();
        // copyToRealm turns the filled unmanaged object into a new managed row and returns its
        // proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by placing realm, row and column info in the thread's
     * object context, constructing the proxy, then clearing the context.
     */
    static com_dratavan_xchat_android_core_level_UserLevelVoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for acceptDefaultValue and an empty exclude list, so setter calls made
        // during construction cannot overwrite the existing row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserLevelVo.class), false, Collections.<String>emptyList());
        io.realm.com_dratavan_xchat_android_core_level_UserLevelVoRealmProxy obj = new io.realm.com_dratavan_xchat_android_core_level_UserLevelVoRealmProxy();
        // Clearing is needed so a later construction on the same thread does not pick up this row
        // from a stale context.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one: an object already managed by a live Realm at the
     * same path is returned unchanged, one seen earlier in this operation comes from cache, and
     * anything else is copied into a new row.
     */
    public static UserLevelVo copyOrUpdate(Realm realm, UserLevelVoColumnInfo columnInfo, UserLevelVo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only non-frozen proxies with a Realm take part in the thread and path checks; unmanaged
        // and frozen objects go straight to the cache and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A managed object owned by a Realm on another thread is rejected with
            // IllegalArgumentException before any data is read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path and same thread means the object already lives in this Realm, so nothing
            // needs copying; a different path falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed copy made for it, so the same object
        // referenced twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserLevelVo) cachedRealmObject;
        }

        // The update flag is passed on to copy unchanged.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row holding the source's twenty values, wraps it in a proxy and records the
     * pair in cache.
     */
    public static UserLevelVo copy(Realm realm, UserLevelVoColumnInfo columnInfo, UserLevelVo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check so a direct call to copy also avoids making a second row for an
        // object already copied.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserLevelVo) cachedRealmObject;
        }

        com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface realmObjectSource = (com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface) newObject;
        // The table is looked up by class; the supplied columnInfo must belong to this same Realm
        // for the keys to be right.
        Table table = realm.getTable(UserLevelVo.class);
        // The builder gathers every value first and creates the row in one step, rather than
        // creating an empty row and setting columns one by one.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.experAmountColumnIndex, realmObjectSource.realmGet$experAmount());
        builder.addInteger(columnInfo.charmAmountColumnIndex, realmObjectSource.realmGet$charmAmount());
        builder.addInteger(columnInfo.wealthAmountColumnIndex, realmObjectSource.realmGet$wealthAmount());
        builder.addString(columnInfo.experUrlColumnIndex, realmObjectSource.realmGet$experUrl());
        builder.addString(columnInfo.charmUrlColumnIndex, realmObjectSource.realmGet$charmUrl());
        builder.addString(columnInfo.wealthUrlColumnIndex, realmObjectSource.realmGet$wealthUrl());
        builder.addString(columnInfo.experLargeColumnIndex, realmObjectSource.realmGet$experLarge());
        builder.addString(columnInfo.charmLargeColumnIndex, realmObjectSource.realmGet$charmLarge());
        builder.addString(columnInfo.weathLargeColumnIndex, realmObjectSource.realmGet$weathLarge());
        builder.addString(columnInfo.experLevelNameColumnIndex, realmObjectSource.realmGet$experLevelName());
        builder.addString(columnInfo.charmLevelNameColumnIndex, realmObjectSource.realmGet$charmLevelName());
        builder.addString(columnInfo.wealthLevelNameColumnIndex, realmObjectSource.realmGet$wealthLevelName());
        builder.addString(columnInfo.experLevelGrpColumnIndex, realmObjectSource.realmGet$experLevelGrp());
        builder.addString(columnInfo.charmLevelGrpColumnIndex, realmObjectSource.realmGet$charmLevelGrp());
        builder.addString(columnInfo.wealthLevelGrpColumnIndex, realmObjectSource.realmGet$wealthLevelGrp());
        builder.addInteger(columnInfo.experLevelSeqColumnIndex, realmObjectSource.realmGet$experLevelSeq());
        builder.addInteger(columnInfo.charmLevelSeqColumnIndex, realmObjectSource.realmGet$charmLevelSeq());
        builder.addInteger(columnInfo.wealthLevelSeqColumnIndex, realmObjectSource.realmGet$wealthLevelSeq());
        builder.addString(columnInfo.wealthBackgroundColumnIndex, realmObjectSource.realmGet$wealthBackground());
        builder.addString(columnInfo.wealthVggCarColumnIndex, realmObjectSource.realmGet$wealthVggCar());

        // Creates the row with all collected values in place.
        Row row = builder.createNewObject();
        // The proxy is bound to the new row through newProxyInstance, so it starts with default
        // values refused.
        com_dratavan_xchat_android_core_level_UserLevelVoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached by the source object, so later references during the same operation reuse this
        // copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object as a new row without returning a proxy, and returns its object key; an
     * object already managed by a live Realm at the same path is not inserted again, and its
     * existing key is returned.
     */
    public static long insert(Realm realm, UserLevelVo object, Map<RealmModel,Long> cache) {
        // The path comparison is the only ownership test; unlike copyOrUpdate there is no thread
        // check here.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserLevelVo.class);
        long tableNativePtr = table.getNativePtr();
        UserLevelVoColumnInfo columnInfo = (UserLevelVoColumnInfo) realm.getSchema().getColumnInfo(UserLevelVo.class);
        // Creates an empty row and returns its key; each column is then written separately through
        // native calls.
        long key = OsObject.createRow(table);
        // The key is recorded before the columns are written, so the cache already holds it if a
        // later write throws.
        cache.put(object, key);
        com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface objectInterface = (com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface) object;
        // Integer columns are always written; the trailing false marks these as ordinary writes,
        // not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.experAmountColumnIndex, key, objectInterface.realmGet$experAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.charmAmountColumnIndex, key, objectInterface.realmGet$charmAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wealthAmountColumnIndex, key, objectInterface.realmGet$wealthAmount(), false);
        String realmGet$experUrl = objectInterface.realmGet$experUrl();
        // A null string is skipped rather than written, so the column keeps whatever value the new
        // row was created with; insertOrUpdate writes an explicit null instead.
        if (realmGet$experUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experUrlColumnIndex, key, realmGet$experUrl, false);
        }
        String realmGet$charmUrl = objectInterface.realmGet$charmUrl();
        if (realmGet$charmUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmUrlColumnIndex, key, realmGet$charmUrl, false);
        }
        String realmGet$wealthUrl = objectInterface.realmGet$wealthUrl();
        if (realmGet$wealthUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthUrlColumnIndex, key, realmGet$wealthUrl, false);
        }
        String realmGet$experLarge = objectInterface.realmGet$experLarge();
        if (realmGet$experLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experLargeColumnIndex, key, realmGet$experLarge, false);
        }
        String realmGet$charmLarge = objectInterface.realmGet$charmLarge();
        if (realmGet$charmLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmLargeColumnIndex, key, realmGet$charmLarge, false);
        }
        String realmGet$weathLarge = objectInterface.realmGet$weathLarge();
        if (realmGet$weathLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weathLargeColumnIndex, key, realmGet$weathLarge, false);
        }
        String realmGet$experLevelName = objectInterface.realmGet$experLevelName();
        if (realmGet$experLevelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experLevelNameColumnIndex, key, realmGet$experLevelName, false);
        }
        String realmGet$charmLevelName = objectInterface.realmGet$charmLevelName();
        if (realmGet$charmLevelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmLevelNameColumnIndex, key, realmGet$charmLevelName, false);
        }
        String realmGet$wealthLevelName = objectInterface.realmGet$wealthLevelName();
        if (realmGet$wealthLevelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelNameColumnIndex, key, realmGet$wealthLevelName, false);
        }
        String realmGet$experLevelGrp = objectInterface.realmGet$experLevelGrp();
        if (realmGet$experLevelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experLevelGrpColumnIndex, key, realmGet$experLevelGrp, false);
        }
        String realmGet$charmLevelGrp = objectInterface.realmGet$charmLevelGrp();
        if (realmGet$charmLevelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmLevelGrpColumnIndex, key, realmGet$charmLevelGrp, false);
        }
        String realmGet$wealthLevelGrp = objectInterface.realmGet$wealthLevelGrp();
        if (realmGet$wealthLevelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelGrpColumnIndex, key, realmGet$wealthLevelGrp, false);
        }
        // The int sequence values widen to long for the native write.
        Table.nativeSetLong(tableNativePtr, columnInfo.experLevelSeqColumnIndex, key, objectInterface.realmGet$experLevelSeq(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.charmLevelSeqColumnIndex, key, objectInterface.realmGet$charmLevelSeq(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wealthLevelSeqColumnIndex, key, objectInterface.realmGet$wealthLevelSeq(), false);
        String realmGet$wealthBackground = objectInterface.realmGet$wealthBackground();
        if (realmGet$wealthBackground != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthBackgroundColumnIndex, key, realmGet$wealthBackground, false);
        }
        String realmGet$wealthVggCar = objectInterface.realmGet$wealthVggCar();
        if (realmGet$wealthVggCar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthVggCarColumnIndex, key, realmGet$wealthVggCar, false);
        }
        // Returns the key of the new row, the same value stored in cache.
        return key;
    }

    /**
     * Inserts every object from the iterator, one new row per distinct object, and records each
     * object's key in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column info are fetched once and reused for every
        // object in the loop.
        Table table = realm.getTable(UserLevelVo.class);
        long tableNativePtr = table.getNativePtr();
        UserLevelVoColumnInfo columnInfo = (UserLevelVoColumnInfo) realm.getSchema().getColumnInfo(UserLevelVo.class);
        UserLevelVo object = null;
        while (objects.hasNext()) {
            object = (UserLevelVo) objects.next();
            // Objects already in cache are skipped, so an object appearing twice in the iterator,
            // or handled earlier with the same cache, produces only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed by a live Realm at this path is not reinserted; its
            // existing key goes into the cache so the duplicate check above also covers it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each remaining object gets a fresh row, and its key is cached before any column is
            // written.
            long key = OsObject.createRow(table);
            cache.put(object, key);
            com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface objectInterface = (com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface) object;
                // From here the column writes match the single-object insert, including skipping
                // null strings.
                Table.nativeSetLong(tableNativePtr, columnInfo.experAmountColumnIndex, key, objectInterface.realmGet$experAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.charmAmountColumnIndex, key, objectInterface.realmGet$charmAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.wealthAmountColumnIndex, key, objectInterface.realmGet$wealthAmount(), false);
                String realmGet$experUrl = objectInterface.realmGet$experUrl();
                if (realmGet$experUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.experUrlColumnIndex, key, realmGet$experUrl, false);
                }
                String realmGet$charmUrl = objectInterface.realmGet$charmUrl();
                if (realmGet$charmUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.charmUrlColumnIndex, key, realmGet$charmUrl, false);
                }
                String realmGet$wealthUrl = objectInterface.realmGet$wealthUrl();
                if (realmGet$wealthUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wealthUrlColumnIndex, key, realmGet$wealthUrl, false);
                }
                String realmGet$experLarge = objectInterface.realmGet$experLarge();
                if (realmGet$experLarge != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.experLargeColumnIndex, key, realmGet$experLarge, false);
                }
                String realmGet$charmLarge = objectInterface.realmGet$charmLarge();
                if (realmGet$charmLarge != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.charmLargeColumnIndex, key, realmGet$charmLarge, false);
                }
                String realmGet$weathLarge = objectInterface.realmGet$weathLarge();
                if (realmGet$weathLarge != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weathLargeColumnIndex, key, realmGet$weathLarge, false);
                }
                String realmGet$experLevelName = objectInterface.realmGet$experLevelName();
                if (realmGet$experLevelName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.experLevelNameColumnIndex, key, realmGet$experLevelName, false);
                }
                String realmGet$charmLevelName = objectInterface.realmGet$charmLevelName();
                if (realmGet$charmLevelName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.charmLevelNameColumnIndex, key, realmGet$charmLevelName, false);
                }
                String realmGet$wealthLevelName = objectInterface.realmGet$wealthLevelName();
                if (realmGet$wealthLevelName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelNameColumnIndex, key, realmGet$wealthLevelName, false);
                }
                String realmGet$experLevelGrp = objectInterface.realmGet$experLevelGrp();
                if (realmGet$experLevelGrp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.experLevelGrpColumnIndex, key, realmGet$experLevelGrp, false);
                }
                String realmGet$charmLevelGrp = objectInterface.realmGet$charmLevelGrp();
                if (realmGet$charmLevelGrp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.charmLevelGrpColumnIndex, key, realmGet$charmLevelGrp, false);
                }
                String realmGet$wealthLevelGrp = objectInterface.realmGet$wealthLevelGrp();
                if (realmGet$wealthLevelGrp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelGrpColumnIndex, key, realmGet$wealthLevelGrp, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.experLevelSeqColumnIndex, key, objectInterface.realmGet$experLevelSeq(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.charmLevelSeqColumnIndex, key, objectInterface.realmGet$charmLevelSeq(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.wealthLevelSeqColumnIndex, key, objectInterface.realmGet$wealthLevelSeq(), false);
                String realmGet$wealthBackground = objectInterface.realmGet$wealthBackground();
                if (realmGet$wealthBackground != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wealthBackgroundColumnIndex, key, realmGet$wealthBackground, false);
                }
                String realmGet$wealthVggCar = objectInterface.realmGet$wealthVggCar();
                if (realmGet$wealthVggCar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wealthVggCarColumnIndex, key, realmGet$wealthVggCar, false);
                }
        }
    }

    /**
     * Same flow as the single-object insert, except that every null string is written as an
     * explicit null instead of being skipped, so all twenty columns are set.
     */
    public static long insertOrUpdate(Realm realm, UserLevelVo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserLevelVo.class);
        long tableNativePtr = table.getNativePtr();
        UserLevelVoColumnInfo columnInfo = (UserLevelVoColumnInfo) realm.getSchema().getColumnInfo(UserLevelVo.class);
        // No property is registered as a primary key, so no existing row is looked up; a new row
        // is created whenever the object is not already managed at this path.
        long key = OsObject.createRow(table);
        cache.put(object, key);
        com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface objectInterface = (com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.experAmountColumnIndex, key, objectInterface.realmGet$experAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.charmAmountColumnIndex, key, objectInterface.realmGet$charmAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wealthAmountColumnIndex, key, objectInterface.realmGet$wealthAmount(), false);
        String realmGet$experUrl = objectInterface.realmGet$experUrl();
        if (realmGet$experUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experUrlColumnIndex, key, realmGet$experUrl, false);
        } else {
            // Writing null explicitly sets the column even when the source value is null, where
            // insert would leave the column as created.
            Table.nativeSetNull(tableNativePtr, columnInfo.experUrlColumnIndex, key, false);
        }
        String realmGet$charmUrl = objectInterface.realmGet$charmUrl();
        if (realmGet$charmUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmUrlColumnIndex, key, realmGet$charmUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.charmUrlColumnIndex, key, false);
        }
        String realmGet$wealthUrl = objectInterface.realmGet$wealthUrl();
        if (realmGet$wealthUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthUrlColumnIndex, key, realmGet$wealthUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wealthUrlColumnIndex, key, false);
        }
        String realmGet$experLarge = objectInterface.realmGet$experLarge();
        if (realmGet$experLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experLargeColumnIndex, key, realmGet$experLarge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.experLargeColumnIndex, key, false);
        }
        String realmGet$charmLarge = objectInterface.realmGet$charmLarge();
        if (realmGet$charmLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmLargeColumnIndex, key, realmGet$charmLarge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.charmLargeColumnIndex, key, false);
        }
        String realmGet$weathLarge = objectInterface.realmGet$weathLarge();
        if (realmGet$weathLarge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weathLargeColumnIndex, key, realmGet$weathLarge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weathLargeColumnIndex, key, false);
        }
        String realmGet$experLevelName = objectInterface.realmGet$experLevelName();
        if (realmGet$experLevelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experLevelNameColumnIndex, key, realmGet$experLevelName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.experLevelNameColumnIndex, key, false);
        }
        String realmGet$charmLevelName = objectInterface.realmGet$charmLevelName();
        if (realmGet$charmLevelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmLevelNameColumnIndex, key, realmGet$charmLevelName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.charmLevelNameColumnIndex, key, false);
        }
        String realmGet$wealthLevelName = objectInterface.realmGet$wealthLevelName();
        if (realmGet$wealthLevelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelNameColumnIndex, key, realmGet$wealthLevelName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wealthLevelNameColumnIndex, key, false);
        }
        String realmGet$experLevelGrp = objectInterface.realmGet$experLevelGrp();
        if (realmGet$experLevelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.experLevelGrpColumnIndex, key, realmGet$experLevelGrp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.experLevelGrpColumnIndex, key, false);
        }
        String realmGet$charmLevelGrp = objectInterface.realmGet$charmLevelGrp();
        if (realmGet$charmLevelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.charmLevelGrpColumnIndex, key, realmGet$charmLevelGrp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.charmLevelGrpColumnIndex, key, false);
        }
        String realmGet$wealthLevelGrp = objectInterface.realmGet$wealthLevelGrp();
        if (realmGet$wealthLevelGrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelGrpColumnIndex, key, realmGet$wealthLevelGrp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wealthLevelGrpColumnIndex, key, false);
        }
        // Sequence values are written as longs here as well; integer columns have no null branch
        // because they are required.
        Table.nativeSetLong(tableNativePtr, columnInfo.experLevelSeqColumnIndex, key, objectInterface.realmGet$experLevelSeq(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.charmLevelSeqColumnIndex, key, objectInterface.realmGet$charmLevelSeq(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.wealthLevelSeqColumnIndex, key, objectInterface.realmGet$wealthLevelSeq(), false);
        String realmGet$wealthBackground = objectInterface.realmGet$wealthBackground();
        if (realmGet$wealthBackground != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthBackgroundColumnIndex, key, realmGet$wealthBackground, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wealthBackgroundColumnIndex, key, false);
        }
        String realmGet$wealthVggCar = objectInterface.realmGet$wealthVggCar();
        if (realmGet$wealthVggCar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wealthVggCarColumnIndex, key, realmGet$wealthVggCar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wealthVggCarColumnIndex, key, false);
        }
        return key;
    }

    /**
     * Batch form of insertOrUpdate: skips objects already in cache, reuses the key of objects
     * already managed at this path, and writes every column, nulls included, for each new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserLevelVo.class);
        long tableNativePtr = table.getNativePtr();
        UserLevelVoColumnInfo columnInfo = (UserLevelVoColumnInfo) realm.getSchema().getColumnInfo(UserLevelVo.class);
        UserLevelVo object = null;
        while (objects.hasNext()) {
            object = (UserLevelVo) objects.next();
            // The cache check makes repeated objects in the iterator cost nothing after their
            // first row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Already-managed objects are recorded under their existing key rather than rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // A new row is created per remaining object, matching the single-object
            // insertOrUpdate.
            long key = OsObject.createRow(table);
            cache.put(object, key);
            com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface objectInterface = (com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.experAmountColumnIndex, key, objectInterface.realmGet$experAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.charmAmountColumnIndex, key, objectInterface.realmGet$charmAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.wealthAmountColumnIndex, key, objectInterface.realmGet$wealthAmount(), false);
                String realmGet$experUrl = objectInterface.realmGet$experUrl();
                if (realmGet$experUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.experUrlColumnIndex, key, realmGet$experUrl, false);
                } else {
                    // As in the single-object form, a null string is stored as a null column
                    // rather than skipped.
                    Table.nativeSetNull(tableNativePtr, columnInfo.experUrlColumnIndex, key, false);
                }
                String realmGet$charmUrl = objectInterface.realmGet$charmUrl();
                if (realmGet$charmUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.charmUrlColumnIndex, key, realmGet$charmUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.charmUrlColumnIndex, key, false);
                }
                String realmGet$wealthUrl = objectInterface.realmGet$wealthUrl();
                if (realmGet$wealthUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wealthUrlColumnIndex, key, realmGet$wealthUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wealthUrlColumnIndex, key, false);
                }
                String realmGet$experLarge = objectInterface.realmGet$experLarge();
                if (realmGet$experLarge != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.experLargeColumnIndex, key, realmGet$experLarge, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.experLargeColumnIndex, key, false);
                }
                String realmGet$charmLarge = objectInterface.realmGet$charmLarge();
                if (realmGet$charmLarge != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.charmLargeColumnIndex, key, realmGet$charmLarge, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.charmLargeColumnIndex, key, false);
                }
                String realmGet$weathLarge = objectInterface.realmGet$weathLarge();
                if (realmGet$weathLarge != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weathLargeColumnIndex, key, realmGet$weathLarge, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weathLargeColumnIndex, key, false);
                }
                String realmGet$experLevelName = objectInterface.realmGet$experLevelName();
                if (realmGet$experLevelName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.experLevelNameColumnIndex, key, realmGet$experLevelName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.experLevelNameColumnIndex, key, false);
                }
                String realmGet$charmLevelName = objectInterface.realmGet$charmLevelName();
                if (realmGet$charmLevelName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.charmLevelNameColumnIndex, key, realmGet$charmLevelName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.charmLevelNameColumnIndex, key, false);
                }
                String realmGet$wealthLevelName = objectInterface.realmGet$wealthLevelName();
                if (realmGet$wealthLevelName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelNameColumnIndex, key, realmGet$wealthLevelName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wealthLevelNameColumnIndex, key, false);
                }
                String realmGet$experLevelGrp = objectInterface.realmGet$experLevelGrp();
                if (realmGet$experLevelGrp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.experLevelGrpColumnIndex, key, realmGet$experLevelGrp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.experLevelGrpColumnIndex, key, false);
                }
                String realmGet$charmLevelGrp = objectInterface.realmGet$charmLevelGrp();
                if (realmGet$charmLevelGrp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.charmLevelGrpColumnIndex, key, realmGet$charmLevelGrp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.charmLevelGrpColumnIndex, key, false);
                }
                String realmGet$wealthLevelGrp = objectInterface.realmGet$wealthLevelGrp();
                if (realmGet$wealthLevelGrp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wealthLevelGrpColumnIndex, key, realmGet$wealthLevelGrp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wealthLevelGrpColumnIndex, key, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.experLevelSeqColumnIndex, key, objectInterface.realmGet$experLevelSeq(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.charmLevelSeqColumnIndex, key, objectInterface.realmGet$charmLevelSeq(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.wealthLevelSeqColumnIndex, key, objectInterface.realmGet$wealthLevelSeq(), false);
                String realmGet$wealthBackground = objectInterface.realmGet$wealthBackground();
                if (realmGet$wealthBackground != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wealthBackgroundColumnIndex, key, realmGet$wealthBackground, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wealthBackgroundColumnIndex, key, false);
                }
                String realmGet$wealthVggCar = objectInterface.realmGet$wealthVggCar();
                if (realmGet$wealthVggCar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wealthVggCarColumnIndex, key, realmGet$wealthVggCar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wealthVggCarColumnIndex, key, false);
                }
        }
    }

    /**
     * Copies a managed object into a new unmanaged UserLevelVo; returns null when realmObject is
     * null or currentDepth exceeds maxDepth, and uses cache so that an object met again at an
     * equal or deeper level is returned without copying again.
     */
    public static UserLevelVo createDetachedCopy(UserLevelVo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example with maxDepth 2, a call at currentDepth 3 returns null, while currentDepth 2
        // still copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry holds the unmanaged copy and the smallest depth at which it was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserLevelVo unmanagedObject;
        if (cachedObject == null) {
            // First visit: a new unmanaged object is created and cached with the current depth
            // before its fields are filled.
            unmanagedObject = new UserLevelVo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, cached at minDepth 1 and met again at depth 2, the existing copy is
                // returned unchanged.
                return (UserLevelVo) cachedObject.object;
            } else {
                // Met again at a shallower depth, for example depth 0 after minDepth 1, the same
                // object is refilled and minDepth lowered to 0.
                unmanagedObject = (UserLevelVo) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface unmanagedCopy = (com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface) unmanagedObject;
        com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface realmSource = (com_dratavan_xchat_android_core_level_UserLevelVoRealmProxyInterface) realmObject;
        // Each value is read from the managed source through its getter and written into the
        // unmanaged copy's setter; all twenty properties are plain values, so there is no
        // recursion and currentDepth only matters for the checks above.
        unmanagedCopy.realmSet$experAmount(realmSource.realmGet$experAmount());
        unmanagedCopy.realmSet$charmAmount(realmSource.realmGet$charmAmount());
        unmanagedCopy.realmSet$wealthAmount(realmSource.realmGet$wealthAmount());
        unmanagedCopy.realmSet$experUrl(realmSource.realmGet$experUrl());
        unmanagedCopy.realmSet$charmUrl(realmSource.realmGet$charmUrl());
        unmanagedCopy.realmSet$wealthUrl(realmSource.realmGet$wealthUrl());
        unmanagedCopy.realmSet$experLarge(realmSource.realmGet$experLarge());
        unmanagedCopy.realmSet$charmLarge(realmSource.realmGet$charmLarge());
        unmanagedCopy.realmSet$weathLarge(realmSource.realmGet$weathLarge());
        unmanagedCopy.realmSet$experLevelName(realmSource.realmGet$experLevelName());
        unmanagedCopy.realmSet$charmLevelName(realmSource.realmGet$charmLevelName());
        unmanagedCopy.realmSet$wealthLevelName(realmSource.realmGet$wealthLevelName());
        unmanagedCopy.realmSet$experLevelGrp(realmSource.realmGet$experLevelGrp());
        unmanagedCopy.realmSet$charmLevelGrp(realmSource.realmGet$charmLevelGrp());
        unmanagedCopy.realmSet$wealthLevelGrp(realmSource.realmGet$wealthLevelGrp());
        unmanagedCopy.realmSet$experLevelSeq(realmSource.realmGet$experLevelSeq());
        unmanagedCopy.realmSet$charmLevelSeq(realmSource.realmGet$charmLevelSeq());
        unmanagedCopy.realmSet$wealthLevelSeq(realmSource.realmGet$wealthLevelSeq());
        unmanagedCopy.realmSet$wealthBackground(realmSource.realmGet$wealthBackground());
        unmanagedCopy.realmSet$wealthVggCar(realmSource.realmGet$wealthVggCar());

        // Returns the unmanaged copy, which is the same instance stored in cache.
        return unmanagedObject;
    }

    /**
     * Exposes the proxy's bound state to the static copy and insert methods, which use it to find
     * the owning Realm and row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from realm path, table name and object key, so two proxies for the same row hash
     * alike whatever their column values; equals also compares frozen state and version, so equal
     * proxies always share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, while key 4294967299 (2^32 + 3) gives
        // (2^32 + 3) xor 1, cast to int, which is 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and point at the same row in Realms
     * with the same path, frozen state and version; column values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means an unmanaged UserLevelVo is never equal to a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;
        com_dratavan_xchat_android_core_level_UserLevelVoRealmProxy aUserLevelVo = (com_dratavan_xchat_android_core_level_UserLevelVoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserLevelVo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared with null handled on both sides: two null paths match, one null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the Realm are unequal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserLevelVo.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null handling as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the object keys must match; any difference makes the objects unequal.
        if (proxyState.getRow$realm().getObjectKey() != aUserLevelVo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
