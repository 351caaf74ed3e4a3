/*
 * Base for all-server gift notices: a full-width banner anchored 62 dp below the top edge that
 * binds the notice data and opens the room on tap. Subclasses reuse its dataBean and giftLevel
 * fields and its constructors. Each subclass overrides onCreate without calling super, so this
 * layout and its binding exist only when this class itself is shown.
 */
package com.dratavan.cutesound.ui.widget.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.databinding.GiftAllServiceBinding;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;

public class AllServiceGiftDialog extends BaseDialog {

    /**
     * Level values 1 to 4; giftLevel below starts at the first of them.
     */
    public static final int ALL_SERVICE_GIFT_LEVEL_1 = 1;
    public static final int ALL_SERVICE_GIFT_LEVEL_2 = 2;
    public static final int ALL_SERVICE_GIFT_LEVEL_3 = 3;
    public static final int ALL_SERVICE_GIFT_LEVEL_4 = 4;
    private GiftAllServiceBinding binding;

    /**
     * Defaults to 1; the level-one subclass stores the level passed to its constructor here.
     */
    protected int giftLevel = 1;

    /**
     * Notice payload; when it is null, onCreate skips the data binding and the room click.
     */
    protected AllServiceGiftProtocol.DataBean dataBean;



    public AllServiceGiftDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public AllServiceGiftDialog(@NonNull Context context, int theme, AllServiceGiftProtocol.DataBean data) {
        super(context, theme);
        dataBean = data;
    }

    /**
     * Passes theme 0 to BaseDialog, then stores the data.
     */
    public AllServiceGiftDialog(Context context, AllServiceGiftProtocol.DataBean data) {
        this(context, 0);
        dataBean = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs BaseDialog's creation before this class sets its own content.
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift_all_service, null);
        setContentView(view.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding = DataBindingUtil.bind(view);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Wrap-content height limits the window to the banner, so with the not-touch-modal
            // flag, touches below it reach the screen behind.
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0f;
            lp.gravity = Gravity.TOP;
            lp.x = 0;
            lp.y = UIUtil.dip2px(getContext(), 62); //通知栏高度
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.anim_left);
        }
        if (dataBean != null) {
            // Opens the room by its erban number; the level-one and level-four notices open it by
            // room uid instead.
            binding.goRoomView.setOnClickListener(v -> {
                AVRoomActivity.start(getContext(), dataBean.getRoomErbanNo());
            });
            binding.setData(dataBean);
        }
    }
}
