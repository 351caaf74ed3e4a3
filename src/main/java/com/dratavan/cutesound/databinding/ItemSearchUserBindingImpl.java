/*
 * Binds a user search result row. setUserInfo or setVariable stores a UserInfo, sets a dirty bit
 * and requests a rebind; executeBindings then reads the user's gender, avatar, headwear, follow
 * flag, number, room info and level info, with nested null checks, and passes them to project
 * binding adapters for the avatar and tags views and to a subtitle text view. The lock-guarded
 * mDirtyFlags is the only shared state. A separate 0x2-only branch sets the user name just on
 * passes that follow invalidateAll, such as the one the constructor forces.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;

public class ItemSearchUserBindingImpl extends ItemSearchUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Views without binding tags are found by id and stored at indices 4 to 10, after tagged
        // slots 0 to 3.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fl_avatar_view, 4);
        viewIds.put(R.id.iv_on_line, 5);
        viewIds.put(R.id.blue_splash, 6);
        viewIds.put(R.id.purple_splash, 7);
        viewIds.put(R.id.live, 8);
        viewIds.put(R.id.tv_name, 9);
        viewIds.put(R.id.tv_user_id_tips, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ItemSearchUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold the four tagged views and the seven id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }
    private ItemSearchUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives views in its parameter order, not slot order; slot 0 is kept
        // here as the root layout.
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Only the four tagged views have tags to clear; id-mapped views are left as they are.
        this.avatarView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagsView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones flags with 0x2; that bit also gates the user-name branch at
            // the end of executeBindings.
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
        // Only id 73 is handled; other ids return false, and a non-UserInfo object for 73 fails
        // the cast.
        if (73 == variableId) {
            setUserInfo((com.dratavan.xchat_android_core.user.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.dratavan.xchat_android_core.user.bean.UserInfo UserInfo) {
        this.userInfo = UserInfo;
        // Only bit 0x1 is set here, so a rebind triggered by this setter alone skips the 0x2-only
        // user-name branch.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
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
            // Flags are snapshot and cleared under one lock; a later set causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String userInfoErbanNoJavaLangString = null;
        com.dratavan.xchat_android_core.user.bean.UserInfo userInfo = this.userInfo;
        int userInRoomIsPermitRoom = 0;
        java.lang.String userLevelVoCharmLarge = null;
        com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo userInfoUserHeadwear = null;
        int userInfoGender = 0;
        java.lang.String userLevelVoWeathLarge = null;
        int userInfoIsFollowInRoom = 0;
        long userInRoomUid = 0;
        com.dratavan.xchat_android_core.user.bean.UserInRoomInfo userInRoom = null;
        long userInfoErbanNo = 0;
        com.dratavan.xchat_android_core.level.UserLevelVo userLevelVo = null;
        java.lang.String userInfoAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null userInfo leaves every value at its default: 0 for numbers, null for
                // objects and strings.
                if (userInfo != null) {
                    // read userInfo.gender
                    userInfoGender = userInfo.getGender();
                    // read userInfo.userInRoom
                    userInRoom = userInfo.getUserInRoom();
                    // read userInfo.userLevelVo
                    userLevelVo = userInfo.getUserLevelVo();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.isFollowInRoom
                    userInfoIsFollowInRoom = userInfo.getIsFollowInRoom();
                    // read userInfo.erbanNo
                    userInfoErbanNo = userInfo.getErbanNo();
                    // read userInfo.userHeadwear
                    userInfoUserHeadwear = userInfo.getUserHeadwear();
                }


                // userInRoom comes from userInfo, so with no room info both isPermitRoom and uid
                // stay 0.
                if (userInRoom != null) {
                    // read userInRoom.isPermitRoom
                    userInRoomIsPermitRoom = userInRoom.getIsPermitRoom();
                    // read userInRoom.uid
                    userInRoomUid = userInRoom.getUid();
                }


                // With no level info, both large-level strings stay null and are passed on as
                // null.
                if (userLevelVo != null) {
                    // read userLevelVo.charmLarge
                    userLevelVoCharmLarge = userLevelVo.getCharmLarge();
                    // read userLevelVo.weathLarge
                    userLevelVoWeathLarge = userLevelVo.getWeathLarge();
                }


            // read String.valueOf(userInfo.erbanNo)
            userInfoErbanNoJavaLangString = java.lang.String.valueOf(userInfoErbanNo);
        }

        // Either flag bit pushes every user value to the adapters; the avatar and tags views each
        // receive several calls in this fixed order.
        if ((dirtyFlags & 0x3L) != 0) {

                com.dratavan.cutesound.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, userInfoUserHeadwear, userInRoomUid, userInRoomIsPermitRoom, userInfoGender, userInfoIsFollowInRoom, 0);
                com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar, 0);
                com.dratavan.cutesound.bindadapter.ViewAdapter.setCharmLarge(this.tagsView, userLevelVoCharmLarge);
                com.dratavan.cutesound.bindadapter.ViewAdapter.setGender(this.tagsView, userInfoGender);
                com.dratavan.cutesound.bindadapter.ViewAdapter.setWealthLarge(this.tagsView, userLevelVoWeathLarge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, userInfoErbanNoJavaLangString);
        }
        // Only bit 0x2 reaches this; e.g. flags 0x1 after a lone setUserInfo give 0x1 & 0x2 = 0
        // and skip it, while the constructor's 0x2 runs it once.
        if ((dirtyFlags & 0x2L) != 0) {

                com.dratavan.cutesound.bindadapter.ViewAdapter.setUserName(this.tagsView, (java.lang.String) null, getColorFromResource(this.tagsView, R.color.color_262626));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
