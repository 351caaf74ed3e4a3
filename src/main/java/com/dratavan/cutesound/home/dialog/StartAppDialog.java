/*
 * Shows a non-cancelable launch popup that pages through the given banners. A page tap opens that
 * banner's link in the web view and closes the dialog; the close button calls closeDialog. The
 * banner list is kept from the constructor and passed to the banner view once in onCreate.
 */
package com.dratavan.cutesound.home.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.StartAppBinding;
import com.dratavan.cutesound.home.weight.FitXYBannerHolder;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.home.BannerBean;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.util.List;

@LayoutId(R.layout.dialog_start_app)
public class StartAppDialog extends BaseBindingDialog<StartAppBinding> implements View.OnClickListener {

    List<BannerBean> banners;

    public StartAppDialog(Context context, List<BannerBean> banners) {
        super(context);
        this.banners = banners;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An outside touch does not close the popup, so only a banner tap or the close button ends
        // it.
        setCanceledOnTouchOutside(false);
        mBinding.setClick(this);
        setupBanner(banners);
    }

    private void setupBanner(List<BannerBean> banners) {
        // The two color and two width arguments style the indicator slider for its normal and
        // selected states, and FitXYBannerHolder builds each page.
        mBinding.banner
                .setIndicatorStyle(4)
                .setIndicatorVisibility(0)
                .setIndicatorSliderRadius(com.zhpan.bannerview.utils.BannerUtils.dp2px(4.0F))
                .setPageMargin(0)
                .setRevealWidth(0)
                .setIndicatorSliderGap(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_4))
                .setOnPageClickListener(pos -> onBannerClick(banners, pos))
                .setIndicatorSliderColor(Color.parseColor("#80FFFFFF"), Color.parseColor("#ffffff"))
                .setIndicatorSliderWidth(com.zhpan.bannerview.utils.BannerUtils.dp2px(4.0F), com.zhpan.bannerview.utils.BannerUtils.dp2px(10.0F))
                .setHolderCreator(FitXYBannerHolder::new)
                .create(banners);
    }

    private void onBannerClick(List<BannerBean> banners, int pos) {
        // Positions outside the list are ignored; a valid position opens the banner's skip URI and
        // then dismisses the popup.
        if (pos < banners.size()) {
            BannerBean item = this.banners.get(pos);
            CommonWebViewActivity.start(context, item.getSkipUri());
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                closeDialog();
                break;
        }
    }
}
