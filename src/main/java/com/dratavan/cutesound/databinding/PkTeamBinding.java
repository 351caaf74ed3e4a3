/*
 * Concrete binding for the join-team dialog layout: its constructor collects twelve views (ten
 * TextViews and two RecyclerViews) by id and hands them to the superclass, and it keeps a click
 * listener received through setVariable or setClick. A change only sets bits in mDirtyFlags and
 * schedules a rebind, and executeBindings merely clears those bits, so the listener is stored but
 * not attached to any view here. Every read or write of the flags is synchronized on the binding.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Binds layout dialog_pk_join_team: its views and its variables.
 */
public class PkTeamBinding extends DialogPkJoinTeamBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, hence
     * an array of 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_start, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_refresh, 3);
        sViewsWithIds.put(R.id.tv_punishment, 4);
        sViewsWithIds.put(R.id.tv_duration, 5);
        sViewsWithIds.put(R.id.tv_participation_limit, 6);
        sViewsWithIds.put(R.id.tv_join_red, 7);
        sViewsWithIds.put(R.id.tv_join_blue, 8);
        sViewsWithIds.put(R.id.tv_red_count, 9);
        sViewsWithIds.put(R.id.tv_blue_count, 10);
        sViewsWithIds.put(R.id.rv_red_team, 11);
        sViewsWithIds.put(R.id.rv_blue_team, 12);
    }

    /**
     * Bit 0x1 marks a new listener and 0x2 a full invalidation; starting at -1 sets every bit, so
     * the binding reads as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PkTeamBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private PkTeamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that id in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, so a pending 0x1 is dropped; nothing is lost because
            // executeBindings does no work per bit.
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
        // Only id 20 is known here; its value must be an OnClickListener or null, else the cast
        // throws, and any other id returns false.
        if (20 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            // Example: after construction the flags are 0x2; setClick makes them 0x3, and
            // hasPendingBindings stays true until executeBindings resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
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
