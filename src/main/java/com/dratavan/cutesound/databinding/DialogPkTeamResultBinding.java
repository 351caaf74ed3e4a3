/*
 * Declares the views of a team result dialog: the rvResult and rvDevote lists, tvWinner,
 * tvScoreLabel, ivResult, the pbScore bar, an SVGA view, tvClose, tvWinScore and layoutDevote. It
 * also holds a click listener variable. There is no static inflate or bind;
 * DialogPkTeamResultBindingImpl is built from an inflated root, and its setClick attaches the
 * listener to views at once.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base of the DialogPkTeamResultBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class DialogPkTeamResultBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvResult;
    @NonNull
    public final RecyclerView rvDevote;
    @NonNull
    public final TextView tvWinner;
    @NonNull
    public final TextView tvScoreLabel;
    @NonNull
    public final ImageView ivResult;
    @NonNull
    public final ProgressBar pbScore;
    @NonNull
    public final SVGAImageView svgaResult;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvWinScore;
    @NonNull
    public final View layoutDevote;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Takes the views from the subclass in declaration order; DialogPkTeamResultBindingImpl passes
     * tvClose from the slot of the view with id bum, so the field name and the layout id differ.
     */
    protected DialogPkTeamResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView rvResult,
            RecyclerView rvDevote,
            TextView tvWinner,
            TextView tvScoreLabel,
            ImageView ivResult,
            ProgressBar pbScore,
            SVGAImageView svgaResult,
            TextView tvClose,
            TextView tvWinScore,
            View layoutDevote) {
        super(bindingComponent, root, localFieldCount);
        this.rvResult = rvResult;
        this.rvDevote = rvDevote;
        this.tvWinner = tvWinner;
        this.tvScoreLabel = tvScoreLabel;
        this.ivResult = ivResult;
        this.pbScore = pbScore;
        this.svgaResult = svgaResult;
        this.tvClose = tvClose;
        this.tvWinScore = tvWinScore;
        this.layoutDevote = layoutDevote;
    }

    /**
     * The subclass attaches the listener to views as soon as this is called, not during a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
