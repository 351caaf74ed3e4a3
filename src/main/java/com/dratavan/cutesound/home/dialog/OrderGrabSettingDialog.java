/*
 * Lets the user configure order grabbing: three on/off options and an optional auto-reply text,
 * all kept in SharedPreferences under fixed keys. Each switch is first set from its stored value
 * and then gets a listener that writes the new value back; the main switch also sends a status of
 * 1 (on) or 2 (off) to the server. The reply text is sent to the server only from the confirm
 * button, and it is stored locally only once that request succeeds.
 */
package com.dratavan.cutesound.home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.NotifySettingsBaseBinding;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;

@LayoutId(R.layout.dialog_order_grab_setting)
public class OrderGrabSettingDialog extends BaseBindingDialog<NotifySettingsBaseBinding> implements View.OnClickListener {

    public OrderGrabSettingDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setClick(this);
        // Each switch is set before its listener is attached, so loading the stored value does not
        // write it back or call the server.
        mBinding.orderGrabSwitch.setChecked((Boolean) SharedPreferenceUtils.get("open_order_grab", false));
        mBinding.orderGrabSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onOrderGrabSwitchChanged(buttonView, isChecked));
        mBinding.remindSwitch.setChecked((Boolean) SharedPreferenceUtils.get("order_grab_remind", false));
        mBinding.remindSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onOrderGrabRemindChanged(buttonView, isChecked));
        mBinding.shockSwitch.setChecked((Boolean) SharedPreferenceUtils.get("order_grab_shock", false));
        mBinding.shockSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onOrderGrabShockChanged(buttonView, isChecked));
        Boolean replySwitch = (Boolean) SharedPreferenceUtils.get("order_grab_reply", false);
        mBinding.replySwitch.setChecked(replySwitch);
        mBinding.replySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onOrderGrabReplyChanged(buttonView, isChecked));
        // The reply text area follows the reply switch, both here at start and in
        // onOrderGrabReplyChanged.
        mBinding.replyContentLayout.setVisibility(replySwitch ? View.VISIBLE : View.GONE);
        String content = (String) SharedPreferenceUtils.get("order_grab_reply_content", "");
        // An empty stored reply leaves the field and its counter untouched.
        if (!TextUtils.isEmpty(content)) {
            mBinding.replyEditText.setText(content);
            mBinding.textCountText.setText(content.length() + "/30");
        }

        mBinding.replyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against 30, such as "12/30"; nothing here
                // limits the input to 30 characters.
                mBinding.textCountText.setText(s.length() + "/30");
            }
        });
    }

    /**
     * The preference is written right after the request starts and does not wait for the server
     * result; the success and error handlers do nothing.
     */
    private static void onOrderGrabSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        int status = isChecked ? 1 : 2;
        UserModel.get().switchOrderGrabStatus(status)
                .compose(RxHelper.singleMainResult())
                .doOnError(e -> onSwitchFailed(e))
                .subscribe(s -> onSwitchDone(s), e -> { });
        SharedPreferenceUtils.put("open_order_grab", isChecked);
    }

    private static void onSwitchDone(String s) throws Exception {

    }

    private static void onSwitchFailed(Throwable e) throws Exception {

    }

    private static void onOrderGrabRemindChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferenceUtils.put("order_grab_remind", isChecked);
    }

    private static void onOrderGrabShockChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferenceUtils.put("order_grab_shock", isChecked);
    }

    private void onOrderGrabReplyChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferenceUtils.put("order_grab_reply", isChecked);
        mBinding.replyContentLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Set in onStart, so every showing of the dialog can be cancelled by the back key or an
        // outside touch.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reply_confirm:
                // The status sent with the reply comes from the stored main switch, 1 when on and
                // 2 when off, along with the text as typed.
                UserModel.get().setOrderGrabReply((Boolean) SharedPreferenceUtils.get("open_order_grab", false) ? 1 : 2, mBinding.replyEditText.getText().toString())
                        .compose(RxHelper.singleMainResult())
                        .doOnError(e -> showError(e))
                        .subscribe(s -> onReplySaved(s), e -> { });
                break;
            case R.id.tv_reply_cancel:
                dismiss();
                break;
        }
    }

    private static void showError(Throwable e) throws Exception {
        ToastUtils.show(e.getMessage());
    }

    /**
     * The reply is stored locally only after the server accepts it, so a failed request keeps the
     * previous stored text.
     */
    private void onReplySaved(String s) throws Exception {
        ToastUtils.show("修改成功");
        SharedPreferenceUtils.put("order_grab_reply_content", mBinding.replyEditText.getText().toString());
        dismiss();
    }
}
