/*
 * Shows one image in coverView. setVariable takes a String under variable id 51, sets dirty bit
 * 0x1 and requests a rebind, and executeBindings passes that string to ImageLoadUtils. Only bit
 * 0x1 leads to a load, so the first pass after construction, which sees only 0x2, loads nothing
 * until a cover arrives. mDirtyFlags is guarded by the instance lock.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

/**
 * Binds layout sb (one picture of a moment's detail): the picture (variable 51) shown in coverView.
 */
public class CoverItemBindingImpl extends CoverItemBindingBase {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the id a9b to slot 1, the slot the private constructor casts to ImageView.
        sViewsWithIds.put(R.id.a9b, 1);
    }

    private long mDirtyFlags = -1L;

    public CoverItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: the root at 0 and the a9b view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CoverItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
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
        if (51 == variableId) {
            // A non-String value throws ClassCastException. Null is stored; the pass still runs,
            // skips the load and leaves the previous image in coverView.
            cover = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            // True tells the caller that id 51 was taken; any other id falls through to false and
            // changes nothing.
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
        long dirtyFlags;
        synchronized (this) {
            // Copies the flags and then clears them under the lock, so a setVariable during the
            // load sets 0x1 afresh and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0 && cover != null) {
            ImageLoadUtils.loadImage(coverView.getContext(), cover, coverView);
        }
    }
}
