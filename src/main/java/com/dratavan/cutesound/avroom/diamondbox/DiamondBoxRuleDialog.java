/*
 * Fetches the rule image address from BoxModel.getRule and shows the diamond box rule picture in a
 * subsampling scale image view. Glide loads the address as a center-cropped bitmap into a
 * SimpleTarget, whose callback passes the bitmap to the view. An empty address leaves the view
 * blank, and request errors go to ErrorConsumer(true). The close button calls closeDialog.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.application.XChatApplication;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.DialogDiamondBoxHelpBinding;
import com.dratavan.cutesound.utils.rx.ErrorConsumer;
import com.dratavan.xchat_android_core.room.bean.ConfigImgUrl;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.dialog_diamond_box_help)
public class DiamondBoxRuleDialog extends BaseBindingDialog<DialogDiamondBoxHelpBinding> {

    public DiamondBoxRuleDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        mBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        BoxModel.get().getRule()
                .subscribe(url -> loadRuleImage(url), new ErrorConsumer(true));
    }

    private void loadRuleImage(ConfigImgUrl url) throws Exception {
        // Logs the address before the empty check, so an empty value is logged too.
        LogUtil.e(url.getDiamondRuleUrl());
        if (!TextUtils.isEmpty(url.getDiamondRuleUrl())) {
            // Glide is tied to the application instance, so the request follows the app's
            // lifecycle rather than this dialog's.
            Glide.with(XChatApplication.getInstance())
                    .applyDefaultRequestOptions(new RequestOptions().centerCrop())
                    .asBitmap()
                    .load(url.getDiamondRuleUrl())
                    .into(new SimpleTarget() {
                        @Override
                        public void onResourceReady(Object resource, Transition transition) {
                            showRuleImage((Bitmap) resource, transition);
                        }

                        public void showRuleImage(Bitmap resource, Transition<? super Bitmap> transition) {
                            mBinding.ruleImage.setMinimumScaleType(4);
                            mBinding.ruleImage.setImage(ImageSource.bitmap(resource));
                        }
                    });
        }
    }
}
