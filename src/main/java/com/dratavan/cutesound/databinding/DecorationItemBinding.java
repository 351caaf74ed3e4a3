/*
 * Holds typed references to thirteen views of a decoration item, including an SVGAImageView for an
 * animation, plus a Boolean flag exposed as isLimit. A subclass supplies every view through the
 * constructor and implements setIsLimit, while getIsLimit returns the stored field. Unlike most
 * bindings here it offers no inflate or bind helpers.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base of the DecorationItemBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class DecorationItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDays;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final View layoutTop;
    @NonNull
    public final View layoutTag;
    @NonNull
    public final ImageView ivTagPic;
    @NonNull
    public final TextView tvTagDesc;
    @NonNull
    public final TextView tvTagSecondDesc;
    @NonNull
    public final ImageView ivHeadWear;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final View layoutEffect;
    @NonNull
    public final SVGAImageView ivEffect;
    /**
     * A boxed Boolean has three states: null before any write or after null is passed, then TRUE
     * or FALSE. Callers that unbox the result of getIsLimit must handle null.
     */
    @Bindable
    protected Boolean mIsLimit;

    /**
     * Of the thirteen positional arguments, seven are TextViews and three are plain Views. The
     * order must match exactly: a swap compiles but puts text or visibility changes on the wrong
     * view.
     */
    protected DecorationItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvDays,
            TextView tvOriginalPrice,
            View layoutTop,
            View layoutTag,
            ImageView ivTagPic,
            TextView tvTagDesc,
            TextView tvTagSecondDesc,
            ImageView ivHeadWear,
            TextView tvPrice,
            TextView tvBuy,
            TextView tvAction,
            View layoutEffect,
            SVGAImageView ivEffect) {
        super(bindingComponent, root, localFieldCount);
        this.tvDays = tvDays;
        this.tvOriginalPrice = tvOriginalPrice;
        this.layoutTop = layoutTop;
        this.layoutTag = layoutTag;
        this.ivTagPic = ivTagPic;
        this.tvTagDesc = tvTagDesc;
        this.tvTagSecondDesc = tvTagSecondDesc;
        this.ivHeadWear = ivHeadWear;
        this.tvPrice = tvPrice;
        this.tvBuy = tvBuy;
        this.tvAction = tvAction;
        this.layoutEffect = layoutEffect;
        this.ivEffect = ivEffect;
    }

    public abstract void setIsLimit(@Nullable Boolean isLimit);

    @Nullable
    public Boolean getIsLimit() {
        // Null while the field has never been written, since it starts at the default for a
        // reference type.
        return mIsLimit;
    }
}
