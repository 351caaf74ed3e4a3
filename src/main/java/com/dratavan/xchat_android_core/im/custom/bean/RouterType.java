package com.dratavan.xchat_android_core.im.custom.bean;

/**
 * <p> 路由跳转的类型定义 </p>
 */

public class RouterType {

    /**
     * 首页房间,解析roomCode
     */
    public static final int ROOM = 1;

    /**
     * 打开H5链接（WebView):{"data" : {"url" : ""}}
     */
    public static final int H5 = 2;

    /**
     * 钱包页面,解析用户token
     */
    public static final int WALLET = 3;

    /**
     * 抽奖页面（红包页面）
     */
    public static final int RED = 4;

    /**
     * 充值页面
     */
    public static final int RECHARGE = 5;

    /**
     * 个人页面,解析uid
     */
    public static final int PERSON = 6;

    /**
     * 爱车页面,解析uid
     */
    public static final int CAR = 7;

    /**
     * 靓装页面，解析uid
     */
    public static final int DECORATION = 8;

    /**
     * 财秘 - 系统消息
     */
    public static final int SYS_MSG = 9;

    /**
     * 家族,解析家族id
     */
    public static final int FAMILY = 10;

    /**
     * 专属团队,解析专属团队的id
     */
    public static final int TEAM = 11;

    /**
     * 换背景，更换背景
     */
    public static final int BG = 12;

    /**
     * 每日领紫晶,直接跳转
     */
    public static final int NEW_USER = 13;

    /**
     * 邀请好友页面,直接跳转
     */
    public static final int INVITATION = 14;

    /**
     * 系统公聊大厅,直接跳转
     */
    public static final int PUBLIC_CHAT_HALL = 15;

    /**
     * 绑定支付宝账号
     */
    public static final int BINDING_ALI_PAY_ACCOUNT = 16;

    /**
     * 绑定手机
     */
    public static final int BINDING_PHONE = 17;

    /**
     * 设置支付密码
     */
    public static final int SETTING_PAY_PWD = 18;

    /**
     * 专属推荐
     */
    public static final int MY_RECOMMEND = 20;

    /**
     * 获取宝箱
     */
    public static final int BOX = 21;

    /**
     * 进入app玩电声优界面
     */
    public static final int VOICE_IN_APP = 23;

    /**
     * 专属声音
     */
    public static final int VOICE = 24;

    /**
     * 名牌编辑
     */
    public static final int NAME_PLATE_EDIT = 25;

    /**
     * 我的装扮
     */
    public static final int MY_DECORATION = 26;

    /**
     * 编辑资料
     */
    public static final int EDIT_INFO = 31;

    /**
     * 跳转首页
     */
    public static final int JUMP_HOME = 32;

    //*****************H5 下行跳转事件 *************//

    /**
     * H5 跳转动态
     */
    public static final int JUMP_DYNAMIC = 33;

    /**
     * H5 跳转消息中心
     */
    public static final int JUMP_MESSAGE = 34;

    /**
     * H5 打开银锭页面
     */
    public static final int JUMP_OPEN_INGOT = 35;

    /**
     * H5 关闭当前页面
     */
    public static final int JUMP_CLOSE = 36;

    /**
     * H5 升级
     */
    public static final int JUMP_UPDATE = 37;

    /**
     * H5 打开web页面
     */
    public static final int JUMP_WEB_URL = 38;

    /**
     * H5 用户点击提交关闭当前悬浮窗，再次拉起悬浮窗为输入窗
     */
    public static final int JUMP_USER_COMMIT = 39;

    /**
     * H5 用户点击取消关闭当前悬浮窗
     */
    public static final int JUMP_USER_CANCEL = 40;

}
