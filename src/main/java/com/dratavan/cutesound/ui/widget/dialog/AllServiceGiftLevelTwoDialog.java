/*
 * Shows a full-width banner at the very top of the screen (y = 0) that slides in with the left
 * animation style. Unlike the base, it has no 62 dp offset and binds no data or click handlers in
 * onCreate. dismiss cancels any animation on the anim view after a 100 ms delay and closes the
 * dialog at once.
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
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.GiftAllServiceLevelTwoBinding;
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;

/**
 *
 * <p> 全服礼物通知 第二级</p>
 */
public class AllServiceGiftLevelTwoDialog extends AllServiceGiftDialog {
    private GiftAllServiceLevelTwoBinding binding;
    private float screenWidth;

    public AllServiceGiftLevelTwoDialog(@NonNull Context context, AllServiceGiftProtocol.DataBean data) {
        // Theme 0 through the parent's two-argument constructor, unlike levels three and four,
        // which use FullScreenDialog.
        super(context, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift_all_service_level_two, null);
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
            // Wrap-content height keeps the window to the banner's own height.
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0f;
            lp.gravity = Gravity.TOP;
            lp.x = 0;
            lp.y = 0;
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.anim_left);

            WindowManager wm = window.getWindowManager();
            Display display = wm.getDefaultDisplay();
            display.getSize(point);
            // Display width in pixels, read only when the window exists.
            screenWidth = point.x;
        }
    }

    @Override
    public void dismiss() {
        // The shared animator of animView; cancelling it stops any animation that view is running.
        ViewPropertyAnimator animator = binding.animView.animate();
        if (animator != null) {
            // The cancel is queued 100 ms ahead, while the dialog itself is dismissed at once on
            // the next line.
            binding.animView.postDelayed(()->animator.cancel(), 100);
        }
        super.dismiss();
    }
}
