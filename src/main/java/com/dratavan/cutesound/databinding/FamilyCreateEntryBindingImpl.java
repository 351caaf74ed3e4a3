/*
 * Concrete binding for the family-creation entry layout, with one variable and no observables.
 * Variable id 20 sets the click listener and marks dirty bit 0x1; invalidateAll marks 0x2. On each
 * pass executeBindings puts the same listener on the icon image, the create text and the confirm
 * text whenever either bit is set.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;

public class FamilyCreateEntryBindingImpl extends FamilyCreateEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1–3 are the three clickable views driven by the listener expression, so only the
        // two id-only views are listed.
        sViewsWithIds.put(R.id.iv_bg_create_add, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FamilyCreateEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the clickable views at 1–3 and the two id-only views at 4–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FamilyCreateEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, so no observable is watched and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.dratavan.cutesound.base.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.iconImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createText.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it falls inside mask 0x3, so the listener is
                // reapplied on the next pass.
                mDirtyFlags = 0x2L;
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
        // Any id other than 20 returns false, telling the caller this binding ignored the
        // variable.
        if (20 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // After the field is stored, bit 0x1 is set, observers of the binding are told that id
            // 20 changed, and a pass is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // 0x3 matches both the handler bit and the invalidate bit; a null handler removes the
        // listener from all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconImage.setOnClickListener(clickHandler);
            this.createText.setOnClickListener(clickHandler);
            this.confirmText.setOnClickListener(clickHandler);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
