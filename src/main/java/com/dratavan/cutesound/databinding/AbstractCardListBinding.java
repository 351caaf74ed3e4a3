/*
 * Declares the views and click listener for a layout with a title text, two cards and a recycler
 * list. A subclass such as CardListBinding finds the views and passes them to the constructor. It
 * also implements setClickListener, which stores the listener and requests a rebind.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractCardListBinding extends android.databinding.ViewDataBinding {

   /**
    * CardListBinding writes this in setClickListener and reads it in executeBindings; assigning it
    * directly sets no dirty bit, so nothing is rebound.
    */
   @Bindable
    protected View.OnClickListener mClickListener;
    @android.support.annotation.NonNull
    public final TextView titleText;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.CardView leftCard;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.CardView rightCard;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerList;
    protected AbstractCardListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleText
        , android.support.v7.widget.CardView leftCard
        , android.support.v7.widget.CardView rightCard
        , android.support.v7.widget.RecyclerView recyclerList
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.recyclerList = recyclerList;
    }
    public abstract void setClickListener(@android.support.annotation.Nullable View.OnClickListener clickListener);

}
