/*
 * Collects a countdown length in minutes, keeps it at or below 60 while the user types, and on
 * confirm asks AvRoomModel to start a countdown of that many seconds. onCreate inflates the
 * layout, binds the views, registers the dialog as its own TextWatcher and opens the soft
 * keyboard. onStart styles the window each time the dialog is shown. The countdown subscription is
 * kept so that it and the view bindings are released when the dialog leaves the window; the dialog
 * closes itself when the request emits, and errors appear as toasts.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.statistic.StatUtil;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * <p> 房间计时 输入框 </P>
 *
 */

public class CustomTimeDialog extends AppCompatDialog implements TextWatcher {

    @BindView(R.id.edit_time)
    EditText editTime;
    /**
     * Created in onCreate and released in onDetachedFromWindow, so the bound view references live
     * only while the dialog is attached.
     */
    private Unbinder unbinder;

    /**
     * Holds the subscription from startCountdown so it can be disposed on detach; it stays null
     * until the user confirms a valid time.
     */
    private Disposable countdownDisposable;

    public CustomTimeDialog(Context context) {
        super(context, R.style.dialog_soft_input_show);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every show, so size and dim are reapplied each time: the width comes from
        // ScreenUtil, the height wraps the content, the background is dimmed to 50%, and the
        // window is centered with zero offsets.
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtil.getDialogWidth();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0.5f;
            lp.gravity = Gravity.CENTER;
            lp.x = 0;
            lp.y = 0;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fragment_custom_time);
        // Binding must follow setContentView so the views exist, and must come before
        // addTextChangedListener, which dereferences editTime.
        unbinder = ButterKnife.bind(this, this);
        editTime.addTextChangedListener(this);
        showSoft();
    }

    private void showSoft() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks the input method to open the keyboard for editTime as soon as the
        // dialog is created.
        imm.showSoftInput(editTime, InputMethodManager.SHOW_FORCED);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                // Empty input and zero are rejected with the same toast; any other value is
                // converted from minutes to seconds, so 5 becomes 300 passed to startCountdown.
                String time = editTime.getText().toString();
                if (TextUtils.isEmpty(time)) {
                    ToastUtils.show("请输入倒计时时间!");
                    return;
                } else {
                    int minute = Integer.parseInt(time);
                    if (minute == 0) {
                        ToastUtils.show("请输入倒计时时间!");
                        return;
                    } else {
                        startCountdown(minute * 60);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void startCountdown(int time) {

        // Records a statistics event before the countdown request is sent.
        StatUtil.onEvent("room_countdown_click", "语音房_麦位倒计时点击确认按钮");

        // onCountdownFinished closes the dialog on each emitted value, and showError toasts the
        // throwable's message.
        countdownDisposable = AvRoomModel.get()
                .startCountdown(time)
                .subscribe((Consumer<String>) this::onCountdownFinished, CustomTimeDialog::showError);
    }

    private void onCountdownFinished(String message) throws Exception {
        dismiss();
    }

    private static void showError(Throwable throwable) throws Exception {
        ToastUtils.show(throwable.getMessage());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The field is null when no countdown was started, for example after cancel, so disposal
        // is skipped in that case.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        unbinder.unbind();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Caps input at 60: typing 75 replaces the text with "60", puts the cursor after its two
        // characters and shows a toast. The setText call re-enters this method with "60", which
        // passes the check, so it does not loop.
        String time = s.toString();
        if (TextUtils.isEmpty(time)) {
            return;
        } else {
            int min = Integer.valueOf(time);
            if (min > 60) {
                editTime.setText("60");
                editTime.setSelection(2);
                ToastUtils.show("最长不能超过60分哦~");
            }
        }
    }

}
