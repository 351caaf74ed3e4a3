/*
 * Shows room gifts as a list, one row per gift with its picture, name and received count. setGifts
 * swaps in a new list and redraws everything. onCreateViewHolder and onBindViewHolder forward to
 * createHolder and bindGift, which inflate the row and fill it from the gift at that position.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.RoomManagerGiftInfo;

import java.util.ArrayList;
import java.util.List;

public class RoomGiftWallAdapter extends RecyclerView.Adapter {

    private final Context context;
    private List<RoomManagerGiftInfo> giftList;

    public RoomGiftWallAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list passed in replaces the current one and is shown as it is; a null list leaves no
     * rows.
     */
    public void setGifts(List<RoomManagerGiftInfo> giftList) {
        if (this.giftList == null){
            this.giftList = new ArrayList<>();
        }
        this.giftList = giftList;
        notifyDataSetChanged();
    }

    @NonNull
    public GiftWallHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_gift_wall_info, parent, false);
        return new GiftWallHolder(contentView);
    }

    public void bindGift(@NonNull GiftWallHolder viewHolder, int position) {
        RoomManagerGiftInfo giftInfo = giftList.get(position);
        ImageLoadUtils.loadImage(context, giftInfo.getPicUrl(), viewHolder.giftImage);
        // The received count follows a multiplication sign, e.g. a count of 5 reads "×5".
        viewHolder.giftNum.setText(String.format("×%d", giftInfo.getReciveCount()));
        viewHolder.giftName.setText(String.format("%s",giftInfo.getGiftName()));
        // The gift group is made visible and the drop icon hidden and disabled on every bind, so
        // rows look the same whatever a recycled view showed before.
        viewHolder.groupLayout.setVisibility(View.VISIBLE);
        viewHolder.dropIcon.setVisibility(View.GONE);
        viewHolder.dropIcon.setEnabled(false);
    }


    /**
     * Looks up the row's views once, when the row is inflated, so binds skip the lookups.
     */
    public class GiftWallHolder extends RecyclerView.ViewHolder {

        private ImageView giftImage;
        private TextView giftNum;
        private TextView giftName;
        private LinearLayout groupLayout;
        private ImageView dropIcon;

        public GiftWallHolder(View itemView) {
            super(itemView);
            this.giftImage = itemView.findViewById(R.id.gift_img);
            this.giftName = itemView.findViewById(R.id.gift_name);
            this.giftNum = itemView.findViewById(R.id.gift_num);
            this.dropIcon = itemView.findViewById(R.id.iv_drop);
            this.groupLayout = itemView.findViewById(R.id.ll_gift_group);
        }
    }

    @Override
    public int getItemCount() {
        // No rows until a non-null list has been set.
        return giftList == null ? 0 : giftList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindGift((GiftWallHolder)holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }
}
