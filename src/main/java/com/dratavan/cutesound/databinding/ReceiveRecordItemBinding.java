/*
 * Binds a red-packet receive record to a row showing the sender's avatar, a luckiest marker, the
 * receive time, a sender line and the amount. setRecord stores the record, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets 0x2 instead. executeBindings snapshots and clears the bits
 * under the lock and reads each field from the record once. It then builds the two text values and
 * hands all five values to the view adapters.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class ReceiveRecordItemBinding extends ReceiveRecordBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        // Only tv_amount_typet is looked up by its id, and it goes into slot 6 of the seven-slot
        // array built by mapBindings.
        sViewIds.put(R.id.tv_amount_typet, 6);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout constraintLayout;

    public ReceiveRecordItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }
    private ReceiveRecordItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.avatarView.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept in this class's own field.
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.luckiestView.setTag(null);
        this.timeView.setTag(null);
        this.senderView.setTag(null);
        this.amountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced by the
                // full-refresh bit 0x2. Both bits fall under the 0x3 mask in executeBindings, so
                // nothing is lost.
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
            // Variable id 95 is the record; any other id returns false.
            case 95 :
                setRecord((com.dratavan.xchat_android_core.redPacket.bean.ReceiveRecordListBean) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setRecord(@Nullable com.dratavan.xchat_android_core.redPacket.bean.ReceiveRecordListBean record) {
        this.record = record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
            // Property id 95 matches the id accepted by setVariable.
            notifyPropertyChanged(95);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean recordIsLuckiest = false;
        int recordReceiveAmount = 0;
        java.lang.String recordAvatar = null;
        java.lang.String recordSenderNick = null;
        long recordCreateTime = 0;
        java.lang.String senderViewText = null;
        java.lang.String receiveAmountText = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.redPacket.bean.ReceiveRecordListBean record = this.record;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every field keeps its default: amount 0, null avatar and
                // nick, time 0 and not luckiest.
                if (record != null) {
                    // read record.receiveAmount
                    recordReceiveAmount = record.getReceiveAmount();
                    // read record.avatar
                    recordAvatar = record.getAvatar();
                    // read record.createTime
                    recordCreateTime = record.getCreateTime();
                    // read record.senderNick
                    recordSenderNick = record.getSenderNick();
                    // read record.isLuckiest()
                    recordIsLuckiest = record.isLuckiest();
                }


                // read String.valueOf(record.receiveAmount)
                receiveAmountText = String.valueOf(recordReceiveAmount);
                // read record.senderNick + senderView.resources.getString(R.string.who_send_red)
                senderViewText = recordSenderNick + this.senderView.getResources().getString(R.string.who_send_red);
        }
        // A record with receiveAmount 150 and senderNick "abc" gives the amount text "150" and the
        // sender text "abc" followed by the who_send_red string. A null record gives "0", and
        // "null" before that string, because Java string concatenation turns a null reference into
        // "null".
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, recordAvatar);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.luckiestView, recordIsLuckiest);
            com.mellador.siyu.circle.binding.CircleBindings.bindTime(this.timeView, recordCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.senderView, senderViewText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, receiveAmountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
