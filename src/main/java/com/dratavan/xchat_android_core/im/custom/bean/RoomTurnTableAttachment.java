/*
 * Carries a room magic notice as a custom IM attachment made of six numbers: the current and
 * maximum magic values, the magic duration, the open time, the turntable count and a system time.
 * parseData copies them out of a fastjson object, and packData builds a new object under the same
 * six keys, so packing and then parsing gives back the same values. Lombok @Data generates the
 * accessors, and equality also includes the CustomAttachment fields.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>  房间变身Model. </p>
 * @desc 房间变身的通知
 *
 */


@Data
@EqualsAndHashCode(callSuper = true)
public class RoomTurnTableAttachment extends CustomAttachment {
    /**
     * Read from the "curMagicValue" key; it is not capped against maxMagicValue here.
     */
    public int curMagicValue;

    /**
     * 变魔术的时间
     */
    public int magicDuration;

    /**
     *
     * 魔术开始的时间，即横幅出现的时间
     */
    public long magicOpenTime;

    /**
     * 值能量的最大值
     */
    public int maxMagicValue;

    /**
     * 转盘已经累计的次数
     */
    public int turnAvailableNum;

    /**
     * 系统时间
     */
    public long systemTime;

    public RoomTurnTableAttachment() {
    }

    /**
     * Passes the fixed first type 48 and the caller's second type to CustomAttachment.
     */
    public RoomTurnTableAttachment(int second) {
        super(48, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson's getIntValue and getLongValue return 0 for a missing key, so a partial payload
        // gives zeros rather than an exception.
        curMagicValue = data.getIntValue("curMagicValue");
        magicDuration = data.getIntValue("magicDuration");
        magicOpenTime = data.getLongValue("magicOpenTime");
        maxMagicValue = data.getIntValue("maxMagicValue");
        turnAvailableNum = data.getIntValue("turnAvailableNum");
        systemTime = data.getLongValue("systemTime");
    }

    @Override
    protected JSONObject packData() {
        // The key names must match those read in parseData, or the values are lost on the
        // receiving side.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("curMagicValue", curMagicValue);
        jsonObject.put("magicDuration", magicDuration);
        jsonObject.put("magicOpenTime", magicOpenTime);
        jsonObject.put("maxMagicValue", maxMagicValue);
        jsonObject.put("turnAvailableNum", turnAvailableNum);
        jsonObject.put("systemTime", systemTime);
        return jsonObject;
    }
}
