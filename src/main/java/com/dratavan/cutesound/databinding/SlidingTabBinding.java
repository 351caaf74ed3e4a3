/*
 * Holds the view handles of a tabbed screen with an AppBarLayout, a SlidingTabLayout, a ViewPager
 * inside a CoordinatorLayout and a set of title-bar views, plus two nested bindings for a header
 * and a content part. A concrete subclass supplies the views and nested bindings by position. The
 * constructor stores them and registers both nested bindings as contained in this one.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class SlidingTabBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backImage;
    /**
     * Nested bindings of included layouts; they exist before this constructor runs and are passed
     * in, not created here.
     */
    @NonNull
    public final CircleCommentBaseBinding contentBinding;
    @NonNull
    public final CircleProfileBaseBinding headerBinding;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final RelativeLayout centerLayout;
    @NonNull
    public final RelativeLayout rightLayout;
    @NonNull
    public final TextView rightText;

    /**
     * Bindable click listener field for subclasses; this class declares no setter for it.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected SlidingTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppBarLayout appBarLayout
            , SlidingTabLayout tabLayout
            , ViewPager viewPager
            , CoordinatorLayout coordinatorLayout
            , TextView titleText
            , ImageView backImage
            , CircleCommentBaseBinding contentBinding
            , CircleProfileBaseBinding headerBinding
            , LinearLayout tabContainer
            , TextView subtitleText
            , RelativeLayout leftLayout
            , RelativeLayout centerLayout
            , RelativeLayout rightLayout
            , TextView rightText
    ) {
        // The base constructor runs before any field is stored, so setContainedBinding below acts
        // on a fully set-up parent.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.backImage = backImage;
        this.contentBinding = contentBinding;
        // Links the nested binding to this one, so that its rebind requests are routed through
        // this binding; the header binding is linked the same way just after.
        setContainedBinding(this.contentBinding);
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.tabContainer = tabContainer;
        this.subtitleText = subtitleText;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.rightText = rightText;
    }
}
