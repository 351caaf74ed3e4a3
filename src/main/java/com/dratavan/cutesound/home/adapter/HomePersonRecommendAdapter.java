/*
 * A multi-type adapter in which each FunRoomGroup row carries several rooms bound into fixed
 * sub-views of one layout. convert stores the item view's context in the context field, and all
 * later helpers depend on it. bindRecommendItem dispatches on the view type to bindRoomList, which
 * walks the room list and calls bindRoomView with the index. That method picks the sub-view slot
 * for the type and index, then shows online count, cover, an ellipsized title and, for type 1, a
 * coloured room-tag label. The constructor passes null data, so rows arrive later through the base
 * class's data setters.
 */
package com.dratavan.cutesound.home.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.home.funroom.FunRoomGroup;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.utils.TextEllipsizer;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

import java.util.List;

public class HomePersonRecommendAdapter extends BaseMultiItemQuickAdapter<FunRoomGroup, BaseViewHolder> {

    /**
     * Overwritten for every slot bound, so it only refers to the last animation created.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Assigned on each convert; onRoomClick and setRoomTag read it, so they rely on a bind having
     * happened first.
     */
    private Context context;

    protected HomePersonRecommendAdapter() {
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FunRoomGroup item) {
        // The context must be set before bindRecommendItem runs, because bindRoomView uses it
        // immediately for drawables and image loading.
        context = helper.itemView.getContext();
        bindRecommendItem(helper, item);
    }

    protected void bindRecommendItem(BaseViewHolder helper, final FunRoomGroup funRoomGroup) {
        // View types other than 1 and 2 bind nothing, so such rows keep their layout defaults.
        switch (helper.getItemViewType()) {
            case 1:
                bindRoomList(1, helper, funRoomGroup.getRooms());
                break;
            case 2:
                bindRoomList(2, helper, funRoomGroup.getRooms());
                break;
        }
    }

    private void bindRoomList(int type, BaseViewHolder helper, List<FunRoomInfo> funRoomInfos) {
        // A null room list binds nothing; null entries are skipped and leave their slot with its
        // previous content.
        if (funRoomInfos == null) {
            return;
        }
        // For type 1, every index maps to the same slot, so the last non-null room wins. With
        // three rooms, the slot ends up showing the room at index 2.
        for (int i = 0; i < funRoomInfos.size(); i++) {
            if (funRoomInfos.get(i) != null) {
                bindRoomView(type, helper, funRoomInfos.get(i), i);
            }
        }
    }

    private void bindRoomView(int type, BaseViewHolder helper, final FunRoomInfo funRoomInfo, int index) {
        if (funRoomInfo == null){
            return;
        }
        View layoutView = null;
        switch (type) {
            case 1:
                layoutView = helper.getView(R.id.item_person_radio_view_1);
                break;
            case 2:
                // Type 2 has only two slots; index 2 and later leave layoutView null and return
                // below.
                if (index == 0) {
                    layoutView = helper.getView(R.id.item_person_radio_view_2);
                } else if (index == 1) {
                    layoutView = helper.getView(R.id.item_person_radio_view_3);
                }
                break;
        }
        if (layoutView == null) {
            return;
        }
        ImageView live = layoutView.findViewById(R.id.live);
        RoundedImageView homeItemImage =  layoutView.findViewById(R.id.iv_room_avatar);
        CircleImageView roomManagerImage = layoutView.findViewById(R.id.iv_user_head);
        LinearLayout roomTypeTag = layoutView.findViewById(R.id.ll_room_type_tag);
        TextView roomTypeTagText = layoutView.findViewById(R.id.tv_room_type_tag);
        TextView userNameText = layoutView.findViewById(R.id.tv_user_name);
        TextView talkTagText = layoutView.findViewById(R.id.tiem_game_tag);
        // Each bind fetches a fresh drawable, starts it and sets it to repeat, then shows it in
        // the live view.
        animationDrawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.anim_recommend_live);
        animationDrawable.start();
        animationDrawable.setOneShot(false);
        live.setImageDrawable( animationDrawable);
        // Only type 1 replaces the tag background; type 2 keeps the layout's own.
        if (1 == type){
            roomTypeTag.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_item_radioview_tag));
        }
        // This adapter shows the online count, where the other room adapters show heat.
        roomTypeTagText.setText(String.valueOf(funRoomInfo.getOnlineNum()));
        if (!TextUtils.isEmpty(funRoomInfo.getAvatar())) {
            ImageLoadUtils.loadKtvRoundBackground(context, funRoomInfo.getAvatar(), homeItemImage);
        } else {
            homeItemImage.setImageResource(R.drawable.default_cover);
        }
        roomManagerImage.setVisibility(View.GONE);

        String title = funRoomInfo.getTitle();
        // Type 1 titles are passed to TextEllipsizer with a limit of 20 and type 2 titles with 16.
        // The placeholder check below runs on the ellipsized result, not on the raw title.
        String setTitle =  1 == type ?  TextEllipsizer.ellipsize(title, 20)
                :  TextEllipsizer.ellipsize(title, 16);
        if(1 == type){
            // Only type 1 sets the text size explicitly; type 2 uses the size from the layout.
            userNameText.setTextSize(12f);
        }
        if (!TextUtils.isEmpty(setTitle)) {
            userNameText.setText(setTitle);
        } else {
            userNameText.setText("虚位以待");
        }
        // Type 2 hides the tag label; type 1 fills it through setRoomTag.
        if(2 == type){
            talkTagText.setVisibility(View.GONE);
        }else {
            setRoomTag(talkTagText,funRoomInfo);
        }

        layoutView.setOnClickListener((view) -> {
            onRoomClick(funRoomInfo,view);
        });
    }

    private void onRoomClick(FunRoomInfo fun,View view) {
        // A uid of 0 or below ignores the click. This adapter opens the room without a des, unlike
        // the other room adapters.
        if (fun.getUid() > 0) {
            AVRoomActivity.start(context, fun.getUid(), 2, 10);
            StatisticManager.Instance().onEvent("Page_Home_FunRoom",
                    "首页-推荐房间");
        }
    }

    private void setRoomTag(TextView talkTagText, FunRoomInfo item) {
        // A null tag returns without touching the label, while an empty tag becomes "娱乐" and takes
        // color_ff9beb.
        String talkTag = item.getRoomTag();
        int color = 0;
        if (null != talkTag) {
            if (TextUtils.isEmpty(talkTag)) {
                talkTag = "娱乐";
            }
            // Tags are grouped onto shared colours. Any unlisted tag falls to the default
            // color_5ddbff, the same colour as "电台" and "点唱".
            switch (talkTag) {
                case "女神":
                case "音乐":
                case "娱乐":
                case "交友":
                case "相亲":
                    color = context.getResources().getColor(R.color.color_ff9beb);
                    break;
                case "电台":
                case "点唱":
                    color = context.getResources().getColor(R.color.color_5ddbff);
                    break;
                case "连麦睡":
                case "男神":
                case "聊天":
                    color = context.getResources().getColor(R.color.color_927dff);
                    break;
                case "吃鸡":
                case "真心话":
                    color = context.getResources().getColor(R.color.color_ff9979);
                    break;
                case "游戏":
                    color = context.getResources().getColor(R.color.color_61afff);
                    break;
                case "王者":
                    color = context.getResources().getColor(R.color.color_roomtag_win);
                    break;
                case "处CP":
                    color = context.getResources().getColor(R.color.color_roomtag_cp);
                    break;
                default:
                    color = context.getResources().getColor(R.color.color_5ddbff);

            }
            talkTagText.setText(talkTag);
            talkTagText.setTextColor(color);
        }
    }
}
