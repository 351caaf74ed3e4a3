/*
 * Declares the views its screens use as public final fields. These are a list, three sets of
 * avatar, name, tags and score views labelled first, second and third, a refresh layout, an empty
 * view, and myRank, the binding of an included layout. A subclass finds them and passes them to
 * the constructor. The class has no inflate or bind of its own.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.TagsView;

/**
 * Base of the RoomRankBindingBase binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class RoomRankBindingBase extends ViewDataBinding {

    /**
     * Fields follow the constructor's order. Several neighbours share a type: six TagsView, three
     * CircleImageView and three score TextView. Swapped arguments would therefore compile and put
     * the wrong view in a field.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CircleImageView avatarFirst;
    @NonNull
    public final CircleImageView avatarSecond;
    @NonNull
    public final CircleImageView avatarThird;
    /**
     * The name views are TagsView, the same type as the tags views, not TextView.
     */
    @NonNull
    public final TagsView nameFirst;
    @NonNull
    public final TagsView nameSecond;
    @NonNull
    public final TagsView nameThird;
    @NonNull
    public final TagsView tagsFirst;
    @NonNull
    public final TagsView tagsSecond;
    @NonNull
    public final TagsView tagsThird;
    @NonNull
    public final TextView scoreFirst;
    @NonNull
    public final TextView scoreSecond;
    @NonNull
    public final TextView scoreThird;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final View emptyView;
    /**
     * A nested binding rather than a View; the subclass links it to this binding with
     * setContainedBinding.
     */
    @NonNull
    public final RankMineBinding myRank;

    protected RoomRankBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView,
            CircleImageView avatarFirst,
            CircleImageView avatarSecond,
            CircleImageView avatarThird,
            TagsView nameFirst,
            TagsView nameSecond,
            TagsView nameThird,
            TagsView tagsFirst,
            TagsView tagsSecond,
            TagsView tagsThird,
            TextView scoreFirst,
            TextView scoreSecond,
            TextView scoreThird,
            SwipeRefreshLayout refreshLayout,
            View emptyView,
            RankMineBinding myRank) {
        // Base setup runs first; then all sixteen references are stored once.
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
