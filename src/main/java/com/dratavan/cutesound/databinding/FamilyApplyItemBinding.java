/*
 * Binds an entry of a family join-request list to a row showing avatar, nickname, ID number and
 * request time. setApplyBean stores the bean, sets bit 0x1, notifies property 108 and requests a
 * rebind; invalidateAll sets 0x2. executeBindings swaps out the flags under the lock. When either
 * bit is set, it reads the four bean fields and writes them to the views, using project adapters
 * for the avatar URL and the timestamp.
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

public class FamilyApplyItemBinding extends AbstractFamilyApplyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.textView29, 5);
        sViewIds.put(R.id.reject, 6);
        // Two action views and one more text view are found by id into slots 5 to 7; this class
        // sets no values on them.
        sViewIds.put(R.id.accept, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView;

    public FamilyApplyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewIds));
    }
    private FamilyApplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the parent's parameter list: slot 7 first, then the avatar image at
        // slot 1, and so on.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]
            );
        // Clearing these tags removes the markers that mapBindings used to locate the bound views.
        this.avatar.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.nickText.setTag(null);
        this.erbanNoText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough for the next pass, since the 0x3 mask includes it.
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
        if (108 == variableId) {
            setApplyBean((com.dratavan.cutesound.family.bean.FamilyApplyListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApplyBean(@Nullable com.dratavan.cutesound.family.bean.FamilyApplyListBean applyBean) {
        this.applyBean = applyBean;
        synchronized(this) {
            // Set under the lock, so the bit is not lost while executeBindings reads and zeroes
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four values come from the same bean.
        com.dratavan.cutesound.family.bean.FamilyApplyListBean applyBean = this.applyBean;
        long applyBeanErbanNo = 0;
        long applyBeanCreateTime = 0;
        java.lang.String applyBeanNick = null;
        java.lang.String valueOfApplyBeanErbanNo = null;
        java.lang.String applyBeanAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, avatar and nick stay null, erbanNo shows "0", and createTime 0
                // is passed to bindTime.
                if (applyBean != null) {
                    // read applyBean.createTime
                    applyBeanCreateTime = applyBean.getCreateTime();
                    // read applyBean.avatar
                    applyBeanAvatar = applyBean.getAvatar();
                    // read applyBean.nick
                    applyBeanNick = applyBean.getNick();
                    // read applyBean.erbanNo
                    applyBeanErbanNo = applyBean.getErbanNo();
                }


                // read (applyBean.erbanNo)
                valueOfApplyBeanErbanNo = (java.lang.String.valueOf(applyBeanErbanNo));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, applyBeanAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, applyBeanNick);
            // The long ID is shown via String.valueOf, so 88001 becomes "88001".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.erbanNoText, valueOfApplyBeanErbanNo);
            com.mellador.siyu.circle.binding.CircleBindings.bindTime(this.timeText, applyBeanCreateTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
