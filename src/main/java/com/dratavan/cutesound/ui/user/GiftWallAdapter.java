/*
 * Lists received gifts as rows with a picture, a name and a ×count, drawn from an internal list
 * that setGiftWallInfoList replaces as a whole. Each bound row shows the gift group and hides the
 * drop arrow. Used as a View.OnClickListener, it flips the unfold flag and redraws all rows when
 * the click comes from the drop arrow.
 */
package com.dratavan.cutesound.ui.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;

import java.util.ArrayList;
import java.util.List;

public class GiftWallAdapter extends RecyclerView.Adapter<GiftWallAdapter.GiftWallHolder> implements View.OnClickListener {
    public static final int ID_DROP = -9999;
    public static final int ID_EMPTY = -9998;

    private Context context;

    /**
     * The adapter owns this list: entries are copied in, so later changes to the caller's list do
     * not reach it.
     */
    private List<GiftWallInfo> giftWallInfoList = new ArrayList<>();

    private boolean unfold = false;


    public GiftWallAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears, copies every entry and redraws; the argument must not be null, since addAll throws
     * on null.
     */
    public void setGiftWallInfoList(List<GiftWallInfo> giftWallInfoList) {
        this.giftWallInfoList.clear();
        this.giftWallInfoList.addAll(giftWallInfoList);

        notifyDataSetChanged();
    }

    @Override
    public GiftWallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_gift_wall_info, parent, false);
        return new GiftWallHolder(view);
    }


    @Override
    public void onBindViewHolder(GiftWallHolder holder, final int position) {


        final GiftWallInfo giftWallInfo = giftWallInfoList.get(position);
        holder.giftName.setText(giftWallInfo.getGiftName());
        // Shows the count after a multiplication sign, e.g. 3 becomes ×3.
        holder.giftNum.setText("×" + (giftWallInfo.getReciveCount()));
        ImageLoadUtils.loadImageSize(context, giftWallInfo.getPicUrl(), holder.giftPic, 120);
        // Both views are set on every bind so a recycled holder does not keep an earlier
        // visibility.
        holder.llGiftGroup.setVisibility(View.VISIBLE);
        holder.ivDrop.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        if (giftWallInfoList == null) {
            return 0;
        } else {
            return giftWallInfoList.size();
        }

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_drop) {
            unfold = !unfold;
            notifyDataSetChanged();
        }
    }

    public class GiftWallHolder extends RecyclerView.ViewHolder {
        private ImageView giftPic;
        private TextView giftNum;
        private TextView giftName;
        private ImageView ivDrop;
        private LinearLayout llGiftGroup;

        public GiftWallHolder(View itemView) {
            super(itemView);

            giftPic = itemView.findViewById(R.id.gift_img);
            giftName = itemView.findViewById(R.id.gift_name);
            giftNum = itemView.findViewById(R.id.gift_num);
            ivDrop = itemView.findViewById(R.id.iv_drop);
            llGiftGroup = itemView.findViewById(R.id.ll_gift_group);

        }
    }
}
