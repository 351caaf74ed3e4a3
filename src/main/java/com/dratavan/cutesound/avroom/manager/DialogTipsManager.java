/*
 * Shows confirmation tips for four room actions (types 1 to 4) and remembers, per type, when the
 * user has chosen not to see that tip again. isDialogEnabled reads a SharedPreferences flag for
 * the type. showTipsDialog clears the same flag once the user confirms with the tip switch
 * checked.
 */
package com.dratavan.cutesound.avroom.manager;

import android.content.Context;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.utils.ActivityUtil;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;

/**
 * 提示框管理类
 *
 */

public class DialogTipsManager {

    /**
     * The holder class, and so the instance, is created on the first call.
     */
    public static DialogTipsManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static final class SingletonHolder {
        public static final DialogTipsManager INSTANCE = new DialogTipsManager();
    }

    /**
     * Flags default to true, so each tip shows until turned off; a null stored value counts as
     * false, and types outside 1 to 4 always return true.
     */
    public boolean isDialogEnabled(int type) {
        if (type == 1) {
            Boolean needDialog = (Boolean) SharedPreferenceUtils.get("need_dialog_when_close_gift_value_model", true);
            return needDialog != null && needDialog;
        } else if (type == 2) {
            Boolean needDialog = (Boolean) SharedPreferenceUtils.get("down_mic_need_dialog_tips", true);
            return needDialog != null && needDialog;
        } else if (type == 3) {
            Boolean needDialog = (Boolean) SharedPreferenceUtils.get("kick_down_mic_need_dialog_tips", true);
            return needDialog != null && needDialog;
        } else if (type == 4) {
            Boolean needDialog = (Boolean) SharedPreferenceUtils.get("change_mic_need_dialog_tips", true);
            return needDialog != null && needDialog;
        }

        return true;
    }

    /**
     * 显示对话框
     *
     * @param type     1:关闭礼物价值模式 2:下麦  3:踢下麦 4:换麦
     */
    public void showTipsDialog(Context context, final DialogManager dialogManager, final int type, final DialogManager.DialogCallback callback) {
        // With an invalid context nothing is shown and the callback is never called.
        if (!ActivityUtil.isValidContext(context)) {
            return;
        }

        //获取dialogManager
        final DialogManager manager = dialogManager != null ? dialogManager : new DialogManager(context);

        // Types outside 1 to 4 keep the empty message.
        String tipsMessage = "";
        if (type == 1) {
            tipsMessage = context.getString(R.string.close_show_gift_value_tips);
        } else if (type == 2) {
            tipsMessage = context.getString(R.string.down_mic_tips);
        } else if (type == 3) {
            tipsMessage = context.getString(R.string.kick_down_mic_tips);
        } else if (type == 4) {
            tipsMessage = context.getString(R.string.change_mic_tips);
        }
        manager.showCustomTipDialog((CharSequence) tipsMessage, new DialogManager.DialogCallback() {
            @Override
            public void onOk() {
                // The callback runs before the preference is written, whether or not the switch is
                // checked.
                if (callback != null) {
                    callback.onOk();
                }

                //是否勾选了提示
                if (!manager.isTipsSwitchChecked()) {
                    return;
                }

                if (type == 1) {
                    SharedPreferenceUtils.put("need_dialog_when_close_gift_value_model", false);
                } else if (type == 2) {
                    SharedPreferenceUtils.put("down_mic_need_dialog_tips", false);
                } else if (type == 3) {
                    SharedPreferenceUtils.put("kick_down_mic_need_dialog_tips", false);
                } else if (type == 4) {
                    SharedPreferenceUtils.put("change_mic_need_dialog_tips", false);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
