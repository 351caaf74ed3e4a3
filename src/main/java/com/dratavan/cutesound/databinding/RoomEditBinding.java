/*
 * Declares references to a room edit form: title and description EditTexts, their count TextViews
 * and a TitleBar, plus a @Bindable click handler. A subclass finds the views and implements
 * setClickHandler.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.base.TitleBar;

public abstract class RoomEditBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final EditText etDesc;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvDescCount;
    @NonNull
    public final TextView tvTitleCount;
    /**
     * Protected so the implementing subclass can store it; it is null until setClickHandler is
     * called.
     */
    @Bindable
    protected View.OnClickListener clickHandler;

    protected RoomEditBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText etDesc, EditText etTitle, TitleBar titleBar, TextView tvDescCount, TextView tvTitleCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDesc = etDesc;
        this.etTitle = etTitle;
        this.titleBar = titleBar;
        this.tvDescCount = tvDescCount;
        this.tvTitleCount = tvTitleCount;
    }

    /**
     * Nullable, so passing null clears the stored handler.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
