/*
 * Abstract holder for a gift item's icon, badge and SVGA animation views plus a bindable data
 * record. The subclass constructor supplies the views and implements setData to store the record
 * and trigger a rebind.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;

public abstract class GiftBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final SVGAImageView giftSvga;
    @Bindable
    protected AllServiceGiftProtocol.DataBean mData;

    protected GiftBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView iconImage
        , ImageView badgeImage
        , SVGAImageView giftSvga
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.giftSvga = giftSvga;
    }
    public abstract void setData(@Nullable AllServiceGiftProtocol.DataBean Data);

}
