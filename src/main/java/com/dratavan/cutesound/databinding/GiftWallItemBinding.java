/*
 * Declares the gift-wall item's name and status text views and the bindable gift-wall entry that a
 * subclass renders into them.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class GiftWallItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView statusText;
    // variables
    @Bindable
    protected com.dratavan.xchat_android_core.user.bean.GiftWallInfo giftWallInfo;

    /**
     * Only the two text views come in here; the gift-wall entry is set later through the
     * subclass's setter.
     */
    protected GiftWallItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView nameText
        , android.widget.TextView statusText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.statusText = statusText;
    }
}
