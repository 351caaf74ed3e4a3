/*
 * Binds a red-packet send record to a row showing the time, status, origin amount and type name.
 * setRecord stores the record in the base-class field, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll assigns bit 0x2. executeBindings copies and clears the flags under the lock and
 * reads the record's fields once. It then turns the amount into text, decides whether the status
 * view is shown, and applies all the values together.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class SendRecordItemBinding extends SendRecordBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        // tv_amount_type is found by its id and put in slot 5, which the constructor passes as
        // extraView. It gets no tag clearing and no value in executeBindings.
        sViewIds.put(R.id.tv_amount_type, 5);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout constraintLayout;

    public SendRecordItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    private SendRecordItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows SendRecordBaseBinding's constructor: slot 2 is timeView, slot
        // 4 statusView, slot 5 extraView, slot 3 amountView and slot 1 typeNameView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.timeView.setTag(null);
        // Slot 0 is the root ConstraintLayout, held only in this class.
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.statusView.setTag(null);
        this.amountView.setTag(null);
        this.typeNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping any 0x1 bit. Both bits lie inside the 0x3 mask, so the
                // next pass still binds every view.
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
        switch(variableId) {
            // Variable id 4 is the record; any other id returns false and leaves the binding
            // unchanged.
            case 4 :
                setRecord((com.dratavan.xchat_android_core.redPacket.bean.SendRecordListBean) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setRecord(@Nullable com.dratavan.xchat_android_core.redPacket.bean.SendRecordListBean record) {
        this.record = record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
            notifyPropertyChanged(4);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int statusViewVISIBLEStatusViewGONE = 0;
        long androidDatabindingViewDataBindingSafeUnboxRecordCreateTime = 0;
        java.lang.String stringValueOfAndroidDatabindingViewDataBindingSafeUnboxRecordOriginAmount = null;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxRecordStatus = null;
        boolean androidTextTextUtilsIsEmptyAndroidDatabindingViewDataBindingSafeUnboxRecordStatus0 = false;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxRecordTypeName = null;
        long androidDatabindingViewDataBindingSafeUnboxRecordOriginAmount = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.redPacket.bean.SendRecordListBean record = this.record;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves createTime and originAmount at 0 and status and typeName
                // null. The null status then hides the status view.
                if (record != null) {
                    // read record.createTime
                    androidDatabindingViewDataBindingSafeUnboxRecordCreateTime = record.getCreateTime();
                    // read record.status
                    androidDatabindingViewDataBindingSafeUnboxRecordStatus = record.getStatus();
                    // read record.originAmount
                    androidDatabindingViewDataBindingSafeUnboxRecordOriginAmount = record.getOriginAmount();
                    // read record.typeName
                    androidDatabindingViewDataBindingSafeUnboxRecordTypeName = record.getTypeName();
                }


                // read String.valueOf(record.originAmount)
                stringValueOfAndroidDatabindingViewDataBindingSafeUnboxRecordOriginAmount = String.valueOf(androidDatabindingViewDataBindingSafeUnboxRecordOriginAmount);
        }
        // TextUtils.isEmpty is true for a null status and for a zero-length one, so either hides
        // the view; a non-empty status such as "done" shows it.
        if ((dirtyFlags & 0x3L) != 0) {

                // read android.text.TextUtils.isEmpty(record.status)
                androidTextTextUtilsIsEmptyAndroidDatabindingViewDataBindingSafeUnboxRecordStatus0 = android.text.TextUtils.isEmpty(androidDatabindingViewDataBindingSafeUnboxRecordStatus);
                if (androidTextTextUtilsIsEmptyAndroidDatabindingViewDataBindingSafeUnboxRecordStatus0) {
                    // Bits 0x8 and 0x4 are set only in the local copy, to record which branch was
                    // taken. The later check still tests 0x3, so these bits do not change which
                    // views are updated.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
                // hide the status view when the status is empty
                statusViewVISIBLEStatusViewGONE = androidTextTextUtilsIsEmptyAndroidDatabindingViewDataBindingSafeUnboxRecordStatus0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Visibility is set before the status text. With a null or empty status the view becomes
        // GONE and still receives that null or empty text.
        if ((dirtyFlags & 0x3L) != 0) {

            com.mellador.siyu.circle.binding.CircleBindings.bindTime(this.timeView, androidDatabindingViewDataBindingSafeUnboxRecordCreateTime);
            this.statusView.setVisibility(statusViewVISIBLEStatusViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, androidDatabindingViewDataBindingSafeUnboxRecordStatus);
            // String.valueOf on the long amount gives plain digits; for example, originAmount 2500
            // becomes "2500".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, stringValueOfAndroidDatabindingViewDataBindingSafeUnboxRecordOriginAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameView, androidDatabindingViewDataBindingSafeUnboxRecordTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
