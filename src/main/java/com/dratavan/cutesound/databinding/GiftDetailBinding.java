/*
 * Binds a dialog layout of ten clickable views under a ConstraintLayout root and gives all of them
 * one shared click listener. The public constructor has mapBindings collect the views into a
 * 14-slot array. The private constructor hands them to the parent and marks everything dirty.
 * setClickListener and invalidateAll raise bits in mDirtyFlags, and executeBindings later
 * snapshots, clears and acts on them. Every read and write of the flags locks on the instance, so
 * a setter running on another thread either lands in the current snapshot or survives into the
 * next pass.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;

public class GiftDetailBinding extends DialogFamilyDedicateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots in the bindings array. Slots 0–10 are left for views found by their
     * binding tags, so these three id-only views take slots 11–13.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.textView27, 11);
        viewIds.put(R.id.dedicate_sum, 12);
        viewIds.put(R.id.text1, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public GiftDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 14 entries: 11 tagged views
        // (the root plus slots 1–10) and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIds));
    }

    private GiftDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
        );
        // Clearing the binding tags frees each view's tag slot once the view is held in a field.
        this.textView10.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.linearLayout1.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones start value of
        // mDirtyFlags with just 0x2 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 alone already falls inside the 0x3 mask that
            // executeBindings tests, so any pending listener bit is covered.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 20:
                setClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // With the flags at 0 this gives 0x1, and 0x1 & 0x3 is non-zero, so the next pass
            // reapplies the listener. A null listener is applied too, which removes the old one.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 20 that setVariable routes here, so observers of that property hear
        // about the change.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step. hasPendingBindings turns false now,
            // and a bit raised after this point waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all ten views get the same listener even if the field changes
        // mid-pass.
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            this.textView10.setOnClickListener(clickListener);
            this.textView2.setOnClickListener(clickListener);
            this.textView3.setOnClickListener(clickListener);
            this.textView4.setOnClickListener(clickListener);
            this.textView5.setOnClickListener(clickListener);
            this.textView6.setOnClickListener(clickListener);
            this.textView7.setOnClickListener(clickListener);
            this.textView8.setOnClickListener(clickListener);
            this.textView9.setOnClickListener(clickListener);
            this.linearLayout1.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
