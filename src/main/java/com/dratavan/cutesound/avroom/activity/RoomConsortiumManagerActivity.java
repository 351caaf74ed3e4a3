/*
 * Lets a room owner or manager pick up to 10 users from a ranking list and save their uids as the
 * room's consortium. init reads roomUid and wires a horizontal list of chosen users and a vertical
 * list of candidates. It then loads the room info, and onSaved seeds selectedUsers from the room's
 * existing entries before loadRankings fills the candidates. Ticks arrive through onSelectChanged
 * and removals through the delete icon. Both paths mutate selectedUsers and push it to the
 * adapters and the count label. Save joins the uids and calls the owner or manager variant
 * depending on AvRoomDataManager.isRoomOwner.
 */
package com.dratavan.cutesound.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.adapter.RoomConsortiumListAdapter;
import com.dratavan.cutesound.avroom.adapter.RoomConsortiumSelectListAdapter;
import com.dratavan.cutesound.avroom.viewmodel.RoomConsortiumViewModel;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.databinding.RoomConsortiumManagerBinding;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsListInfo;
import com.dratavan.xchat_android_core.room.model.RoomContributeListModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>  管理财团页面 </p>
 *
 */
@LayoutId(value = R.layout.activity_room_consortium_manager)
public class RoomConsortiumManagerActivity extends BaseVmActivity implements RoomConsortiumSelectListAdapter.OnSelectChangeListener {
    /**
     * Read from the intent in init; it is 0 when the activity was started without the extra.
     */
    private long roomUid;
    private RoomConsortiumListAdapter selectedAdapter;
    private RoomConsortiumSelectListAdapter candidateAdapter;
    /**
     * Decides whether showRankings and onLoadFailed treat a result as a first page (replace data,
     * stop the refresh spinner) or as a further page (append and drive load-more state). refresh
     * resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * The one list of chosen users. Both adapters and the count label are refreshed from it, and
     * Save sends its uids in list order.
     */
    private List<UserInfo> selectedUsers = new ArrayList<>();

    @Override
    protected BaseViewModel creatModel() {
        return createConsortiumModel();
    }

    public static void start(Context context, long roomUid) {
        Intent intent = new Intent(context, RoomConsortiumManagerActivity.class);
        intent.putExtra("roomUid", roomUid);
        context.startActivity(intent);
    }

    /**
     * Protected, so a subclass may override it to supply another RoomConsortiumViewModel;
     * creatModel only delegates here.
     */
    protected RoomConsortiumViewModel createConsortiumModel() {
        return new RoomConsortiumViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("\u7ba1\u7406\u8d22\u56e2");
        mTitleBar.setActionTextColor(getResources().getColor(R.color.appColor));
        mTitleBar.addAction(new TitleBar.TextAction("\u4fdd\u5b58") {
            @Override
            public void performAction(View view) {
                // Ids are joined when Save is tapped, so the saved set is whatever is selected at
                // that moment. Owners and managers go through different view-model calls but get
                // the same toasts.
                String ids = joinSelectedIds();
                if (AvRoomDataManager.get().isRoomOwner()) {
                    ((RoomConsortiumViewModel) getViewModel()).saveConsortiumAsOwner(roomUid, ids)
                            .subscribe(info -> {
                                ToastUtils.show("\u4fdd\u5b58\u6210\u529f");
                            }, throwable -> {
                                ToastUtils.show(throwable.getMessage());
                            });
                } else {
                    ((RoomConsortiumViewModel) getViewModel()).saveConsortiumAsManager(roomUid, ids)
                            .subscribe(info -> {
                                ToastUtils.show("\u4fdd\u5b58\u6210\u529f");
                            }, throwable -> {
                                ToastUtils.show(throwable.getMessage());
                            });
                }
            }
        });
        // Read after the save action is created, but the action only uses roomUid when tapped, so
        // it is already set by then.
        roomUid = getIntent().getLongExtra("roomUid", 0);
        selectedAdapter = new RoomConsortiumListAdapter(R.layout.item_room_consortium_selected_list, 2);
        selectedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onSelectedItemChildClick(adapter, view, position);
        });
        ((RoomConsortiumManagerBinding) mBinding).rvSelected.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((RoomConsortiumManagerBinding) mBinding).rvSelected.setAdapter(selectedAdapter);

        candidateAdapter = new RoomConsortiumSelectListAdapter(R.layout.item_room_consortium_select_list, 58, this);
        ((RoomConsortiumManagerBinding) mBinding).rvCandidates.setLayoutManager(new LinearLayoutManager(this));
        ((RoomConsortiumManagerBinding) mBinding).rvCandidates.setAdapter(candidateAdapter);

        ((RoomConsortiumManagerBinding) mBinding).refreshLayout.setOnRefreshListener(() -> RoomConsortiumManagerActivity.this.refresh());
        // Each path that ends the initial load posts "hide" on RxBus: the room-info error, a null
        // room info, and both outcomes of the ranking request.
        getDialogManager().showProgressDialog(this, "\u8bf7\u7a0d\u540e...");
        ((RoomConsortiumViewModel) getViewModel()).loadRoomInfo(roomUid)
                .subscribe(info -> {
                    onSaved(info);
                }, throwable -> {
                    onLoadFailed();
                    RxBus.get().post("hide");
                });
    }

    /**
     * Only the delete icon acts; other child clicks are ignored. The candidate adapter gets the
     * updated list so its ticked rows match the selected row.
     */
    private void onSelectedItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UserInfo userInfo = (UserInfo) adapter.getItem(position);
        if (userInfo == null)
            return;
        if (view.getId() == R.id.iv_delete) {
            selectedUsers.remove(userInfo);
            selectedAdapter.setNewData(selectedUsers);
            candidateAdapter.setSelectedUsers(selectedUsers);
            candidateAdapter.notifyDataSetChanged();
            ((RoomConsortiumManagerBinding) mBinding).tvSelectedCount.setText("\u5df2\u9009\u62e9\u7684\u8d22\u56e2\uff08" + selectedUsers.size() + "/10\uff09");
        }
    }

    /**
     * Pull-to-refresh goes back to first-page handling and refetches the rankings; selectedUsers
     * is kept.
     */
    private void refresh() {
        pageIndex = 1;
        loadRankings();
    }

    /**
     * Handles the loaded room info. It appends the room's existing entries to selectedUsers
     * without clearing it, then chains into loadRankings, so candidates load only after the
     * selection is seeded.
     */
    private void onSaved(RoomInfo info) throws Exception {
        if (info != null) {
            if (info.getRichDetails() != null)
                selectedUsers.addAll(info.getRichDetails());
            loadRankings();
        } else {
            onLoadFailed();
            RxBus.get().post("hide");
        }
    }

    private void loadRankings() {
        // Both outcomes post "hide" once the request finishes; a null result is handled like an
        // error.
        RoomContributeListModel.get().getRoomRanking(1, 3)
                .subscribe(new SingleObserver<RoomRankingsListInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(RoomRankingsListInfo info) {
                        if (info != null) {
                            showRankings(info.getRankings());
                        } else {
                            onLoadFailed();
                        }
                        RxBus.get().post("hide");
                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadFailed();
                        RxBus.get().post("hide");
                    }
                });
    }

    public void showRankings(List<RoomRankingsInfo> listDatas) {
        // A page with fewer than 10 items is read as the last one. For example, a first page of 7
        // turns load-more off, a later page of 4 ends loading, and a later page of 10 allows
        // another page.
        if (!ListUtils.isListEmpty((List) listDatas)) {
            candidateAdapter.setSelectedUsers(selectedUsers);
            if (pageIndex == 1) {
                ((RoomConsortiumManagerBinding) mBinding).refreshLayout.setRefreshing(false);
                // The first page also pushes selectedUsers to the selected list, so the entries
                // seeded in onSaved appear together with the candidates.
                selectedAdapter.setNewData(selectedUsers);
                candidateAdapter.setNewData(listDatas);
                if (listDatas.size() < 10)
                    candidateAdapter.setEnableLoadMore(false);
            } else {
                candidateAdapter.addData(listDatas);
                if (listDatas.size() < 10)
                    candidateAdapter.loadMoreEnd(true);
                else
                    candidateAdapter.loadMoreComplete();
            }
        } else {
            if (pageIndex == 1) {
                ((RoomConsortiumManagerBinding) mBinding).refreshLayout.setRefreshing(false);
                showNoData("\u6682\u65e0\u6570\u636e~");
            } else {
                candidateAdapter.loadMoreEnd(true);
            }
        }
        ((RoomConsortiumManagerBinding) mBinding).tvSelectedCount.setText("\u5df2\u9009\u62e9\u7684\u8d22\u56e2\uff08" + selectedUsers.size() + "/10\uff09");
    }

    /**
     * On the first page, a failure stops the spinner and shows the empty state. On later pages it
     * marks load-more as failed so the user can retry.
     */
    public void onLoadFailed() {
        if (pageIndex == 1) {
            ((RoomConsortiumManagerBinding) mBinding).refreshLayout.setRefreshing(false);
            showNoData("\u6682\u65e0\u6570\u636e~");
        } else {
            candidateAdapter.loadMoreFail();
        }
    }

    @Override
    public void onSelectChanged(UserInfo userInfo, boolean selected) {
        if (selected) {
            // The cap is checked before adding. With 10 already chosen, an 11th tick only shows a
            // toast and the list stays at 10.
            if (selectedUsers.size() >= 10) {
                ToastUtils.show("\u6700\u591a\u53ea\u80fd\u9009\u62e910\u4e2a\u7528\u6237");
            } else {
                selectedUsers.add(userInfo);
                selectedAdapter.setNewData(selectedUsers);
            }
        } else {
            selectedUsers.remove(userInfo);
            selectedAdapter.setNewData(selectedUsers);
        }
        ((RoomConsortiumManagerBinding) mBinding).tvSelectedCount.setText("\u5df2\u9009\u62e9\u7684\u8d22\u56e2\uff08" + selectedUsers.size() + "/10\uff09");
    }

    /**
     * Example: chosen uids 11, 22 and 33 give "11,22,33"; the comma is skipped after the last
     * item, and an empty selection gives an empty string.
     */
    private String joinSelectedIds() {
        StringBuilder ids = new StringBuilder();
        for (int idx = 0; idx < selectedUsers.size(); idx++) {
            ids.append(selectedUsers.get(idx).getUid());
            if (idx != selectedUsers.size() - 1)
                ids.append(",");
        }
        return ids.toString();
    }
}
