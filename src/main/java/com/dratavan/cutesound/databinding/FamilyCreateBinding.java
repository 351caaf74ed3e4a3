/*
 * Binds one click listener to the two LinearLayout rows of its layout. Setting the listener marks
 * a dirty bit and requests a rebind. executeBindings later reads and clears the bits under the
 * object lock, and attaches the listener to both rows when the listener bit or the full-rebind bit
 * is set. No observable fields are registered, so onFieldChange never reports a change.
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

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;

public class FamilyCreateBinding extends FamilyCreateBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps layout view ids to slots of the bindings array. Slot 0 is the root, and slots 1 and
        // 2 are not listed here; they are cast to the two rows below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 3);
        viewsWithIds.put(R.id.cl_create, 4);
        viewsWithIds.put(R.id.cl_add, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the listener changed and bit 0x2 means a full rebind. The starting value has
     * every bit set, and the constructor's invalidateAll call replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public FamilyCreateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private FamilyCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (TitleBar) bindings[3]);
        // Only the two rows bound by this class and the root have their tag cleared; the views
        // reached by id are left as they are.
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x3 covers both bits, so either a new listener or invalidateAll reapplies it. A null
        // listener is passed on as is, which removes the handler from both rows.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutFirst.setOnClickListener(clickListener);
            this.layoutSecond.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
