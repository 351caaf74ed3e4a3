/*
 * Shows a first-charge offer dialog whose one image view, ivPackage, switches between three
 * package images from FirstChargeInfoBean as the user taps three tabs. A close button dismisses
 * it, and a charge button is passed on to an optional listener.
 */
package com.dratavan.cutesound.home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.DialogFirstChargeBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.user.bean.FirstChargeInfoBean;
import com.dratavan.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.dialog_first_charge)
public class FirstChargeDialog extends BaseBindingDialog<DialogFirstChargeBinding>
        implements View.OnClickListener {

    /**
     * Must be non-null before onCreate runs, since onCreate and every tab tap read package images
     * from it.
     */
    FirstChargeInfoBean info;

    private ChargeListener2 listener;
    /**
     * Lets the host react to the charge button; the dialog itself stays open when it fires.
     */
    public interface ChargeListener2 {
        void gotoChargeListener();

    }
    public void setChargeListener(ChargeListener2 listener) {
        this.listener = listener;
    }
    public FirstChargeDialog(Context context, FirstChargeInfoBean info) {
        super(context);
        this.info = info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside do not dismiss it, so iv_close is the on-screen way out.
        setCanceledOnTouchOutside(false);
        mBinding.setClick(this);
        // Package one is the default image, matching the v_one tab.
        ImageLoadUtils.loadImage(mBinding.ivPackage,info.getPackage_one());
    }

    @Override
    protected void init() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_one :
                ImageLoadUtils.loadImage(mBinding.ivPackage,info.getPackage_one());
                break;
            case R.id.v_two :
                ImageLoadUtils.loadImage(mBinding.ivPackage,info.getPackage_two());
                break;
            case R.id.v_three :
                ImageLoadUtils.loadImage(mBinding.ivPackage,info.getPackage_three());
                break;
            case R.id.iv_close :
                closeDialog();
                break;
            case R.id.iv_charge :
                // With no listener set, the charge button does nothing.
                if (listener != null){
                    listener.gotoChargeListener();
                }
                break;
        }
    }
}
