/*
 * Attaches one click listener to the three text views of its layout. The listener setter marks bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the mask under the object lock
 * and reapplies the listener whenever that bit or the full-rebind bit 0x2 is set. No observables
 * are watched, so field changes never trigger a rebind.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;

public class PicItemBinding extends PicItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The title bar and the ImageView are reached only by id and are not bound here. Slots 1
        // to 3 are the text views bound below, and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 4);
        viewsWithIds.put(R.id.pic, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the listener changed and 0x2 means a full rebind. The mask starts with every
     * bit set until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1;

    public PicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    /**
     * The casts must follow the parent constructor's parameter order: text, image, text, text,
     * title bar. The image sits in slot 5, so it is not positional.
     */
    private PicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TitleBar) bindings[4]);
        // Tags are cleared on the root and the three text views, which are the views bound here;
        // the image and title bar are left untouched.
        this.textFirst.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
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
        // Only id 20 maps to a variable of this layout; any other id returns false so the caller
        // can tell the variable is absent.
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
        // Notifies observers of property 20 before scheduling the rebind; the views themselves
        // change only in executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask under the lock, so a listener set during this pass marks a new
        // bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x3 covers both bits. A null listener is applied as is and removes the click handler
        // from all three text views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textFirst.setOnClickListener(clickListener);
            this.textSecond.setOnClickListener(clickListener);
            this.textThird.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
