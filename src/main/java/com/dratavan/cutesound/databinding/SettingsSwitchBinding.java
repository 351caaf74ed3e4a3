/*
 * Finds two SwitchCompat views by id and passes them to GoldMoreSheetNyBinding, and keeps a click
 * listener and a type object for screens to read back. Each setter marks the binding dirty,
 * notifies the property id and requests a rebind; the rebind only clears the dirty flags.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;

/**
 * Binds layout dialog_gold_more_sheet_ny: its views and its variables.
 */
public class SettingsSwitchBinding extends GoldMoreSheetNyBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings puts the view with id msg_switch in slot 1 and display_switch in slot 2.
        // Slot 0 is the root, hence the count of 3 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_switch, 1);
        sViewsWithIds.put(R.id.display_switch, 2);
    }

    /**
     * Nonzero while a rebind is pending. Each later read and write holds this object's monitor, so
     * a setter on another thread cannot interleave with the rebind.
     */
    private long mDirtyFlags = -1L;

    public SettingsSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SettingsSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[1]
            , (SwitchCompat) bindings[2]
            );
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
        // 20 and 8 are the ids that setClick and setType notify with. Any other id returns false,
        // meaning this layout has no such variable. A value for 20 that is not an OnClickListener
        // throws ClassCastException.
        if (20 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        if (8 == variableId) {
            setType(variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // The field is set before the notification and the rebind request, so observers and the
        // rebind both see the new listener.
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable Object type) {
        this.mType = type;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions: the views are set by the screens, the variables are only kept
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
