/*
 * Shows the screen for a user who has no family and offers to join an existing family or create
 * one. On init it asks FamilyModel2 whether the user may apply, and the Boolean result shows or
 * hides the create panel. Request errors are swallowed, so the panel then keeps its layout
 * default. Either choice opens the matching screen and closes this one.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.FamilyCreateBaseBinding;
import com.dratavan.cutesound.family.model.FamilyModel2;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import io.reactivex.disposables.Disposable;

@LayoutId(value = R.layout.activity_family_empty)
public class FamilyEmptyActivity extends BaseVmActivity<FamilyCreateBaseBinding, BaseViewModel> {

    /**
     * Kept only so onDestroy can dispose the permission request; it stays null if init never
     * subscribed, hence the null check there.
     */
    private Disposable permissionDisposable;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FamilyEmptyActivity.class));
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("我的家族");
        permissionDisposable = FamilyModel2.getInstance().getApplyPermission()
                .subscribe(result -> updateFamilyVisibility(result), throwable -> { });
    }

    @Override
    protected void onDestroy() {
        if (permissionDisposable != null) {
            permissionDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * The payload is cast to Boolean and unboxed, so a null or non-Boolean data value throws here
     * instead of choosing a visibility.
     */
    private void updateFamilyVisibility(ServiceResult result) throws Exception {
        if ((Boolean) result.getData()) {
            mBinding.clCreate.setVisibility(View.VISIBLE);
        } else {
            mBinding.clCreate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both branches call finish after starting the next screen, so this screen does not stay
        // in the back stack behind it.
        switch (v.getId()) {
            case R.id.add_family:
                FamilyListActivity.start(this);
                finish();
                break;
            case R.id.create_family:
                FamilyCreateActivity.start(this);
                finish();
                break;
                default:
        }
    }
}
