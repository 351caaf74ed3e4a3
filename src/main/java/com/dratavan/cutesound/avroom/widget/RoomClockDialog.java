/*
 * Bottom-sheet dialog that lets the user pick a mic countdown length and asks the room model to
 * start it. OK maps the checked radio button to seconds and subscribes to AvRoomModel's countdown
 * request. Success dismisses the dialog and failure shows the error message. The custom option
 * hands over to CustomTimeDialog instead. The subscription is disposed when the window detaches.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.statistic.StatUtil;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

public class RoomClockDialog extends BottomSheetDialog {
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Holds the latest countdown request so it can be disposed on detach; each OK press replaces
     * it.
     */
    private Disposable countdownDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_room_clock);
        // Binding has to follow setContentView so the radio group and click targets exist; the
        // dialog is both the binding target and the view source.
        ButterKnife.bind(this, this);
        setCanceledOnTouchOutside(true);
        // The sheet container id comes from the design library; the null check skips the behaviour
        // tweaks if that container is absent.
        FrameLayout bottomSheet = (FrameLayout) findViewById(android.support.design.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        }

        // A full-size, transparent, undimmed window leaves only the sheet's own layout visible
        // over the room.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = LinearLayout.LayoutParams.MATCH_PARENT;
        attributes.height = LinearLayout.LayoutParams.MATCH_PARENT;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setAttributes(attributes);
        getWindow().setDimAmount(0f);// 去除灰度
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_ok:
                // With no button checked the id is -1, which matches no case, so OK then does
                // nothing.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_time_1:
                        startCountdown(60);
                        break;
                    case R.id.rb_time_3:
                        startCountdown(180);
                        break;
                    case R.id.rb_time_5:
                        startCountdown(300);
                        break;
                    case R.id.rb_time_x:
                        // The custom-time dialog takes over and this one closes; no countdown
                        // request is made from here.
                        new CustomTimeDialog(getContext()).show();
                        dismiss();
                        break;
                }

                break;

        }

    }

    private void startCountdown(int time) {
        // The statistics event is sent on each OK press, before the request and whatever its
        // outcome.
        StatUtil.onEvent("room_countdown_click", "语音房_麦位倒计时点击确认按钮");
        countdownDisposable = AvRoomModel.get()
                .startCountdown(time)
                .subscribe(s -> onCountdownResult(s), e -> onCountdownError(e));
    }

    /**
     * Failure leaves the dialog open and shows the throwable's message as a toast.
     */
    private static void onCountdownError(Throwable throwable) throws Exception {
        ToastUtils.show(throwable.getMessage());
    }

    private void onCountdownResult(String s) throws Exception {
        // Success only closes the dialog.
        dismiss();
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing here stops a pending result from calling dismiss or showing a toast after the
        // dialog's window is gone.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }

    }

    public RoomClockDialog(Context context) {
        super(context);
    }
}
