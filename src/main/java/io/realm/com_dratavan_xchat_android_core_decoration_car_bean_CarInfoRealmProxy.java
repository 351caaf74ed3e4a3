/*
 * Stores CarInfo objects in a Realm database. Each of the 23 fields maps to a column of the
 * "CarInfo" table, and every field read or write goes through one database row. CarInfoColumnInfo
 * looks up the column keys by property name. The realmGet$/realmSet$ accessors use those keys on
 * the row held in proxyState. The static helpers bring data in from JSON
 * (createOrUpdateUsingJsonObject, createUsingJsonStream) and from plain objects (copyOrUpdate,
 * copy, insert, insertOrUpdate), and take it back out with createDetachedCopy. A proxy gets its
 * Realm, row and column keys from a per-thread context that newProxyInstance sets before
 * construction and clears afterwards, so that order has to be kept. Number and boolean columns are
 * declared required and reject null, while string columns accept null.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;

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
 * Subclass of CarInfo whose instances stand for one table row. The values live in the row, not in
 * the inherited fields, so each overridden accessor reads or writes through proxyState and
 * columnInfo instead of the superclass state.
 */
public class com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxy extends CarInfo
    implements RealmObjectProxy, com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface {

    /**
     * Holds one column key per persisted field, each found by property name in the "CarInfo"
     * object schema. The getters, setters and the native insert paths index the row with these
     * keys, so a field without a key here cannot be read or written through this proxy.
     */
    static final class CarInfoColumnInfo extends ColumnInfo {
        /**
         * Column key for carId, read by realmGet$carId, written by realmSet$carId and used by
         * copy, insert and insertOrUpdate; the other index fields below follow the same pattern
         * for their own property.
         */
        long carIdIndex;
        long nameIndex;
        long picIndex;
        long effectIndex;
        long renewPriceIndex;
        long priceIndex;
        long isGiveIndex;
        long usingIndex;
        long remainingDayIndex;
        long daysIndex;
        long nobleIdIndex;
        long expireDaysIndex;
        long limitTypeIndex;
        long expireTimeIndex;
        long labelTypeIndex;
        long limitDescIndex;
        long originalPriceIndex;
        long redirectLinkIndex;
        long statusIndex;
        long tagUrlIndex;
        long tagDescIndex;
        long tagSkipUrlIndex;
        long tagSecondDescIndex;

        /**
         * super(23) matches the 23 addColumnDetails calls below and the 23 properties declared in
         * createExpectedObjectSchemaInfo, so a property added or removed needs all three counts
         * kept in step. Each call looks up the named property in the object schema and returns the
         * key that the matching field then holds.
         */
        CarInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(23);
            // The lookup is by the table name "CarInfo"; the same name appears in
            // createExpectedObjectSchemaInfo and getSimpleClassName, so all three describe one
            // table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CarInfo");
            this.carIdIndex = addColumnDetails("carId", "carId", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.picIndex = addColumnDetails("pic", "pic", objectSchemaInfo);
            this.effectIndex = addColumnDetails("effect", "effect", objectSchemaInfo);
            this.renewPriceIndex = addColumnDetails("renewPrice", "renewPrice", objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
            this.isGiveIndex = addColumnDetails("isGive", "isGive", objectSchemaInfo);
            this.usingIndex = addColumnDetails("using", "using", objectSchemaInfo);
            this.remainingDayIndex = addColumnDetails("remainingDay", "remainingDay", objectSchemaInfo);
            this.daysIndex = addColumnDetails("days", "days", objectSchemaInfo);
            this.nobleIdIndex = addColumnDetails("nobleId", "nobleId", objectSchemaInfo);
            this.expireDaysIndex = addColumnDetails("expireDays", "expireDays", objectSchemaInfo);
            this.limitTypeIndex = addColumnDetails("limitType", "limitType", objectSchemaInfo);
            this.expireTimeIndex = addColumnDetails("expireTime", "expireTime", objectSchemaInfo);
            this.labelTypeIndex = addColumnDetails("labelType", "labelType", objectSchemaInfo);
            this.limitDescIndex = addColumnDetails("limitDesc", "limitDesc", objectSchemaInfo);
            this.originalPriceIndex = addColumnDetails("originalPrice", "originalPrice", objectSchemaInfo);
            this.redirectLinkIndex = addColumnDetails("redirectLink", "redirectLink", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.tagUrlIndex = addColumnDetails("tagUrl", "tagUrl", objectSchemaInfo);
            this.tagDescIndex = addColumnDetails("tagDesc", "tagDesc", objectSchemaInfo);
            this.tagSkipUrlIndex = addColumnDetails("tagSkipUrl", "tagSkipUrl", objectSchemaInfo);
            this.tagSecondDescIndex = addColumnDetails("tagSecondDesc", "tagSecondDesc", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the matching key from src. Both arguments are cast to
         * CarInfoColumnInfo, so passing another ColumnInfo subtype throws ClassCastException. A
         * new field needs its own line here, or dst keeps its previous key for that column after
         * the copy.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final CarInfoColumnInfo src_ = (CarInfoColumnInfo) src;
            final CarInfoColumnInfo dst_ = (CarInfoColumnInfo) dst;
            dst_.carIdIndex = src_.carIdIndex;
            dst_.nameIndex = src_.nameIndex;
            dst_.picIndex = src_.picIndex;
            dst_.effectIndex = src_.effectIndex;
            dst_.renewPriceIndex = src_.renewPriceIndex;
            dst_.priceIndex = src_.priceIndex;
            dst_.isGiveIndex = src_.isGiveIndex;
            dst_.usingIndex = src_.usingIndex;
            dst_.remainingDayIndex = src_.remainingDayIndex;
            dst_.daysIndex = src_.daysIndex;
            dst_.nobleIdIndex = src_.nobleIdIndex;
            dst_.expireDaysIndex = src_.expireDaysIndex;
            dst_.limitTypeIndex = src_.limitTypeIndex;
            dst_.expireTimeIndex = src_.expireTimeIndex;
            dst_.labelTypeIndex = src_.labelTypeIndex;
            dst_.limitDescIndex = src_.limitDescIndex;
            dst_.originalPriceIndex = src_.originalPriceIndex;
            dst_.redirectLinkIndex = src_.redirectLinkIndex;
            dst_.statusIndex = src_.statusIndex;
            dst_.tagUrlIndex = src_.tagUrlIndex;
            dst_.tagDescIndex = src_.tagDescIndex;
            dst_.tagSkipUrlIndex = src_.tagSkipUrlIndex;
            dst_.tagSecondDescIndex = src_.tagSecondDescIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, by createExpectedObjectSchemaInfo. The same
     * instance is returned to every caller of getExpectedObjectSchemaInfo, so callers share one
     * description of the expected table layout.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both this field and proxyState stay null until realm$injectObjectContext runs. Every
     * realmGet$/realmSet$ accessor and toString dereferences them without a null check.
     */
    private CarInfoColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, the accept-default-values flag and the
     * excluded-field list for this proxy. All of them are copied in one pass from the per-thread
     * object context.
     */
    private ProxyState<CarInfo> proxyState;

    /**
     * The body calls proxyState directly, so realm$injectObjectContext must already have set it,
     * using the per-thread context that newProxyInstance fills. Marking construction finished is
     * what moves every setter from its construction branch to the normal row-writing branch.
     */
    com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the row, Realm and column keys bound by the first call
        // are never replaced for the life of the proxy.
        if (this.proxyState != null) {
            return;
        }

        // The context is read from BaseRealm.objectContext, which is per thread. The column keys,
        // Realm, row, default-value flag and excluded fields are therefore the ones set on this
        // thread just before construction, which is why newProxyInstance sets the context first
        // and clears it only after the constructor returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CarInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CarInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$carId() {
        // The Realm is validated before the row is touched, and each getter in this class starts
        // this way. The column holds a long; the cast to int keeps only the low 32 bits. For
        // example, a stored 4294967297 (2^32 + 1) reads back as 1.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.carIdIndex);
    }

    @Override
    public void realmSet$carId(int value) {
        // While the proxy is still being built, a write is dropped unless the context accepts
        // default values. newProxyInstance passes false, so values assigned during construction
        // cannot overwrite a row that already holds data. When defaults are accepted, the value
        // goes to the table by object key with the trailing flag set to true, marking it as a
        // default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.carIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.carIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // name is a nullable string column: the schema builder marks it not required, and
        // realmSet$name can store null. Callers must therefore expect null here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null and non-null values take different calls: setNull for null, setString
            // otherwise. Passing null to setString is never attempted, and the same split appears
            // in the post-construction branch below.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction the default-value flag plays no part; the Realm is validated
            // and the row is written in place.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$pic() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column, read the same way as name; a null stored by realmSet$pic comes
        // back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.picIndex);
    }

    @Override
    public void realmSet$pic(java.lang.String value) {
        // Same construction check as the other setters. A dropped write leaves the row's current
        // pic untouched; it does not store null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null goes through setNull and any other value through setString. Both are allowed
            // because pic is declared nullable in the schema.
            if (value == null) {
                row.getTable().setNull(columnInfo.picIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.picIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.picIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.picIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$effect() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the effect string column, which is nullable, so the result may be null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.effectIndex);
    }

    @Override
    public void realmSet$effect(java.lang.String value) {
        // Writes made during construction are ignored unless defaults are accepted; otherwise the
        // null and non-null cases are split as for name.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.effectIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.effectIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.effectIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.effectIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$renewPrice() {
        proxyState.getRealm$realm().checkIfValid();
        // The column and the Java type are both long, so the cast drops nothing and the full
        // signed 64-bit range survives a write and a read.
        return (long) proxyState.getRow$realm().getLong(columnInfo.renewPriceIndex);
    }

    @Override
    public void realmSet$renewPrice(long value) {
        // renewPrice is stored through setLong with no narrowing, unlike the int fields whose
        // getters truncate to 32 bits.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.renewPriceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.renewPriceIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the full long stored for price; no truncation, unlike originalPrice, which is read
        // back as int.
        return (long) proxyState.getRow$realm().getLong(columnInfo.priceIndex);
    }

    @Override
    public void realmSet$price(long value) {
        // Same construction rule as the other setters. After construction, any long is written
        // unchanged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.priceIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isGive() {
        proxyState.getRealm$realm().checkIfValid();
        // Boolean column declared required, so the row always holds true or false and no null case
        // exists here.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isGiveIndex);
    }

    @Override
    public void realmSet$isGive(boolean value) {
        // The construction branch writes through the table with the default flag. The normal
        // branch calls setBoolean on the row after validating the Realm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isGiveIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isGiveIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$using() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast narrows the stored long to int. Values written by realmSet$using always fit,
        // because its parameter is an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.usingIndex);
    }

    @Override
    public void realmSet$using(int value) {
        // Same two-branch write as the other int fields; the int widens to long before storage.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.usingIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.usingIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$remainingDay() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads remainingDay as an int. A stored value outside the int range would lose its high
        // bits; for example, 2147483648 reads as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.remainingDayIndex);
    }

    @Override
    public void realmSet$remainingDay(int value) {
        // The construction check means an initial value given while a proxy is being built is
        // discarded when the context does not accept defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.remainingDayIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.remainingDayIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$days() {
        proxyState.getRealm$realm().checkIfValid();
        // Int read of the days column with the same low-32-bit narrowing as the other int getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.daysIndex);
    }

    @Override
    public void realmSet$days(int value) {
        // Writes days; the construction and normal branches differ only in whether the default
        // flag is passed and the Realm is validated first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.daysIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.daysIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$nobleId() {
        proxyState.getRealm$realm().checkIfValid();
        // nobleId is read as int from a long column; any int written by the setter reads back
        // unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.nobleIdIndex);
    }

    @Override
    public void realmSet$nobleId(int value) {
        // Same pattern as the other int setters; a required column, so no null path exists.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nobleIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.nobleIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$expireDays() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads expireDays; narrowed to int like the other day counts.
        return (int) proxyState.getRow$realm().getLong(columnInfo.expireDaysIndex);
    }

    @Override
    public void realmSet$expireDays(int value) {
        // Writes expireDays; during construction it is dropped unless defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expireDaysIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.expireDaysIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$limitType() {
        proxyState.getRealm$realm().checkIfValid();
        // limitType is a required integer column read back as int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.limitTypeIndex);
    }

    @Override
    public void realmSet$limitType(int value) {
        // Writes limitType through the same construction and normal branches as the other int
        // fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.limitTypeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.limitTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$expireTime() {
        proxyState.getRealm$realm().checkIfValid();
        // expireTime keeps the full long, so values above the int range, such as 4102444800000,
        // are returned exactly.
        return (long) proxyState.getRow$realm().getLong(columnInfo.expireTimeIndex);
    }

    @Override
    public void realmSet$expireTime(long value) {
        // The long argument is stored with setLong unchanged in both branches.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expireTimeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.expireTimeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$labelType() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads labelType as int from its long column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.labelTypeIndex);
    }

    @Override
    public void realmSet$labelType(int value) {
        // Writes labelType; the int widens to long for storage.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.labelTypeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.labelTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$limitDesc() {
        // Nullable string column; null comes back when the row holds null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.limitDescIndex);
    }

    @Override
    public void realmSet$limitDesc(java.lang.String value) {
        // Same null split as the other string setters: setNull for null, setString otherwise, in
        // both branches.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.limitDescIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.limitDescIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.limitDescIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.limitDescIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$originalPrice() {
        proxyState.getRealm$realm().checkIfValid();
        // Read as int, while price and renewPrice are read as long. A stored 3000000000 would come
        // back as -1294967296 (3000000000 minus 2^32).
        return (int) proxyState.getRow$realm().getLong(columnInfo.originalPriceIndex);
    }

    @Override
    public void realmSet$originalPrice(int value) {
        // Writes originalPrice; the int argument limits what this setter can store to the int
        // range.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.originalPriceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.originalPriceIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$redirectLink() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable redirectLink string; the result may be null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.redirectLinkIndex);
    }

    @Override
    public void realmSet$redirectLink(java.lang.String value) {
        // The construction branch drops the write unless defaults are accepted, then splits null
        // and non-null as the other string setters do.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.redirectLinkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.redirectLinkIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.redirectLinkIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.redirectLinkIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads status as int from a required integer column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(int value) {
        // Writes status through the standard two-branch path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$tagUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // tagUrl is one of four nullable tag string columns; this getter may return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagUrlIndex);
    }

    @Override
    public void realmSet$tagUrl(java.lang.String value) {
        // Same write pattern as the other string setters; a null value clears the column with
        // setNull.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tagUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tagUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tagUrlIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$tagDesc() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable tagDesc string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagDescIndex);
    }

    @Override
    public void realmSet$tagDesc(java.lang.String value) {
        // Writes tagDesc, with setNull for null and setString otherwise, in both construction and
        // normal mode.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagDescIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tagDescIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tagDescIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tagDescIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$tagSkipUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable tagSkipUrl string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagSkipUrlIndex);
    }

    @Override
    public void realmSet$tagSkipUrl(java.lang.String value) {
        // Writes tagSkipUrl with the standard construction check and null split.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagSkipUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tagSkipUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tagSkipUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tagSkipUrlIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$tagSecondDesc() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable tagSecondDesc string, the last of the 23 columns.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagSecondDescIndex);
    }

    @Override
    public void realmSet$tagSecondDesc(java.lang.String value) {
        // Writes tagSecondDesc; this setter follows the same construction rule as the other 22.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagSecondDescIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tagSecondDescIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tagSecondDescIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tagSecondDescIndex, value);
            }
        }
    }

    /**
     * Declares the expected "CarInfo" table. The builder is sized for the 23 persisted properties
     * added below and no computed ones. Each addPersistedProperty call gives a name and a
     * RealmFieldType, followed by three flags; the last flag is true for every INTEGER and BOOLEAN
     * property and false for every STRING, which matches which setters and JSON readers accept
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CarInfo", false, 23, 0);
        // The order of the property declarations here is the same as the order of the
        // addColumnDetails calls and of the builder calls in copy.
        builder.addPersistedProperty("", "carId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "effect", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "renewPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "price", RealmFieldType.INTEGER, false, false, true);
        // isGive is the only BOOLEAN property. All other non-string properties are INTEGER,
        // whether the Java field is int or long.
        builder.addPersistedProperty("", "isGive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "using", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "remainingDay", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "days", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "nobleId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "expireDays", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "limitType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "expireTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "labelType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "limitDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "originalPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "redirectLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "tagUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tagDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tagSkipUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tagSecondDesc", RealmFieldType.STRING, false, false, false);
        // build() turns the declarations into the single OsObjectSchemaInfo kept in
        // expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation rather than a new one, so repeated
     * calls do not rebuild the schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh CarInfoColumnInfo, resolving all 23 column keys against the given schema. It
     * fails if the schema has no "CarInfo" object with these property names.
     */
    public static CarInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CarInfoColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed CarInfo first, then copies in only the keys present in the JSON
     * object. Missing keys leave the new row at its initial values. The update argument is not
     * read anywhere in this body.
     */
    public static CarInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // The true argument asks for default values to be accepted, and the empty list excludes no
        // fields. Both are placed into the object context that realm$injectObjectContext copies
        // into proxyState.
        CarInfo obj = realm.createObjectInternal(CarInfo.class, true, Collections.<String> emptyList());
        final com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj;
        // For each required numeric or boolean key, an explicit JSON null throws
        // IllegalArgumentException. By then the row exists, and fields set earlier in this method
        // keep their new values.
        if (json.has("carId")) {
            if (json.isNull("carId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'carId' to null.");
            } else {
                objProxy.realmSet$carId(json.getInt("carId"));
            }
        }
        // For nullable string keys, an explicit JSON null stores null rather than throwing, and a
        // present value is read with getString.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name(json.getString("name"));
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
        if (json.has("renewPrice")) {
            if (json.isNull("renewPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'renewPrice' to null.");
            } else {
                // renewPrice is read with getLong, so the full 64-bit value reaches the long
                // column.
                objProxy.realmSet$renewPrice(json.getLong("renewPrice"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                objProxy.realmSet$price(json.getLong("price"));
            }
        }
        if (json.has("isGive")) {
            if (json.isNull("isGive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isGive' to null.");
            } else {
                // getBoolean is used for the only boolean field; a null here throws like the
                // numeric fields.
                objProxy.realmSet$isGive(json.getBoolean("isGive"));
            }
        }
        if (json.has("using")) {
            if (json.isNull("using")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'using' to null.");
            } else {
                objProxy.realmSet$using(json.getInt("using"));
            }
        }
        if (json.has("remainingDay")) {
            if (json.isNull("remainingDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'remainingDay' to null.");
            } else {
                objProxy.realmSet$remainingDay(json.getInt("remainingDay"));
            }
        }
        if (json.has("days")) {
            if (json.isNull("days")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
            } else {
                objProxy.realmSet$days(json.getInt("days"));
            }
        }
        if (json.has("nobleId")) {
            if (json.isNull("nobleId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nobleId' to null.");
            } else {
                objProxy.realmSet$nobleId(json.getInt("nobleId"));
            }
        }
        if (json.has("expireDays")) {
            if (json.isNull("expireDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireDays' to null.");
            } else {
                objProxy.realmSet$expireDays(json.getInt("expireDays"));
            }
        }
        if (json.has("limitType")) {
            if (json.isNull("limitType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'limitType' to null.");
            } else {
                objProxy.realmSet$limitType(json.getInt("limitType"));
            }
        }
        if (json.has("expireTime")) {
            if (json.isNull("expireTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
            } else {
                // expireTime is read with getLong, not getInt, so epoch-scale values above the int
                // range are kept.
                objProxy.realmSet$expireTime(json.getLong("expireTime"));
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
                objProxy.realmSet$limitDesc(null);
            } else {
                objProxy.realmSet$limitDesc(json.getString("limitDesc"));
            }
        }
        if (json.has("originalPrice")) {
            if (json.isNull("originalPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
            } else {
                // originalPrice is read with getInt, matching its int setter.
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
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status(json.getInt("status"));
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
        // Returns the managed object created at the start, with only the keys present in the JSON
        // applied to it.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain CarInfo, then copies that object into the
     * Realm in one step at the end. A throw partway through leaves no managed row behind, because
     * nothing is written to the Realm before copyToRealm.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CarInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final CarInfo obj = new CarInfo();
        final com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object. Keys are matched in any order,
        // and a key repeated in the stream overwrites the earlier value on the unmanaged object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("carId")) {
                // The null token is consumed before throwing, so the reader is positioned after
                // the value. The exception still ends the parse.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'carId' to null.");
                } else {
                    // nextInt throws NumberFormatException if the token cannot be read as an int,
                    // for example 1.5 or a value above 2147483647.
                    objProxy.realmSet$carId(reader.nextInt());
                }
            } else if (name.equals("name")) {
                // For nullable strings, a JSON null is consumed and null is stored; any other
                // token is read with nextString.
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
            } else if (name.equals("renewPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'renewPrice' to null.");
                } else {
                    // renewPrice is read with nextLong so its full range is kept; price and
                    // expireTime do the same.
                    objProxy.realmSet$renewPrice(reader.nextLong());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    objProxy.realmSet$price(reader.nextLong());
                }
            } else if (name.equals("isGive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isGive' to null.");
                } else {
                    // nextBoolean needs a true or false token; anything else throws, and null is
                    // rejected above.
                    objProxy.realmSet$isGive(reader.nextBoolean());
                }
            } else if (name.equals("using")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'using' to null.");
                } else {
                    objProxy.realmSet$using(reader.nextInt());
                }
            } else if (name.equals("remainingDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'remainingDay' to null.");
                } else {
                    objProxy.realmSet$remainingDay(reader.nextInt());
                }
            } else if (name.equals("days")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
                } else {
                    objProxy.realmSet$days(reader.nextInt());
                }
            } else if (name.equals("nobleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nobleId' to null.");
                } else {
                    objProxy.realmSet$nobleId(reader.nextInt());
                }
            } else if (name.equals("expireDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expireDays' to null.");
                } else {
                    objProxy.realmSet$expireDays(reader.nextInt());
                }
            } else if (name.equals("limitType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'limitType' to null.");
                } else {
                    objProxy.realmSet$limitType(reader.nextInt());
                }
            } else if (name.equals("expireTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expireTime' to null.");
                } else {
                    objProxy.realmSet$expireTime(reader.nextLong());
                }
            } else if (name.equals("labelType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'labelType' to null.");
                } else {
                    objProxy.realmSet$labelType(reader.nextInt());
                }
            } else if (name.equals("limitDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$limitDesc(null);
                } else {
                    objProxy.realmSet$limitDesc(reader.nextString());
                }
            } else if (name.equals("originalPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
                } else {
                    objProxy.realmSet$originalPrice(reader.nextInt());
                }
            } else if (name.equals("redirectLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$redirectLink(null);
                } else {
                    objProxy.realmSet$redirectLink(reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.realmSet$status(reader.nextInt());
                }
            } else if (name.equals("tagUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tagUrl(null);
                } else {
                    objProxy.realmSet$tagUrl(reader.nextString());
                }
            } else if (name.equals("tagDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tagDesc(null);
                } else {
                    objProxy.realmSet$tagDesc(reader.nextString());
                }
            } else if (name.equals("tagSkipUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tagSkipUrl(null);
                } else {
                    objProxy.realmSet$tagSkipUrl(reader.nextString());
                }
            } else if (name.equals("tagSecondDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tagSecondDesc(null);
                } else {
                    objProxy.realmSet$tagSecondDesc(reader.nextString());
                }
            } else {
                // Unknown keys are skipped value and all, including nested objects or arrays, so
                // extra fields in the JSON do not break the parse.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace; the caller's reader then sits just after this
        // object.
        reader.endObject();

        // copyToRealm writes the unmanaged object into the Realm and returns the managed copy, not
        // obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to an existing row. The per-thread context is set before the
     * constructor runs, because realm$injectObjectContext reads it during construction. The false
     * argument makes setters called during construction leave the row unchanged.
     */
    static com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CarInfo.class), false, Collections.<String> emptyList());
        com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxy obj = new com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxy();
        // Clearing the context after construction stops a later proxy on this thread from picking
        // up this row or its column keys.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already a live (not frozen) proxy of a Realm with the
     * same path. It throws when that proxy belongs to a Realm on another thread, and otherwise
     * returns a copy that is cached or newly made.
     */
    public static CarInfo copyOrUpdate(Realm realm, CarInfoColumnInfo columnInfo,
                                       CarInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block even when they are proxies, so they always reach the
        // cache check and copy below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check runs before the path check, so an object from another thread is
                // rejected even if its Realm has the same file path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // When the paths differ on the same thread, control falls through and the object
                // is copied into this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies already made in this operation, so the same
        // source met twice returns one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CarInfo) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates a new row unless the source is already in the cache. It reads all 23 values
     * through the source's getters, so a managed source must have a usable Realm.
     */
    public static CarInfo copy(Realm realm, CarInfoColumnInfo columnInfo,
                               CarInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache lookup because copy can also be called directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CarInfo) cachedRealmObject;
        }

        final com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface realmObjectSource = (com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(CarInfo.class);
        // The builder collects every column value first and creates the row in one createNewObject
        // call, instead of writing field by field to a live row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.carIdIndex, realmObjectSource.realmGet$carId());
        // addString receives null for a null source string; the string columns are nullable in the
        // schema.
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.picIndex, realmObjectSource.realmGet$pic());
        builder.addString(columnInfo.effectIndex, realmObjectSource.realmGet$effect());
        builder.addInteger(columnInfo.renewPriceIndex, realmObjectSource.realmGet$renewPrice());
        builder.addInteger(columnInfo.priceIndex, realmObjectSource.realmGet$price());
        builder.addBoolean(columnInfo.isGiveIndex, realmObjectSource.realmGet$isGive());
        builder.addInteger(columnInfo.usingIndex, realmObjectSource.realmGet$using());
        builder.addInteger(columnInfo.remainingDayIndex, realmObjectSource.realmGet$remainingDay());
        builder.addInteger(columnInfo.daysIndex, realmObjectSource.realmGet$days());
        builder.addInteger(columnInfo.nobleIdIndex, realmObjectSource.realmGet$nobleId());
        builder.addInteger(columnInfo.expireDaysIndex, realmObjectSource.realmGet$expireDays());
        builder.addInteger(columnInfo.limitTypeIndex, realmObjectSource.realmGet$limitType());
        builder.addInteger(columnInfo.expireTimeIndex, realmObjectSource.realmGet$expireTime());
        builder.addInteger(columnInfo.labelTypeIndex, realmObjectSource.realmGet$labelType());
        builder.addString(columnInfo.limitDescIndex, realmObjectSource.realmGet$limitDesc());
        builder.addInteger(columnInfo.originalPriceIndex, realmObjectSource.realmGet$originalPrice());
        builder.addString(columnInfo.redirectLinkIndex, realmObjectSource.realmGet$redirectLink());
        builder.addInteger(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.tagUrlIndex, realmObjectSource.realmGet$tagUrl());
        builder.addString(columnInfo.tagDescIndex, realmObjectSource.realmGet$tagDesc());
        builder.addString(columnInfo.tagSkipUrlIndex, realmObjectSource.realmGet$tagSkipUrl());
        builder.addString(columnInfo.tagSecondDescIndex, realmObjectSource.realmGet$tagSecondDesc());

        // The new row is wrapped through newProxyInstance, so the returned object is a managed
        // proxy and not the source passed in.
        com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());

        // Caching after creation lets later lookups in the same operation map this source to the
        // same copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object and returns its row key. A live proxy from a Realm with the same path
     * returns its existing key and nothing is written; any other object gets a new row.
     */
    public static long insert(Realm realm, CarInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            // Only the path is compared here, not the thread, unlike copyOrUpdate.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CarInfo.class);
        // The raw table pointer lets the static Table.native* calls write by object key without
        // creating a Row wrapper for each field.
        long tableNativePtr = table.getNativePtr();
        CarInfoColumnInfo columnInfo = (CarInfoColumnInfo) realm.getSchema().getColumnInfo(CarInfo.class);
        // The row is created and its key cached before any field is written, so the cache already
        // maps this object to its key while the writes happen.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Every Table.native* write in this method passes false as the last argument, so values
        // are stored as ordinary values and not flagged as defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.carIdIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$carId(), false);
        String realmGet$name = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$name();
        // Null strings are skipped, so the new row's column keeps the value it was created with.
        // insertOrUpdate instead writes null explicitly.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        }
        String realmGet$pic = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picIndex, objKey, realmGet$pic, false);
        }
        String realmGet$effect = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$effect();
        if (realmGet$effect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, objKey, realmGet$effect, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$renewPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$price(), false);
        // The boolean goes through nativeSetBoolean; all other non-string fields go through
        // nativeSetLong, with int values widened.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGiveIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$isGive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.usingIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$using(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.remainingDayIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$remainingDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nobleIdIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$nobleId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$expireDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.limitTypeIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$limitType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$expireTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$labelType(), false);
        String realmGet$limitDesc = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$limitDesc();
        if (realmGet$limitDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitDescIndex, objKey, realmGet$limitDesc, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$originalPrice(), false);
        String realmGet$redirectLink = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$redirectLink();
        if (realmGet$redirectLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, objKey, realmGet$redirectLink, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$status(), false);
        String realmGet$tagUrl = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$tagUrl();
        if (realmGet$tagUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagUrlIndex, objKey, realmGet$tagUrl, false);
        }
        String realmGet$tagDesc = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$tagDesc();
        if (realmGet$tagDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagDescIndex, objKey, realmGet$tagDesc, false);
        }
        String realmGet$tagSkipUrl = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$tagSkipUrl();
        if (realmGet$tagSkipUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlIndex, objKey, realmGet$tagSkipUrl, false);
        }
        String realmGet$tagSecondDesc = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$tagSecondDesc();
        if (realmGet$tagSecondDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescIndex, objKey, realmGet$tagSecondDesc, false);
        }
        // The returned key is the one just cached for this object.
        return objKey;
    }

    /**
     * Batch form of insert. The table pointer and column keys are looked up once, before the loop,
     * and then reused for each object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CarInfo.class);
        long tableNativePtr = table.getNativePtr();
        CarInfoColumnInfo columnInfo = (CarInfoColumnInfo) realm.getSchema().getColumnInfo(CarInfo.class);
        CarInfo object = null;
        while (objects.hasNext()) {
            object = (CarInfo) objects.next();
            // Objects already in the cache are skipped, so an object listed twice, or inserted
            // earlier in the same operation, gets only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // A live proxy from a Realm with the same path records its existing key and
                    // writes nothing. continue then moves on to the next object.
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets a new row; as in single insert, null strings are left
                // unwritten.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.carIdIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$carId(), false);
                String realmGet$name = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
                }
                String realmGet$pic = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$pic();
                if (realmGet$pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picIndex, objKey, realmGet$pic, false);
                }
                String realmGet$effect = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$effect();
                if (realmGet$effect != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, objKey, realmGet$effect, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$renewPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$price(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isGiveIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$isGive(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.usingIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$using(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.remainingDayIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$remainingDay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$days(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nobleIdIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$nobleId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$expireDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.limitTypeIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$limitType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$expireTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$labelType(), false);
                String realmGet$limitDesc = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$limitDesc();
                if (realmGet$limitDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.limitDescIndex, objKey, realmGet$limitDesc, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$originalPrice(), false);
                String realmGet$redirectLink = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$redirectLink();
                if (realmGet$redirectLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, objKey, realmGet$redirectLink, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$status(), false);
                String realmGet$tagUrl = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$tagUrl();
                if (realmGet$tagUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagUrlIndex, objKey, realmGet$tagUrl, false);
                }
                String realmGet$tagDesc = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$tagDesc();
                if (realmGet$tagDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagDescIndex, objKey, realmGet$tagDesc, false);
                }
                String realmGet$tagSkipUrl = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$tagSkipUrl();
                if (realmGet$tagSkipUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlIndex, objKey, realmGet$tagSkipUrl, false);
                }
                String realmGet$tagSecondDesc = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$tagSecondDesc();
                if (realmGet$tagSecondDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescIndex, objKey, realmGet$tagSecondDesc, false);
                }
            }
        }
    }

    /**
     * Same flow as single insert, with one difference: every nullable string column is written
     * even when the value is null, via nativeSetNull. Each string column therefore ends up holding
     * exactly the source value.
     */
    public static long insertOrUpdate(Realm realm, CarInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            // A live proxy from a Realm with the same path is returned by key and left unchanged.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CarInfo.class);
        long tableNativePtr = table.getNativePtr();
        CarInfoColumnInfo columnInfo = (CarInfoColumnInfo) realm.getSchema().getColumnInfo(CarInfo.class);
        // A new row is created here and cached before its fields are written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.carIdIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$carId(), false);
        String realmGet$name = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        } else {
            // An explicit null write replaces skipping; the same pattern follows for pic, effect,
            // limitDesc, redirectLink and the four tag columns.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        String realmGet$pic = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picIndex, objKey, realmGet$pic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picIndex, objKey, false);
        }
        String realmGet$effect = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$effect();
        if (realmGet$effect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, objKey, realmGet$effect, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.effectIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$renewPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$price(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGiveIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$isGive(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.usingIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$using(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.remainingDayIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$remainingDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nobleIdIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$nobleId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$expireDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.limitTypeIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$limitType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$expireTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$labelType(), false);
        String realmGet$limitDesc = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$limitDesc();
        if (realmGet$limitDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitDescIndex, objKey, realmGet$limitDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitDescIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$originalPrice(), false);
        String realmGet$redirectLink = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$redirectLink();
        if (realmGet$redirectLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, objKey, realmGet$redirectLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redirectLinkIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$status(), false);
        String realmGet$tagUrl = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$tagUrl();
        if (realmGet$tagUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagUrlIndex, objKey, realmGet$tagUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagUrlIndex, objKey, false);
        }
        String realmGet$tagDesc = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$tagDesc();
        if (realmGet$tagDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagDescIndex, objKey, realmGet$tagDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagDescIndex, objKey, false);
        }
        String realmGet$tagSkipUrl = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$tagSkipUrl();
        if (realmGet$tagSkipUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlIndex, objKey, realmGet$tagSkipUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagSkipUrlIndex, objKey, false);
        }
        String realmGet$tagSecondDesc = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$tagSecondDesc();
        if (realmGet$tagSecondDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescIndex, objKey, realmGet$tagSecondDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagSecondDescIndex, objKey, false);
        }
        // Returns the key of the row just created and cached.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Column keys are resolved once, objects already in the cache
     * are skipped, and null strings are written as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CarInfo.class);
        long tableNativePtr = table.getNativePtr();
        CarInfoColumnInfo columnInfo = (CarInfoColumnInfo) realm.getSchema().getColumnInfo(CarInfo.class);
        CarInfo object = null;
        while (objects.hasNext()) {
            object = (CarInfo) objects.next();
            // The cache check makes a repeated object in the iterator produce one row, not two.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // A live proxy from a Realm with the same path only records its existing key.
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Creates the row and caches its key before filling the 23 columns.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.carIdIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$carId(), false);
                String realmGet$name = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
                } else {
                    // Null names are stored as explicit nulls; the other nullable string columns
                    // below do the same.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
                }
                String realmGet$pic = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$pic();
                if (realmGet$pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picIndex, objKey, realmGet$pic, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.picIndex, objKey, false);
                }
                String realmGet$effect = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$effect();
                if (realmGet$effect != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.effectIndex, objKey, realmGet$effect, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.effectIndex, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.renewPriceIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$renewPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$price(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isGiveIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$isGive(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.usingIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$using(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.remainingDayIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$remainingDay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$days(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nobleIdIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$nobleId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expireDaysIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$expireDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.limitTypeIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$limitType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expireTimeIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$expireTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.labelTypeIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$labelType(), false);
                String realmGet$limitDesc = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$limitDesc();
                if (realmGet$limitDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.limitDescIndex, objKey, realmGet$limitDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.limitDescIndex, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.originalPriceIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$originalPrice(), false);
                String realmGet$redirectLink = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$redirectLink();
                if (realmGet$redirectLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redirectLinkIndex, objKey, realmGet$redirectLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.redirectLinkIndex, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, objKey, ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$status(), false);
                String realmGet$tagUrl = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$tagUrl();
                if (realmGet$tagUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagUrlIndex, objKey, realmGet$tagUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagUrlIndex, objKey, false);
                }
                String realmGet$tagDesc = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$tagDesc();
                if (realmGet$tagDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagDescIndex, objKey, realmGet$tagDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagDescIndex, objKey, false);
                }
                String realmGet$tagSkipUrl = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$tagSkipUrl();
                if (realmGet$tagSkipUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagSkipUrlIndex, objKey, realmGet$tagSkipUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagSkipUrlIndex, objKey, false);
                }
                String realmGet$tagSecondDesc = ((com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) object).realmGet$tagSecondDesc();
                if (realmGet$tagSecondDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagSecondDescIndex, objKey, realmGet$tagSecondDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagSecondDescIndex, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed CarInfo into a plain CarInfo. It returns null when the object is null or
     * currentDepth exceeds maxDepth; for example, maxDepth 0 copies at depth 0 but returns null at
     * depth 1.
     */
    public static CarInfo createDetachedCopy(CarInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores each copy with the smallest depth at which it was reached, so a shared
        // source maps to one unmanaged object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CarInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CarInfo();
            // A first visit creates the copy and records it at currentDepth before the fields are
            // filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already reached at the same or a smaller depth is reused unchanged. If it was
            // first reached at depth 2 and is now reached at depth 1, then 1 < 2, so its fields
            // are refilled and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (CarInfo) cachedObject.object;
            }
            unmanagedObject = (CarInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface unmanagedCopy = (com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) unmanagedObject;
        com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface realmSource = (com_dratavan_xchat_android_core_decoration_car_bean_CarInfoRealmProxyInterface) realmObject;
        // Each value is read from the managed source and written to the plain copy. The copy has
        // no row, so later changes to either one do not affect the other.
        unmanagedCopy.realmSet$carId(realmSource.realmGet$carId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$pic(realmSource.realmGet$pic());
        unmanagedCopy.realmSet$effect(realmSource.realmGet$effect());
        unmanagedCopy.realmSet$renewPrice(realmSource.realmGet$renewPrice());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$isGive(realmSource.realmGet$isGive());
        unmanagedCopy.realmSet$using(realmSource.realmGet$using());
        unmanagedCopy.realmSet$remainingDay(realmSource.realmGet$remainingDay());
        unmanagedCopy.realmSet$days(realmSource.realmGet$days());
        unmanagedCopy.realmSet$nobleId(realmSource.realmGet$nobleId());
        unmanagedCopy.realmSet$expireDays(realmSource.realmGet$expireDays());
        unmanagedCopy.realmSet$limitType(realmSource.realmGet$limitType());
        unmanagedCopy.realmSet$expireTime(realmSource.realmGet$expireTime());
        unmanagedCopy.realmSet$labelType(realmSource.realmGet$labelType());
        unmanagedCopy.realmSet$limitDesc(realmSource.realmGet$limitDesc());
        unmanagedCopy.realmSet$originalPrice(realmSource.realmGet$originalPrice());
        unmanagedCopy.realmSet$redirectLink(realmSource.realmGet$redirectLink());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$tagUrl(realmSource.realmGet$tagUrl());
        unmanagedCopy.realmSet$tagDesc(realmSource.realmGet$tagDesc());
        unmanagedCopy.realmSet$tagSkipUrl(realmSource.realmGet$tagSkipUrl());
        unmanagedCopy.realmSet$tagSecondDesc(realmSource.realmGet$tagSecondDesc());

        // Returns the plain object, either new or refilled from the cache, never the managed
        // source.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object, or one whose Realm is closed, prints as "Invalid object" rather than
        // reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form CarInfo = proxy[{carId:5},{name:null},...], with each field wrapped
        // in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("CarInfo = proxy[");
        stringBuilder.append("{carId:");
        stringBuilder.append(realmGet$carId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // A null string is printed as the text "null". The getter is called twice, once for the
        // test and once for the value.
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
        stringBuilder.append(",");
        stringBuilder.append("{renewPrice:");
        stringBuilder.append(realmGet$renewPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isGive:");
        stringBuilder.append(realmGet$isGive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{using:");
        stringBuilder.append(realmGet$using());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remainingDay:");
        stringBuilder.append(realmGet$remainingDay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{days:");
        stringBuilder.append(realmGet$days());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nobleId:");
        stringBuilder.append(realmGet$nobleId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireDays:");
        stringBuilder.append(realmGet$expireDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitType:");
        stringBuilder.append(realmGet$limitType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireTime:");
        stringBuilder.append(realmGet$expireTime());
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
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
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
        // The closing bracket ends the list after tagSecondDesc, so 23 field entries appear
        // between the brackets.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the table name used by the schema lookups in this class.
     */
    public static String getSimpleClassName() {
        return "CarInfo";
    }

}
