/*
 * Holds turntable joy-time state as a custom attachment whose two types come from the caller: an
 * activation flag, the current flow value, a remaining count, and a prize name and image.
 * parseData sets only the fields whose keys are present. packData always writes all five keys,
 * null strings included.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * <p>  乐享六一.</p>
 */
public class TurnTableJoyTimeAttachment extends CustomAttachment {

    /**
     * No no-arg constructor exists, so every instance needs both types.
     */
    public TurnTableJoyTimeAttachment(int type, int second) {
        super(type, second);
    }

    /**
     * 是否是激活状态
     */
    public boolean activation;

    /**
     * 当前的流水
     */
    public float  currentVal;

    public  long remainTimes  ; //剩余随机流水


    public String prizeName;//获奖名字
    public String prizeImg; //获奖图片



    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);

        // With null data, every field keeps its current value.
        if (data == null) {
            return;
        }

        // Each field is guarded by containsKey, so a partial payload updates only the keys it
        // carries and leaves the others as they were.
        if (data.containsKey("activation")) {
            activation = data.getBoolean("activation");

        }
        if (data.containsKey("currentVal")) {
            currentVal = data.getFloat("currentVal");

        }

        if (data.containsKey("remainTimes")) {
            remainTimes = data.getLong("remainTimes");

        }
        if (data.containsKey("prizeName")) {
            prizeName = (data.getString("prizeName"));

        }
        if (data.containsKey("prizeImg")) {
            prizeImg = (data.getString("prizeImg"));

        }
    }

    @Override
    protected JSONObject packData() {
        // All five keys are written, whatever parseData actually received.
        JSONObject data = new JSONObject();
        data.put("activation",activation);
        data.put("currentVal",currentVal);
        data.put("remainTimes",remainTimes);
        data.put("prizeName",prizeName);
        data.put("prizeImg",prizeImg);

        return data;
    }
}
