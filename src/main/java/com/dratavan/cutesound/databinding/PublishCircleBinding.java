/*
 * Binds the publish-circle layout. The views are mapped into ten slots, and one click listener is
 * attached to four views whenever the listener changes or a full rebind is requested.
 * setClickListener sets bit 0x2 in mDirtyFlags and requests a rebind, and invalidateAll sets 0x4.
 * executeBindings takes and clears the bits under the object lock and applies the listener only
 * when either bit is set. The count variable is stored, but no view here reads it.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class PublishCircleBinding extends PublishCircleBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 9 are views looked up by id. Slot 0 is the root, and slots 1 to 4 are tvSave,
     * titleText, photoContainer and switchContainer, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_circle_description, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.gridView_photo, 7);
        sViewsWithIds.put(R.id.switch_compat, 8);
        sViewsWithIds.put(R.id.tv_circle_see, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    // bit 1: clickListener, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public PublishCircleBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Ten slots, indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PublishCircleBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order; for example, tvSave comes from
        // slot 1 and tvCount from slot 6. A cast that does not fit the view at that slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
              , (android.widget.LinearLayout) bindings[3]
              , (android.widget.EditText) bindings[5]
              , (android.widget.GridView) bindings[7]
              , (android.widget.LinearLayout) bindings[4]
              , (android.support.v7.widget.SwitchCompat) bindings[8]
              , (android.widget.TextView) bindings[1]
              , (android.widget.TextView) bindings[9]
              , (android.widget.TextView) bindings[6]
        );
        this.titleText.setTag(null);
        this.photoContainer.setTag(null);
        this.switchContainer.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvSave.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets 0x4 alone, which matches the 0x6 mask, so the listener is reapplied on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings zeroes the flags; the -1 start makes it true from construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 8 goes to setCount and id 20 to setClickListener; other ids return false. An object of
     * the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the count only: no flag bit, no notification and no rebind.
     */
    public void setCount(@Nullable java.lang.Integer count) {
        this.count = count;
    }
    /**
     * Sets bit 0x2, notifies listeners of property 20 and schedules a rebind; the views get the
     * listener when executeBindings runs.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock leaves any bits set by concurrent setters for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x6 is the listener bit 0x2 plus the full-rebind bit 0x4; a null listener is set on all
        // four views as is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleText.setOnClickListener(clickListener);
            this.photoContainer.setOnClickListener(clickListener);
            this.switchContainer.setOnClickListener(clickListener);
            this.tvSave.setOnClickListener(clickListener);
        }
    }
}
