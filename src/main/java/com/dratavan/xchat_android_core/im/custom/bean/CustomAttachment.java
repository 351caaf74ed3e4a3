/*
 * Base attachment for the custom IM messages. Each message is identified by a header code in first
 * and a sub-type in second, both picked from the constant table below, and carries an optional
 * JSON payload. Incoming data goes through fromJson, which calls the overridable parseData and
 * turns any failure into a log line. Outgoing data goes through toJson, which hands first, second
 * and the result of the overridable packData to CustomAttachParser.packData. A subclass overrides
 * parseData and packData as a matching pair so its fields survive a send and a receive.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.dratavan.xchat_android_core.noble.NobleInfo;

/**
 * Implements the NIM SDK MsgAttachment interface, whose toJson method is where this class and its
 * subclasses produce the text form of a message.
 */
public class CustomAttachment implements MsgAttachment {
    /**
     * Header codes for noble and car messages. Their sub-types follow the scheme used through most
     * of this table, header × 10 plus a digit: 14 gives 141 to 149, and 15 gives 151 and 159.
     */
    public static final int CUSTOM_MESS_HEAD_NOBLE = 14;
    public static final int CUSTOM_MESS_HEAD_CAR = 15;
    /**
     * Header 12 has the same value as the auction sub-type CUSTOM_MSG_SUB_TYPE_AUCTION_FINISH. The
     * two stay distinct only because one is compared against first and the other against second.
     * The multi-gift sub-types are 121 to 123.
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_MULTI_GIFT = 12;

    /**
     * 踢麦通知
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_KICK_MIC = 18;
    /**
     * 怪兽狩猎
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_MONSTER_HUNTING = 17;
    /**
     * 幸运礼物
     */
    public static final int CUSTOM_MSG_SUB_LUCKY_GIFT = 33;
    /**
     * 排麦
     */
    public static final int CUSTOM_MSG_QUEUING_MIC = 30;
    /**
     * Sub-types of queuing-mic header 30: 30 × 10 + 1 through 30 × 10 + 7 gives 301 to 307.
     */
    public static final int CUSTOM_MSG_SUB_QUEUING_MIC_NON_EMPTY = 301;
    public static final int CUSTOM_MSG_SUB_QUEUING_MIC_EMPTY = 302;
    public static final int CUSTOM_MSG_SUB_QUEUING_MIC_MODE_OPEN = 303;
    public static final int CUSTOM_MSG_SUB_QUEUING_MIC_MODE_CLOSE = 304;
    public static final int CUSTOM_MSG_SUB_QUEUING_MIC_FREE_MIC_OPEN = 305;
    public static final int CUSTOM_MSG_SUB_QUEUING_MIC_FREE_MIC_CLOSE = 306;
    public static final int CUSTOM_MSG_SUB_QUEUING_MIC_UP_MIC = 307;
    /**
     * 公屏
     */
    public static final int CUSTOM_MSG_PUBLIC_CHAT_HALL = 28;
    /**
     * 礼物通屏
     */
    public static final int CUSTOM_MSG_SUB_PUBLIC_CHAT_HALL_GIFT = 281;
    /**
     * @全员
     */
    public static final int CUSTOM_MSG_SUB_PUBLIC_CHAT_HALL_AIT = 282;
    /**
     * 全屏跑马灯
     */
    public static final int CUSTOM_MSG_SUB_PUBLIC_CHAT_HALL_FULL_SCREEN = 283;
    /**
     * @我
     */
    public static final int CUSTOM_MSG_SUB_PUBLIC_CHAT_HALL_AIT_ME = 284;


    /**
     * 发送礼物
     */
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_GIFT = 31;

    /**
     * 全服礼物
     */
    public static final int CUSTOM_MSG_ALL_SERVICE_GIFT = 32;

    /**
     * 房间内广播
     */
    public static final int CUSTOM_MSG_MY_DECORATION_NOTICE = 19;

    /**
     * Room-info update header 20, with its sub-types 201 to 206 below.
     */
    public static final int CUSTOM_MSG_UPDATE_ROOM_INFO = 20;
    public static final int CUSTOM_MSG_UPDATE_ROOM_INFO_GIFT = 201;
    public static final int CUSTOM_MSG_UPDATE_ROOM_INFO_AUDIO = 202;
    public static final int CUSTOM_MSG_UPDATE_ROOM_INFO_CLOSE_SCREEN = 203;
    public static final int CUSTOM_MSG_UPDATE_ROOM_INFO_NOTICE = 204;
    public static final int CUSTOM_MSG_UPDATE_ROOM_INFO_MANAGER_REMOVE = 205;
    public static final int CUSTOM_MSG_UPDATE_ROOM_INFO_CLOSE_INVITE_PK = 206;
    /**
     * Level-up header 24 and its sub-types. They are declared out of numeric order (243 before
     * 242), and 241 is declared further down the class.
     */
    public static final int CUSTOM_MSG_LEVEL_UP = 24;
    public static final int CUSTOM_MSG_WEALTH_LEVEL_UP = 243;
    public static final int CUSTOM_MSG_CHARM_LEVEL_UP = 242;
    public static final int CUSTOM_MSG_GUEST_CARD_LEVEL_UP = 244;
    public static final int CUSTOM_MSG_MEDAL = 245;
    /**
     * 分享房间
     */
    public static final int CUSTOM_MSG_SHARE_ROOM = 221;


    /**
     * Sharing sub-types 221 to 226 all sit under header 22, CUSTOM_MSG_HEADER_TYPE_SHARE_IN_APP.
     */
    public static final int CUSTOM_MSG_SHARE_FAMILY = 222;


    //分享厅
    public static final int CUSTOM_MSG_SHARE_TEAM = 223;

    //分享语音小窝
    public static final int CUSTOM_MSG_SHARE_VOICE = 224;

    //分享圈子
    public static final int CUSTOM_MSG_SHARE_CIRCLE = 225;

    //分享h5
    public static final int CUSTOM_MSG_SHARE_H5 = 226;

    /**
     * 分享APP
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_SHARE_IN_APP = 22;


    /**
     * 云币消息提醒
     */
    public static final int CUSTOM_MSG_MY_DECORATION_NOTICE_MSG = 191;

    /**
     * By the header × 10 scheme this falls under level-up header 24, away from the other 24x
     * codes.
     */
    public static final int CUSTOM_MSG_EXPER_LEVEL_UP = 241;
    //公共通知消息
    public static final int CUSTOM_MSG_HEADER_COMMON_SYSTEM_MSG = 23;
    /**
     * Sub-types of common system message header 23: 231 and 232.
     */
    public static final int CUSTOM_MSG_SUB_TYPE_COMMON_SYSTEM_MSG_TEXT = 231;
    public static final int CUSTOM_MSG_SUB_TYPE_COMMON_SYSTEM_MSG_APPROVAL = 232;


    /**
     * 171 here and the game notifications 172 to 174 below fall under monster-hunting header 17.
     * 182 on the next line and 181 further down fall under kick-mic header 18.
     */
    public static final int CUSTOM_MSG_SUB_TYPE_MONSTER_HUNTING = 171;
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_ADD_BLACK = 182;

    //发送单个礼物
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_MULTI_GIFT = 121;
    //连麦送礼
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_LUCKY_MULTI_GIFT = 122;

    //发送礼物
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_MULTI_GIFT_COMBO = 123;

    //押注时，游戏结束
    public static final int CUSTOM_NOTI_SUB_GAME_END = 172;
    //公布游戏结果
    public static final int CUSTOM_NOTI_SUB_GAME_RESULT = 173;
    //公布攻击物种
    public static final int CUSTOM_NOTI_SUB_GAME_ATTACK = 174;
    /**
     * 房间礼物总价值
     */
    public static final int CUSTOM_MSG_ROOM_GIFT_VALUE = 42;
    /**
     * 圈子暴击值
     */
    public static final int CUSTOM_MSG_FC_MSG = 39;

    /**
     * 圈子暴击值变更
     */
    public static final int CUSTOM_MSG_SUB_FC_MSG_COUNTER = 391;

    /**
     * 圈子点赞
     */
    public static final int CUSTOM_MSG_SUB_CIRCLE_THUMP = 392;


    /**
     * Header 43 with its single sub-type 431.
     */
    public static final int CUSTOM_MSG_LEAVE_MODE = 43;
    public static final int CUSTOM_MSG_LEAVE_MODE_NOTICE = 431;

    /**
     * Header 44 with sub-types 441 to 444.
     */
    public static final int CUSTOM_MSG_FORTUNE_CAT = 44;
    public static final int CUSTOM_MSG_SUB_BOX_CAT_ACT_START = 441;
    public static final int CUSTOM_MSG_SUB_BOX_CAT_ACT_END = 442;
    public static final int CUSTOM_MSG_SUB_BOX_CAT_ACT_WIN = 443;
    public static final int CUSTOM_MSG_SUB_BOX_CAT_NOTIFY = 444;

    /**
     * 暴击值礼物同步
     */
    public static final int CUSTOM_MSG_SUB_GIFT_VALUE_SYNC = 421;

    /**
     * Header 45 with sub-type 451.
     */
    public static final int CUSTOM_MSG_BLIND_DATE = 45;
    public static final int CUSTOM_MSG_BLIND_DATE_END = 451;

    /**
     * Header 46 with sub-types 461 and 462.
     */
    public static final int CUSTOM_MSG_ROOM_NOTIFY = 46;
    public static final int CUSTOM_MSG_ROOM_NOTIFY_MSG = 461;
    public static final int CUSTOM_MSG_ROOM_NOTIFY_ALLAPP = 462;

    /**
     * 群组信息
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_ACCOUNT = 5;

    /**
     * 开房通知
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_OPEN_ROOM_NOTI = 6;

    /**
     * 红包领取
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_LUCKY_MONEY = 21;

    /**
     * 红包领取
     */
    public static final int CUSTOM_MSG_SUB_TYPE_RECEIVE_LUCKY_MONEY = 212;

    /**
     * Sent and received lucky-money sub-types, 211 and 212, both under header 21.
     */
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_LUCKY_MONEY = 211;


    /**
     * 竞拍消息
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_AUCTION = 1;

    /**
     * 竞拍开启
     */
    public static final int CUSTOM_MSG_SUB_TYPE_AUCTION_START = 11;

    /**
     * 竞拍结束
     */
    public static final int CUSTOM_MSG_SUB_TYPE_AUCTION_FINISH = 12;

    /**
     * 竞拍更新
     */
    public static final int CUSTOM_MSG_SUB_TYPE_AUCTION_UPDATE = 13;

    /**
     * 游戏类型
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_NOTICE = 10;

    /**
     * Lottery header 13 with its draw notification 131. The value 13 is also the auction-update
     * sub-type, so a code only has meaning together with the slot, first or second, it is compared
     * against.
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_LOTTERY = 13;

    /**
     * 开奖通知
     */
    public static final int CUSTOM_MSG_SUB_TYPE_NOTI_LOTTERY = 131;

    /**
     * 发个红包
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_PACKET = 11;

    /**
     * 发个红包后第一条
     */
    public static final int CUSTOM_MSG_SUB_TYPE_PACKET_FIRST = 111;


    /**
     * 排队消息
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_QUEUE = 8;

    /**
     * 邀请上麦消息
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_QUEUE_INVITE = 81;


    /**
     * 踢下麦消息
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_QUEUE_KICK = 82;

    //表情发送
    public static final int CUSTOM_MSG_HEADER_TYPE_FACE = 9;

    //表情游戏结果
    public static final int CUSTOM_MSG_SUB_TYPE_FACE_SEND = 91;

    //最终的结果
    public static final int CUSTOM_MSG_SUB_TYPE_FACE_GAME_ROLL = 92;

    /**
     * Gift-package header 55 with sub-type 551.
     */
    public static final int CUSTOM_MSG_GIFT_PACKAGE = 55;

    public static final int CUSTOM_MSG_GIFT_PACKAGE_MSG = 551;
    /**
     * PK通屏
     */
    public static final int CUSTOM_PK_FULL_BANNER = 90;
    /**
     * APP房间类型
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_ROOM_TIP = 2;
    /**
     * Header 2 is a single digit, so its sub-types are two digits: 21, 22, 23 and 26. The same
     * numbers are also header codes elsewhere in this class (lucky money, share, common system
     * message, box), so here they must be matched against second, not first.
     */
    public static final int CUSTOM_MSG_SUB_TYPE_ROOM_TIP_WELCOME_REMARK = 26;
    public static final int CUSTOM_MSG_SUB_TYPE_ROOM_TIP_ATTENTION_ROOM_OWNER = 22;
    public static final int CUSTOM_MSG_SUB_TYPE_ROOM_TIP_SHARE_ROOM = 21;
    public static final int CUSTOM_MSG_SUB_TYPE_ROOM_TIP_ROBOT_WELCOME = 23;

    /**
     * 礼物
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_GIFT = 3;


    /**
     * 147 falls in the 14x noble range, next to 141 to 149.
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_GOOD_NUMBER_INACTIVE = 147;

    /**
     * Pairs with 182 under kick-mic header 18.
     */
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_KICK_ROOM = 181;


    /**
     * Header 60. Its sub-type 601, CUSTOM_MSG_RECEIVE_EFT, is declared further down.
     */
    public static final int CUSTOM_MSG_EFT = 60;

    public static final int CUSTOM_GUARD = 59;
    public static final int CUSTOM_MSG_HOME_MSG_NOTIFY = 58;

    /**
     * Header 52 with sub-types 521 and 522 below.
     */
    public static final int CUSTOM_MSG_HOME_PERSON = 52;

    /**
     * 动态跳转
     */
    public static final int CUSTOM_MSG_HOME_PERSON_DIYNAMIC = 521;
    /**
     * 揪脸
     */
    public static final int CUSTOM_MSG_HOME_PERSON_GANG_UP = 522;

    /**
     * PK
     */
    public static final int CUSTOM_ROOM_PK_V3 = 62;
    /**
     * PK
     */
    public static final int CUSTOM_ROOM_PK_V3_BEGIN = 620;
    /**
     * PK
     */
    public static final int CUSTOM_ROOM_PK_V3_FINISH = 621;
    /**
     * PK
     */
    public static final int CUSTOM_ROOM_PK_V3_RUNNING = 622;

    /**
     * Crit-room PK header 61. Its sub-types run 610 to 616, starting at header × 10 + 0, like the
     * PK v3 group 62 → 620 to 622 above.
     */
    public static final int CUSTOM_CRIT_ROOM_PK = 61;
    public static final int CUSTOM_CRIT_ROOM_PK_SETUP = 610;
    public static final int CUSTOM_CRIT_ROOM_PK_JOIN = 611;
    public static final int CUSTOM_CRIT_ROOM_PK_KICK_OUT = 612;
    public static final int CUSTOM_CRIT_ROOM_PK_BEGIN = 613;
    public static final int CUSTOM_CRIT_ROOM_PK_FINISH = 614;
    public static final int CUSTOM_CRIT_ROOM_PK_CANCEL = 615;
    public static final int CUSTOM_CRIT_ROOM_PK_RUNNING = 616;

    /**
     * Header 63 with sub-type 631.
     */
    public static final int CUSTOM_MSG_INVITE_SPAN_ROOM_PK_FIRST = 63;
    public static final int CUSTOM_MSG_INVITE_SPAN_ROOM_PK = 631;

    /**
     * The three-digit header 700 follows the same scheme: 700 × 10 + 1 = 7001, up to 7006.
     */
    public static final int CUSTOM_MSG_INVITE_PK = 700;
    public static final int CUSTOM_MSG_INVITE_PK_INFO = 7001;
    public static final int CUSTOM_MSG_INVITE_PK_REFUSE = 7002;
    public static final int CUSTOM_MSG_INVITE_PK_ACCEPT = 7003;
    public static final int CUSTOM_MSG_INVITE_PK_INVALID = 7004;
    public static final int CUSTOM_MSG_INVITE_PK_REMOVE = 7005;
    public static final int CUSTOM_MSG_INVITE_PK_CANCEL = 7006;

    /**
     * First-charge 64 → 641, and recommend 65 → 651 below, both follow header × 10 + 1.
     */
    public static final int CUSTOM_MSG_FIRST_CHARGE = 64;
    public static final int CUSTOM_MSG_FIRST_CHARGE_SUCCESS = 641;

    public static final int CUSTOM_MSG_RECOMMEND = 65;
    public static final int CUSTOM_MSG_RECOMMEND_SUCCESS = 651;

    /**
     * No sub-type is declared for 800 in this class.
     */
    public static final int CUSTOM_MSG_ROOM_QUIT = 800;

    /**
     * Header 49 with sub-type 491.
     */
    public static final int CUSTOM_CRIT_ROOM_NOTICE = 49;

    public static final int CUSTOM_CRIT_ROOM_NOTICE_FULL_NOTIFY = 491;

    /**
     * 590 and 585 sit in the family number range, alongside 580 to 589 declared near the end of
     * the class.
     */
    public static final int CUSTOM_FAMILY_MANAGER = 590;
    public static final int CUSTOM_FAMILY_EXIT = 585;
    /**
     * 宝箱
     */
    public static final int CUSTOM_MSG_BOX = 26;
    /**
     * 个人消息：宝箱邀请他人
     * 房间消息：@我
     */
    public static final int CUSTOM_MSG_SUB_BOX_ME = 261;

    /**
     * 房间消息：@房间其他人
     */
    public static final int CUSTOM_MSG_SUB_BOX_IN_ROOM = 262;

    /**
     * 房间消息：@全麦
     */
    public static final int CUSTOM_MSG_SUB_BOX_ALL_ROOM = 263;

    /**
     * 房间消息，娃娃机房间消息
     */
    public static final int CUSTOM_MSG_SUB_BOX_ALL_ROOM_NOTIFY = 264;

    /**
     * 房间消息：全麦领取 - 通知所有人
     */
    public static final int CUSTOM_MSG_SUB_BOX_ALL_GIFT = 265;

    /**
     * 房间消息：收到礼包之后发送反馈消息
     */
    public static final int CUSTOM_MSG_SUB_BOX_SEND_GIFT = 266;

    /**
     * 房间消息：暴击值小队消息-暴击即将开始
     */
    public static final int CUSTOM_MSG_SUB_BOX_CRIT_ACT_START = 267;

    /**
     * 房间消息：暴击值小队消息-暴击开始
     */
    public static final int CUSTOM_MSG_SUB_BOX_CRIT_ACT_END = 268;

    /**
     * 房间消息：暴击值小队消息-暴击成功
     */
    public static final int CUSTOM_MSG_SUB_BOX_CRIT_ACT_WIN = 269;

    /**
     * 房间消息：暴击值小队消息-获得限定礼物通知
     */
    public static final int CUSTOM_MSG_SUB_BOX_GET_SPECIAL_GIFT = 270;
    /**
     * 转盘
     */
    public static final int CUSTOM_TURNTABLE_NOTICE = 271;

    /**
     * By the header × 10 scheme, 891 falls under card header 89, beside 890.
     */
    public static final int CUSTOM_TURNTABLE_JOY_TIME = 891;

    /**
     * 转盘H5
     */
    public static final int CUSTOM_H5RUN = 88;
    /**
     * 卡片
     */
    public static final int CUSTOM_CARD = 89;

    /**
     * Sub-type of card header 89.
     */
    public static final int CUSTOM_CARD_GIFT = 890;

    /**
     * 点点
     */
    public static final int CUSTOM_H5RUN_SWITCH = 882;

    /**
     * Ktv：添加歌曲
     */
    public static final int CUSTOM_MSG_SUB_KTV_ADD = 271;
    /**
     * Ktv：删除歌曲
     */
    public static final int CUSTOM_MSG_SUB_KTV_DELETE = 272;
    /**
     * Ktv：删除某人所有歌曲
     */
    public static final int CUSTOM_MSG_SUB_KTV_DELETE_USER_ALL = 273;
    /**
     * Ktv：切换无动画
     */
    public static final int CUSTOM_MSG_SUB_KTV_SWITCH_NO_SEND = 274;
    /**
     * Ktv：歌曲置顶
     */
    public static final int CUSTOM_MSG_SUB_KTV_TOP = 275;
    /**
     * Ktv：结束演唱
     */
    public static final int CUSTOM_MSG_SUB_KTV_END = 276;
    /**
     * Ktv：暂停演唱
     */
    public static final int CUSTOM_MSG_SUB_KTV_STOP = 277;
    /**
     * Ktv：继续演唱
     */
    public static final int CUSTOM_MSG_SUB_KTV_CONTINUE = 278;
    /**
     * Ktv：切换动画
     */
    public static final int CUSTOM_MSG_SUB_KTV_SWITCH = 279;
    /**
     * Ktv：结束
     */
    public static final int CUSTOM_MSG_SUB_KTV_FINISH = 2710;
    /**
     * Ktv：关闭
     */
    public static final int CUSTOM_MSG_SUB_KTV_CLOSE = 2711;
    /**
     * Ktv：关闭之后开启
     */
    public static final int CUSTOM_MSG_SUB_KTV_OPEN = 2712;
    /**
     * KTV消息
     */
    public static final int CUSTOM_MSG_KTV = 27;
    /**
     * 龙牌
     */
    public static final int CUSTOM_MSG_DRAGON_BAR = 25;
    /**
     * 龙牌开始
     */
    public static final int CUSTOM_MSG_DRAGON_BAR_START = 251;
    /**
     * 龙牌结束
     */
    public static final int CUSTOM_MSG_DRAGON_BAR_END = 252;
    /**
     * 龙牌取消
     */
    public static final int CUSTOM_MSG_DRAGON_BAR_CANCEL = 253;

    /**
     * 龙牌踢出人时发
     */
    public static final int CUSTOM_MSG_DRAGON_BAR_RUNAWAY = 254;


    /**
     * 定向发，要通知房间内其他人弹出弹框
     */
    public static final int CUSTOM_ROOM_ATTENTION = 24;


    /**
     * 定向发，要通知房间内其他人弹出弹框,关注房主
     */
    public static final int CUSTOM_ROOM_ATTENTION_ROOM = 25;


    /**
     * 收藏房间
     */
    public static final int CUSTOM_ROOM_FAVORITES_ROOM = 28;


    /**
     * Room level 53 has the broadcast sub-types 531, 532 and 534 to 536 declared below. Nameplate
     * 54 has 541 to 543.
     */
    public static final int CUSTOM_ROOM_LEVEL = 53;
    public static final int CUSTOM_ROOM_NAMEPLATE = 54;
    /**
     * 系统消息
     */
    public static final int CUSTOM_MSG_SYSTEM_TOAST = 47;

    /**
     * 红包消息通知
     */
    public static final int CUSTOM_MSG_RED_PACKET = 50;


    /**
     * 红包推送
     */
    public static final int CUSTOM_MSG_SEND_RED_PACKET = 501;

    /**
     * Received red packet sub-type under header 50, beside 501 for sending.
     */
    public static final int CUSTOM_MSG_RECEIVE_RED_PACKET = 502;


    /**
     * 活动类型
     */
    public static final int CUSTOM_ROOM_ACT = 48;

    /**
     * Sub-type of header 60, CUSTOM_MSG_EFT.
     */
    public static final int CUSTOM_MSG_RECEIVE_EFT = 601;
    /**
     * 大转盘活动
     */
    public static final int CUSTOM_ROOM_ACT_TURN_TABLE = 481;
    /**
     * 暴击房活动
     */
    public static final int CUSTOM_ROOM_ACT_CRIT_ROOM_NOTICE = 482;
    /**
     * 暴击房活动--暴击房回合开始通知
     */
    public static final int CUSTOM_ROOM_ACT_CRIT_ROOM_OPEN = 483;

    /**
     * 暴击房活动炸鸡通知
     */
    public static final int CUSTOM_ROOM_ACT_CRIT_ROOM_EGG = 484;
    /**
     * 暴击房活动--暴击房回合结束通知
     */
    public static final int CUSTOM_ROOM_ACT_CRIT_ROOM_OVER = 486;
    /**
     * 运营活动
     */
    public static final int CUSTOM_ROOM_ACT_COUNT_DOWN_TURN_TABLE = 485;

    /**
     * 全服通知
     */
    public static final int CUSTOM_ROOM_NAMEPLATE_GIVE_SEND = 541;
    /**
     * 全服通知
     */
    public static final int CUSTOM_ROOM_NAMEPLATE_GIVE_RECEIVE = 542;
    /**
     * 全服通知
     */
    public static final int CUSTOM_ROOM_NAMEPLATE_GIVE_NEW_USER = 543;
    /**
     * 房间内广播
     */
    public static final int CUSTOM_ROOM_WEALTH_UPGRADE = 534;
    /**
     * 房间内广播
     */
    public static final int CUSTOM_ROOM_CHARM_UPGRADE = 531;
    /**
     * 房间内广播
     */
    public static final int CUSTOM_ROOM_EXPER_UPGRADE = 532;
    /**
     * 春节场的进场
     */
    public static final int CUSTOM_ROOM_GUEST_CARD = 535;

    //气泡和主播排名
    public static final int CUSTOM_ROOM_TOP_SENDER = 536;
    /**
     * 房间其他消息
     */
    public static final int CUSTOM_ROOM__AIT = 27;

    /**
     * 贵族开通进入房间的欢迎消息
     */
    public static final int CUSTOM_MESS_SUB_OPENNOBLE = 142;
    /**
     * 贵族续费进入房间的欢迎消息
     */
    public static final int CUSTOM_MESS_SUB_RENEWNOBLE = 143;
    /**
     * 已经到期的贵族,进入房间的欢迎消息
     */
    public static final int CUSTOM_MESS_SUB_HADEXPIRE = 145;
    /**
     * 贵族升级或降级,刷新数据
     */
    public static final int CUSTOM_MESS_SUB_GOODNUM_OK = 146;
    /**
     * 开通贵族,进入房间的欢迎消息
     */
    public static final int CUSTOM_MESS_SUB_ROOM_WELCOME = 141;
    /**
     * 贵族到期的通知消息
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_NOBLE_END = 144;

    /**
     * 座驾一分钟之内到期消息,后台推送
     */
    public static final int CUSTOM_MESS_SUB_CAR_EXPIRE = 151;

    /**
     * 订单接收
     */
    public static final int CUSTOM_MESS_SUB_ROOM_INCOME = 148;
    /**
     * 房间推荐
     */
    public static final int CUSTOM_MESS_SUB_RECOM_ROOM = 149;

    /**
     * 开座驾进房间
     */
    public static final int CUSTOM_MESS_SUB_CAR_ENTER_ROOM = 159;

    /**
     * CP贵族
     */
    public static final int CUSTOM_MESS_GIFT_VIPCARD = 38;
    /**
     * Gift headers in the 30s. The value 38 is also used by
     * CUSTOM_MSG_HEADER_SYSTEM_MSG_MS_COMMUNITY, so first alone does not tell these apart. The
     * community messages carry second 381 to 383.
     */
    public static final int CUSTOM_MESS_GIFT_MESSAGE = 37;
    public static final int CUSTOM_MESS_GIFT_COMBO = 36;
    public static final int CUSTOM_MESS_GIFT_ALL = 34;


    /**
     * Magic header 16 with single and multi sub-types 161 and 162.
     */
    public static final int CUSTOM_MSG_HEADER_TYPE_SEND_MAGIC = 16;
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_SINGLE_MAGIC = 161;
    public static final int CUSTOM_MSG_SUB_TYPE_SEND_MULTI_MAGIC = 162;

    /**
     * 家族更新通知
     */
    public static final int CUSTOM_MSG_FAMILY_NORMAL = 580;
    /**
     * Family-range codes 581 to 583, next to 580 and 587 to 589.
     */
    public static final int CUSTOM_MSG_SYS_NOTIFICATION = 581;
    public static final int CUSTOM_MSG_RECOMMEND_TOPIC = 582;
    public static final int CUSTOM_MSG_RECOMMEND_NOTIFICATION = 583;
    /**
     * 发现页系统消息
     */
    public static final int CUSTOM_MSG_HEADER_SYSTEM_MSG_MS_COMMUNITY = 38;//系统消息
    /**
     * Community system-message sub-types 381 to 383, all under header 38.
     */
    public static final int CUSTOM_MSG_SUB_TYPE_SYSTEM_MSG_MS_COMMUNITY_WORKS = 381;//系统消息作品相关
    public static final int CUSTOM_MSG_SUB_TYPE_SYSTEM_MSG_MS_COMMUNITY_TOPIC = 382;//系统消息话题相关
    public static final int CUSTOM_MSG_SUB_TYPE_SYSTEM_MSG_MS_COMMUNITY_H5 = 383;//系统消息H5相关
    /**
     * 作品审核结果
     */
    public static final int CUSTOM_MSG_MOMENT_AUDIT_PASS = 393;
    /**
     * 作品礼物赠送
     */
    public static final int CUSTOM_MSG_MOMENT_GIFT_SEND = 395;
    /**
     * 作品被评论
     */
    public static final int CUSTOM_MSG_MOMENT_COMMENT = 396;
    /**
     * 家族审核消息
     */
    public static final int CUSTOM_MSG_FAMILY_APPLY_LIST = 587;
    /**
     * 家族审核消息通知详情页
     */
    public static final int CUSTOM_MSG_FAMILY_APPROVE_LIST = 588;
    /**
     * 家族审核消息通知首页
     */
    public static final int CUSTOM_MSG_FAMILY_HOME = 589;

    /**
     * Header code, one of the header constants above. toJson writes it out unchanged.
     */
    protected int first;
    /**
     * Sub-type code, read together with first. It is 0 when the no-argument constructor is used
     * and no setter is called.
     */
    protected int second;
    /**
     * Payload reached only through setData and getData. fromJson passes its argument to parseData
     * without storing it here, and toJson builds the payload from packData, not from this field.
     */
    protected JSONObject data;

    protected NobleInfo mNobleInfo;

    /**
     * Leaves first and second at 0 and data null. Both codes must be set through the setters
     * before toJson, or the packed message carries 0 and 0.
     */
    public CustomAttachment() {

    }

    /**
     * Sets only the two codes. The payload comes from whatever fields a subclass fills in.
     */
    public CustomAttachment(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    /**
     * Entry point for incoming payloads. A null object is skipped. Any exception from parseData is
     * caught and logged with the raw JSON text, so the caller never sees the failure, and fields
     * assigned before the exception stay set.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            try {
                parseData(data);
            } catch (Exception e) {
                LogUtil.e("解析消息出错" + data.toJSONString() + e.toString());
            }
        }

    }

    /**
     * Does nothing by default, so a subclass without an override silently keeps no payload.
     * Subclasses read their fields from data here.
     */
    protected void parseData(JSONObject data) {

    }

    /**
     * The default payload is null. Subclasses return the object to send, and it must mirror what
     * their parseData reads back.
     */
    protected JSONObject packData() {

        return null;
    }

    /**
     * Returns null by default. The toJson path in this class builds the payload from packData
     * only.
     */
    protected JSONArray packArray() {
        return null;
    }

    /**
     * The boolean argument is ignored. The output depends only on first, second and packData().
     */
    @Override
    public String toJson(boolean b) {
        // packData() runs on every call, so a subclass's current fields decide the payload, not
        // the data field.
        return CustomAttachParser.packData(first, second, packData());
    }
}
