/*
 * Fills one row of a family account list from a FamilyAccountBean.ListBean: a date text, a
 * total-value text and a serial-count text. setListItem stores the item, sets dirty bit 0x1 and
 * queues a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock and, if either bit is set, reads the item's three fields and writes them to the
 * views, the date through FamilyBindingAdapters.setDataRemoveYear and the two numbers as decimal
 * strings. Only sum_top and imageView23 come from the id table; the other views are found by their
 * binding tags.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.family.bean.FamilyAccountBean;

public class FamilyAccountItemBinding extends ItemFamilyAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 hold views located by id; slots 0 to 3 come from binding tags, which gives
        // the count of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.sum_top, 4);
        sViewsWithIds.put(R.id.imageView23, 5);
    }

    private long mDirtyFlags = -1L;
    /**
     * Held here rather than passed to the superclass constructor, and filled in executeBindings.
     */
    @NonNull
    private final TextView dateText;

    public FamilyAccountItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FamilyAccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[4]
        );
        this.rootLayout.setTag(null);
        // The tags on all three bound text views are cleared after mapping, just as for the root
        // layout.
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.totalValueText.setTag(null);
        this.serialCountText.setTag(null);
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
        // 88 is the only variable id handled; any other id returns false.
        if (88 == variableId) {
            setListItem((FamilyAccountBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListItem(@Nullable FamilyAccountBean.ListBean ListBean) {
        this.listItem = ListBean;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; together with 0x2 from invalidateAll it makes up
            // the 0x3 mask tested in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 88, then schedules executeBindings.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String serialCountString = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FamilyAccountBean.ListBean item = listItem;
        long totalValue = 0;
        java.lang.String totalValueString = null;
        long serialCount = 0;
        java.lang.String dateStr = null;

        // Runs when either a new item or a full invalidation is pending. With a null item both
        // numbers stay 0 and the date stays null, so the texts become "0" and "0" and null goes to
        // setDataRemoveYear. An item with totalValue 1500 and serialCount 3 yields "1500" and "3".
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read listItem.totalValue
                    totalValue = item.getTotalValue();
                    // read listItem.serialCount
                    serialCount = item.getSerialCount();
                    // read listItem.dateStr
                    dateStr = item.getDateStr();
                }


                // read String.valueOf(listItem.totalValue)
                totalValueString = String.valueOf(totalValue);
                // read String.valueOf(listItem.serialCount)
                serialCountString = String.valueOf(serialCount);
        }
        // Uses the same mask as the read step, so the views are written only in a pass that has
        // just computed their values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratavan.cutesound.family.adapter2.FamilyBindingAdapters.setDataRemoveYear(this.dateText, dateStr);
            TextViewBindingAdapter.setText(this.totalValueText, totalValueString);
            TextViewBindingAdapter.setText(this.serialCountText, serialCountString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
