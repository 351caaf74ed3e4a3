/*
 * Declares the typed view handles and the click-listener variable for dialog_fluent_mode, and
 * leaves how the listener reaches the views to a concrete subclass. inflate and bind go through
 * DataBindingUtil. It picks the concrete binding from the layout id, and that binding passes every
 * view to the protected constructor in a fixed order. The order must match the parameter list
 * here, or views land in the wrong fields without any error for views of the same type. Screens
 * read the views straight from the public final fields and supply the listener through setClick,
 * which each subclass must implement.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base of the binding for layout dialog_fluent_mode (built as DialogFluentModeBindingImpl): its views and its variables.
 */
public abstract class DialogFluentModeBinding extends ViewDataBinding {

    @NonNull
    public final TextView headText;
    @NonNull
    public final TextView bannerText;
    @NonNull
    public final TextView qualityText;
    @NonNull
    public final TextView otherText;
    @NonNull
    public final TextView flowText;
    @NonNull
    public final TextView restartTip;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageView headIcon;
    @NonNull
    public final ImageView bannerIcon;
    @NonNull
    public final ImageView qualityIcon;
    @NonNull
    public final ImageView otherIcon;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final ImageView restartDoneIcon;
    @NonNull
    public final SVGAImageView restartIcon;
    @NonNull
    public final LinearLayout restartLayout;
    @NonNull
    public final View loadingHint;
    @NonNull
    public final View rootView;
    /**
     * getClick returns this as it is. Only the subclass setter writes it, and that setter also
     * marks it for the next rebind.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Only a concrete subclass calls this, after it has mapped the layout. localFieldCount goes to
     * ViewDataBinding, which sizes its observer slots from it.
     */
    protected DialogFluentModeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView headText,
            TextView bannerText,
            TextView qualityText,
            TextView otherText,
            TextView flowText,
            TextView restartTip,
            TextView actionText,
            ImageView headIcon,
            ImageView bannerIcon,
            ImageView qualityIcon,
            ImageView otherIcon,
            TextView countdownText,
            ImageView restartDoneIcon,
            SVGAImageView restartIcon,
            LinearLayout restartLayout,
            View loadingHint,
            View rootView) {
        super(bindingComponent, root, localFieldCount);
        this.headText = headText;
        this.bannerText = bannerText;
        this.qualityText = qualityText;
        this.otherText = otherText;
        this.flowText = flowText;
        this.restartTip = restartTip;
        this.actionText = actionText;
        this.headIcon = headIcon;
        this.bannerIcon = bannerIcon;
        this.qualityIcon = qualityIcon;
        this.otherIcon = otherIcon;
        this.countdownText = countdownText;
        this.restartDoneIcon = restartDoneIcon;
        this.restartIcon = restartIcon;
        this.restartLayout = restartLayout;
        this.loadingHint = loadingHint;
        this.rootView = rootView;
    }

    /**
     * Null is allowed. In the shown Impl it removes the listener from the views on the next
     * rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        // Returns the value last given to setClick, or null before any call.
        return mClick;
    }

    @NonNull
    public static DialogFluentModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the new root is not added to root, and root only supplies layout
        // params. The cast to this type holds because the layout id maps to this binding.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fluent_mode, root, attachToRoot);
    }

    @NonNull
    public static DialogFluentModeBinding bind(@NonNull View view) {
        // The view must come from dialog_fluent_mode. If the view already carries a binding as its
        // tag, DataBindingUtil returns that binding instead of building another.
        return DataBindingUtil.bind(view);
    }
}
