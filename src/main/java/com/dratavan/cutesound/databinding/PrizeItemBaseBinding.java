/*
 * Base for a prize item binding: it holds the bindable PrizeInfo and the ImageView icon, which a
 * subclass hands in through the protected constructor after mapping its layout.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

public abstract class PrizeItemBaseBinding extends ViewDataBinding {
    @Bindable
    protected PrizeInfo prize;
    @NonNull
    public final ImageView icon;

    /**
     * The local field count is forwarded unchanged to ViewDataBinding.
     */
    protected PrizeItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }


}
