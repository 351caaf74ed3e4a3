/*
 * Abstract binding for a prize result item with a background image, a gift image and a name text.
 * It also holds a bindable PrizeInfo that a concrete subclass fills in and binds.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

public abstract class ItemDiamondBoxResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final TextView prizeNameView;
    @Bindable
    protected PrizeInfo prizeInfo;

    /**
     * The three views must be passed in this order. The two ImageViews share a type, so swapping
     * them still compiles and binds the wrong view.
     */
    protected ItemDiamondBoxResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView bgImage
            , ImageView giftImage
            , TextView prizeNameView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bgImage = bgImage;
        this.giftImage = giftImage;
        this.prizeNameView = prizeNameView;
    }

}
