/*
 * Binds one entry of a family account detail list, either a gift record or a red packet record, to
 * a row of text views. setListBean stores the bean, sets dirty bit 0x1, notifies property 61 and
 * requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags under the
 * lock, then reads the bean once when either bit is set. It chooses labels and visibility from
 * serialType and writes all bound views in one block, passing the avatar view and the timestamp to
 * project binding adapters.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;

public class FamilyAccountDetailItemBinding extends AbstractFamilyAccountDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.text1, 10);
        sViewIds.put(R.id.text2, 11);
        // Slots 10 to 12 hold views found by id, filling the 13-slot array after the root at 0 and
        // the tagged views at 1 to 9.
        sViewIds.put(R.id.text6, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView;

    public FamilyAccountDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewIds));
    }
    private FamilyAccountDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes twelve text views in its own parameter order, so the slot
        // numbers here are not sequential. Reordering them would hand the wrong view to each
        // field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]
            );
        // Clearing each tag releases the marker that mapBindings used to find the view.
        this.receiveUidText.setTag(null);
        this.giftNameText.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.sendUidText.setTag(null);
        this.totalText.setTag(null);
        this.sendLabelText.setTag(null);
        this.avatarView.setTag(null);
        this.labelRow.setTag(null);
        this.timeText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it clears any pending 0x1; that loses
                // nothing because 0x2 alone satisfies the 0x3 check.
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
        // Only variable id 61 is recognised; any other id returns false and leaves the binding
        // unchanged.
        if (61 == variableId) {
            setListBean((com.dratavan.cutesound.family.bean.FamilyAccountDetailBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListBean(@Nullable com.dratavan.cutesound.family.bean.FamilyAccountDetailBean.ListBean listBean) {
        this.listBean = listBean;
        // Locked so the bit cannot be lost while executeBindings is swapping mDirtyFlags out.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int listBeanReceiveUid = 0;
        int listBeanSerialType10 = 0;
        java.lang.String receiveLabelTextStringReceiveUserIDString = null;
        int listBeanSendUid = 0;
        boolean listBeanSerialType1 = false;
        java.lang.String typeTextStringRedpacketAString = null;
        java.lang.String sendLabelString = null;
        java.lang.String listBeanSendUidReceiveLabelStringReceiveUserIDListBeanIsReceive1ReceiveStringGiftDrawable = null;
        java.lang.String listBeanGiftDisplay = null;
        long listBeanCreateTime = 0;
        int uidTextViewVISIBLE = 0;
        // Read once, so the whole pass works from one bean.
        com.dratavan.cutesound.family.bean.FamilyAccountDetailBean.ListBean listBean = this.listBean;
        int listBeanTotalValue = 0;
        java.lang.String valueOfListBeanTotalValue = null;
        boolean listBeanIsReceive = false;

        // Either the per-variable bit 0x1 or the full-refresh bit 0x2 triggers recomputation; with
        // neither set, the pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every number 0 and the gift text null. The row then shows "0"
                // values and takes the non-gift branch, because serialType 0 is not 1.
                if (listBean != null) {
                    // read listBean.totalValue
                    listBeanTotalValue = listBean.getTotalValue();
                    // read listBean.sendUid
                    listBeanSendUid = listBean.getSendUid();
                    // read listBean.receiveUid
                    listBeanReceiveUid = listBean.getReceiveUid();
                    // read listBean.serialType
                    listBeanSerialType10 = listBean.getSerialType();
                    // read listBean.giftDisplay
                    listBeanGiftDisplay = listBean.getGiftDisplay();
                    // read listBean.createTime
                    listBeanCreateTime = listBean.getCreateTime();
                }


                // read (listBean.totalValue)
                valueOfListBeanTotalValue = (java.lang.String.valueOf(listBeanTotalValue));
                // read (listBean.sendUid)
                listBeanSendUidReceiveLabelStringReceiveUserIDListBeanIsReceive1ReceiveStringGiftDrawable = (java.lang.String.valueOf(listBeanSendUid));
                // read (listBean.receiveUid)
                receiveLabelTextStringReceiveUserIDString = (java.lang.String.valueOf(listBeanReceiveUid));
                // read listBean.serialType == 1
                listBeanSerialType1 = (listBeanSerialType10) == (1);
                // read listBean.giftDisplay != null
                listBeanIsReceive = (((listBeanGiftDisplay) != (null)));
            // These branch bits go only into the local copy and record which path was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(listBeanSerialType1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read listBean.serialType == 1 ? gift sender label : red packet sender label
                sendLabelString = ((listBeanSerialType1) ? ("送礼用户ID:") : ("发红包用户ID"));
                // read listBean.serialType == 1 ? gift type : red packet type
                typeTextStringRedpacketAString = ((listBeanSerialType1) ? ("收礼物") : ("收红包"));
                // read listBean.serialType == 1 ? View.VISIBLE : View.GONE
                uidTextViewVISIBLE = ((listBeanSerialType1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // receiveUidText and labelRow share one visibility value. serialType 1 shows both; any
            // other value, for example 2, hides them and switches to the red packet labels.
            this.receiveUidText.setVisibility(uidTextViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiveUidText, receiveLabelTextStringReceiveUserIDString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.giftNameText, listBeanGiftDisplay);
            // The sender id is shown as its decimal string, so 1001 becomes "1001"; receiveUidText
            // gets receiveUid the same way.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendUidText, listBeanSendUidReceiveLabelStringReceiveUserIDListBeanIsReceive1ReceiveStringGiftDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, valueOfListBeanTotalValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendLabelText, sendLabelString);
            // The avatar view receives a boolean, true only when giftDisplay is non-null, rather
            // than an image URL.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, listBeanIsReceive);
            this.labelRow.setVisibility(uidTextViewVISIBLE);
            // createTime is passed through unchanged as a long; its formatting is left to
            // setLongToStr.
            com.dratavan.cutesound.family.adapter2.FamilyBindingAdapters.setLongToStr(this.timeText, listBeanCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, typeTextStringRedpacketAString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
