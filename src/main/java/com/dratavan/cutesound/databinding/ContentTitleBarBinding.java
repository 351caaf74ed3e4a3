/*
 * Binds a layout with a title bar above a content frame. It maps 3 slots, passes the frame (slot
 * 2) and the title bar (slot 1) to FrameTitleBarBinding, and keeps the root LinearLayout as slot
 * 0. setVariable accepts index and clickListener, but the setters only store them. executeBindings
 * only clears the dirty flags, so a rebind changes no view.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;

public class ContentTitleBarBinding extends FrameTitleBarBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and has no entry; these two ids fill slots 1 and 2.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.content, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // pending rebind flags, all set until the first rebind
    private long mDirtyFlags = -1L;

    public ContentTitleBarBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContentTitleBarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frame (slot 2) comes before the title bar (slot 1) because that is the superclass
        // parameter order.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (TitleBar) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is set here and cleared by executeBindings, but no code tests it.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is index and id 20 is clickListener. Unknown ids return false.
        if (8 == variableId) {
            setIndex((Integer) variable);
        } else if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIndex(@Nullable Integer index) {
        // Only stores the value: no dirty bit is set, no property change is sent, and no rebind is
        // requested.
        this.index = index;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock even though nothing is bound from them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
