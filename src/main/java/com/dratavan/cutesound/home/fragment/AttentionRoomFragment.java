/*
 * Shows the rooms the signed-in user follows, with data loaded through AttentionRoomViewModel.
 * Each onResume disposes any earlier load and starts a new one, and its handlers only choose
 * between the empty view and hiding the status view. Tapping a row's left area enters the room.
 * Tapping cancel asks for confirmation and calls the view model's removeRoom, then removes the row
 * found by uid, shows the empty view once no rooms remain, and clears the favorite flag on the
 * current room if it is the same one.
 */
package com.dratavan.cutesound.home.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.databinding.RefreshListBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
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

@LayoutId(R.layout.fragment_attention_room)
public class AttentionRoomFragment extends BaseVmFragment {

    private AttentionHomeAdapter adapter;
    /**
     * Built once in initiate and reused by every path that ends with no rooms.
     */
    private NoDataView emptyView;
    /**
     * The load started in onResume, kept so the next resume or onDestroy can dispose it.
     */
    private Disposable disposable;

    /**
     * Delegates to createViewModel; the casts to AttentionRoomViewModel in this class hold only
     * while that method returns one.
     */
    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }

    protected AttentionRoomViewModel createViewModel() {
        return new AttentionRoomViewModel();
    }

    @Override
    public void initiate() {
        emptyView = new NoDataView(getActivity());
        emptyView.setIcon(R.drawable.content_empty);
        emptyView.setText(getString(R.string.not_attention_room), getResources().getColor(R.color.color_8c8c8c));

        ((AttentionRoomViewModel) getViewModel()).page = 1;
        adapter = new AttentionHomeAdapter(R.layout.item_attention_home, 63);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        ((RefreshListBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RefreshListBinding) mBinding).recyclerView.addItemDecoration(new SpacingDecoration(0, Utils.dip2px(getActivity(), 8.0F), true));
        ((RefreshListBinding) mBinding).recyclerView.setAdapter(adapter);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AttentionRoomInfo room = (AttentionRoomInfo) this.adapter.getItem(position);
        if (room == null) return;
        int i = view.getId();
        if (i == R.id.rl_left) {
            AVRoomActivity.start(getContext(), room.getUid(),1);
        } else if (i == R.id.tv_cancel) {
            getDialogManager().showOkCancelDialog("是否取消关注", true, new DialogManager.OkCancelDialogListener() {
                @Override
                public void onCancel() {
                    getDialogManager().dismissDialog();
                }

                @Override
                public void onOk() {
                    // The dialog is dismissed before the request is sent, and a failed request
                    // goes to the empty error consumer, leaving the row in place.
                    getDialogManager().dismissDialog();
                    ((AttentionRoomViewModel) getViewModel()).removeRoom(String.valueOf(room.getUid()))
                            .subscribe(s -> onUnfollowResult(position, room, s), throwable -> { });
                    StatisticManager.Instance().onEvent("Btn_Mine_MyFollowRoom_Cannel", "我的-我关注的房间-取消关注");
                }

                private void onUnfollowResult(int position, AttentionRoomInfo room, String s) throws Exception {
                    // Looks the room up by uid in the current data; the remove and the notify must
                    // use the same index.
                    List data = AttentionRoomFragment.this.adapter.getData();
                    // Stays -1 if the room is no longer in the data, in which case nothing is
                    // removed or notified.
                    int index = -1;
                    for (int j = 0; j < data.size(); j++) {
                        if (((AttentionRoomInfo) data.get(j)).getUid() == room.getUid()) {
                            index = j;
                            break;
                        }
                    }
                    if (index >= 0) {
                        data.remove(index);
                        AttentionRoomFragment.this.adapter.notifyItemRemoved(index);
                    }
                    // Once the last room is removed, the adapter falls back to the shared empty
                    // view.
                    if (ListUtils.isListEmpty(AttentionRoomFragment.this.adapter.getData())) {
                        AttentionRoomFragment.this.adapter.setEmptyView(emptyView);
                    }
                    // Keeps the current room's favorite flag in step when the unfollowed room is
                    // the one the user is in.
                    if (AvRoomDataManager.get().mCurrentRoomInfo.getUid() == room.getUid()) {
                        AvRoomDataManager.get().mCurrentRoomInfo.setFavorite(false);
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dropping the previous subscription keeps an older, slower load from applying its result
        // after a newer one.
        if (disposable != null) {
            disposable.dispose();
        }
        // The work happens in doOnError and doOnSuccess; the empty consumers in subscribe only
        // keep errors from going unhandled.
        disposable = ((AttentionRoomViewModel) getViewModel()).loadData(false)
                .doOnError(this::onLoadError)
                .doOnSuccess(this::onLoadSuccess)
                .subscribe(list -> { }, throwable -> { });
    }

    private void onLoadError(Throwable throwable) throws Exception {
        if (throwable != null) {
            adapter.setEmptyView(emptyView);
        }
    }

    private void onLoadSuccess(List list) throws Exception {
        // An empty result shows the empty view; a result with rooms hides the loading or error
        // status.
        if (ListUtils.isListEmpty((List<AttentionRoomInfo>) list)) {
            adapter.setEmptyView(emptyView);
        } else {
            hideStatus();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops load callbacks from touching the adapter after the fragment is
        // destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
