package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

/**
 * Base of the RoomRankBindingBase binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class RoomRankBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView avatarFirst;
    @NonNull
    public final ImageView avatarSecond;
    @NonNull
    public final ImageView avatarThird;
    @NonNull
    public final View nameFirst;
    @NonNull
    public final View nameSecond;
    @NonNull
    public final View nameThird;
    @NonNull
    public final View tagsFirst;
    @NonNull
    public final View tagsSecond;
    @NonNull
    public final View tagsThird;
    @NonNull
    public final View scoreFirst;
    @NonNull
    public final View scoreSecond;
    @NonNull
    public final View scoreThird;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final View emptyView;
    @NonNull
    public final View myRank;

    protected RoomRankBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView,
            ImageView avatarFirst,
            ImageView avatarSecond,
            ImageView avatarThird,
            View nameFirst,
            View nameSecond,
            View nameThird,
            View tagsFirst,
            View tagsSecond,
            View tagsThird,
            View scoreFirst,
            View scoreSecond,
            View scoreThird,
            SwipeRefreshLayout refreshLayout,
            View emptyView,
            View myRank) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.avatarFirst = avatarFirst;
        this.avatarSecond = avatarSecond;
        this.avatarThird = avatarThird;
        this.nameFirst = nameFirst;
        this.nameSecond = nameSecond;
        this.nameThird = nameThird;
        this.tagsFirst = tagsFirst;
        this.tagsSecond = tagsSecond;
        this.tagsThird = tagsThird;
        this.scoreFirst = scoreFirst;
        this.scoreSecond = scoreSecond;
        this.scoreThird = scoreThird;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.myRank = myRank;
    }
}
