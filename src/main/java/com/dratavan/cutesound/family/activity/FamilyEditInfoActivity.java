/*
 * Shows the current family's info and opens an editor for each field that may be changed.
 * onResume() fetches the unchecked info for FamilyModel2's cached family each time the screen
 * comes to the front and binds it to the layout, so the data is fetched again after returning from
 * the edit screens it starts. onClick() works from that bound info and does nothing until it has
 * arrived.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.ActivityFamilyEditInfoBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.family.bean.FamilyUnchekedInfo;
import com.dratavan.cutesound.family.model.FamilyModel2;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_library.annotation.LayoutId;

@LayoutId(value = R.layout.activity_family_edit_info)
public class FamilyEditInfoActivity extends BaseVmActivity<ActivityFamilyEditInfoBinding, BaseViewModel> {

    public static void start(Context context) {
        Intent starter = new Intent(context, FamilyEditInfoActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getCurrentFamily() must already be set, because its family id is read here.
        this.mCompositeDisposable.add(FamilyModel2.getInstance().getUncheckedInfo((long) FamilyModel2.getInstance().getCurrentFamily().getFamilyId()).subscribe(r -> onInfoResult(r), t -> onInfoError(t)));
    }

    private void onInfoResult(ServiceResult result) throws Exception {
        // Once the data is bound, onClick() stops ignoring taps.
        mBinding.setInfo((FamilyUnchekedInfo) result.getData());
    }

    private void onInfoError(Throwable throwable) throws Exception {
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("家族信息");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (mBinding.getInfo() == null) return;
        switch (v.getId()) {
            case R.id.roundedImageView2:
                // Each field opens only when its audit status is 2; the icon and the description
                // both read getCommentAuditStatus().
                if (mBinding.getInfo().getCommentAuditStatus() != 2) return;
                FamilyHeadImageActivity.start(this, mBinding.getInfo().getIcon());
                break;
            case R.id.family_name:
                if (mBinding.getInfo().getNameAuditStatus() != 2) return;
                // The editor receives the field's title and its current value.
                ModifyFamilyInfoActivity.start(this, "家族名称", mBinding.getInfo().getName());
                break;
            case R.id.family_desc:
                if (mBinding.getInfo().getCommentAuditStatus() != 2) return;
                ModifyFamilyInfoActivity.start(this, "家族简介", mBinding.getInfo().getComment());
                break;
        }
    }
}
