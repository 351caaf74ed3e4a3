/*
 * Shows the members of the family whose id is passed as the "familyId" extra. init sets up the
 * adapter and the list. loadMembers then writes the id into the view model's memberType field and
 * subscribes to loadData(false); an empty result or an error shows the no-data state. Tapping a
 * member opens that user's personal home page through Navigator.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.ListBaseBinding;
import com.dratavan.cutesound.family.adapter.FamilyMemberListAdapter;
import com.dratavan.cutesound.family.model.FamilyMemberViewModel;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/*
 * 家族成员列表
 */
@LayoutId(value = R.layout.activity_family_member)
public class FamilyMemberActivity extends BaseVmActivity {
    CompositeDisposable compositeDisposable;
    FamilyMemberListAdapter memberAdapter;
    /**
     * Stays 0 when the launching intent carries no "familyId" extra.
     */
    int familyId = 0;
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, FamilyMemberActivity.class);
        intent.putExtra("familyId", id);
        context.startActivity(intent);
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
        initTitleBar("家族成员");
        familyId = getIntent().getIntExtra("familyId", 0);
        compositeDisposable = new CompositeDisposable();

        // 59 is the data-binding variable id of the item layout
        memberAdapter= new FamilyMemberListAdapter(R.layout.item_family_member_list_item, 59);
        memberAdapter.setOnItemClickListener((adapter, view, position) -> onMemberClick(adapter, view, position));
        ((ListBaseBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ListBaseBinding) mBinding).recyclerView.setAdapter(memberAdapter);

        loadMembers();
    }

    private void onMemberClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is cast to the member bean, and only its uid is passed to the personal home
        // page.
        Navigator.openPersonalHome(this, ((MyFamilyInfo.FamilyMemberVosBean) adapter.getData().get(position)).getUid());
    }
    /**
     * The family id goes into memberType before loadData is subscribed. Errors end in the same
     * no-data state as an empty list.
     */
    private void loadMembers() {
        ((FamilyMemberViewModel) getViewModel()).memberType = familyId;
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
        // Cancels any member load that is still pending; here this runs after super.onDestroy.
        super.onDestroy();
        compositeDisposable.dispose();
    }
}
