/*
 * Shows room search results. initiate builds the list with a SearchRoomAdapter, and loadData hands
 * the key to SearchRoomVm, then shows the no-data text or hides the status view depending on the
 * emitted list. A key given through setKey before the view is ready waits in mKey and is searched
 * once initiate runs. Tapping a row opens that room by its uid and logs a statistics event.
 */
package com.dratavan.cutesound.ui.search.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.FragmentSearchRoomBinding;
import com.dratavan.cutesound.ui.search.adapter.SearchRoomAdapter;
import com.dratavan.cutesound.ui.search.viewmodel.SearchRoomVm;
import com.dratavan.xchat_android_core.room.bean.SearchRoomInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ListUtils;

@LayoutId(R.layout.fragment_search_room)
public class SearchRoomFragment extends BaseVmFragment<FragmentSearchRoomBinding, SearchRoomVm> {

    private SearchRoomAdapter mAdapter;
    /**
     * Pending search key; empty means initiate has nothing to load.
     */
    private String mKey = "";

    @Override
    protected SearchRoomVm creatModel() {
        return new SearchRoomVm();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        mAdapter = new SearchRoomAdapter(R.layout.item_search_room, 80);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchRoomInfo searchRoomInfo = (SearchRoomInfo) adapter.getItem(position);
            // A null item ends the tap before any room is opened or any event is logged.
            if (searchRoomInfo == null) {
                return;
            }
            AVRoomActivity.start(mContext, searchRoomInfo.getUid(), 1, 3);
            StatisticManager.Instance().onEvent("Btn_Home_SearchGo", "首页-搜索-去TA房");

        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.setAdapter(mAdapter);
        if (!TextUtils.isEmpty(mKey)) {
            loadData(mKey);
        }
    }


    @SuppressLint("CheckResult")
    public void loadData(String key) {
        // The pending key is consumed here, so a later initiate does not search it again.
        mKey = "";
        getViewModel().setKey(key);
        getViewModel().loadData(false).subscribe(response -> {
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
