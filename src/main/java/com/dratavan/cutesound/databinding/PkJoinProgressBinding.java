/*
 * A concrete binding for the pk join dialog. It finds fourteen views by id, passes them to
 * PkJoinDialogBinding in slot order, and stores a click listener. setClick and setVariable with id
 * 20 take the same path: store the listener, set dirty bit 0x1, notify callbacks and request a
 * rebind. executeBindings applies nothing to the views and only resets the flags, so the listener
 * is kept just for getClick.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.AvatarView;

/**
 * Binds layout dialog_pk_join: its views and its variables.
 */
public class PkJoinProgressBinding extends PkJoinDialogBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 match the casts in the constructor. With slot 0 taken by the root,
        // mapBindings is asked for 15 entries.
        sViewsWithIds.put(R.id.manager_layout, 1);
        sViewsWithIds.put(R.id.tv_start, 2);
        sViewsWithIds.put(R.id.tv_refresh, 3);
        sViewsWithIds.put(R.id.tv_participation, 4);
        sViewsWithIds.put(R.id.tv_punishment, 5);
        sViewsWithIds.put(R.id.tv_duration, 6);
        sViewsWithIds.put(R.id.iv_join_left_close, 7);
        sViewsWithIds.put(R.id.iv_join_left_avatar, 8);
        sViewsWithIds.put(R.id.tv_left_nick, 9);
        sViewsWithIds.put(R.id.iv_join_left_add, 10);
        sViewsWithIds.put(R.id.iv_join_right_close, 11);
        sViewsWithIds.put(R.id.iv_join_right_avatar, 12);
        sViewsWithIds.put(R.id.iv_join_right_add, 13);
        sViewsWithIds.put(R.id.tv_right_nick, 14);
    }

    private long mDirtyFlags = -1L;

    public PkJoinProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private PkJoinProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (AvatarView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (AvatarView) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        // After the root's tag is cleared just above, this stores the binding on the root so that
        // DataBindingUtil can look the binding up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This forces a pending state even when no variable has been set, so the next frame
            // runs executeBindings once.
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
            // Routing through setClick keeps the field, the dirty bit and the notification the
            // same whichever entry point is used.
            setClick((View.OnClickListener) variable);
            return true;
        }
        // Any other id is not a variable of this binding. Returning false lets the caller know it
        // was not handled.
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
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
