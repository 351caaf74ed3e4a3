/*
 * Holds the views of one plate list row together with a MyPlateInfo: six views located by id plus
 * the root layout. The constructor maps them and passes them to the superclass, then queues a full
 * rebind. The plate info is only stored, and executeBindings resets the dirty flags without
 * writing to any view.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;

public class PlateItemBinding extends EditPlateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 hold views found by id and slot 0 holds the root layout, so mapBindings
        // receives 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_plate, 1);
        sViewsWithIds.put(R.id.iv_line, 2);
        sViewsWithIds.put(R.id.tv_plate_name, 3);
        sViewsWithIds.put(R.id.iv_edit_btn, 4);
        sViewsWithIds.put(R.id.tv_remain_time, 5);
        sViewsWithIds.put(R.id.tv_btn, 6);
    }

    private long mDirtyFlags = -1L;

    public PlateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PlateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass parameter order: iv_edit_btn (slot 4) comes right after the
        // root layout.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        // The root layout's tag is cleared and the binding registered on the root before the first
        // rebind is queued.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the only variable id this binding handles; any other returns false.
        if (25 == variableId) {
            setMyPlateInfo((MyPlateInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMyPlateInfo(@Nullable MyPlateInfo MyPlateInfo) {
        // Only stores the info; no dirty bit is set and no rebind is queued.
        this.myPlateInfo = MyPlateInfo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
