package com.dratavan.xchat_android_core.msg.sys;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class ErbanSysMsgInfo implements Serializable {

    private List<Object> params;

    public List<Object> getParams() {
        return params;
    }

    public void setParams(List<Object> params) {
        this.params = params;
    }

    // TODO-LIB static convertToMap(ErbanSysMsgInfo)
}
