/*
 * Lets a family manager search members, kick them out, or switch them between manager and ordinary
 * roles. If FamilyModel2 has no current family, init first fetches it with getMyFamily, caches it
 * with setCurrentFamily and then loads the list; otherwise it loads at once. loadManagers writes
 * the nick filter and the family id into FamilyMemberViewModel and runs loadData(false). Row
 * buttons open a confirmation dialog whose OK callback calls kickMember or setManager. A
 * successful call reloads the list with an empty keyword.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.ActivityFamilyMemberManagerListBinding;
import com.dratavan.cutesound.family.adapter.FamilyMemberManagerListAdapter;
import com.dratavan.cutesound.family.model.FamilyMemberViewModel;
import com.dratavan.cutesound.family.model.FamilyModel2;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/*
 * 管理员的正常成员列表
 */
@LayoutId(value = R.layout.activity_family_member_manager_list)
public class FamilyMemberManagerListActivity extends BaseVmActivity {
    /**
     * Holds the family fetch and the list loads; the kick and role-change calls made from the
     * dialogs are not added to it.
     */
    CompositeDisposable compositeDisposable;
    FamilyMemberManagerListAdapter managerAdapter;
    public static void start(Context context) {
        context.startActivity(new Intent(context, FamilyMemberManagerListActivity.class));
    }

    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }

    protected FamilyMemberViewModel createViewModel() {
        return new FamilyMemberViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("正常成员管理");
        compositeDisposable = new CompositeDisposable();

        // 59 is the data-binding variable id of the item layout
        managerAdapter= new FamilyMemberManagerListAdapter(R.layout.item_family_member_manager_list_item, 59);
        // A child-click listener is used, so only the kick_out and set_manager views inside a row
        // react, not a tap on the row itself.
        managerAdapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(adapter, view, position));
        ((ActivityFamilyMemberManagerListBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityFamilyMemberManagerListBinding) mBinding).recyclerView.setAdapter(managerAdapter);

        // Member queries need the family id, so a missing current family is fetched first and the
        // first load waits until the fetch has succeeded.
        if (FamilyModel2.getInstance().getCurrentFamily() == null) {
            compositeDisposable.add(FamilyModel2.getInstance()
                    .getMyFamily()
                    .compose(RxHelper.handleSchedulers())
                    .subscribe((Consumer<ServiceResult>) result -> onFamilyFetched(result),
                        e->onFetchError(e)));
        } else {
            loadManagers("");
        }

        ((ActivityFamilyMemberManagerListBinding) mBinding).searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Each text change reloads with the text as the nick filter. If no family is
                // cached yet, loadManagers returns without loading.
                loadManagers(s.toString());
            }
        });
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter.getItem returns null for a position outside the data, and such a click
        // is dropped.
        MyFamilyInfo.FamilyMemberVosBean member = (MyFamilyInfo.FamilyMemberVosBean)adapter.getItem(position);
        if (member == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.kick_out:
                // The dialog gets the question, the button labels, the member's nick, number and a
                // role label. Position 3 is labelled as an ordinary user, and any other position
                // as a manager.
                getDialogManager().showFamilyManagerDialog(
                        "确认将该用户踢出家族？",
                        "下一步",
                        "取消",
                        true,
                        new DialogManager.OkCallbackAdapter() {
                            @Override
                            public void onOk() {
                                // Kicks by uid. On success it reloads with an empty keyword, so
                                // the list is no longer filtered even if the search box still
                                // holds text.
                                FamilyModel2.getInstance().kickMember(member.getUid())
                                        .subscribe((Consumer<ServiceResult<String>>) result -> onKickResult(result),
                                            e -> onKickError(e));
                            }

                            private void onKickResult(ServiceResult result) throws Exception {
                                if (result.isSuccess()) {
                                    Toast.makeText(getApplication(), "操作成功！", Toast.LENGTH_SHORT).show();
                                    loadManagers("");
                                } else {
                                    Toast.makeText(getApplication(), result.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                            private void onKickError(Throwable e) throws Exception {
                                Toast.makeText(getApplication(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        },
                        member.getNick(),
                        "" + member.getErbanNo(),
                        member.getFamilyPosition() == 3 ? "普通用户":"管理员");
                break;
            case R.id.set_manager:
                // The question depends on the member's current position: 3 asks to make them a
                // manager, and any other value asks to make them an ordinary user.
                getDialogManager().showFamilyManagerDialog(
                        member.getFamilyPosition() == 3 ? "确认将该用户设为管理员?" : "确认将该用户设为普通用户?",
                        "下一步",
                        "取消",
                        true,
                        new DialogManager.OkCallbackAdapter() {
                            @Override
                            public void onOk() {
                                // This call identifies the member by getId, whereas kicking uses
                                // getUid. The role argument is 1 when the position is 3 and 0
                                // otherwise; for example, an ordinary member at 3 is sent 1.
                                FamilyModel2.getInstance().setManager(member.getId(),
                                        member.getFamilyPosition() == 3 ? 1:0)
                                        .subscribe((Consumer<ServiceResult<String>>) result ->
                                            onSetManagerResult(member, result),
                                        e->onSetManagerError(e));
                            }
                            // The success text reads the position held before the call, so a
                            // member who was at 3 gets the "set as manager" message. The list is
                            // then reloaded to show the new role.
                            private void onSetManagerResult(MyFamilyInfo.FamilyMemberVosBean member, ServiceResult result) throws Exception {
                                if (result.isSuccess()) {
                                    Toast.makeText(getApplication(),
                                            member.getFamilyPosition() == 3 ? "设为管理员成功！" : "设为普通用户成功！",
                                            Toast.LENGTH_SHORT).show();
                                    loadManagers("");
                                } else {
                                    Toast.makeText(getApplication(), result.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                            private void onSetManagerError(Throwable e) throws Exception {
                                Toast.makeText(getApplication(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        },
                        member.getNick(),
                        "" + member.getErbanNo(),
                        member.getFamilyPosition() == 3 ? "普通用户":"管理员");
                break;
                default:
        }
    }

    /**
     * A successful fetch caches the family in FamilyModel2 so that loadManagers can read its id; a
     * failed result shows the no-data state.
     */
    private void onFamilyFetched(ServiceResult result) throws Exception {
        if (result.isSuccess()) {
            FamilyModel2.getInstance().setCurrentFamily((MyFamilyInfo) result.getData());
            loadManagers("");
        } else {
            showNoData();
        }
    }
    private void onFetchError(Throwable e) throws Exception {
        showNoData();
    }
    /**
     * Returns without loading when no family is cached. The keyword and memberType are both set
     * before loadData is subscribed.
     */
    private void loadManagers(String nick) {
        if (FamilyModel2.getInstance().getCurrentFamily() == null) {
            return;
        }
        ((FamilyMemberViewModel) getViewModel()).keyword = nick;
        ((FamilyMemberViewModel) getViewModel()).memberType = FamilyModel2.getInstance().getCurrentFamily().getFamilyId();
        compositeDisposable.add(((FamilyMemberViewModel) getViewModel()).loadData(false).subscribe(list -> {
            onListLoaded(list);
        }, e -> {
            showNoData();
        }));
    }

    /**
     * A null or empty list shows the no-data state; otherwise the status overlay is hidden.
     */
    private void onListLoaded(List list) throws Exception {
        if (ListUtils.isListEmpty(list)) {
            showNoData();
        } else {
            hideStatus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }
}
