/*
 * Handles noble-related messages. parseData fills simple fields from the keys that are present and
 * decodes the nested nobleInfo with a lenient Gson adapter. It then publishes a NobleProtocol copy
 * of the result on ProtocolBus, so every parse with non-null data fires that event. packData
 * writes back only nobleInfo, nick and uid.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.orhanobut.logger.Logger;
import com.dratavan.xchat_android_core.noble.NobleInfo;
import com.dratavan.xchat_android_core.noble.NobleProtocol;

import java.io.IOException;

public class NobleAttachment extends CustomAttachment {


    /**
     * Lets int and Integer fields of NobleInfo accept booleans, numbers, numeric strings and
     * nulls. For example, true reads as 1 and "7" reads as 7. A non-numeric string throws
     * NumberFormatException, and an object or array throws IllegalStateException.
     */
    private static final TypeAdapter<Integer> intAsBooleanAdapter = new TypeAdapter<Integer>() {
        @Override
        public void write(JsonWriter out, Integer value) throws IOException {
            if (value == null) {
                // Null is written as JSON null and numbers are written unchanged, so a boolean
                // read in comes back out as 1 or 0.
                out.nullValue();
            } else {
                out.value(value);
            }
        }

        @Override
        public Integer read(JsonReader in) throws IOException {
            JsonToken peek = in.peek();
            switch (peek) {

                case BOOLEAN:
                    return in.nextBoolean() ? 1 : 0;
                case NULL:
                    in.nextNull();
                    return null;
                case NUMBER:
                    return in.nextInt();
                case STRING:
                    return Integer.parseInt(in.nextString());
                default:
                    throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
            }
        }
    };

    public NobleInfo nobleInfo;
    public String msg;
    public String nick;
    public int type;
    public String avatar;
    public long uid;
    public int mSecond;

    public NobleAttachment(int first, int second) {
        super(first, second);
        // mSecond keeps a separate copy of the constructor's second value.
        mSecond = second;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data == null) {
            return;
        }
        Logger.i("收到贵族相关信息:%s", data.toJSONString());
        // Each key is read only when present, so absent keys keep the previous field values.
        if (data.containsKey("msg")) {
            this.msg = data.getString("msg");
        }
        if (data.containsKey("nick")) {
            this.nick = data.getString("nick");
        }
        if (data.containsKey("uid")) {
            this.uid = data.getLong("uid");
        }
        if (data.containsKey("avatar")) {
            this.avatar = data.getString("avatar");
        }
        if (data.containsKey("type")) {
            this.type = data.getInteger("type");
        }

        if (data.containsKey("nobleInfo")) {
            JSONObject jsonObject = data.getJSONObject("nobleInfo");
            if (jsonObject != null) {
                // The adapter is registered for both Integer.class and int.class because Gson
                // looks up boxed and primitive types separately.
                this.nobleInfo = new GsonBuilder().registerTypeAdapter(Integer.class, intAsBooleanAdapter)
                        .registerTypeAdapter(int.class, intAsBooleanAdapter).create().fromJson(jsonObject.toJSONString(), NobleInfo.class);
            }
        }

        // The protocol copies first, second, type, avatar, nick, uid and nobleInfo, but not msg.
        // It is built and posted even when none of the keys were present, in which case it carries
        // default values.
        NobleProtocol nobleProtocol = new NobleProtocol();
        nobleProtocol.setFirst(this.first);
        nobleProtocol.setSecond(this.second);
        NobleProtocol.DataBean dataBean = new NobleProtocol.DataBean();
        dataBean.setType(this.type);
        dataBean.setAvatar(this.avatar);
        dataBean.setNick(this.nick);
        dataBean.setUid(this.uid);
        dataBean.setNobleInfo(this.nobleInfo);
        nobleProtocol.setData(dataBean);
        com.dratavan.xchat_android_library.bus.ProtocolBus.post(nobleProtocol);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        // nobleInfo is stored as the Java object, left for fastjson to serialize when the
        // attachment is written out; msg, type and avatar are not packed.
        jsonObject.put("nobleInfo", this.nobleInfo);
        jsonObject.put("nick", this.nick);
        jsonObject.put("uid", this.uid);

        return jsonObject;
    }
}
