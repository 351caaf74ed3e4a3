/*
 * Binds one row of item_add_personalized_lable: the name of a LabelBean row item goes into a text
 * view this class keeps, while the base class receives the recycler view and count text. Setting
 * variable 9 stores the item and requests a rebind, and executeBindings then clears the dirty
 * flags and writes the name.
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
 * Binds layout item_add_personalized_lable: its views and its variables.
 */
public class ItemAddPersonalizedLableBinding extends PersonalizedLabelListItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids fill slots 1 and 2 of the array mapBindings returns; slot 0 is the root and slot
        // 3 the name text, hence the count of four passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.count_text, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // the group's name, bound from the row's item (variable 9, a LabelBean)
    @NonNull
    private final TextView nameText;
    @Nullable
    private com.dratavan.xchat_android_core.user.bean.LabelBean mItem;

    public ItemAddPersonalizedLableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemAddPersonalizedLableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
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
        if (9 == variableId) {
            // A value that is not a LabelBean throws ClassCastException here; null is accepted and
            // later clears the name.
            mItem = (com.dratavan.xchat_android_core.user.bean.LabelBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            super.requestRebind();
            return true;
        }
        return false;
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
        // Every pass rewrites the name whichever bit was dirty, so both 0x1 from setVariable and
        // 0x2 from invalidateAll lead here; a null item or name leaves the view empty.
        nameText.setText(mItem == null ? null : mItem.getName());
    }
}
