/*
 * Full-screen dialog that shows the PK winner's avatar. init loads the avatar URL given to the
 * constructor through Glide as a circle crop and sends clicks to onClick. onStart stretches the
 * window to the display size over a transparent background. Only clicks on the ll_winer_dialog
 * view reach the WinnerClickListener; back presses and outside taps dismiss the dialog without
 * calling it.
 */
package com.dratavan.cutesound.avroom.pk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.netease.nim.uikit.support.glide.GlideApp;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.NormalPkResultBinding;
import com.dratavan.xchat_android_library.annotation.LayoutId;

/**
 * pk结束后胜利方弹窗
 */
@LayoutId(R.layout.dialog_end_win)
public class WinnerDialog extends BaseBindingDialog<NormalPkResultBinding> implements View.OnClickListener{

    private final Context context;
    private String avatarUrl;

    /**
     * May be null; PkDialog clears it before closing, so later clicks do nothing.
     */
    private WinnerClickListener listener;

    public void setListener(WinnerClickListener listener) {
        this.listener = listener;
    }

    public WinnerDialog(Context context, String avatarUrl) {
        super(context);
        this.context = context;
        this.avatarUrl = avatarUrl;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = this.getWindow();
        // Without a window there is nothing to resize, so the default size is kept.
        if (window == null) {
            return;
        }
        // A fully transparent ColorDrawable, so only the layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width and height equal the display's pixel size and gravity is FILL, so the dialog
        // covers the whole screen from (0, 0).
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = context.getResources().getDisplayMetrics().heightPixels;
        layoutParams.gravity = Gravity.FILL;
        layoutParams.x = 0;
        layoutParams.y = 0;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        mBinding.setClickListener(this);
        // frameLayout clicks also come to onClick, which acts only on the ll_winer_dialog id.
        mBinding.frameLayout.setOnClickListener(this);

        loadAvatar();
    }

    @SuppressLint("CheckResult")
    public void loadAvatar() {
        // The default avatar shows while loading.
        GlideApp.with(context)
                .load(avatarUrl)
                .placeholder(R.drawable.default_avatar)
                .circleCrop()
                .into(mBinding.imageView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_winer_dialog:
                if(null != listener){
                    listener.onClick();
                }
                break;
        }
    }

    public interface WinnerClickListener {
        void onClick();
    }
}
