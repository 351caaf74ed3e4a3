/*
 * Declares a medal item's name and description text views and the bindable UserDetailMedalInfo
 * that a subclass renders.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class UserMedalBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView medalNameText;
    @NonNull
    public final android.widget.TextView medalDescText;
    // variables
    @Bindable
    protected com.dratavan.xchat_android_core.user.bean.UserDetailMedalInfo userMedal;

    /**
     * Only the two text views come in; the medal is supplied later through the subclass's setter,
     * whose name differs from this field's.
     */
    protected UserMedalBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView medalNameText
        , android.widget.TextView medalDescText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.medalNameText = medalNameText;
        this.medalDescText = medalDescText;
    }
}
