/*
 * Binds a red-packet layout to a user record and a click listener, and embeds a nested
 * HeadRedBinding for an included layout. mapBindings fills a 22-slot array: the root goes in slot
 * 0, the included binding in slot 11, the VIEW_IDS views in slots 12 to 21, and the other bound
 * views in the remaining slots. setUserInfo and setClickListener set their own dirty bits and
 * request a rebind. executeBindings then fills the avatar, level icons, nickname text and gender
 * drawable, gives one listener to five views, and finally runs the nested binding, which also
 * shares invalidation, pending checks and the lifecycle owner.
 */
package com.dratavan.cutesound.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class RedPacketBinding extends RedPacketBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(22);

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The view in slot 1 includes layout_head_red, and mapBindings places that layout's
        // binding in slot 11.
        INCLUDES.setIncludes(1
            , new String[] {"layout_head_red"}
            , new int[] {11}
            , new int[] {R.layout.layout_head_red});
        // Views found by id take slots 12 to 21, after the slots used by the root, the other views
        // and the include.
        VIEW_IDS.put(R.id.container, 12);
        VIEW_IDS.put(R.id.check_red_packet, 13);
        VIEW_IDS.put(R.id.tv_count, 14);
        VIEW_IDS.put(R.id.wanzhan_tip, 15);
        VIEW_IDS.put(R.id.recycler_view, 16);
        VIEW_IDS.put(R.id.tv_enter_room, 17);
        VIEW_IDS.put(R.id.open_red_packet, 18);
        VIEW_IDS.put(R.id.ll_tag, 19);
        VIEW_IDS.put(R.id.text, 20);
        VIEW_IDS.put(R.id.svga_imageview, 21);
    }
    @NonNull
    private final ImageView wealthIcon;
    @NonNull
    private final ImageView charmIcon;

    public RedPacketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
    }
    private RedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observed field 0 for the included headRed binding, which
        // onFieldChange routes to onChangeHeadRed.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[12]
            , (HeadRedBinding) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[19]
            , (RelativeLayout) bindings[18]
            , (RecyclerView) bindings[16]
            , (ConstraintLayout) bindings[0]
            , (SVGAImageView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            );
        this.checkRedPacket.setTag(null);
        this.container.setTag(null);
        this.openRedPacket.setTag(null);
        this.avatar.setTag(null);
        this.tvCount.setTag(null);
        this.wealthIcon = (ImageView) bindings[6];
        this.wealthIcon.setTag(null);
        this.charmIcon = (ImageView) bindings[7];
        this.charmIcon.setTag(null);
        this.llTag.setTag(null);
        this.nickname.setTag(null);
        this.tvEnterRoom.setTag(null);
        this.wanzhanTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Resets to the full-rebind bit only; bits 0x2 and 0x4 can be dropped because 0x8
                // already satisfies both execution masks.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the included
        // layout.
        headRed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts, because executeBindings runs it
        // through executeBindingsOn.
        if (headRed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 2 are the same ids the setters pass to notifyPropertyChanged, and a value of
        // the wrong type throws ClassCastException on the cast.
        if (20 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        // Stores the record and then sets bit 0x4, so executeBindings refreshes the user views and
        // leaves the listener views alone.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headRed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadRed((HeadRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadRed(HeadRedBinding HeadRed, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks any change of the included binding. Bit 0x1 lies outside both
            // execution masks, so it only leads to executeBindingsOn.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, then applied outside it, so setters called
        // during execution set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.dratavan.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        boolean userInfoGender1 = false;
        java.lang.String userInfoGetAvatar = null;
        java.lang.String userInfoUserLevelVoWealthUrl = null;
        java.lang.String userInfoUserLevelVoCharmUrl = null;
        com.dratavan.xchat_android_core.level.UserLevelVo userInfoUserLevelVo = null;
        java.lang.String userInfoNick = null;
        android.graphics.drawable.Drawable nicknameAndroidDrawableIcMaleNicknameAndroidDrawableIcFemale = null;
        int userInfoGender = 0;

        // Mask 0xc is the user info bit or the full-rebind bit.
        if ((dirtyFlags & 0xcL) != 0) {


                // When userInfo is null, the gender stays 0 and the avatar, nick and level URLs
                // stay null, so null values reach the setters below and the female icon is chosen.
                if (userInfo != null) {
                    // read userInfo.gender
                    userInfoGender = userInfo.getGender();
                    // read userInfo.userLevelVo
                    userInfoUserLevelVo = userInfo.getUserLevelVo();
                    // read userInfo.avatar
                    userInfoGetAvatar = userInfo.getAvatar();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }


                // read userInfo.gender == 1
                userInfoGender1 = (userInfoGender) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(userInfoGender1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A user without a level record leaves both icon URLs null.
                if (userInfoUserLevelVo != null) {
                    // read userInfo.userLevelVo.charmUrl
                    userInfoUserLevelVoCharmUrl = userInfoUserLevelVo.getCharmUrl();
                    // read userInfo.userLevelVo.wealthUrl
                    userInfoUserLevelVoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                }


                // read userInfo.gender == 1 ? @drawable/ic_male : @drawable/ic_female
                nicknameAndroidDrawableIcMaleNicknameAndroidDrawableIcFemale = getDrawableFromResource(this.nickname, (userInfoGender1) ? (R.drawable.ic_male) : (R.drawable.ic_female));
        }

        // Mask 0xa is the listener bit or the full-rebind bit, and the same listener, possibly
        // null, goes to all five views.
        if ((dirtyFlags & 0xaL) != 0) {

            this.checkRedPacket.setOnClickListener(clickListener);
            this.container.setOnClickListener(clickListener);
            this.openRedPacket.setOnClickListener(clickListener);
            this.tvEnterRoom.setOnClickListener(clickListener);
            this.wanzhanTip.setOnClickListener(clickListener);
        }
        // Example: setUserInfo with gender 2 leaves the flags at 0x4. The gender test is false, so
        // ic_female is set as the nickname's right drawable, and because 0x4 & 0xa is 0 the click
        // listeners are not reset.
        if ((dirtyFlags & 0xcL) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, userInfoGetAvatar);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.wealthIcon, userInfoUserLevelVoWealthUrl);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.charmIcon, userInfoUserLevelVoCharmUrl);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.nickname, nicknameAndroidDrawableIcMaleNicknameAndroidDrawableIcFemale);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userInfoNick);
        }
        // The included binding runs last, on every pass, whatever bits were set here.
        executeBindingsOn(headRed);
    }
    // 0x1: headRed, 0x2: click listener, 0x4: user info, 0x8: full rebind, 0x10/0x20: female/male icon
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
