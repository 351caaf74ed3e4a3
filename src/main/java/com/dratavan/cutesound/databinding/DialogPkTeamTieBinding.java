/*
 * Declares the views of a team tie dialog: the rvLeft and rvRight lists, the progressLeft and
 * progressRight bars, tvLeftScore, tvRightScore, tvClose and an SVGA view. It also holds a click
 * listener variable. There is no static inflate or bind; DialogPkTeamTieBindingImpl is built from
 * an inflated root, and its setClick attaches the listener directly.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base of the DialogPkTeamTieBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class DialogPkTeamTieBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvLeft;
    @NonNull
    public final RecyclerView rvRight;
    @NonNull
    public final ProgressBar progressLeft;
    @NonNull
    public final ProgressBar progressRight;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvLeftScore;
    @NonNull
    public final TextView tvRightScore;
    @NonNull
    public final SVGAImageView svgaImage;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Receives the views in declaration order from the subclass, where tvClose comes from the view
     * with id bum; each field is assigned here only.
     */
    protected DialogPkTeamTieBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView rvLeft,
            RecyclerView rvRight,
            ProgressBar progressLeft,
            ProgressBar progressRight,
            TextView tvClose,
            TextView tvLeftScore,
            TextView tvRightScore,
            SVGAImageView svgaImage) {
        super(bindingComponent, root, localFieldCount);
        this.rvLeft = rvLeft;
        this.rvRight = rvRight;
        this.progressLeft = progressLeft;
        this.progressRight = progressRight;
        this.tvClose = tvClose;
        this.tvLeftScore = tvLeftScore;
        this.tvRightScore = tvRightScore;
        this.svgaImage = svgaImage;
    }

    /**
     * Calling it is what wires the listener in DialogPkTeamTieBindingImpl; getClick then returns
     * the same value.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
