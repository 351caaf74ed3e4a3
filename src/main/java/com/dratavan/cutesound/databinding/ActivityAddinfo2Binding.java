/*
 * Binds the user-info form layout activity_addinfo2 and sends its taps to one click listener. The
 * constructor passes ten views, found by id through mapBindings, up to TitleFormBinding.
 * setClickListener stores the listener and asks for a rebind, and executeBindings then attaches it
 * to six views looked up on the root. setVariable accepts no variable ids, so the listener can
 * arrive only through setClickListener.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Binds layout activity_addinfo2: its views and its variables.
 */
public class ActivityAddinfo2Binding extends TitleFormBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indices 1 to 10 give each view its position in the bindings array, and so its place in
        // the superclass constructor's argument order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_birth, 1);
        sViewsWithIds.put(R.id.et_nick, 2);
        sViewsWithIds.put(R.id.ok_btn, 3);
        sViewsWithIds.put(R.id.et_signature, 4);
        sViewsWithIds.put(R.id.tv_signature_tip, 5);
        sViewsWithIds.put(R.id.v_signature_bg, 6);
        sViewsWithIds.put(R.id.civ_avatar, 7);
        sViewsWithIds.put(R.id.btn_male, 8);
        sViewsWithIds.put(R.id.btn_female, 9);
        sViewsWithIds.put(R.id.et_invite_code, 10);
    }

    private long mDirtyFlags = -1L;

    public ActivityAddinfo2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 and the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityAddinfo2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The ten casts must agree with the view types and the order that
        // TitleFormBinding's constructor expects.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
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
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The listener is kept in the inherited field and applied only when executeBindings runs,
        // not here.
        this.mClickListener = clickListener;
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // the views whose taps AddUserInfoActivity.onClick handles share the click listener
        View root = getRoot();
        // The views are looked up with findViewById on every pass, so the most recently set
        // listener replaces the earlier one on each of these views. A null listener clears them.
        for (int id : new int[]{R.id.ok_btn, R.id.btn_male, R.id.btn_female, R.id.tv_birth, R.id.civ_avatar,
                R.id.tv_random_name}) {
            root.findViewById(id).setOnClickListener(mClickListener);
        }
    }
}
