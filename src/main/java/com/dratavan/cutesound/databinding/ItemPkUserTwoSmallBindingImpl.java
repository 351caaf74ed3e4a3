/*
 * Builds the item_pk_user_two_small binding by finding its score and avatar views by id and
 * handing them to the base. No expression is bound, so each pass only clears the dirty flags that
 * the constructor and invalidateAll set.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Binds layout item_pk_user_two_small: its views and its variables.
 */
public class ItemPkUserTwoSmallBindingImpl extends ItemPkUserTwoSmallBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 follow root slot 0. The constructor casts slot 1 to TextView and slot 2 to
        // ImageView, so a layout with other view types there fails with ClassCastException.
        sViewsWithIds.put(R.id.tv_score, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemPkUserTwoSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 must stay above the highest slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemPkUserTwoSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange reporting no change.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so bind on the same view returns it.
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
