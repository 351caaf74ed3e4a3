/*
 * Binds an ingot item layout of six views to an OpenIngotResponseBean variable. mapBindings fills
 * the array with the root (index 0) and five views found by id, and the constructor hands the five
 * to IngotItemBindingBase and invalidates. setVariable routes id 101 to setIngot, which stores the
 * bean in the inherited field; it sets no dirty bit and requests no pass. executeBindings writes
 * no view, so what the views show is decided by the layout and by any code that uses the public
 * view fields.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean;

public class IngotItemBinding extends IngotItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_name, 1);
        sViewsWithIds.put(R.id.item_number, 2);
        sViewsWithIds.put(R.id.bttom_view, 3);
        sViewsWithIds.put(R.id.ingot_prize_src, 4);
        sViewsWithIds.put(R.id.tip, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public IngotItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IngotItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views and fields pair by position, not by name: bttom_view (3) goes to prizeIcon,
        // ingot_prize_src (4) to numberIcon, item_name (1) to itemName, item_number (2) to
        // itemNumber, and tip (5) to prizeSrc.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; bit 0x1 is mapped to the ingot, but nothing in this
                // class sets it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 101 returns false and leaves the stored bean unchanged.
        if (101 == variableId) {
            setIngot((OpenIngotResponseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIngot(@Nullable OpenIngotResponseBean ingot) {
        this.ingot = ingot;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ingot
        flag 1 (0x2L): null
    flag mapping end*/
}
