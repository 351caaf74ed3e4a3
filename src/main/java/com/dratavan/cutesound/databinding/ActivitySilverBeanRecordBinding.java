/*
 * Wraps an inflated activity_silver_bean_record tree and passes its ViewPager, SlidingTabLayout
 * and TitleBar to the SilverBeanRecordBinding constructor. mapBindings fetches the three views by
 * id. The constructor then registers the binding on the root and calls invalidateAll, whose
 * scheduled executeBindings only clears the dirty flags.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.dratavan.cutesound.base.TitleBar;

/**
 * Binds layout activity_silver_bean_record: its views and its variables.
 */
public class ActivitySilverBeanRecordBinding extends SilverBeanRecordBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The pager is slot 1, the tab layout slot 2 and the title bar slot 3, matching the casts
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
    }

    private long mDirtyFlags = -1L;

    public ActivitySilverBeanRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus three mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivitySilverBeanRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1]
            , (SlidingTabLayout) bindings[2]
            , (TitleBar) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the "all" bit and schedules the first binding pass.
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
        // No variables are declared for this layout, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no observed object whose changes could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions: the views are set by the screens, the variables are only kept
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
