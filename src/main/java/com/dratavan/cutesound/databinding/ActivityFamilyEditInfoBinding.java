/*
 * Declares the views and the two bindable variables for bindings of the activity_family_edit_info
 * layout. A subclass constructor passes in the located views, which stay fixed for the life of the
 * binding. The variables info and clickListener are written only through abstract setters that a
 * subclass supplies, and are read back through plain getters. The static inflate and bind methods
 * go through DataBindingUtil, which chooses the concrete class for the layout.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.family.bean.FamilyUnchekedInfo;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base of the binding for layout activity_family_edit_info (built as FamilyUncheckedItemBinding): its views and its variables.
 */
public abstract class ActivityFamilyEditInfoBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and is marked non-null.
     */
    @NonNull
    public final ConstraintLayout cl1;
    @NonNull
    public final ConstraintLayout cl2;
    @NonNull
    public final ConstraintLayout cl3;
    @NonNull
    public final TextView commentAuditLabel;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView iconAuditLabel;
    @NonNull
    public final TextView nameAuditLabel;
    @NonNull
    public final ImageView right;
    @NonNull
    public final ImageView right1;
    @NonNull
    public final RoundedImageView iconImage;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Protected so that the subclass setter can store into it; getInfo returns it as it stands,
     * null included.
     */
    @Bindable
    protected FamilyUnchekedInfo info;
    /**
     * Follows the same pattern as info: the subclass setter stores it, and getClickListener reads
     * it back.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    protected ActivityFamilyEditInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout cl1,
            ConstraintLayout cl2,
            ConstraintLayout cl3,
            TextView commentAuditLabel,
            TextView commentText,
            TextView nameText,
            TextView iconAuditLabel,
            TextView nameAuditLabel,
            ImageView right,
            ImageView right1,
            RoundedImageView iconImage,
            TextView text1,
            TextView text2,
            TextView text3,
            TitleBar titleBar) {
        // localFieldCount is the number of observables the subclass may register, and it is handed
        // straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.commentAuditLabel = commentAuditLabel;
        this.commentText = commentText;
        this.nameText = nameText;
        this.iconAuditLabel = iconAuditLabel;
        this.nameAuditLabel = nameAuditLabel;
        this.right = right;
        this.right1 = right1;
        this.iconImage = iconImage;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.titleBar = titleBar;
    }

    /**
     * Storing the value and any rebind it causes are left to the concrete binding; null is
     * allowed.
     */
    public abstract void setInfo(@Nullable FamilyUnchekedInfo info);

    @Nullable
    public FamilyUnchekedInfo getInfo() {
        return info;
    }

    /**
     * Implemented by the concrete binding, like setInfo; null is permitted.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * The result is cast to this type by generic inference, so the binding DataBindingUtil creates
     * for this layout id must extend this class, or a ClassCastException is thrown.
     */
    @NonNull
    public static ActivityFamilyEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_family_edit_info, root, attachToRoot);
    }

    /**
     * Returns the binding already tagged on the view if there is one; otherwise one is created for
     * the layout the view came from.
     */
    @NonNull
    public static ActivityFamilyEditInfoBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
