/*
 * Binds the indicator-pager layout. A static table maps five view ids to slots in the array that
 * mapBindings fills, and the constructor casts those slots into the parent's fields. A dirty-flag
 * word records whether a binding pass is pending. setClickListener only records the listener, and
 * the binding pass just reads and clears the flags, so it pushes no values into any view.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public class IndicatorPagerBindingImpl extends IndicatorPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Values are indexes into the bindings array: slot 0 is left for the tagged container, and
        // the array size 6 given to mapBindings covers slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.view2, 2);
        sViewsWithIds.put(R.id.view_indicator, 3);
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public IndicatorPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IndicatorPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by position, not by the order of the id table: slot 4 (R.id.view3) becomes
        // thirdView and slot 3 (R.id.view_indicator) becomes indicator; 0 observable fields are
        // reserved.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (View) bindings[1]
                , (View) bindings[2]
                , (View) bindings[4]
                , (MagicIndicator) bindings[3]
                , (ViewPager) bindings[5]
        );
        // Clears the binding tag on the container once it has been matched; the root is then
        // tagged with this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's monitor because setters and the binding pass may touch the
        // flags from different threads.
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 20 is the variable id for the click listener; any other id is reported unhandled by
        // returning false.
        if (20 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under one lock means a bit set after this point survives
        // for the next pass; clearing them is all this pass does, which turns hasPendingBindings
        // false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
