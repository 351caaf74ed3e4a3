/*
 * Typed view holder for a screen made of a TitleBar, a SmartRefreshLayout around a RecyclerView,
 * an empty-state text, a divider and a confirm button. A concrete subclass maps the inflated views
 * into the constructor, which stores each in a final public field. The subclass also implements
 * setClickListener so that one View.OnClickListener can be bound to the layout. Callers keep the
 * binding, read the views directly and set the listener after inflation.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratavan.cutesound.base.TitleBar;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView emptyText;

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Views arrive in this fixed order from the subclass; the component, root and localFieldCount
     * go straight to ViewDataBinding.
     */
    protected AbstractRefreshListBinding(DataBindingComponent bindingComponent,
                                         View root,
                                         int localFieldCount,
                                         Button confirmButton,
                                         View divider,
                                         LinearLayout contentLayout,
                                         RecyclerView recyclerView,
                                         SmartRefreshLayout refreshLayout,
                                         TitleBar titleBar,
                                         TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.emptyText = emptyText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener holder);
}
