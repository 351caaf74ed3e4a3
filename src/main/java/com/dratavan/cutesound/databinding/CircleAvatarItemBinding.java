/*
 * Holds typed references to a circular-avatar item's avatar image, nickname text and selection
 * view, with no bindable variables; a subclass looks the views up and passes them in.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class CircleAvatarItemBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.dratavan.cutesound.common.widget.CircleImageView avatarView;
    @NonNull
    public final android.widget.TextView nickText;
    @NonNull
    public final android.view.View selectView;

    /**
     * Views arrive already resolved from the layout; each is stored once in a final field.
     */
    protected CircleAvatarItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.dratavan.cutesound.common.widget.CircleImageView avatarView
        , android.widget.TextView nickText
        , android.view.View selectView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nickText = nickText;
        this.selectView = selectView;
    }

}
