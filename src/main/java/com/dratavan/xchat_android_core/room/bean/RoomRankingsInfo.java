/*
 * Serializable Lombok data holder for one entry in a room ranking list: the user's profile and
 * decoration details, an amount, a ranking label, a gap amount and a champion flag.
 */
package com.dratavan.xchat_android_core.room.bean;

import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserGuestCardInfo;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomRankingsInfo implements Serializable{
    private int uid;
    private int erbanNo;
    private String avatar;
    private int gender;
    private String nick;
    private String userDesc;
    private UserLevelVo userLevelVo;
    private HeadWearInfo userHeadwear;
    private UserGuestCardInfo userGuestCard;//贵宾卡
    private long amount;
    private String ranking;
    private long gapAmount;
    private boolean champion;
    private String nameplatePic;
    private String textDesc;
}
