/*
 * Binds a user profile layout from three independent variables. userInfo feeds the avatar, the
 * charm and wealth icons, the gender and the user name, while nickName and signature each fill one
 * text view. Each setter sets its own dirty bit (nickName 0x1, signature 0x2, userInfo 0x4) and
 * requests a rebind, and invalidateAll sets 0x8. executeBindings takes and clears the bits under
 * the lock and updates only the view groups whose own bit, or the full-refresh bit, is set.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class UserProfileBinding extends UserProfileBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIds = null;

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout constraintLayout;

    public UserProfileBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots with no id lookups. Slot 0 is the root ConstraintLayout;
        // slots 1 to 5 go to the base class as the avatar, gender tags, charm tags, signature and
        // nickname views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    private UserProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[1]
                , (com.dratavan.cutesound.ui.widget.TagsView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.dratavan.cutesound.ui.widget.TagsView) bindings[2]
        );
        this.avatarView.setTag(null);
        this.charmTagsView.setTag(null);
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.nickNameView.setTag(null);
        this.signatureView.setTag(null);
        this.genderTagsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, the bit that every view group's mask includes, so each group is
                // rebound on the next pass.
                mDirtyFlags = 0x8L;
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
            // Ids 107, 114 and 2 select nickName, signature and userInfo. Id 2 is the same id
            // AvatarHeadwearBinding uses for its UserInfo.
            case 107 :
                setNickName((String) variable);
                return true;
            case 114 :
                setSignature((String) variable);
                return true;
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

    @Override
    public void setNickName(@Nullable String nickName) {
        this.nickName = nickName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setSignature(@Nullable String signature) {
        this.signature = signature;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable com.dratavan.xchat_android_core.user.bean.UserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter called during this pass sets a
        // fresh bit and requests another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nickName = this.nickName;
        java.lang.String signature = this.signature;
        com.dratavan.xchat_android_core.user.bean.UserInfo userInfo = this.userInfo;

        int androidDatabindingViewDataBindingSafeUnboxUserInfoGetGender0 = 0;
        java.lang.String userInfoAvatar = null;
        com.dratavan.xchat_android_core.level.UserLevelVo userInfoUserLevelVo = null;
        java.lang.String userInfoUserLevelVoCharmUrl = null;
        java.lang.String userInfoUserLevelVoWealthUrl = null;
        java.lang.String userInfoNick = null;

        // 0xc is userInfo's 0x4 plus the full-refresh 0x8, so a setNickName call alone (0x1) skips
        // reading userInfo entirely.
        if ((dirtyFlags & 0xcL) != 0) {



                if (userInfo != null) {
                    // read userInfo.gender
                    androidDatabindingViewDataBindingSafeUnboxUserInfoGetGender0 = userInfo.getGender();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.userLevelVo
                    userInfoUserLevelVo = userInfo.getUserLevelVo();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }


                // The level URLs are read only when userLevelVo is non-null. Otherwise both stay
                // null and are still passed to the adapters.
                if (userInfoUserLevelVo != null) {
                    // read userInfo.userLevelVo.charmUrl
                    userInfoUserLevelVoCharmUrl = userInfoUserLevelVo.getCharmUrl();
                    // read userInfo.userLevelVo.wealthUrl
                    userInfoUserLevelVoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setCharm(this.charmTagsView, userInfoUserLevelVoCharmUrl);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setWealth(this.charmTagsView, userInfoUserLevelVoWealthUrl);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setGender(this.genderTagsView, androidDatabindingViewDataBindingSafeUnboxUserInfoGetGender0);
            // The name colour is resolved from R.color.color_333333 through the gender tags view
            // on each pass.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setUserName(this.genderTagsView, userInfoNick, getColorFromResource(this.genderTagsView, R.color.color_333333));
        }
        // 0x9 is nickName's 0x1 plus the full-refresh bit. For example, after only setSignature
        // the flags are 0x2, so 0x2 & 0x9 is 0 and the nickname view is left untouched, while 0x2
        // & 0xa is 2 and the signature is set.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, nickName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.signatureView, signature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
