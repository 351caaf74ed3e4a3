/*
 * Shows ranking entries with a checkbox each and lets the user pick at most 10. The picked state
 * lives in a static LongSparseArray keyed by uid, which setSelectedUsers seeds and each bind reads
 * to restore checkbox state. Each toggle adjusts selectedCount, flips the checkbox, stores the new
 * state and reports a UserInfo copied from the ranking entry to the listener.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.support.annotation.NonNull;
import android.util.LongSparseArray;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.RoomRankingItemBinding;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomConsortiumSelectListAdapter extends BaseAdapter {

    private OnSelectChangeListener selectListener;
    private List<Long> selectedUids;
    /**
     * Static, so every instance of this adapter shares and keeps the same uid-to-selected map.
     */
    private static LongSparseArray<Boolean> selectedMap;
    /**
     * Starts from the size of the list given to setSelectedUsers and then moves by one on each
     * accepted toggle.
     */
    private int selectedCount = 0;

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindItem((BindingViewHolder) holder, (RoomRankingsInfo) item);
    }

    @Override
    protected void convert(BindingViewHolder holder, Object item) {
        bindItem(holder, (RoomRankingsInfo) item);
    }

    public RoomConsortiumSelectListAdapter(int layoutResId, int viewType, OnSelectChangeListener selectListener) {
        super(layoutResId, viewType);
        this.selectListener = selectListener;
    }

    @Override
    public int getItemCount() {
        // Returns only the number of data items.
        return mData.size();
    }


    protected void bindItem(BindingViewHolder holder, RoomRankingsInfo item) {
        super.convert(holder, item);


        RoomRankingItemBinding binding = (RoomRankingItemBinding) holder.getBinding();
        binding.setRoomRankings(item);
        long tag = item.getUid();
        binding.checkBox.setTag(tag);
        // The rank is the 1-based adapter position, so the first row shows "1".
        binding.rankView.setText(String.valueOf(holder.getAdapterPosition() + 1));
        // With no seeded map, or an empty one, every box starts unselected; otherwise uids not in
        // the map are stored explicitly as false.
        if (selectedMap != null && selectedMap.size() > 0) {
            if (selectedMap.get(tag, false)) {
                binding.checkBox.setSelected(true);
            } else {
                binding.checkBox.setSelected(false);
                selectedMap.put(tag, false);
            }
        } else {
            binding.checkBox.setSelected(false);
        }

        binding.rootLayout.setOnClickListener((view) -> {
            // Once 10 are selected, tapping an unselected row only shows a toast, while tapping a
            // selected row can still deselect it.
            if (!binding.checkBox.isSelected() && selectedCount >= 10) {
                ToastUtils.show("最多只能选择10个用户");
            } else {
                // The count is changed from the state before the flip, e.g. a selected row at
                // count 10 goes to 9 and then becomes unselected.
                selectedCount = binding.checkBox.isSelected() ? selectedCount - 1 : selectedCount + 1;
                binding.checkBox.setSelected(!binding.checkBox.isSelected());
                // Storing the state lets a recycled row be restored correctly on the next bind.
                selectedMap.put(tag, binding.checkBox.isSelected());
                if (selectListener != null) {
                    // The listener expects a UserInfo, so the ranking entry's display fields are
                    // copied into a new one.
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUid(item.getUid());
                    userInfo.setErbanNo(item.getErbanNo());
                    userInfo.setAvatar(item.getAvatar());
                    userInfo.setGender(item.getGender());
                    userInfo.setNick(item.getNick());
                    userInfo.setUserLevelVo(item.getUserLevelVo());
                    userInfo.setUserHeadwear(item.getUserHeadwear());
                    userInfo.setUserGuestCard(item.getUserGuestCard());

                    selectListener.onSelectChanged(userInfo, binding.checkBox.isSelected());
                }
            }
        });
    }

    public void setSelectedUsers(@NonNull List<UserInfo> list) {
        // Existing containers are emptied and reused; if either one is missing, both are
        // recreated.
        if (selectedUids != null && selectedMap != null) {
            selectedUids.clear();
            selectedMap.clear();
        } else {
            selectedUids = new ArrayList<>();
            selectedMap = new LongSparseArray<>();
        }
        for (UserInfo userInfo : list) {
            selectedMap.put(userInfo.getUid(), true);
            selectedUids.add(userInfo.getUid());
        }
        // A uid listed twice is counted twice here but is a single entry in the map.
        selectedCount = list.size();
    }

    public interface OnSelectChangeListener {
        void onSelectChanged(UserInfo consortiaMember, boolean isSelected);
    }
}
