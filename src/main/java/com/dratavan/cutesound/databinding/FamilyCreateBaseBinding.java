/*
 * Holds the views of one layout that its binding code uses (two LinearLayout rows, two
 * ConstraintLayout blocks and a title bar) and the click listener a subclass attaches to them. The
 * view fields are final and are set once in the constructor, so the listener is the only state
 * that changes.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;

import com.dratavan.cutesound.base.TitleBar;

public abstract class FamilyCreateBaseBinding extends ViewDataBinding {

    /**
     * Bindable so that changes can be announced to observers; a subclass writes it and applies it
     * to views in its binding pass.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final ConstraintLayout clAdd;
    @NonNull
    public final ConstraintLayout clCreate;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Takes views that the subclass has already located and passes the component, root and
     * observable slot count to the base binding unchanged.
     */
    protected FamilyCreateBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout layoutFirst,
                                      ConstraintLayout clAdd,
                                      ConstraintLayout clCreate,
                                      LinearLayout layoutSecond,
                                      TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.clAdd = clAdd;
        this.clCreate = clCreate;
        this.layoutSecond = layoutSecond;
        this.titleBar = titleBar;
    }

}
