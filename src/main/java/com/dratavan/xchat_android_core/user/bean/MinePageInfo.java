/*
 * Groups profile, level, headwear, wallet and banner data into one Serializable bean. Lombok's
 * @Data generates getters, setters, equals, hashCode and toString over every field, so the public
 * and private fields are reached the same way.
 */
package com.dratavan.xchat_android_core.user.bean;

import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.home.BannerBean;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MinePageInfo implements Serializable {
    public long uid;
    public long erbanNo;
    public String userDesc;
    public int gender;
    public String avatar;
    public String nick;
    public long followNum;
    public long fansNum;
    public UserLevelVo userLevelVo;
    public HeadWearInfo userHeadwear;
    public long momentCount;
    public WalletInfo userPurse;
    private List<BannerBean> banners;
    private int isFollowInRoom;
    /**
     * Boxed so it can stay null when no value was given, unlike the int fields, which default to
     * 0.
     */
    private Integer totalVisitCount;
    private int status;
}
