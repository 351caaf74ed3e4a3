package com.dratavan.xchat_android_core.msg.sys;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.Map;

/**
 * A system message of the backend: its layout (JSON), parameters, link or route, and the state the user left it in (kept in the local extension of the message).
 */
public class ErbanSysMsgInfo implements Serializable {

    private Map<String, String> params;
    private String layout;
    private int state;
    private int routerType;
    private long routerValue;
    private String url;

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getRouterType() {
        return routerType;
    }

    public void setRouterType(int routerType) {
        this.routerType = routerType;
    }

    public long getRouterValue() {
        return routerValue;
    }

    public void setRouterValue(long routerValue) {
        this.routerValue = routerValue;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** the info as the map kept in a message's local extension */
    public static Map<String, Object> convertToMap(ErbanSysMsgInfo info) {
        return info == null ? null : JSON.parseObject(JSON.toJSONString(info));
    }

    /** the info back from a message's local extension */
    public static ErbanSysMsgInfo convertMapToObject(Map<String, Object> map) {
        return map == null ? null : JSON.parseObject(JSON.toJSONString(map), ErbanSysMsgInfo.class);
    }
}
