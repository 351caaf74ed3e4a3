package com.dratavan.xchat_android_core.im.custom.bean;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class TurnTableDrawNotice implements Serializable {

    private Object happyTimeVo;
    private String obtainMsg;

    public Object getHappyTimeVo() {
        return happyTimeVo;
    }

    public void setHappyTimeVo(Object happyTimeVo) {
        this.happyTimeVo = happyTimeVo;
    }

    public String getObtainMsg() {
        return obtainMsg;
    }

    public void setObtainMsg(String obtainMsg) {
        this.obtainMsg = obtainMsg;
    }
}
