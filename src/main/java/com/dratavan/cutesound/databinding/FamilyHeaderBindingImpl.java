/*
 * Gives typed access to the views of a header layout without binding any data to them. The public
 * constructor runs mapBindings over the root, which fills a seven-slot array with the root at slot
 * 0 and each id listed in sViewsWithIds at its own slot. The private constructor hands those views
 * to FamilyHeaderBinding. No variable or observable is bound, so executeBindings only clears the
 * dirty flags that invalidateAll sets.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.cutesound.R;

public class FamilyHeaderBindingImpl extends FamilyHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_family_title, 1);
        sViewsWithIds.put(R.id.ll_my_family, 2);
        sViewsWithIds.put(R.id.iv_family_cover, 3);
        sViewsWithIds.put(R.id.tv_family_name, 4);
        sViewsWithIds.put(R.id.tv_family_id, 5);
        sViewsWithIds.put(R.id.tv_family_member_count, 6);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to the single bit 0x1,
     * which the next executeBindings clears to 0.
     */
    private long mDirtyFlags = -1L;

    public FamilyHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FamilyHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the plain tag left on the root view from the layout before setRootTag attaches
        // this binding to it.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock. Nothing is bound, so no view is touched
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
