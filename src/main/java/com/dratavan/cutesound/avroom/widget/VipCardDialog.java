/*
 * Shows a gift's room VIP card over the whole screen and closes on a tap. The card appears either
 * as an animated SVGA effect or as a static image. onStart turns the window into a full-screen
 * transparent layer without dimming. init picks the display mode from whether the gift has an
 * effect URL. All three click handlers just close the dialog.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.vallatec.live.svga.SvgaPlayer;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.AbstractSvgaBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.annotation.LayoutId;

/**
 *  vip 名片
 *
 */

@LayoutId(value = R.layout.dialog_vip_card)
public class VipCardDialog extends BaseBindingDialog<AbstractSvgaBinding> {

    /**
     * Must be non-null: init reads its URLs without a check.
     */
    private final GiftInfo gift;

    public VipCardDialog(@NonNull Context context, GiftInfo gift) {
        super(context);
        this.gift = gift;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getWindow can return null, hence the guard; the size set below is the display size in
        // pixels, with zero offset.
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = getContext().getResources().getDisplayMetrics(); // 获取屏幕尺寸
            lp.width = d.widthPixels; // 宽高设置为屏幕尺寸
            lp.height = d.heightPixels;
            lp.gravity = Gravity.FILL;
            lp.x = 0;
            lp.y = 0;
            dialogWindow.setAttributes(lp);
            dialogWindow.setDimAmount(0f);
        }
    }

    @Override
    protected void init() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mBinding.closeText.setOnClickListener(v -> onEffectClick(v));
        mBinding.svgaImage.setOnClickListener(v -> onPreviewClick(v));
        mBinding.iconImage.setOnClickListener(v -> onCloseClick(v));
        // Only one of svgaImage and iconImage is visible, so in practice only the visible view's
        // listener can fire. The card image URL is passed to the player alongside the effect under
        // the key user-img.
        if (!StringUtils.isEmpty(gift.getRoomVipCardEffectUrl())){
            mBinding.svgaImage.setVisibility(View.VISIBLE);
            mBinding.iconImage.setVisibility(View.GONE);
            SvgaPlayer.getInstance().playSvgaWithUrlAndTexts(mBinding.svgaImage, gift.getRoomVipCardEffectUrl(), 999, 1, null, gift.getRoomVipCardUrl(), "user-img");

        }else {
            mBinding.svgaImage.setVisibility(View.GONE);
            mBinding.iconImage.setVisibility(View.VISIBLE);
            // Without an effect URL, the static card image is loaded into iconImage instead.
            ImageLoadUtils.loadImage(getContext(), gift.getRoomVipCardUrl(), mBinding.iconImage);

        }
    }

    /**
     * 点击关闭文字时关闭弹窗
     */
    private void onEffectClick(View view) {
        closeDialog();
    }

    /**
     * 点击特效图时关闭弹窗
     */
    private void onPreviewClick(View view) {
        closeDialog();
    }

    /**
     * 点击图片时关闭弹窗
     */
    private void onCloseClick(View view) {
        closeDialog();
    }
}
