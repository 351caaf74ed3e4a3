/*
 * Holds direct references to the views of a list screen so callers reach them without lookups. A
 * subclass constructor passes in two images, a linear layout, a recycler view, a swipe-refresh
 * layout and a text view, and two more views are fetched by id from the root. A bindable
 * view-model field sits alongside for subclasses to fill.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class BaseListBinding2 extends ViewDataBinding {
    // views and variables the screens use that this version of the layout did not have
    public final android.view.View backView;
    public final android.view.View filterView;

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView textView;
    @Bindable
    protected BaseListViewModel mViewModel;

    protected BaseListBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                               ImageView firstImage, ImageView secondImage, LinearLayout linearLayout,
                               RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        // super must run first. The two id lookups that follow search the whole tree under _root,
        // so they succeed only if the inflated layout contains those ids.
        super(_bindingComponent, _root, _localFieldCount);
        // views the screens reach that this version of the layout did not bind
        this.backView = _root.findViewById(com.dratavan.cutesound.R.id.eh);
        this.filterView = _root.findViewById(com.dratavan.cutesound.R.id.a83);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textView = textView;
    }
}
