/*
 * Looks up the family creation form's views, hands four of them to the base binding and keeps the
 * next and cancel buttons in clickViews. A click listener given as variable 20 sets dirty bit 0x1
 * and requests a rebind. executeBindings then sets that listener on both buttons. invalidateAll's
 * bit 0x2 triggers the same step with whatever listener is stored.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Binds layout fragment_family_creat2: its views and its variables.
 */
public class FamilyApplyBindingImpl extends FamilyApplyBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.counter_text, 1);
        sViewsWithIds.put(R.id.input_one, 2);
        sViewsWithIds.put(R.id.input_two, 3);
        sViewsWithIds.put(R.id.recycler_list, 4);
        sViewsWithIds.put(R.id.family_creat_next, 5);
        sViewsWithIds.put(R.id.family_creat_cancel, 6);
    }

    private long mDirtyFlags = -1L;
    /**
     * Its length of 2 fixes how many slots are copied from the bindings array: slots 5 and 6, the
     * next and cancel buttons.
     */
    private final View[] clickViews = new View[2];
    private View.OnClickListener clickListener;

    public FamilyApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root in slot 0 plus the six ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FamilyApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // the buttons take the click listener (android:onClick="@{click}")
        System.arraycopy(bindings, 5, clickViews, 0, clickViews.length);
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
        if (20 == variableId) { // click
            clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the buttons call the click listener; the other views are set by the screen
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a setVariable that runs after this point
        // keeps its own bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor's invalidateAll the flags are 0x2, and 0x2 & 0x3 is
        // nonzero. The buttons therefore get the current listener, which is null until variable 20
        // is set.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View v : clickViews) {
                v.setOnClickListener(clickListener);
            }
        }
    }
}
