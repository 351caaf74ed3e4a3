package com.dratavan.xchat_android_core.msg.sys;

import java.io.Serializable;
import java.util.Map;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class ErbanSysMsgInfo implements Serializable {

    private Map<String, String> params;

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    // TODO-LIB static convertToMap(ErbanSysMsgInfo)
}
