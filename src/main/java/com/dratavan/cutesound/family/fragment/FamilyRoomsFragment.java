/*
 * Shows a list of family rooms in a two-column vertical staggered grid and opens a room when one
 * is tapped. The list is handed in through setRooms and is given to the adapter once, in initiate,
 * so it has to be set before the view is built. A tap reads the room from the adapter's own data
 * and starts AVRoomActivity with that room's uid.
 */
package com.dratavan.cutesound.family.fragment;

import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.databinding.FragmentFamilyRoomsBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.family.adapter.FamilyRoomAdapter;
import com.dratavan.cutesound.family.bean.FamilyRoomsBean;
import com.dratavan.cutesound.family.model.FamilyRoomsViewModel;
import com.mellador.siyu.circle.adapter.GridSpaceItemDecoration;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import java.util.List;

@LayoutId(R.layout.fragment_family_rooms)
public class FamilyRoomsFragment extends BaseVmFragment<FragmentFamilyRoomsBinding, FamilyRoomsViewModel> {
    FamilyRoomAdapter roomAdapter;
    /**
     * Read only in initiate; replacing it later through setRooms does not refresh the grid.
     */
    List<FamilyRoomsBean> rooms;

    @Override
    protected FamilyRoomsViewModel creatModel() {
        return createFamilyRoomModel();
    }

    protected FamilyRoomsViewModel createFamilyRoomModel() {
        return new FamilyRoomsViewModel();
    }

    public static FamilyRoomsFragment newInstance() {
        return new FamilyRoomsFragment();
    }

    public void setRooms(List<FamilyRoomsBean> rooms) {
        this.rooms = rooms;
    }

    @Override
    public void initiate() {
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the layout manager does not move items between columns to close
        // gaps.
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        // The decoration is given the same column count, 2, as the layout manager.
        mBinding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(getContext(), 2, 7));
        roomAdapter = new FamilyRoomAdapter(R.layout.item_family_room, 104);
        mBinding.recyclerView.setAdapter(roomAdapter);
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.setFocusableInTouchMode(false);

        roomAdapter.setNewData(rooms);
        roomAdapter.setOnItemClickListener(this::onRoomClick);
    }

    private void onRoomClick(BaseQuickAdapter adapter, View v, int position) {
        // The room comes from the adapter's data, so the position always matches what is on
        // screen.
        FamilyRoomsBean room = (FamilyRoomsBean) adapter.getData().get(position);
        AVRoomActivity.start(mContext, room.getUid(), 0);
    }
}
