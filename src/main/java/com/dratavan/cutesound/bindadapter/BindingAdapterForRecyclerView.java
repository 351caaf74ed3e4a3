/*
 * A data-binding adapter that sets up a RecyclerView from four factory attributes, all of which
 * are required together.
 */
package com.dratavan.cutesound.bindadapter;

import android.databinding.BindingAdapter;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;

import com.dratavan.cutesound.home.adapter.FindStarFamilyAdapter;
import com.dratavan.cutesound.home.model.FamilyTip;
import com.dratavan.cutesound.ui.widget.recyclerview.decoration.BindingColorItemDecoration;
import com.dratavan.cutesound.ui.widget.recyclerview.layoutmanager.BindingLinearLayoutManager;

public class BindingAdapterForRecyclerView {

    /**
     * talentStar家族推荐列表
     */
    @BindingAdapter(value = {"RVLayoutManager", "RVItemDecoration", "RVAdapter", "RVItemList"}, requireAll = true)
    public static void setRecyclerViewAdapter(RecyclerView recyclerView,
                                              BindingLinearLayoutManager.BindingLinearLayoutManagerFactory layoutManager,
                                              BindingColorItemDecoration.BindingColorItemDecorationFactory decoration,
                                              FindStarFamilyAdapter.AdapterFactory adapter,
                                              ObservableList<FamilyTip> itemList) {
        // The layout manager and adapter are rebuilt on every binding pass, but a decoration is
        // added only when none exists, so repeated bindings do not stack dividers.
        recyclerView.setLayoutManager(layoutManager.create(recyclerView.getContext()));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(decoration.create(recyclerView.getContext()));
        }
        // The adapter is built around the given observable list, so items come from that list
        // rather than from a copy.
        recyclerView.setAdapter(adapter.createAdapter(recyclerView.getContext(), itemList));
    }
}
