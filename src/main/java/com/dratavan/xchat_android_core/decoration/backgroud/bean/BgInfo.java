package com.dratavan.xchat_android_core.decoration.backgroud.bean;

import lombok.Data;
import java.io.Serializable;

/**
 * A room background (theme) of the shop or of the user's own backgrounds.
 */
@Data
public class BgInfo implements Serializable {
    private int id;
    private String name;
    private String pic;
    private String effect;
    private int price;
    private int renewPrice;
    private int originalPrice;
    private int days;
    private int expireDays;
    private int status;
    private int comeFrom;
    private int labelType;
    private String limitDesc;
    private String redirectLink;
    private String tagUrl;
    private String tagDesc;
    private String tagSecondDesc;
    private int enable;
    private boolean used;

    /**
     * 1 when the background can be used now (the list shows it as usable).
     */
    public int isEnable() {
        return enable;
    }
}
