/*
 * Shows a full-screen, untitled, transparent notice with a fade transition. onCreate sets up only
 * the window and layout and reads the default display's width; it binds no notice data itself.
 * dismiss schedules a cancel of any animation on the anim view 100 ms later, through that view's
 * message queue, and closes the dialog at once.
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
import com.dratavan.cutesound.databinding.GiftAllServiceLevelThreeBinding;
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;

/**
 *
 * <p> 全服礼物通知 第三级</p>
 */
public class AllServiceGiftLevelThreeDialog extends AllServiceGiftDialog {
    private GiftAllServiceLevelThreeBinding binding;
    /**
     * Display width in pixels; it is set only when the window exists.
     */
    private float screenWidth;

    public AllServiceGiftLevelThreeDialog(@NonNull Context context, AllServiceGiftProtocol.DataBean data) {
        super(context, R.style.FullScreenDialog, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before the content is set, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift_all_service_level_three, null);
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
            screenWidth = point.x;
        }
    }

    @Override
    public void dismiss() {
        // animate() returns the view's shared ViewPropertyAnimator, so cancelling it stops
        // whatever animation is running on animView at that moment.
        ViewPropertyAnimator animator = binding.animView.animate();
        if (animator != null) {
            // The cancel runs 100 ms after dismiss is called, while super.dismiss below runs at
            // once.
            binding.animView.postDelayed(()->animator.cancel(), 100);
        }
        super.dismiss();
    }
}
