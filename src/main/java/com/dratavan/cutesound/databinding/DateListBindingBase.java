/*
 * Holds typed references to the eight views of the activity_bills layout so screen code can drive
 * them. It declares no variables, so nothing in this class writes to a view. A concrete subclass
 * supplies the views through the constructor. inflate and bind reach that subclass through
 * DataBindingUtil, which returns it typed as this base.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;

/**
 * Base of the binding for layout activity_bills (built as DateListBinding): its views and its variables.
 */
public abstract class DateListBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView ivDate;
    @NonNull
    public final ImageView ivGoToday;
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlDate;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvTime;

    /**
     * The arguments are positional. Swapping ivDate and ivGoToday, both ImageViews, would compile
     * but leave each field pointing at the other view.
     */
    protected DateListBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivDate,
            ImageView ivGoToday,
            View line,
            RecyclerView recyclerView,
            RelativeLayout rlDate,
            SwipeRefreshLayout swipeRefresh,
            TitleBar titleBar,
            TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.ivDate = ivDate;
        this.ivGoToday = ivGoToday;
        this.line = line;
        this.recyclerView = recyclerView;
        this.rlDate = rlDate;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
        this.tvTime = tvTime;
    }

    @NonNull
    public static DateListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_bills. With attachToRoot false, a non-null root still supplies layout
        // params for the new view but does not receive it as a child.
        return DataBindingUtil.inflate(inflater, R.layout.activity_bills, root, attachToRoot);
    }

    @NonNull
    public static DateListBindingBase bind(@NonNull View view) {
        // Returns the binding already tagged on view when there is one, so binding the same root
        // twice yields the same object.
        return DataBindingUtil.bind(view);
    }
}
