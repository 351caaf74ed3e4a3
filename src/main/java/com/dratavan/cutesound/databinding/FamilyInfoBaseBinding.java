/*
 * Abstract binding base that exposes the layout's rounded avatar view and holds a bindable family
 * info value, which the concrete subclass assigns through its setter.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

public abstract class FamilyInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatar;

    protected FamilyInfoBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RoundedImageView avatar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
    }
    /**
     * Protected so the subclass can write it directly; the annotation registers it as a bindable
     * property.
     */
    @Bindable
    protected MyFamilyInfo mFamilyInfo;
}
