/*
 * Backs the HeadWearInfo model with one row of a 26-column Realm table. A managed instance holds a
 * ProxyState with its Realm and Row, and each realmGet$/realmSet$ accessor reads or writes one
 * column through the keys cached in HeadWearInfoColumnInfo. The static methods move data in and
 * out of that table: JSON objects and streams become rows, unmanaged objects are copied in with
 * copy/copyOrUpdate or written straight to native columns with insert and insertOrUpdate, and
 * createDetachedCopy reads a row back into a plain HeadWearInfo. A proxy is bound to its row
 * through a per-thread object context that newProxyInstance fills before construction,
 * realm$injectObjectContext reads, and newProxyInstance then clears. The schema from
 * createExpectedObjectSchemaInfo makes numeric and boolean columns required and string columns
 * nullable, and every reader and writer here follows that split.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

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
 * Extends HeadWearInfo so a managed row can be used wherever the model is expected. Implements the
 * accessor interface so the static helpers can call realmGet$/realmSet$ through one cast. The
 * static helpers cast both proxies and plain `new HeadWearInfo()` objects to that interface, so
 * the model class itself must implement it for those casts to succeed.
 */
public class com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy extends HeadWearInfo implements RealmObjectProxy, com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface {

    /**
     * Holds the native column key of each of the 26 persisted fields, resolved by name from the
     * HeadWearInfo entry of a schema. Every accessor and static writer addresses columns through
     * these keys, never by position.
     */
    static final class HeadWearInfoColumnInfo extends ColumnInfo {
        /**
         * Each field is a column key, not a value. A key is only meaningful for the table of the
         * schema it was read from.
         */
        long headwearIdColInfo;
        long nameColInfo;
        long headwearNameColInfo;
        long picColInfo;
        long effectColInfo;
        long priceColInfo;
        long renewPriceColInfo;
        long seqColInfo;
        long daysColInfo;
        long expireDaysColInfo;
        long statusColInfo;
        long comeFromColInfo;
        long enableColInfo;
        long usedColInfo;
        long createTimeColInfo;
        long expireTimeColInfo;
        long updateTimeColInfo;
        long timeIntervalColInfo;
        long labelTypeColInfo;
        long limitDescColInfo;
        long originalPriceColInfo;
        long redirectLinkColInfo;
        long tagUrlColInfo;
        long tagDescColInfo;
        long tagSkipUrlColInfo;
        long tagSecondDescColInfo;

        HeadWearInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // 26 matches the 26 addColumnDetails calls below and the 26 persisted properties
            // declared in createExpectedObjectSchemaInfo; the three have to move together when a
            // field is added or removed.
            super(26);
            // Looks the class up under "HeadWearInfo", the same string getSimpleClassName returns.
            // In each addColumnDetails call below, the field name and the column name are the same
            // string.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HeadWearInfo");
            this.headwearIdColInfo = addColumnDetails("headwearId", "headwearId", objectSchemaInfo);
            this.nameColInfo = addColumnDetails("name", "name", objectSchemaInfo);
            this.headwearNameColInfo = addColumnDetails("headwearName", "headwearName", objectSchemaInfo);
            this.picColInfo = addColumnDetails("pic", "pic", objectSchemaInfo);
            this.effectColInfo = addColumnDetails("effect", "effect", objectSchemaInfo);
            this.priceColInfo = addColumnDetails("price", "price", objectSchemaInfo);
            this.renewPriceColInfo = addColumnDetails("renewPrice", "renewPrice", objectSchemaInfo);
            this.seqColInfo = addColumnDetails("seq", "seq", objectSchemaInfo);
            this.daysColInfo = addColumnDetails("days", "days", objectSchemaInfo);
            this.expireDaysColInfo = addColumnDetails("expireDays", "expireDays", objectSchemaInfo);
            this.statusColInfo = addColumnDetails("status", "status", objectSchemaInfo);
            this.comeFromColInfo = addColumnDetails("comeFrom", "comeFrom", objectSchemaInfo);
            this.enableColInfo = addColumnDetails("enable", "enable", objectSchemaInfo);
            this.usedColInfo = addColumnDetails("used", "used", objectSchemaInfo);
            this.createTimeColInfo = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.expireTimeColInfo = addColumnDetails("expireTime", "expireTime", objectSchemaInfo);
            this.updateTimeColInfo = addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
            this.timeIntervalColInfo = addColumnDetails("timeInterval", "timeInterval", objectSchemaInfo);
            this.labelTypeColInfo = addColumnDetails("labelType", "labelType", objectSchemaInfo);
            this.limitDescColInfo = addColumnDetails("limitDesc", "limitDesc", objectSchemaInfo);
            this.originalPriceColInfo = addColumnDetails("originalPrice", "originalPrice", objectSchemaInfo);
            this.redirectLinkColInfo = addColumnDetails("redirectLink", "redirectLink", objectSchemaInfo);
            this.tagUrlColInfo = addColumnDetails("tagUrl", "tagUrl", objectSchemaInfo);
            this.tagDescColInfo = addColumnDetails("tagDesc", "tagDesc", objectSchemaInfo);
            this.tagSkipUrlColInfo = addColumnDetails("tagSkipUrl", "tagSkipUrl", objectSchemaInfo);
            this.tagSecondDescColInfo = addColumnDetails("tagSecondDesc", "tagSecondDesc", objectSchemaInfo);
        }

        /**
         * Copies every column key from another instance into this one, field by field. Both casts
         * assume the two arguments describe this same model; a ColumnInfo of any other class would
         * fail here with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HeadWearInfoColumnInfo src = (HeadWearInfoColumnInfo) rawSrc;
            final HeadWearInfoColumnInfo dst = (HeadWearInfoColumnInfo) rawDst;
            dst.headwearIdColInfo = src.headwearIdColInfo;
            dst.nameColInfo = src.nameColInfo;
            dst.headwearNameColInfo = src.headwearNameColInfo;
            dst.picColInfo = src.picColInfo;
            dst.effectColInfo = src.effectColInfo;
            dst.priceColInfo = src.priceColInfo;
            dst.renewPriceColInfo = src.renewPriceColInfo;
            dst.seqColInfo = src.seqColInfo;
            dst.daysColInfo = src.daysColInfo;
            dst.expireDaysColInfo = src.expireDaysColInfo;
            dst.statusColInfo = src.statusColInfo;
            dst.comeFromColInfo = src.comeFromColInfo;
            dst.enableColInfo = src.enableColInfo;
            dst.usedColInfo = src.usedColInfo;
            dst.createTimeColInfo = src.createTimeColInfo;
            dst.expireTimeColInfo = src.expireTimeColInfo;
            dst.updateTimeColInfo = src.updateTimeColInfo;
            dst.timeIntervalColInfo = src.timeIntervalColInfo;
            dst.labelTypeColInfo = src.labelTypeColInfo;
            dst.limitDescColInfo = src.limitDescColInfo;
            dst.originalPriceColInfo = src.originalPriceColInfo;
            dst.redirectLinkColInfo = src.redirectLinkColInfo;
            dst.tagUrlColInfo = src.tagUrlColInfo;
            dst.tagDescColInfo = src.tagDescColInfo;
            dst.tagSkipUrlColInfo = src.tagSkipUrlColInfo;
            dst.tagSecondDescColInfo = src.tagSecondDescColInfo;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo hands out this same
     * instance on every call rather than building a new one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the per-thread context. Accessors take
     * their column keys from here, so it has to come from the same Realm as the row.
     */
    private HeadWearInfoColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Every accessor, toString, hashCode and equals
     * dereference it, so injection must happen before any of them is used.
     */
    private ProxyState<HeadWearInfo> proxyState;

    /**
     * Package-private with no arguments; newProxyInstance is the path shown that calls it, after
     * loading the per-thread object context. proxyState must already be non-null when this body
     * runs, so injection has to happen first. Marking construction finished switches every setter
     * from its under-construction branch to the branch that writes the row directly.
     */
    com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes repeated calls no-ops, so a second call cannot rebind a proxy that
        // already has a row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was loaded with HeadWearInfo column info, which
        // newProxyInstance does.
        this.columnInfo = (HeadWearInfoColumnInfo) context.getColumnInfo();

        // Copies realm, row, default-value flag and excluded fields into the ProxyState. The
        // context itself is cleared by newProxyInstance right after construction, so these fields
        // are the only lasting copy.
        proxyState = new ProxyState<HeadWearInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the Realm with checkIfValid before touching the row, so a closed Realm or
     * wrong-thread access fails here rather than reading stale data. The column stores a long, and
     * the cast to int keeps its low 32 bits. Values written through realmSet$headwearId come back
     * unchanged; a stored 4294967297 would read back as 1.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$headwearId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.headwearIdColInfo);
    }

    /**
     * Works in two modes chosen by ProxyState. While the proxy is still under construction, a
     * write is kept only if the context accepted default values, and it then goes through the
     * Table using the row's object key with isDefault set to true. After construction, the Realm
     * is validated and the value goes to the Row directly. An int such as -5 is widened to the
     * long -5, with no range check.
     */
    @Override
    public void realmSet$headwearId(int value) {
        if (proxyState.isUnderConstruction()) {
            // False for proxies made by newProxyInstance. Values assigned during construction are
            // therefore dropped, and the data already stored in the row stays intact.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Under construction the write goes through the Table with the object key, not through
            // the Row accessor, and the trailing true flags it as a default value.
            row.getTable().setLong(columnInfo.headwearIdColInfo, row.getObjectKey(), value, true);
        } else {
            // Once construction is finished, every write validates the Realm first.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.headwearIdColInfo, value);
        }
    }

    /**
     * The name column is nullable, so this can return null. The cast changes nothing because
     * getString already returns a String.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColInfo);
    }

    /**
     * Uses the same two modes as realmSet$headwearId, with an extra null branch in each. Null
     * becomes an explicit setNull, which the schema allows because the column is not required. Any
     * other string, including the empty string, is stored as given.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The null write returns at once so that setString is never reached with a null
                // value.
                row.getTable().setNull(columnInfo.nameColInfo, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColInfo);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameColInfo, value);
        }
    }

    /**
     * Reads the nullable headwearName column; it is null when nothing was stored or a JSON import
     * passed null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$headwearName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headwearNameColInfo);
    }

    /**
     * Follows the null and non-null branches of realmSet$name. Under construction with default
     * values rejected, it returns before touching the row.
     */
    @Override
    public void realmSet$headwearName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headwearNameColInfo, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.headwearNameColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.headwearNameColInfo);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.headwearNameColInfo, value);
        }
    }

    /**
     * Reads the nullable pic column; null is returned as null, not as an empty string.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$pic() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.picColInfo);
    }

    /**
     * Null clears the pic column with setNull. A string is stored unchanged; no length or format
     * check is made.
     */
    @Override
    public void realmSet$pic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.picColInfo, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.picColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.picColInfo);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.picColInfo, value);
        }
    }

    /**
     * Reads the nullable effect column after validating the Realm.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$effect() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.effectColInfo);
    }

    /**
     * Same pattern as the other string setters. A null value never reaches setString, because each
     * branch returns after setNull.
     */
    @Override
    public void realmSet$effect(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.effectColInfo, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.effectColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.effectColInfo);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.effectColInfo, value);
        }
    }

    /**
     * price is a required integer column, read as long and narrowed to int; unset rows yield
     * whatever the table started with.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.priceColInfo);
    }

    /**
     * Takes only a primitive int, so there is no null case. JSON imports throw before reaching
     * this setter when price is null.
     */
    @Override
    public void realmSet$price(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priceColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.priceColInfo, value);
        }
    }

    /**
     * Reads the required renewPrice column, narrowed from long to int like every int field here.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$renewPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.renewPriceColInfo);
    }

    /**
     * The under-construction branch returns early when default values are rejected; otherwise it
     * writes like realmSet$price.
     */
    @Override
    public void realmSet$renewPrice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.renewPriceColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.renewPriceColInfo, value);
        }
    }

    /**
     * Returns seq as an int. The value is stored as a 64-bit integer, and only the low 32 bits
     * come back.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$seq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqColInfo);
    }

    /**
     * Writes seq in one of the two modes shared by every setter. The value is widened to long for
     * storage.
     */
    @Override
    public void realmSet$seq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.seqColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.seqColInfo, value);
        }
    }

    /**
     * Reads the days column; the Realm is validated on each call, including repeated reads of the
     * same proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$days() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.daysColInfo);
    }

    /**
     * Stores days as given. Negative numbers and zero are accepted, since nothing here checks the
     * range.
     */
    @Override
    public void realmSet$days(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.daysColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.daysColInfo, value);
        }
    }

    /**
     * Reads expireDays as an int from its long-backed column.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$expireDays() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.expireDaysColInfo);
    }

    /**
     * Writes expireDays; a JSON null for this key is rejected by the importers before this setter
     * is reached.
     */
    @Override
    public void realmSet$expireDays(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expireDaysColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.expireDaysColInfo, value);
        }
    }

    /**
     * Returns status narrowed to int, with no mapping or validation of the number.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColInfo);
    }

    /**
     * Stores status unchanged in either mode; the column is required, so there is no null branch.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.statusColInfo, value);
        }
    }

    /**
     * Reads comeFrom from its required integer column.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$comeFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.comeFromColInfo);
    }

    /**
     * Writes comeFrom directly to the row once construction is finished, after validating the
     * Realm.
     */
    @Override
    public void realmSet$comeFrom(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.comeFromColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.comeFromColInfo, value);
        }
    }

    /**
     * Reads the required enable column with getBoolean; the cast to boolean changes nothing.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$enable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enableColInfo);
    }

    /**
     * Boolean setters follow the same two modes, writing through setBoolean. Under construction
     * with defaults accepted, the table write carries isDefault true.
     */
    @Override
    public void realmSet$enable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.enableColInfo, value);
        }
    }

    /**
     * Reads used, the other required boolean column.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$used() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.usedColInfo);
    }

    /**
     * Writes used. JSON imports only reach this setter with a real boolean, since null throws
     * first.
     */
    @Override
    public void realmSet$used(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.usedColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.usedColInfo, value);
        }
    }

    /**
     * createTime is returned as a full long with no narrowing, unlike the int fields, so any
     * 64-bit value round-trips.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createTimeColInfo);
    }

    /**
     * Stores the long as is. A value such as 1500000000000 fits here, though it would not fit in
     * the int columns.
     */
    @Override
    public void realmSet$createTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createTimeColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.createTimeColInfo, value);
        }
    }

    /**
     * Reads expireTime as a full 64-bit value.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$expireTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.expireTimeColInfo);
    }

    /**
     * Writes expireTime in the shared two-mode pattern; nothing here compares it with createTime
     * or updateTime.
     */
    @Override
    public void realmSet$expireTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expireTimeColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.expireTimeColInfo, value);
        }
    }

    /**
     * Reads updateTime without narrowing.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateTimeColInfo);
    }

    /**
     * Writes updateTime; under construction with defaults rejected, the call returns without any
     * effect.
     */
    @Override
    public void realmSet$updateTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateTimeColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updateTimeColInfo, value);
        }
    }

    /**
     * timeInterval is an int field over a long column; the cast keeps the low 32 bits.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$timeInterval() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.timeIntervalColInfo);
    }

    /**
     * Stores timeInterval as given, with no unit conversion.
     */
    @Override
    public void realmSet$timeInterval(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeIntervalColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.timeIntervalColInfo, value);
        }
    }

    /**
     * Reads labelType narrowed to int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$labelType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.labelTypeColInfo);
    }

    /**
     * Writes labelType; like every int setter here, it widens to long for storage.
     */
    @Override
    public void realmSet$labelType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.labelTypeColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.labelTypeColInfo, value);
        }
    }

    /**
     * Reads the nullable limitDesc column; null stays null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$limitDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.limitDescColInfo);
    }

    /**
     * String setter with a null branch. Null calls setNull rather than storing an empty string.
     */
    @Override
    public void realmSet$limitDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.limitDescColInfo, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.limitDescColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.limitDescColInfo);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.limitDescColInfo, value);
        }
    }

    /**
     * Reads the required originalPrice column as an int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$originalPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.originalPriceColInfo);
    }

    /**
     * Writes originalPrice. Nothing ties it to price or renewPrice; each is stored independently.
     */
    @Override
    public void realmSet$originalPrice(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.originalPriceColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.originalPriceColInfo, value);
        }
    }

    /**
     * Reads the nullable redirectLink column as stored, without parsing it.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$redirectLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.redirectLinkColInfo);
    }

    /**
     * Null clears redirectLink; any other string is stored unchanged, with no URL check.
     */
    @Override
    public void realmSet$redirectLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.redirectLinkColInfo, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.redirectLinkColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.redirectLinkColInfo);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.redirectLinkColInfo, value);
        }
    }

    /**
     * Reads the nullable tagUrl column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$tagUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagUrlColInfo);
    }

    /**
     * Same null handling as the other string setters: setNull on null, setString otherwise.
     */
    @Override
    public void realmSet$tagUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagUrlColInfo, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagUrlColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tagUrlColInfo);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.tagUrlColInfo, value);
        }
    }

    /**
     * Reads the nullable tagDesc column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$tagDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagDescColInfo);
    }

    /**
     * Writes tagDesc; under construction with defaults rejected, it returns before looking at the
     * value.
     */
    @Override
    public void realmSet$tagDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagDescColInfo, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagDescColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tagDescColInfo);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.tagDescColInfo, value);
        }
    }

    /**
     * Reads the nullable tagSkipUrl column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$tagSkipUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagSkipUrlColInfo);
    }

    /**
     * Stores tagSkipUrl or null; the value is not interpreted here.
     */
    @Override
    public void realmSet$tagSkipUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagSkipUrlColInfo, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagSkipUrlColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tagSkipUrlColInfo);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.tagSkipUrlColInfo, value);
        }
    }

    /**
     * Reads tagSecondDesc, the last of the 26 columns.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$tagSecondDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagSecondDescColInfo);
    }

    /**
     * Last string setter, with the same two modes and null branches as realmSet$name.
     */
    @Override
    public void realmSet$tagSecondDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagSecondDescColInfo, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagSecondDescColInfo, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tagSecondDescColInfo);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.tagSecondDescColInfo, value);
        }
    }

    /**
     * Declares the table as Realm expects to find it: 26 persisted properties, none of them a
     * primary key or indexed. Integer and boolean columns pass true for the last argument
     * (required) and strings pass false. That split is why the JSON readers throw on null for the
     * former and store null for the latter.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sizes the builder for 26 persisted and 0 computed properties, matching the calls that
        // follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HeadWearInfo", false, 26, 0);
        // Arguments: alias, name, type, isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "headwearId", RealmFieldType.INTEGER, false, false, true);
        // String columns pass false for required, so they accept null; every string accessor and
        // writer in this class relies on that.
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "headwearName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "effect", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "price", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "renewPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "seq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "days", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "expireDays", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "comeFrom", RealmFieldType.INTEGER, false, false, true);
        // enable and used are the only boolean columns, and both are required.
        builder.addPersistedProperty("", "enable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "used", RealmFieldType.BOOLEAN, false, false, true);
        // createTime, expireTime and updateTime use the same INTEGER type as the int fields; only
        // the Java accessors differ, returning long without narrowing.
        builder.addPersistedProperty("", "createTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "expireTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "updateTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "timeInterval", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "labelType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "limitDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "originalPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "redirectLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tagUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tagDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tagSkipUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tagSecondDesc", RealmFieldType.STRING, false, false, false);
        // Each call builds a new object, but only the static initializer calls this method.
        return builder.build();
    }

    /**
     * Returns the one instance built at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys anew against the schema it is given, so the result reflects that
     * schema rather than any earlier one.
     */
    public static HeadWearInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HeadWearInfoColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed HeadWearInfo in realm first, then fills it from json key by key. A key
     * absent from json leaves the column as creation left it. A key present as JSON null stores
     * null in string columns but throws IllegalArgumentException for numeric and boolean columns.
     * Because the row exists before any field is read, a throw partway through leaves a partly
     * filled row inside the caller's write transaction.
     */
    public static HeadWearInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument is Realm's accept-default-value flag, so any values assigned while
        // constructing are written to the new row instead of dropped. The empty list excludes no
        // fields.
        HeadWearInfo obj = realm.createObjectInternal(HeadWearInfo.class, true, excludeFields);
        // The cast lets the setters below be called on the managed proxy through the accessor
        // interface.
        final com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj;
        // has is checked before isNull, which separates a missing key from an explicit null: a
        // missing key skips the field, and a null throws because headwearId is required.
        if (json.has("headwearId")) {
            if (json.isNull("headwearId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'headwearId' to null.");
            } else {
                // getInt converts the way Android's JSONObject does: a double 3.9 becomes 3, the
                // string "12" becomes 12, and a non-numeric value throws JSONException.
                objProxy.realmSet$headwearId(json.getInt("headwearId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                // Nullable string columns pass null through to the setter, which clears the
                // column.
                objProxy.realmSet$name(null);
            } else {
                // getString returns non-string values as text, so a JSON number 5 is stored as
                // "5".
                objProxy.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("headwearName")) {
            if (json.isNull("headwearName")) {
                objProxy.realmSet$headwearName(null);
            } else {
                objProxy.realmSet$headwearName(json.getString("headwearName"));
            }
        }
        if (json.has("pic")) {
            if (json.isNull("pic")) {
                objProxy.realmSet$pic(null);
            } else {
                objProxy.realmSet$pic(json.getString("pic"));
            }
        }
        if (json.has("effect")) {
            if (json.isNull("effect")) {
                objProxy.realmSet$effect(null);
            } else {
                objProxy.realmSet$effect(json.getString("effect"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                // Same required-integer rule as headwearId: null is refused before any write to
                // price.
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                objProxy.realmSet$price(json.getInt("price"));
            }
        }
        if (json.has("renewPrice")) {
            if (json.isNull("renewPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'renewPrice' to null.");
            } else {
                objProxy.realmSet$renewPrice(json.getInt("renewPrice"));
            }
        }
        if (json.has("seq")) {
            if (json.isNull("seq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
            } else {
                objProxy.realmSet$seq(json.getInt("seq"));
            }
        }
        if (json.has("days")) {
            if (json.isNull("days")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
            } else {
                objProxy.realmSet$days(json.getInt("days"));
            }
        }
        if (json.has("expireDays")) {
            if (json.isNull("expireDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireDays' to null.");
            } else {
                objProxy.realmSet$expireDays(json.getInt("expireDays"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status(json.getInt("status"));
            }
        }
        if (json.has("comeFrom")) {
            if (json.isNull("comeFrom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'comeFrom' to null.");
            } else {
                objProxy.realmSet$comeFrom(json.getInt("comeFrom"));
            }
        }
        if (json.has("enable")) {
            if (json.isNull("enable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enable' to null.");
            } else {
                // getBoolean accepts true and false, and also the strings "true" and "false" in
                // any case; anything else throws JSONException.
                objProxy.realmSet$enable(json.getBoolean("enable"));
            }
        }
        if (json.has("used")) {
            if (json.isNull("used")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'used' to null.");
            } else {
                objProxy.realmSet$used(json.getBoolean("used"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                // getLong keeps the full 64-bit range the long columns hold; a value like
                // 1500000000000 is read without loss.
                objProxy.realmSet$createTime(json.getLong("createTime"));
            }
        }
        if (json.has("expireTime")) {
            if (json.isNull("expireTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
            } else {
                objProxy.realmSet$expireTime(json.getLong("expireTime"));
            }
        }
        if (json.has("updateTime")) {
            if (json.isNull("updateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
            } else {
                objProxy.realmSet$updateTime(json.getLong("updateTime"));
            }
        }
        if (json.has("timeInterval")) {
            if (json.isNull("timeInterval")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeInterval' to null.");
            } else {
                objProxy.realmSet$timeInterval(json.getInt("timeInterval"));
            }
        }
        if (json.has("labelType")) {
            if (json.isNull("labelType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'labelType' to null.");
            } else {
                objProxy.realmSet$labelType(json.getInt("labelType"));
            }
        }
        if (json.has("limitDesc")) {
            if (json.isNull("limitDesc")) {
                // limitDesc is nullable and is handled exactly like name.
                objProxy.realmSet$limitDesc(null);
            } else {
                objProxy.realmSet$limitDesc(json.getString("limitDesc"));
            }
        }
        if (json.has("originalPrice")) {
            if (json.isNull("originalPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
            } else {
                objProxy.realmSet$originalPrice(json.getInt("originalPrice"));
            }
        }
        if (json.has("redirectLink")) {
            if (json.isNull("redirectLink")) {
                objProxy.realmSet$redirectLink(null);
            } else {
                objProxy.realmSet$redirectLink(json.getString("redirectLink"));
            }
        }
        if (json.has("tagUrl")) {
            if (json.isNull("tagUrl")) {
                objProxy.realmSet$tagUrl(null);
            } else {
                objProxy.realmSet$tagUrl(json.getString("tagUrl"));
            }
        }
        if (json.has("tagDesc")) {
            if (json.isNull("tagDesc")) {
                objProxy.realmSet$tagDesc(null);
            } else {
                objProxy.realmSet$tagDesc(json.getString("tagDesc"));
            }
        }
        if (json.has("tagSkipUrl")) {
            if (json.isNull("tagSkipUrl")) {
                objProxy.realmSet$tagSkipUrl(null);
            } else {
                objProxy.realmSet$tagSkipUrl(json.getString("tagSkipUrl"));
            }
        }
        if (json.has("tagSecondDesc")) {
            if (json.isNull("tagSecondDesc")) {
                objProxy.realmSet$tagSecondDesc(null);
            } else {
                objProxy.realmSet$tagSecondDesc(json.getString("tagSecondDesc"));
            }
        }
        // The object returned is already managed, unlike in createUsingJsonStream, which only
        // copies into the Realm at its end.
        return obj;
    }

    /**
     * Reads one JSON object from reader into an unmanaged HeadWearInfo, then copies it into realm
     * in a single step at the end. Keys may come in any order. Unknown keys are skipped together
     * with their values, even nested objects or arrays, and a repeated key overwrites the earlier
     * value. Null for a required column throws IllegalArgumentException after its token is
     * consumed; nothing reaches the Realm on any throw, because copyToRealm is the last call. The
     * target API annotation reflects that android.util.JsonReader first appeared in API 11.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static HeadWearInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Created with new, so it is not bound to any row; only the copy made by copyToRealm is
        // managed.
        HeadWearInfo obj = new HeadWearInfo();
        final com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) obj;
        // beginObject throws unless the next token opens an object, so the reader must be
        // positioned at the object's opening brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("headwearId")) {
                // peek looks ahead without consuming. skipValue then consumes the null, so the
                // reader is left past the value even though the method throws right after.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'headwearId' to null.");
                } else {
                    // nextInt accepts a quoted number such as "7" as well as a bare one, and
                    // throws NumberFormatException for a fractional value like 1.5.
                    objProxy.realmSet$headwearId((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // For string columns the null token is consumed and null is stored through the
                    // setter.
                    objProxy.realmSet$name(null);
                } else {
                    // nextString also returns a bare number as text, so 42 is stored as "42".
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("headwearName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$headwearName(null);
                } else {
                    objProxy.realmSet$headwearName((String) reader.nextString());
                }
            } else if (name.equals("pic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pic(null);
                } else {
                    objProxy.realmSet$pic((String) reader.nextString());
                }
            } else if (name.equals("effect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$effect(null);
                } else {
                    objProxy.realmSet$effect((String) reader.nextString());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    objProxy.realmSet$price((int) reader.nextInt());
                }
            } else if (name.equals("renewPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'renewPrice' to null.");
                } else {
                    objProxy.realmSet$renewPrice((int) reader.nextInt());
                }
            } else if (name.equals("seq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
                } else {
                    objProxy.realmSet$seq((int) reader.nextInt());
                }
            } else if (name.equals("days")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
                } else {
                    objProxy.realmSet$days((int) reader.nextInt());
                }
            } else if (name.equals("expireDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expireDays' to null.");
                } else {
                    objProxy.realmSet$expireDays((int) reader.nextInt());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("comeFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'comeFrom' to null.");
                } else {
                    objProxy.realmSet$comeFrom((int) reader.nextInt());
                }
            } else if (name.equals("enable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enable' to null.");
                } else {
                    // nextBoolean takes only a literal true or false; a quoted "true" is a string
                    // token and makes it throw.
                    objProxy.realmSet$enable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("used")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'used' to null.");
                } else {
                    objProxy.realmSet$used((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    // nextLong reads the full 64-bit range used by the long columns.
                    objProxy.realmSet$createTime((long) reader.nextLong());
                }
            } else if (name.equals("expireTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
                } else {
                    objProxy.realmSet$expireTime((long) reader.nextLong());
                }
            } else if (name.equals("updateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
                } else {
                    objProxy.realmSet$updateTime((long) reader.nextLong());
                }
            } else if (name.equals("timeInterval")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeInterval' to null.");
                } else {
                    objProxy.realmSet$timeInterval((int) reader.nextInt());
                }
            } else if (name.equals("labelType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'labelType' to null.");
                } else {
                    objProxy.realmSet$labelType((int) reader.nextInt());
                }
            } else if (name.equals("limitDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$limitDesc(null);
                } else {
                    objProxy.realmSet$limitDesc((String) reader.nextString());
                }
            } else if (name.equals("originalPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
                } else {
                    objProxy.realmSet$originalPrice((int) reader.nextInt());
                }
            } else if (name.equals("redirectLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$redirectLink(null);
                } else {
                    objProxy.realmSet$redirectLink((String) reader.nextString());
                }
            } else if (name.equals("tagUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tagUrl(null);
                } else {
                    objProxy.realmSet$tagUrl((String) reader.nextString());
                }
            } else if (name.equals("tagDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tagDesc(null);
                } else {
                    objProxy.realmSet$tagDesc((String) reader.nextString());
                }
            } else if (name.equals("tagSkipUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tagSkipUrl(null);
                } else {
                    objProxy.realmSet$tagSkipUrl((String) reader.nextString());
                }
            } else if (name.equals("tagSecondDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tagSecondDesc(null);
                } else {
                    objProxy.realmSet$tagSecondDesc((String) reader.nextString());
                }
            } else {
                // An unrecognized key is consumed with its whole value, so the loop resumes at the
                // next name.
                reader.skipValue();
            }
        }
        // endObject requires every member to have been consumed, which the skipValue branch
        // guarantees for unknown keys.
        reader.endObject();
        // copyToRealm is the only Realm write in this method, so a write transaction must be open
        // here. The caller receives the managed copy it returns, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The per-thread object context is loaded with the
     * Realm, the row, the HeadWearInfo column info and no excluded fields before the constructor
     * runs, so realm$injectObjectContext binds this row. The false flag makes the setters drop any
     * values assigned during construction rather than write them over stored data.
     */
    static com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HeadWearInfo.class), false, Collections.<String>emptyList());
        com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy obj = new com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy();
        // Cleared right after construction, so no later proxy made on this thread can pick up this
        // row from a leftover context.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed HeadWearInfo for object in realm. A live proxy that already belongs to a
     * Realm at the same path is returned as is, and one from another thread is rejected with
     * IllegalArgumentException. Frozen objects skip both checks and go straight on. Otherwise an
     * entry already in cache wins, and only then is copy called.
     */
    public static HeadWearInfo copyOrUpdate(Realm realm, HeadWearInfoColumnInfo columnInfo, HeadWearInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread is compared before the path, so a proxy from another thread throws
                // even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm file, so no copy is
                // made and the caller gets the same instance back.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so an object
        // reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HeadWearInfo) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every field of newObject into one new row with a single OsObjectBuilder, wraps the
     * row with newProxyInstance and records the proxy in cache under newObject. Values are read
     * through the accessor interface, so the source may be unmanaged or a proxy from another
     * Realm. Null strings are handed to the builder as null, which the nullable string columns
     * accept. No uniqueness check is made, so two copies of one object made with different caches
     * produce two rows.
     */
    public static HeadWearInfo copy(Realm realm, HeadWearInfoColumnInfo columnInfo, HeadWearInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HeadWearInfo) cachedRealmObject;
        }

        com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface realmObjectSource = (com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) newObject;

        // The column keys in columnInfo have to come from this same realm's schema for the
        // builder's writes to land in the right columns.
        Table table = realm.getTable(HeadWearInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.headwearIdColInfo, realmObjectSource.realmGet$headwearId());
        builder.addString(columnInfo.nameColInfo, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.headwearNameColInfo, realmObjectSource.realmGet$headwearName());
        builder.addString(columnInfo.picColInfo, realmObjectSource.realmGet$pic());
        builder.addString(columnInfo.effectColInfo, realmObjectSource.realmGet$effect());
        builder.addInteger(columnInfo.priceColInfo, realmObjectSource.realmGet$price());
        builder.addInteger(columnInfo.renewPriceColInfo, realmObjectSource.realmGet$renewPrice());
        builder.addInteger(columnInfo.seqColInfo, realmObjectSource.realmGet$seq());
        builder.addInteger(columnInfo.daysColInfo, realmObjectSource.realmGet$days());
        builder.addInteger(columnInfo.expireDaysColInfo, realmObjectSource.realmGet$expireDays());
        builder.addInteger(columnInfo.statusColInfo, realmObjectSource.realmGet$status());
        builder.addInteger(columnInfo.comeFromColInfo, realmObjectSource.realmGet$comeFrom());
        builder.addBoolean(columnInfo.enableColInfo, realmObjectSource.realmGet$enable());
        builder.addBoolean(columnInfo.usedColInfo, realmObjectSource.realmGet$used());
        builder.addInteger(columnInfo.createTimeColInfo, realmObjectSource.realmGet$createTime());
        builder.addInteger(columnInfo.expireTimeColInfo, realmObjectSource.realmGet$expireTime());
        builder.addInteger(columnInfo.updateTimeColInfo, realmObjectSource.realmGet$updateTime());
        builder.addInteger(columnInfo.timeIntervalColInfo, realmObjectSource.realmGet$timeInterval());
        builder.addInteger(columnInfo.labelTypeColInfo, realmObjectSource.realmGet$labelType());
        builder.addString(columnInfo.limitDescColInfo, realmObjectSource.realmGet$limitDesc());
        builder.addInteger(columnInfo.originalPriceColInfo, realmObjectSource.realmGet$originalPrice());
        builder.addString(columnInfo.redirectLinkColInfo, realmObjectSource.realmGet$redirectLink());
        builder.addString(columnInfo.tagUrlColInfo, realmObjectSource.realmGet$tagUrl());
        builder.addString(columnInfo.tagDescColInfo, realmObjectSource.realmGet$tagDesc());
        builder.addString(columnInfo.tagSkipUrlColInfo, realmObjectSource.realmGet$tagSkipUrl());
        builder.addString(columnInfo.tagSecondDescColInfo, realmObjectSource.realmGet$tagSecondDesc());

        // createNewObject inserts the row with all 26 values at once, and newProxyInstance wraps
        // that row in a proxy.
        com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached after the row exists, so a later lookup of newObject in the same operation
        // returns this proxy instead of making another row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Adds object as a new row without creating a proxy and returns the row's key. If object is a
     * live proxy of a Realm at the same path, nothing is written and its existing key is returned.
     * Otherwise a row is created, recorded in cache, and each column is set through native calls
     * with isDefault false. Null strings are skipped, so that column stays as the fresh row has
     * it; insertOrUpdate writes an explicit null instead.
     */
    public static long insert(Realm realm, HeadWearInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            // A frozen proxy never takes this shortcut, because of the isFrozen test, and is
            // inserted as a new row.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HeadWearInfo.class);
        // The native pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        HeadWearInfoColumnInfo columnInfo = (HeadWearInfoColumnInfo) realm.getSchema().getColumnInfo(HeadWearInfo.class);
        // createRow returns the new row's key, which every nativeSet call below takes as its row
        // argument.
        long rowIndex = OsObject.createRow(table);
        // Cached before the columns are written, so the object is already recorded as inserted
        // while its fields are set.
        cache.put(object, rowIndex);
        // Integer, long and boolean columns are always written because primitives cannot be null;
        // only strings have a skip branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.headwearIdColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$headwearId(), false);
        String realmGet$name = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$name();
        // A null string writes nothing for that column.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColInfo, rowIndex, realmGet$name, false);
        }
        String realmGet$headwearName = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$headwearName();
        if (realmGet$headwearName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headwearNameColInfo, rowIndex, realmGet$headwearName, false);
        }
        String realmGet$pic = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picColInfo, rowIndex, realmGet$pic, false);
        }
        String realmGet$effect = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$effect();
        if (realmGet$effect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectColInfo, rowIndex, realmGet$effect, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priceColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$price(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$renewPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seqColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$seq(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daysColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$expireDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.comeFromColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$comeFrom(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.usedColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$used(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$createTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$expireTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$updateTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$timeInterval(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$labelType(), false);
        String realmGet$limitDesc = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$limitDesc();
        if (realmGet$limitDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitDescColInfo, rowIndex, realmGet$limitDesc, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$originalPrice(), false);
        String realmGet$redirectLink = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$redirectLink();
        if (realmGet$redirectLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkColInfo, rowIndex, realmGet$redirectLink, false);
        }
        String realmGet$tagUrl = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagUrl();
        if (realmGet$tagUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagUrlColInfo, rowIndex, realmGet$tagUrl, false);
        }
        String realmGet$tagDesc = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagDesc();
        if (realmGet$tagDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagDescColInfo, rowIndex, realmGet$tagDesc, false);
        }
        String realmGet$tagSkipUrl = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagSkipUrl();
        if (realmGet$tagSkipUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlColInfo, rowIndex, realmGet$tagSkipUrl, false);
        }
        String realmGet$tagSecondDesc = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagSecondDesc();
        if (realmGet$tagSecondDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescColInfo, rowIndex, realmGet$tagSecondDesc, false);
        }
        // The returned key names the row this call created.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are looked up once, then
     * each object follows the same rules. An object already in cache is skipped without any write,
     * so repeats in the iterator, or objects already inserted in the same operation, add no extra
     * rows. A live proxy at the same path only has its existing key cached. The cast to
     * HeadWearInfo throws ClassCastException for any other model in the iterator.
     */
    @SuppressWarnings("all")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HeadWearInfo.class);
        long tableNativePtr = table.getNativePtr();
        HeadWearInfoColumnInfo columnInfo = (HeadWearInfoColumnInfo) realm.getSchema().getColumnInfo(HeadWearInfo.class);
        HeadWearInfo object = null;
        while (objects.hasNext()) {
            object = (HeadWearInfo) objects.next();
            // Checking containsKey first means a repeated object costs neither a row nor a Realm
            // lookup.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    // Caching the existing key means a later repeat of this object in the iterator
                    // is skipped by the containsKey check.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            // As in the single insert, the key is cached before any column is written.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.headwearIdColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$headwearId(), false);
            String realmGet$name = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$name();
            // Null strings are left unwritten here as well, which is where this loop differs from
            // the batch insertOrUpdate.
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColInfo, rowIndex, realmGet$name, false);
            }
            String realmGet$headwearName = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$headwearName();
            if (realmGet$headwearName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headwearNameColInfo, rowIndex, realmGet$headwearName, false);
            }
            String realmGet$pic = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$pic();
            if (realmGet$pic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.picColInfo, rowIndex, realmGet$pic, false);
            }
            String realmGet$effect = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$effect();
            if (realmGet$effect != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.effectColInfo, rowIndex, realmGet$effect, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.priceColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$price(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$renewPrice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.seqColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$seq(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.daysColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$days(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$expireDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.comeFromColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$comeFrom(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$enable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.usedColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$used(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createTimeColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$createTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$expireTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$updateTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$timeInterval(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$labelType(), false);
            String realmGet$limitDesc = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$limitDesc();
            if (realmGet$limitDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.limitDescColInfo, rowIndex, realmGet$limitDesc, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$originalPrice(), false);
            String realmGet$redirectLink = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$redirectLink();
            if (realmGet$redirectLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkColInfo, rowIndex, realmGet$redirectLink, false);
            }
            String realmGet$tagUrl = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagUrl();
            if (realmGet$tagUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagUrlColInfo, rowIndex, realmGet$tagUrl, false);
            }
            String realmGet$tagDesc = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagDesc();
            if (realmGet$tagDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagDescColInfo, rowIndex, realmGet$tagDesc, false);
            }
            String realmGet$tagSkipUrl = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagSkipUrl();
            if (realmGet$tagSkipUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlColInfo, rowIndex, realmGet$tagSkipUrl, false);
            }
            String realmGet$tagSecondDesc = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagSecondDesc();
            if (realmGet$tagSecondDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescColInfo, rowIndex, realmGet$tagSecondDesc, false);
            }
        }
    }

    /**
     * Same shortcut and row creation as insert, but every nullable string column is written either
     * with its value or with an explicit setNull, so all 26 columns are touched. A new row is
     * created on each call for an object that is not already a same-path proxy, because the schema
     * has no primary key to find an existing row by.
     */
    public static long insertOrUpdate(Realm realm, HeadWearInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HeadWearInfo.class);
        long tableNativePtr = table.getNativePtr();
        HeadWearInfoColumnInfo columnInfo = (HeadWearInfoColumnInfo) realm.getSchema().getColumnInfo(HeadWearInfo.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the writes, as in insert, so the same object reached again in this
        // operation resolves to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.headwearIdColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$headwearId(), false);
        String realmGet$name = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColInfo, rowIndex, realmGet$name, false);
        } else {
            // The explicit null write is the point where this method differs from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColInfo, rowIndex, false);
        }
        String realmGet$headwearName = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$headwearName();
        if (realmGet$headwearName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headwearNameColInfo, rowIndex, realmGet$headwearName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headwearNameColInfo, rowIndex, false);
        }
        String realmGet$pic = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picColInfo, rowIndex, realmGet$pic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picColInfo, rowIndex, false);
        }
        String realmGet$effect = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$effect();
        if (realmGet$effect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectColInfo, rowIndex, realmGet$effect, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.effectColInfo, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priceColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$price(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$renewPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seqColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$seq(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daysColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$expireDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.comeFromColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$comeFrom(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.usedColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$used(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$createTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$expireTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$updateTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$timeInterval(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$labelType(), false);
        String realmGet$limitDesc = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$limitDesc();
        if (realmGet$limitDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitDescColInfo, rowIndex, realmGet$limitDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitDescColInfo, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$originalPrice(), false);
        String realmGet$redirectLink = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$redirectLink();
        if (realmGet$redirectLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkColInfo, rowIndex, realmGet$redirectLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redirectLinkColInfo, rowIndex, false);
        }
        String realmGet$tagUrl = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagUrl();
        if (realmGet$tagUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagUrlColInfo, rowIndex, realmGet$tagUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagUrlColInfo, rowIndex, false);
        }
        String realmGet$tagDesc = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagDesc();
        if (realmGet$tagDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagDescColInfo, rowIndex, realmGet$tagDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagDescColInfo, rowIndex, false);
        }
        String realmGet$tagSkipUrl = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagSkipUrl();
        if (realmGet$tagSkipUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlColInfo, rowIndex, realmGet$tagSkipUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagSkipUrlColInfo, rowIndex, false);
        }
        String realmGet$tagSecondDesc = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagSecondDesc();
        if (realmGet$tagSecondDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescColInfo, rowIndex, realmGet$tagSecondDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagSecondDescColInfo, rowIndex, false);
        }
        // Returns the key of the row created above.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache check and same-path skipping as the batch
     * insert. The only difference from that loop is the explicit null written for each null
     * string.
     */
    @SuppressWarnings("all")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HeadWearInfo.class);
        long tableNativePtr = table.getNativePtr();
        HeadWearInfoColumnInfo columnInfo = (HeadWearInfoColumnInfo) realm.getSchema().getColumnInfo(HeadWearInfo.class);
        HeadWearInfo object = null;
        while (objects.hasNext()) {
            object = (HeadWearInfo) objects.next();
            // A repeated object is skipped before any Realm lookup or write.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    // A managed object in the same file contributes its existing key and gets no
                    // new row.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a fresh row, recorded in cache before its columns are
            // filled.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.headwearIdColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$headwearId(), false);
            String realmGet$name = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColInfo, rowIndex, realmGet$name, false);
            } else {
                // Null strings are written as explicit nulls, matching the single-object
                // insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColInfo, rowIndex, false);
            }
            String realmGet$headwearName = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$headwearName();
            if (realmGet$headwearName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headwearNameColInfo, rowIndex, realmGet$headwearName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.headwearNameColInfo, rowIndex, false);
            }
            String realmGet$pic = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$pic();
            if (realmGet$pic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.picColInfo, rowIndex, realmGet$pic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.picColInfo, rowIndex, false);
            }
            String realmGet$effect = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$effect();
            if (realmGet$effect != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.effectColInfo, rowIndex, realmGet$effect, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.effectColInfo, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.priceColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$price(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$renewPrice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.seqColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$seq(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.daysColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$days(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$expireDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$status(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.comeFromColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$comeFrom(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$enable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.usedColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$used(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createTimeColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$createTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$expireTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$updateTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeIntervalColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$timeInterval(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$labelType(), false);
            String realmGet$limitDesc = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$limitDesc();
            if (realmGet$limitDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.limitDescColInfo, rowIndex, realmGet$limitDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.limitDescColInfo, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceColInfo, rowIndex, ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$originalPrice(), false);
            String realmGet$redirectLink = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$redirectLink();
            if (realmGet$redirectLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkColInfo, rowIndex, realmGet$redirectLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.redirectLinkColInfo, rowIndex, false);
            }
            String realmGet$tagUrl = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagUrl();
            if (realmGet$tagUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagUrlColInfo, rowIndex, realmGet$tagUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagUrlColInfo, rowIndex, false);
            }
            String realmGet$tagDesc = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagDesc();
            if (realmGet$tagDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagDescColInfo, rowIndex, realmGet$tagDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagDescColInfo, rowIndex, false);
            }
            String realmGet$tagSkipUrl = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagSkipUrl();
            if (realmGet$tagSkipUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlColInfo, rowIndex, realmGet$tagSkipUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagSkipUrlColInfo, rowIndex, false);
            }
            String realmGet$tagSecondDesc = ((com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface)object).realmGet$tagSecondDesc();
            if (realmGet$tagSecondDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescColInfo, rowIndex, realmGet$tagSecondDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagSecondDescColInfo, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged HeadWearInfo holding the current values of realmObject's 26 columns. It
     * returns null when realmObject is null or currentDepth exceeds maxDepth: with maxDepth 0, a
     * call at depth 0 copies and a call at depth 1 returns null. cache maps each source to its
     * copy and the smallest depth it was reached at, so meeting the same source again returns the
     * same unmanaged instance rather than a second one.
     */
    public static HeadWearInfo createDetachedCopy(HeadWearInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HeadWearInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HeadWearInfo();
            // The copy is cached before its fields are filled; a later visit at the same or a
            // deeper depth gets it back from the check below.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at minDepth 1 and visited again at depth 2 returns
                // the earlier copy untouched.
                return (HeadWearInfo)cachedObject.object;
            }
            // When an object cached at depth 2 is visited at depth 1, the same instance is
            // refilled below and minDepth drops to 1, so later visits at depth 1 or deeper reuse
            // it.
            unmanagedObject = (HeadWearInfo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface unmanagedCopy = (com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) unmanagedObject;
        com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface realmSource = (com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxyInterface) realmObject;
        // Each value is read through the managed source's getters, which validate its Realm, so
        // this has to run on that Realm's thread while it is open. Null strings are copied as
        // null.
        unmanagedCopy.realmSet$headwearId(realmSource.realmGet$headwearId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$headwearName(realmSource.realmGet$headwearName());
        unmanagedCopy.realmSet$pic(realmSource.realmGet$pic());
        unmanagedCopy.realmSet$effect(realmSource.realmGet$effect());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$renewPrice(realmSource.realmGet$renewPrice());
        unmanagedCopy.realmSet$seq(realmSource.realmGet$seq());
        unmanagedCopy.realmSet$days(realmSource.realmGet$days());
        unmanagedCopy.realmSet$expireDays(realmSource.realmGet$expireDays());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$comeFrom(realmSource.realmGet$comeFrom());
        unmanagedCopy.realmSet$enable(realmSource.realmGet$enable());
        unmanagedCopy.realmSet$used(realmSource.realmGet$used());
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
        unmanagedCopy.realmSet$expireTime(realmSource.realmGet$expireTime());
        unmanagedCopy.realmSet$updateTime(realmSource.realmGet$updateTime());
        unmanagedCopy.realmSet$timeInterval(realmSource.realmGet$timeInterval());
        unmanagedCopy.realmSet$labelType(realmSource.realmGet$labelType());
        unmanagedCopy.realmSet$limitDesc(realmSource.realmGet$limitDesc());
        unmanagedCopy.realmSet$originalPrice(realmSource.realmGet$originalPrice());
        unmanagedCopy.realmSet$redirectLink(realmSource.realmGet$redirectLink());
        unmanagedCopy.realmSet$tagUrl(realmSource.realmGet$tagUrl());
        unmanagedCopy.realmSet$tagDesc(realmSource.realmGet$tagDesc());
        unmanagedCopy.realmSet$tagSkipUrl(realmSource.realmGet$tagSkipUrl());
        unmanagedCopy.realmSet$tagSecondDesc(realmSource.realmGet$tagSecondDesc());

        return unmanagedObject;
    }

    /**
     * Prints every column in declaration order, for example HeadWearInfo =
     * proxy[{headwearId:3},{name:null},...,{tagSecondDesc:null}], reading each value through the
     * checked getters. For a deleted row or closed Realm, isValid is false and the method returns
     * "Invalid object" before any getter runs.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HeadWearInfo = proxy[");
        stringBuilder.append("{headwearId:");
        stringBuilder.append(realmGet$headwearId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // A null string prints as the text null. Each nullable getter is called twice, once for
        // the test and once for the value.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headwearName:");
        stringBuilder.append(realmGet$headwearName() != null ? realmGet$headwearName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pic:");
        stringBuilder.append(realmGet$pic() != null ? realmGet$pic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{effect:");
        stringBuilder.append(realmGet$effect() != null ? realmGet$effect() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{renewPrice:");
        stringBuilder.append(realmGet$renewPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{days:");
        stringBuilder.append(realmGet$days());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireDays:");
        stringBuilder.append(realmGet$expireDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comeFrom:");
        stringBuilder.append(realmGet$comeFrom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enable:");
        // Boolean columns are appended as the words true or false.
        stringBuilder.append(realmGet$enable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{used:");
        stringBuilder.append(realmGet$used());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireTime:");
        stringBuilder.append(realmGet$expireTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTime:");
        stringBuilder.append(realmGet$updateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeInterval:");
        stringBuilder.append(realmGet$timeInterval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{labelType:");
        stringBuilder.append(realmGet$labelType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitDesc:");
        stringBuilder.append(realmGet$limitDesc() != null ? realmGet$limitDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalPrice:");
        stringBuilder.append(realmGet$originalPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redirectLink:");
        stringBuilder.append(realmGet$redirectLink() != null ? realmGet$redirectLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagUrl:");
        stringBuilder.append(realmGet$tagUrl() != null ? realmGet$tagUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagDesc:");
        stringBuilder.append(realmGet$tagDesc() != null ? realmGet$tagDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagSkipUrl:");
        stringBuilder.append(realmGet$tagSkipUrl() != null ? realmGet$tagSkipUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagSecondDesc:");
        stringBuilder.append(realmGet$tagSecondDesc() != null ? realmGet$tagSecondDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to the Realm and row behind a proxy, as copyOrUpdate and
     * insert use it. It returns null before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and row key in the usual 17/31 scheme. Two proxies on the
     * same row of the same file hash alike whatever their Realm versions, which keeps the hash
     * consistent with equals. The key is folded to 32 bits: key 5 gives 5, and key 4294967296
     * gives 4294967296 ^ 1 truncated to int, which is 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have this exact class and share Realm path, frozen
     * state, Realm version, table name and row key. Two managed handles to one row at the same
     * version compare equal; a frozen and a live view of that row do not. An unmanaged
     * HeadWearInfo never equals a proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy aHeadWearInfo = (com_dratavan_xchat_android_core_decoration_headwear_bean_HeadWearInfoRealmProxy)o;

        BaseRealm otherRealm = aHeadWearInfo.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, and one null path does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from Realm instances at different versions are unequal even when they name the
        // same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
            String tableName = proxyState.getRow$realm().getTable().getName();
            String otherTableName = aHeadWearInfo.proxyState.getRow$realm().getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is compared last, once Realm and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aHeadWearInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the class name used as the schema key in HeadWearInfoColumnInfo and
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "HeadWearInfo";
    }
}
