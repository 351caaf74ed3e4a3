/*
 * Fills an order-grab row from an OrderGrabMsgBean: the nick, avatar, gender, creation time,
 * number and unread state become text, images, gender tags and badge visibility. setOrderGrabMsg
 * stores the bean, sets dirty bit 0x2 and requests a rebind, and invalidateAll sets bit 0x4.
 * executeBindings takes and clears the bits under a lock. If either bit is in the 0x6 mask, it
 * recomputes all values and pushes them to the seven child views.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.dratavan.cutesound.R;

public class OrderGrabItemBindingImpl extends OrderGrabItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public OrderGrabItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are collected: the root ConstraintLayout at 0, avatar 1, nickName 2, tags 3,
        // unreadBadge 4, erbanNoText 5, createTime 6 and hotIcon 7, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderGrabItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.hotIcon.setTag(null);
        this.unreadBadge.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tags.setTag(null);
        this.createTime.setTag(null);
        this.erbanNoText.setTag(null);
        this.nickName.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the row shows defaults even before a message is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x4, which lies in the 0x6 mask, so the next pass rebinds
                // every view.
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
        // Variable id 65 is routed to setView and id 37 to setOrderGrabMsg; any other id returns
        // false.
        if (65 == variableId) {
            setView((android.view.View) variable);
        }
        else if (37 == variableId) {
            setOrderGrabMsg((com.dratavan.xchat_android_core.im.custom.OrderGrabMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    public void setOrderGrabMsg(@Nullable com.dratavan.xchat_android_core.im.custom.OrderGrabMsgBean OrderGrabMsg) {
        this.mOrderGrabMsg = OrderGrabMsg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of id 37 before queuing the rebind.
        notifyPropertyChanged(37);
        super.requestRebind();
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
            // Snapshotting and clearing under the lock lets a setter call made during the pass
            // mark a further pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String orderGrabMsgAvatar = null;
        java.lang.String orderGrabMsgNick = null;
        boolean orderGrabMsgUnRead = false;
        int orderGrabMsgGender = 0;
        com.dratavan.xchat_android_core.im.custom.OrderGrabMsgBean orderGrabMsg = mOrderGrabMsg;
        java.lang.String orderGrabMsgCreateTime= null;
        int unreadBadgeAndroidVisibilityTestTestFlagInt = 0;
        java.lang.String erbanNoTextAndroidStringTextErbanNoOrderGrabMsgErbanNo= null;
        java.lang.String orderGrabMsgErbanNo = null;
        boolean orderGrabMsgGenderInt1 = false;
        android.graphics.drawable.Drawable hotIconAndroidDrawableHotIconOrderGrabMsgGender = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves unRead false, gender 0 and every string null, so the badge is
                // GONE, the second hot-icon drawable is chosen, and the number text is formatted
                // with a null argument.
                if (orderGrabMsg != null) {
                    // read orderGrabMsg.nick
                    orderGrabMsgNick = orderGrabMsg.getNick();
                    // read orderGrabMsg.unRead
                    orderGrabMsgUnRead = orderGrabMsg.isUnRead();
                    // read orderGrabMsg.avatar
                    orderGrabMsgAvatar = orderGrabMsg.getAvatar();
                    // read orderGrabMsg.erbanNo
                    orderGrabMsgErbanNo = orderGrabMsg.getErbanNo();
                    // read orderGrabMsg.gender
                    orderGrabMsgGender = orderGrabMsg.getGender();
                    // read orderGrabMsg.createTime
                    orderGrabMsgCreateTime = orderGrabMsg.getCreateTime();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(orderGrabMsgUnRead) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read orderGrabMsg.unRead ? View.VISIBLE : View.GONE
                unreadBadgeAndroidVisibilityTestTestFlagInt = orderGrabMsgUnRead ? android.view.View.VISIBLE : android.view.View.GONE;
                // read @string/text2 formatted with orderGrabMsg.erbanNo
                erbanNoTextAndroidStringTextErbanNoOrderGrabMsgErbanNo = erbanNoText.getResources().getString(R.string.text2, orderGrabMsgErbanNo);
                // read orderGrabMsg.gender == 1
                orderGrabMsgGenderInt1 = (orderGrabMsgGender) == (1);
            // Only a gender of exactly 1 selects ic_item_hot_recommend_join; 0, 2 or any other
            // value selects ic_item_hot_recommend_join2.
            if((dirtyFlags & 0x6L) != 0) {
                if(orderGrabMsgGenderInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read orderGrabMsg.gender == 1 ? @drawable/ic_item_hot_recommend_join : @drawable/ic_item_hot_recommend_join2
                hotIconAndroidDrawableHotIconOrderGrabMsgGender = getDrawableFromResource(hotIcon, orderGrabMsgGenderInt1 ? R.drawable.ic_item_hot_recommend_join : R.drawable.ic_item_hot_recommend_join2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hotIcon, hotIconAndroidDrawableHotIconOrderGrabMsgGender);
            // The unread badge is VISIBLE only while unRead is true; otherwise it is GONE and
            // takes no space.
            this.unreadBadge.setVisibility(unreadBadgeAndroidVisibilityTestTestFlagInt);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, orderGrabMsgAvatar, 0);
            // The raw gender int goes to setGender on the tag view, separately from the gender ==
            // 1 test that picks the hot icon.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setGender(this.tags, orderGrabMsgGender);
            // The creation time string is passed as it is; any display formatting is left to
            // setDrawTime.
            com.dratavan.cutesound.avroom.binding.BindingAdapters.setDrawTime(this.createTime, orderGrabMsgCreateTime);
            // This text was built earlier in the pass from R.string.text2, with erbanNo as its
            // format argument, resolved through erbanNoText's own resources.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.erbanNoText, erbanNoTextAndroidStringTextErbanNoOrderGrabMsgErbanNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, orderGrabMsgNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): orderGrabMsg
        flag 2 (0x4L): null
        flag 3 (0x8L): orderGrabMsg.gender != 1
        flag 4 (0x10L): orderGrabMsg.gender == 1
        flag 5 (0x20L): !orderGrabMsg.unRead
        flag 6 (0x40L): orderGrabMsg.unRead
    flag mapping end*/
}
