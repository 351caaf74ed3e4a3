package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class RoomRecommendInfo implements Serializable {

}
