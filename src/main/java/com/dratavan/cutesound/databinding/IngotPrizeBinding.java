/*
 * Binds an ingot prize layout of five views to an OpenIngotResponseBean variable. The constructor
 * maps the root (index 0) and four views found by id, hands the four to IngotPrizeBindingBase, and
 * invalidates. setVariable routes id 101 to setIngot, which only stores the bean. executeBindings
 * clears the dirty bits and writes no view, so through this class the bean does not change what is
 * displayed.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean;

public class IngotPrizeBinding extends IngotPrizeBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 4; together with the root at 0 they make up the 5 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_name, 1);
        sViewsWithIds.put(R.id.bttom_view, 2);
        sViewsWithIds.put(R.id.ingot_prize_src, 3);
        sViewsWithIds.put(R.id.tip, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public IngotPrizeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IngotPrizeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Pairing by position: bttom_view (2) becomes prizeIcon, ingot_prize_src (3) bottomView,
        // item_name (1) prizeTip, and tip (4) prizeSrc.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, so hasPendingBindings reports true until the
                // next pass clears it.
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
        // This is the same id IngotItemBinding uses for the ingot; other ids return false.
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
