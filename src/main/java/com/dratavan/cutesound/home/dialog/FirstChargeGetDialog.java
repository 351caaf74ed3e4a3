/*
 * Shows a dialog with the value-pack image from a FirstChargeBean and a claim button that shows a
 * success toast and then closes it. Outside taps and the back key are both blocked, so the claim
 * button is the user's way out.
 */
package com.dratavan.cutesound.home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.DialogFirstChargeGetBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.home.FirstChargeBean;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;

@LayoutId(R.layout.dialog_first_charge_get)
public class FirstChargeGetDialog extends BaseBindingDialog<DialogFirstChargeGetBinding>
        implements View.OnClickListener {

    public static boolean shown;

    FirstChargeBean chargeBean;

    public FirstChargeGetDialog(Context context, FirstChargeBean chargeBean) {
        super(context);
        this.chargeBean = chargeBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        mBinding.setClick(this);
    }

    @Override
    protected void init() {
        // A null bean leaves the image view empty instead of failing.
        if (chargeBean != null) {
            ImageLoadUtils.loadImage(mBinding.ivValuePack, chargeBean.getValuePack());
        }
    }

    @Override
    public void onClick(View v) {
        // Other clicks routed through the binding are ignored.
        if (v.getId() == R.id.iv_get) {
            ToastUtils.show("领取成功");
            closeDialog();

        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Returning false without calling super keeps the back press from reaching the dialog, so
        // the dialog is not dismissed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.dispatchKeyEvent(event);
    }
}
