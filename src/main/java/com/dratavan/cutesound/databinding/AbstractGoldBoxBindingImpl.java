/*
 * Binds the jackpot dialog: four views are mapped by id at construction, and executeBindings
 * pushes the GoldBoxData's list into the RecyclerView. Both setGoldBox and a change to the
 * registered list set dirty bit 0x1 and request a rebind. executeBindings then clears every flag
 * and rebinds only when goldBox is non-null.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.GoldBoxData;

/**
 * Binds layout dialog_box_jackpot: its views and its variables.
 */
public class AbstractGoldBoxBindingImpl extends AbstractGoldBoxBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the mapBindings array. Slot 0 is the root, so slots 1
        // to 4 must match the casts in the constructor.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
        sViewsWithIds.put(R.id.list_view, 3);
        sViewsWithIds.put(R.id.container_layout, 4);
    }

    private long mDirtyFlags = -1L;

    public AbstractGoldBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AbstractGoldBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, slot 0, which executeBindings passes to
        // updateRegistration.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (FrameLayout) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any flags with 0x2 instead of adding a bit, so hasPendingBindings reads
            // true until executeBindings resets the flags to 0.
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
        // Always false, because this binding takes its data only through setGoldBox and not by
        // variable id.
        return false;
    }

    @Override
    public void setGoldBox(@Nullable GoldBoxData goldBox) {
        this.goldBox = goldBox;
        dataChanged();
    }

    private void dataChanged() {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) { // the list registered in executeBindings changed: a load filled it
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // the prize list shows goldBox.data (as RvAdapter binds a list's data); the rest is set by the screen
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (goldBox != null) {
            // Only data is registered, so isLode and throwable are read here but a change to
            // either does not by itself trigger a rebind.
            updateRegistration(0, goldBox.data);
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData(listView, goldBox.data, goldBox.loadData, goldBox.isLode.get(),
                    goldBox.throwable.get(), goldBox.pageSize, null, false, false);
        }
    }
}
