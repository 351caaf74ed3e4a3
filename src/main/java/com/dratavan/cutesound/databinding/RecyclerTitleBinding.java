/*
 * Abstract base for a layout with a RecyclerView, a TitleBar and two text views. It keeps the four
 * views as public final fields plus a bindable listViewModel, which subclasses such as
 * RecyclerFollowBinding set and bind to the views.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.base.TitleBar;

public abstract class RecyclerTitleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView followAllText;
    @NonNull
    public final TextView recommendTipsText;

    // variables
    @Bindable
    protected com.dratavan.cutesound.base.BaseListViewModel listViewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observer slots the subclass will
     * use. The views are stored as given.
     */
    protected RecyclerTitleBinding(
        android.databinding.DataBindingComponent bindingComponent,
        View root,
        int localFieldCount,
        RecyclerView recyclerView,
        TitleBar titleBar,
        TextView followAllText,
        TextView recommendTipsText
        ) {
            super(bindingComponent, root, localFieldCount);
            this.recyclerView = recyclerView;
            this.titleBar = titleBar;
            this.followAllText = followAllText;
            this.recommendTipsText = recommendTipsText;
    }

}
