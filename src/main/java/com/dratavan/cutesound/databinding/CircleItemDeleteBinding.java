/*
 * Binds a card layout with a picture, a time text and a delete image to a CircleInfoBean held as a
 * field inherited from the superclass. The constructor finds the four views through the static
 * id-to-slot table, hands them to the superclass, then marks everything dirty so a first rebind is
 * queued. Setting the bean only stores it, and executeBindings clears the dirty flags without
 * writing to any view.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.circle.bean.CircleInfoBean;

public class CircleItemDeleteBinding extends ItemDraftsBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array, with slot 0 left for the card view; the
        // count given to mapBindings must stay one above the highest slot here (3 + 1 = 4).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pic, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.delete, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2L straight
     * away.
     */
    private long mDirtyFlags = -1L;

    public CircleItemDeleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CircleItemDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tag mapBindings used to find the card, then registers this binding on the
        // root before the first rebind is queued.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind request; requestRebind then schedules
            // executeBindings.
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
        // Only variable id 11 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (11 == variableId) {
            setCircleInfo((CircleInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCircleInfo(@Nullable CircleInfoBean CircleInfoBean) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.circleInfo = CircleInfoBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock so a flag set concurrently is not lost between the
            // read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
