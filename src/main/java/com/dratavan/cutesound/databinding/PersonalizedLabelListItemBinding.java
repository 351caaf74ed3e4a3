/*
 * Holds the two views of the personalized label list item, a RecyclerView and a count text. It
 * declares no layout variables, so nothing needs to be set before the views are used. Instances
 * come from inflate, which inflates item_add_personalized_lable, or from bind on a view already
 * inflated from that layout.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout item_add_personalized_lable (built as ItemAddPersonalizedLableBinding): its views and its variables.
 */
public abstract class PersonalizedLabelListItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView countText;

    protected PersonalizedLabelListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView,
            TextView countText) {
        // Both views are assigned after the superclass constructor returns. They never change
        // afterwards, because the fields are final.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.countText = countText;
    }

    @NonNull
    public static PersonalizedLabelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_add_personalized_lable, root, attachToRoot);
    }

    @NonNull
    public static PersonalizedLabelListItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
