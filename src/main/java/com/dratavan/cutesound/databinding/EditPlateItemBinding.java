/*
 * Abstract base for the item_edit_my_plate binding. The protected constructor stores the seven
 * views a subclass supplies. The bindable MyPlateInfo is set through an abstract setter and read
 * back through getMyPlateInfo. inflate and bind use DataBindingUtil, which builds the concrete
 * binding for the layout.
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
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;

/**
 * Base of the binding for layout item_edit_my_plate (built as PlateItemBinding): its views and its variables.
 */
public abstract class EditPlateItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView btnEdit;
    @NonNull
    public final ImageView ivLine;
    @NonNull
    public final ImageView ivNameplate;
    @NonNull
    public final TextView tvTextDesc;
    @NonNull
    public final TextView tvAuditStatus;
    @NonNull
    public final TextView tvRemainTime;
    /**
     * Null until assigned; getMyPlateInfo returns it unchanged.
     */
    @Bindable
    protected MyPlateInfo myPlateInfo;

    /**
     * Views are stored in parameter order. btnEdit, ivLine and ivNameplate are all ImageViews and
     * the three TextViews share a type, so swapped arguments would still compile.
     */
    protected EditPlateItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout,
            ImageView btnEdit,
            ImageView ivLine,
            ImageView ivNameplate,
            TextView tvTextDesc,
            TextView tvAuditStatus,
            TextView tvRemainTime) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.btnEdit = btnEdit;
        this.ivLine = ivLine;
        this.ivNameplate = ivNameplate;
        this.tvTextDesc = tvTextDesc;
        this.tvAuditStatus = tvAuditStatus;
        this.tvRemainTime = tvRemainTime;
    }

    /**
     * Abstract, so the concrete binding decides how a new plate reaches the views.
     */
    public abstract void setMyPlateInfo(@Nullable MyPlateInfo myPlateInfo);

    @Nullable
    public MyPlateInfo getMyPlateInfo() {
        return myPlateInfo;
    }

    @NonNull
    public static EditPlateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id selects the concrete binding; the result is typed as this base.
        return DataBindingUtil.inflate(inflater, R.layout.item_edit_my_plate, root, attachToRoot);
    }

    @NonNull
    public static EditPlateItemBinding bind(@NonNull View view) {
        // Returns the binding already set on the view if present; otherwise one is created for its
        // layout.
        return DataBindingUtil.bind(view);
    }
}
