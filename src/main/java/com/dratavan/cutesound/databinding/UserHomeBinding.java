/*
 * Binds a UserInfo object and a click listener onto a large layout whose views are held by
 * DialogOtherUserInfoBinding. The setters store their value, set bit 0x1 (listener) or 0x2 (user
 * info) and request a rebind; invalidateAll sets 0x4. executeBindings takes a snapshot of the bits
 * under the lock. With 0x2 or 0x4 it reads each needed user-info field once, builds the id and
 * fans texts and the visibility values, and pushes them to the avatar, nick, level images, title,
 * id, fans and pretty-id views. With 0x1 or 0x4 it attaches the one listener to the clickable
 * views.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.AvatarView;

public class UserHomeBinding extends DialogOtherUserInfoBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by ID fill slots 29 to 67; slots 0 to 28 come from binding tags, which sets
        // the array size of 68 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_bg_top, 29);
        sViewsWithIds.put(R.id.v_top, 30);
        sViewsWithIds.put(R.id.iv_level, 31);
        sViewsWithIds.put(R.id.tags_nick, 32);
        sViewsWithIds.put(R.id.iv_gender, 33);
        sViewsWithIds.put(R.id.iv_defuser_tips, 34);
        sViewsWithIds.put(R.id.pic_ly, 35);
        sViewsWithIds.put(R.id.cl_usertitle_container, 36);
        sViewsWithIds.put(R.id.iv_user_title, 37);
        sViewsWithIds.put(R.id.cl_user_nameplate_container, 38);
        sViewsWithIds.put(R.id.iv_user_nameplate, 39);
        sViewsWithIds.put(R.id.tv_iv_user_nameplate_nick, 40);
        sViewsWithIds.put(R.id.tags_fans, 41);
        sViewsWithIds.put(R.id.tv_user_desc, 42);
        sViewsWithIds.put(R.id.ll_family, 43);
        sViewsWithIds.put(R.id.union_avatar, 44);
        sViewsWithIds.put(R.id.union_name, 45);
        sViewsWithIds.put(R.id.iv_family_id, 46);
        sViewsWithIds.put(R.id.tv_family_id, 47);
        sViewsWithIds.put(R.id.iv_family_member_count, 48);
        sViewsWithIds.put(R.id.tv_family_member_count, 49);
        sViewsWithIds.put(R.id.rv_family_member_list, 50);
        sViewsWithIds.put(R.id.iv_union_arrow, 51);
        sViewsWithIds.put(R.id.tv_case, 52);
        sViewsWithIds.put(R.id.tv_ait, 53);
        sViewsWithIds.put(R.id.tv_message, 54);
        sViewsWithIds.put(R.id.tv_home, 55);
        sViewsWithIds.put(R.id.gp_rg_tab, 56);
        sViewsWithIds.put(R.id.v_tab_bag, 57);
        sViewsWithIds.put(R.id.v_tab_gift, 58);
        sViewsWithIds.put(R.id.v_tab_lucky, 59);
        sViewsWithIds.put(R.id.v_tab_activity, 60);
        sViewsWithIds.put(R.id.view_bottom, 61);
        sViewsWithIds.put(R.id.ic_jb_right, 62);
        sViewsWithIds.put(R.id.ic_zs_right, 63);
        sViewsWithIds.put(R.id.gift_recycler_view, 64);
        sViewsWithIds.put(R.id.gift_layout_indicator, 65);
        sViewsWithIds.put(R.id.tv_num, 66);
        sViewsWithIds.put(R.id.imageView15, 67);
    }
    // views
    @NonNull
    private final android.widget.TextView nickText;
    @NonNull
    private final android.widget.ImageView wealthLevelImage;
    @NonNull
    private final android.widget.ImageView charmLevelImage;
    @NonNull
    private final android.widget.TextView userTitleText;

    /**
     * mapBindings walks the inflated root once and returns the views indexed by slot; the private
     * constructor then casts and distributes them.
     */
    public UserHomeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast must agree with the base constructor's parameter types and order. A swapped slot
     * of a compatible type compiles and silently binds the wrong view, while an incompatible one
     * throws ClassCastException during construction.
     */
    private UserHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[38]
            , (android.support.constraint.ConstraintLayout) bindings[36]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (com.dratavan.cutesound.ui.widget.gift.PageIndicatorView) bindings[65]
            , (android.support.v7.widget.RecyclerView) bindings[64]
            , (android.widget.LinearLayout) bindings[27]
            , (android.support.constraint.ConstraintLayout) bindings[56]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[35]
            , (android.support.v7.widget.RecyclerView) bindings[50]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[42]
            , (AvatarView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[61]
            );
        // Clears the binding tags that mapBindings relied on, for each tagged view this class or
        // its base binds.
        this.avatarView.setTag(null);
        this.actionContainer.setTag(null);
        this.headerContainer.setTag(null);
        this.rootContainer.setTag(null);
        this.giftSendLayout.setTag(null);
        this.activityTabText.setTag(null);
        this.bagTabText.setTag(null);
        this.giftTabText.setTag(null);
        this.luckyTabText.setTag(null);
        this.prettyIdImage.setTag(null);
        this.defUserImage.setTag(null);
        this.followLayout.setTag(null);
        this.chatLayout.setTag(null);
        this.giftLayout.setTag(null);
        this.roomLayout.setTag(null);
        this.giftPanelLayout.setTag(null);
        // Nick text, the two level images and the title text (slots 5, 7, 8 and 9) are held only
        // by this class and written in executeBindings.
        this.nickText = (android.widget.TextView) bindings[5];
        this.nickText.setTag(null);
        this.wealthLevelImage = (android.widget.ImageView) bindings[7];
        this.wealthLevelImage.setTag(null);
        this.charmLevelImage = (android.widget.ImageView) bindings[8];
        this.charmLevelImage.setTag(null);
        this.userTitleText = (android.widget.TextView) bindings[9];
        this.userTitleText.setTag(null);
        this.idText.setTag(null);
        this.copyIdText.setTag(null);
        this.fansText.setTag(null);
        this.manageText.setTag(null);
        this.muteMicText.setTag(null);
        this.openMicText.setTag(null);
        this.lockMicText.setTag(null);
        this.downMicText.setTag(null);
        this.reportText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x4, which both masks 0x5 and 0x6 include, so the next pass
     * redoes listeners and user data alike.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is left, including one set by a setter whose rebind has not run yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 20 selects the click listener and 2 selects the user info; a wrong object type throws
     * ClassCastException at the cast, and other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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

    /**
     * Overrides the base declaration; it stores the listener, sets bit 0x1 and publishes property
     * 20 before requesting a rebind.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters in a row can share one pass.
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, so a user-info change refreshes the profile views without reattaching
     * listeners.
     */
    @Override
    public void setUserInfo(@Nullable com.dratavan.xchat_android_core.user.bean.UserInfo userInfo) {
        this.mUserInfo = userInfo;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Returns false for every field; the constructor passed a local field count of 0, so there are
     * no observed fields to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing in one locked step means a setter called during this pass sets a
        // fresh bit and its own rebind request rather than being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.dratavan.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        // These defaults survive when userInfo is null: status, counts and defUser stay 0,
        // hasPrettyErbanNo stays false, and every string stays null.
        int userInfoStatus = 0;
        long userInfoFansNum = 0;
        int visibleNameplateContainer = 0;
        long userInfoErbanNo = 0;
        java.lang.String userLevelVoWeathLarge = null;
        java.lang.String userInfoUserTitle = null;
        boolean userInfoDefUserIsTwo = false;
        java.lang.String userLevelVoCharmLarge = null;
        com.dratavan.xchat_android_core.level.UserLevelVo userInfoUserLevelVo = null;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoNick = null;
        java.lang.String erbanNoTicketText = null;
        java.lang.String fansNumTicketText = null;
        int userInfoDefUser = 0;
        boolean userInfoHasPrettyErbanNo = false;

        // Mask 0x6 means the user-info or invalidate-all bit is set. Example: after setUserInfo
        // alone, flags 0x2 give 0x2 & 0x6 = 2 and enter this block, while 0x2 & 0x5 = 0, so the
        // listeners are left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // Each getter is called once and its result kept in a local, so all views below
                // use one consistent reading of the user info.
                if (userInfo != null) {
                    // read userInfo.status
                    userInfoStatus = userInfo.getStatus();
                    // read userInfo.fansNum
                    userInfoFansNum = userInfo.getFansNum();
                    // read userInfo.erbanNo
                    userInfoErbanNo = userInfo.getErbanNo();
                    // read userInfo.userLevelVo
                    userInfoUserLevelVo = userInfo.getUserLevelVo();
                    // read userInfo.userTitle
                    userInfoUserTitle = userInfo.getUserTitle();
                    // read userInfo.defUser
                    userInfoDefUser = userInfo.getDefUser();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                    // read userInfo.hasPrettyErbanNo
                    userInfoHasPrettyErbanNo = userInfo.isHasPrettyErbanNo();
                }
            // Records the branch taken in the local copy of the flags, 0x10 for a pretty number
            // and 0x8 otherwise, matching the flag mapping.
            if((dirtyFlags & 0x6L) != 0) {
                if(userInfoHasPrettyErbanNo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read R.string.fan_num
                fansNumTicketText = this.fansText.getResources().getString(R.string.fan_num) + userInfoFansNum;

                // read String.valueOf(userInfo.erbanNo)
                java.lang.String erbanNoString = java.lang.String.valueOf(userInfoErbanNo);

                // read userInfo.defUser == 2
                userInfoDefUserIsTwo = userInfoDefUser == 2;

                // read userInfo.hasPrettyErbanNo ? View.VISIBLE : View.GONE
                visibleNameplateContainer = ((userInfoHasPrettyErbanNo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // A null level object leaves both level image URLs null, and those nulls are still
                // passed to setNomalUrl.
                if (userInfoUserLevelVo != null) {
                    // read userInfo.userLevelVo.weathLarge
                    userLevelVoWeathLarge = userInfoUserLevelVo.getWeathLarge();
                    // read userInfo.userLevelVo.charmLarge
                    userLevelVoCharmLarge = userInfoUserLevelVo.getCharmLarge();
                }

                // read R.string.string_id
                erbanNoTicketText = this.idText.getResources().getString(R.string.string_id) + erbanNoString;
        }

        // Mask 0x5 covers the listener and invalidate-all bits. The same listener, possibly null,
        // goes to every view listed, so the handler must switch on the view. The pretty-id image,
        // id text, fans text, nick, level images and title get no listener here.
        if ((dirtyFlags & 0x5L) != 0) {
            this.avatarView.setOnClickListener(clickListener);
            this.actionContainer.setOnClickListener(clickListener);
            this.headerContainer.setOnClickListener(clickListener);
            this.rootContainer.setOnClickListener(clickListener);
            this.giftSendLayout.setOnClickListener(clickListener);
            this.activityTabText.setOnClickListener(clickListener);
            this.bagTabText.setOnClickListener(clickListener);
            this.giftTabText.setOnClickListener(clickListener);
            this.luckyTabText.setOnClickListener(clickListener);
            this.defUserImage.setOnClickListener(clickListener);
            this.followLayout.setOnClickListener(clickListener);
            this.chatLayout.setOnClickListener(clickListener);
            this.giftLayout.setOnClickListener(clickListener);
            this.roomLayout.setOnClickListener(clickListener);
            this.giftPanelLayout.setOnClickListener(clickListener);
            this.copyIdText.setOnClickListener(clickListener);
            this.manageText.setOnClickListener(clickListener);
            this.muteMicText.setOnClickListener(clickListener);
            this.openMicText.setOnClickListener(clickListener);
            this.lockMicText.setOnClickListener(clickListener);
            this.downMicText.setOnClickListener(clickListener);
            this.reportText.setOnClickListener(clickListener);
        }
        // Example: erbanNo 123456 gives the string_id resource text followed by "123456", and
        // fansNum 0 gives the fan_num text followed by "0". A null user info produces the same "0"
        // suffix on both texts.
        if ((dirtyFlags & 0x6L) != 0) {
            // The avatar URL and the status value both come from the same user-info reading and go
            // into one setAvatarUrl call.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar, userInfoStatus);
            // VISIBLE only when hasPrettyErbanNo is true; otherwise GONE, so the image takes no
            // layout space.
            this.prettyIdImage.setVisibility(visibleNameplateContainer);
            // defUserImage receives a boolean instead of a URL, true only when defUser is exactly
            // 2; 0, 1 or a missing user info all give false.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.defUserImage, userInfoDefUserIsTwo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, userInfoNick);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.wealthLevelImage, userLevelVoWeathLarge);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.charmLevelImage, userLevelVoCharmLarge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userTitleText, userInfoUserTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idText, erbanNoTicketText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fansText, fansNumTicketText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): !userInfo.hasPrettyErbanNo
        flag 4 (0x10L): userInfo.hasPrettyErbanNo
    flag mapping end*/
}
