/* Stand-in for Realm (io.realm): fills value lists of generated proxies from JSON. */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

class ProxyUtils {
    @SuppressWarnings("unchecked")
    static <E> void setRealmListWithJsonObject(RealmList<E> realmList, JSONObject jsonObject, String fieldName) throws JSONException {
        if (!jsonObject.has(fieldName)) {
            return;
        }
        realmList.clear();
        if (jsonObject.isNull(fieldName)) {
            return;
        }
        JSONArray array = jsonObject.getJSONArray(fieldName);
        for (int i = 0; i < array.length(); i++) {
            realmList.add(array.isNull(i) ? null : (E) array.get(i));
        }
    }

    @SuppressWarnings("unchecked")
    static <E> RealmList<E> createRealmListWithJsonStream(Class<E> elementClass, JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RealmList<E> realmList = new RealmList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                realmList.add(null);
            } else if (elementClass == String.class) {
                realmList.add((E) jsonReader.nextString());
            } else if (elementClass == Long.class) {
                realmList.add((E) Long.valueOf(jsonReader.nextLong()));
            } else if (elementClass == Integer.class) {
                realmList.add((E) Integer.valueOf(jsonReader.nextInt()));
            } else if (elementClass == Boolean.class) {
                realmList.add((E) Boolean.valueOf(jsonReader.nextBoolean()));
            } else if (elementClass == Double.class) {
                realmList.add((E) Double.valueOf(jsonReader.nextDouble()));
            } else {
                // List element types other than these five, such as Float, Short, Byte, Date or
                // byte[] lists, end here with an exception, though Realm also reads those from
                // JSON.
                throw new IllegalArgumentException("Unsupported type " + elementClass.getName());
            }
        }
        jsonReader.endArray();
        return realmList;
    }
}
