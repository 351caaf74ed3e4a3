/*
 * Holds the views of a prize item layout as public final fields and declares the bindable
 * prizeInfo value that a concrete binding reads when it fills those views. PrizeItemBinding is
 * such a subclass and passes these views in from its own mapped array.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class AbstractPrizeBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView prizeImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView timeText;
    // variables
    @Bindable
    protected com.dratavan.xchat_android_core.room.bean.PrizeInfo prizeInfo;

    /**
     * Only stores the views it is given; localFieldCount goes straight to the base binding and
     * tells it how many observable slots to track.
     */
    protected AbstractPrizeBinding(android.databinding.DataBindingComponent bindingComponent, View root,int localFieldCount,
        android.widget.LinearLayout container
        ,android.widget.ImageView prizeImage
        ,android.widget.TextView nameText
        ,android.widget.TextView timeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.prizeImage = prizeImage;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
