/*
 * Fills a RedPacketItemBinding from the inflated item, applies the click listener to the avatar
 * image and the open button, and accepts a red packet info value. Views are mapped into an 11-slot
 * array and passed to the superclass by slot. invalidateAll schedules the first pass, and
 * executeBindings pushes the listener when its bit or the full-rebind bit is set.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class RedPacketItemBindingImpl extends RedPacketItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 to 10, and mapBindings fills slots 0 to 2 without this table. The
        // superclass receives views by slot, so for example container (slot 3) becomes
        // redPacketRoot, open_red_packet (slot 4) becomes containerLayout and eft_send_time (slot
        // 10) becomes titleText.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.open_red_packet, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_nick, 6);
        sViewsWithIds.put(R.id.tv_des, 7);
        sViewsWithIds.put(R.id.ll_tag, 8);
        sViewsWithIds.put(R.id.tv_amount, 9);
        sViewsWithIds.put(R.id.eft_send_time, 10);
    }

    public RedPacketItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RedPacketItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[1]
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on the three views filled without the id table: avatarImage (slot 2),
        // openButton (slot 1) and infoLayout (slot 0).
        this.avatarImage.setTag(null);
        this.openButton.setTag(null);
        this.infoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; 0x1 tracks the click listener, and the 0x5 mask in
                // executeBindings matches either one.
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
        // Ids 20 and 2 are handled; any other id returns false and changes nothing.
        if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setRedPacketInfo((com.dratavan.xchat_android_core.im.custom.bean.EFTRedPacketInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Marks bit 0x1 under the lock, notifies observers of property 20, and schedules a rebind
        // that reaches executeBindings.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setRedPacketInfo(@Nullable com.dratavan.xchat_android_core.im.custom.bean.EFTRedPacketInfo redPacketInfo) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so no view
        // changes as a result.
        this.redPacketInfo = redPacketInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: setClickListener(l) leaves the flags at 0x1, so 0x1 & 0x5 is nonzero and both
        // views get l; a pass with flags 0 leaves them alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.avatarImage.setOnClickListener(clickListener);
            this.openButton.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
