/*
 * Base of the item_pk_user_two_small binding: it holds the score text and avatar image that a
 * subclass passes in, and it inflates or binds the layout through DataBindingUtil, which returns
 * the binding built for that layout.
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

/**
 * Base of the binding for layout item_pk_user_two_small (built as ItemPkUserTwoSmallBindingImpl): its views and its variables.
 */
public abstract class ItemPkUserTwoSmallBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvScore;
    @NonNull
    public final ImageView ivAvatar;

    /**
     * The text view comes before the image view, and a subclass must keep this order.
     * localFieldCount is handed to the base for observed fields.
     */
    protected ItemPkUserTwoSmallBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvScore,
            ImageView ivAvatar) {
        super(bindingComponent, root, localFieldCount);
        this.tvScore = tvScore;
        this.ivAvatar = ivAvatar;
    }

    @NonNull
    public static ItemPkUserTwoSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_pk_user_two_small, root, attachToRoot);
    }

    @NonNull
    public static ItemPkUserTwoSmallBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
