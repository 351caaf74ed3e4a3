/*
 * Full-screen live tip attachment: tip text plus a flag for not accepting PK invites. parseData
 * and packData share the keys "tips" and "notAcceptPkInvite".
 */
package com.dratavan.xchat_android_core.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;

//全屏 实时提醒
public class ScreenTipsAttachment extends CustomAttachment {
    //文字内容
    String tips;

    //是否不接受PK邀请
    boolean notAcceptPkInvite ;

    public ScreenTipsAttachment(int first, int second) {
        super(first, second);
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public boolean isNotAcceptPkInvite() {
        return notAcceptPkInvite;
    }

    public void setNotAcceptPkInvite(boolean notAcceptPkInvite) {
        this.notAcceptPkInvite = notAcceptPkInvite;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // Only keys present in the payload replace the fields, so a missing flag leaves
        // notAcceptPkInvite as it was (false on a new instance).
        if (data.containsKey("tips")) tips = data.getString("tips");
        if (data.containsKey("notAcceptPkInvite"))
            notAcceptPkInvite = data.getBoolean("notAcceptPkInvite");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("tips", tips);
        // The flag is always packed, so a sender that never set it sends false explicitly.
        data.put("notAcceptPkInvite", notAcceptPkInvite);
        return data;
    }

}
