/*
 * Base of the item_publish_image binding: it keeps seven views given by a subclass, among them
 * image, ivDelete and maskView, and reaches the layout through DataBindingUtil for inflate and
 * bind.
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
 * Base of the binding for layout item_publish_image (built as ItemPublishImageBindingImpl): its views and its variables.
 */
public abstract class ItemPublishImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView b;
    @NonNull
    public final View c;
    @NonNull
    public final View a;
    @NonNull
    public final TextView d;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final View maskView;

    /**
     * Parameters arrive in a fixed order. Several share the ImageView or View type, so a swapped
     * pair still compiles but stores the wrong view in a field.
     */
    protected ItemPublishImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView b,
            View c,
            View a,
            TextView d,
            ImageView image,
            ImageView ivDelete,
            View maskView) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
        this.c = c;
        this.a = a;
        this.d = d;
        this.image = image;
        this.ivDelete = ivDelete;
        this.maskView = maskView;
    }

    @NonNull
    public static ItemPublishImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_publish_image, root, attachToRoot);
    }

    @NonNull
    public static ItemPublishImageBinding bind(@NonNull View view) {
        // Works on a view already inflated from item_publish_image.
        return DataBindingUtil.bind(view);
    }
}
