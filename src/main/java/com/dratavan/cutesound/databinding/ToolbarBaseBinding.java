/*
 * Abstract holder for the nine views of layout activity_p2p_message plus one bindable click
 * listener. A subclass passes in an AppBarLayout, a Toolbar, a LinearLayout and several text and
 * image views once, keeping them in final fields, and implements setClickListener.
 * getClickListener reads back the protected field. inflate and bind go through DataBindingUtil, so
 * the type returned is whatever the library's mapper builds for this layout.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout activity_p2p_message (built as MessageToolbarBinding): its views and its variables.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView btConcern;
    @NonNull
    public final TextView ibUnread;
    @NonNull
    public final ImageView ivAddBlackList;
    @NonNull
    public final ImageView ivNotify;
    @NonNull
    public final LinearLayout messageFragmentContainer;
    /**
     * Typed as the support library's Toolbar, not the platform android.widget.Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAddBlackTip;
    @NonNull
    public final TextView tvToolbarTitle;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The parameter order fixes which mapped view lands in which field; several are TextViews, so
     * a swap would still compile but would bind the wrong one.
     */
    protected ToolbarBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout,
            TextView btConcern,
            TextView ibUnread,
            ImageView ivAddBlackList,
            ImageView ivNotify,
            LinearLayout messageFragmentContainer,
            Toolbar toolbar,
            TextView tvAddBlackTip,
            TextView tvToolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btConcern = btConcern;
        this.ibUnread = ibUnread;
        this.ivAddBlackList = ivAddBlackList;
        this.ivNotify = ivNotify;
        this.messageFragmentContainer = messageFragmentContainer;
        this.toolbar = toolbar;
        this.tvAddBlackTip = tvAddBlackTip;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_p2p_message, root, attachToRoot);
    }

    @NonNull
    public static ToolbarBaseBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
