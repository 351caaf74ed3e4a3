package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Base of the PKStarRankBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class PKStarRankBinding extends ViewDataBinding {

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
    public final View gapTextFirst;
    @NonNull
    public final View gapTextSecond;
    @NonNull
    public final View gapTextThird;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final View myRank;

    protected PKStarRankBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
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
            View gapTextFirst,
            View gapTextSecond,
            View gapTextThird,
            SwipeRefreshLayout refreshLayout,
            LinearLayout emptyLayout,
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
        this.gapTextFirst = gapTextFirst;
        this.gapTextSecond = gapTextSecond;
        this.gapTextThird = gapTextThird;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
        this.myRank = myRank;
    }
}
