/*
 * Lists families and reloads the list each time the search box changes. searchFamilies puts the
 * query text into MyFamilyViewModel as its family id and subscribes to loadData(false). The result
 * only decides between the no-data state and the content, since the adapter is not filled in this
 * code. Tapping a row opens that family's page. Every search subscription goes into one
 * CompositeDisposable that is disposed on destroy.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.SearchListBaseBinding;
import com.dratavan.cutesound.family.adapter.FamilyAdapter;
import com.dratavan.cutesound.family.model.MyFamilyViewModel;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/*
 * 搜索家族列表
 */
@LayoutId(value = R.layout.activity_family_list)
public class FamilyListActivity extends BaseVmActivity {
    /**
     * Created in init and disposed in onDestroy; it collects every search subscription.
     */
    CompositeDisposable compositeDisposable;
    FamilyAdapter familyAdapter;
    public static void start(Context context) {
        context.startActivity(new Intent(context, FamilyListActivity.class));
    }

    @Override
    protected BaseViewModel creatModel() {
        // Delegates to createViewModel, so a subclass can supply a different MyFamilyViewModel.
        return createViewModel();
    }

    protected MyFamilyViewModel createViewModel() {
        return new MyFamilyViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("家族榜单");
        compositeDisposable = new CompositeDisposable();

        // 6 is the data-binding variable id of the item layout
        familyAdapter= new FamilyAdapter(R.layout.item_family_rank, 6);
        familyAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        ((SearchListBaseBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((SearchListBaseBinding) mBinding).recyclerView.setAdapter(familyAdapter);

        // An empty query loads the first list before the user types anything.
        searchFamilies("");

        ((SearchListBaseBinding) mBinding).searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, so typing "abc" starts three loads. Earlier loads are not
                // cancelled and can finish in any order.
                searchFamilies(s.toString());
            }
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row item is cast to MyFamilyInfo and handed to MyFamilyActivity together with the
        // flag false.
        MyFamilyActivity.launch(this, false, (MyFamilyInfo) adapter.getData().get(position));
    }
    /**
     * The text is written into the view model as the family id before loadData is subscribed, so
     * each load starts after the latest text has been stored.
     */
    private void searchFamilies(String id) {
        ((MyFamilyViewModel) getViewModel()).setFamilyId(id);
        compositeDisposable.add(((MyFamilyViewModel) getViewModel()).loadData(false)
                .subscribe(list -> onListLoaded(list)));
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }
    /**
     * A null or empty list shows the no-data state; any other list hides the status overlay.
     */
    private void onListLoaded(List list) throws Exception {
        if (ListUtils.isListEmpty(list)) {
            showNoData();
        } else {
            hideStatus();
        }
    }
}
