/*
 * Binds searched users into rows with avatar, headwear, name tags, levels and ID, and routes taps
 * to a room, a personal page or, in share mode, the activity's listener. Online state comes first
 * from the JSON in each user's extendMap, filled by SearchActivity's display-info request, and
 * otherwise from the user's in-room info. The list is replaced whole through setUserInfoList, and
 * the caller must call notifyDataSetChanged afterwards.
 */
package com.dratavan.cutesound.ui.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.netease.nim.uikit.business.bean.IMUserInfo;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.bean.UserInRoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    private Context mContext;
    private List<UserInfo> userInfoList;
    /**
     * When true, row taps go to onSendClickListener instead of the personal page, so the listener
     * must be set before rows are tapped.
     */
    private boolean isShare;
    private OnSendClickListener onSendClickListener;

    public void setShare(boolean share) {
        isShare = share;
    }

    public void setOnSendClickListener(OnSendClickListener onSendClickListener) {
        this.onSendClickListener = onSendClickListener;
    }

    public SearchAdapter(Context context, List<UserInfo> data) {
        mContext = context;
        userInfoList = data;

    }

    /**
     * Only swaps the reference; the caller must notify the change itself.
     */
    public void setUserInfoList(List<UserInfo> userInfoList) {
        this.userInfoList = userInfoList;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, as right after construction with null data.
        return null != userInfoList ? userInfoList.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.list_item_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UserInfo bean = userInfoList.get(position);
        holder.tagAvatar.setAvatar(bean.getAvatar());
        // Views toggled per row are reset on each bind because holders are reused for other users.
        holder.ivOnLine.setVisibility(View.GONE);
        HeadWearInfo headWearInfo = bean.getUserHeadwear();
        if (headWearInfo != null) {
            holder.tagAvatar.setHeadWear(headWearInfo);
        } else {
            holder.tagAvatar.setHeadWear(null);
        }
        final IMUserInfo userInfo;
        final UserInRoomInfo userInRoom = bean.getUserInRoom();
        String extendMap = bean.getExtendMap();
        // A non-empty extendMap holds a JSON object keyed by this user's uid; its value is parsed
        // into IMUserInfo and onlineType picks the marker: 3 marks the avatar as in a room, 2
        // shows the online icon, other values keep the not-in-room state set first.
        if (extendMap != null && !extendMap.isEmpty()) {
            holder.tagAvatar.setOnline(false, bean.getGender() == 2, bean.getOnline() == 1);
            String content = JSON.parseObject(extendMap).getString(String.valueOf(bean.getUid()));
            userInfo = new Gson().fromJson(content, IMUserInfo.class);
            if (userInfo.getOnlineType() == 3) {
                boolean isFemale = bean.getGender() == 2;
                boolean online = bean.getOnline() == 1;
                holder.tagAvatar.setOnline(true, isFemale, online);
            } else if (userInfo.getOnlineType() == 2) {
                holder.ivOnLine.setVisibility(View.VISIBLE);
            }
        } else if (userInRoom != null) {
            // Without display info, the in-room flag needs both room info and getFollowInRoom to
            // be true.
            boolean inRoom = userInRoom != null && bean.getFollowInRoom();
            boolean isFemale = bean.getGender() == 2;
            boolean online = bean.getOnline() == 1;
            holder.tagAvatar.setOnline(inRoom, isFemale, online);
            userInfo = null;
        } else {
            boolean isFemale = bean.getGender() == 2;
            boolean online = bean.getOnline() == 1;
            holder.tagAvatar.setOnline(false,isFemale,online);
            userInfo=null;
        }
        holder.tagsView.setUserName(bean.getNick(), mContext.getResources().getColor(R.color.color_white))
                .setGender(bean.getGender());
        holder.tagsView.setUserNameplate(bean.getNameplateUrl(), bean.getNameplateText());
        UserLevelVo vo = bean.getUserLevelVo();
        if (vo != null) {
            holder.tagsView.setWealth(vo.getWeathLarge())
                    .setCharm(vo.getCharmLarge());
        }

        // With display info, onlineType 3 plus room info opens that room and anything else opens
        // the personal page; without it, missing room info or a room uid of 0 opens the personal
        // page, otherwise the room.
        holder.tagAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo != null) {
                    if (userInfo.getOnlineType() == 3 && userInRoom != null) {
                        AVRoomActivity.start(mContext, userInRoom.getUid(), 1, 3);
                    } else {
                        Navigator.openPersonalHome(mContext, bean.getUid());
                    }
                } else {
                    if (userInRoom == null || userInRoom.getUid() == 0) {
                        Navigator.openPersonalHome(mContext, bean.getUid());
                    } else {
                        AVRoomActivity.start(mContext, userInRoom.getUid(), 1, 3);
                    }
                }
            }
        });

        String erbanId = bean.getErbanNo() + "";
        if (!TextUtils.isEmpty(erbanId)) {
            holder.userDesc.setVisibility(View.VISIBLE);
            holder.userDesc.setText("ID:" + erbanId);
        } else {
            holder.userDesc.setVisibility(View.GONE);
        }
        // The go-home icon opens the room keyed by this user's own uid, not by userInRoom's uid.
        holder.ivGoHome.setOnClickListener(v -> {
            AVRoomActivity.start(mContext, bean.getUid(), 1, 3);
            StatisticManager.Instance().onEvent("Btn_Home_SearchGo", "首页-搜索-去TA房");
        });
        holder.container.setOnClickListener(v -> {
            // In share mode the tapped user goes to the activity's listener, which opens the
            // confirm dialog; otherwise the row opens the personal page.
            if (isShare){
                onSendClickListener.onClick(bean);
            }else {
                Navigator.openPersonalHome(mContext,bean.getUid());
                StatisticManager.Instance().onEvent("Btn_Home_SearchData", "首页-搜索-他人资料");
            }
        });
        // The pretty-number badge is set both ways so a reused holder does not keep the previous
        // user's badge.
        if (bean.isHasPrettyErbanNo()){
            holder.ivBeautiful.setVisibility(View.VISIBLE);
        }else {
            holder.ivBeautiful.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View container;
        AvatarView tagAvatar;
        TagsView tagsView;
        TextView userDesc;
        ImageView ivGoHome;
        ImageView ivOnLine;
        ImageView ivBeautiful;//靓号

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            tagAvatar = itemView.findViewById(R.id.avatar_view);
            tagsView = itemView.findViewById(R.id.tags_view);
            userDesc = itemView.findViewById(R.id.tv_user_desc);
            ivGoHome = itemView.findViewById(R.id.iv_go_home);
            ivOnLine = itemView.findViewById(R.id.iv_on_line);
            ivBeautiful=itemView.findViewById(R.id.iv_beautiful);
        }
    }

    public interface OnSendClickListener{
        void onClick(UserInfo userInfo);
    }
}
