/*
 * Declares two image views, a title text and a click listener for one layout. ClickIconsBinding
 * finds the views, passes them to the constructor and implements setClickListener, which records
 * the listener here and schedules the pass that installs it.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractClickIconsBinding extends android.databinding.ViewDataBinding {

   /**
    * Read by ClickIconsBinding.executeBindings; writing it without the setter leaves the dirty bit
    * clear.
    */
   @Bindable
    protected View.OnClickListener mClickListener;
    @android.support.annotation.NonNull
    public final android.widget.ImageView firstImage;
    @android.support.annotation.NonNull
    public final android.widget.ImageView secondImage;
    @android.support.annotation.NonNull
    public final TextView titleText;
    protected AbstractClickIconsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }
    public abstract void setClickListener(@android.support.annotation.Nullable View.OnClickListener clickListener);

}
