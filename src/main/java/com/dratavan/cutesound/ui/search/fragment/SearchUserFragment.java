/*
 * Shows user search results. initiate builds the list with a SearchUserAdapter that uses
 * CircleLoadMoreView as its load-more footer. loadData hands the key to SearchUserVm, then shows
 * the no-data text or hides the status view depending on the emitted list. A key set through
 * setKey before the view exists waits in mKey until initiate runs. Tapping a row opens that user's
 * personal home and logs a statistics event.
 */
package com.dratavan.cutesound.ui.search.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.RefreshPageBaseBinding;
import com.dratavan.cutesound.ui.search.adapter.SearchUserAdapter;
import com.dratavan.cutesound.ui.search.viewmodel.SearchUserVm;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.widget.CircleLoadMoreView;

@LayoutId(R.layout.fragment_search_user)
public class SearchUserFragment extends BaseVmFragment<RefreshPageBaseBinding, SearchUserVm> {

    private SearchUserAdapter mAdapter;
    /**
     * Pending search key; empty means initiate has nothing to load.
     */
    private String mKey = "";

    @Override
    protected SearchUserVm creatModel() {
        return new SearchUserVm();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        mAdapter = new SearchUserAdapter(R.layout.item_search_user, 73);
        mAdapter.setLoadMoreView(new CircleLoadMoreView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfo userInfo = (UserInfo) adapter.getItem(position);
            // A null item ends the tap before navigation or logging.
            if (userInfo == null) {
                return;
            }
            Navigator.openPersonalHome(getActivity(), userInfo.getUid());
            StatisticManager.Instance().onEvent("Btn_Home_SearchData", "首页-搜索-他人资料");
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.setAdapter(mAdapter);
        if (!TextUtils.isEmpty(mKey)) {
            loadData(mKey);
        }
    }

    @SuppressLint("CheckResult")
    public void loadData(String key) {
        // Clearing the pending key means a key already searched is not searched again by a later
        // initiate.
        mKey = "";
        getViewModel().setKey(key);
        getViewModel().loadData(false).subscribe(response -> {
            // Only the emitted list decides the status: an empty list shows the no-data text, and
            // any other list hides the status view.
            if (ListUtils.isListEmpty(response)) {
                showNoData(getString(R.string.search_no_data));
            }else {
                hideStatus();
            }

        });

    }

    public void setKey(String key) {
        mKey = key;
    }
}
