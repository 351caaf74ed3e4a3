package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class RankingInfo implements Serializable {

    public List<Object> starList;
    public List<Object> nobleList;
    public List<Object> roomList;
}
