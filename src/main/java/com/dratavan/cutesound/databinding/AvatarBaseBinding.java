/*
 * Abstract binding base that exposes the layout's rounded avatar image view as a public field and
 * holds a bindable avatar URL, which a concrete subclass fills in and assigns.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AvatarBaseBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatar;

    protected AvatarBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RoundedImageView avatar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
    }
    /**
     * Protected so the subclass setter can write it directly; the annotation registers it as a
     * bindable property.
     */
    @Bindable
    protected String mAvatarUrl;
}
