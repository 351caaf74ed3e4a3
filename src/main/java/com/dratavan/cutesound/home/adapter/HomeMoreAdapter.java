/*
 * Lists HomeMoreList sections: each row shows the tag name and a two-column grid filled by a new
 * HomeMoreItemAdapter with the section's list.
 */
package com.dratavan.cutesound.home.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.home.bean.HomeMoreList;

public class HomeMoreAdapter extends BaseQuickAdapter {

    public HomeMoreAdapter() {
        super(R.layout.item_home_more);
    }

    protected void bindMoreList(BaseViewHolder holder, HomeMoreList moreList) {
        if (moreList == null) return;
        TextView name = holder.getView(R.id.tv_tab_name);
        name.setText(moreList.getTagName());
        RecyclerView recyclerView = holder.getView(R.id.rv_more_item);
        // A new layout manager and adapter are made on every bind, so a recycled row does not keep
        // the previous section's grid.
        recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
        // With nested scrolling off, drags inside the grid scroll the outer list, and the grid
        // gives up focus so it does not pull the outer list to itself.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        HomeMoreItemAdapter listAdapter = new HomeMoreItemAdapter();
        listAdapter.setNewData(moreList.getList());
        recyclerView.setAdapter(listAdapter);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindMoreList(baseViewHolder, (HomeMoreList) o);
    }
}
