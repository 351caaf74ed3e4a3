/*
 * Binds FunRoomInfo rooms into item_home_room_more rows and opens the tapped room. convert
 * delegates to bindRoomItem, which shows heat as text, loads the cover with a size argument of
 * 220, falls back to a placeholder title, loads the tag picture through Glide, and attaches a
 * click listener capturing the room. onRoomClick starts AVRoomActivity and records a home-page
 * statistics event only for a positive uid.
 */
package com.dratavan.cutesound.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.support.glide.GlideApp;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

public class HomeMoreRoomAdapter extends BaseQuickAdapter<FunRoomInfo, BaseViewHolder> {


    public HomeMoreRoomAdapter() {
        super(R.layout.item_home_room_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, FunRoomInfo item) {
        bindRoomItem(helper, item);
    }

    protected void bindRoomItem(BaseViewHolder helper, final FunRoomInfo funRoomInfo) {
        // Null items are skipped without resetting the row's views.
        if (funRoomInfo == null){
            return;
        }
        ImageView live = (ImageView) helper.getView(R.id.live);
        RoundedImageView homeItemImage = (RoundedImageView) helper.getView(R.id.iv_room_avatar);
        LinearLayout roomTypeTag = (LinearLayout) helper.getView(R.id.ll_room_type_tag);
        TextView roomTypeTagText = (TextView) helper.getView(R.id.tv_room_type_tag);
        TextView userNameText = (TextView) helper.getView(R.id.tv_room_title);
        roomTypeTagText.setText(String.valueOf(funRoomInfo.getHeat()));
        // An empty avatar falls back to default_cover, so the image is reset on every non-null
        // bind.
        if (!TextUtils.isEmpty(funRoomInfo.getAvatar())) {
            ImageLoadUtils.loadImageSize(mContext, funRoomInfo.getAvatar(), homeItemImage, 220);
        } else {
            homeItemImage.setImageResource(R.drawable.default_cover);
        }

        String title = funRoomInfo.getTitle();
        // TextUtils.isEmpty treats null and "" alike, so both show the placeholder title.
        if (!TextUtils.isEmpty(title)) {
            userNameText.setText(title);
        } else {
            userNameText.setText("虚位以待");
        }
        ImageView gameTagImage = (ImageView) helper.getView(R.id.item_game_tag);
        // The tag picture is loaded even when its URL is empty.
        GlideApp.with(mContext).load(funRoomInfo.getTagPict()).into(gameTagImage);


        // The lambda captures this bind's funRoomInfo; rebinding the row installs a new listener
        // for the new room.
        helper.itemView.setOnClickListener((view) -> {
            onRoomClick(funRoomInfo,view);
        });

    }

    private void onRoomClick(FunRoomInfo fun,View view) {
        // Rooms with uid 0 or negative do nothing on click.
        if (fun.getUid() > 0) {
            AVRoomActivity.start(mContext, fun.getUid(), 2, 0,fun.getAvatar());
            StatisticManager.Instance().onEvent("Page_Home_FunRoom",
                    "首页-娱乐-直播间");
        }
    }

}
