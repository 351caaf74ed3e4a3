/*
 * Fills ten fixed seat cells for choosing who receives a gift. Cell 0 is labelled 主 and, in leave
 * mode, shows the room owner's avatar once it has been fetched. The other cells show their adapter
 * position as a number, except the last, which is the all-mic option. Each cell looks up the seat
 * at its adapter position minus one and shows that member's avatar, highlighting it according to
 * selectedPosition; with the all-mic cell selected, every occupied seat but the current user's is
 * lit. Each bind also records the cell's centre and size into microPositions, so that list must be
 * set before binding.
 */
package com.dratavan.cutesound.avroom.gift;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanromex.giftpack.bean.MicroWHBean;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.PositionAvatarBaseBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import java.util.ArrayList;

/**
 * Items must be MicMemberInfo, because convert casts each one before binding.
 */
public class WheelMerberAdapter extends BaseQuickAdapter {
    private static String TAG = "WheelMerberAdapter";
    /**
     * The adapter position treated as selected; the value getItemCount()-1, which is 9, means all
     * mic seats.
     */
    private int selectedPosition;
    /**
     * The centre and size of each bound cell, indexed by adapter position. It must be non-null
     * before any item is bound.
     */
    public ArrayList<MicroWHBean> microPositions;

    protected WheelMerberAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindItem(holder, (MicMemberInfo) item);
    }

    protected void bindItem(BaseViewHolder holder, MicMemberInfo item) {
        // Measures after layout but before the first draw, when the view's bounds are known, and
        // removes itself so each bind records once. For example, a cell spanning x 100–200 and y
        // 0–80 stores centre (150, 40), width 100 and height 80.
        holder.itemView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {

                int x = (holder.itemView.getLeft() + holder.itemView.getRight()) / 2;
                int y = (holder.itemView.getTop() + holder.itemView.getBottom()) / 2;
                MicroWHBean microWHBean = new MicroWHBean(x, y);
                microWHBean.width = holder.itemView.getWidth();
                microWHBean.height = holder.itemView.getHeight();

                int pos = holder.getAdapterPosition();
                // Overwrites an existing slot, otherwise inserts at pos. ArrayList.add(pos, …)
                // throws when pos is greater than the size, so cells must be recorded in position
                // order.
                if (pos < microPositions.size()) {
                    microPositions.set(pos, microWHBean);
                } else {
                    microPositions.add(pos, microWHBean);
                }
                holder.itemView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });

        PositionAvatarBaseBinding micro = DataBindingUtil.bind(holder.getView(R.id.root));
        // The seat lookup uses adapter position minus one, so cell 0 asks for seat -1 and cell 9
        // for seat 8.
        RoomQueueInfo currentMicInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPositionIsGiftWheel(holder.getAdapterPosition() - 1);
        if (holder.getAdapterPosition() == 0) {
            //0号位为房主
            micro.tvMicNumber.setText("主");
        } else {
            micro.tvMicNumber.setText(holder.getAdapterPosition() + "");
        }
        if (AvRoomDataManager.get().isOpenBlind() && holder.getAdapterPosition() == 9) {
            //最后一个位置
            micro.tvMicNumber.setText("vip");
        }
        // The last cell hides the number, its badge, the avatar and the highlight, and shows the
        // all-mic label styled by whether selectedPosition points at it. The else branch shows
        // those views again because holders are recycled.
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            //显示全麦
            micro.tvAllMic.setVisibility(View.VISIBLE);
            micro.tvMicNumber.setVisibility(View.GONE);
            micro.micNumberBg.setVisibility(View.GONE);
            micro.ivAvatar.setVisibility(View.GONE);
            micro.ivHighlight.setVisibility(View.GONE);
            if (selectedPosition == getItemCount() - 1) {
                //显示全麦选中状态
                micro.tvAllMic.setBackgroundResource(R.drawable.room_ic_present_selected);
                micro.tvAllMic.setTextColor(Color.parseColor("#3DFFF2"));
            } else {
                //显示全麦未选中状态
                micro.tvAllMic.setBackgroundResource(R.drawable.gp_shape_quanmai);
                micro.tvAllMic.setTextColor(Color.parseColor("#D1D1D1"));
            }
        } else {
            micro.tvAllMic.setVisibility(View.GONE);
            micro.micNumberBg.setVisibility(View.VISIBLE);
            micro.tvMicNumber.setVisibility(View.VISIBLE);
            micro.ivAvatar.setVisibility(View.VISIBLE);
        }
        // The owner's user info is fetched asynchronously, and bindOwner runs after this method
        // has already returned. A failed fetch is only printed.
        if (AvRoomDataManager.get().isLeaveMode()) {
            //房主已离开模式,0号位是房主
            if (holder.getAdapterPosition() == 0) {
                //显示房主头像
                UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid())
                        .compose(RxHelper.handleSchedulers())
                        .subscribe(userInfo -> bindOwner(micro, holder, userInfo), Throwable::printStackTrace);
            }
        }
        // Cells with no seat info stop here, so their avatar and highlight are not set below.
        if (currentMicInfo == null) {
            //没有麦位信息
            return;
        }

        if (currentMicInfo.mChatRoomMember != null) {
            //麦位上有人
            ImageLoadUtils.loadAvatar(micro.ivAvatar, currentMicInfo.mChatRoomMember.getAvatar());
            //全麦选中时，除自己外的麦位高亮
            if (selectedPosition == getItemCount() - 1) {
                // With all-mic selected, every occupied seat whose account differs from the
                // current uid is lit, and the user's own seat is lit only if it is also the
                // selected cell. For example, with selectedPosition 9, seats held by uids 11 and
                // 22, and current uid 22, seat 11 is lit and seat 22 is not.
                if (NumberUtils.parseLong(currentMicInfo.mChatRoomMember.getAccount()) != AuthModel.get().getCurrentUid()) {
                    setSeatHighlight(micro, true);
                } else {
                    if (selectedPosition == holder.getAdapterPosition()) {
                        //麦位选中
                        setSeatHighlight(micro, true);
                    } else {
                        //麦位取消选中
                        setSeatHighlight(micro, false);
                    }
                }
            } else {
                if (selectedPosition == holder.getAdapterPosition()) {
                    //麦位选中
                    setSeatHighlight(micro, true);
                } else {
                    //麦位取消选中
                    setSeatHighlight(micro, false);
                }
            }
        } else {
            //麦位上没人，取消高亮
            setSeatHighlight(micro, false);
            micro.ivAvatar.setImageResource(R.drawable.room_ic_gift_seat);
        }
    }

    /**
     * Applies the same highlight rule as occupied seats, comparing the fetched owner's uid with
     * the current user and showing the owner's avatar.
     */
    private void bindOwner(PositionAvatarBaseBinding micro, BaseViewHolder holder, UserInfo userInfo) throws Exception {
        micro.ivAvatar.setVisibility(View.VISIBLE);
        ImageLoadUtils.loadAvatar(micro.ivAvatar, userInfo.getAvatar());
        //全麦选中时，房主不是自己则高亮
        if (selectedPosition == getItemCount() - 1) {
            if (userInfo.getUid() != AuthModel.get().getCurrentUid()) {
                setSeatHighlight(micro, true);
            } else {
                if (selectedPosition == holder.getAdapterPosition()) {
                    //麦位选中
                    setSeatHighlight(micro, true);
                } else {
                    //麦位取消选中
                    setSeatHighlight(micro, false);
                }
            }
        } else {
            if (selectedPosition == holder.getAdapterPosition()) {
                //麦位选中
                setSeatHighlight(micro, true);
            } else {
                //麦位取消选中
                setSeatHighlight(micro, false);
            }
        }
    }

    /**
     * The highlight ring, number badge shape and number colour change together.
     */
    private void setSeatHighlight(PositionAvatarBaseBinding micro, boolean isHighlight) {
        if (isHighlight) {
            micro.ivHighlight.setVisibility(View.VISIBLE);
            micro.micNumberBg.setBackgroundResource(R.drawable.gp_tv_shape_micro_num);
            micro.tvMicNumber.setTextColor(Color.parseColor("#333333"));
        } else {
            micro.ivHighlight.setVisibility(View.GONE);
            micro.micNumberBg.setBackgroundResource(R.drawable.gp_tv_shape_micro_num_normal);
            micro.tvMicNumber.setTextColor(Color.parseColor("#B6B6B6"));
        }
    }


    /**
     * Fixed at ten cells whatever the data holds; the last index, 9, is the all-mic cell.
     */
    @Override
    public int getItemCount() {
        return 10;
    }
}
