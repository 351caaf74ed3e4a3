package com.dratavan.xchat_android_core.decoration.headwear.bean;

import io.realm.RealmObject;
import lombok.Data;
import java.io.Serializable;
import java.util.Map;

/**
 * A head wear (avatar frame) of the shop or of the user's own ones; kept in Realm for the user's own.
 */
@Data
public class HeadWearInfo extends RealmObject implements Serializable {
    private int headwearId;
    private String name;
    private String headwearName;
    private String pic;
    private String effect;
    private int price;
    private int renewPrice;
    private int seq;
    private int days;
    private int expireDays;
    private int status;
    private int comeFrom;
    private boolean enable;
    private boolean used;
    private long createTime;
    private long expireTime;
    private long updateTime;
    private int timeInterval;
    private int labelType;
    private String limitDesc;
    private int originalPrice;
    private String redirectLink;
    private String tagUrl;
    private String tagDesc;
    private String tagSkipUrl;
    private String tagSecondDesc;

    /**
     * Puts the head wear's picture and effect into a message extension map and returns the map.
     */
    public Map<String, Object> toMap(Map<String, Object> map) {
        if (map == null) {
            return map;
        }
        map.put("headwearId", headwearId);
        map.put("headwearPic", pic);
        map.put("headwearEffect", effect);
        map.put("timeInterval", timeInterval);
        return map;
    }
}
