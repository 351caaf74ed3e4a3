/*
 * Binds a 22-view layout to AbstractUserCardBinding2, driven by two variables: a click listener
 * and a UserInfo. Each setter stores its value, sets its own dirty bit and requests a rebind, and
 * setVariable routes ids to the same setters. executeBindings snapshots and clears the bits under
 * the lock and reads every UserInfo field it needs into locals. It then writes listeners to five
 * views and user data to the tag, text and avatar views, each group only when its own bit or the
 * full-rebind bit 0x4 is set.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class UserCardBinding4 extends AbstractUserCardBinding2 {

   @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 12 through 21; slots 0 to 11 have no entry and are filled by mapBindings from
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_content, 12);
        sViewsWithIds.put(R.id.rl_bg, 13);
        sViewsWithIds.put(R.id.tags_fans, 14);
        sViewsWithIds.put(R.id.pic_ly, 15);
        sViewsWithIds.put(R.id.fl_item, 16);
        sViewsWithIds.put(R.id.fl_other, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.fl_mic, 20);
        sViewsWithIds.put(R.id.svg_guest, 21);
    }

    public UserCardBinding4(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 22 is one past slot 21, which R.id.svg_guest fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private UserCardBinding4(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[11]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[16]
            , (com.google.android.flexbox.FlexboxLayout) bindings[20]
            , (com.google.android.flexbox.FlexboxLayout) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[1]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[3]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Twelve views have their binding tags cleared after lookup; setRootTag then links the
        // root view to this binding.
        this.actionText.setTag(null);
        this.avatarView.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout.setTag(null);
        this.charmTags.setTag(null);
        this.descText.setTag(null);
        this.expertTags.setTag(null);
        this.fansText.setTag(null);
        this.idTags.setTag(null);
        this.moreText.setTag(null);
        this.topText.setTag(null);
        this.wealthTags.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind and is in both masks used by executeBindings.
                // The first pass therefore pushes the listener and all user fields, as zeros and
                // nulls while no UserInfo is set.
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
        // Id 20 reaches setClickListener and id 2 reaches setUserInfo, matching their
        // notifyPropertyChanged calls. A non-null value of the wrong type makes the cast throw
        // ClassCastException, and other ids return false.
        if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setUserInfo((com.dratavan.xchat_android_core.user.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.dratavan.xchat_android_core.user.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x2 marks only the user data, so a new UserInfo leaves the listener assignments
            // out of the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            mDirtyFlags = 0;
        }
        // These defaults matter: with userInfo null, every read below is skipped and the views
        // receive 0 or null.
        long userInfoFansNum = 0L;
        long userInfoErbanNo = 0L;
        int userInfoGender = 0;
        java.lang.String userInfoNick = null;
        java.lang.String userInfoUserDesc = null;
        java.lang.String userInfoUserLevelVoWeathLarge = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        // Reading mUserInfo once means every view in this pass is filled from the same object,
        // even if setUserInfo runs meanwhile; that call sets bit 0x2 again for a later pass.
        com.dratavan.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        java.lang.String fansNumText = null;
        com.dratavan.xchat_android_core.level.UserLevelVo userInfoUserLevelVo = null;
        java.lang.String userInfoUserLevelVoExperUrl = null;
        com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo userInfoUserHeadwear = null;
        java.lang.String userInfoUserLevelVoCharmLarge = null;
        java.lang.String userInfoAvatar = null;



        if ((dirtyFlags & 0x6L) != 0) {
                    if (userInfo != null) {
                        // read userInfo
                        userInfoFansNum = userInfo.getFansNum();
                        userInfoErbanNo = userInfo.getErbanNo();
                        userInfoAvatar = userInfo.getAvatar();
                        userInfoGender = userInfo.getGender();
                        userInfoUserHeadwear = userInfo.getUserHeadwear();
                        userInfoNick = userInfo.getNick();
                        userInfoUserLevelVo = userInfo.getUserLevelVo();
                        userInfoUserDesc = userInfo.getUserDesc();
                    }

                // Built even when userInfo is null: with fansNum 1234 the text is the
                // R.string.fan_num string followed directly by 1234, and with no UserInfo it ends
                // in 0.
                fansNumText = (this.fansText.getResources()).getString(R.string.fan_num) + (userInfoFansNum);


                // Without a level object, the charm, wealth and expert values stay null and are
                // passed to the adapters as null.
                if (userInfoUserLevelVo != null) {
                    // read userInfo.userLevelVo.weathLarge
                    userInfoUserLevelVoWeathLarge = userInfoUserLevelVo.getWeathLarge();
                    // read userInfo.userLevelVo.experUrl
                    userInfoUserLevelVoExperUrl = userInfoUserLevelVo.getExperUrl();
                    // read userInfo.userLevelVo.charmLarge
                    userInfoUserLevelVoCharmLarge = userInfoUserLevelVo.getCharmLarge();
                }
        }


        // 0x5 is the listener bit plus the full bit: setUserInfo alone leaves the flags at 0x2,
        // 0x2 & 0x5 is 0, and so the five listeners are not reassigned.
        if ((dirtyFlags & 0x5L) != 0) {

            this.actionText.setOnClickListener(clickListener);
            this.closeButton.setOnClickListener(clickListener);
            this.rootLayout.setOnClickListener(clickListener);
            this.moreText.setOnClickListener(clickListener);
            this.topText.setOnClickListener(clickListener);
        }
        // 0x6 is the user bit plus the full bit: after setClickListener alone the flags are 0x1,
        // 0x1 & 0x6 is 0, and so the tags and texts keep their values.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setCharmLarge(this.charmTags, userInfoUserLevelVoCharmLarge);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setExpert(this.expertTags, userInfoUserLevelVoExperUrl);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setGender(this.expertTags, userInfoGender);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, userInfoUserHeadwear, 0l, 0, 0, 0, 0);
            // getColorFromResource resolves R.color.login_hint_color through the view's context at
            // bind time.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setUserId(this.idTags, userInfoErbanNo, getColorFromResource(this.idTags, R.color.login_hint_color));
            com.dratavan.cutesound.bindadapter.ViewAdapter.setUserName(this.expertTags, userInfoNick, getColorFromResource(this.expertTags, R.color.white));
            com.dratavan.cutesound.bindadapter.ViewAdapter.setWealthLarge(this.wealthTags, userInfoUserLevelVoWeathLarge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, userInfoUserDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fansText, fansNumText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs under the same mask as the block above, after that block has already set the
            // headwear on avatarView.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
