/*
 * Static shortcuts to the logged-in user, the current uid and the current room owner's uid. It
 * also holds phone-binding checks that, when the cached login user has no bound phone, show a
 * dialog whose confirm button opens BinderPhoneActivity. isPhoneVerifyRequired reads the cached
 * init info to tell whether the check applies at all.
 */
package com.dratavan.cutesound.utils;

import android.content.Context;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.login.BinderPhoneActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class UserUtils {
    public static UserInfo getLoginUser() {
        return UserModel.get().getCacheLoginUserInfo();
    }

    public static long getCurrentUid() {
        return AuthModel.get().getCurrentUid();
    }

    /**
     * Returns 0 when the user is not in a room.
     */
    public static long getCurrentRoomUid() {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return 0;
        }
        return AvRoomDataManager.get().mCurrentRoomInfo.getUid();
    }


    /**
     * 检查是否绑定手机号
     *
     * @param baseActivity
     * @return ture:没有绑定手机; false：绑定了手机号
     */
    public static boolean checkBindPhone(BaseActivity baseActivity) {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        // With no cached user the phone counts as unbound, so the dialog is shown.
        if (userInfo != null && userInfo.isBindPhone()) {
            return false;
        } else {
            // Uses the activity's own dialog manager. Only the confirm action moves on to binding,
            // and the method returns true at once, without waiting for the choice.
            baseActivity.getDialogManager().showStyledTitledDialog(0, null, baseActivity.getString(R.string.tip_bind_phone), "绑定手机", baseActivity.getString(R.string.cancel), () -> goToBindPhone(baseActivity));
            return true;
        }
    }

    private static void goToBindPhone(BaseActivity baseActivity) {
        BinderPhoneActivity.start(baseActivity, 1);
    }

    /**
     * 检查是否绑定手机号,带dialog属性
     *
     * @param context
     * @return ture:没有绑定手机; false：绑定了手机号
     */
    public static boolean checkBindPhoneWithDialog(Context context) {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        // Creates a fresh DialogManager for the context passed in, so this works without a
        // BaseActivity. Touching outside does not close the dialog.
        DialogManager dialogManager = new DialogManager(context);
        dialogManager.setCanceledOnTouchOutside(false);
        if (userInfo != null && userInfo.isBindPhone()) {
            return false;
        } else {
            dialogManager.showOkCancelWithText(context.getString(R.string.tip_bind_phone), "绑定手机", context.getString(R.string.cancel),
                    () -> goToBindPhoneFromContext(context));
            return true;
        }

    }

    private static void goToBindPhoneFromContext(Context context) {
        BinderPhoneActivity.start(context, 1);
    }

    /**
     * 是否需要绑定手机
     *
     * @return true:需要; false:不需要
     */
    public static boolean isPhoneVerifyRequired() {
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        // Without cached init info, binding is treated as not required.
        return initInfo != null ? initInfo.isVerifyPhoneBind() : false;
    }
}
