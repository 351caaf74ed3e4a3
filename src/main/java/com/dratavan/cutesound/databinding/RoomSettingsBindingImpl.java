/*
 * Locates the room settings screen's views once and hands them to the base class. No variables are
 * bound and no values are written, so the rebind cycle only sets and clears the full-rebind flag.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class RoomSettingsBindingImpl extends RoomSettingsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 22 are found by id; slot 0, the root layout, is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_room_header, 2);
        sViewsWithIds.put(R.id.room_header, 3);
        sViewsWithIds.put(R.id.ll_room_name, 4);
        sViewsWithIds.put(R.id.name_text, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.ll_room_theme, 7);
        sViewsWithIds.put(R.id.label_layout, 8);
        sViewsWithIds.put(R.id.labels_text, 9);
        sViewsWithIds.put(R.id.labels_view, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.switch_room_lock, 12);
        sViewsWithIds.put(R.id.cl_room_password, 13);
        sViewsWithIds.put(R.id.tv_pwd_text, 14);
        sViewsWithIds.put(R.id.imageView3, 15);
        sViewsWithIds.put(R.id.manager_layout, 16);
        sViewsWithIds.put(R.id.black_layout, 17);
        sViewsWithIds.put(R.id.ll_room_unspeech, 18);
        sViewsWithIds.put(R.id.leave_mode_layout, 19);
        sViewsWithIds.put(R.id.tv_leave_mode, 20);
        sViewsWithIds.put(R.id.tv_tips_leave_mode, 21);
        sViewsWithIds.put(R.id.switch_leave_mode, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RoomSettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-slot array, one entry per index 0 to 22, in a single walk of the
        // root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RoomSettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered. The arguments follow the base
        // constructor's order, not the slot order, so each cast pairs a type with its slot: for
        // example, 17 is a LinearLayout and 13 a ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.donkingliang.labels.LabelsView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.Switch) bindings[22]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.dratavan.cutesound.base.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root was located by tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        // setRootTag ties the root view to this binding so the binding can be looked up from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this class sets; it makes hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Returns true for any variableId and stores nothing, since there is no branch on the id.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the snapshot is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing to mark dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
