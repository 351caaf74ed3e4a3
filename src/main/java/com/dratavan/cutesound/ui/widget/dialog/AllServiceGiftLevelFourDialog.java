/*
 * Shows a full-screen, untitled notice with a fade transition that binds the notice data, offers
 * close and go-to-room buttons, and closes itself after the notice's stay time. The timer and
 * dismiss work together: the RxJava timer calls dismiss when the stay time runs out. dismiss
 * disposes the timer, so a manual close leaves no pending emission. The default display's width is
 * read while the window is set up.
 */
package com.dratavan.cutesound.ui.widget.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.databinding.GiftAllServiceLevelFourBinding;
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 *
 * <p> 全服礼物通知 第四级</p>
 */
public class AllServiceGiftLevelFourDialog extends AllServiceGiftDialog {
    private GiftAllServiceLevelFourBinding binding;
    private float screenWidth;
    /**
     * Pending auto-close timer; it stays null unless onCreate runs with data.
     */
    private Disposable subscribe;

    public AllServiceGiftLevelFourDialog(@NonNull Context context, AllServiceGiftProtocol.DataBean data) {
        super(context, R.style.FullScreenDialog, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before setContentView, because Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift_all_service_level_four, null);
        setContentView(view.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding = DataBindingUtil.bind(view);

        Window window = getWindow();
        Point point = new Point();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.dimAmount = 0f;
            lp.gravity = Gravity.TOP;
            lp.x = 0;
            lp.y = 0;
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.anim_fade);

            WindowManager wm = window.getWindowManager();
            Display display = wm.getDefaultDisplay();
            display.getSize(point);
            // Width in pixels of the default display, for example 1080 on a 1080 x 1920 screen.
            screenWidth = point.x;
        }

        if (dataBean != null) {
            binding.closeView.setOnClickListener(v -> {
                dismiss();
            });
            binding.goRoomView.setOnClickListener(v -> {
                long curRoomId = dataBean.getRoomUid();
                AVRoomActivity.start(getContext(), curRoomId);
            });
            // getNotifyStaySecond is read as seconds, so a value of 0 closes the dialog almost at
            // once.
            subscribe = Observable.timer(dataBean.getNotifyStaySecond(), TimeUnit.SECONDS).subscribe(aLong -> dismiss());
            binding.setData(dataBean);
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // when roomUid is 0.
            binding.goRoomView.setVisibility(dataBean.getRoomUid() == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        // The timer is disposed after the dialog is dismissed; disposing a timer that has already
        // fired has no effect.
        super.dismiss();
        if(subscribe != null){
            subscribe.dispose();
        }
    }
}
