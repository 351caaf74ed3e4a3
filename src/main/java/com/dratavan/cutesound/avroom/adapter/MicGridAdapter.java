/*
 * Lays out a room's mic seats as a five-column grid. initRecyclerView installs a GridLayoutManager
 * whose span lookup gives adapter position 0 a full-width header row, then attaches this adapter.
 * Each adapter position maps to mic position minus one, so seats start at mic position 0. Binding
 * fetches the queue entry for that mic position from AvRoomDataManager and hands it to the holder.
 * The holder colours the nickname strip by seat and, while the room's dating state is 3 or 4,
 * rewrites the label with the seat's choice status.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;

/**
 * <p> 麦位adapter </p>
 */
public class MicGridAdapter extends RoomMicAdapter {

    /**
     * Shared by every cell and reassigned on each bind: position 0 gets the header params, every
     * other position gets the seat params.
     */
    private ViewGroup.LayoutParams bossLayoutParams, headerLayoutParams;

    public MicGridAdapter() {
        // Seat width is three quarters of a quarter of the screen width, so a 1080 px screen gives
        // 202 px; the height is that width plus 20 dp.
        final int i = (int) (ScreenUtil.screenWidth * 0.25 * 0.75);
        bossLayoutParams = new ViewGroup.LayoutParams(i, i + ScreenUtil.dip2px(20));
        headerLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 5);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 5;
                } else {
                    // Positions 2 and 6 take two spans, so positions 1–4 fill one row (1+2+1+1 =
                    // 5) and positions 5–8 fill the next, holding seat indexes 0–3 and 4–7.
                    return (position == 2 || position == 6) ? 2 : 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater from = LayoutInflater.from(parent.getContext());
        // View type 1, used only for position 0, inflates the boss layout with a VipHolder; every
        // other position gets the mic layout and this file's MicViewHolder.
        View item = from.inflate(viewType == 1 ? R.layout.item_boss_micro : R.layout.list_item_cp_micro, parent, false);
        return viewType == 1 ? new VipHolder(item) : new MicViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AvRoomDataManager manager = AvRoomDataManager.get();
        final RoomQueueInfo roomQueueInfo = manager.getRoomQueueMemberInfoByMicPosition(position - 1);
        holder.itemView.setLayoutParams(position == 0 ? headerLayoutParams : bossLayoutParams);
        // On a null queue entry only the layout params are refreshed, and the recycled view keeps
        // what it showed before.
        if (roomQueueInfo == null)
            return;

        RoomMicAdapter.MicViewHolder holders = (RoomMicAdapter.MicViewHolder) holder;
        holders.bind(roomQueueInfo, position - 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 0;
    }

    class MicViewHolder extends CharmHolder {

        private ImageView vipIcon;
        LinearLayout nickLayout;

        MicViewHolder(View itemView) {
            super(itemView);
            vipIcon = itemView.findViewById(R.id.iv_vip);
            nickLayout = (LinearLayout) itemView.findViewById(R.id.ll_nick);
        }

        @Override
        public void reset() {
            super.reset();
        }

        @Override
        void bind(RoomQueueInfo roomQueueInfo, int realPos) {
            super.bind(roomQueueInfo, realPos);
            RoomMicInfo micInfo = roomQueueInfo.mRoomMicInfo;
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo == null || micInfo == null) {
                return;
            }

            // The VIP icon needs both a VIP mic and a member seated on it.
            if (micInfo.isVip() && roomQueueInfo.mChatRoomMember != null) {
                vipIcon.setVisibility(View.VISIBLE);
            } else {
                vipIcon.setVisibility(View.GONE);
            }
            // Indexes 0, 1, 4 and 5 get the girl background and 2, 3, 6 and 7 the boy one, so each
            // row has two girl cells followed by two boy cells; any other index keeps its current
            // background.
            if (isBoySeat(realPos)) {
                nickLayout.setBackgroundResource(R.drawable.shape_bg_mic_boy);
            } else if (isGirlSeat(realPos)) {
                nickLayout.setBackgroundResource(R.drawable.shape_bg_mic_girl);
            }

            if (roomQueueInfo.mChatRoomMember == null) {
                nickText.setText("未上座");
                return;
            }

            // 选择进行中
            if (roomInfo.getDatingState() == 3) {
                // A value of 0 greys the strip and 1 paints it orange, while 2 changes only the
                // text and keeps the seat colour set above.
                if (micInfo.getIsChosen() == 0) {
                    nickLayout.setBackgroundResource(R.drawable.shape_a2a2a2);
                    nickText.setText("未选择");
                } else if (micInfo.getIsChosen() == 1) {
                    nickLayout.setBackgroundResource(R.drawable.shape_ff9010);
                    nickText.setText("已选择");
                } else if (micInfo.getIsChosen() == 2) {
                    nickText.setText("选择中");
                }
            // 显示所选的麦位
            } else if (roomInfo.getDatingState() == 4) {
                // In state 4 both 0 and 2 read as not chosen. A chosen seat keeps its seat colour
                // and shows its target seat counted from 1, so relation mic position 2 gives "选3".
                if (micInfo.getIsChosen() == 0 || micInfo.getIsChosen() == 2) {
                    nickLayout.setBackgroundResource(R.drawable.shape_a2a2a2);
                    nickText.setText("未选择");
                } else if (micInfo.getIsChosen() == 1) {
                    nickText.setText("选" + (micInfo.getRelationMicPosition() + 1));
                }
            }
        }

        private boolean isBoySeat(int pos) {
            return pos == 2
                    || pos == 3
                    || pos == 6
                    || pos == 7;
        }

        private boolean isGirlSeat(int pos) {
            return pos == 0
                    || pos == 1
                    || pos == 4
                    || pos == 5;
        }
    }
}
