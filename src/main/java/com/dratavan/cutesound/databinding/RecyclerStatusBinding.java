/*
 * Abstract binding base for a list screen that exposes its views as final fields: a root and a
 * title-bar ConstraintLayout, three ImageViews, a title TextView, a StatusLayout and a
 * RecyclerView. It also holds two bindable variables, a BaseViewModel and a click listener. A
 * subclass supplies the views found in the inflated layout, and the constructor passes the root
 * and the observed-field count to ViewDataBinding.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.common.widget.StatusLayout;

public abstract class RecyclerStatusBinding extends ViewDataBinding {

    /**
     * Both variables start null until a subclass setter stores them.
     */
    @Bindable
    protected BaseViewModel mViewModel;
    @Bindable
    protected View.OnClickListener mClickHandler;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout titleBarLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StatusLayout statusLayout;
    @NonNull
    public final TextView titleText;

    protected RecyclerStatusBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout rootLayout,
                                    ConstraintLayout titleBarLayout,
                                    ImageView firstImage,
                                    ImageView secondImage,
                                    ImageView thirdImage,
                                    RecyclerView recyclerView,
                                    StatusLayout statusLayout,
                                    TextView titleText)
    {
        // The base class gets the number of observable slots a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleBarLayout = titleBarLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
        this.titleText = titleText;
    }
}
