/*
 * Holds the login layout's views and attaches its click listener to a fixed list of views. The
 * constructor maps the view tree into slots, hands slots 1 to 9 to the parent binding and marks
 * everything dirty. setClick, or setVariable with id 20, stores the listener and sets a dirty bit.
 * executeBindings then runs after requestRebind, clears the bits and sets the listener on each
 * listed view. mDirtyFlags is guarded by synchronizing on this.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Binds layout activity_login2: its views and its variables.
 */
public class ActivityLogin2Binding extends LoginActivityBinding {

    /**
     * Gives the slot number for each view id. Slot 0 is the root, so the numbers run 1 to 9 and
     * mapBindings below allocates 10 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.cb_agreement, 3);
        sViewsWithIds.put(R.id.tv_get_code, 4);
        sViewsWithIds.put(R.id.iv_eyes, 5);
        sViewsWithIds.put(R.id.password_layout, 6);
        sViewsWithIds.put(R.id.tv_switch_login, 7);
        sViewsWithIds.put(R.id.password_extra_view, 8);
        sViewsWithIds.put(R.id.iv_clear_phone, 9);
    }

    /**
     * Bit 0x1 marks a new click listener and bit 0x2 a full refresh. The initial -1 sets every
     * bit, so bindings count as pending until the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityLogin2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityLogin2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (CheckBox) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (ImageView) bindings[9]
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
        // Only variable id 20 is accepted, the same id setClick reports to notifyPropertyChanged.
        // Any other id returns false, so callers know the variable was not set.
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
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits. After setClick the flags are 0x1, after invalidateAll they
        // are 0x2, and either value runs the loop.
        if ((dirtyFlags & 0x3L) != 0) {
            // the views whose taps LoginActivity.onClick handles share the click variable
            View root = getRoot();
            for (int id : new int[]{R.id.iv_clear_phone, R.id.iv_eyes, R.id.tv_switch_login, R.id.tv_forget,
                    R.id.one_key_login, R.id.iv_qq_login, R.id.iv_we_chat_login, R.id.tv_get_code,
                    R.id.tv_agreement, R.id.tv_privacy}) {
                // Every id must have a view under root, because findViewById returns null
                // otherwise. A null mClick clears the listeners these views had.
                root.findViewById(id).setOnClickListener(mClick);
            }
        }
    }
}
