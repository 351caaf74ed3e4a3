/*
 * Shows the rooms the user follows and lets them open a room or unfollow it. initiate builds a
 * reusable empty view and the adapter, wires item clicks, then loads the list once through
 * AttentionRoomViewModel. Opening a room goes straight to AVRoomActivity. Unfollowing asks for
 * confirmation, calls removeRoom on the view model, and on success removes the row and clears the
 * favorite flag of the current room if it matches. The load subscription is kept in loadDisposable
 * and disposed in onDestroy.
 */
package com.dratavan.cutesound.home.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.RefreshListBinding;
import com.dratavan.cutesound.home.adapter.AttentionHomeAdapter;
import com.dratavan.cutesound.home.model.AttentionRoomViewModel;
import com.dratavan.cutesound.ui.widget.NoDataView;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.AttentionRoomInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 关注房间
 *
 */

@LayoutId(R.layout.fragment_attention_room)
public class AttentionCommonRoomFragment extends BaseVmFragment {
    private AttentionHomeAdapter adapter;
    private NoDataView emptyView;
    private Disposable loadDisposable;

    /**
     * Delegates to createAttentionModel, so a subclass can supply its own AttentionRoomViewModel
     * while the base class still gets it through creatModel.
     */
    @Override
    protected BaseViewModel creatModel() {
        return createAttentionModel();
    }


    protected AttentionRoomViewModel createAttentionModel() {
        return new AttentionRoomViewModel();
    }

    @Override
    public void initiate() {
        // The same empty view is shown when the first load fails or returns nothing, and again
        // when the last followed room is removed.
        emptyView = new NoDataView(getActivity());
        emptyView.setIcon(R.drawable.content_empty);
        emptyView.setText(getString(R.string.not_attention_room), getResources().getColor(R.color.color_8c8c8c));
        ((AttentionRoomViewModel) getViewModel()).isPermitRoom = 2;
        adapter = new AttentionHomeAdapter(R.layout.item_attention_home, 63);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // The item is looked up by adapter position; a null item ends the click with no
            // navigation and no dialog.
            AttentionRoomInfo info = (AttentionRoomInfo) adapter.getItem(position);
            if (info == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.rl_left:
                    AVRoomActivity.start(getContext(), info.getUid(), 1);
                    break;

                case R.id.tv_cancel:
                    // The removal request is sent only from onOk; both buttons dismiss the dialog
                    // first.
                    getDialogManager().showDefaultConfirmDialog("是否取消关注", true, new DialogManager.DialogCallback() {
                        @Override
                        public void onCancel() {
                            getDialogManager().dismissDialog();
                        }

                        @Override
                        public void onOk() {
                            // Only success changes the list; the empty error consumer swallows
                            // failures, so the row stays when the request fails.
                            getDialogManager().dismissDialog();
                            ((AttentionRoomViewModel) getViewModel()).removeRoom(String.valueOf(info.getUid()))
                                    .subscribe(s -> removeAttentionRoom(position, info, s), throwable -> {
                                    });
                            StatisticManager.Instance().onEvent("Btn_Mine_MyFollowRoom_Cannel", "我的-我关注的房间-取消关注");

                        }

                        // Removes the row at the position captured when the cancel button was
                        // tapped and animates the removal. When nothing is left, the empty view
                        // replaces the list.
                        private void removeAttentionRoom(int position, AttentionRoomInfo info, String s) throws Exception {
                            adapter.getData().remove(position);
                            adapter.notifyItemRemoved(position);
                            if (ListUtils.isListEmpty(adapter.getData())) {
                                adapter.setEmptyView(emptyView);
                            }
                            // If the unfollowed room is the one AvRoomDataManager currently holds,
                            // its favorite flag is cleared so that room's state matches the list.
                            if (AvRoomDataManager.get().mCurrentRoomInfo.getUid() == info.getUid()) {
                                AvRoomDataManager.get().mCurrentRoomInfo.setFavorite(false);
                            }

                        }

                    });
                    break;
            }
        });
        ((RefreshListBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RefreshListBinding) mBinding).recyclerView.addItemDecoration(new SpacingDecoration(0, Utils.dip2px(getActivity(), 8), true));
        ((RefreshListBinding) mBinding).recyclerView.setAdapter(adapter);
        // doOnError and doOnSuccess decide between the empty view and hideStatus. The subscribe
        // consumers are empty; the error one keeps a failure from reaching RxJava's global error
        // handler.
        loadDisposable = ((AttentionRoomViewModel) getViewModel())
                .loadData(false)
                .doOnError(e -> onLoadError(e))
                .doOnSuccess(this::onDataLoaded)
                .subscribe(list -> {
                }, e -> {
                });

    }

    private void onLoadError(Throwable e) throws Exception {
        // The empty view is shown only for a non-null error.
        if (e != null) {
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * If ListUtils reports the list empty, the empty view is shown; otherwise the status view is
     * hidden.
     */
    private void onDataLoaded(List list) throws Exception {
        if (ListUtils.isListEmpty(list)) {
            adapter.setEmptyView(emptyView);
        } else {
            hideStatus();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the load callbacks from touching the adapter after destruction; the field is null
        // if initiate never ran.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
    }

}
