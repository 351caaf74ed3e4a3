/*
 * Binds a gift panel layout. The constructor maps the inflated tree into a 13-slot array, passes
 * most slots to the superclass, keeps slot 3 as labelText, and calls invalidateAll so the first
 * pass applies the click listener. setClickListener and invalidateAll set dirty bits under the
 * object lock, and executeBindings clears them and sets the listener on four views.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class GiftPanelBindingImpl extends DialogWheelGiftBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 5 to 12; mapBindings fills slots 0 to 4 without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.canvas, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.rv_merber, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
        sViewsWithIds.put(R.id.tv_red_diamon, 9);
        sViewsWithIds.put(R.id.tv_gold_num, 10);
        sViewsWithIds.put(R.id.gift_circle, 11);
        sViewsWithIds.put(R.id.rg_tab, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView labelText;

    public GiftPanelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GiftPanelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.avroom.gift.CanvasView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dratavan.cutesound.avroom.gift.ArcRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared on the five views that were filled without the id table, slots 0 to 4.
        this.actionLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[3];
        this.labelText.setTag(null);
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind; the 0x3 mask in executeBindings matches it as well as
                // the listener bit 0x1.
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
        // Only id 20 is handled; any other id changes nothing and returns false.
        if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // mClickListener is inherited; the bit is set under the same lock that executeBindings
        // holds while reading and clearing the flags.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields (localFieldCount 0), there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a listener set during a
            // pass marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Example: after setClickListener(l) the flags are 0x1, so 0x1 & 0x3 is nonzero and all
        // four views receive l; with flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionLayout.setOnClickListener(clickListener);
            this.labelText.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
            this.extraText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
