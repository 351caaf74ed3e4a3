/*
 * Builds and shows the app's modal dialogs from one Activity context. It keeps a single current
 * Dialog in a field and reuses one AlertDialog.Builder to create a fresh instance for most
 * requests. Most show methods follow the same order: check isActivityValid, dismiss the dialog
 * currently held, create a new one, set its cancel rules, show it, then put a custom layout on its
 * window and wire the buttons. Button handlers read the dialog field when clicked, so they close
 * whatever dialog the manager holds at that moment. The many public overloads near the end only
 * forward to a few core show methods, filling in default labels and the cancelable field, and the
 * nested callback interfaces carry button results back to callers.
 */
package com.dratavan.cutesound.common.widget.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.orhanobut.logger.Logger;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.utils.ActivityUtil;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.utils.log.LogUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DialogManager {

    // 页面的上下文
    private Context context;
    /**
     * The one dialog this manager currently owns. Most show calls replace it, and no code here
     * assigns null, so it stays non-null after construction and the show methods can call
     * dialog.isShowing() without a null test.
     */
    private Dialog dialog;
    /**
     * Shared builder themed with MyAlertDialogStyle; each create() call yields a new, unshown
     * AlertDialog, so one builder serves every request.
     */
    private AlertDialog.Builder builder;
    /**
     * Default back-key rule for overloads that take no cancelable argument. No method here changes
     * it from true, and many methods shadow it with a parameter of the same name, so check which
     * one a line reads.
     */
    private boolean cancelable = true;
    /**
     * Outside-touch rule read by the rich ok, tips ok, decoration, rich confirm, custom tip and
     * progress dialogs. Changing it affects only dialogs created afterwards, not the one already
     * on screen.
     */
    private boolean canceledOnTouchOutside = true;
    /**
     * Read only by showProgressDialog; since nothing here sets it false, each progress request
     * builds a new dialog rather than reusing the current one.
     */
    private boolean recreateDialog = true;
    private int mode = 0;

    /**
     * Creates an initial dialog without showing it, so isActivityValid can read its window and the
     * show methods can test isShowing before anything has been displayed.
     */
    public DialogManager(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        dialog = builder.create();
    }

    public Context getContext() {
        return context;
    }

    /**
     * 检查Activity是否仍可用于显示dialog
     *
     * @return Activity有效时返回true
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean isActivityValid() {
        // Checks run from cheapest to most specific; the casts further down require the context to
        // be an Activity.
        if (context == null) {
            LogUtil.warn(this, "Fragment " + this + " not attached to Activity");
            return false;
        }
        // A dialog without a window cannot take a custom layout; passing this check also lets code
        // after isActivityValid call dialog.getWindow() with no null test.
        if (dialog != null && dialog.getWindow() == null) {
            LogUtil.warn(this, "window null");
            return false;
        }
        if (((Activity) context).isFinishing()) {
            LogUtil.warn(this, "activity is finishing");
            return false;//这里也不崩掉
        }

        // isDestroyed exists only from API 17, so on older devices the isFinishing check above is
        // the only lifecycle guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (((Activity) context).isDestroyed()) {
                LogUtil.warn(this, "activity is isDestroyed");
                return false;//这里也不崩掉
            }
        }
        return true;
    }

    public void dismissDialog() {

        // Returns quietly when there is nothing to close, so teardown code can call it whether or
        // not a dialog was ever shown.
        if (context == null || dialog == null || dialog.getWindow() == null) {
            return;
        }///context == null 避免异常
        if (context instanceof Activity) {
            //防止非法Activity context
            // The window is still attached while the activity tears down (isFinishing and, in
            // onDestroy, isDestroyed are already true); once the activity is gone it was removed.
            if (dialog.getWindow().getDecorView().getParent() != null) {
                dialog.dismiss();
            }
        } else {
            // A non-Activity context has no activity window that could already be gone, so the
            // dialog is dismissed directly.
            dialog.dismiss();
        }

    }

    /**
     * Reports only the dialog currently in the field; a dialog replaced by a later show call is
     * not considered.
     */
    public boolean isDialogShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void showSpannedMessageDialog(String[] message, DialogCallback clickListener) {
        // Colors pieces by array index: even pieces get the first color, odd pieces the second.
        // Example: {"Pay ", "100", " coins"} gives spans [0,4) first color, [4,7) second, [7,13)
        // first.
        SpannableStringBuilder message2 = new SpannableStringBuilder();
        for (int i = 0; i < message.length; i++) {
            String s = message[i];
            int length = message2.length();
            // The span starts at the length before appending and ends at the length after, so each
            // span covers exactly its own piece and neighbouring pieces do not overlap.
            message2.append(s).setSpan(new ForegroundColorSpan(i % 2 == 0 ? 0xff333333 : 0xffff4362), length, message2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Hands off to the titled dialog with the common tip title and fixed labels; that path is
        // non-cancelable, so only the two buttons close it.
        showTitledDialog(getContext().getString(R.string.common_tip), message2, "确定", getContext().getString(R.string.cancel), clickListener);
    }

    public void showMessageDialog(String message, DialogCallback clickListener) {
        // The plain string is wrapped only to fit the CharSequence parameter of the titled dialog;
        // the result is the same non-cancelable two-button tip.
        showTitledDialog(getContext().getString(R.string.common_tip), new SpannableString(message), "确定", getContext().getString(R.string.cancel), clickListener);
    }

    /**
     * The cancelable flag governs both the back key and outside touches. Back or outside cancels
     * close without calling the callback; only the ok button reports.
     */
    public void showOkBigTips(String message, String tips, boolean cancelable, final OkCallback callback) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkBigTips ActivityInvalid....");
            return;
        }
        if (dialog.isShowing()) {
            // dismiss() removes the earlier dialog's window before the field is reassigned below.
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        // show() runs before the layout is set so the dialog's own setup is already done; the
        // custom layout placed on the window afterwards replaces the default content instead of
        // being replaced by it.
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_ok_dialog_big_tip);
        TextView messageTv = (TextView) window.findViewById(R.id.message);
        messageTv.setText(message);

        TextView messageTipsTv = (TextView) window.findViewById(R.id.message_tips);
        // Null or empty tips leave whatever text the layout defines for message_tips.
        if (!TextUtils.isEmpty(tips)) {
            messageTipsTv.setText(tips);
        }
        TextView okBtn = (TextView) window.findViewById(R.id.btn_ok);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, so a callback that opens another dialog through this manager
                // finds nothing showing and builds a fresh one.
                dialog.dismiss();
                if (callback != null) {
                    callback.onOk();
                }

            }
        });
    }

    /**
     * 显示升级弹窗
     *
     * @param uid         传给头像控件
     * @param nick        昵称
     * @param imageUrl    升级图标
     * @param netCallback 消失回调
     */
    public void showLevelUpgradeDialog(int type, @NonNull String uid, @NonNull String nick, @NonNull String imageUrl, final NetCallback<String> netCallback) {
        // Fully cancelable; the 3-second timer below also closes it and reports to netCallback,
        // while back or outside cancels do not report.
        if (!isActivityValid()) {
            LogUtil.error(this, "showLevelUpgradeDialog ActivityInvalid....");
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Window window = dialog.getWindow();

        // Placed at the top of the screen with no dimming, so the content behind stays fully
        // visible while the banner is up.
        window.setGravity(Gravity.TOP);
        window.setContentView(R.layout.layout_level_upgrade_dialog);
        window.setDimAmount(0.00f);//去除背景的灰色
        ImageView ivDialogBg = window.findViewById(R.id.iv_dialog_bg);
        // Types 82 and 84 pick the two backgrounds; any other type keeps the image the layout
        // defines.
        if (type == 82) {
            ivDialogBg.setImageResource(R.drawable.bg_present_level_up);
        } else if (type == 84) {
            ivDialogBg.setImageResource(R.drawable.bg_money_level_up);
        }

        AvatarView avatar = (AvatarView) window.findViewById(R.id.av_avatar);
        avatar.setAvatar(uid);

        TextView tvNick = (TextView) window.findViewById(R.id.tv_nick);
        tvNick.setText(nick);

        ImageView ivIcon = (ImageView) window.findViewById(R.id.iv_level_icon);
        // Auto-closes after 3000 ms, posted on the icon view. The runnable dismisses this dialog,
        // not whatever dialog this manager holds by then. The callback always receives the same
        // fixed text.
        final Dialog upgradeDialog = dialog;
        ivIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                upgradeDialog.dismiss();
                if (netCallback != null) {
                    netCallback.onSuccess("升级弹窗消失");
                }

            }
        }, 3000);
        // The icon load starts after the timer is posted, so the 3000 ms count begins before the
        // image arrives.
        ImageLoadUtils.loadImage(context, imageUrl, ivIcon);

    }

    /**
     * Cancelable by back key and outside touch; those paths skip the callback, which fires only
     * from the two buttons.
     */
    public void showShareConfirmDialog(String avatar, String nick, String message, final DialogCallback callback) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Window window = dialog.getWindow();

        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_in_app_sharing_confirm);


        ImageView ivAvatar = (ImageView) window.findViewById(R.id.iv_avatar);
        // Skips the load for null or empty URLs, leaving the layout's placeholder; the loader
        // receives the application context, not the activity.
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            ImageLoadUtils.loadKtvRoundBackground(getContext().getApplicationContext(), avatar, ivAvatar);
        }

        TextView tvNick = (TextView) window.findViewById(R.id.tv_nick);
        tvNick.setText(nick);

        TextView tvMessage = (TextView) window.findViewById(R.id.message);
        tvMessage.setText(message);

        TextView okButton = (TextView) window.findViewById(R.id.btn_ok);
        // The handlers go through helper methods that read the dialog field at click time.
        okButton.setOnClickListener(v -> onShareConfirmOk(callback, v));

        TextView cancelBtn = (TextView) window.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(v -> onShareConfirmCancel(callback, v));
    }

    /**
     * Dismisses first, then reports onOk; with a null callback the button just closes the dialog.
     */
    private void onShareConfirmOk(DialogCallback callback, View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.onOk();
        }
    }

    private void onShareConfirmCancel(DialogCallback callback, View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.onCancel();
        }
    }

    /**
     * 带留言的分享确认弹窗
     *
     * @param otherAvatar 其他人的头像
     * @param otherNick   其他人的昵称
     * @param message     消息
     * @param tag         标签
     * @param myAvatar    自己头像
     */

    public void showShareWithMessageDialog(String otherAvatar, String otherNick, String tag, String myAvatar, String message,
                                           final OkCallbackAdapter callback) {
        // Arguments bind in signature order: other avatar, other nick, tag, my avatar, message,
        // callback. Back key and outside touch close it without any callback.
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Window window = dialog.getWindow();

        // Clearing these flags lets the input method attach to the EditText in the custom layout,
        // and SOFT_INPUT_STATE_VISIBLE asks for the keyboard to open together with the dialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_in_app_sharing_confirm2);

        ImageView ivAvatar = (ImageView) window.findViewById(R.id.iv_avatar);
        if (otherAvatar != null && !TextUtils.isEmpty(otherAvatar)) {
            // The other user's avatar goes through loadAvatar, while the sender's avatar below
            // uses the round-background loader with the application context.
            ImageLoadUtils.loadAvatar(ivAvatar, otherAvatar);
        }

        TextView tvNick = (TextView) window.findViewById(R.id.tv_nick);
        tvNick.setText(otherNick);

        ImageView ivMyAvatar = (ImageView) window.findViewById(R.id.iv_send_avatar);
        if (myAvatar != null && !TextUtils.isEmpty(myAvatar)) {
            ImageLoadUtils.loadKtvRoundBackground(getContext().getApplicationContext(), myAvatar, ivMyAvatar);
        }

        TextView tvMessage = (TextView) window.findViewById(R.id.tv_send_message);
        tvMessage.setText(message);

        TextView tvTag = (TextView) window.findViewById(R.id.tv_send_tag);
        tvTag.setText(tag);


        TextView okButton = (TextView) window.findViewById(R.id.btn_ok);

        EditText shareText = (EditText) window.findViewById(R.id.et_share_text);

        // Focus is requested so the keyboard asked for above has an input field to attach to when
        // the dialog opens.
        shareText.requestFocus();
        shareText.setFocusable(true);
        shareText.setFocusableInTouchMode(true);
        okButton.setOnClickListener(v -> onShareWithMessageOk(callback, shareText, v));

        TextView cancelBtn = (TextView) window.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(v -> {
            onShareWithMessageCancel(callback, v);
        });
    }

    /**
     * Only this button reports onCancel; back key and outside touch close silently.
     */
    private void onShareWithMessageCancel(OkCallbackAdapter callback, View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.onCancel();
        }
    }

    /**
     * Reads the EditText after dismissing; the view object still holds its text. A null Editable
     * becomes "", the text is passed untrimmed (typing "  hi" delivers "  hi"), and it goes to
     * onOkWithLeaveMsg rather than onOk.
     */
    private void onShareWithMessageOk(OkCallbackAdapter callback, EditText shareText, View x) {
        dialog.dismiss();
        if (callback != null) {
            String comment = shareText.getText() != null ? shareText.getText().toString() : "";
            callback.onOkWithLeaveMsg(comment);
        }
    }


    /**
     * Non-cancelable, so only the close icon or the pay button closes it. coinName fills the
     * subtitle format argument and both unit labels beside the amount and the fee; amount and fee
     * are shown exactly as given.
     */
    public void showLuckyMoneyPayDialog(String coinNum, String coinFee, String coinName, View.OnClickListener saveListener) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkCancelDialog ActivityInvalid..");
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_lucky_money_confirm_to_pay);
        window.setGravity(Gravity.CENTER);
        TextView tvSubTitle = (TextView) window.findViewById(R.id.tv_sub_title_pay_lucky_money);
        tvSubTitle.setText(context.getString(R.string.lucky_money_pay_sub_title, coinName));


        TextView tvLuckyMoneyAmount = (TextView) window.findViewById(R.id.tv_lucky_money_amount);
        tvLuckyMoneyAmount.setText(coinNum);

        TextView tvCoinName = (TextView) window.findViewById(R.id.tv_coin_name);
        tvCoinName.setText(coinName);

        TextView tvLuckyMoneyFee = (TextView) window.findViewById(R.id.tv_lucky_money_fee);
        tvLuckyMoneyFee.setText(coinFee);


        TextView tvLuckyMoneyFeeCoinName = (TextView) window.findViewById(R.id.tv_lucky_money_fee_coin_name);
        tvLuckyMoneyFeeCoinName.setText(coinName);

        View ivClose = window.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> onLuckyMoneyCloseClick(v));
        Button btnReadyToPay = (Button) window.findViewById(R.id.btn_ready_to_pay);
        btnReadyToPay.setOnClickListener(v -> onLuckyMoneyPayClick(saveListener, v));
    }

    /**
     * Dismisses before forwarding, and passes the pay button as the clicked view.
     */
    private void onLuckyMoneyPayClick(View.OnClickListener saveListener, View v) {
        dialog.dismiss();
        saveListener.onClick(v);
    }

    /**
     * Closing here reports nothing to the caller.
     */
    private void onLuckyMoneyCloseClick(View v) {
        dialog.dismiss();
    }


    /**
     * Non-cancelable agreement prompt with two listeners: listener handles taps on the agreement
     * text and payListener handles the ok button.
     */
    public void showRechargeAgreementDialog(View.OnClickListener payListener, View.OnClickListener listener) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkCancelDialog ActivityInvalid..");
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pay_recharge_rgreement);
        window.setGravity(Gravity.CENTER);
        TextView tips = (TextView) window.findViewById(R.id.tv_tip);
        // Html.fromHtml turns the font tag into a colored span around the agreement title; the
        // whole TextView is the click target, not only the colored part.
        tips.setText(Html.fromHtml("亲爱的用户，在使用充值服务前，需要您仔\n细阅读并同意<font color=\"#3DFFF2\">《用户充值协议》</font>哦~"));
        tips.setOnClickListener(v -> onAgreementClick(listener, v));
        View cancel = window.findViewById(R.id.btn_cancel);

        cancel.setOnClickListener(v -> onRechargeCancelClick(v));

        TextView okButton = (TextView) window.findViewById(R.id.btn_ok);
        okButton.setOnClickListener(v -> onRechargeOkClick(payListener, v));
    }

    /**
     * The dialog stays open while the agreement listener runs, so the user returns to the same
     * prompt.
     */
    private static void onAgreementClick(View.OnClickListener listener, View v) {
        listener.onClick(v);
    }

    /**
     * Dismisses before calling payListener with the ok button as the view.
     */
    private void onRechargeOkClick(View.OnClickListener payListener, View v) {
        dialog.dismiss();
        payListener.onClick(v);
    }

    private void onRechargeCancelClick(View v) {
        dialog.dismiss();
    }

    /**
     * Ok and cancel labels are fixed; isCancelable governs both back key and outside touch.
     */
    public void showConfirmDialog(String message, boolean isCancelable, DialogCallback clickListener) {
        showMessageDialogWithButtons(message, "确定", "取消", isCancelable, clickListener);
    }

    public void showRichOkDialog(SpannableStringBuilder message, boolean cancelable, final OkCallback callback, boolean messageHtml) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.create();
        dialog.setCancelable(cancelable);
        // The back-key rule comes from the argument, the outside-touch rule from the field.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        Window window = dialog.getWindow();

        window.setContentView(R.layout.layout_ok_dialog2);
        TextView messageTv = (TextView) window.findViewById(R.id.message);
        // HTML mode flattens the builder to a string first, so spans it already carried are
        // dropped; the link movement method then makes parsed anchor tags tappable.
        if (messageHtml) {
            messageTv.setText(Html.fromHtml(message.toString()));
            messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            messageTv.setText(message);
        }

        Logger.d("message:%s", message);
        TextView okButton = (TextView) window.findViewById(R.id.btn_ok);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the dialog closes, and cancel() is used, which also
                // fires a cancel listener if one is set; this class sets none.
                if (callback != null) {
                    callback.onOk();
                }
                dialog.cancel();
            }
        });
    }

    public void showOkDialogWithTips(String message, String messageTips, String okTitle, boolean cancelable, final OkCallback callback) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkDialog ActivityInvalid....");
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();

        Window window = dialog.getWindow();

        window.setContentView(R.layout.layout_ok_dialog4);
        TextView messageTv = (TextView) window.findViewById(R.id.message);
        TextView messageTipsTv = (TextView) window.findViewById(R.id.message_tips);
        // A null or empty message hides the main line so only the tips line shows; setText still
        // runs with that value.
        if (message == null || message.length() <= 0) {
            messageTv.setVisibility(View.GONE);
        }
        messageTv.setText(message);
        messageTipsTv.setText(messageTips);
        Logger.d("message:%s", messageTips);

        TextView okButton = (TextView) window.findViewById(R.id.btn_ok);
        // A null or empty okTitle keeps the button label from the layout.
        if (okTitle != null && okTitle.length() > 0) {
            okButton.setText(okTitle);
        }
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onOk();
                }
                dialog.cancel();
            }
        });
    }

    /**
     * cancelable drives the back key and closeButEvent the outside touch. HTML parsing and link
     * tapping are separate switches, so anchors in an HTML message become tappable only when
     * isHtmlType and canClick are both true.
     */
    public void showOkAndLabelDialog(String message, String okTitle, boolean cancelable, boolean closeButEvent, boolean isHtmlType, boolean canClick, final OkCallback callback) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkAndLabelDialog ActivityInvalid..");
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(closeButEvent);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_ok_dialog);
        TextView tv_msg = (TextView) window.findViewById(R.id.tv_msg);
        if (isHtmlType) {
            tv_msg.setText(Html.fromHtml(message));
        } else {
            tv_msg.setText(message);
        }
        if (canClick) {
            tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
        }
        TextView tv_ok = (TextView) window.findViewById(R.id.btn_ok);
        // An empty okTitle keeps the layout's label.
        if (!StringUtils.isEmpty(okTitle)) {
            tv_ok.setText(okTitle);
        }

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onOk();
                }
                dialog.cancel();
            }
        });
    }

    public void showPopupDialog(List<ButtonItem> buttonItems, String bottomBtnTitle) {
        // Routes through showTitledPopupDialogDefault, which hides rather than dismisses the
        // previous dialog.
        showTitledPopupDialogDefault(null, buttonItems, bottomBtnTitle);
    }

    public void showCancelablePopupDialog(List<ButtonItem> buttonItems, String bottomBtnTitle, boolean cancelable) {
        showTitledPopupDialog(null, buttonItems, bottomBtnTitle, cancelable);
    }

    /**
     * The cancelable argument goes to the popup's constructor, while the dialog's own
     * setCancelable uses the manager field, which no method here changes from true.
     */
    public void showTitledPopupDialog(String title, List<ButtonItem> buttonItems, String bottomBtn, boolean cancelable) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showCommonPopupDialog ActivityInvalid..");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        // The popup is its own Dialog subclass built directly from the context, not through the
        // builder.
        dialog = new CommonPopupDialog(context, title, buttonItems, bottomBtn, cancelable);
        dialog.setCancelable(this.cancelable);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Takes a different route from the other show methods: the previous dialog is hidden by
     * setting its decor view GONE instead of being dismissed, and the field then moves to the new
     * popup.
     */
    public void showTitledPopupDialogDefault(String title, List<ButtonItem> buttonItems, String bottomBtn) {
        Log.i("DialogManager", "showCommonPopupDialog: " + Thread.currentThread().getName());
        if (!isActivityValid()) {
            LogUtil.error(this, "showCommonPopupDialog ActivityInvalid..");
            return;
        }

        // getWindow() is non-null here because isActivityValid already returned false for a null
        // window.
        Log.i("DialogManager", "showCommonPopupDialog: 弹框是否显示：" + (dialog.getWindow().getDecorView().getVisibility() == View.VISIBLE ? true : false));
        if (dialog.getWindow().getDecorView().getVisibility() == View.VISIBLE) {
            //如果没消失的话隐藏一下
            Log.i("DialogManager", "showCommonPopupDialog: 弹框是否显示：进入条件");
            dialog.getWindow().getDecorView().setVisibility(View.GONE);
            Log.i("DialogManager", "showCommonPopupDialog: 弹框是否显示：过了hide条件");
        }
        dialog = new CommonPopupDialog(context, title, buttonItems, bottomBtn);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Same flow as showTitledPopupDialog but with the one-button popup class and no title.
     */
    public void showCommonPopupWithButtons(List<ButtonItem> buttonItems, String bottomBtn, boolean cancelable) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showCommonPopupDialog ActivityInvalid..");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = new CommonPopupOneDialog(context, null, buttonItems, bottomBtn, cancelable);
        dialog.setCancelable(this.cancelable);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public void showSimpleDialog(CharSequence message, String ok, DialogCallback clickListener) {
        // okTitle comes from the caller; the title and cancel label come from resources, and the
        // dialog is non-cancelable.
        showTitledDialog(getContext().getString(R.string.common_tip), new SpannableString(message), ok, getContext().getString(R.string.cancel), clickListener);
    }

    public void showModifyDialog(String message, boolean cancelable, DialogCallback clickListener) {
        // Fixed labels; cancelable governs both the back key and outside touch.
        showMessageDialogWithButtons(message, "修改", "取消", cancelable, clickListener);
    }

    public void showDefaultConfirmDialog(String message, boolean cancelable, DialogCallback clickListener) {
        showMessageDialogWithButtons(message, "确定", "取消", cancelable, clickListener);
    }

    public void showOkCancelWithText(String message, String okTitle, String noTitle, DialogCallback clickListener) {
        // Uses the cancelable field, so back key and outside touch can close it without a
        // callback.
        showMessageDialogWithButtons(message, okTitle, noTitle, cancelable, clickListener);
    }

    public void showTitledDialog(String title, CharSequence message, String okTitle, String noTitle, DialogCallback clickListener) {
        showStyledTitledDialog(0, title, message, okTitle, noTitle, clickListener);
    }

    /**
     * Non-cancelable in every style; the style only picks the layout. Example: 0 gives the titled
     * layout, 2 and 3 the two pk layouts, and 1 or any other value falls through to
     * layout_ok_cancel_title_dialog1.
     */
    public void showStyledTitledDialog(int style, String title, CharSequence message, String okTitle, String noTitle, DialogCallback clickListener) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();//关闭前面的对话框
        }
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);//不可取消 模态窗口。
        dialog.show();
        Window window = dialog.getWindow();

        if (style == 0) {
            window.setContentView(R.layout.layout_ok_cancel_title_dialog);
        } else if (style == 2) {
            window.setContentView(R.layout.layout_ok_cancel_pk_dialog);
        } else if (style == 3) {
            window.setContentView(R.layout.layout_ok_cancel_pk_dialog2);
        } else {
            window.setContentView(R.layout.layout_ok_cancel_title_dialog1);
        }
        TextView titleTv = (TextView) window.findViewById(R.id.title);
        // An empty title is made INVISIBLE rather than GONE, so the title row keeps its height and
        // the message does not move up.
        if (!StringUtils.isEmpty(title)) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.INVISIBLE);
        }
        TextView messageTv = (TextView) window.findViewById(R.id.message);
        messageTv.setText(message);

        TextView okButton = (TextView) window.findViewById(R.id.btn_ok);
        okButton.setText(okTitle);
        okButton.setOnClickListener(v -> onTitledOkClick(clickListener, v));

        TextView cancelBtn = (TextView) window.findViewById(R.id.btn_cancel);

        cancelBtn.setText(noTitle);
        cancelBtn.setOnClickListener(v -> onTitledCancelClick(clickListener, v));
    }

    /**
     * Both helpers dismiss before calling back; a null listener just closes the dialog.
     */
    private void onTitledCancelClick(DialogCallback clickListener, View v) {
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onCancel();
        }
    }

    private void onTitledOkClick(DialogCallback clickListener, View v) {
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onOk();
        }
    }

    /**
     * Both buttons dismiss before calling back. With twoBtn false the cancel button is hidden, and
     * since the dialog is non-cancelable, ok becomes the only way to close it. Labels are fixed.
     */
    public void showOkCancelNoDismiss(String message, boolean twoBtn, final DialogCallback callback) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();

        window.setContentView(R.layout.layout_ok_cancel_dialog);
        TextView messageTv = (TextView) window.findViewById(R.id.message);
        messageTv.setText(message);

        TextView okButton = (TextView) window.findViewById(R.id.btn_ok);

        okButton.setText("确定");

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onOk();
                }
            }
        });

        TextView cancelBtn = (TextView) window.findViewById(R.id.btn_cancel);

        cancelBtn.setText("取消");
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        if (!twoBtn) {
            cancelBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Same behavior as showOkCancelNoDismiss, on the pk layout.
     */
    public void showPkConfirmDialog(String message, boolean twoBtn, final DialogCallback callback) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();

        window.setContentView(R.layout.layout_ok_cancel_pk_dialog);
        TextView messageTv = (TextView) window.findViewById(R.id.message);
        messageTv.setText(message);

        TextView okButton = (TextView) window.findViewById(R.id.btn_ok);

        okButton.setText("确定");

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onOk();
                }
            }
        });

        TextView cancelBtn = (TextView) window.findViewById(R.id.btn_cancel);

        cancelBtn.setText("取消");
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        if (!twoBtn) {
            cancelBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Titled, non-cancelable dialog on the pk layout, with the same empty-title rule as
     * showStyledTitledDialog.
     */
    public void showTitledPkDialog(String title, CharSequence message, String okTitle, String noTitle, DialogCallback clickListener) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();//关闭前面的对话框
        }
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);//不可取消 模态窗口。
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_title_pk_dialog);

        TextView titleTv = (TextView) window.findViewById(R.id.title);
        if (!StringUtils.isEmpty(title)) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.INVISIBLE);
        }
        TextView messageTv = (TextView) window.findViewById(R.id.message);
        messageTv.setText(message);

        TextView okButton = (TextView) window.findViewById(R.id.btn_ok);
        okButton.setText(okTitle);
        okButton.setOnClickListener(v -> onTitledPkOkClick(clickListener, v));

        TextView cancelBtn = (TextView) window.findViewById(R.id.btn_cancel);

        cancelBtn.setText(noTitle);
        cancelBtn.setOnClickListener(v -> onTitledPkCancelClick(clickListener, v));
    }

    private void onTitledPkCancelClick(DialogCallback clickListener, View v) {
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onCancel();
        }
    }

    private void onTitledPkOkClick(DialogCallback clickListener, View v) {
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onOk();
        }
    }

    /**
     * Core two-button dialog behind most overloads below. cancelable drives both back key and
     * outside touch, and those paths close the dialog without calling the listener.
     */
    public void showMessageDialogWithButtons(CharSequence message, CharSequence okTitle, CharSequence noTitle, boolean cancelable, final DialogCallback clickListener) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);//能够 dismiss
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_dialog);
        TextView messageTv = (TextView) window.findViewById(R.id.message);
        messageTv.setText(message);

        TextView okButton = (TextView) window.findViewById(R.id.btn_ok);
        okButton.setText(okTitle);
        okButton.setOnClickListener(v -> onMessageOkClick(clickListener, v));

        TextView cancelBtn = (TextView) window.findViewById(R.id.btn_cancel);
        cancelBtn.setText(noTitle);
        cancelBtn.setOnClickListener(v -> onMessageCancelClick(clickListener, v));
    }

    private void onMessageCancelClick(DialogCallback clickListener, View v) {
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onCancel();
        }
    }

    private void onMessageOkClick(DialogCallback clickListener, View v) {
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onOk();
        }
    }

    public void showConfirmWithTitle(String message, String okBtnStr, String cancelBtnStr, DialogCallback clickListener) {
        // Sends the message to the family layout using the cancelable field.
        showFamilyDialog(message, okBtnStr, cancelBtnStr, cancelable, clickListener);
    }

    /**
     * Same flow and cancel rules as showMessageDialogWithButtons on the family layout.
     */
    public void showFamilyDialog(CharSequence message, CharSequence okTitle, CharSequence noTitle, boolean cancelable, final DialogCallback clickListener) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        Window window = dialog.getWindow();

        window.setContentView(R.layout.layout_ok_cancel_dialog_family);
        TextView messageTv = (TextView) window.findViewById(R.id.message);
        messageTv.setText(message);

        TextView okButton = (TextView) window.findViewById(R.id.btn_ok);
        okButton.setText(okTitle);
        okButton.setOnClickListener(v -> onFamilyOkClick(clickListener, v));

        TextView cancelBtn = (TextView) window.findViewById(R.id.btn_cancel);
        cancelBtn.setText(noTitle);
        cancelBtn.setOnClickListener(v -> onFamilyCancelClick(clickListener, v));

    }

    private void onFamilyCancelClick(DialogCallback clickListener, View v) {
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onCancel();
        }
    }

    private void onFamilyOkClick(DialogCallback clickListener, View v) {
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onOk();
        }
    }

    /**
     * Info-only dialog: the back key cancels, outside touch follows the field, and both the close
     * icon and the acknowledge button just dismiss with no callback.
     */
    public void showBuyDecorationDialog(String decorationName) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkCancelDialog ActivityInvalid..");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_buy_decoration);

        TextView message = (TextView) window.findViewById(R.id.tv_msg);
        message.setText(decorationName);
        // Gravity is set after the layout; it applies to the window, so the order relative to
        // setContentView does not matter.
        window.setGravity(Gravity.CENTER);
        View ivClose = window.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> onDecorationCloseClick(v));
        View tvIKnow = window.findViewById(R.id.tv_iknow);
        tvIKnow.setOnClickListener(v -> onDecorationKnowClick(v));
    }

    private void onDecorationKnowClick(View v) {
        dialog.dismiss();
    }

    private void onDecorationCloseClick(View v) {
        dialog.dismiss();
    }

    /**
     * Back-key rule from isCancelable, outside touch from the field.
     */
    public void showRichConfirmDialog(SpannableString message, String okBtnStr, String cancelBtnStr, boolean isCancelable, final DialogCallback clickListener) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkCancelDialog ActivityInvalid..");
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.create();
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        Window window = dialog.getWindow();

        window.setContentView(R.layout.layout_ok_cancel_dialog);
        TextView messageTv = (TextView) window.findViewById(R.id.message);
        messageTv.setText(message);
        // Centering the message horizontally is the only layout difference from the plain
        // two-button dialog.
        messageTv.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView okButton = (TextView) window.findViewById(R.id.btn_ok);
        okButton.setText(okBtnStr);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener runs before dismiss(), and dismiss() acts on the field at that
                // moment, so if the listener shows another dialog through this manager, that new
                // dialog is the one closed.
                if (clickListener != null) {
                    clickListener.onOk();
                }
                dialog.dismiss();
            }
        });

        TextView cancelBtn = (TextView) window.findViewById(R.id.btn_cancel);
        cancelBtn.setText(cancelBtnStr);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onCancel();
                }
                dialog.dismiss();
            }
        });
    }

    public void showWaitingDialog(Context context) {
        // The context argument is passed on, but the validity check and the dialog use the
        // manager's own context; message is fixed and the cancel rule comes from the field.
        showProgressDialog(context, "请稍后...", cancelable);
    }

    public void showProgressDialog(Context activity, String message) {
        showProgressDialog(activity, message, cancelable);
    }

    public void showProgressDialog(Context activity, String message, boolean cancelable) {
        showProgressDialog(activity, message, cancelable, null);
    }

    public void showProgressDialog(Context activity, String message, boolean cancelable, DialogInterface.OnDismissListener onDismissListener) {
        // Fills in the outside-touch rule from the field.
        showProgressDialog(activity, message, cancelable, canceledOnTouchOutside, onDismissListener);
    }

    /**
     * Core progress dialog. The activity parameter is not read; the dialog always comes from the
     * manager's builder and context.
     */
    public void showProgressDialog(Context activity, String message, boolean cancelable, boolean touchOutside, DialogInterface.OnDismissListener onDismissListener) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showProgressDialog ActivityInvalid");
            return;
        }

        if (dialog.isShowing()) {
            // hide() only sets the decor view GONE and keeps the old dialog marked as showing; it
            // is not dismissed before the field is replaced below.
            dialog.hide();
        }
        if (recreateDialog) {
            dialog = builder.create();
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(touchOutside);
        if (context != null) {
            dialog.show();
        }
        // Dialog.setContentView is called after show(), and the tip view is looked up on the
        // dialog rather than the window.
        dialog.setContentView(R.layout.layout_progress_dialog);
        TextView tv_tip = (TextView) dialog.findViewById(R.id.tv_tip);
        tv_tip.setText(message);
        // A null listener leaves the fresh dialog with no dismiss listener from this class.
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }

    }

    /**
     * Reuses the current dialog object instead of creating one, so the password layout goes onto
     * whatever dialog the manager last held. style 0 picks the pk layout, any other value the
     * plain one.
     */
    public void showPicLoginDialog(String title, String confirmText, String cancelText, String password, int style, PasswordCallback passwordCallback) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showPicAddFriendGroupDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.hide();
        }

        // Because hide() keeps the dialog marked as showing, show() on an already showing dialog
        // just makes its decor view visible again before the new layout replaces the content.
        dialog.show();
        Window window = dialog.getWindow();
        if (style == 0) {
            window.setContentView(R.layout.layout_pic_login_dialog_pk);
        } else {
            window.setContentView(R.layout.layout_pic_login_dialog);
        }
        TextView tvTitle = window.findViewById(R.id.pic_login_title);
        EditText etPassword = window.findViewById(R.id.pic_login_input);
        TextView tvFailTip = window.findViewById(R.id.pic_login_fail_msg);
        TextView vConfirm = window.findViewById(R.id.btn_confirm);
        TextView vCancel = window.findViewById(R.id.btn_cancel);

        // Set after show(); these rules govern later back presses and outside touches, so only the
        // buttons close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);// dialog 弹出软键盘一直存在
        // ALWAYS_VISIBLE asks for the keyboard whenever the window gains focus, not only on first
        // open.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);


        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            vCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            vConfirm.setText(confirmText);
        }

        vConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both sides are trimmed before comparing. Example: expected " 1234" and typed
                // "1234 " both become "1234" and match. An empty expected password only reveals
                // the fail tip with the layout's own text.
                if (!StringUtil.isEmpty(password)) {
                    if (password.trim().equals(etPassword.getText().toString().trim())) {
                        if (passwordCallback != null) {
                            // The dialog closes only when a callback was given; with a null
                            // callback a matching entry leaves it open.
                            passwordCallback.onSuccess();
                            dialog.dismiss();
                        }
                    } else {
                        // A mismatch keeps the dialog open, replaces the tip text and shows it, so
                        // the user can try again.
                        tvFailTip.setText("密码错误~");
                        tvFailTip.setVisibility(View.VISIBLE);
                    }

                } else {
                    tvFailTip.setVisibility(View.VISIBLE);
                }

            }
        });
        vCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As on confirm, dismiss happens only when a callback is present.
                if (passwordCallback != null) {
                    passwordCallback.onCancel();
                    dialog.dismiss();
                }
            }
        });
    }

    public void showCustomTipDialog(CharSequence message, DialogCallback clickListener) {
        // Fixed labels and the common tip title; the canceledOnTouchOutside field becomes the
        // cancel rule for both the back key and outside touch.
        if (!ActivityUtil.isValidContext(context))
            return;
        showCustomOkCancelTips(context.getString(R.string.common_tip), message, "确定", "取消", canceledOnTouchOutside, clickListener);
    }

    public void showCustomOkCancelTips(CharSequence title, CharSequence message, CharSequence okTitle, CharSequence noTitle, boolean cancelable, final DialogCallback clickListener) {
        if (!ActivityUtil.isValidContext(context))
            return;
        // Inflated without a parent so it can be added to the dialog's content container later.
        View rootView = View.inflate(context, R.layout.dialog_custom_one_show_tips, null);
        TextView titleTv = rootView.findViewById(R.id.tv_title);
        // Null or empty titles hide the title view entirely, unlike the titled dialogs that keep
        // its space.
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }

        TextView messageTv = rootView.findViewById(R.id.message);
        messageTv.setText(message);
        // Stores this dialog's switch in the field so isTipsSwitchChecked can read it after the
        // user answers; each call overwrites the previous one.
        tipsSwitch = rootView.findViewById(R.id.switch_tips);
        showCustomViewDialog(rootView, okTitle, noTitle, cancelable, clickListener);
    }

    public void showCustomViewDialog(View rootView, CharSequence okTitle, CharSequence noTitle, boolean cancelable, final DialogCallback clickListener) {
        // Buttons dismiss the dialog when clicked.
        showCustomViewDialogWithFlag(rootView, okTitle, noTitle, cancelable, true, clickListener);
    }

    /**
     * With canClickDismiss false, both buttons leave the dialog open and only call back, so the
     * callback decides when to close it, for example after checking input inside rootView, using
     * dismissDialog.
     */
    public void showCustomViewDialogWithFlag(View rootView, CharSequence okTitle, CharSequence noTitle, boolean cancelable, boolean canClickDismiss, final DialogCallback clickListener) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_custom_ok_cancel_dialog);
        FrameLayout container = window.findViewById(R.id.fl_content);
        // rootView must not already have a parent, since addView rejects a child attached
        // elsewhere; its width matches the container and its height wraps the content.
        container.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView okButton = (TextView) window.findViewById(R.id.btn_ok);
        // An empty okTitle keeps the layout's label.
        if (!TextUtils.isEmpty(okTitle))
            okButton.setText(okTitle);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canClickDismiss)
                    dialog.dismiss();
                if (clickListener != null) {
                    clickListener.onOk();
                }
            }
        });

        TextView cancelBtn = (TextView) window.findViewById(R.id.btn_cancel);
        // An empty cancel label hides the cancel button and leaves it without a listener, giving a
        // single-button dialog.
        if (!TextUtils.isEmpty(noTitle)) {
            cancelBtn.setText(noTitle);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (canClickDismiss)
                        dialog.dismiss();
                    if (clickListener != null) {
                        clickListener.onCancel();
                    }
                }
            });
        } else {
            cancelBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Null until showCustomOkCancelTips runs; afterwards it keeps pointing at the last switch even
     * once that dialog is gone.
     */
    private Switch tipsSwitch;

    /**
     * Returns false when no tips dialog has been built yet.
     */
    public boolean isTipsSwitchChecked() {
        if (tipsSwitch != null) {
            return tipsSwitch.isChecked();
        }
        return false;
    }

    /**
     * Two-button result. onOk is required, while onCancel defaults to a no-op, so a lambda can
     * supply just the ok action.
     */
    public interface DialogCallback {
        void onOk();

        default void onCancel() {
        }
    }

    /**
     * Re-declares the no-op onCancel and adds nothing else, so it behaves as a DialogCallback that
     * ignores cancel.
     */
    public interface NoCancelCallback extends DialogCallback {
        @Override
        default void onCancel() {
        }
    }

    /**
     * Used by the password dialog: onSuccess after a matching entry, onCancel from the cancel
     * button.
     */
    public interface PasswordCallback {
        void onSuccess();

        void onCancel();
    }

    /**
     * Single-button result used by the ok-only dialogs.
     */
    public interface OkCallback {
        void onOk();
    }

    /**
     * Callback type for the share-with-message dialog, which calls onOkWithLeaveMsg with the typed
     * text or onCancel. Both are no-ops unless overridden; onOk stays abstract to satisfy
     * DialogCallback, although that dialog does not call it.
     */
    public abstract static class OkCallbackAdapter implements DialogCallback {
        @Override
        public void onCancel() {

        }

        @Override
        public abstract void onOk();

        public void onOkWithLeaveMsg(String comment) {
        }
    }

    /**
     * The back key closes it but outside touches do not. The ok button only dismisses and nothing
     * is reported back. timeCountDown is shown as given after a fixed prefix.
     */
    public void showBlockRoomDialog(String timeCountDown, String message) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();

        window.setContentView(R.layout.layout_blockroom_dialog);
        TextView timeTv = (TextView) window.findViewById(R.id.tv_time);
        timeTv.setText("解封时间: " + timeCountDown);

        TextView titleTv = (TextView) window.findViewById(R.id.tv_tltle);
        titleTv.setText(message);
        TextView okButton = (TextView) window.findViewById(R.id.btn_ok);
        okButton.setOnClickListener(v -> onBlockRoomOkClick(v));

    }

    private void onBlockRoomOkClick(View v) {
        dialog.dismiss();
    }

    /**
     * 这个dialog不可关闭
     */
    public void showMessageTipDialog(String title, String message, String okTitle, DialogCallback clickListener) {
        // Non-cancelable single-button notice; its button uses the tv_circle_save id, also used by
        // the circle tip layout.
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();//关闭前面的对话框
        }
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);//不可取消 模态窗口。
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_message_tip);

        TextView titleTv = (TextView) window.findViewById(R.id.tv_tip_title);
        titleTv.setText(title);
        TextView messageTv = (TextView) window.findViewById(R.id.tv_tip_message);
        messageTv.setText(message);

        TextView okButton = (TextView) window.findViewById(R.id.tv_circle_save);
        okButton.setText(okTitle);
        okButton.setOnClickListener(v -> onMessageTipOkClick(clickListener, v));
    }

    private void onMessageTipOkClick(DialogCallback clickListener, View v) {
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onOk();
        }
    }

    /**
     * message is written on the button itself; the body text comes from the layout.
     */
    public void showCircleTipDialog(String message, DialogCallback clickListener) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();//关闭前面的对话框
        }
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);//不可取消 模态窗口。
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_circle_tip);

        TextView okButton = (TextView) window.findViewById(R.id.tv_circle_save);
        okButton.setText(message);
        okButton.setOnClickListener(v -> onCircleTipOkClick(clickListener, v));
    }

    private void onCircleTipOkClick(DialogCallback clickListener, View v) {
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onOk();
        }
    }

    /**
     * Non-cancelable with fixed layout text; both buttons dismiss before calling back.
     */
    public void showVoteDialog(DialogCallback clickListener) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();//关闭前面的对话框
        }
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);//不可取消 模态窗口。
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_vote_success);

        TextView okButton = (TextView) window.findViewById(R.id.btn_ok);
        okButton.setOnClickListener(v -> onVoteOkClick(clickListener, v));

        TextView cancelBtn = (TextView) window.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(v -> onVoteCancelClick(clickListener, v));
    }

    private void onVoteCancelClick(DialogCallback clickListener, View v) {
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onCancel();
        }
    }

    private void onVoteOkClick(DialogCallback clickListener, View v) {
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onOk();
        }
    }

    /**
     * Shows a post's full text and splits a leading #tag# into its own view. tvTag starts GONE and
     * becomes visible only when a non-empty tag is found. Null or empty text leaves the content
     * view as the layout defines it.
     */
    public void showCircleDetailDialog(MeCircleBean datasBean) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showCancelTipDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_circle_detail_quanwen);
        TextView tvTag = window.findViewById(R.id.tv_tag);
        TextView tvContent = window.findViewById(R.id.tv_content);
        tvTag.setVisibility(View.GONE);
        String text = datasBean.getText();
        if (!TextUtils.isEmpty(text)) {
            if (text.startsWith("#")) {
                String tag = null;
                // Lazy match: each find stops at the next '#', so in "#a#b#" the first match is
                // "#a#" with group "a".
                Pattern pattern = Pattern.compile("#(.*?)#");
                Matcher matcher = pattern.matcher(text);
                while (matcher.find()) {
                    String match = matcher.group(1);
                    if (!match.contains("#")) {
                        tag = match;
                        break;
                    }
                }
                // An empty tag, as in "##rest", fails this test, and the whole text including the
                // hashes goes to the content view.
                if (!TextUtils.isEmpty(tag)) {
                    tvTag.setVisibility(View.VISIBLE);
                    tvTag.setText("#" + tag + "#");
                    // Assumes the tag starts at index 0, since text begins with "#". Example:
                    // "#music#hello" gives tag "music" and content substring(7) = "hello". If no
                    // non-empty tag is found, the whole text is shown as content.
                    String content = text.substring(tag.length() + 2);
                    // Text that is only a tag, such as "#music#", leaves the content empty, so the
                    // content view keeps its layout text.
                    if (!TextUtils.isEmpty(content)) {
                        tvContent.setText(content);
                    }
                } else {
                    tvContent.setText(text);
                }
            } else {
                tvContent.setText(text);
            }
        }
    }

    /**
     * Handlers forward to the callback without dismissing. Closing is left to the callback or to
     * the back key and outside touch, both enabled here.
     */
    public void showLeaveFamilyDialog(DialogCallback callback) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showCancelTipDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_leave_family_dialog);

        window.findViewById(R.id.btn_cancel).setOnClickListener(v -> onLeaveCancelClick(callback, v));
        window.findViewById(R.id.btn_ok).setOnClickListener(v -> onLeaveOkClick(callback, v));
    }

    private static void onLeaveOkClick(DialogCallback callback, View v) {
        callback.onOk();
    }

    private static void onLeaveCancelClick(DialogCallback callback, View v) {
        callback.onCancel();
    }

    /**
     * Like the family dialog, with three extra lines: nick, id and jod are shown exactly as given.
     */
    public void showFamilyManagerDialog(CharSequence message, CharSequence okTitle, CharSequence noTitle, boolean cancelable,
                                        final DialogCallback clickListener, String nick, String id, String jod) {
        if (!isActivityValid()) {
            LogUtil.error(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        Window window = dialog.getWindow();

        window.setContentView(R.layout.layout_family_manager_dialog);
        TextView messageTv = (TextView) window.findViewById(R.id.message);
        messageTv.setText(message);

        TextView nickName = (TextView) window.findViewById(R.id.tv_nick);
        nickName.setText(nick);
        TextView familyId = (TextView) window.findViewById(R.id.tv_id);
        familyId.setText(id);
        TextView joinOrDestoryDate = (TextView) window.findViewById(R.id.tv_jod);
        joinOrDestoryDate.setText(jod);

        TextView okButton = (TextView) window.findViewById(R.id.btn_ok);
        okButton.setText(okTitle);
        okButton.setOnClickListener(v -> onFamilyManagerOkClick(clickListener, v));

        TextView cancelBtn = (TextView) window.findViewById(R.id.btn_cancel);
        cancelBtn.setText(noTitle);
        cancelBtn.setOnClickListener(v -> onFamilyManagerCancelClick(clickListener, v));
    }

    private void onFamilyManagerCancelClick(DialogCallback clickListener, View v) {
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onCancel();
        }
    }

    private void onFamilyManagerOkClick(DialogCallback clickListener, View v) {
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onOk();
        }
    }

    // ---------------------------------------------------------------------------------------
    // The names under which callers ask for the dialogs above.

    /**
     * A confirm callback; onCancel may be overridden.
     */
    public interface ConfirmDialogListener extends DialogCallback {
    }

    /**
     * Another name for DialogCallback with no added members.
     */
    public interface OkCancelDialogListener extends DialogCallback {
    }

    /**
     * Serves both as an ok-only callback and as a confirm callback.
     */
    public interface OkDialogListener extends DialogCallback, OkCallback {
        /**
         * Re-declares onOk so that both parents share one abstract method; a lambda of this type
         * can serve as either callback.
         */
        @Override
        void onOk();
    }

    /**
     * Same as dismissDialog.
     */
    public void dismiss() {
        dismissDialog();
    }

    /**
     * Progress dialog with the manager's cancel and outside-touch defaults.
     */
    public void show(Context context, String message) {
        showProgressDialog(context, message);
    }

    public void show(Context context, String message, boolean cancelable, boolean touchOutside,
                     DialogInterface.OnDismissListener onDismissListener) {
        showProgressDialog(context, message, cancelable, touchOutside, onDismissListener);
    }

    public void showCancelableProgressDialog(Context context, String message, boolean cancelable, boolean touchOutside,
                                             DialogInterface.OnDismissListener onDismissListener) {
        showProgressDialog(context, message, cancelable, touchOutside, onDismissListener);
    }

    public void show(List<ButtonItem> buttonItems, String bottomBtnTitle, boolean cancelable) {
        // Popup with button items; same path as showCancelablePopupDialog.
        showCancelablePopupDialog(buttonItems, bottomBtnTitle, cancelable);
    }

    public void showButtonItemsDialog(List<ButtonItem> buttonItems, String bottomBtnTitle) {
        // Goes through showTitledPopupDialogDefault, which hides rather than dismisses the
        // previous dialog.
        showPopupDialog(buttonItems, bottomBtnTitle);
    }

    public void showButtonItemsDialog(List<ButtonItem> buttonItems, String bottomBtnTitle, boolean cancelable) {
        showCancelablePopupDialog(buttonItems, bottomBtnTitle, cancelable);
    }

    public void showCommonPopupDialog(List<ButtonItem> buttonItems, String bottomBtnTitle, boolean cancelable) {
        showCancelablePopupDialog(buttonItems, bottomBtnTitle, cancelable);
    }

    public void showConfirm(String title, CharSequence message, String okTitle, String noTitle, DialogCallback clickListener) {
        // Each of these aliases opens the titled, non-cancelable dialog with style 0.
        showTitledDialog(title, message, okTitle, noTitle, clickListener);
    }

    public void showConfirmWithCancel(String title, CharSequence message, String okTitle, String noTitle, DialogCallback clickListener) {
        showTitledDialog(title, message, okTitle, noTitle, clickListener);
    }

    public void showOkCancelWithTitleDialog(String title, CharSequence message, String okTitle, String noTitle, DialogCallback clickListener) {
        showTitledDialog(title, message, okTitle, noTitle, clickListener);
    }

    public void showOkCancelDialog(String title, CharSequence message, String okTitle, String noTitle, DialogCallback clickListener) {
        showTitledDialog(title, message, okTitle, noTitle, clickListener);
    }

    public void showOkCancelDialog(int style, String title, CharSequence message, String okTitle, String noTitle, DialogCallback clickListener) {
        // style picks the layout as described in showStyledTitledDialog.
        showStyledTitledDialog(style, title, message, okTitle, noTitle, clickListener);
    }

    public void showConfirmDialogWithText(CharSequence message, String okTitle, DialogCallback clickListener) {
        // Cancel label from resources, cancel rules from the field.
        showMessageDialogWithButtons(message, okTitle, getContext().getString(R.string.cancel), cancelable, clickListener);
    }

    public void showConfirmTips(CharSequence message, String okTitle, DialogCallback clickListener) {
        showMessageDialogWithButtons(message, okTitle, getContext().getString(R.string.cancel), cancelable, clickListener);
    }

    public void showOkCancelDialog(CharSequence message, DialogCallback clickListener) {
        showMessageDialogWithButtons(message, "确定", getContext().getString(R.string.cancel), cancelable, clickListener);
    }

    public void showOkCancelDialog(CharSequence message, boolean cancelable, DialogCallback clickListener) {
        showMessageDialogWithButtons(message, "确定", getContext().getString(R.string.cancel), cancelable, clickListener);
    }

    public void showOkCancelDialog(CharSequence message, String okTitle, DialogCallback clickListener) {
        showMessageDialogWithButtons(message, okTitle, getContext().getString(R.string.cancel), cancelable, clickListener);
    }

    public void showOkCancelDialog(CharSequence message, String okTitle, String noTitle, DialogCallback clickListener) {
        showMessageDialogWithButtons(message, okTitle, noTitle, cancelable, clickListener);
    }

    public void showOkCancelDialog(CharSequence message, String okTitle, String noTitle, boolean cancelable, DialogCallback clickListener) {
        showMessageDialogWithButtons(message, okTitle, noTitle, cancelable, clickListener);
    }

    public void showUserConfirmDialog(String message, String okTitle, String noTitle, boolean cancelable, DialogCallback clickListener) {
        showMessageDialogWithButtons(message, okTitle, noTitle, cancelable, clickListener);
    }

    public void showUserConfirmDialog(String avatar, String nick, String message, DialogCallback clickListener) {
        showShareConfirmDialog(avatar, nick, message, clickListener);
    }

    public void showSpannedConfirmDialog(String[] message, DialogCallback clickListener) {
        showSpannedMessageDialog(message, clickListener);
    }

    public void showOkDialog(String message, boolean cancelable, OkCallback callback) {
        // No tips and the layout's default button label.
        showOkDialogWithTips(message, null, null, cancelable, callback);
    }

    public void showOkDialog(String title, String message, String okTitle, OkCallback callback) {
        // title becomes the main message and message goes on the tips line.
        showOkDialogWithTips(title, message, okTitle, cancelable, callback);
    }

    public void showOkDialog(SpannableStringBuilder message, boolean cancelable, OkCallback callback, boolean messageHtml) {
        showRichOkDialog(message, cancelable, callback, messageHtml);
    }

    public void showOkDialog(String message, String okTitle, boolean cancelable, boolean closeButEvent, boolean isHtmlType,
                             boolean canClick, OkCallback callback) {
        showOkAndLabelDialog(message, okTitle, cancelable, closeButEvent, isHtmlType, canClick, callback);
    }

    public void showTipsDialog(String message) {
        // Cancelable, default button label and no callback.
        showOkDialogWithTips(message, null, null, true, null);
    }

    /**
     * The notice of a banned account: the reason and the time the ban ends.
     */
    public void showAccountBanDialog(String date, String desc) {
        // desc is the main text and the end time goes on the tips line; the back key does not
        // close it, and the ok button closes it without any callback.
        showOkDialogWithTips(desc, "解封时间：" + date, null, false, null);
    }

    public void showCircleTextDialog(MeCircleBean datasBean) {
        showCircleDetailDialog(datasBean);
    }

    @SuppressWarnings("unchecked")
    public void showLevelUpDialog(int type, String avatar, String nick, String imageUrl, NetCallback netCallback) {
        showLevelUpgradeDialog(type, avatar, nick, imageUrl, netCallback);
    }

}
