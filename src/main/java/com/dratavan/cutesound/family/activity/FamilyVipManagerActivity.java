package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.FamilySettingBaseBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.family.bean.FamilyOperationBean;
import com.dratavan.cutesound.family.model.FamilyModel2;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.SimpleFamilyInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Member-management hub with unread badges for join and quit requests, plus the join-verification
 * switch.
 */
@LayoutId(R.layout.activity_family_vip_manager)
public class FamilyVipManagerActivity extends BaseVmActivity<FamilySettingBaseBinding, BaseViewModel> {

    CompositeDisposable disposables;
    int applyUnread = 0;
    int quitUnread = 0;

    /**
     * The counts travel as extras and are read back in init with a default of 0.
     */
    public static void start(Context context, int applyUnread, int quitUnread) {
        Intent intent = new Intent(context, FamilyVipManagerActivity.class);
        intent.putExtra("applyUnread", applyUnread);
        intent.putExtra("quitUnread", quitUnread);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("成员管理");
        disposables = new CompositeDisposable();
        applyUnread = getIntent().getIntExtra("applyUnread", 0);
        quitUnread = getIntent().getIntExtra("quitUnread", 0);
        SimpleFamilyInfo familyInfo = FamilyModel2.getInstance().getCurrentFamily();

        // The binding gets family info only when a family is cached.
        if (familyInfo != null) {
            mBinding.setFamilyInfo(familyInfo);
        }
        mBinding.setApplyUnread(applyUnread);
        mBinding.setQuitUnread(quitUnread);
        // The switch is set before its listener is attached, so the initial state does not send a
        // verifyJoin request.
        mBinding.verifySwitch.setChecked(familyInfo != null && familyInfo.getVerifyType() == 1);
        mBinding.verifySwitch.setOnCheckedChangeListener((compoundButton, checked) -> onVerifyTypeChanged(compoundButton, checked));
    }

    /**
     * Sends 1 when checked and 0 otherwise. This needs a cached current family for its id.
     */
    private void onVerifyTypeChanged(CompoundButton compoundButton, boolean checked) {
        disposables.add(FamilyModel2.getInstance().verifyJoin(FamilyModel2.getInstance().getCurrentFamily().getFamilyId(), checked ? 1 : 0)
                .subscribe(result -> {
                    handleVerifyTypeResult(checked, result);
                }, e -> {
                    handleVerifyTypeError(e);
                })
        );
    }

    /**
     * The cached verifyType changes only after the server accepts. On failure the cache keeps its
     * old value.
     */
    private void handleVerifyTypeResult(boolean checked, ServiceResult result) throws Exception {
        if (result.isSuccess()) {
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
            FamilyModel2.getInstance().getCurrentFamily().setVerifyType(checked ? 1 : 0);
        } else {
            Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleVerifyTypeError(Throwable e) throws Exception {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the request screens. The fetched counts
        // replace the ones passed in the intent.
        disposables.add(FamilyModel2.getInstance().getFamilyOperation()
                .subscribe(result -> {
                    handleCountsResult(result);
                }, e -> {
                    handleCountsError(e);
                })
        );
    }

    /**
     * An unsuccessful result is ignored, so the badges keep their previous values.
     */
    private void handleCountsResult(ServiceResult result) throws Exception {
        if (result.isSuccess()) {
            mBinding.setApplyUnread(((FamilyOperationBean) result.getData()).getMemberUntreatedCount());
            mBinding.setQuitUnread(((FamilyOperationBean) result.getData()).getMemberQuitUntreatedCount());
        }
    }

    private void handleCountsError(Throwable e) throws Exception {
        Toast.makeText(getApplicationContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.apply_family_list: {
                //加入申请人管理
                FamilyApplyActivity.start(this);
                break;
            }
            case R.id.quit_family_list: {
                //退出申请处理
                FamilyQuitActivity.start(this);
            }
            break;
            case R.id.vip_manager: {
                //成员管理
                FamilyMemberManagerListActivity.start(this);
            }
            break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the case where init never created the container. dispose() also refuses later
        // additions.
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
