/*
 * Lists a gift package's prizes in cells built in code, with no layout file. Each cell is a
 * vertical LinearLayout holding a 60dp square icon above a centred label. The adapter keeps its
 * own copy of the prize list; setGiftInfoList replaces that copy and redraws every row, and
 * onBindViewHolder fills a cell from the prize at its position.
 */
package com.dratavan.cutesound.ui.giftpackage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.bean.GiftPrizeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The prizes of a gift package, one cell each: picture, and name with count.
 */
public class GiftPackageListAdapter extends RecyclerView.Adapter<GiftPackageListAdapter.Holder> {

    private final Context context;
    /**
     * Holds copies of the caller's references, so adding to or removing from the caller's list
     * later does not change these rows.
     */
    private final List<GiftPrizeBean> giftInfoList = new ArrayList<>();

    public GiftPackageListAdapter(Context context) {
        this.context = context;
    }

    public void setGiftInfoList(List<GiftPrizeBean> list) {
        giftInfoList.clear();
        // A null list leaves the adapter empty instead of failing.
        if (list != null) {
            giftInfoList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 60 dp to pixels; at density 3.0 this gives 180 px.
        int size = (int) (60 * context.getResources().getDisplayMetrics().density);
        ImageView icon = new ImageView(context);
        cell.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        cell.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The width is MATCH_PARENT so each cell fills its span and the centred gravity places the
        // icon and label in the middle.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(cell, icon, name);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GiftPrizeBean prize = giftInfoList.get(position);
        // For example, a prize named "Rose" with count 3 shows "Rose x3".
        holder.name.setText(prize.getPrizeName() + " x" + prize.getPrizeNum());
        ImageLoadUtils.loadImage(holder.icon, prize.getPrizeImgUrl());
    }

    @Override
    public int getItemCount() {
        return giftInfoList.size();
    }

    /**
     * Keeps the two child views from creation, so binding needs no view lookups.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View itemView, ImageView icon, TextView name) {
            super(itemView);
            this.icon = icon;
            this.name = name;
        }
    }
}
