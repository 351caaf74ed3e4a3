/*
 * Holds the view references for the PK span result screen and a click-listener variable, as the
 * base that PkSpanResultBindingImpl fills in. The protected constructor stores fifteen views, and
 * the subclass must supply setClick. No inflate or bind factory is declared here, so a binding
 * comes from the subclass's public constructor on a root that has already been inflated.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.avroom.widget.PkLiveView;

/**
 * Base of the PkSpanResultBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class PkSpanResultBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvLeftScore;
    @NonNull
    public final TextView tvRightScore;
    @NonNull
    public final TextView tvLeftNick;
    @NonNull
    public final TextView tvRightNick;
    @NonNull
    public final PkLiveView pkLiveView;
    @NonNull
    public final ImageView ivLeftAvatar;
    @NonNull
    public final ImageView ivRightAvatar;
    @NonNull
    public final ImageView ivLeftResult;
    @NonNull
    public final ImageView ivRightResult;
    @NonNull
    public final SVGAImageView svgaResult;
    @NonNull
    public final RecyclerView rvSenders;
    @NonNull
    public final TextView sendersTitle;
    @NonNull
    public final TextView sendersLeftLabel;
    @NonNull
    public final TextView sendersRightLabel;
    @NonNull
    public final TextView tvClose;
    /**
     * Read by getClick; only the subclass's setClick writes it.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Views are stored in the same-named fields by position; eight of the fifteen are TextViews,
     * so swapping two of those compiles but binds the wrong views.
     */
    protected PkSpanResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvLeftScore,
            TextView tvRightScore,
            TextView tvLeftNick,
            TextView tvRightNick,
            PkLiveView pkLiveView,
            ImageView ivLeftAvatar,
            ImageView ivRightAvatar,
            ImageView ivLeftResult,
            ImageView ivRightResult,
            SVGAImageView svgaResult,
            RecyclerView rvSenders,
            TextView sendersTitle,
            TextView sendersLeftLabel,
            TextView sendersRightLabel,
            TextView tvClose) {
        // localFieldCount is the number of observed fields tracked; PkSpanResultBindingImpl passes
        // 0.
        super(bindingComponent, root, localFieldCount);
        this.tvLeftScore = tvLeftScore;
        this.tvRightScore = tvRightScore;
        this.tvLeftNick = tvLeftNick;
        this.tvRightNick = tvRightNick;
        this.pkLiveView = pkLiveView;
        this.ivLeftAvatar = ivLeftAvatar;
        this.ivRightAvatar = ivRightAvatar;
        this.ivLeftResult = ivLeftResult;
        this.ivRightResult = ivRightResult;
        this.svgaResult = svgaResult;
        this.rvSenders = rvSenders;
        this.sendersTitle = sendersTitle;
        this.sendersLeftLabel = sendersLeftLabel;
        this.sendersRightLabel = sendersRightLabel;
        this.tvClose = tvClose;
    }

    /**
     * Abstract so the subclass decides what a new listener does; getClick then returns whatever
     * mClick the subclass stored.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
