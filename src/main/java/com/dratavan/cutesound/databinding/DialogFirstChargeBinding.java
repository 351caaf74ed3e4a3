/*
 * Binds the dialog_first_charge layout, exposing the package image as a field and attaching one
 * click listener to five buttons. setClick, or setVariable with id 20, stores the listener, marks
 * bit 0x1 dirty and requests a rebind. executeBindings clears the flags, looks each button up by
 * id in the root view and sets the stored listener on it. A later setClick therefore replaces the
 * listener on all five buttons, and a null one removes it.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dratavan.cutesound.R;

/**
 * Binding for layout dialog_first_charge: its views and its variables.
 */
public class DialogFirstChargeBinding extends ViewDataBinding {

    /**
     * Only the package image gets a slot (1); the buttons are found by id at bind time.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_package, 1);
    }

    @NonNull
    public final ImageView ivPackage;
    @Bindable
    protected View.OnClickListener mClick;
    private long mDirtyFlags = -1L;

    public DialogFirstChargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 2: the root at slot 0 and the package image at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogFirstChargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.ivPackage = (ImageView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 20 is the id for click; other ids return false and change nothing.
        if (20 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            // ORed in so that a pending full rebind bit 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the change before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout's buttons take the click variable (android:onClick="@{click}")
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The five buttons get the same listener, which can tell them apart by the View passed to
        // onClick.
        for (int id : new int[]{R.id.v_one, R.id.v_two, R.id.v_three, R.id.iv_close, R.id.iv_charge}) {
            // findViewById searches the whole tree on each rebind.
            getRoot().findViewById(id).setOnClickListener(mClick);
        }
    }

    @NonNull
    public static DialogFirstChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_first_charge and returns the binding created for it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_first_charge, root, attachToRoot);
    }

    @NonNull
    public static DialogFirstChargeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
