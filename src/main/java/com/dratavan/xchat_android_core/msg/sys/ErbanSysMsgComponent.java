/*
 * One styled piece of a system message: its text, a font color kept as a string, a size, a bold
 * flag, and a route type and value. ErbanSysMsgLayout holds these as its title, time and contents,
 * and the plain getters and setters let a JSON mapper fill them by name.
 */
package com.dratavan.xchat_android_core.msg.sys;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class ErbanSysMsgComponent implements Serializable {

    private String content;
    private String fontColor;
    private int fontSize;
    private boolean fontBold;
    private int routerType;
    /**
     * An int here, while ErbanSysMsgInfo keeps its routerValue as a long, so a value copied from
     * there into this field must fit in an int.
     */
    private int routerValue;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public boolean isFontBold() {
        return fontBold;
    }

    public void setFontBold(boolean fontBold) {
        this.fontBold = fontBold;
    }

    public int getRouterType() {
        return routerType;
    }

    public void setRouterType(int routerType) {
        this.routerType = routerType;
    }

    public int getRouterValue() {
        return routerValue;
    }

    public void setRouterValue(int routerValue) {
        this.routerValue = routerValue;
    }
}
