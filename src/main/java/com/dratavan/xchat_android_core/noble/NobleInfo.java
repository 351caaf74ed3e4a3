/*
 * Lombok's @Data generates the accessors. As a RealmObject it can be stored in Realm, and being
 * Serializable it can also be passed whole; NobleProtocol.DataBean carries one inside noble
 * messages.
 */
package com.dratavan.xchat_android_core.noble;

import io.realm.RealmObject;
import lombok.Data;
import java.io.Serializable;

/**
 * A user's noble level and the resources it shows; kept in Realm.
 */
@Data
public class NobleInfo extends RealmObject implements Serializable {
    private int level;
    private String badge;
    private String headWear;
    private String cardBg;
    private String zoneBg;
    private String openEffect;
    private String banner;
    private String bubble;
    private String halo;
    private String roomBg;
    private long expire;
    private int enterHide;
    private int rankHide;
    private int goodNum;
    private int recomCount;
    private String name;
}
