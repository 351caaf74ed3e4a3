/*
 * Declares the views of a ranking result dialog: the rvResult and rvDevote lists, layoutDevote, an
 * SVGA animation view, the tvWinScore label and the ivClose and tvClose views. It also holds a
 * click listener variable. A caller gets an instance from inflate or bind, fills the lists and
 * labels through the public fields, and hands its handler to setClick, whose effect the subclass
 * defines.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base of the binding for layout dialog_pk_rank_result (built as PkResultBinding): its views and its variables.
 */
public abstract class DialogPkRankResultBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvResult;
    @NonNull
    public final RecyclerView rvDevote;
    @NonNull
    public final SVGAImageView svgaResult;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvWinScore;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final View layoutDevote;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
     * with it; the views are stored once and never replaced.
     */
    protected DialogPkRankResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView rvResult,
            RecyclerView rvDevote,
            SVGAImageView svgaResult,
            ImageView ivClose,
            TextView tvWinScore,
            TextView tvClose,
            View layoutDevote) {
        super(bindingComponent, root, localFieldCount);
        this.rvResult = rvResult;
        this.rvDevote = rvDevote;
        this.svgaResult = svgaResult;
        this.ivClose = ivClose;
        this.tvWinScore = tvWinScore;
        this.tvClose = tvClose;
        this.layoutDevote = layoutDevote;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static DialogPkRankResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned object is the concrete subclass DataBindingUtil creates for
        // R.layout.dialog_pk_rank_result, typed as this base.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_pk_rank_result, root, attachToRoot);
    }

    @NonNull
    public static DialogPkRankResultBinding bind(@NonNull View view) {
        // Reuses a binding already attached to the view, otherwise creates one from it.
        return DataBindingUtil.bind(view);
    }
}
