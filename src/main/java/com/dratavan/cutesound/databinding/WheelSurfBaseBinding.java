/*
 * Abstract holder for activity_wheel_surf: a subclass finds twenty-five views and passes them, in
 * a fixed order, to the constructor, which keeps each one in a public final field for the screen
 * to use directly. Two variables, a nullable Integer and a click listener, sit in protected
 * @Bindable fields; only the subclass writes them through its setters, and the getters here just
 * read them back. inflate and bind go through DataBindingUtil, which builds the concrete subclass.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.marqueeview.BetterMarqueeView;
import com.mellador.siyu.wheelsurf.view.PrizeWheelRealView;
import com.mellador.siyu.wheelsurf.view.WheelSurfProgressBar;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base of the binding for layout activity_wheel_surf (built as WheelSurfBinding): its views and its variables.
 */
public abstract class WheelSurfBaseBinding extends ViewDataBinding {

    @NonNull
    public final BetterMarqueeView bmvMarqueeView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final PrizeWheelRealView flWheel;
    @NonNull
    public final ImageView secondActionIcon;
    @NonNull
    public final ImageView firstActionIcon;
    @NonNull
    public final ImageView fourthActionIcon;
    @NonNull
    public final ImageView thirdActionIcon;
    @NonNull
    public final LinearLayout layoutTextHint;
    @NonNull
    public final LinearLayout llBottom;
    /**
     * A field name with the m prefix still refers to a view here, not to a variable.
     */
    @NonNull
    public final WheelSurfProgressBar mWheelSurfProgressBar;
    @NonNull
    public final SVGAImageView mWheelSurfProgressBarSVGA;
    @NonNull
    public final RadioButton secondCountOption;
    @NonNull
    public final RadioButton rbOpenOnce;
    @NonNull
    public final RadioButton firstCountOption;
    @NonNull
    public final RadioGroup rgCount;
    /**
     * Kept apart from getRoot(); it holds whatever RelativeLayout the subclass passes in.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView optionIcon;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final TextView tvAvailableCount;
    @NonNull
    public final TextView secondActionText;
    @NonNull
    public final TextView firstActionText;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvKeyPriceTips;
    @NonNull
    public final TextView fourthActionText;
    @NonNull
    public final TextView thirdActionText;
    /**
     * Boxed Integer, so it can be null; callers unboxing it without a check get a
     * NullPointerException.
     */
    @Bindable
    protected Integer mAvailableCount;
    /**
     * Null until the subclass's setClickListener stores a listener.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected WheelSurfBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            BetterMarqueeView bmvMarqueeView,
            FrameLayout container,
            PrizeWheelRealView flWheel,
            ImageView secondActionIcon,
            ImageView firstActionIcon,
            ImageView fourthActionIcon,
            ImageView thirdActionIcon,
            LinearLayout layoutTextHint,
            LinearLayout llBottom,
            WheelSurfProgressBar mWheelSurfProgressBar,
            SVGAImageView mWheelSurfProgressBarSVGA,
            RadioButton secondCountOption,
            RadioButton rbOpenOnce,
            RadioButton firstCountOption,
            RadioGroup rgCount,
            RelativeLayout rootView,
            ImageView optionIcon,
            ImageView headerIcon,
            TextView tvAvailableCount,
            TextView secondActionText,
            TextView firstActionText,
            TextView tvCount,
            TextView tvKeyPriceTips,
            TextView fourthActionText,
            TextView thirdActionText) {
        // The base is set up first, then the views are assigned in the same order as the
        // parameters.
        super(bindingComponent, root, localFieldCount);
        this.bmvMarqueeView = bmvMarqueeView;
        this.container = container;
        this.flWheel = flWheel;
        this.secondActionIcon = secondActionIcon;
        this.firstActionIcon = firstActionIcon;
        this.fourthActionIcon = fourthActionIcon;
        this.thirdActionIcon = thirdActionIcon;
        this.layoutTextHint = layoutTextHint;
        this.llBottom = llBottom;
        this.mWheelSurfProgressBar = mWheelSurfProgressBar;
        this.mWheelSurfProgressBarSVGA = mWheelSurfProgressBarSVGA;
        this.secondCountOption = secondCountOption;
        this.rbOpenOnce = rbOpenOnce;
        this.firstCountOption = firstCountOption;
        this.rgCount = rgCount;
        // Assigned like the other views; the parameter name is the only thing naming it.
        this.rootView = rootView;
        this.optionIcon = optionIcon;
        this.headerIcon = headerIcon;
        this.tvAvailableCount = tvAvailableCount;
        this.secondActionText = secondActionText;
        this.firstActionText = firstActionText;
        this.tvCount = tvCount;
        this.tvKeyPriceTips = tvKeyPriceTips;
        this.fourthActionText = fourthActionText;
        this.thirdActionText = thirdActionText;
    }

    /**
     * Abstract, so the subclass decides what else storing a count sets off; null is allowed.
     */
    public abstract void setAvailableCount(@Nullable Integer availableCount);

    @Nullable
    public Integer getAvailableCount() {
        // Returns the stored value directly, null included, without unboxing.
        return mAvailableCount;
    }

    /**
     * Implemented by the concrete binding, which is what stores mClickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns the field as stored, so it is null before any listener is set.
        return mClickListener;
    }

    @NonNull
    public static WheelSurfBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Declared as the abstract type; DataBindingUtil supplies the class it registers for
        // activity_wheel_surf.
        return DataBindingUtil.inflate(inflater, R.layout.activity_wheel_surf, root, attachToRoot);
    }

    @NonNull
    public static WheelSurfBaseBinding bind(@NonNull View view) {
        // The view must come from activity_wheel_surf, since DataBindingUtil picks the binding by
        // the view's tag.
        return DataBindingUtil.bind(view);
    }
}
