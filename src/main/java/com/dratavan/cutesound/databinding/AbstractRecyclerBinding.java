/*
 * Declares final references to an icon image, a recycler list and a name text in one layout, with
 * no bindable variables. RecyclerBinding finds the views and passes them to the constructor in
 * this order.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractRecyclerBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.NonNull
    public final android.widget.ImageView iconImage;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerList;
    @android.support.annotation.NonNull
    public final TextView nameText;
    /**
     * localFieldCount goes to ViewDataBinding unchanged; RecyclerBinding passes 0 because it
     * observes no fields.
     */
    protected AbstractRecyclerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconImage
        , android.support.v7.widget.RecyclerView recyclerList
        , TextView nameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.recyclerList = recyclerList;
        this.nameText = nameText;
    }

}
