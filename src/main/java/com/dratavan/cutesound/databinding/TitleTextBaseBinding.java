/*
 * Declares the six views and the bindable click listener shared by title-and-text bindings. The
 * subclass passes in the views and decides which view gets the listener.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.base.TitleBar;

public abstract class TitleTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView centerText;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView bottomText;
    /**
     * Written by the subclass's setter and read in its executeBindings; a null value means no
     * listener is attached.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Views are stored once in this order: image, left, center, title bar, right, bottom. A
     * subclass swapping two TextView arguments would compile but bind the wrong views.
     */
    protected TitleTextBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView leftText
        , TextView centerText
        , TitleBar titleBar
        , TextView rightText
        , TextView bottomText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.leftText = leftText;
        this.centerText = centerText;
        this.titleBar = titleBar;
        this.rightText = rightText;
        this.bottomText = bottomText;
    }
}
