/*
 * Declares the view references of a layout with three TextViews, an ImageView and a title bar,
 * plus a bindable click listener for a subclass to attach. The views are assigned once in the
 * constructor, and the listener is the only state that changes.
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

public abstract class PicItemBaseBinding extends ViewDataBinding {

    /**
     * Bindable so that changes can be announced; a subclass writes it and applies it during its
     * binding pass.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final ImageView picture;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Stores views that the subclass has already located and passes the component, root and
     * observable slot count to the base binding unchanged.
     */
    protected PicItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 TextView textFirst,
                                 ImageView picture,
                                 TextView textSecond,
                                 TextView textThird,
                                 TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textFirst = textFirst;
        this.picture = picture;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.titleBar = titleBar;
    }

}
