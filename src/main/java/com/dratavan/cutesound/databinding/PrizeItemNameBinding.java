/*
 * Binds a prize's name into one result item whose root is a constraint layout holding a background
 * image and a gift image. setPrizeInfo stores the PrizeInfo, sets dirty bit 0x1 and queues a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock and, if either bit is set, writes the prize name to the name text view; the two images are
 * found by id and given no values here.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

public class PrizeItemNameBinding extends ItemDiamondBoxResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // iv_bg and iv_gift take slots 2 and 3, while slot 0 (the root) and slot 1 (the name text)
        // come from binding tags, so mapBindings gets 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_gift, 3);
    }

    private long mDirtyFlags = -1L;
    /**
     * The root layout is held here because the superclass constructor receives only the two images
     * and the name view.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public PrizeItemNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PrizeItemNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: the background image, the gift image, then the name text from slot 1.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Both tag-located views get their tags cleared; the id-located images do not need this.
        this.mboundView0.setTag(null);
        this.prizeNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is handled; any other returns false.
        if (46 == variableId) {
            setPrizeInfo((PrizeInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrizeInfo(@Nullable PrizeInfo PrizeInfo) {
        this.prizeInfo = PrizeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 46 are told of the change, then executeBindings is scheduled.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prizeInfoPrizeName = null;
        // Read once into a local so the pass uses a single reference.
        PrizeInfo info = prizeInfo;

        // A null prize leaves the name null, so the text view is given null rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read prizeInfo.prizeName
                    prizeInfoPrizeName = info.getPrizeName();
                }
        }
        // Uses the same 0x3 mask as the read step, so the name is written only in a pass that has
        // just read it.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.prizeNameView, prizeInfoPrizeName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
