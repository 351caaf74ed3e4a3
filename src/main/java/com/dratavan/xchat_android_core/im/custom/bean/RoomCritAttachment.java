/*
 * Carries crit draw timing for a room as six flat numeric keys, with matching parse and pack
 * methods; Lombok generates accessors, toString and an equals that includes the superclass.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
@Data
public class RoomCritAttachment extends CustomAttachment {
    /** 暴击开奖的时间 */
    public long critRoomOpenTime;
    /** 暴击开奖中奖用户高亮特效时间 */
    public int critEffectiveTime;
    /** 房间公屏暴击公告时间。 */
    public long critRoomNoticeTime;
    /** 房间公屏暴击公告高亮特效时间。 */
    public int critNoticeEffectiveTime;
    /** 当前砸的蛋蛋数量。 */
    public long critEggNum;

    //当前系统时间
    public long systemTime;

    public RoomCritAttachment(int sub) {
        // Main type is fixed at 48.
        super(48, sub);
    }

    @Override
    protected void parseData(JSONObject data) {
        // getLongValue and getIntValue return 0 for a missing key, so absent fields reset to zero
        // instead of throwing.
        this.critRoomOpenTime = data.getLongValue("critRoomOpenTime");
        this.critEffectiveTime = data.getIntValue("critEffectiveTime");
        this.critRoomNoticeTime = data.getLongValue("critRoomNoticeTime");
        this.critNoticeEffectiveTime = data.getIntValue("critNoticeEffectiveTime");
        this.critEggNum = data.getLongValue("critEggNum");
        this.systemTime = data.getLongValue("systemTime");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();

        // Keys written here are the same names parseData reads, so pack then parse reproduces all
        // six values.
        data.put("critRoomOpenTime", this.critRoomOpenTime);
        data.put("critEffectiveTime", this.critEffectiveTime);
        data.put("critRoomNoticeTime", this.critRoomNoticeTime);
        data.put("critNoticeEffectiveTime", this.critNoticeEffectiveTime);
        data.put("critEggNum", this.critEggNum);
        data.put("systemTime", this.systemTime);
        return data;
    }
}
