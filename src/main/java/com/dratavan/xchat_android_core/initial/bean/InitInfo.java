/*
 * Serializable startup settings whose accessors, equals, hashCode and toString come from Lombok
 * @Data. It bundles component objects, rate values, payment and feature switches, and public chat
 * room settings, and keeps some values such as footIconJson as raw strings.
 */
package com.dratavan.xchat_android_core.initial.bean;

import com.google.gson.annotations.SerializedName;
import com.dratavan.xchat_android_core.initial.FaceComponent;
import com.dratavan.xchat_android_core.initial.NobleResourceComponent;
import com.dratavan.xchat_android_core.initial.SplashComponent;
import com.dratavan.xchat_android_core.noble.NobleRight;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class InitInfo implements Serializable {
    private FaceComponent faceJson;
    private SplashComponent splashVo;
    private List<NobleRight> rights;
    /**
     * Gson reads and writes this field under the JSON key nobleZip, so renaming the Java field
     * does not change the wire format.
     */
    @SerializedName("nobleZip")
    private NobleResourceComponent nobleResource;
    private double exchangeGoldRate;  // 金币兑换人民币汇率
    private double exchangeRate;   // 金额兑换钻石
    private TaxInfo tax;

    private boolean openBoxSwitch;
    private int openBoxSwitchLevelNo;

    private String webHostName;  // 网页链接
    /**
     * 公共聊天室
     */
    private long publicChatRoomId;
    private String publicChatRoomUid;
    private int publicChatRoomLevelNo;

    private int certificationType;//认证类型
    private boolean wxZfSwitch;//微信支付开关
    private boolean aliZfSwitch;//支付宝支付开关
    private boolean fastZfSwitch;//快捷支付开关
    private boolean turnTableSwitch;//转盘开关
    private boolean miniAppZfSwitch;//微信小程序支付开关
    private String  miniAppId;//小程序id
    private String  tbZfNo;//淘宝支付id

    private boolean momentsCertificationSwitch;
    private String publicAppId;
    /**
     * Because the class has a no-argument constructor, Gson keeps this true when the key is
     * absent. The other booleans stay false in that case.
     */
    private boolean showMoment = true;

    //底部导航栏配置
    private String footIconJson;
    //校验手机号
    private boolean verifyPhoneBind;

    private String roomRandomRange;  // 房间号随机范围

    private String familyWeiXinNo;   // 家族-微信号

}
