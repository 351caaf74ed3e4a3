/*
 * A concrete binding that maps four views by id and passes them to PkHeaderBinding. Whenever
 * setVariable receives id 20, it wires one click listener straight onto two views. Its dirty flags
 * only record whether a rebind is pending, and executeBindings writes nothing to the views.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.dratavan.cutesound.R;

/**
 * Binds layout de: its views and its variables.
 */
public class PkHeaderBindingImpl extends PkHeaderBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values 1 to 4 are indexes into the array that mapBindings returns. Index 0 is left
        // for the root, which is why 5 is passed as the array size below.
        sViewsWithIds.put(R.id.left_image, 1);
        sViewsWithIds.put(R.id.right_image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    private long mDirtyFlags = -1L;

    public PkHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PkHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ViewPager) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites the flags instead of ORing into them, so any earlier bit
            // is dropped. hasPendingBindings stays true until executeBindings clears the flags.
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
        // Any other id returns false, which tells the caller that the variable is not handled by
        // this binding.
        if (20 != variableId) {
            return false;
        }
        // android:onClick="@{click}" of the back and save buttons
        mClickListener = (View.OnClickListener) variable;
        // The listener is set on the views at once, not in executeBindings, and no dirty bit is
        // raised. Both ids must exist under the root, because findViewById returns null otherwise.
        getRoot().findViewById(R.id.a5x).setOnClickListener(mClickListener);
        getRoot().findViewById(R.id.ac5).setOnClickListener(mClickListener);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions (its click is set by setVariable): the views are set by the screens
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
