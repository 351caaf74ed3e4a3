/*
 * Declares the views of layout dialog_diamond_box_animal: a box SVGA animation view, a light view,
 * a background image, three prize SVGA views, a key icon and key count, three result views and
 * three prize texts, plus one bindable click listener. DialogDiamondBoxAnimalBindingImpl walks the
 * inflated tree, passes the fourteen views to the protected constructor in slot order and
 * implements setClick. Callers then work with the views through the public fields.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base of the binding for layout dialog_diamond_box_animal (built as DialogDiamondBoxAnimalBindingImpl): its views and its variables.
 */
public abstract class DialogDiamondBoxAnimalBinding extends ViewDataBinding {

    /**
     * SVGAImageView comes from the svgaplayer library and shows SVGA animations; the box and each
     * of the three prizes get one.
     */
    @NonNull
    public final SVGAImageView svgaBox;
    @NonNull
    public final View viewLight;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final SVGAImageView svgaPrizeFirst;
    @NonNull
    public final SVGAImageView svgaPrizeSecond;
    @NonNull
    public final SVGAImageView svgaPrizeThird;
    @NonNull
    public final ImageView ivKeyIcon;
    @NonNull
    public final TextView tvKeyNum;
    /**
     * Each prize has an SVGA view, a result view and a text, named first, second and third; the
     * result views are plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View resultViewFirst;
    @NonNull
    public final View resultViewSecond;
    @NonNull
    public final View resultViewThird;
    @NonNull
    public final TextView tvPrizeFirst;
    @NonNull
    public final TextView tvPrizeSecond;
    @NonNull
    public final TextView tvPrizeThird;
    /**
     * Written only by the subclass's setClick and applied to views there during executeBindings;
     * null until set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected DialogDiamondBoxAnimalBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            SVGAImageView svgaBox,
            View viewLight,
            ImageView ivBackground,
            SVGAImageView svgaPrizeFirst,
            SVGAImageView svgaPrizeSecond,
            SVGAImageView svgaPrizeThird,
            ImageView ivKeyIcon,
            TextView tvKeyNum,
            View resultViewFirst,
            View resultViewSecond,
            View resultViewThird,
            TextView tvPrizeFirst,
            TextView tvPrizeSecond,
            TextView tvPrizeThird) {
        // The assignments follow the parameter order, which the subclass fills from slots 1 to 14
        // in turn, so reordering parameters means reordering the subclass's casts too.
        super(bindingComponent, root, localFieldCount);
        this.svgaBox = svgaBox;
        this.viewLight = viewLight;
        this.ivBackground = ivBackground;
        this.svgaPrizeFirst = svgaPrizeFirst;
        this.svgaPrizeSecond = svgaPrizeSecond;
        this.svgaPrizeThird = svgaPrizeThird;
        this.ivKeyIcon = ivKeyIcon;
        this.tvKeyNum = tvKeyNum;
        this.resultViewFirst = resultViewFirst;
        this.resultViewSecond = resultViewSecond;
        this.resultViewThird = resultViewThird;
        this.tvPrizeFirst = tvPrizeFirst;
        this.tvPrizeSecond = tvPrizeSecond;
        this.tvPrizeThird = tvPrizeThird;
    }

    /**
     * The subclass stores the listener, marks it dirty and schedules a rebind rather than touching
     * views at once.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static DialogDiamondBoxAnimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout resource decides the concrete class, which is the Impl subclass returned as
        // this base type.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_diamond_box_animal, root, attachToRoot);
    }

    @NonNull
    public static DialogDiamondBoxAnimalBinding bind(@NonNull View view) {
        // The view must be the root of a dialog_diamond_box_animal tree for this type to come
        // back.
        return DataBindingUtil.bind(view);
    }
}
