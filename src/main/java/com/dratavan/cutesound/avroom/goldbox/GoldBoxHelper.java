/*
 * Decides whether the gold box is unavailable, using the cached init config and the logged-in
 * user's wealth level.
 */
package com.dratavan.cutesound.avroom.goldbox;

import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

public class GoldBoxHelper {

    //根据后台配置和用户财富等级判断宝箱是否不可用
    public static boolean isBoxUnavailable() {
        // The result is true when there is no cached init info, no logged-in user or level, the
        // check flag is set, the box switch is off, or the wealth level is below the configured
        // level. For example, level 4 against a configured 5 gives true, and level 5 gives false.
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        return initInfo == null
                || UserUtils.getLoginUser() == null
                || UserUtils.getLoginUser().getUserLevelVo() == null
                || BasicConfig.INSTANCE.isCheck()
                || !initInfo.isOpenBoxSwitch()
                || (UserUtils.getLoginUser().getUserLevelVo().getWealthLevelSeq() < initInfo.getOpenBoxSwitchLevelNo());
    }
}
