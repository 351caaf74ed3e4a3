/*
 * Holds the seven views of layout_user_family as final fields, filled once by the generated
 * subclass through the protected constructor. No variables are declared, so whoever holds the
 * binding fills the views from code. inflate and bind both go through DataBindingUtil, which picks
 * the concrete class from the layout.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base of the binding for layout layout_user_family (built as FamilyHeaderBindingImpl): its views and its variables.
 */
public abstract class FamilyHeaderBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView ivFamilyCover;
    @NonNull
    public final LinearLayout llMyFamily;
    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final TextView tvFamilyId;
    @NonNull
    public final TextView tvFamilyMemberCount;
    @NonNull
    public final TextView tvFamilyName;
    @NonNull
    public final TextView tvFamilyTitle;

    protected FamilyHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RoundedImageView ivFamilyCover,
            LinearLayout llMyFamily,
            FrameLayout rootContainer,
            TextView tvFamilyId,
            TextView tvFamilyMemberCount,
            TextView tvFamilyName,
            TextView tvFamilyTitle) {
        // localFieldCount is the number of observable slots a subclass can register; the base
        // class sizes its listener array from it.
        super(bindingComponent, root, localFieldCount);
        this.ivFamilyCover = ivFamilyCover;
        this.llMyFamily = llMyFamily;
        this.rootContainer = rootContainer;
        this.tvFamilyId = tvFamilyId;
        this.tvFamilyMemberCount = tvFamilyMemberCount;
        this.tvFamilyName = tvFamilyName;
        this.tvFamilyTitle = tvFamilyTitle;
    }

    @NonNull
    public static FamilyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates layout_user_family into root and returns its binding; the view is added to root
        // only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.layout_user_family, root, attachToRoot);
    }

    @NonNull
    public static FamilyHeaderBinding bind(@NonNull View view) {
        // Returns the binding already attached to view if there is one; for a view not inflated
        // from a binding layout, DataBindingUtil throws IllegalArgumentException.
        return DataBindingUtil.bind(view);
    }
}
