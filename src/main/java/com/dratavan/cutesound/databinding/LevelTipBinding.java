/*
 * Abstract base binding for dialog_level_up that keeps six views a subclass passes to its
 * constructor as final public fields. They are a background image, a main image, a container, a
 * close text view, and level and tip texts. It declares no variables of its own. inflate and bind
 * go through DataBindingUtil and return the layout's concrete binding, typed as this class.
 */
package com.dratavan.cutesound.databinding;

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

/**
 * Base of the binding for layout dialog_level_up (built as LevelTipBindingImpl): its views and its variables.
 */
public abstract class LevelTipBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView imgClose;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvTip;

    protected LevelTipBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView bgImage,
            LinearLayout container,
            ImageView image,
            TextView imgClose,
            TextView tvLevel,
            TextView tvTip) {
        super(bindingComponent, root, localFieldCount);
        this.bgImage = bgImage;
        this.container = container;
        this.image = image;
        this.imgClose = imgClose;
        this.tvLevel = tvLevel;
        this.tvTip = tvTip;
    }

    @NonNull
    public static LevelTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view only takes root's layout params, and the caller must
        // add it to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_level_up, root, attachToRoot);
    }

    @NonNull
    public static LevelTipBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
