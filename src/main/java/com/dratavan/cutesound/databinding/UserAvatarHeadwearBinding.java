/*
 * Binds a UserInfo into an avatar row. The avatar view receives both the headwear decoration and
 * the avatar picture, and a text view shows the nick. The 5-slot binding array takes the container
 * and icon by id from slots 3 and 4, and the avatar and nick from bound slots 1 and 2. setUserInfo
 * marks the data dirty and requests a rebind, and executeBindings takes and clears the mask, reads
 * three fields and calls the adapters in a fixed order.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;

public class UserAvatarHeadwearBinding extends UserAvatarBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_avatar, 3);
        // These two views are looked up only by id, so their tags are left as they are.
        viewsWithIds.put(R.id.iv_delete, 4);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nickText;

    // 1.UserInfo 普通用户信息
    private long dirtyFlags = -1;
    public UserAvatarHeadwearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private UserAvatarHeadwearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters take the avatar from slot 1, the icon from slot 4 and the container
        // from slot 3. The root and the nick, slots 0 and 2, are kept in this class.
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickText = (android.widget.TextView) bindings[2];
        this.nickText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the generated id for userInfo; any other id returns false.
        if (2 == variableId) {
            setUserInfo((com.dratavan.xchat_android_core.user.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.dratavan.xchat_android_core.user.bean.UserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.dratavan.xchat_android_core.user.bean.UserInfo userInfo = this.userInfo;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoNick = null;
        com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo userInfoUserHeadwear = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null userInfo, the avatar, nick and headwear stay null, and the adapters
            // below are still called with those nulls.
            if (userInfo != null) {
                // read userInfo.avatar
                userInfoAvatar = userInfo.getAvatar();
                // read userInfo.nick
                userInfoNick = userInfo.getNick();
                // read userInfo.userHeadwear
                userInfoUserHeadwear = userInfo.getUserHeadwear();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters act on the same avatarView, headwear first. The remaining headwear
            // arguments are constant zeros, so only the headwear object varies from user to user.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, userInfoUserHeadwear, (long)0, 0, 0, 0, 0);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, userInfoNick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
