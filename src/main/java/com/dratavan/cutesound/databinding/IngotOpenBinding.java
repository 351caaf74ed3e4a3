/*
 * Declares fourteen views of layout activity_ingot_open as final fields: a GridLayout, five
 * images, six text views, an SVGAImageView and a TitleBar. It also holds one bindable click
 * listener. A concrete subclass supplies the views in the constructor's fixed order and implements
 * setClickListener, which writes the field that getClickListener returns. inflate and bind go
 * through DataBindingUtil, which picks the subclass by layout id.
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
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base of the binding for layout activity_ingot_open (built as JackpotBindingImpl): its views and its variables.
 */
public abstract class IngotOpenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgIngotOpenBottom;
    @NonNull
    public final GridLayout glJackpot;
    @NonNull
    public final TextView tvRedDiamond;
    @NonNull
    public final TextView tvHundredCost;
    @NonNull
    public final TextView tvOneCost;
    @NonNull
    public final TextView tvTenCost;
    @NonNull
    public final ImageView thirdActionImage;
    @NonNull
    public final ImageView firstActionImage;
    @NonNull
    public final ImageView secondActionImage;
    @NonNull
    public final TextView secondActionText;
    @NonNull
    public final TextView firstActionText;
    @NonNull
    public final SVGAImageView svgaIngot;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ImageView titleJackpot;
    /**
     * Null until setClickListener runs; getClickListener hands back whatever was stored, null
     * included.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected IngotOpenBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView bgIngotOpenBottom,
            GridLayout glJackpot,
            TextView tvRedDiamond,
            TextView tvHundredCost,
            TextView tvOneCost,
            TextView tvTenCost,
            ImageView thirdActionImage,
            ImageView firstActionImage,
            ImageView secondActionImage,
            TextView secondActionText,
            TextView firstActionText,
            SVGAImageView svgaIngot,
            TitleBar titleBar,
            ImageView titleJackpot) {
        // Parameters are positional and many share a type: six TextViews and five ImageViews. A
        // subclass passing them in the wrong order still compiles but fills the wrong fields.
        super(bindingComponent, root, localFieldCount);
        this.bgIngotOpenBottom = bgIngotOpenBottom;
        this.glJackpot = glJackpot;
        this.tvRedDiamond = tvRedDiamond;
        this.tvHundredCost = tvHundredCost;
        this.tvOneCost = tvOneCost;
        this.tvTenCost = tvTenCost;
        this.thirdActionImage = thirdActionImage;
        this.firstActionImage = firstActionImage;
        this.secondActionImage = secondActionImage;
        this.secondActionText = secondActionText;
        this.firstActionText = firstActionText;
        this.svgaIngot = svgaIngot;
        this.titleBar = titleBar;
        this.titleJackpot = titleJackpot;
    }

    /**
     * Left abstract, so the concrete binding decides how a new listener reaches the views and when
     * a rebind is requested.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static IngotOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to IngotOpenBinding on return, so a layout mapped to another
        // binding type fails here with a ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.activity_ingot_open, root, attachToRoot);
    }

    @NonNull
    public static IngotOpenBinding bind(@NonNull View view) {
        // No inflation happens here; the view passed in must be the root of an already inflated
        // activity_ingot_open layout.
        return DataBindingUtil.bind(view);
    }
}
