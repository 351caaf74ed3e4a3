/*
 * Gives the code that fills a support row direct handles to its three views, an icon, an avatar
 * and a position label, and offers two ways to obtain one: inflate builds the layout
 * item_pk_support_item together with its binding, while bind attaches to a view that was already
 * inflated from it.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.AvatarView;

/**
 * Base of the binding for layout item_pk_support_item (built as ItemPkSupportItemBinding): its views and its variables.
 */
public abstract class PkSupportItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView supportIcon;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final TextView positionView;

    /**
     * Only subclasses call this, after finding the views; the final fields then hold those views
     * for the binding's whole life.
     */
    protected PkSupportItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView supportIcon,
            AvatarView avatarView,
            TextView positionView) {
        super(bindingComponent, root, localFieldCount);
        this.supportIcon = supportIcon;
        this.avatarView = avatarView;
        this.positionView = positionView;
    }

    @NonNull
    public static PkSupportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the concrete binding registered for this layout and returns it
        // typed as this class.
        return DataBindingUtil.inflate(inflater, R.layout.item_pk_support_item, root, attachToRoot);
    }

    @NonNull
    public static PkSupportItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
