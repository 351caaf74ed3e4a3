/*
 * Binds one click listener to the three header images of the recycler status layout.
 * setClickHandler stores the listener, sets bit 0x1 and requests a rebind; executeBindings then
 * assigns that same listener to firstImage, secondImage and thirdImage, so the handler has to tell
 * them apart by the clicked view. setViewModel only stores the model, and executeBindings reads
 * only the click handler. No observables are registered.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class RecyclerStatusBindingImpl extends RecyclerStatusBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4–7 are found by id; slots 0–3 hold the root and the three tagged images, which is
        // why mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title_bar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.status_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public RecyclerStatusBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecyclerStatusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root goes to the base class as rootLayout instead of a private field; each
        // index must match the tag or id mapping.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.dratavan.cutesound.common.widget.StatusLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding markers on the root and the three images whose listeners are bound.
        this.rootLayout.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is a full rebind; the mask 0x5 in executeBindings includes it, so the
                // first pass sets the listeners even while the handler is still null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 goes to setClickHandler and id 88 to setViewModel; any other id returns false.
        if (20 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (88 == variableId) {
            setViewModel((com.dratavan.cutesound.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 makes the next pass reassign the listener on all three images.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Sets no dirty flag and requests no rebind, so setting the model alone triggers no binding
     * pass.
     */
    public void setViewModel(@Nullable com.dratavan.cutesound.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;
        // 0x5 means the handler changed or a full rebind; a null handler removes the click
        // listener from the images.
        if ((dirtyFlags & 0x5L) != 0) {

            this.firstImage.setOnClickListener(clickHandler);
            this.secondImage.setOnClickListener(clickHandler);
            this.thirdImage.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
