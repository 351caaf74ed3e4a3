/*
 * Holds the views of a list layout as public final references, plus the list view model that a
 * concrete binding fills in. The subclass constructor passes every view in this constructor's
 * parameter order, and each argument is stored in the field at the same position. Two arguments of
 * the same view type can swap without a type error. The view model field is written by the
 * subclass setter and read when that subclass executes its bindings.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class BaseListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final LinearLayout dialogContainer;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalNumText;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    /**
     * Protected so the concrete binding's setter can write it and its executeBindings can read it;
     * it stays null until a model is set.
     */
    @Bindable
    protected BaseListViewModel mListViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass tracks; RedPacketListBinding
     * passes 4, one for each observable model field it registers.
     */
    protected BaseListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout clBottom
        , LinearLayout dialogContainer
        , ConstraintLayout clContent
        , ImageView ivBack
        , RecyclerView recyclerView
        , TextView titleText
        , TextView totalNumText
        , View divider1
        , View divider2
        ) {
        super(bindingComponent, root, localFieldCount);
        this.clBottom = clBottom;
        this.dialogContainer = dialogContainer;
        this.clContent = clContent;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.totalNumText = totalNumText;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

}
