/*
 * A concrete binding for the double pk live dialog. It looks up fifteen views by id, hands them to
 * PkLiveDoubleBinding, and keeps one click listener that can be set through setVariable or
 * setClick. Setting the listener raises dirty bit 0x1, notifies property callbacks and schedules a
 * rebind. executeBindings only clears the flags, so the listener is stored but not applied to any
 * view here.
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
import com.dratavan.cutesound.avroom.widget.PkLiveView;
import com.dratavan.cutesound.ui.widget.AvatarView;

/**
 * Binds layout dialog_pk_live_double: its views and its variables.
 */
public class PkJoinLiveBinding extends PkLiveDoubleBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values 1 to 15 are slots in the array that mapBindings fills. Slot 0 is the root,
        // which is why 16 is passed as the size.
        sViewsWithIds.put(R.id.manager_button, 1);
        sViewsWithIds.put(R.id.score_bar, 2);
        sViewsWithIds.put(R.id.refresh_button, 3);
        sViewsWithIds.put(R.id.countdown_text, 4);
        sViewsWithIds.put(R.id.punishment_text, 5);
        sViewsWithIds.put(R.id.left_nick_text, 6);
        sViewsWithIds.put(R.id.left_join_button, 7);
        sViewsWithIds.put(R.id.left_avatar, 8);
        sViewsWithIds.put(R.id.right_nick_text, 9);
        sViewsWithIds.put(R.id.right_join_button, 10);
        sViewsWithIds.put(R.id.right_avatar, 11);
        sViewsWithIds.put(R.id.left_score_text, 12);
        sViewsWithIds.put(R.id.right_score_text, 13);
        sViewsWithIds.put(R.id.left_support_list, 14);
        sViewsWithIds.put(R.id.right_support_list, 15);
    }

    /**
     * The flags start with every bit set. The constructor's invalidateAll then replaces them with
     * 0x2, and setClick ORs in 0x1.
     */
    private long mDirtyFlags = -1L;

    public PkJoinLiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private PkJoinLiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the slot numbers above. For example, slot 2 is score_bar and
        // is cast to PkLiveView, so a view of another class under that id would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (PkLiveView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (AvatarView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (AvatarView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[15]
            );
        ((View) bindings[0]).setTag(null);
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
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this observable binding that property 20 changed.
        // requestRebind then schedules executeBindings.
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
            // Clearing the flags to zero makes hasPendingBindings return false until the next
            // setClick or invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
