package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * pk排行榜条目
 */
@Data
public class PKRankingsInfo implements Serializable {
    /** 用户id */
    private int uid;

    /** 用户的erban号 */
    private int erbanNo;

    /** 用户头像 */
    private String avatar;

    /** 用户性别 */
    private int gender;

    /** 用户昵称 */
    private String nick;

    /** 签名 */
    private String userDesc;

    /** 魅力等级名字 */
    private String charmLarge;

    /** 魅力等级 */
    private int charmSeq;

    /** 魅力等级图标 */
    private String charmUrl;

    /** 体验等级名字 */
    private String experLarge;

    /** 体验等级 */
    private int experSeq;

    /** 体验等级图标 */
    private String experUrl;

    /**  参赛场次 */
    private int gameCount;

    /** 进入金豆榜需要多少金豆 */
    private int reachGoldNum;

    /** 语音房标题 */
    private String roomTitle;

    /** 积分 */
    private int score;

    /** 积分差值 */
    private int scoreGap;

    /** 当前访问用户的排名， 0表示未进榜单 */
    private int seqNo;

    /** 获得金豆数量 */
    private int totalNum;

    /** 财富等级名字 */
    private String wealthLarge;

    /** 财富等级 */
    private int wealthSeq;

    /** 财富等级图标 */
    private String wealthUrl;

    /** 家族id */
    private int familyId;

    /** 是否拥有靓号 */
    private boolean hasPrettyNo;

    /** 是否显示榜单排名 */
    private int rankHide;

    /** 语音房头像 */
    private String roomAvatar;
}
