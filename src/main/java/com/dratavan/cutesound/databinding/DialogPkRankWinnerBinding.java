/*
 * Declares the views of a winner dialog: ivAvatar, tvNick, tvDefeatCount, tvWinScore, rvDevote,
 * layoutDevote, an SVGA view and the ivClose and tvClose views. It also holds a click listener
 * variable. It offers no static inflate or bind, so a caller constructs
 * DialogPkRankWinnerBindingImpl with an inflated root or obtains it from DataBindingUtil, then
 * reads the public fields.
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

/**
 * Base of the DialogPkRankWinnerBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class DialogPkRankWinnerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvDevote;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvDefeatCount;
    @NonNull
    public final TextView tvWinScore;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final SVGAImageView svgaResult;
    @NonNull
    public final View layoutDevote;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Stores the views handed over by DialogPkRankWinnerBindingImpl, which passes 0 for
     * localFieldCount because nothing is observed.
     */
    protected DialogPkRankWinnerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView rvDevote,
            TextView tvNick,
            ImageView ivAvatar,
            TextView tvDefeatCount,
            TextView tvWinScore,
            ImageView ivClose,
            TextView tvClose,
            SVGAImageView svgaResult,
            View layoutDevote) {
        super(bindingComponent, root, localFieldCount);
        this.rvDevote = rvDevote;
        this.tvNick = tvNick;
        this.ivAvatar = ivAvatar;
        this.tvDefeatCount = tvDefeatCount;
        this.tvWinScore = tvWinScore;
        this.ivClose = ivClose;
        this.tvClose = tvClose;
        this.svgaResult = svgaResult;
        this.layoutDevote = layoutDevote;
    }

    /**
     * Each subclass decides whether the listener reaches any view; getClick only echoes the stored
     * mClick.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        // Stays null until a setClick call stores a listener.
        return mClick;
    }
}
