/*
 * Maps a CircleInfoBean onto one row of a Realm table, so each field read or write goes to a
 * stored column rather than to a Java field. The static factories put the realm, row, column
 * indexes and construction flags into a thread-local object context, build the proxy, and then
 * clear the context. realm$injectObjectContext takes those values on first use. Other static
 * methods describe the expected ten-column schema, keyed by a nullable Long id, and move data in
 * from JSON objects, JSON streams and unmanaged beans through copyOrUpdate, copy, update, insert
 * and insertOrUpdate. createDetachedCopy moves data back out into an unmanaged bean.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dratavan.xchat_android_core.circle.bean.CircleInfoBean;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 圈子
 */
@SuppressWarnings("all")
public class com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxy extends CircleInfoBean
    implements RealmObjectProxy, com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, resolved by name from the live schema for
     * the CircleInfoBean table. Every accessor and static writer reads its indexes from an
     * instance of this class instead of assuming a column order.
     */
    static final class CircleInfoBeanColumnInfo extends ColumnInfo {
        long idIndex;
        long contentIndex;
        long videoFileStrIndex;
        long videoCoverStrIndex;
        long topicTextIndex;
        long audioFileUrlIndex;
        long audioLengthIndex;
        long imagesIndex;
        long timeIndex;
        long statusIndex;

        /**
         * Looks up each of the ten properties in the object schema and stores the index that
         * addColumnDetails returns. The Java field name and the stored column name are the same
         * string for every field here.
         */
        CircleInfoBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // Ten matches the ten addColumnDetails calls below and the ten properties declared in
            // createExpectedObjectSchemaInfo, so these three counts stay in step.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CircleInfoBean");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.videoFileStrIndex = addColumnDetails("videoFileStr", "videoFileStr", objectSchemaInfo);
            this.videoCoverStrIndex = addColumnDetails("videoCoverStr", "videoCoverStr", objectSchemaInfo);
            this.topicTextIndex = addColumnDetails("topicText", "topicText", objectSchemaInfo);
            this.audioFileUrlIndex = addColumnDetails("audioFileUrl", "audioFileUrl", objectSchemaInfo);
            this.audioLengthIndex = addColumnDetails("audioLength", "audioLength", objectSchemaInfo);
            this.imagesIndex = addColumnDetails("images", "images", objectSchemaInfo);
            this.timeIndex = addColumnDetails("time", "time", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
        }

        /**
         * Overwrites every index in the destination with the source's, so an existing instance
         * takes on a new set of indexes while objects that hold a reference to it keep that
         * reference. Both arguments are cast, so passing any other ColumnInfo subtype throws
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final CircleInfoBeanColumnInfo srcInfo = (CircleInfoBeanColumnInfo) src;
            final CircleInfoBeanColumnInfo dstInfo = (CircleInfoBeanColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.contentIndex = srcInfo.contentIndex;
            dstInfo.videoFileStrIndex = srcInfo.videoFileStrIndex;
            dstInfo.videoCoverStrIndex = srcInfo.videoCoverStrIndex;
            dstInfo.topicTextIndex = srcInfo.topicTextIndex;
            dstInfo.audioFileUrlIndex = srcInfo.audioFileUrlIndex;
            dstInfo.audioLengthIndex = srcInfo.audioLengthIndex;
            dstInfo.imagesIndex = srcInfo.imagesIndex;
            dstInfo.timeIndex = srcInfo.timeIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
     * dereferences them, so the proxy must be injected before any field is touched.
     */
    private CircleInfoBeanColumnInfo columnInfo;
    private ProxyState<CircleInfoBean> proxyState;
    /**
     * Lazily created wrapper around the images value list, kept so that repeated realmGet$images
     * calls return the same RealmList instance.
     */
    private RealmList<String> imagesRealmList;

    /**
     * The body assumes proxyState is already set from the object context. Marking construction
     * finished switches every setter from the construction path to direct, validity-checked row
     * writes.
     */
    com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy. Because of the early return only the
     * first call counts, so later calls cannot rebind the proxy to another row. Callers fill the
     * context right before they construct the proxy and clear it afterwards, so the values read
     * here belong to the proxy being built.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, which is what
        // every factory in this class passes.
        this.columnInfo = (CircleInfoBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CircleInfoBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The key column is nullable, so isNull is tested first and a null key is returned as null
     * instead of being read through getLong.
     */
    @Override
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * During construction this does nothing, because the key was already supplied when the row was
     * created through createObjectInternal, createRowWithPrimaryKey or OsObjectBuilder. After
     * construction, any call throws once the realm passes its validity check, even if the value
     * equals the current key.
     */
    @Override
    public void realmSet$id(Long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // 在 Realm 中主键不可更改，所以这里直接抛出异常
            // Don't change the primary key in the Realm
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Nothing is cached: every call checks validity and then reads the column straight from the
     * row.
     */
    @Override
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    /**
     * Writes take one of two paths. While the proxy is under construction and the context accepts
     * default values, the value goes through the table with the default flag set. If defaults are
     * not accepted, as when newProxyInstance or the update lookups wrap an existing row, the write
     * is dropped and the stored value survives construction. After construction the realm is
     * validity-checked and the row is updated directly. A null value stores null, which this
     * optional string column allows.
     */
    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            // Example: newProxyInstance passes false, so any assignment made while the bean is
            // being constructed leaves the existing content untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contentIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
            }
        }
    }

    /**
     * Same uncached, validity-checked read as realmGet$content, against the videoFileStr column.
     */
    @Override
    public String realmGet$videoFileStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoFileStrIndex);
    }

    /**
     * Same two-path write as realmSet$content: dropped during construction unless defaults are
     * accepted, otherwise stored, with null clearing the optional column.
     */
    @Override
    public void realmSet$videoFileStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoFileStrIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.videoFileStrIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.videoFileStrIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.videoFileStrIndex, value);
            }
        }
    }

    /**
     * Same uncached read as the other string getters, against the videoCoverStr column.
     */
    @Override
    public String realmGet$videoCoverStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoCoverStrIndex);
    }

    /**
     * Same two-path write as realmSet$content, targeting the videoCoverStr column.
     */
    @Override
    public void realmSet$videoCoverStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoCoverStrIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.videoCoverStrIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.videoCoverStrIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.videoCoverStrIndex, value);
            }
        }
    }

    /**
     * Same uncached read as the other string getters, against the topicText column.
     */
    @Override
    public String realmGet$topicText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.topicTextIndex);
    }

    /**
     * Same two-path write as realmSet$content, targeting the topicText column.
     */
    @Override
    public void realmSet$topicText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.topicTextIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.topicTextIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.topicTextIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.topicTextIndex, value);
            }
        }
    }

    /**
     * Same uncached read as the other string getters, against the audioFileUrl column.
     */
    @Override
    public String realmGet$audioFileUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.audioFileUrlIndex);
    }

    /**
     * Same two-path write as realmSet$content, targeting the audioFileUrl column.
     */
    @Override
    public void realmSet$audioFileUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.audioFileUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.audioFileUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.audioFileUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.audioFileUrlIndex, value);
            }
        }
    }

    /**
     * The column stores a long, and the narrowing cast keeps only its low 32 bits. Values written
     * through realmSet$audioLength or the insert paths come from an int, so they come back
     * unchanged.
     */
    @Override
    public int realmGet$audioLength() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.audioLengthIndex);
    }

    /**
     * Same two-path write as the string setters but with no null branch, since the schema marks
     * audioLength as required and an int cannot be null. The value is widened to long for storage.
     */
    @Override
    public void realmSet$audioLength(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.audioLengthIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.audioLengthIndex, (long) value);
        }
    }

    /**
     * The first call wraps the row's string value list in a RealmList and caches it. Later calls
     * return that cached wrapper after the validity check. Because it wraps the stored list rather
     * than a copy, reads through it reflect what the row holds.
     */
    @Override
    public RealmList<String> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.imagesIndex, RealmFieldType.STRING_LIST);
            imagesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * Unlike the scalar setters, this replaces the stored list in place: it clears the value list
     * and appends each element of value in order. So ["a", null, "b"] is stored as three entries
     * with a null in the middle, and a null argument leaves the list empty. During construction it
     * is skipped when defaults are not accepted, or when "images" is in the exclude list.
     * createOrUpdateUsingJsonObject adds images to that list when the JSON carries it, and fills
     * the list from the JSON afterwards.
     */
    @Override
    public void realmSet$images(RealmList value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // skip the field when it is excluded
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
        }

        // Construction that passes both checks also falls through to here. Unlike the other
        // setters, the list is therefore written through the row, and the validity check runs even
        // during construction.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.imagesIndex, RealmFieldType.STRING_LIST);
        // Clearing first makes the stored list exactly the new contents instead of appending to
        // what was there.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString((String) linkedObject);
            }
        }
    }

    /**
     * time is stored and returned as a full long, with no narrowing.
     */
    @Override
    public long realmGet$time() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timeIndex);
    }

    /**
     * Required long column: same two-path write as the other setters, with no null branch and no
     * cast.
     */
    @Override
    public void realmSet$time(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.timeIndex, value);
        }
    }

    /**
     * Same narrowing read as realmGet$audioLength; values written from an int come back unchanged.
     */
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    /**
     * Same write as realmSet$audioLength, widening the int to long before storing it.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.statusIndex, (long) value);
        }
    }

    /**
     * Declares the layout the table must have: ten persisted properties and no computed ones. For
     * each property the last three flags mark primary key, indexed and required. So id is a
     * primary key that may be null, the five strings are optional, and audioLength, time and
     * status are required integers. The images list's final flag is false, so its string entries
     * are not required, which is why every list writer here accepts null entries.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CircleInfoBean", false, 10, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("", "content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "videoFileStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "videoCoverStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "topicText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "audioFileUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "audioLength", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedValueListProperty("", "images", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "time", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves indexes against the schema that is actually open, so the accessors follow whatever
     * column positions the stored table uses.
     */
    public static CircleInfoBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CircleInfoBeanColumnInfo(schemaInfo);
    }

    /**
     * Applies one JSON object to the realm and returns the managed object. With update set, the id
     * value selects an existing row, which is wrapped without accepting defaults. Otherwise, or
     * when no row matches, a new row is created with the JSON id, and a missing id key throws.
     * After that, only the keys present in the JSON are written. For example,
     * {"id":5,"content":null} against an existing row 5 clears content and keeps every other
     * column.
     */
    public static CircleInfoBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CircleInfoBean.class);
            // Column info comes from the realm's schema here rather than from a parameter, so the
            // lookup uses the key column of the opened table.
            long pkColumnIndex = ((CircleInfoBeanColumnInfo) realm.getSchema().getColumnInfo(CircleInfoBean.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. With
            // update set, an object without id therefore searches for the row whose key is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the thread-local context even if construction throws,
                // so a later proxy on this thread cannot pick up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CircleInfoBean.class), false, Collections.<String>emptyList());
                    obj = new com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached without update, or when update found no matching row. createObjectInternal
        // creates the row with the JSON key and constructs it accepting defaults, except for the
        // excluded fields.
        if (obj == null) {
            // When the JSON carries images, the field is excluded from construction, so the list
            // is only filled from the JSON further down.
            if (json.has("images")) {
                excludeFields.add("images");
            }
            // Unlike the lookup above, this checks has before isNull: a missing id is rejected,
            // while an explicit null creates a row with a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxy) realm.createObjectInternal(CircleInfoBean.class, null, true, excludeFields);
                } else {
                    obj = (com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxy) realm.createObjectInternal(CircleInfoBean.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) obj;
        if (json.has("content")) {
            if (json.isNull("content")) {
                objProxy.realmSet$content(null);
            } else {
                objProxy.realmSet$content(json.getString("content"));
            }
        }
        if (json.has("videoFileStr")) {
            if (json.isNull("videoFileStr")) {
                objProxy.realmSet$videoFileStr(null);
            } else {
                objProxy.realmSet$videoFileStr(json.getString("videoFileStr"));
            }
        }
        if (json.has("videoCoverStr")) {
            if (json.isNull("videoCoverStr")) {
                objProxy.realmSet$videoCoverStr(null);
            } else {
                objProxy.realmSet$videoCoverStr(json.getString("videoCoverStr"));
            }
        }
        if (json.has("topicText")) {
            if (json.isNull("topicText")) {
                objProxy.realmSet$topicText(null);
            } else {
                objProxy.realmSet$topicText(json.getString("topicText"));
            }
        }
        if (json.has("audioFileUrl")) {
            if (json.isNull("audioFileUrl")) {
                objProxy.realmSet$audioFileUrl(null);
            } else {
                objProxy.realmSet$audioFileUrl(json.getString("audioFileUrl"));
            }
        }
        // Required integer columns: an explicit null throws IllegalArgumentException, while a
        // missing key leaves the value the row already has. json.getInt throws JSONException when
        // the value cannot be read as a number.
        if (json.has("audioLength")) {
            if (json.isNull("audioLength")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'audioLength' to null.");
            } else {
                objProxy.realmSet$audioLength(json.getInt("audioLength"));
            }
        }
        // Runs for every JSON object, not only when images is present, passing the target's live
        // images list and the key so the shared helper can read the array.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$images(), json, "images");
        // getLong keeps the full range for the long time column, whereas audioLength and status
        // are read with getInt.
        if (json.has("time")) {
            if (json.isNull("time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
            } else {
                objProxy.realmSet$time(json.getLong("time"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status(json.getInt("status"));
            }
        }
        // obj is the managed proxy from either branch, either the wrapped existing row or the
        // newly created one.
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged CircleInfoBean, and only then
     * copies it in with copyToRealmOrUpdate. A parse error or a null in a required field therefore
     * throws before anything is written to the realm. Unknown names are skipped. An id key must
     * appear, even with a null value, or the call throws after the whole object has been read.
     * When a key repeats, the later value overwrites the earlier one.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CircleInfoBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final CircleInfoBean obj = new CircleInfoBean();
        // obj is a plain CircleInfoBean, so these calls go to the bean's own implementation and
        // not to the row-writing methods of this proxy.
        final com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token is still consumed with skipValue; otherwise the reader would not be
                // positioned at the next name for the following nextName call.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id(reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id((Long) null);
                }
                // Set for null ids too, because only the presence of the key is required.
                jsonHasPrimaryKey = true;
            } else if (name.equals("content")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$content(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$content(null);
                }
            } else if (name.equals("videoFileStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$videoFileStr(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$videoFileStr(null);
                }
            } else if (name.equals("videoCoverStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$videoCoverStr(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$videoCoverStr(null);
                }
            } else if (name.equals("topicText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$topicText(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$topicText(null);
                }
            } else if (name.equals("audioFileUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$audioFileUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$audioFileUrl(null);
                }
            } else if (name.equals("audioLength")) {
                // The null token is skipped before the exception is thrown, so the reader ends up
                // positioned after it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'audioLength' to null.");
                } else {
                    objProxy.realmSet$audioLength(reader.nextInt());
                }
            } else if (name.equals("images")) {
                // The helper reads the whole JSON array from the reader, and the resulting list
                // becomes the bean's images.
                objProxy.realmSet$images(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
                } else {
                    objProxy.realmSet$time(reader.nextLong());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.realmSet$status(reader.nextInt());
                }
            } else {
                // skipValue skips an unrecognised value whole, including any nested object or
                // array.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate matches on the id, so an existing row with the same key is
        // overwritten rather than duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled with acceptDefaultValue false
     * and no excluded fields, so no assignment during construction changes the row, and the
     * context is cleared as soon as the proxy exists.
     */
    static com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CircleInfoBean.class), false, Collections.<String>emptyList());
        com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxy obj = new com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for object. An unfrozen proxy that is already in a realm at the
     * same path is returned as it is, and one owned by another thread throws. An object already in
     * cache returns the copy made for it earlier. With update set, the id picks an existing row,
     * whose proxy is cached and then overwritten by update. If no row matches, canUpdate becomes
     * false and copy makes a new row. For example, update true with id 7 absent from the table
     * leads copy to create row 7.
     */
    public static CircleInfoBean copyOrUpdate(Realm realm, CircleInfoBeanColumnInfo columnInfo, CircleInfoBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this branch and are handled like unmanaged input, even when they
        // come from the same realm path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different path means a different realm file, so the object
                // falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so an object reached twice
        // yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CircleInfoBean) cachedRealmObject;
        }

        com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CircleInfoBean.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            Number value = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue false keeps the wrapped row's stored values during
                    // construction, and the finally block clears the context even if construction
                    // fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxy();
                    // Caching the proxy before update runs lets other references to the same
                    // source object resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all ten values of newObject and returns a proxy for it. The values
     * are read through the source's accessors, so managed and unmanaged sources are handled the
     * same way. The id goes in together with the other values, so the row is created with its key
     * in one step. The result is cached against newObject, so later references to it reuse this
     * copy.
     */
    public static CircleInfoBean copy(Realm realm, CircleInfoBeanColumnInfo columnInfo, CircleInfoBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CircleInfoBean) cachedRealmObject;
        }

        com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface realmObjectSource = (com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) newObject;

        Table table = realm.getTable(CircleInfoBean.class);
        // flags are handed to the builder unchanged; this method does not inspect them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.contentIndex, realmObjectSource.realmGet$content());
        builder.addString(columnInfo.videoFileStrIndex, realmObjectSource.realmGet$videoFileStr());
        builder.addString(columnInfo.videoCoverStrIndex, realmObjectSource.realmGet$videoCoverStr());
        builder.addString(columnInfo.topicTextIndex, realmObjectSource.realmGet$topicText());
        builder.addString(columnInfo.audioFileUrlIndex, realmObjectSource.realmGet$audioFileUrl());
        builder.addInteger(columnInfo.audioLengthIndex, realmObjectSource.realmGet$audioLength());
        builder.addStringList(columnInfo.imagesIndex, realmObjectSource.realmGet$images());
        builder.addInteger(columnInfo.timeIndex, realmObjectSource.realmGet$time());
        builder.addInteger(columnInfo.statusIndex, realmObjectSource.realmGet$status());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance wraps the new row without accepting defaults, so the values just
        // written stay in place.
        com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls without building a proxy, and returns the row's
     * object key. An unfrozen object already in a realm at this path returns its own key.
     * Otherwise its id must be new, because a row that already has it is passed to
     * Table.throwDuplicatePrimaryKeyException. On the new row, null strings are skipped rather
     * than written, and a null images list leaves the list as it was created.
     */
    public static long insert(Realm realm, CircleInfoBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CircleInfoBean.class);
        long tableNativePtr = table.getNativePtr();
        CircleInfoBeanColumnInfo columnInfo = (CircleInfoBeanColumnInfo) realm.getSchema().getColumnInfo(CircleInfoBean.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = null;
        primaryKeyValue = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row already carrying the key, which is why id is
            // not written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached with its key before its fields are written.
        cache.put(object, rowIndex);
        String realmGet$content = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        }
        String realmGet$videoFileStr = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$videoFileStr();
        if (realmGet$videoFileStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoFileStrIndex, rowIndex, realmGet$videoFileStr, false);
        }
        String realmGet$videoCoverStr = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$videoCoverStr();
        if (realmGet$videoCoverStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoCoverStrIndex, rowIndex, realmGet$videoCoverStr, false);
        }
        String realmGet$topicText = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$topicText();
        if (realmGet$topicText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicTextIndex, rowIndex, realmGet$topicText, false);
        }
        String realmGet$audioFileUrl = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$audioFileUrl();
        if (realmGet$audioFileUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioFileUrlIndex, rowIndex, realmGet$audioFileUrl, false);
        }
        // Required integers are always written, with no null check; audioLength and status are
        // widened from int.
        Table.nativeSetLong(tableNativePtr, columnInfo.audioLengthIndex, rowIndex, ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$audioLength(), false);
        RealmList<String> realmGet$images = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$images();
        if (realmGet$images != null) {
            // A row just created by this call starts with an empty list, so appending gives
            // exactly the source entries.
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
            for (String imagesItem : realmGet$images) {
                if (imagesItem == null) {
                    imagesOsList.addNull();
                } else {
                    imagesOsList.addString(imagesItem);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$status(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are looked up once, and each
     * object not already in cache goes through the same steps as the single insert. An object that
     * is already managed at this path is recorded in cache with its own key and skipped. An
     * instance that appears twice in the iterator is written once, while two different instances
     * with the same id reach the duplicate-key handler.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CircleInfoBean.class);
        long tableNativePtr = table.getNativePtr();
        CircleInfoBeanColumnInfo columnInfo = (CircleInfoBeanColumnInfo) realm.getSchema().getColumnInfo(CircleInfoBean.class);
        long pkColumnIndex = columnInfo.idIndex;
        CircleInfoBean object = null;
        while (objects.hasNext()) {
            object = (CircleInfoBean) objects.next();
            // Cache membership is checked first, so a repeated instance is passed over after its
            // first write.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = null;
                primaryKeyValue = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$content = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
                }
                String realmGet$videoFileStr = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$videoFileStr();
                if (realmGet$videoFileStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoFileStrIndex, rowIndex, realmGet$videoFileStr, false);
                }
                String realmGet$videoCoverStr = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$videoCoverStr();
                if (realmGet$videoCoverStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoCoverStrIndex, rowIndex, realmGet$videoCoverStr, false);
                }
                String realmGet$topicText = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$topicText();
                if (realmGet$topicText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.topicTextIndex, rowIndex, realmGet$topicText, false);
                }
                String realmGet$audioFileUrl = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$audioFileUrl();
                if (realmGet$audioFileUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audioFileUrlIndex, rowIndex, realmGet$audioFileUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.audioLengthIndex, rowIndex, ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$audioLength(), false);
                RealmList<String> realmGet$images = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$images();
                if (realmGet$images != null) {
                    OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
                    for (String imagesItem : realmGet$images) {
                        if (imagesItem == null) {
                            imagesOsList.addNull();
                        } else {
                            imagesOsList.addString(imagesItem);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$time(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$status(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused and every column is
     * overwritten. Null strings are written as null, so stale values do not survive, and the
     * images list is cleared before the source entries are added. For example, a stored row with
     * content "x" and an object with the same id and content null ends up with content null.
     * Returns the row's object key.
     */
    public static long insertOrUpdate(Realm realm, CircleInfoBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CircleInfoBean.class);
        long tableNativePtr = table.getNativePtr();
        CircleInfoBeanColumnInfo columnInfo = (CircleInfoBeanColumnInfo) realm.getSchema().getColumnInfo(CircleInfoBean.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = null;
        primaryKeyValue = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$id());
        }
        // No duplicate check here: a matching row becomes the target of the writes.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$content = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        String realmGet$videoFileStr = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$videoFileStr();
        if (realmGet$videoFileStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoFileStrIndex, rowIndex, realmGet$videoFileStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoFileStrIndex, rowIndex, false);
        }
        String realmGet$videoCoverStr = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$videoCoverStr();
        if (realmGet$videoCoverStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoCoverStrIndex, rowIndex, realmGet$videoCoverStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoCoverStrIndex, rowIndex, false);
        }
        String realmGet$topicText = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$topicText();
        if (realmGet$topicText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicTextIndex, rowIndex, realmGet$topicText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.topicTextIndex, rowIndex, false);
        }
        String realmGet$audioFileUrl = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$audioFileUrl();
        if (realmGet$audioFileUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioFileUrlIndex, rowIndex, realmGet$audioFileUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audioFileUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.audioLengthIndex, rowIndex, ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$audioLength(), false);
        // The list is cleared even when the source list is null, so a null images field ends as an
        // empty stored list.
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
        imagesOsList.removeAll();
        RealmList<String> realmGet$images = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$images();
        if (realmGet$images != null) {
            for (String imagesItem : realmGet$images) {
                if (imagesItem == null) {
                    imagesOsList.addNull();
                } else {
                    imagesOsList.addString(imagesItem);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$status(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It hoists the same lookups out of the loop and handles cache
     * and already-managed objects like the bulk insert. Each new object either creates a row or
     * overwrites the one that has its id.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CircleInfoBean.class);
        long tableNativePtr = table.getNativePtr();
        CircleInfoBeanColumnInfo columnInfo = (CircleInfoBeanColumnInfo) realm.getSchema().getColumnInfo(CircleInfoBean.class);
        long pkColumnIndex = columnInfo.idIndex;
        CircleInfoBean object = null;
        while (objects.hasNext()) {
            object = (CircleInfoBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = null;
                primaryKeyValue = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$content = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
                }
                String realmGet$videoFileStr = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$videoFileStr();
                if (realmGet$videoFileStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoFileStrIndex, rowIndex, realmGet$videoFileStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoFileStrIndex, rowIndex, false);
                }
                String realmGet$videoCoverStr = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$videoCoverStr();
                if (realmGet$videoCoverStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoCoverStrIndex, rowIndex, realmGet$videoCoverStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoCoverStrIndex, rowIndex, false);
                }
                String realmGet$topicText = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$topicText();
                if (realmGet$topicText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.topicTextIndex, rowIndex, realmGet$topicText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.topicTextIndex, rowIndex, false);
                }
                String realmGet$audioFileUrl = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$audioFileUrl();
                if (realmGet$audioFileUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audioFileUrlIndex, rowIndex, realmGet$audioFileUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.audioFileUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.audioLengthIndex, rowIndex, ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$audioLength(), false);
                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
                imagesOsList.removeAll();
                RealmList<String> realmGet$images = ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$images();
                if (realmGet$images != null) {
                    for (String imagesItem : realmGet$images) {
                        if (imagesItem == null) {
                            imagesOsList.addNull();
                        } else {
                            imagesOsList.addString(imagesItem);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$time(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) object).realmGet$status(), false);
            }
        }
    }

    /**
     * Builds an unmanaged CircleInfoBean holding this object's current values, and returns null
     * past maxDepth or for a null source. The cache records the depth at which each source was
     * copied. Reaching the source again at the same or a greater depth returns the cached copy.
     * Reaching it at a smaller depth refills that same copy and lowers minDepth. For example, a
     * copy cached at depth 2 and met at depth 1 is refilled and recorded at 1; met at depth 3, it
     * is returned as is.
     */
    public static CircleInfoBean createDetachedCopy(CircleInfoBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CircleInfoBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CircleInfoBean();
            // The entry is cached before the fields are filled, so a repeated reference met during
            // the fill would find it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, but refresh it when it was cached at a greater depth
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (CircleInfoBean) cachedObject.object;
            }
            unmanagedObject = (CircleInfoBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface unmanagedCopy = (com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) unmanagedObject;
        com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface realmSource = (com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        unmanagedCopy.realmSet$videoFileStr(realmSource.realmGet$videoFileStr());
        unmanagedCopy.realmSet$videoCoverStr(realmSource.realmGet$videoCoverStr());
        unmanagedCopy.realmSet$topicText(realmSource.realmGet$topicText());
        unmanagedCopy.realmSet$audioFileUrl(realmSource.realmGet$audioFileUrl());
        unmanagedCopy.realmSet$audioLength(realmSource.realmGet$audioLength());

        // Deep copy of images
        unmanagedCopy.realmSet$images(new RealmList<String>());
        // The fresh unmanaged list receives the source strings, so the detached copy does not hold
        // a reference to the managed list.
        unmanagedCopy.realmGet$images().addAll(realmSource.realmGet$images());
        unmanagedCopy.realmSet$time(realmSource.realmGet$time());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with all ten values of newObject and returns
     * realmObject itself. Every column is written, including nulls and the full images list, so
     * any field of newObject that is null replaces the stored value. flags are handed to the
     * builder.
     */
    static CircleInfoBean update(Realm realm, CircleInfoBeanColumnInfo columnInfo, CircleInfoBean realmObject, CircleInfoBean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface realmObjectTarget = (com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) realmObject;
        com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface realmObjectSource = (com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxyInterface) newObject;
        Table table = realm.getTable(CircleInfoBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.contentIndex, realmObjectSource.realmGet$content());
        builder.addString(columnInfo.videoFileStrIndex, realmObjectSource.realmGet$videoFileStr());
        builder.addString(columnInfo.videoCoverStrIndex, realmObjectSource.realmGet$videoCoverStr());
        builder.addString(columnInfo.topicTextIndex, realmObjectSource.realmGet$topicText());
        builder.addString(columnInfo.audioFileUrlIndex, realmObjectSource.realmGet$audioFileUrl());
        builder.addInteger(columnInfo.audioLengthIndex, realmObjectSource.realmGet$audioLength());
        builder.addStringList(columnInfo.imagesIndex, realmObjectSource.realmGet$images());
        builder.addInteger(columnInfo.timeIndex, realmObjectSource.realmGet$time());
        builder.addInteger(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        // The builder writes the collected values onto the existing object instead of creating a
        // new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes row identity rather than field values: the realm path, the table name and the object
     * key. Each part is folded in with the usual multiply-by-31 scheme starting from 17, and the
     * long key is reduced to an int by xoring its two halves. For key 5 that reduction gives 5.
     * Two proxies of the same row hash alike, which keeps this consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row in the same view of the realm:
     * same class, realm path, frozen state, shared-realm version, table name and object key. Field
     * values are never compared. So a frozen snapshot and a live proxy of one row are unequal, as
     * are proxies at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an unmanaged CircleInfoBean is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxy aCircleInfoBean = (com_dratavan_xchat_android_core_circle_bean_CircleInfoBeanRealmProxy)o;

        BaseRealm otherRealm = aCircleInfoBean.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check separates views of the same file that were taken at different
        // versions.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCircleInfoBean.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCircleInfoBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same class name that the schema declaration and the column lookups use for this
     * table.
     */
    public static String getSimpleClassName() {
        return "CircleInfoBean";
    }
}
