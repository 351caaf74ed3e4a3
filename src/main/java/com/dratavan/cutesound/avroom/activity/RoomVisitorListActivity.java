/*
 * Shows a paged list of visitors to the current audio room, building its list view model from the
 * uid of the room held in AvRoomDataManager. init wires the data-bound view model, layout manager
 * and adapter, then starts the first load. Pull-to-refresh and the adapter's load-more callback
 * both go through loadVisitors. Each load ends by switching between the no-data status and the
 * list, based on the adapter's item count. Tapping a row's avatar image opens that user's profile.
 */
package com.dratavan.cutesound.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.RoomVisitorListAdapter;
import com.dratavan.cutesound.avroom.viewmodel.RoomVisitorViewModel;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.RecyclerRefreshViewModelBinding;
import com.dratavan.xchat_android_core.im.custom.bean.RoomVisitBean;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_library.annotation.LayoutId;

@LayoutId(value = R.layout.activity_room_visitor_list)
public class RoomVisitorListActivity extends BaseVmActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Filled through the view model's data binding and read after every load to decide whether the
     * empty status is shown.
     */
    private RoomVisitorListAdapter adapter;

    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomVisitorListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Reads mCurrentRoomInfo directly, so the activity expects a room to be current when its model
     * is created.
     */
    protected RoomVisitorViewModel createViewModel() {
        long uid = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        return new RoomVisitorViewModel(uid);
    }

    @Override
    protected void init() {
        initTitleBar("房间访客");
        ((RecyclerRefreshViewModelBinding) getBinding()).setViewModel(((BaseListViewModel) getViewModel()));
        ((RecyclerRefreshViewModelBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RoomVisitorListAdapter(this, R.layout.list_item_room_visit, 31);
        ((RecyclerRefreshViewModelBinding) getBinding()).recyclerView.setAdapter(adapter);
        // The first load runs before the load-more listener is attached. It passes false for
        // showLoading, as refresh does, while load-more passes true.
        loadVisitors(false);
        adapter.setOnLoadMoreListener(this, ((RecyclerRefreshViewModelBinding) getBinding()).recyclerView);
        // Only clicks on the imageView child act; clicks on other child views are ignored.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.imageView) {
            RoomVisitBean item = (RoomVisitBean) adapter.getItem(position);
            // Positions that have no item are skipped rather than opening a profile.
            if (item != null) {
                Navigator.openUserInfoModify(this, item.getUid());
            }
        }
    }


    @Override
    public void onLoadMoreRequested() {
        loadVisitors(true);
    }

    /**
     * bindToLifecycle ties the request to the activity. doFinally runs whether the load succeeds,
     * fails or is disposed, so the empty state is refreshed however the load ends.
     */
    private void loadVisitors(boolean showLoading) {
        ((BaseListViewModel) getViewModel()).loadData(showLoading)
                .compose(bindToLifecycle())
                .doFinally(() -> {
                    updateEmptyState();
                }).subscribe();
    }

    /**
     * Zero items shows the no-data status; one or more hides the status view and leaves the list
     * visible.
     */
    private void updateEmptyState() throws Exception {
        if (adapter.getItemCount() == 0) {
            showNoData();
        } else {
            hideStatus();
        }
    }

    @Override
    public void onRefresh() {
        loadVisitors(false);
    }
}
