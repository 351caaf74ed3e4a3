/*
 * Shows the family operation dashboard, built from the cached family's info and the operation
 * figures fetched from FamilyModel2. init starts the getFamilyOperation request and sets up a
 * white title bar with a contact-tip action. It binds the cached family and its head wear if a
 * family is cached, and queues a padding reset on the content view. The loaded FamilyOperationBean
 * is bound to the layout and kept in operationInfo, because the member-management click needs its
 * pending counts. Clicks route to the account, member-management and edit screens.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.databinding.FamilyDetailBaseBinding;
import com.dratavan.cutesound.family.bean.FamilyOperationBean;
import com.dratavan.cutesound.family.model.FamilyModel2;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.SimpleFamilyInfo;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/*
 * 家族经营
 */
@LayoutId(value = R.layout.activity_family_operation)
public class FamilyOperationActivity extends BaseVmActivity<FamilyDetailBaseBinding, BaseViewModel> {
    CompositeDisposable compositeDisposable;
    /**
     * Stays null until the operation request succeeds; until then the vip_manager click does
     * nothing.
     */
    FamilyOperationBean operationInfo;
    /**
     * Set only when FamilyModel2 already had a current family at init.
     */
    SimpleFamilyInfo familyInfo;
    public static void start(Context context) {
        context.startActivity(new Intent(context, FamilyOperationActivity.class));
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        compositeDisposable = new CompositeDisposable();

        compositeDisposable.add(FamilyModel2.getInstance()
                .getFamilyOperation()
                .subscribe((Consumer<ServiceResult<FamilyOperationBean>>) result -> onOperationLoaded(result),
                        e -> onLoadError(e)));
        initTitleWhiteBar("我的家族");
        // The title action only shows a fixed tip dialog; it starts no request.
        mTitleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_family_contact) {
            @Override
            public void performAction(View view) {
                getDialogManager().showMessageTipDialog("温馨提示", "如有任何关于家族的疑问，可以添加平台专属人员：\n微信：helpdesk-001",
                        "我知道了",null);
            }
        });
        if (FamilyModel2.getInstance().getCurrentFamily() != null) {
            familyInfo = FamilyModel2.getInstance().getCurrentFamily();
            mBinding.setFamilyInfo(FamilyModel2.getInstance().getCurrentFamily());
            // The headdress URL is read through getFamilyLevel().getLevelExperience() with no null
            // checks, so the cached family must carry both.
            NobleUtil.loadHeadWear(R.id.ic_family_icon, familyInfo.getFamilyLevel().getLevelExperience().getHeaddressUrl(), 70,
                    mBinding.ivHeadWear);
        }
        // post queues the reset on the view's message queue, so it runs after init returns instead
        // of inside the current layout setup.
        mBinding.contentLayout.post(() -> adjustPadding());
    }

    /**
     * On success the bean is kept and bound; on failure the toast shows result.getError().
     */
    private void onOperationLoaded(ServiceResult result) throws Exception {
        if (result.isSuccess()) {
            operationInfo = (FamilyOperationBean) result.getData();
            mBinding.setOperationInfo(operationInfo);
        } else {
            Toast.makeText(getApplicationContext(), result.getError(), Toast.LENGTH_SHORT).show();
        }
    }
    private void onLoadError(Throwable e) throws Exception {
        Toast.makeText(getApplicationContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
    }
    private void adjustPadding() {
        mBinding.contentLayout.setPadding(0, 0, 0, 0);
    }

    @Override
    protected void onDestroy() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Money detail and today's diamonds both open the account screen with its default
            // type; this month's diamonds passes type 1 instead.
            case R.id.money_detail:
            case R.id.ll_today_diamond:
                FamilyAccountActivity.start(this);
                break;
            case R.id.ll_this_month_diamond:
                FamilyAccountActivity.startWithType(this, 1);
                break;
            case R.id.vip_manager:
                // The pending counts come from operationInfo, so a tap before the request has
                // succeeded is ignored.
                if (operationInfo != null) {
                    FamilyVipManagerActivity.start(this, operationInfo.getMemberUntreatedCount(),
                            operationInfo.getMemberQuitUntreatedCount());
                }
                break;
            case R.id.edit:
                FamilyEditInfoActivity.start(this);
                break;
            case R.id.family_rule:
                // Only shows a toast; no screen is opened for the family rules.
                Toast.makeText(getApplicationContext(), "家族守则", Toast.LENGTH_SHORT).show();
                break;
                default:
        }
    }
}
