/*
 * Wires the home screen's root LinearLayout and twelve id-tagged views into AbstractHomeBinding,
 * which holds them as fields. No observables are registered and there are no variables, so the
 * binding pass only clears its single dirty bit.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dratavan.cutesound.R;

public class FragmentMsgNewBindingImpl extends AbstractHomeBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.refreshLayout, 1);
        viewsWithIds.put(R.id.header, 2);
        viewsWithIds.put(R.id.second_floor, 3);
        viewsWithIds.put(R.id.viewpager, 4);
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.app_bar_layout, 6);
        viewsWithIds.put(R.id.mi_room_indicator, 7);
        viewsWithIds.put(R.id.home_msg_favourite, 8);
        viewsWithIds.put(R.id.home_msg_order_grab, 9);
        viewsWithIds.put(R.id.tv_msg_order_count, 10);
        viewsWithIds.put(R.id.home_msg_search, 11);
        viewsWithIds.put(R.id.home_msg_clear, 12);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentMsgNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private FragmentMsgNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched; the views are cast out of
        // their slots and handed to the superclass in its parameter order.
        super(bindingComponent, root, 0, (android.support.constraint.ConstraintLayout) bindings[6], (com.scwang.smart.refresh.header.TwoLevelHeader) bindings[2], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[11], (com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator) bindings[7], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1], (android.widget.ImageView) bindings[3], (android.support.design.widget.AppBarLayout) bindings[5], (android.widget.TextView) bindings[10], (android.support.v4.view.ViewPager) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the only flag in the flag mapping below.
            mDirtyFlags = 1L;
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
        // Returns true for every id without storing anything, because there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // With no expressions to bind, this pass only consumes the pending flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
