/*
 * Binds the dialog_first_charge_get layout, exposing the value-pack image as a field and attaching
 * a click listener to the single get button. setClick, or setVariable with id 20, stores the
 * listener, marks bit 0x1 dirty, notifies property listeners and requests a rebind.
 * executeBindings clears the flags, finds the button by id and sets the stored listener on it. A
 * null listener removes any earlier one.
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
 * Binding for layout dialog_first_charge_get: its views and its variables.
 */
public class DialogFirstChargeGetBinding extends ViewDataBinding {

    /**
     * Only the value-pack image is mapped, at slot 1; the get button is looked up at bind time.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_value_pack, 1);
    }

    @NonNull
    public final ImageView ivValuePack;
    @Bindable
    protected View.OnClickListener mClick;
    private long mDirtyFlags = -1L;

    public DialogFirstChargeGetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 2: the root plus the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogFirstChargeGetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never fires with data.
        super(bindingComponent, root, 0);
        this.ivValuePack = (ImageView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which attaches whatever listener has been set by
        // then, or none.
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
        // Accepts id 20 only; every other id returns false.
        if (20 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            // ORed in so that a pending full rebind bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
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
        // Adding an id to this array gives that view the same listener on every rebind.
        for (int id : new int[]{R.id.iv_get}) {
            getRoot().findViewById(id).setOnClickListener(mClick);
        }
    }

    @NonNull
    public static DialogFirstChargeGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_first_charge_get and returns the binding created for it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_first_charge_get, root, attachToRoot);
    }

    @NonNull
    public static DialogFirstChargeGetBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
