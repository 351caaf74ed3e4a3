/*
 * Holds only a bindable UserInfo with a pass-through constructor and no view references;
 * AvatarHeadwearBinding extends it and assigns the field.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class UserInfoBaseBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.dratavan.xchat_android_core.user.bean.UserInfo userInfo;

    protected UserInfoBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
