/*
 * Binds one seat of a PK team grid: an empty seat shows only a coloured "add" placeholder, and a
 * filled seat shows the member's nickname and avatar. Tapping the avatar posts a user-info request
 * on RxBus. The remove button ("X") appears only when mode is 0, editable is true and the seat
 * holds someone other than the logged-in user. Taps on the close, add and avatar views are
 * registered as child clicks, so the host handles them.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.PkTeamJoinBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.room.bean.PkTeamUserInfo;
import com.dratavan.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.dratavan.xchat_android_library.rxbus.RxBus;

public class PkTeamItemAdapter extends BaseAdapter{
    /**
     * 队伍方
     */
    int teamSide;
    /**
     * 0 is the idle state, in which members may be removed; any other value hides the remove
     * button on every seat.
     */
    int mode;
    boolean editable;

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // The holder must be a BindingViewHolder, or this cast throws ClassCastException.
        bindTeamUser((BindingViewHolder) holder, (PkTeamUserInfo) item);
    }

    @Override
    protected void convert(BindingViewHolder holder, Object item) {
        bindTeamUser(holder, (PkTeamUserInfo) item);
    }

    public PkTeamItemAdapter(int layoutResId, int viewType, int teamSide, int mode, boolean editable) {
        super(layoutResId, viewType);
        this.teamSide = teamSide;
        this.mode = mode;
        this.editable = editable;
    }

    protected void bindTeamUser(BindingViewHolder holder, PkTeamUserInfo userInfo){
        // Runs BaseAdapter's own binding before the PK-specific views are set up.
        super.convert(holder, userInfo);

        //子控件点击事件
        holder.addOnClickListener(R.id.iv_join_team_close);
        holder.addOnClickListener(R.id.iv_join_team_add);
        holder.addOnClickListener(R.id.iv_join_team_avatar);


        PkTeamJoinBinding binding = (PkTeamJoinBinding) holder.getBinding();
        // Side 0 gets the red add icon and any other side the blue one; this is set even on filled
        // seats, where the icon is then hidden.
        if(teamSide == 0){
            ImageLoadUtils.loadImage(mContext,R.drawable.ic_pk_join_team_red_add,binding.ivJoinTeamAdd);
        }else{
            ImageLoadUtils.loadImage(mContext,R.drawable.ic_pk_join_team_blue_add,binding.ivJoinTeamAdd);
        }

        //空的位置
        if(userInfo.getPkUserInfo() == null){

            //不需要显示X
            binding.ivJoinTeamClose.setVisibility(View.GONE);
            //不需要显示头像
            binding.ivJoinTeamAvatar.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the nickname's space, so empty and filled seats
            // keep the same height.
            binding.tvNick.setVisibility(View.INVISIBLE);
            //显示add占位
            binding.ivJoinTeamAdd.setVisibility(View.VISIBLE);
        }else {
            //隐藏add占位
            binding.ivJoinTeamAdd.setVisibility(View.INVISIBLE);
            binding.tvNick.setVisibility(View.VISIBLE);
            binding.tvNick.setText(userInfo.getPkUserInfo().getNick());
            //显示头像
            binding.ivJoinTeamAvatar.setVisibility(View.VISIBLE);
            binding.ivJoinTeamAvatar.setAvatar(userInfo.getPkUserInfo().getAvatar());

            binding.ivJoinTeamAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The uid is sent as a string together with the fixed second argument -2, and
                    // is read when the tap happens.
                    RxBus.get().post(new ShowUserInfoDialog(String.valueOf(userInfo.getPkUserInfo().getUid()),-2));
                }
            });

            //空闲
            if(mode == 0){
                //编辑模式
                if(editable){
                    //自己不用显示
                    if(userInfo.getPkUserInfo().getUid() == AuthModel.get().getCurrentUid()){
                        // Members cannot remove themselves, so the current user's own seat never
                        // shows the X.
                        binding.ivJoinTeamClose.setVisibility(View.GONE);
                    }else{
                        binding.ivJoinTeamClose.setVisibility(View.VISIBLE);
                    }
                }else{
                    //点击不能移除
                    binding.ivJoinTeamClose.setVisibility(View.GONE);
                }
            }else{
                //pk模式下不能移除
                binding.ivJoinTeamClose.setVisibility(View.GONE);
            }
        }
    }

}
