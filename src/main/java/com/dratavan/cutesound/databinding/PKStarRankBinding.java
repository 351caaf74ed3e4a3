/*
 * Abstract data-binding base holding fifteen views and one nested binding. The views are a
 * RecyclerView, a SwipeRefreshLayout, a LinearLayout named emptyLayout, and three sets named
 * first, second and third. Each set has a CircleImageView avatar, a TagsView name, a TagsView tags
 * field and a TextView gap text. The nested binding is a RankMineBinding. The protected
 * constructor assigns all sixteen fields once, so a subclass must build the nested binding and
 * find every view before calling it.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.TagsView;

/**
 * Base of the PKStarRankBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class PKStarRankBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CircleImageView avatarFirst;
    @NonNull
    public final CircleImageView avatarSecond;
    @NonNull
    public final CircleImageView avatarThird;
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
    public final TextView gapTextFirst;
    @NonNull
    public final TextView gapTextSecond;
    @NonNull
    public final TextView gapTextThird;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    /**
     * myRank is a binding object rather than a view, so its views are reached through its own
     * fields.
     */
    @NonNull
    public final RankMineBinding myRank;

    /**
     * Same-typed views are passed by position (six TagsViews, three CircleImageViews, three
     * TextViews), so a subclass call with them out of order still compiles but fills the wrong
     * fields.
     */
    protected PKStarRankBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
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
            TextView gapTextFirst,
            TextView gapTextSecond,
            TextView gapTextThird,
            SwipeRefreshLayout refreshLayout,
            LinearLayout emptyLayout,
            RankMineBinding myRank) {
        // The parent constructor runs before any field is stored and takes localFieldCount, which
        // sets the size of its table of watched observable fields.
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
