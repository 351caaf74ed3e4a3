/*
 * Binds a UserInfo to a layout made of a root ConstraintLayout and an AvatarView, drawing the
 * user's headwear and avatar image. setUserInfo and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * passes the current userInfo's values to the view adapters. Bit 0x1 means userInfo changed and
 * 0x2 means a full refresh, and either bit leads to the same single update.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AvatarHeadwearBinding extends UserInfoBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIds = null;

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout constraintLayout;
    @NonNull
    private final com.dratavan.cutesound.ui.widget.AvatarView avatarView;

    public AvatarHeadwearBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the two bound views into an array, with the root ConstraintLayout at
        // index 0 and the AvatarView at index 1. There are no included layouts and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewIds));
    }
    private AvatarHeadwearBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.avatarView = (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1];
        this.avatarView.setTag(null);
        setRootTag(root);
        // The field starts with every bit set; invalidateAll assigns 0x2 over it, so the first
        // pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 2 is the only one known here, and any other id returns false so the caller
        // can tell the value was not taken. A value for id 2 that is not a UserInfo fails the
        // cast.
        switch(variableId) {
            case 2 :
                setUserInfo((com.dratavan.xchat_android_core.user.bean.UserInfo) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setUserInfo(@Nullable com.dratavan.xchat_android_core.user.bean.UserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo userInfoUserHeadwear = null;
        java.lang.String userInfoAvatar = null;
        com.dratavan.xchat_android_core.user.bean.UserInfo userInfo = this.userInfo;

        // Mask 0x3 covers both the userInfo bit and the full-refresh bit. A null userInfo leaves
        // headwear and avatar null, and those nulls are still sent to the adapters below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userInfo != null) {
                    // read userInfo.userHeadwear
                    userInfoUserHeadwear = userInfo.getUserHeadwear();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, userInfoUserHeadwear, 0l, 0, 0, 0, 0);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
