/*
 * Abstract binding base for a family room list layout that exposes its views as final fields: root
 * and content LinearLayouts, a SwipeRefreshLayout, a RecyclerView, a TitleBar and a title
 * TextView. It also holds two bindable variables, a FamilyAccountDetailViewModel and a click
 * listener. A subclass passes in the views it found in the inflated layout, and the constructor
 * hands the root and the observed-field count to ViewDataBinding.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.family.model.FamilyAccountDetailViewModel;

public abstract class FamilyRoomListBinding extends ViewDataBinding {

    /**
     * Both variables start null until a subclass setter stores them.
     */
    @Bindable
    protected FamilyAccountDetailViewModel mViewModel;
    @Bindable
    protected View.OnClickListener mClickHandler;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView titleText;

    protected FamilyRoomListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout rootLayout,
                                    RecyclerView recyclerView,
                                    LinearLayout contentLayout,
                                    SwipeRefreshLayout refreshLayout,
                                    TitleBar titleBar,
                                    TextView titleText)
    {
        // _localFieldCount is the number of observable slots a subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.titleText = titleText;
    }
}
