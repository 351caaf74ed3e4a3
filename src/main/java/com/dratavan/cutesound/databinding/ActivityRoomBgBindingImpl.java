/*
 * Implements the room background binding. Five view ids take slots 1 to 5 of the array that
 * mapBindings fills, and the private constructor casts them into the base fields. The constructor
 * then clears the root's layout tag, stores this binding on the root and schedules a pass. That
 * pass, like every later one, only resets the dirty bits, because no variables exist.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binds layout activity_room_bg: its views and its variables.
 */
public class ActivityRoomBgBindingImpl extends ActivityRoomBgBinding {

    /**
     * Slot 0 is the root. Each number here must match the index of the cast for that view in the
     * private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reset_button, 1);
        sViewsWithIds.put(R.id.theme_recycler, 2);
        sViewsWithIds.put(R.id.bg_preview, 3);
        sViewsWithIds.put(R.id.svga_preview, 4);
        sViewsWithIds.put(R.id.preview_container, 5);
    }

    private long mDirtyFlags = -1L;

    public ActivityRoomBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root plus the five mapped ids. A listed id missing from the
        // tree leaves a null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityRoomBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A mismatch between a view's class and the type cast at its slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (ImageView) bindings[3]
            , (SVGAImageView) bindings[4]
            , (FrameLayout) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The field begins as all ones; this narrows it to 0x2 and schedules the pass that clears
        // it.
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
            // This is true only between invalidateAll and the next executeBindings.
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
            // Zeroing the field is the whole pass, so a rebind has no visible effect on the views.
            mDirtyFlags = 0;
        }
    }
}
