/*
 * Finds ten views of its root by id and hands them to SlidingTabsBinding. It has no variables, so
 * setVariable refuses every id, and a rebind only clears the dirty flags.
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
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds layout nu: its views and its variables.
 */
public class SlidingTabsBindingImpl extends SlidingTabsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fills the slot map. For example, the view with id tab_layout goes to slot 6, which the
        // constructor casts to SlidingTabLayout and passes as the sixth view argument, tabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tab_strip, 2);
        sViewsWithIds.put(R.id.first_list_image, 3);
        sViewsWithIds.put(R.id.second_list_image, 4);
        sViewsWithIds.put(R.id.second_list_button, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.header_image, 7);
        sViewsWithIds.put(R.id.title_image, 8);
        sViewsWithIds.put(R.id.switch_button, 9);
        sViewsWithIds.put(R.id.first_list_button, 10);
    }

    private long mDirtyFlags = -1L;

    public SlidingTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 for the root plus the ten mapped ids. If a mapped id is absent from
        // the tree, its slot stays null and the matching field gets null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private SlidingTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1]
            , (SlidingTabLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (SlidingTabLayout) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so a later DataBindingUtil.bind on the same view
        // returns it instead of building another. invalidateAll comes last so that the first
        // rebind sees every field set.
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
        // Returns false for every id, so setting any variable on this binding reports that the
        // layout lacks it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
