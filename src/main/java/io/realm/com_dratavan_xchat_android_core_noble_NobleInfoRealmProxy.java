/*
 * Stores NobleInfo objects in a Realm table whose key is the integer level column. Each managed
 * proxy reads and writes its row through column keys held in NobleInfoColumnInfo, which is built
 * from the schema that createExpectedObjectSchemaInfo describes. Static helpers bring objects in
 * from a JSONObject or a JsonReader, copy or update unmanaged objects through OsObjectBuilder,
 * insert them with direct native table writes, and make detached unmanaged copies. A proxy gets
 * its Realm, row and column info only from the shared objectContext, so every place here that
 * makes a proxy sets that context first and clears it after. Caches passed to the copy and batch
 * insert helpers let them skip a source object they have already handled.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dratavan.xchat_android_core.noble.NobleInfo;

import io.realm.exceptions.RealmException;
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
 * Extends NobleInfo so that a managed object can be used wherever a NobleInfo is expected. Every
 * realmGet$ and realmSet$ override reads or writes the row instead of Java fields. The static
 * members are called when a Realm builds, copies, inserts or detaches NobleInfo objects, while the
 * instance members serve one managed object each.
 */
public class com_dratavan_xchat_android_core_noble_NobleInfoRealmProxy extends NobleInfo
    implements RealmObjectProxy, com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and returned as the same instance by
     * getExpectedObjectSchemaInfo. It lists the same 16 properties, by the same names, that
     * NobleInfoColumnInfo looks up.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, taken from the context in realm$injectObjectContext. It
     * is null until then, and every accessor dereferences it.
     */
    private NobleInfoColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, row, default-value flag and excluded fields. It is assigned only
     * in realm$injectObjectContext. The accessors, hashCode and equals dereference it, and
     * realmGet$proxyState hands it out as it is.
     */
    private ProxyState<NobleInfo> proxyState;

    @SuppressWarnings("all")
    static final class NobleInfoColumnInfo extends ColumnInfo {

        long levelIndex;
        long badgeIndex;
        long headWearIndex;
        long cardBgIndex;
        long zoneBgIndex;
        long openEffectIndex;
        long bannerIndex;
        long bubbleIndex;
        long haloIndex;
        long roomBgIndex;
        long expireIndex;
        long enterHideIndex;
        long rankHideIndex;
        long goodNumIndex;
        long recomCountIndex;
        long nameIndex;

        /**
         * Looks up the object schema named NobleInfo, the same name that
         * createExpectedObjectSchemaInfo and getSimpleClassName use. If one of the three were
         * renamed alone, this lookup and the schema builder would no longer refer to the same
         * table.
         */
        NobleInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity must match the 16 addColumnDetails calls below. A new field needs an
            // entry here, one in copy() and one in the schema builder.
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NobleInfo");
            // Every property passes the same string as both of its names, and each returned key
            // goes into the field the accessors use for that property. Swapping two field
            // assignments would make each such accessor read the other's column.
            this.levelIndex = addColumnDetails("level", "level", objectSchemaInfo);
            this.badgeIndex = addColumnDetails("badge", "badge", objectSchemaInfo);
            this.headWearIndex = addColumnDetails("headWear", "headWear", objectSchemaInfo);
            this.cardBgIndex = addColumnDetails("cardBg", "cardBg", objectSchemaInfo);
            this.zoneBgIndex = addColumnDetails("zoneBg", "zoneBg", objectSchemaInfo);
            this.openEffectIndex = addColumnDetails("openEffect", "openEffect", objectSchemaInfo);
            this.bannerIndex = addColumnDetails("banner", "banner", objectSchemaInfo);
            this.bubbleIndex = addColumnDetails("bubble", "bubble", objectSchemaInfo);
            this.haloIndex = addColumnDetails("halo", "halo", objectSchemaInfo);
            this.roomBgIndex = addColumnDetails("roomBg", "roomBg", objectSchemaInfo);
            this.expireIndex = addColumnDetails("expire", "expire", objectSchemaInfo);
            this.enterHideIndex = addColumnDetails("enterHide", "enterHide", objectSchemaInfo);
            this.rankHideIndex = addColumnDetails("rankHide", "rankHide", objectSchemaInfo);
            this.goodNumIndex = addColumnDetails("goodNum", "goodNum", objectSchemaInfo);
            this.recomCountIndex = addColumnDetails("recomCount", "recomCount", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final NobleInfoColumnInfo srcInfo = (NobleInfoColumnInfo) src;
            final NobleInfoColumnInfo dstInfo = (NobleInfoColumnInfo) dst;
            dstInfo.levelIndex = srcInfo.levelIndex;
            dstInfo.badgeIndex = srcInfo.badgeIndex;
            dstInfo.headWearIndex = srcInfo.headWearIndex;
            dstInfo.cardBgIndex = srcInfo.cardBgIndex;
            dstInfo.zoneBgIndex = srcInfo.zoneBgIndex;
            dstInfo.openEffectIndex = srcInfo.openEffectIndex;
            dstInfo.bannerIndex = srcInfo.bannerIndex;
            dstInfo.bubbleIndex = srcInfo.bubbleIndex;
            dstInfo.haloIndex = srcInfo.haloIndex;
            dstInfo.roomBgIndex = srcInfo.roomBgIndex;
            dstInfo.expireIndex = srcInfo.expireIndex;
            dstInfo.enterHideIndex = srcInfo.enterHideIndex;
            dstInfo.rankHideIndex = srcInfo.rankHideIndex;
            dstInfo.goodNumIndex = srcInfo.goodNumIndex;
            dstInfo.recomCountIndex = srcInfo.recomCountIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
        }
    }

    /**
     * proxyState has no initializer, so a value assigned while the NobleInfo constructor runs is
     * still there when this body starts. The only assignment is in realm$injectObjectContext, so
     * that method must already have run with objectContext filled, which every place here that
     * makes a proxy arranges. After this call, isUnderConstruction no longer holds, so the setters
     * take their checked path.
     */
    com_dratavan_xchat_android_core_noble_NobleInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes that whoever filled the context passed NobleInfoColumnInfo. Every
        // objectContext.set in this file passes the NobleInfo column info.
        this.columnInfo = (NobleInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NobleInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$level() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int, which keeps only the low 32 bits. A
        // stored 4294967297 would come back as 1, while any value this class writes through an int
        // setter returns unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.levelIndex);
    }

    @Override
    public void realmSet$level(int value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key may only be set while the object is under construction
            return;
        }

        // Any call that gets past the check above ends in the throw below, whatever the value,
        // even one equal to the stored level. proxyState.getRealm$realm().checkIfValid() runs first, so any exception it
        // raises is seen instead of this message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'level' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$badge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.badgeIndex);
    }

    @Override
    public void realmSet$badge(String value) {
        // When proxyState.isUnderConstruction() is true, the write goes through the row's Table with a final
        // argument of true. If proxyState.getAcceptDefaultValue$realm() is also false, the value is dropped without any
        // error. Every setter below has the same shape.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null goes to setNull instead of setString. Since the badge column is not required, a
            // null here is stored as null and not rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.badgeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.badgeIndex, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, checkIfValid runs before the write, and the write uses the Row's
        // own setters, which take no extra flag argument.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.badgeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.badgeIndex, value);
    }

    @Override
    public String realmGet$headWear() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.headWearIndex);
    }

    @Override
    public void realmSet$headWear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headWearIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.headWearIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headWearIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headWearIndex, value);
    }

    @Override
    public String realmGet$cardBg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cardBgIndex);
    }

    @Override
    public void realmSet$cardBg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardBgIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardBgIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardBgIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardBgIndex, value);
    }

    @Override
    public String realmGet$zoneBg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zoneBgIndex);
    }

    @Override
    public void realmSet$zoneBg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zoneBgIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.zoneBgIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zoneBgIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.zoneBgIndex, value);
    }

    @Override
    public String realmGet$openEffect() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.openEffectIndex);
    }

    @Override
    public void realmSet$openEffect(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.openEffectIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.openEffectIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.openEffectIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.openEffectIndex, value);
    }

    @Override
    public String realmGet$banner() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bannerIndex);
    }

    @Override
    public void realmSet$banner(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bannerIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bannerIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bannerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bannerIndex, value);
    }

    @Override
    public String realmGet$bubble() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bubbleIndex);
    }

    @Override
    public void realmSet$bubble(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bubbleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bubbleIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bubbleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bubbleIndex, value);
    }

    @Override
    public String realmGet$halo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.haloIndex);
    }

    @Override
    public void realmSet$halo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.haloIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.haloIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.haloIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.haloIndex, value);
    }

    @Override
    public String realmGet$roomBg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomBgIndex);
    }

    @Override
    public void realmSet$roomBg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roomBgIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.roomBgIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomBgIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomBgIndex, value);
    }

    @Override
    public long realmGet$expire() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.expireIndex);
    }

    @Override
    public void realmSet$expire(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expireIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expireIndex, value);
    }

    @Override
    public int realmGet$enterHide() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.enterHideIndex);
    }

    @Override
    public void realmSet$enterHide(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.enterHideIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.enterHideIndex, value);
    }

    @Override
    public int realmGet$rankHide() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rankHideIndex);
    }

    @Override
    public void realmSet$rankHide(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rankHideIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rankHideIndex, value);
    }

    @Override
    public int realmGet$goodNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.goodNumIndex);
    }

    @Override
    public void realmSet$goodNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.goodNumIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.goodNumIndex, value);
    }

    @Override
    public int realmGet$recomCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.recomCountIndex);
    }

    @Override
    public void realmSet$recomCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.recomCountIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.recomCountIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * Describes the table that this class expects: a class named NobleInfo with 16 persisted
     * properties. The count given to the builder, the super(16) capacity in NobleInfoColumnInfo
     * and the number of addPersistedProperty calls all equal 16.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NobleInfo", false, 16, 0);
        // After the type, the three flags are primary key, indexed and required. For level they
        // are true, false and true, which is why both JSON readers reject a missing or null level
        // and realmSet$level refuses changes.
        builder.addPersistedProperty("", "level", RealmFieldType.INTEGER, true, false, true);
        // String properties carry false for all three flags, which matches the null branches in
        // their setters and the explicit null writes in insertOrUpdate.
        builder.addPersistedProperty("", "badge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "headWear", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cardBg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "zoneBg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "openEffect", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "banner", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bubble", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "halo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "roomBg", RealmFieldType.STRING, false, false, false);
        // The five integer properties end with true, the required flag. The JSON readers throw on
        // null for these five and for level only.
        builder.addPersistedProperty("", "expire", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "enterHide", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "rankHide", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "goodNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "recomCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation instead of building a new one on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from the given schema, so the keys reflect that schema and not
     * expectedObjectSchemaInfo.
     */
    public static NobleInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NobleInfoColumnInfo(schemaInfo);
    }

    /**
     * Turns a JSONObject into a managed NobleInfo. With update true, an existing row whose level
     * matches is reused; otherwise a new object is created with level as its key. The remaining
     * keys are then written one by one through the proxy setters.
     */
    public static NobleInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No fields are excluded, and this list is passed to every createObjectInternal call
        // below.
        final List<String> excludeFields = Collections.<String>emptyList();
        com_dratavan_xchat_android_core_noble_NobleInfoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(NobleInfo.class);
            // The key column's index comes from the Realm's schema, and the table is searched for
            // the JSON level read as a long.
            long pkColumnIndex = ((NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class)).levelIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null level leaves rowIndex at NO_MATCH. The update path then falls through to
            // creation below, where the null level goes to createObjectInternal.
            if (!json.isNull("level")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("level"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the shared context even if construction throws.
                // Otherwise a later proxy could pick up this row.
                try {
                    // acceptDefaultValue is false and no fields are excluded. The constructor then
                    // marks construction finished, so the setters below take their checked path.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NobleInfo.class), false, Collections.<String> emptyList());
                    obj = new com_dratavan_xchat_android_core_noble_NobleInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // This is reached when update is false or no row matched. A JSON object with no level key
        // at all is rejected here, before anything is created.
        if (obj == null) {
            if (json.has("level")) {
                if (json.isNull("level")) {
                    obj = (com_dratavan_xchat_android_core_noble_NobleInfoRealmProxy) realm.createObjectInternal(NobleInfo.class, null, true, excludeFields);
                } else {
                    obj = (com_dratavan_xchat_android_core_noble_NobleInfoRealmProxy) realm.createObjectInternal(NobleInfo.class, json.getInt("level"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'level'.");
            }
        }
        final com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj;
        // Only keys present in the JSON are written. An absent key leaves the column as it was on
        // a reused row, or as createObjectInternal left it on a new one.
        if (json.has("badge")) {
            if (json.isNull("badge")) {
                objProxy.realmSet$badge(null);
            } else {
                objProxy.realmSet$badge(json.getString("badge"));
            }
        }
        if (json.has("headWear")) {
            if (json.isNull("headWear")) {
                objProxy.realmSet$headWear(null);
            } else {
                objProxy.realmSet$headWear(json.getString("headWear"));
            }
        }
        if (json.has("cardBg")) {
            if (json.isNull("cardBg")) {
                objProxy.realmSet$cardBg(null);
            } else {
                objProxy.realmSet$cardBg(json.getString("cardBg"));
            }
        }
        if (json.has("zoneBg")) {
            if (json.isNull("zoneBg")) {
                objProxy.realmSet$zoneBg(null);
            } else {
                objProxy.realmSet$zoneBg(json.getString("zoneBg"));
            }
        }
        if (json.has("openEffect")) {
            if (json.isNull("openEffect")) {
                objProxy.realmSet$openEffect(null);
            } else {
                objProxy.realmSet$openEffect(json.getString("openEffect"));
            }
        }
        if (json.has("banner")) {
            if (json.isNull("banner")) {
                objProxy.realmSet$banner(null);
            } else {
                objProxy.realmSet$banner(json.getString("banner"));
            }
        }
        if (json.has("bubble")) {
            if (json.isNull("bubble")) {
                objProxy.realmSet$bubble(null);
            } else {
                objProxy.realmSet$bubble(json.getString("bubble"));
            }
        }
        if (json.has("halo")) {
            if (json.isNull("halo")) {
                objProxy.realmSet$halo(null);
            } else {
                objProxy.realmSet$halo(json.getString("halo"));
            }
        }
        if (json.has("roomBg")) {
            if (json.isNull("roomBg")) {
                objProxy.realmSet$roomBg(null);
            } else {
                objProxy.realmSet$roomBg(json.getString("roomBg"));
            }
        }
        // Integer columns are required, so a JSON null throws here. By this point the object
        // already exists and all string fields present in the JSON have been written to it.
        if (json.has("expire")) {
            if (json.isNull("expire")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expire' to null.");
            } else {
                // For example, {"level":3,"expire":100} with update true and an existing level-3
                // row stores 100 in that row's expire and leaves its other columns as they were.
                objProxy.realmSet$expire(json.getLong("expire"));
            }
        }
        if (json.has("enterHide")) {
            if (json.isNull("enterHide")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enterHide' to null.");
            } else {
                objProxy.realmSet$enterHide(json.getInt("enterHide"));
            }
        }
        if (json.has("rankHide")) {
            if (json.isNull("rankHide")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rankHide' to null.");
            } else {
                objProxy.realmSet$rankHide(json.getInt("rankHide"));
            }
        }
        if (json.has("goodNum")) {
            if (json.isNull("goodNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goodNum' to null.");
            } else {
                objProxy.realmSet$goodNum(json.getInt("goodNum"));
            }
        }
        if (json.has("recomCount")) {
            if (json.isNull("recomCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recomCount' to null.");
            } else {
                objProxy.realmSet$recomCount(json.getInt("recomCount"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name(json.getString("name"));
            }
        }
        // Returns the proxy, which is either the reused row or the newly created object.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static NobleInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fields are gathered on a plain NobleInfo, so the Realm is touched only once, by the
        // final copy.
        final NobleInfo obj = new NobleInfo();
        final com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface) obj;
        reader.beginObject();
        // Set only when a non-null level has been read. A null level throws inside the loop, so
        // the flag never records it.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("level")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader is past the value
                    // when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
                } else {
                    // A repeated key calls its setter again, so the later value in the stream is
                    // the one copied.
                    objProxy.realmSet$level(reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("badge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$badge(null);
                } else {
                    objProxy.realmSet$badge(reader.nextString());
                }
            } else if (name.equals("headWear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$headWear(null);
                } else {
                    objProxy.realmSet$headWear(reader.nextString());
                }
            } else if (name.equals("cardBg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cardBg(null);
                } else {
                    objProxy.realmSet$cardBg(reader.nextString());
                }
            } else if (name.equals("zoneBg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$zoneBg(null);
                } else {
                    objProxy.realmSet$zoneBg(reader.nextString());
                }
            } else if (name.equals("openEffect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$openEffect(null);
                } else {
                    objProxy.realmSet$openEffect(reader.nextString());
                }
            } else if (name.equals("banner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$banner(null);
                } else {
                    objProxy.realmSet$banner(reader.nextString());
                }
            } else if (name.equals("bubble")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bubble(null);
                } else {
                    objProxy.realmSet$bubble(reader.nextString());
                }
            } else if (name.equals("halo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$halo(null);
                } else {
                    objProxy.realmSet$halo(reader.nextString());
                }
            } else if (name.equals("roomBg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$roomBg(null);
                } else {
                    objProxy.realmSet$roomBg(reader.nextString());
                }
            } else if (name.equals("expire")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expire' to null.");
                } else {
                    objProxy.realmSet$expire(reader.nextLong());
                }
            } else if (name.equals("enterHide")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enterHide' to null.");
                } else {
                    objProxy.realmSet$enterHide(reader.nextInt());
                }
            } else if (name.equals("rankHide")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rankHide' to null.");
                } else {
                    objProxy.realmSet$rankHide(reader.nextInt());
                }
            } else if (name.equals("goodNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'goodNum' to null.");
                } else {
                    objProxy.realmSet$goodNum(reader.nextInt());
                }
            } else if (name.equals("recomCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recomCount' to null.");
                } else {
                    objProxy.realmSet$recomCount(reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name(reader.nextString());
                }
            } else {
                // Keys that name no property are skipped together with their whole value, nested
                // objects included. Extra keys therefore do not stop the read.
                reader.skipValue();
            }
        }
        // endObject runs before the key check, so a stream without level has been read to the end
        // of its object by the time the exception is thrown.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'level'.");
        }
        // The object reaches realm.copyToRealmOrUpdate only after all checks pass. A throw earlier in
        // this method means nothing is handed to the realm.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by filling the shared context with this row, the NobleInfo
     * column info, acceptDefaultValue false and no excluded fields. It then constructs the proxy
     * and clears the context. copy uses it right after OsObjectBuilder creates the row.
     */
    static com_dratavan_xchat_android_core_noble_NobleInfoRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(NobleInfo.class), false, Collections.<String>emptyList());
        com_dratavan_xchat_android_core_noble_NobleInfoRealmProxy obj = new com_dratavan_xchat_android_core_noble_NobleInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static NobleInfo copyOrUpdate(Realm realm, NobleInfoColumnInfo columnInfo, NobleInfo object, boolean update,
                                         Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects and objects with no Realm skip these checks and are copied like
            // unmanaged ones.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed, unfrozen object from a Realm whose threadId field differs from this one
                // is rejected instead of copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already managed here, so it
                // is returned without a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation maps to its managed result, so it is neither
        // copied twice nor looked up again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NobleInfo) cachedRealmObject;
        }

        com_dratavan_xchat_android_core_noble_NobleInfoRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(NobleInfo.class);
            long pkColumnIndex = columnInfo.levelIndex;
            // The search uses the source's level as read through the proxy interface, so it works
            // for both unmanaged and managed sources.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface) object).realmGet$level());
            if (rowIndex == Table.NO_MATCH) {
                // No row uses this level, so the call continues as a plain copy, and the update
                // flag handed to copy is false.
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dratavan_xchat_android_core_noble_NobleInfoRealmProxy();
                    // The source is cached before update runs, so a later lookup of the same
                    // source in this operation finds this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row and returns realmObject. copy makes a new row and
        // returns a new proxy.
        return update ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static NobleInfo copy(Realm realm, NobleInfoColumnInfo columnInfo, NobleInfo newObject, boolean update,
                                 Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NobleInfo) cachedRealmObject;
        }

        com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface realmObjectSource = (com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(NobleInfo.class);
        // The flags are handed to the builder, which collects column values until createNewObject
        // makes the row.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.levelIndex, realmObjectSource.realmGet$level());
        // A null string from the source goes to the builder as null. The nullable string columns
        // allow that, whereas the integer getters cannot return null.
        builder.addString(columnInfo.badgeIndex, realmObjectSource.realmGet$badge());
        builder.addString(columnInfo.headWearIndex, realmObjectSource.realmGet$headWear());
        builder.addString(columnInfo.cardBgIndex, realmObjectSource.realmGet$cardBg());
        builder.addString(columnInfo.zoneBgIndex, realmObjectSource.realmGet$zoneBg());
        builder.addString(columnInfo.openEffectIndex, realmObjectSource.realmGet$openEffect());
        builder.addString(columnInfo.bannerIndex, realmObjectSource.realmGet$banner());
        builder.addString(columnInfo.bubbleIndex, realmObjectSource.realmGet$bubble());
        builder.addString(columnInfo.haloIndex, realmObjectSource.realmGet$halo());
        builder.addString(columnInfo.roomBgIndex, realmObjectSource.realmGet$roomBg());
        builder.addInteger(columnInfo.expireIndex, realmObjectSource.realmGet$expire());
        builder.addInteger(columnInfo.enterHideIndex, realmObjectSource.realmGet$enterHide());
        builder.addInteger(columnInfo.rankHideIndex, realmObjectSource.realmGet$rankHide());
        builder.addInteger(columnInfo.goodNumIndex, realmObjectSource.realmGet$goodNum());
        builder.addInteger(columnInfo.recomCountIndex, realmObjectSource.realmGet$recomCount());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());

        // Create the underlying object and cache it
        com_dratavan_xchat_android_core_noble_NobleInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the source against its copy lets a later copy of the same source in this
        // operation return this proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table with native calls and returns the new object key. A
     * live object already in this Realm returns its own key with nothing written. A row that
     * already holds the same level is passed to throwDuplicatePrimaryKeyException instead of being
     * reused.
     */
    public static long insert(Realm realm, NobleInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The Realm is compared by file path only. A managed object from a Realm at another
            // path falls through and is inserted as a new row.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NobleInfo.class);
        // The table and its native pointer are fetched once, and every native write below uses
        // this pointer.
        long tableNativePtr = table.getNativePtr();
        NobleInfoColumnInfo columnInfo = (NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class);
        long pkColumnIndex = columnInfo.levelIndex;
        com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface unmanagedObject = (com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface) object;
        Integer primaryKeyValue = unmanagedObject.realmGet$level();
        // nativeFindFirstInt searches the level column for the key. A hit means that some row
        // already uses this level.
        long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, unmanagedObject.realmGet$level()) : -1L;
        if (rowIndex == Table.NO_MATCH) {
            // Object with this primary key not found, insert it.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, unmanagedObject.realmGet$level());
        } else {
            // Unlike insertOrUpdate, a match here is not reused. It goes to
            // throwDuplicatePrimaryKeyException before the cache entry or any field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps the source object to its object key, and this key is also the method's
        // return value.
        cache.put(object, rowIndex);
        // A null string is skipped instead of written, leaving whatever the newly created row
        // holds. insertOrUpdate writes null explicitly because its row may be an existing one.
        String realmGet$badge = unmanagedObject.realmGet$badge();
        if (realmGet$badge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.badgeIndex, rowIndex, realmGet$badge, false);
        }
        String realmGet$headWear = unmanagedObject.realmGet$headWear();
        if (realmGet$headWear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headWearIndex, rowIndex, realmGet$headWear, false);
        }
        String realmGet$cardBg = unmanagedObject.realmGet$cardBg();
        if (realmGet$cardBg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardBgIndex, rowIndex, realmGet$cardBg, false);
        }
        String realmGet$zoneBg = unmanagedObject.realmGet$zoneBg();
        if (realmGet$zoneBg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, realmGet$zoneBg, false);
        }
        String realmGet$openEffect = unmanagedObject.realmGet$openEffect();
        if (realmGet$openEffect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.openEffectIndex, rowIndex, realmGet$openEffect, false);
        }
        String realmGet$banner = unmanagedObject.realmGet$banner();
        if (realmGet$banner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
        }
        String realmGet$bubble = unmanagedObject.realmGet$bubble();
        if (realmGet$bubble != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bubbleIndex, rowIndex, realmGet$bubble, false);
        }
        String realmGet$halo = unmanagedObject.realmGet$halo();
        if (realmGet$halo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.haloIndex, rowIndex, realmGet$halo, false);
        }
        String realmGet$roomBg = unmanagedObject.realmGet$roomBg();
        if (realmGet$roomBg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomBgIndex, rowIndex, realmGet$roomBg, false);
        }
        // Integer columns are always written, because their getters return primitives and cannot
        // signal a missing value.
        Table.nativeSetLong(tableNativePtr, columnInfo.expireIndex, rowIndex, unmanagedObject.realmGet$expire(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.enterHideIndex, rowIndex, unmanagedObject.realmGet$enterHide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rankHideIndex, rowIndex, unmanagedObject.realmGet$rankHide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.goodNumIndex, rowIndex, unmanagedObject.realmGet$goodNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recomCountIndex, rowIndex, unmanagedObject.realmGet$recomCount(), false);
        String realmGet$name = unmanagedObject.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        // Although the variable is named rowIndex, it holds the value returned by
        // createRowWithPrimaryKey, and that value is what callers get.
        return rowIndex;
    }

    /**
     * The batch form of insert. The table, pointer, column info and key column are looked up once,
     * and then each object goes through the same duplicate check and field writes as the
     * single-object form.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NobleInfo.class);
        long tableNativePtr = table.getNativePtr();
        NobleInfoColumnInfo columnInfo = (NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class);
        long pkColumnIndex = columnInfo.levelIndex;
        while (objects.hasNext()) {
            NobleInfo object = (NobleInfo) objects.next();
            // An object already in the cache was handled earlier, either in this loop or by
            // another call sharing the cache, so it is skipped without another duplicate check.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object already in this Realm is recorded with its own key and not
                    // written again.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface unmanagedObject = (com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface) object;
            Integer primaryKeyValue = unmanagedObject.realmGet$level();
            long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, unmanagedObject.realmGet$level()) : -1L;
            if (rowIndex == Table.NO_MATCH) {
                // Object with this primary key not found, insert it.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, unmanagedObject.realmGet$level());
            } else {
                // One repeated level in the batch goes to throwDuplicatePrimaryKeyException.
                // Objects earlier in the iterator have already been written by then.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The cache entry is written before the field writes, so the object is recorded even
            // if a later write fails.
            cache.put(object, rowIndex);
            String realmGet$badge = unmanagedObject.realmGet$badge();
            if (realmGet$badge != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.badgeIndex, rowIndex, realmGet$badge, false);
            }
            String realmGet$headWear = unmanagedObject.realmGet$headWear();
            if (realmGet$headWear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headWearIndex, rowIndex, realmGet$headWear, false);
            }
            String realmGet$cardBg = unmanagedObject.realmGet$cardBg();
            if (realmGet$cardBg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardBgIndex, rowIndex, realmGet$cardBg, false);
            }
            String realmGet$zoneBg = unmanagedObject.realmGet$zoneBg();
            if (realmGet$zoneBg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, realmGet$zoneBg, false);
            }
            String realmGet$openEffect = unmanagedObject.realmGet$openEffect();
            if (realmGet$openEffect != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.openEffectIndex, rowIndex, realmGet$openEffect, false);
            }
            String realmGet$banner = unmanagedObject.realmGet$banner();
            if (realmGet$banner != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
            }
            String realmGet$bubble = unmanagedObject.realmGet$bubble();
            if (realmGet$bubble != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bubbleIndex, rowIndex, realmGet$bubble, false);
            }
            String realmGet$halo = unmanagedObject.realmGet$halo();
            if (realmGet$halo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.haloIndex, rowIndex, realmGet$halo, false);
            }
            String realmGet$roomBg = unmanagedObject.realmGet$roomBg();
            if (realmGet$roomBg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomBgIndex, rowIndex, realmGet$roomBg, false);
            }
            // As in the single form, the integer columns are written every time, and null strings
            // are left out.
            Table.nativeSetLong(tableNativePtr, columnInfo.expireIndex, rowIndex, unmanagedObject.realmGet$expire(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.enterHideIndex, rowIndex, unmanagedObject.realmGet$enterHide(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.rankHideIndex, rowIndex, unmanagedObject.realmGet$rankHide(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.goodNumIndex, rowIndex, unmanagedObject.realmGet$goodNum(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.recomCountIndex, rowIndex, unmanagedObject.realmGet$recomCount(), false);
            String realmGet$name = unmanagedObject.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
        }
    }

    /**
     * Like insert, but a row that already holds this level is reused and overwritten instead of
     * rejected. Every column except level is then written, and null strings are stored explicitly
     * as null.
     */
    public static long insertOrUpdate(Realm realm, NobleInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NobleInfo.class);
        long tableNativePtr = table.getNativePtr();
        NobleInfoColumnInfo columnInfo = (NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class);
        long pkColumnIndex = columnInfo.levelIndex;
        com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface unmanagedObject = (com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface) object;
        Integer primaryKeyValue = unmanagedObject.realmGet$level();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, unmanagedObject.realmGet$level());
        }
        // A new row is created only when no row holds this level. On a match, the existing key is
        // kept and the key column is not written again.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, unmanagedObject.realmGet$level());
        }
        cache.put(object, rowIndex);
        String realmGet$badge = unmanagedObject.realmGet$badge();
        if (realmGet$badge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.badgeIndex, rowIndex, realmGet$badge, false);
        } else {
            // An explicit null clears any old string left in a reused row. Skipping it, as insert
            // does, would keep the previous value.
            Table.nativeSetNull(tableNativePtr, columnInfo.badgeIndex, rowIndex, false);
        }
        String realmGet$headWear = unmanagedObject.realmGet$headWear();
        if (realmGet$headWear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headWearIndex, rowIndex, realmGet$headWear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headWearIndex, rowIndex, false);
        }
        String realmGet$cardBg = unmanagedObject.realmGet$cardBg();
        if (realmGet$cardBg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardBgIndex, rowIndex, realmGet$cardBg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardBgIndex, rowIndex, false);
        }
        String realmGet$zoneBg = unmanagedObject.realmGet$zoneBg();
        if (realmGet$zoneBg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, realmGet$zoneBg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, false);
        }
        String realmGet$openEffect = unmanagedObject.realmGet$openEffect();
        if (realmGet$openEffect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.openEffectIndex, rowIndex, realmGet$openEffect, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.openEffectIndex, rowIndex, false);
        }
        String realmGet$banner = unmanagedObject.realmGet$banner();
        if (realmGet$banner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bannerIndex, rowIndex, false);
        }
        String realmGet$bubble = unmanagedObject.realmGet$bubble();
        if (realmGet$bubble != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bubbleIndex, rowIndex, realmGet$bubble, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bubbleIndex, rowIndex, false);
        }
        String realmGet$halo = unmanagedObject.realmGet$halo();
        if (realmGet$halo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.haloIndex, rowIndex, realmGet$halo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.haloIndex, rowIndex, false);
        }
        String realmGet$roomBg = unmanagedObject.realmGet$roomBg();
        if (realmGet$roomBg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomBgIndex, rowIndex, realmGet$roomBg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomBgIndex, rowIndex, false);
        }
        // The integer columns overwrite the row's values in every case, so after this call a
        // reused row matches the source object in every column.
        Table.nativeSetLong(tableNativePtr, columnInfo.expireIndex, rowIndex, unmanagedObject.realmGet$expire(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.enterHideIndex, rowIndex, unmanagedObject.realmGet$enterHide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rankHideIndex, rowIndex, unmanagedObject.realmGet$rankHide(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.goodNumIndex, rowIndex, unmanagedObject.realmGet$goodNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recomCountIndex, rowIndex, unmanagedObject.realmGet$recomCount(), false);
        String realmGet$name = unmanagedObject.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        // This is the key of either the reused row or the new one, which is the value cached
        // above.
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
                                      Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NobleInfo.class);
        long tableNativePtr = table.getNativePtr();
        NobleInfoColumnInfo columnInfo = (NobleInfoColumnInfo) realm.getSchema().getColumnInfo(NobleInfo.class);
        long pkColumnIndex = columnInfo.levelIndex;
        while (objects.hasNext()) {
            NobleInfo object = (NobleInfo) objects.next();
            // Objects already in the cache are skipped, so repeating an instance in the iterator
            // writes it only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface unmanagedObject = (com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface) object;
            Integer primaryKeyValue = unmanagedObject.realmGet$level();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, unmanagedObject.realmGet$level());
            }
            // Creation happens only when no row matched, so two objects in the batch with the same
            // level end in one row holding the later object's values.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, unmanagedObject.realmGet$level());
            }
            cache.put(object, rowIndex);
            String realmGet$badge = unmanagedObject.realmGet$badge();
            if (realmGet$badge != null) {
                // Each string column is set on a match and nulled on a miss, and those nulls also
                // clear values from an earlier object written to the same row in this batch.
                Table.nativeSetString(tableNativePtr, columnInfo.badgeIndex, rowIndex, realmGet$badge, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.badgeIndex, rowIndex, false);
            }
            String realmGet$headWear = unmanagedObject.realmGet$headWear();
            if (realmGet$headWear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headWearIndex, rowIndex, realmGet$headWear, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.headWearIndex, rowIndex, false);
            }
            String realmGet$cardBg = unmanagedObject.realmGet$cardBg();
            if (realmGet$cardBg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardBgIndex, rowIndex, realmGet$cardBg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardBgIndex, rowIndex, false);
            }
            String realmGet$zoneBg = unmanagedObject.realmGet$zoneBg();
            if (realmGet$zoneBg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, realmGet$zoneBg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zoneBgIndex, rowIndex, false);
            }
            String realmGet$openEffect = unmanagedObject.realmGet$openEffect();
            if (realmGet$openEffect != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.openEffectIndex, rowIndex, realmGet$openEffect, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.openEffectIndex, rowIndex, false);
            }
            String realmGet$banner = unmanagedObject.realmGet$banner();
            if (realmGet$banner != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bannerIndex, rowIndex, false);
            }
            String realmGet$bubble = unmanagedObject.realmGet$bubble();
            if (realmGet$bubble != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bubbleIndex, rowIndex, realmGet$bubble, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bubbleIndex, rowIndex, false);
            }
            String realmGet$halo = unmanagedObject.realmGet$halo();
            if (realmGet$halo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.haloIndex, rowIndex, realmGet$halo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.haloIndex, rowIndex, false);
            }
            String realmGet$roomBg = unmanagedObject.realmGet$roomBg();
            if (realmGet$roomBg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomBgIndex, rowIndex, realmGet$roomBg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomBgIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.expireIndex, rowIndex, unmanagedObject.realmGet$expire(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.enterHideIndex, rowIndex, unmanagedObject.realmGet$enterHide(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.rankHideIndex, rowIndex, unmanagedObject.realmGet$rankHide(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.goodNumIndex, rowIndex, unmanagedObject.realmGet$goodNum(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.recomCountIndex, rowIndex, unmanagedObject.realmGet$recomCount(), false);
            String realmGet$name = unmanagedObject.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
        }
    }

    /**
     * Makes an unmanaged NobleInfo holding realmObject's current values. The cache records the
     * shallowest depth at which each source was copied. The method returns null past maxDepth or
     * for a null source.
     */
    public static NobleInfo createDetachedCopy(NobleInfo realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 a call at depth 0 makes a copy, while a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NobleInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NobleInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A source cached at depth 1 and reached again at depth 2 returns the earlier copy. If
            // it is reached at depth 0, which is shallower, the same copy is filled again and
            // minDepth drops to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (NobleInfo) cachedObject.object;
            }
            unmanagedObject = (NobleInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface unmanagedCopy = (com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface) unmanagedObject;
        com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface realmSource = (com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface) realmObject;
        // These setters run on a plain NobleInfo, not on a proxy, so the level write is not
        // refused here the way it is on a managed object.
        unmanagedCopy.realmSet$level(realmSource.realmGet$level());
        unmanagedCopy.realmSet$badge(realmSource.realmGet$badge());
        unmanagedCopy.realmSet$headWear(realmSource.realmGet$headWear());
        unmanagedCopy.realmSet$cardBg(realmSource.realmGet$cardBg());
        unmanagedCopy.realmSet$zoneBg(realmSource.realmGet$zoneBg());
        unmanagedCopy.realmSet$openEffect(realmSource.realmGet$openEffect());
        unmanagedCopy.realmSet$banner(realmSource.realmGet$banner());
        unmanagedCopy.realmSet$bubble(realmSource.realmGet$bubble());
        unmanagedCopy.realmSet$halo(realmSource.realmGet$halo());
        unmanagedCopy.realmSet$roomBg(realmSource.realmGet$roomBg());
        unmanagedCopy.realmSet$expire(realmSource.realmGet$expire());
        unmanagedCopy.realmSet$enterHide(realmSource.realmGet$enterHide());
        unmanagedCopy.realmSet$rankHide(realmSource.realmGet$rankHide());
        unmanagedCopy.realmSet$goodNum(realmSource.realmGet$goodNum());
        unmanagedCopy.realmSet$recomCount(realmSource.realmGet$recomCount());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        return unmanagedObject;
    }

    /**
     * Overwrites the managed row behind realmObject with every value from newObject, nulls
     * included, and returns realmObject. copyOrUpdate calls it only after finding the row whose
     * level equals newObject's level.
     */
    static NobleInfo update(Realm realm, NobleInfoColumnInfo columnInfo, NobleInfo realmObject,
            NobleInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface realmObjectTarget = (com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface) realmObject;
        com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface realmObjectSource = (com_dratavan_xchat_android_core_noble_NobleInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(NobleInfo.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The level written here equals the row's key, because that is how copyOrUpdate found the
        // row.
        builder.addInteger(columnInfo.levelIndex, realmObjectSource.realmGet$level());
        builder.addString(columnInfo.badgeIndex, realmObjectSource.realmGet$badge());
        builder.addString(columnInfo.headWearIndex, realmObjectSource.realmGet$headWear());
        builder.addString(columnInfo.cardBgIndex, realmObjectSource.realmGet$cardBg());
        builder.addString(columnInfo.zoneBgIndex, realmObjectSource.realmGet$zoneBg());
        builder.addString(columnInfo.openEffectIndex, realmObjectSource.realmGet$openEffect());
        builder.addString(columnInfo.bannerIndex, realmObjectSource.realmGet$banner());
        builder.addString(columnInfo.bubbleIndex, realmObjectSource.realmGet$bubble());
        builder.addString(columnInfo.haloIndex, realmObjectSource.realmGet$halo());
        builder.addString(columnInfo.roomBgIndex, realmObjectSource.realmGet$roomBg());
        builder.addInteger(columnInfo.expireIndex, realmObjectSource.realmGet$expire());
        builder.addInteger(columnInfo.enterHideIndex, realmObjectSource.realmGet$enterHide());
        builder.addInteger(columnInfo.rankHideIndex, realmObjectSource.realmGet$rankHide());
        builder.addInteger(columnInfo.goodNumIndex, realmObjectSource.realmGet$goodNum());
        builder.addInteger(columnInfo.recomCountIndex, realmObjectSource.realmGet$recomCount());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        // The builder writes all collected values into the existing object instead of creating
        // one, using the flags passed in.
        builder.updateExistingObject();
        // The proxy passed in is returned, not newObject, so callers receive the managed object.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checking validity first returns fixed text instead of letting a getter fail on an
        // invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NobleInfo").append(" = proxy[");
        stringBuilder.append("{level:");
        stringBuilder.append(realmGet$level());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badge:");
        // Each nullable string getter runs twice, once for the test and once for the value, and
        // each call checks validity and reads the row again.
        stringBuilder.append(realmGet$badge() != null ? realmGet$badge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headWear:");
        stringBuilder.append(realmGet$headWear() != null ? realmGet$headWear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardBg:");
        stringBuilder.append(realmGet$cardBg() != null ? realmGet$cardBg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zoneBg:");
        stringBuilder.append(realmGet$zoneBg() != null ? realmGet$zoneBg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openEffect:");
        stringBuilder.append(realmGet$openEffect() != null ? realmGet$openEffect() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banner:");
        stringBuilder.append(realmGet$banner() != null ? realmGet$banner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bubble:");
        stringBuilder.append(realmGet$bubble() != null ? realmGet$bubble() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{halo:");
        stringBuilder.append(realmGet$halo() != null ? realmGet$halo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomBg:");
        stringBuilder.append(realmGet$roomBg() != null ? realmGet$roomBg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expire:");
        stringBuilder.append(realmGet$expire());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enterHide:");
        stringBuilder.append(realmGet$enterHide());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rankHide:");
        stringBuilder.append(realmGet$rankHide());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodNum:");
        stringBuilder.append(realmGet$goodNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recomCount:");
        stringBuilder.append(realmGet$recomCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null if realm$injectObjectContext has not run, because no other code assigns the
     * field.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long key into an int by combining its two halves with XOR. A key of 4294967299
        // gives 1 from the high half and 3 from the low half, so it contributes 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means that a plain NobleInfo with the same values is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_dratavan_xchat_android_core_noble_NobleInfoRealmProxy aNobleInfo = (com_dratavan_xchat_android_core_noble_NobleInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aNobleInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen proxy and a live proxy for the same row are unequal even when the path, table
        // and key match.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different Realm versions are unequal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNobleInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last, the object keys must match, which singles out one row within the same table.
        if (proxyState.getRow$realm().getObjectKey() != aNobleInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same class name that the schema builder and NobleInfoColumnInfo use to find this
     * table.
     */
    public static String getSimpleClassName() {
      return "NobleInfo";
    }
}
