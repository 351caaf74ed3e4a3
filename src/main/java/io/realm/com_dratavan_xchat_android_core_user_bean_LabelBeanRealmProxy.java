/*
 * Maps LabelBean onto a Realm table of ten columns, one of which is a list of links back to
 * LabelBean, so labels can nest inside labels. A managed instance wraps one row: newProxyInstance
 * fills the object context, realm$injectObjectContext moves it into proxyState and columnInfo, and
 * each getter and setter then reads or writes that row by the column keys held in
 * LabelBeanColumnInfo. The static methods move data between plain objects, JSON and the table: two
 * JSON readers, copyOrUpdate and copy building rows through OsObjectBuilder, insert and
 * insertOrUpdate writing columns through the native table pointer, and createDetachedCopy turning
 * rows back into plain objects up to a depth. The copy, insert and detach paths each share an
 * identity map from source object to result, filled before the object's children are visited, so a
 * child met twice or a cycle yields one result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dratavan.xchat_android_core.user.bean.LabelBean;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for LabelBean that reads and writes its fields through the proxy state's row instead of
 * Java fields. The column keys come from LabelBeanColumnInfo.
 */
public class com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy extends LabelBean implements RealmObjectProxy, com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's table; assigned in realm$injectObjectContext and read by every
     * getter and setter, so they must be set before any property is touched.
     */
    private com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.LabelBeanColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this instance. It stays
     * null until realm$injectObjectContext runs, and that method returns early once it is set, so
     * the first context it reads is the one kept.
     */
    private ProxyState<LabelBean> proxyState;
    /**
     * Wrapper around the stored link list, created on the first realmGet$chlidUserLabelVo call and
     * returned from then on; the setter does not replace it and writes through a fresh OsList for
     * the same column instead.
     */
    private RealmList<LabelBean> chlidUserLabelVoRealmList;

    com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy() {
        // This dereferences proxyState, so the object context must already have been injected when
        // it runs. After it, setters leave their isUnderConstruction() branch: writes made during
        // construction go to the table by object key and obey the default-value and exclude
        // settings, while later writes check the realm and go through the row.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A repeat call keeps the context read the first time; nothing is read again.
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with LabelBean column info, as newProxyInstance
        // does with realm.getSchema().getColumnInfo(LabelBean.class).
        columnInfo = (com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.LabelBeanColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<LabelBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded fields are only consulted by setters while the
        // object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$id() {
        // Every getter calls checkIfValid first, so a realm that fails that check throws before
        // the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // When isUnderConstruction() holds, the write goes straight to the table by object key, and nothing is
        // written if getAcceptDefaultValue$realm() is false. Otherwise the value goes through the row after
        // proxyState.getRealm$realm().checkIfValid(). Every scalar setter below follows this pattern.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row inc$row = proxyState.getRow$realm();
            inc$row.getTable().setLong(columnInfo.idIndex, inc$row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    public long realmGet$parentId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.parentIdIndex);
    }

    @Override
    public void realmSet$parentId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row inc$row = proxyState.getRow$realm();
            inc$row.getTable().setLong(columnInfo.parentIdIndex, inc$row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.parentIdIndex, value);
        }
    }

    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast keeps only its low 32 bits, so a stored 4294967297
        // (that is 2^32 + 1) reads back as 1; values written through realmSet$type always fit an
        // int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row inc$row = proxyState.getRow$realm();
            inc$row.getTable().setLong(columnInfo.typeIndex, inc$row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
        }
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
            Row inc$row = proxyState.getRow$realm();
            // Null is written with setNull rather than setString; the schema declares name as not
            // required, which lets this column hold null.
            if (value == null) {
                inc$row.getTable().setNull(columnInfo.nameIndex, inc$row.getObjectKey(), true);
            } else {
                inc$row.getTable().setString(columnInfo.nameIndex, inc$row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row inc$row = proxyState.getRow$realm();
            // Same null handling as name; url is also declared not required in the schema.
            if (value == null) {
                inc$row.getTable().setNull(columnInfo.urlIndex, inc$row.getObjectKey(), true);
            } else {
                inc$row.getTable().setString(columnInfo.urlIndex, inc$row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.urlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
            }
        }
    }

    @Override
    public int realmGet$seqNo() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long in the same way as realmGet$type.
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqNoIndex);
    }

    @Override
    public void realmSet$seqNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row inc$row = proxyState.getRow$realm();
            inc$row.getTable().setLong(columnInfo.seqNoIndex, inc$row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.seqNoIndex, value);
        }
    }

    @Override
    public RealmList<LabelBean> realmGet$chlidUserLabelVo() {
        proxyState.getRealm$realm().checkIfValid();
        // Later calls return the cached wrapper, so two calls give the same RealmList instance,
        // and it reflects the stored list because it is built on the native list.
        if (chlidUserLabelVoRealmList != null) {
            return chlidUserLabelVoRealmList;
        }
        Class<LabelBean> itemClass = LabelBean.class;
        // getModelList gives the native list for the link column; the RealmList built on it reads
        // and writes through it instead of holding its own items.
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.chlidUserLabelVoIndex);
        chlidUserLabelVoRealmList = new RealmList<LabelBean>(itemClass, modelList, proxyState.getRealm$realm());
        return chlidUserLabelVoRealmList;
    }

    @Override
    public void realmSet$chlidUserLabelVo(RealmList<LabelBean> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When isUnderConstruction() holds, this property's name being in getExcludeFields$realm() makes the call do nothing, just as
            // getAcceptDefaultValue$realm() being false does.
            if (proxyState.getExcludeFields$realm().contains("chlidUserLabelVo")) {
                return;
            }
            // Before linking, elements that are not managed are replaced by what inc$realm.copyToRealm
            // returns for them. Null and already managed elements are kept unchanged. This step
            // only runs when value.isManaged() is false.
            if (value != null && !value.isManaged()) {
                Realm inc$realm = (Realm) proxyState.getRealm$realm();
                RealmList<LabelBean> unmanagedCopy = new RealmList<LabelBean>();
                // Positions are kept, so a value of [unmanaged A, null, managed B] becomes [copy
                // of A, null, B] with the same size as the input.
                for (LabelBean listItem : value) {
                    LabelBean element = listItem;
                    if (element == null || RealmObject.isManaged(element)) {
                        unmanagedCopy.add(listItem);
                    } else {
                        unmanagedCopy.add(inc$realm.copyToRealm(element));
                    }
                }
                value = unmanagedCopy;
            }
        }
        // This check and the write below run on both paths, so a list set during construction
        // still goes through the row, unlike the scalar setters.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.chlidUserLabelVoIndex);
        // With equal sizes each slot is overwritten in place by setRow; otherwise the stored list
        // is emptied and rebuilt. Example: a stored list of 2 and a value of 3 gives removeAll
        // then three addRow calls, and a null value takes this second branch and leaves the stored
        // list empty.
        if (value != null && value.size() == modelList.size()) {
            int objects$index = 0;
            for (int objectCount = value.size(); objects$index < objectCount; ++objects$index) {
                RealmModel linkedObject = (RealmModel) value.get(objects$index);
                // Each element is passed to proxyState.checkValidObject before its object key is stored. Both the
                // in-place path and the append path do this for every item.
                proxyState.checkValidObject(linkedObject);
                // Only the linked row's object key is stored, so the list refers to existing
                // LabelBean rows rather than copying them.
                modelList.setRow(objects$index, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value != null) {
                int objects$index = 0;
                for (int objectCount = value.size(); objects$index < objectCount; ++objects$index) {
                    RealmModel linkedObject = (RealmModel) value.get(objects$index);
                    proxyState.checkValidObject(linkedObject);
                    modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
        }
    }

    @Override
    public int realmGet$maxSelectCount() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long in the same way as realmGet$type.
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxSelectCountIndex);
    }

    @Override
    public void realmSet$maxSelectCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row inc$row = proxyState.getRow$realm();
            inc$row.getTable().setLong(columnInfo.maxSelectCountIndex, inc$row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.maxSelectCountIndex, value);
        }
    }

    @Override
    public int realmGet$selectCount() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long in the same way as realmGet$type.
        return (int) proxyState.getRow$realm().getLong(columnInfo.selectCountIndex);
    }

    @Override
    public void realmSet$selectCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row inc$row = proxyState.getRow$realm();
            inc$row.getTable().setLong(columnInfo.selectCountIndex, inc$row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.selectCountIndex, value);
        }
    }

    @Override
    public boolean realmGet$isSelect() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSelectIndex);
    }

    @Override
    public void realmSet$isSelect(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row inc$row = proxyState.getRow$realm();
            inc$row.getTable().setBoolean(columnInfo.isSelectIndex, inc$row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSelectIndex, value);
        }
    }

    /**
     * The field order here matches the key lookups in LabelBeanColumnInfo's constructor. The 10 given to the
     * builder, the ten properties added below and super(10) in LabelBeanColumnInfo must stay in step when a field
     * is added or removed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LabelBean", false, 10, 0);
        // The last flag is true for every column whose JSON readers below reject null, and false
        // only for name and url, which both JSON readers accept as null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "parentId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "seqNo", RealmFieldType.INTEGER, false, false, true);
        // The link list targets LabelBean itself, so labels nest to any depth; the copy, insert
        // and detach routines below each recurse through this column.
        builder.addPersistedLinkProperty("", "chlidUserLabelVo", RealmFieldType.LIST, "LabelBean");
        builder.addPersistedProperty("", "maxSelectCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "selectCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isSelect", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.LabelBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds new column info from the live schema on each call; the keys come from
        // LabelBeanColumnInfo's constructor, which looks the table up by the name "LabelBean".
        return new com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.LabelBeanColumnInfo(schemaInfo);
    }

    public static LabelBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // When the JSON carries the list, excluding it makes realmSet$chlidUserLabelVo do nothing
        // while createObjectInternal builds the object, so the list is filled only from the JSON
        // further down.
        ArrayList<String> excludeFields = new ArrayList<String>(1);
        if (json.has("chlidUserLabelVo")) {
            excludeFields.add("chlidUserLabelVo");
        }
        // Passing true lets construction-time setter calls store their values, since those setters
        // return early when getAcceptDefaultValue$realm() is false. The object comes back with
        // construction finished, so the setter calls below take the row path.
        LabelBean obj = realm.createObjectInternal(LabelBean.class, true, excludeFields);
        com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) obj;
        // A key absent from the JSON leaves that column as it was after creation; a required key
        // present with JSON null throws, and the row created above is not removed by this method.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            objProxy.realmSet$id(json.getLong("id"));
        }
        if (json.has("parentId")) {
            if (json.isNull("parentId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentId' to null.");
            }
            objProxy.realmSet$parentId(json.getLong("parentId"));
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            // getInt narrows any JSON number and also parses a numeric string, as org.json does,
            // so 3.9 gives 3 and "7" gives 7.
            objProxy.realmSet$type(json.getInt("type"));
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url(json.getString("url"));
            }
        }
        if (json.has("seqNo")) {
            if (json.isNull("seqNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seqNo' to null.");
            }
            objProxy.realmSet$seqNo(json.getInt("seqNo"));
        }

        if (json.has("chlidUserLabelVo")) {
            if (json.isNull("chlidUserLabelVo")) {
                // JSON null goes through the row path of the setter, which empties the stored list
                // rather than leaving it untouched.
                objProxy.realmSet$chlidUserLabelVo((RealmList<LabelBean>) null);
            } else {
                // Clearing first means the stored list ends up holding exactly the array's items,
                // in array order.
                objProxy.realmGet$chlidUserLabelVo().clear();
                JSONArray array = json.getJSONArray("chlidUserLabelVo");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each array item becomes its own new row through this same method; an array
                    // nested three levels deep recurses three calls down. The update flag is read
                    // nowhere else in this method and is only forwarded here.
                    LabelBean chlidUserLabelVoItem = com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    // realmGet$chlidUserLabelVo returns the same cached wrapper on every call, so
                    // each add appends to the stored list.
                    objProxy.realmGet$chlidUserLabelVo().add(chlidUserLabelVoItem);
                }
            }
        }
        if (json.has("maxSelectCount")) {
            if (json.isNull("maxSelectCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxSelectCount' to null.");
            }
            objProxy.realmSet$maxSelectCount(json.getInt("maxSelectCount"));
        }
        if (json.has("selectCount")) {
            if (json.isNull("selectCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectCount' to null.");
            }
            objProxy.realmSet$selectCount(json.getInt("selectCount"));
        }
        if (json.has("isSelect")) {
            if (json.isNull("isSelect")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelect' to null.");
            }
            objProxy.realmSet$isSelect(json.getBoolean("isSelect"));
        }
        return obj;
    }

    /**
     * The stream is read into a plain LabelBean first and handed to realm.copyToRealm only after the closing
     * brace. A failure part way leaves the reader inside the object.
     */
    @TargetApi(11)
    public static LabelBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain LabelBean, so no row exists while the stream is read; a failure part way
        // therefore writes nothing to the realm.
        LabelBean obj = new LabelBean();
        com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface objProxy = (com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched exactly, case included; when a name repeats, the later value
            // overwrites the earlier one.
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the throw, leaving the reader just
                    // after that value inside the object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                objProxy.realmSet$id(reader.nextLong());
            } else if (name.equals("parentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parentId' to null.");
                }
                objProxy.realmSet$parentId(reader.nextLong());
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                }
                objProxy.realmSet$type(reader.nextInt());
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    // nextString also accepts a JSON number token and returns its text, as
                    // JsonReader does.
                    objProxy.realmSet$name(reader.nextString());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                } else {
                    objProxy.realmSet$url(reader.nextString());
                }
            } else if (name.equals("seqNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seqNo' to null.");
                }
                objProxy.realmSet$seqNo(reader.nextInt());
            } else if (name.equals("chlidUserLabelVo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chlidUserLabelVo((RealmList<LabelBean>) null);
                } else {
                    // A fresh empty list replaces anything set before, so a repeated
                    // chlidUserLabelVo key keeps only the last array.
                    objProxy.realmSet$chlidUserLabelVo(new RealmList<LabelBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each nested object goes through this same method, including its own
                        // realm.copyToRealm call, before it is added.
                        LabelBean item = com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.createUsingJsonStream(realm, reader);
                        // Each item comes back already managed; when the outer copyToRealm later
                        // copies this object, copyOrUpdate finds the item in the same realm file
                        // and links that existing row instead of copying it again.
                        objProxy.realmGet$chlidUserLabelVo().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("maxSelectCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxSelectCount' to null.");
                }
                objProxy.realmSet$maxSelectCount(reader.nextInt());
            } else if (name.equals("selectCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selectCount' to null.");
                }
                objProxy.realmSet$selectCount(reader.nextInt());
            } else if (name.equals("isSelect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelect' to null.");
                }
                objProxy.realmSet$isSelect(reader.nextBoolean());
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the plain object into a new row and returns the managed result; obj
        // itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * The context is filled before the proxy is built, and context.clear() is called only afterwards.
     * realm$injectObjectContext takes its realm, row and column info from this same context.
     */
    static com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The last two arguments set acceptDefaultValue to false and exclude no fields, so setters
        // called while this new proxy is under construction store nothing.
        context.set(realm, row, realm.getSchema().getColumnInfo(LabelBean.class), false, Collections.emptyList());
        com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy obj = new com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy();
        // Clearing after the constructor has run keeps this realm and row from being picked up by
        // the next proxy built from the same context.
        context.clear();
        return obj;
    }

    /**
     * Returns the argument unchanged when it is a proxy that is not frozen and whose realm has the
     * same getPath() as the target. Frozen objects and objects from other realms are copied.
     */
    public static LabelBean copyOrUpdate(Realm realm, com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.LabelBeanColumnInfo columnInfo, LabelBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        LabelBean realmObject;
        // Plain objects and frozen objects skip this block and go straight to the cache lookup or
        // copy below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose state holds no realm also falls through to copying.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy whose realm has a different threadId than the target is rejected instead of
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already in the same realm file is returned as is, with no new row and no
                // cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so an object
        // met twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (LabelBean) cachedRealmObject;
        } else {
            realmObject = com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    /**
     * Scalar columns go through the builder in one step. The list column chlidUserLabelVo is not among them,
     * because list links are added after the row exists.
     */
    public static LabelBean copy(Realm realm, com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.LabelBeanColumnInfo columnInfo, LabelBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so it repeats the cache lookup that copyOrUpdate has already made.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LabelBean) cachedRealmObject;
        }
        com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface realmObjectSource = (com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) newObject;
        Table table = realm.getTable(LabelBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each scalar value is read through the interface getters, so the source may be a plain
        // LabelBean or a proxy from another realm.
        builder.addInteger(columnInfo.idIndex, Long.valueOf(realmObjectSource.realmGet$id()));
        builder.addInteger(columnInfo.parentIdIndex, Long.valueOf(realmObjectSource.realmGet$parentId()));
        builder.addInteger(columnInfo.typeIndex, Integer.valueOf(realmObjectSource.realmGet$type()));
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.urlIndex, realmObjectSource.realmGet$url());
        builder.addInteger(columnInfo.seqNoIndex, Integer.valueOf(realmObjectSource.realmGet$seqNo()));
        builder.addInteger(columnInfo.maxSelectCountIndex, Integer.valueOf(realmObjectSource.realmGet$maxSelectCount()));
        builder.addInteger(columnInfo.selectCountIndex, Integer.valueOf(realmObjectSource.realmGet$selectCount()));
        builder.addBoolean(columnInfo.isSelectIndex, Boolean.valueOf(realmObjectSource.realmGet$isSelect()));
        // createNewObject creates the row with all nine scalar columns set in one step;
        // newProxyInstance then wraps that row in a proxy.
        com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy realmObjectCopy = com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the list is walked so that a cycle ends: if A's list holds A,
        // the loop finds A in the cache and links the copy of A instead of recursing forever.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
        com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface sourceProxy = realmObjectSource;
        RealmList<LabelBean> chlidUserLabelVoList = sourceProxy.realmGet$chlidUserLabelVo();
        // A null source list leaves the new row's list as created.
        if (chlidUserLabelVoList != null) {
            RealmList<LabelBean> chlidUserLabelVoRealmList = realmObjectCopy.realmGet$chlidUserLabelVo();
            chlidUserLabelVoRealmList.clear();
            for (int i = 0; i < chlidUserLabelVoList.size(); ++i) {
                LabelBean chlidUserLabelVoItem = chlidUserLabelVoList.get(i);
                // Items already copied in this operation are linked through their cached copy, so
                // two slots holding the same item end up pointing at one row.
                LabelBean cachechlidUserLabelVo = (LabelBean) cache.get(chlidUserLabelVoItem);
                if (cachechlidUserLabelVo != null) {
                    chlidUserLabelVoRealmList.add(cachechlidUserLabelVo);
                } else
                    chlidUserLabelVoRealmList.add(com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.copyOrUpdate(realm, (com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.LabelBeanColumnInfo) realm.getSchema().getColumnInfo(LabelBean.class), chlidUserLabelVoItem, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Returns the object key of the row for this object. Proxies that are not frozen and already
     * live in this realm (same getPath()) are not written again. Every other object gets a new row from
     * OsObject.createRow.
     */
    public static long insert(Realm realm, LabelBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // No columns are written for such a proxy; its existing key is returned and it is
                // not added to the cache.
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LabelBean.class);
        // The writes below go through the native table pointer and column keys directly, not
        // through proxy setters and their checks.
        long tableNativePtr = table.getNativePtr();
        com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.LabelBeanColumnInfo columnInfo = (com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.LabelBeanColumnInfo) realm.getSchema().getColumnInfo(LabelBean.class);
        // A new row is made on every call that gets this far; nothing is looked up by id, since no
        // column is declared as a primary key.
        long rowIndex = OsObject.createRow(table);
        // Caching the new key before the list is walked makes a self-reference resolve: if A's
        // list holds A, the nested lookup finds A's key and links A's own row.
        cache.put(object, rowIndex);

        com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface objectProxy = (com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object;
        long idColumnKey = columnInfo.idIndex;
        com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface sourceProxy = objectProxy;
        Table.nativeSetLong(tableNativePtr, idColumnKey, rowIndex, sourceProxy.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentIdIndex, rowIndex, ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$parentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, (long) ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$type(), false);
        String realmGet$name = ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$name();
        // A null name writes nothing, so the column keeps whatever the new row already held;
        // insertOrUpdate writes null explicitly instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$url = ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seqNoIndex, rowIndex, (long) ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$seqNo(), false);
        RealmList<LabelBean> realmGet$chlidUserLabelVo = ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$chlidUserLabelVo();
        if (realmGet$chlidUserLabelVo != null) {
            // The list is written only when the source list is non-null, with items appended in
            // source order.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chlidUserLabelVoIndex);
            for (LabelBean realmListItem : realmGet$chlidUserLabelVo) {
                Long cacheItemIndexchlidUserLabelVo = cache.get(realmListItem);
                if (cacheItemIndexchlidUserLabelVo == null) {
                    // Uncached items are inserted recursively and their new keys appended, so a
                    // child shared by two parents is inserted once and linked twice.
                    cacheItemIndexchlidUserLabelVo = insert(realm, realmListItem, cache);
                }
                osList.addRow(cacheItemIndexchlidUserLabelVo.longValue());
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.maxSelectCountIndex, rowIndex, (long) ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$maxSelectCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.selectCountIndex, rowIndex, (long) ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$selectCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectIndex, rowIndex, ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$isSelect(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are fetched once for the whole batch rather than per
        // object.
        Table table = realm.getTable(LabelBean.class);
        long tableNativePtr = table.getNativePtr();
        com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.LabelBeanColumnInfo columnInfo = (com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.LabelBeanColumnInfo) realm.getSchema().getColumnInfo(LabelBean.class);
        while (objects.hasNext()) {
            LabelBean object = (LabelBean) objects.next();
            // Objects already handled, earlier in the batch or as a child of an earlier object,
            // are skipped, so a duplicate in the iterator still gives one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this realm file are recorded under their existing key
                    // so later list items can link to them, but their columns are not rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface objectProxy = (com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object;
            long idColumnKey = columnInfo.idIndex;
            com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface sourceProxy = objectProxy;
            Table.nativeSetLong(tableNativePtr, idColumnKey, rowIndex, sourceProxy.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdIndex, rowIndex, ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$parentId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, (long) ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$type(), false);
            String realmGet$name = ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$url = ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.seqNoIndex, rowIndex, (long) ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$seqNo(), false);
            RealmList<LabelBean> realmGet$chlidUserLabelVo = ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$chlidUserLabelVo();
            if (realmGet$chlidUserLabelVo != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chlidUserLabelVoIndex);
                for (LabelBean realmListItem : realmGet$chlidUserLabelVo) {
                    Long cacheItemIndexchlidUserLabelVo = cache.get(realmListItem);
                    if (cacheItemIndexchlidUserLabelVo == null) {
                        cacheItemIndexchlidUserLabelVo = insert(realm, realmListItem, cache);
                    }
                    osList.addRow(cacheItemIndexchlidUserLabelVo.longValue());
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.maxSelectCountIndex, rowIndex, (long) ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$maxSelectCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.selectCountIndex, rowIndex, (long) ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$selectCount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectIndex, rowIndex, ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$isSelect(), false);
        }
    }

    /**
     * Differs from insert in that null name and url are written as null, and the list column goes
     * through the in-place-or-rebuild step below with children also handled by insertOrUpdate.
     * Like insert, it makes a new row for every object that is not already managed in this realm
     * file.
     */
    public static long insertOrUpdate(Realm realm, LabelBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LabelBean.class);
        long tableNativePtr = table.getNativePtr();
        com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.LabelBeanColumnInfo columnInfo = (com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.LabelBeanColumnInfo) realm.getSchema().getColumnInfo(LabelBean.class);
        // No existing row is matched by id here either, because no column is declared as a primary
        // key.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface objectProxy = (com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object;
        long idColumnKey = columnInfo.idIndex;
        com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface sourceProxy = objectProxy;
        Table.nativeSetLong(tableNativePtr, idColumnKey, rowIndex, sourceProxy.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentIdIndex, rowIndex, ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$parentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, (long) ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$type(), false);
        String realmGet$name = ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$url = ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seqNoIndex, rowIndex, (long) ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$seqNo(), false);
        // The OsList belongs to the row just created, and its size is what decides between the two
        // branches below.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chlidUserLabelVoIndex);
        RealmList<LabelBean> realmGet$chlidUserLabelVo = ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$chlidUserLabelVo();
        // Example: an empty source list against an empty stored list takes the in-place branch and
        // writes nothing, while a source list of 2 against an empty stored list takes removeAll
        // and then two addRow calls.
        if (realmGet$chlidUserLabelVo != null && realmGet$chlidUserLabelVo.size() == osList.size()) {
            int objectCount = realmGet$chlidUserLabelVo.size();
            for (int objectIndex = 0; objectIndex < objectCount; ++objectIndex) {
                LabelBean realmListItem = realmGet$chlidUserLabelVo.get(objectIndex);
                Long cacheItemIndexchlidUserLabelVo = cache.get(realmListItem);
                if (cacheItemIndexchlidUserLabelVo == null) {
                    // Children are written with insertOrUpdate as well, so their null name and url
                    // are stored explicitly too.
                    cacheItemIndexchlidUserLabelVo = insertOrUpdate(realm, realmListItem, cache);
                }
                osList.setRow((long) objectIndex, cacheItemIndexchlidUserLabelVo.longValue());
            }
        } else {
            osList.removeAll();
            if (realmGet$chlidUserLabelVo != null) {
                for (LabelBean realmListItem : realmGet$chlidUserLabelVo) {
                    Long cacheItemIndexchlidUserLabelVo = cache.get(realmListItem);
                    if (cacheItemIndexchlidUserLabelVo == null) {
                        cacheItemIndexchlidUserLabelVo = insertOrUpdate(realm, realmListItem, cache);
                    }
                    osList.addRow(cacheItemIndexchlidUserLabelVo.longValue());
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.maxSelectCountIndex, rowIndex, (long) ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$maxSelectCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.selectCountIndex, rowIndex, (long) ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$selectCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectIndex, rowIndex, ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$isSelect(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Same batch scheme as the iterator form of insert, with each new object written the way
        // the single-object insertOrUpdate writes it.
        Table table = realm.getTable(LabelBean.class);
        long tableNativePtr = table.getNativePtr();
        com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.LabelBeanColumnInfo columnInfo = (com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.LabelBeanColumnInfo) realm.getSchema().getColumnInfo(LabelBean.class);
        while (objects.hasNext()) {
            LabelBean object = (LabelBean) objects.next();
            // An object already written earlier in this batch, directly or as someone's child, is
            // not written again.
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
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface objectProxy = (com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object;
            long idColumnKey = columnInfo.idIndex;
            com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface sourceProxy = objectProxy;
            Table.nativeSetLong(tableNativePtr, idColumnKey, rowIndex, sourceProxy.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdIndex, rowIndex, ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$parentId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, (long) ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$type(), false);
            String realmGet$name = ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$url = ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.seqNoIndex, rowIndex, (long) ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$seqNo(), false);
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chlidUserLabelVoIndex);
            RealmList<LabelBean> realmGet$chlidUserLabelVo = ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$chlidUserLabelVo();
            if (realmGet$chlidUserLabelVo != null && realmGet$chlidUserLabelVo.size() == osList.size()) {
                int objectCount = realmGet$chlidUserLabelVo.size();
                for (int objectIndex = 0; objectIndex < objectCount; ++objectIndex) {
                    LabelBean realmListItem = realmGet$chlidUserLabelVo.get(objectIndex);
                    Long cacheItemIndexchlidUserLabelVo = cache.get(realmListItem);
                    if (cacheItemIndexchlidUserLabelVo == null) {
                        cacheItemIndexchlidUserLabelVo = insertOrUpdate(realm, realmListItem, cache);
                    }
                    osList.setRow((long) objectIndex, cacheItemIndexchlidUserLabelVo.longValue());
                }
            } else {
                osList.removeAll();
                if (realmGet$chlidUserLabelVo != null) {
                    for (LabelBean realmListItem : realmGet$chlidUserLabelVo) {
                        Long cacheItemIndexchlidUserLabelVo = cache.get(realmListItem);
                        if (cacheItemIndexchlidUserLabelVo == null) {
                            cacheItemIndexchlidUserLabelVo = insertOrUpdate(realm, realmListItem, cache);
                        }
                        osList.addRow(cacheItemIndexchlidUserLabelVo.longValue());
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.maxSelectCountIndex, rowIndex, (long) ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$maxSelectCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.selectCountIndex, rowIndex, (long) ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$selectCount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectIndex, rowIndex, ((com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) object).realmGet$isSelect(), false);
        }
    }

    /**
     * Copies a managed object into plain LabelBeans, following the list column down to maxDepth.
     * Example with maxDepth 1: the root at depth 0 gets its children copied at depth 1, those
     * children get a null list, and nothing at depth 2 is visited.
     */
    public static LabelBean createDetachedCopy(LabelBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject;
        LabelBean unmanagedObject;
        // From the list loop only null items reach this return, since the loop runs only while
        // currentDepth < maxDepth; the depth test covers a first call whose depth already exceeds
        // the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new LabelBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or a shallower one is reused as is, so shared
            // and cyclic children map to one plain object.
            if (currentDepth >= cachedObject.minDepth) {
                return (LabelBean) cachedObject.object;
            }
            // An object first reached deeper is refilled now that it can go further. Example with
            // maxDepth 2: X met first at depth 2 gets a null list; met again at depth 1, minDepth
            // becomes 1 and X's list is filled with its children at depth 2.
            unmanagedObject = (LabelBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface unmanagedObjectProxy = (com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) unmanagedObject;
        com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface realmSource = (com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxyInterface) realmObject;
        unmanagedObjectProxy.realmSet$id(realmSource.realmGet$id());
        unmanagedObjectProxy.realmSet$parentId(realmSource.realmGet$parentId());
        unmanagedObjectProxy.realmSet$type(realmSource.realmGet$type());
        unmanagedObjectProxy.realmSet$name(realmSource.realmGet$name());
        unmanagedObjectProxy.realmSet$url(realmSource.realmGet$url());
        unmanagedObjectProxy.realmSet$seqNo(realmSource.realmGet$seqNo());
        // At the limit the list is set to null rather than to an empty list, so in the result a
        // cut-off list can be told apart from an empty one.
        if (currentDepth == maxDepth) {
            unmanagedObjectProxy.realmSet$chlidUserLabelVo(null);
        } else {
            RealmList<LabelBean> managedchlidUserLabelVoList = realmSource.realmGet$chlidUserLabelVo();
            RealmList<LabelBean> unmanagedchlidUserLabelVoList = new RealmList<LabelBean>();
            unmanagedObjectProxy.realmSet$chlidUserLabelVo(unmanagedchlidUserLabelVoList);
            int nextDepth = currentDepth + 1;
            // Items are copied in list order, so positions in the plain list match the managed
            // list, nulls included.
            int size = managedchlidUserLabelVoList.size();
            for (int i = 0; i < size; ++i) {
                LabelBean item = createDetachedCopy(managedchlidUserLabelVoList.get(i), nextDepth, maxDepth, cache);
                unmanagedchlidUserLabelVoList.add(item);
            }
        }
        unmanagedObjectProxy.realmSet$maxSelectCount(realmSource.realmGet$maxSelectCount());
        unmanagedObjectProxy.realmSet$selectCount(realmSource.realmGet$selectCount());
        unmanagedObjectProxy.realmSet$isSelect(realmSource.realmGet$isSelect());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm's getPath() string, the table name and the object key with the usual 17 and 31
     * scheme. The key's upper and lower halves are XORed, so a key of 0x100000002 contributes 3.
     */
    @Override
    public int hashCode() {
        // getPath may return null; the checks below let a null path or a null table name add 0 to
        // the hash.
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
     * Equal only for the same proxy class, the same realm getPath() (two nulls count as equal), the same
     * isFrozen(), the same sharedRealm version ID, the same table name and the same object key. The same row seen
     * at two versions is therefore unequal. hashCode leaves the version out, which still keeps
     * equal objects with equal hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain LabelBean never equals a proxy, even when every field
        // value matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy aLabelBean = (com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLabelBean.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLabelBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aLabelBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Must match the "LabelBean" name used in the schema builder and in LabelBeanColumnInfo's lookup.
     */
    public static String getSimpleClassName() {
        return "LabelBean";
    }

    // Column keys of the LabelBean table, in schema order.
    static final class LabelBeanColumnInfo extends ColumnInfo {
        /**
         * Each field holds one column key, set in the constructor and otherwise changed only by
         * copy; the getters and setters read them through columnInfo.
         */
        long idIndex;
        long parentIdIndex;
        long typeIndex;
        long nameIndex;
        long urlIndex;
        long seqNoIndex;
        long chlidUserLabelVoIndex;
        long maxSelectCountIndex;
        long selectCountIndex;
        long isSelectIndex;

        LabelBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            // Looks the table up by the same "LabelBean" name that the schema builder and
            // getSimpleClassName use.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LabelBean");
            // Both name arguments get the same string, so for all ten columns the field name and
            // the stored column name are identical.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.parentIdIndex = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.seqNoIndex = addColumnDetails("seqNo", "seqNo", objectSchemaInfo);
            this.chlidUserLabelVoIndex = addColumnDetails("chlidUserLabelVo", "chlidUserLabelVo", objectSchemaInfo);
            this.maxSelectCountIndex = addColumnDetails("maxSelectCount", "maxSelectCount", objectSchemaInfo);
            this.selectCountIndex = addColumnDetails("selectCount", "selectCount", objectSchemaInfo);
            this.isSelectIndex = addColumnDetails("isSelect", "isSelect", objectSchemaInfo);
        }

        // Copies every column key from the source info into the destination info.
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.LabelBeanColumnInfo src = (com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.LabelBeanColumnInfo) rawSrc;
            com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.LabelBeanColumnInfo dst = (com_dratavan_xchat_android_core_user_bean_LabelBeanRealmProxy.LabelBeanColumnInfo) rawDst;
            // A column added to this class needs a line here too, or the destination keeps its
            // previous key for that column.
            dst.idIndex = src.idIndex;
            dst.parentIdIndex = src.parentIdIndex;
            dst.typeIndex = src.typeIndex;
            dst.nameIndex = src.nameIndex;
            dst.urlIndex = src.urlIndex;
            dst.seqNoIndex = src.seqNoIndex;
            dst.chlidUserLabelVoIndex = src.chlidUserLabelVoIndex;
            dst.maxSelectCountIndex = src.maxSelectCountIndex;
            dst.selectCountIndex = src.selectCountIndex;
            dst.isSelectIndex = src.isSelectIndex;
        }
    }
}
