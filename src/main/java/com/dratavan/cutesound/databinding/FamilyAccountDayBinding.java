/*
 * Binds one day entry of a family account to a row that shows an ID number, a conditional icon, a
 * total and a room-type label. setDayBean stores the bean, sets dirty bit 0x2, notifies property
 * 88 and asks for a rebind; invalidateAll sets 0x4 instead. executeBindings takes and clears the
 * flags under the object lock. If either bit is set, it reads the bean once and writes all four
 * views together. setView only keeps the view reference and triggers no update.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;

public class FamilyAccountDayBinding extends AbstractFamilyAccountDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 5 and 6 are found by view id and complete the seven-slot array, after the root at
        // 0 and the tagged views at 1 to 4.
        viewIdMap.put(R.id.sum_top, 5);
        viewIdMap.put(R.id.imageView23, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView erbanNoText;
    @NonNull
    private final android.widget.ImageView prettyIcon;

    public FamilyAccountDayBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private FamilyAccountDayBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor receives the root, the slot 6 image, the slot 4 and slot 3 text
        // views and the slot 5 linear layout, matching its parameter order.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.LinearLayout) bindings[5]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate a bound view.
        this.rootLayout.setTag(null);
        this.erbanNoText = (android.widget.TextView) bindings[1];
        this.erbanNoText.setTag(null);
        this.prettyIcon = (android.widget.ImageView) bindings[2];
        this.prettyIcon.setTag(null);
        this.totalText.setTag(null);
        this.roomTypeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, so a pending 0x2 is
                // dropped. 0x4 also passes the 0x6 test, so the next pass still rebinds
                // everything.
                mDirtyFlags = 0x4L;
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
        if (65 == variableId) {
            setView((android.view.View) variable);
        }
        else if (88 == variableId) {
            setDayBean((com.dratavan.cutesound.family.bean.FamilyAccountDayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View view) {
        this.view = view;
    }
    public void setDayBean(@Nullable com.dratavan.cutesound.family.bean.FamilyAccountDayBean dayBean) {
        this.dayBean = dayBean;
        // The bit is set under the same monitor that executeBindings uses to swap the flags out. A
        // bit set here is therefore either seen by the running pass or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDayBeanErbanNo = null;
        int dayBeanPrettyIconVisible = 0;
        int dayBeanIsPermitRoom1RoomRooms = 0;
        boolean dayBeanHasPrettyErbanNo = false;
        // Copies the field once, so every read in this pass uses the same bean even if setDayBean
        // runs meanwhile.
        com.dratavan.cutesound.family.bean.FamilyAccountDayBean dayBean = this.dayBean;
        java.lang.String dayBeanIsPermitRoom1RoomTypeRoom = null;
        boolean dayBeanIsPermitRoom1 = false;
        int dayBeanIsPermitRoom = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDayBeanTotalValue = null;
        long dayBeanTotalValue = 0;
        long dayBeanErbanNo1 = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the defaults stand: the icon is GONE, the total and ID show as
                // "0", and isPermitRoom 0 selects common_room.
                if (dayBean != null) {
                    // read dayBean.hasPrettyErbanNo
                    dayBeanHasPrettyErbanNo = dayBean.isHasPrettyErbanNo();
                    // read dayBean.totalValue
                    dayBeanTotalValue = dayBean.getTotalValue();
                    // read dayBean.erbanNo
                    dayBeanErbanNo1 = dayBean.getErbanNo();
                    // read dayBean.isPermitRoom
                    dayBeanIsPermitRoom = dayBean.getIsPermitRoom();
                }
            // The branch bits ORed here go only into the local copy and record which side of the
            // condition was taken; they are not written back to mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(dayBeanHasPrettyErbanNo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read dayBean.hasPrettyErbanNo ? View.VISIBLE : View.GONE
                dayBeanPrettyIconVisible = ((dayBeanHasPrettyErbanNo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read (dayBean.totalValue)
                androidxDatabindingViewDataBindingSafeUnboxDayBeanTotalValue = (java.lang.String.valueOf(dayBeanTotalValue));
                // read (dayBean.erbanNo)
                androidxDatabindingViewDataBindingSafeUnboxDayBeanErbanNo = (java.lang.String.valueOf(dayBeanErbanNo1));
                // read dayBean.isPermitRoom == 1
                dayBeanIsPermitRoom1 = (dayBeanIsPermitRoom) == (1);
            // Only a value of exactly 1 picks license_room; 0, 2 or any other value falls to
            // common_room.
            if((dirtyFlags & 0x6L) != 0) {
                if(dayBeanIsPermitRoom1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read dayBean.isPermitRoom == 1 ? R.string.license_room : R.string.common_room
                dayBeanIsPermitRoom1RoomRooms = ((dayBeanIsPermitRoom1) ? (R.string.license_room) : (R.string.common_room));

                // resolve the room type text from the chosen string resource
                dayBeanIsPermitRoom1RoomTypeRoom = roomTypeText.getResources().getString(dayBeanIsPermitRoom1RoomRooms);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Long IDs and totals are shown through String.valueOf, so 12345 displays as "12345"
            // with no grouping.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.erbanNoText, androidxDatabindingViewDataBindingSafeUnboxDayBeanErbanNo);
            this.prettyIcon.setVisibility(dayBeanPrettyIconVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, androidxDatabindingViewDataBindingSafeUnboxDayBeanTotalValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roomTypeText, dayBeanIsPermitRoom1RoomTypeRoom);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
