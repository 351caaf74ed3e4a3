/*
 * Connects the tagged views of an inflated layout to the fields of RedRecordBinding and applies
 * one variable, a click listener, to the view kept as back. setVariable and invalidateAll set bits
 * in mDirtyFlags and call requestRebind. executeBindings later reads and clears those bits and
 * sets the listener on back.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dratavan.cutesound.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds layout ds: its views and its variables.
 */
public class RedRecordBindingImpl extends RedRecordBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the ids use slots 1 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tv_unit, 3);
        sViewsWithIds.put(R.id.tv_total_amount, 4);
        sViewsWithIds.put(R.id.tv_receive_count, 5);
        sViewsWithIds.put(R.id.tv_luckiest_count, 6);
        sViewsWithIds.put(R.id.receive_stats_layout, 7);
        sViewsWithIds.put(R.id.tv_send_count, 8);
        sViewsWithIds.put(R.id.a5x, 9);
    }

    /**
     * Bit 0x1 marks a new click listener and bit 0x2 a full rebind; the constructor's
     * invalidateAll replaces the start value -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final View back;
    private View.OnClickListener clickListener;

    public RedRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root plus the nine ids; null means the layout has no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private RedRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1]
            , (SlidingTabLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // the back takes the click listener (android:onClick="@{click}")
        back = (View) bindings[9];
        // Stores this binding on the root view so that DataBindingUtil can find it again from that
        // view.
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
        // Id 2 goes to setUserInfo without marking anything dirty, so it never causes a rebind; id
        // 20 is the click listener; any other id returns false, meaning this binding has no such
        // variable.
        if (2 == variableId) {
            setUserInfo(variable);
        } else if (20 == variableId) { // click
            clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                // Example: flags of 0 become 0x1, and 0x1 & 0x3 is non-zero, so the next pass sets
                // the new listener on back.
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setUserInfo(@Nullable Object userInfo) {
        this.mUserInfo = userInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the back calls the click listener; the other views are set by the screens, userInfo is only kept
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setVariable made during this pass sets a
            // fresh bit for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            back.setOnClickListener(clickListener);
        }
    }
}
