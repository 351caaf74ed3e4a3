package com.dratavan.xchat_android_core.decoration.car.bean;

import io.realm.RealmObject;
import lombok.Data;
import java.io.Serializable;
import java.util.Map;

/**
 * A car (entry effect) of the shop or of the user's garage; kept in Realm for the user's own cars.
 */
@Data
public class CarInfo extends RealmObject implements Serializable {
    private int carId;
    private String name;
    private String pic;
    private String effect;
    private long renewPrice;
    private long price;
    private boolean isGive;
    private int using;
    private int remainingDay;
    private int days;
    private int nobleId;
    private int expireDays;
    private int limitType;
    private long expireTime;
    private int labelType;
    private String limitDesc;
    private int originalPrice;
    private String redirectLink;
    private int status;
    private String tagUrl;
    private String tagDesc;
    private String tagSkipUrl;
    private String tagSecondDesc;

    /**
     * Puts the car's entry effect into a message extension map and returns the map, as the room's enter message
     * carries it.
     */
    public static Map<String, Object> toMap(Map<String, Object> map, CarInfo carInfo) {
        if (map == null || carInfo == null) {
            return map;
        }
        map.put("carId", carInfo.getCarId());
        map.put("carName", carInfo.getName());
        map.put("carPic", carInfo.getPic());
        map.put("carEffect", carInfo.getEffect());
        return map;
    }

    /**
     * Whether the user drives this car now (using is 1).
     */
    public boolean isUsing() {
        return using == 1;
    }
}
