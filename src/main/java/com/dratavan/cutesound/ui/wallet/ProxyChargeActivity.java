/*
 * Hosts the proxy coin top-up screen on top of BaseVmActivity, with a ProxyChargeVm as its view
 * model. init styles the title bar, adds a text action that opens TotalBillsActivity, and makes
 * the confirm button open a PassWordFragment. The charge is sent only when commit is given a
 * password.
 */
package com.dratavan.cutesound.ui.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.ActivityProxyChargeBinding;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.bills.activities.TotalBillsActivity;
import com.dratavan.cutesound.ui.wallet.model.ProxyChargeVm;
import com.dratavan.cutesound.ui.widget.password.PassWordFragment;
import com.dratavan.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.activity_proxy_charge)
public class ProxyChargeActivity extends BaseVmActivity<ActivityProxyChargeBinding,ProxyChargeVm> {
    @Override
    protected ProxyChargeVm creatModel() {
        return new ProxyChargeVm();
    }

    @Override
    protected void init() {
        if (mTitleBar != null) {
            mTitleBar.setTitle("金币代充");
            mTitleBar.setImmersive(false);
            mTitleBar.setCommonBackgroundColor(0);
            mTitleBar.setDividerColor(0);
            mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
            mTitleBar.setTitleColor(Color.WHITE);
            mTitleBar.setLeftClickListener(v -> finish());
        }
        // The action has no icon (drawable 0), so only its text is shown; tapping it opens the
        // bills screen.
        mTitleBar.addAction(new TitleBar.Action() {
            @Override
            public int getDrawable() {
                return 0;
            }

            @Override
            public String getText() {
                return "记录";
            }

            @Override
            public void performAction(View view) {
                startActivity(new Intent(ProxyChargeActivity.this, TotalBillsActivity.class));
            }
        });
        mTitleBar.setActionTextColor(getResources().getColor(R.color.white));
        // Tapping confirm does not charge anything by itself; it only shows the password dialog,
        // tagged "PassWordFragment" and built with 0L.
        getBinding().btnConfirm.setOnClickListener(v -> PassWordFragment.newInstace(0L).show(getSupportFragmentManager(), "PassWordFragment"));
    }
    /**
     * Passes the password to the view model's commit. Any emitted result counts as success and its
     * value is ignored, while an error toasts the throwable's message.
     */
    public void commit(String password){
        getViewModel()
                .commit(password)
                .subscribe(result -> toast("充值成功"), throwable -> toast(throwable.getMessage()));
    }
}
