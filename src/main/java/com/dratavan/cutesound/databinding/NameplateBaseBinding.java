/*
 * Abstract Android data-binding base for a layout with one image view. It keeps a public reference
 * to that view and holds the bindable nameplate value, which a concrete subclass pushes into the
 * view when it rebinds.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

public abstract class NameplateBaseBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView nameplateImage;
    @Bindable
    protected com.dratavan.xchat_android_core.room.bean.NameplateBean nameplate;

    protected NameplateBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView nameplateImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameplateImage = nameplateImage;
    }
    /**
     * The concrete binding implements this; the shown subclass stores the value and schedules a
     * rebind.
     */
    public abstract void setNameplate(@Nullable com.dratavan.xchat_android_core.room.bean.NameplateBean nameplate);
}
