/*
 * Maps nine ids of the family creation layout into a ten-slot bindings array. Slots 1-6 go to the
 * base class fields, and slots 7-9, three views outside the base class, go into clickViews.
 * setVariable with id 20 stores the click listener and sets dirty bit 0x1. executeBindings sets
 * the listener on all three views whenever bit 0x1, or the 0x2 bit from invalidateAll, is set. A
 * null listener set this way clears their listeners at the next pass.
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
 * Binds layout fragment_family_creat1: its views and its variables.
 */
public class FragmentFamilyCreat1BindingImpl extends FragmentFamilyCreat1Binding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_text, 1);
        sViewsWithIds.put(R.id.name_input, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.avatar_url, 4);
        sViewsWithIds.put(R.id.banner_url, 5);
        sViewsWithIds.put(R.id.family_name, 6);
        // These three ids have no base-class field; their views fill slots 7-9 and are copied into
        // clickViews.
        sViewsWithIds.put(R.id.family_creat_logo, 7);
        sViewsWithIds.put(R.id.family_creat_next, 8);
        sViewsWithIds.put(R.id.family_creat_cancel, 9);
    }

    private long mDirtyFlags = -1L;
    /**
     * Its length, 3, fixes how many slots from index 7 the constructor copies.
     */
    private final View[] clickViews = new View[3];
    private View.OnClickListener clickListener;

    public FragmentFamilyCreat1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentFamilyCreat1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // the buttons take the click listener (android:onClick="@{click}")
        System.arraycopy(bindings, 7, clickViews, 0, clickViews.length);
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
        if (20 == variableId) { // click
            // A non-null value of another type throws ClassCastException.
            clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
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
        // the buttons call the click listener; the other views are set by the screen
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits, so the first pass after construction (flags 0x2) sets the
        // listener too; it is still null if setVariable has not run.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View v : clickViews) {
                v.setOnClickListener(clickListener);
            }
        }
    }
}
