/*
 * Binds each FunRoomInfo to one item_home_more_item row and makes the row open that room when
 * tapped. BaseQuickAdapter calls convert for every row it binds, and convert hands straight off to
 * bindRoomItem. bindRoomItem fills the heat count, the cover image, the title and the tag picture,
 * then installs a click listener that captures the bound room. The click goes to onRoomClick,
 * which opens AVRoomActivity and logs a statistics event.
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

public class HomeMoreItemAdapter extends BaseQuickAdapter<FunRoomInfo, BaseViewHolder> {


    public HomeMoreItemAdapter() {
        super(R.layout.item_home_more_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FunRoomInfo item) {
        bindRoomItem(helper, item);
    }

    protected void bindRoomItem(BaseViewHolder helper, final FunRoomInfo funRoomInfo) {
        // A null item returns before any view is touched, so the recycled row keeps whatever it
        // showed last.
        if (funRoomInfo == null){
            return;
        }
        ImageView live = (ImageView) helper.getView(R.id.live);
        RoundedImageView homeItemImage = (RoundedImageView) helper.getView(R.id.iv_room_avatar);
        LinearLayout roomTypeTag = (LinearLayout) helper.getView(R.id.ll_room_type_tag);
        TextView roomTypeTagText = (TextView) helper.getView(R.id.tv_room_type_tag);
        TextView userNameText = (TextView) helper.getView(R.id.tv_room_title);
        roomTypeTagText.setText(String.valueOf(funRoomInfo.getHeat()));
        // Both branches set the cover, so a recycled row never keeps the previous room's image; a
        // null or empty URL gets default_cover.
        if (!TextUtils.isEmpty(funRoomInfo.getAvatar())) {
            ImageLoadUtils.loadImageSize(mContext, funRoomInfo.getAvatar(), homeItemImage, 440);
        } else {
            homeItemImage.setImageResource(R.drawable.default_cover);
        }

        String title = funRoomInfo.getTitle();
        if (!TextUtils.isEmpty(title)) {
            userNameText.setText(title);
        } else {
            // A null or empty title shows a fixed placeholder text instead of leaving the previous
            // room's title.
            userNameText.setText("虚位以待");
        }
        ImageView gameTagImage = (ImageView) helper.getView(R.id.item_game_tag);
        // Unlike the avatar, the tag picture is passed to Glide without an emptiness check.
        GlideApp.with(mContext).load(funRoomInfo.getTagPict()).into(gameTagImage);


        // The listener is replaced on each non-null bind, so a click targets the room currently
        // bound to this row.
        helper.itemView.setOnClickListener((view) -> {
            onRoomClick(funRoomInfo,view);
        });

    }

    private void onRoomClick(FunRoomInfo fun,View view) {
        // A uid of 0 or below ignores the click: no activity starts and no event is logged.
        if (fun.getUid() > 0) {
            AVRoomActivity.start(mContext, fun.getUid(), 2, 0,fun.getAvatar());
            StatisticManager.Instance().onEvent("Page_Home_FunRoom",
                    "首页-娱乐-直播间");
        }
    }

}
