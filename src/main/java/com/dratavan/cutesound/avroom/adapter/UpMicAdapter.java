/*
 * Renders the fixed grid of mic seats a user can pick to go up to: 9 cells when a leading host
 * slot exists, 8 otherwise. Each adapter position is turned into a mic position, shifted down by
 * one when the host slot exists so that the host seat is -1. Seat state is read at bind time from
 * AvRoomDataManager's queue. Empty seats report their mic position to OnUpMicClickListener when
 * tapped. Occupied seats show the member's nickname and avatar and have their click handlers
 * removed.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

public class UpMicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * When true, adapter position 0 is the host seat. It spans 4 grid columns, maps to mic
     * position -1, and adds one item to the count.
     */
    private boolean hasLeadingSlot;
    /**
     * May be null, in which case taps on empty seats do nothing.
     */
    OnUpMicClickListener listener;

    public void setListener(OnUpMicClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives a mic position, not an adapter position, so an empty host seat outside leave mode
     * reports -1.
     */
    public interface OnUpMicClickListener {
        void onUpMicBtnClick(int micPosition);
    }

    /**
     * @param hasLeadingSlot 是否有主持麦位
     */
    public UpMicAdapter(boolean hasLeadingSlot) {
        this.hasLeadingSlot = hasLeadingSlot;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed only if a GridLayoutManager is already set when the adapter
        // attaches; otherwise every cell keeps the layout manager's default span.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example: with the host slot, position 0 takes 4 spans and positions 1 to 8
                    // take 1 each. Without it, every position takes 1 span.
                    if (position ==0&&hasLeadingSlot) {
                        return 4;
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_card_up_mic, parent, false);
        return new MicViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int realPosition) {
        MicViewHolder micViewHolder = (MicViewHolder) holder;
        // Example: with the host slot, adapter position 0 maps to mic -1 and position 3 maps to
        // mic 2. Without it, position 3 maps to mic 3.
        int micPosition;
        if (hasLeadingSlot) {
            //有主持人麦位
            micPosition = realPosition - 1;
        } else {
            //没有有主持人麦位
            micPosition = realPosition;
        }
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
        // Both branches show micPosition + 1. With the host slot, mic 0 at adapter position 1
        // shows "1" and the host shows "0". Without it, mic 0 at position 0 also shows "1".
        if(hasLeadingSlot){
            micViewHolder.positionText.setText(""+realPosition);
        }else {
            micViewHolder.positionText.setText(""+(realPosition+1));
        }

        // Both margins are reset before setting one because holders are recycled and would
        // otherwise keep a previous seat's margin. Mics 1 and 5 get an 18dp right margin and mics
        // 2 and 6 an 18dp left margin, adding space between those neighbours.
        if (AvRoomDataManager.get().isOpenBlind()) {
            //适配竖向麦位边距
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // This cast requires the list to use GridLayoutManager; any other layout manager's
            // params would throw here.
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) layoutParams;
            params.leftMargin = 0;
            params.rightMargin = 0;
            if (micPosition == 1 || micPosition == 5) {
                params.rightMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 18);
            } else if (micPosition == 2 || micPosition == 6) {
                params.leftMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 18);
            }
            holder.itemView.setLayoutParams(params);
        }

        // With no queue entry for this mic position, nothing below the margin step is updated for
        // this cell.
        if (roomQueueInfo == null) {
            return;
        }
        // Mics 2, 3, 6 and 7 get the boy background and mics 0, 1, 4 and 5 the girl one. The host
        // seat (-1) matches neither, so its background is not set here.
        if (isBoyPosition(micPosition)) {
            micViewHolder.nickText.setBackgroundResource(R.drawable.shape_bg_mic_boy);
        } else if (isGirlPosition(micPosition)) {
            micViewHolder.nickText.setBackgroundResource(R.drawable.shape_bg_mic_girl);
        }
        if (roomQueueInfo.mChatRoomMember == null) {
            //空麦
            final boolean leaveMode = AvRoomDataManager.get().isLeaveMode();
            // An empty host seat in leave mode shows the room owner's avatar. The avatar is
            // fetched asynchronously and any error is ignored. Position and nick visibility are
            // not touched in this branch.
            if (leaveMode && micPosition == -1 && hasLeadingSlot) {
                // 离开模式 设置房主头像和Icon
                micViewHolder.avatarCover.setVisibility(View.VISIBLE);
                micViewHolder.micIcon.setImageResource(R.drawable.room_ic_mic_unable);
                UserModel.get().requestUserInfo(AvRoomDataManager.get().getRoomUid())
                        .subscribe((userInfo) -> loadHolderAvatar(holder, userInfo), throwable -> { });
            } else {
                //没有人上麦
                micViewHolder.nickText.setText("未上座");
                // In blind mode the up-mic icon and the placeholder label replace the seat number.
                // The host seat hides the label as well.
                if (AvRoomDataManager.get().isOpenBlind()) {
                    //盲盒将麦位序号隐藏
                    micViewHolder.micIcon.setVisibility(View.VISIBLE);
                    micViewHolder.positionText.setVisibility(View.GONE);
                    micViewHolder.nickText.setVisibility(View.VISIBLE);
                    if (micPosition == -1) {
                        micViewHolder.nickText.setVisibility(View.GONE);
                    }
                } else {
                    micViewHolder.micIcon.setVisibility(View.GONE);
                    micViewHolder.positionText.setVisibility(View.VISIBLE);
                    micViewHolder.nickText.setVisibility(View.GONE);
                }
                micViewHolder.micIcon.setImageResource(R.drawable.room_ic_up_mic);
                micViewHolder.avatarCover.setVisibility(View.GONE);
                //点击事件
                int clickPosition=micPosition;
               micViewHolder.micIcon.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       if (listener != null) {
                           listener.onUpMicBtnClick(clickPosition);

                       }
                   }
               });
                micViewHolder.positionText.setOnClickListener(v->notifyUpMicClick(clickPosition,v));
            }
        } else {
            // Clearing both click listeners stops a recycled holder that now shows an occupied
            // seat from still reporting an up-mic click.
            micViewHolder.nickText.setText(roomQueueInfo.mChatRoomMember.getNick());
            micViewHolder.nickText.setVisibility(View.VISIBLE);
            micViewHolder.positionText.setVisibility(View.GONE);
            micViewHolder.micIcon.setOnClickListener(null);
            micViewHolder.positionText.setOnClickListener(null);
            micViewHolder.micIcon.setImageResource(R.drawable.room_ic_mic_unable);
            micViewHolder.avatarCover.setVisibility(View.VISIBLE);
            //加载头像
            ImageLoadUtils.loadAvatar(micViewHolder.avatarCover, roomQueueInfo.mChatRoomMember.getAvatar());
        }
    }

    /**
     * Declared with throws Exception to match the RxJava Consumer signature used by the subscribe
     * call above.
     */
    private static void loadHolderAvatar(RecyclerView.ViewHolder holder, UserInfo userInfo) throws Exception {
        ImageLoadUtils.loadAvatar(((MicViewHolder) holder).avatarCover, userInfo.getAvatar());
    }

    private void notifyUpMicClick(int micPosition, View view) {
        if (listener != null) {
            listener.onUpMicBtnClick(micPosition);
        }
    }

    @Override
    public int getItemCount() {
        // Eight regular seats (mic 0 to 7) plus the optional host seat.
        return hasLeadingSlot ? 9 : 8;
    }

    public class MicViewHolder extends RecyclerView.ViewHolder {
        private ImageView micIcon;
        private TextView positionText;
        private TextView nickText;
        private ImageView avatarCover;

        public MicViewHolder(View itemView) {
            super(itemView);
            micIcon = itemView.findViewById(R.id.iv_mic);
            avatarCover = itemView.findViewById(R.id.cover);
            positionText = itemView.findViewById(R.id.tv_pos);
            nickText = itemView.findViewById(R.id.tv_nick);
        }
    }

    private boolean isBoyPosition(int micPosition) {
        if (micPosition == 2 || micPosition == 3 || micPosition == 6 || micPosition == 7) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isGirlPosition(int micPosition) {
        if (micPosition == 0 || micPosition == 1 || micPosition == 4 || micPosition == 5) {
            return true;
        } else {
            return false;
        }
    }

}
