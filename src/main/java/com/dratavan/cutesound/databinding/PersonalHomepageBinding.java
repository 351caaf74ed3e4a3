/*
 * Binds the personal homepage layout to a user detail and a click listener. mapBindings locates 47
 * views and hands them to the PersonalHomeOtherUserBinding constructor. setUserDetail and
 * setClickListener mark dirty bits and request a rebind. executeBindings then fills the nickname,
 * id number, description, avatar with headwear and status, and level images from the user detail,
 * and attaches the one listener to eight views. No observable is registered, so a change inside a
 * UserDetail that is already set shows only after it is set again or invalidateAll runs.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PersonalHomepageBinding extends PersonalHomeOtherUserBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // The ids here map to slots 16 to 46. Slots 0 to 15 are resolved by mapBindings without id
        // entries, and include the two roots at 0 and 1.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dratavan.cutesound.R.id.app_bar_layout, 16);
        viewIdMap.put(com.dratavan.cutesound.R.id.bvp_header_pics, 17);
        viewIdMap.put(com.dratavan.cutesound.R.id.iv_sex, 18);
        viewIdMap.put(com.dratavan.cutesound.R.id.view9, 19);
        viewIdMap.put(com.dratavan.cutesound.R.id.textView21, 20);
        viewIdMap.put(com.dratavan.cutesound.R.id.wave_view, 21);
        viewIdMap.put(com.dratavan.cutesound.R.id.index_indicate, 22);
        viewIdMap.put(com.dratavan.cutesound.R.id.ll_level, 23);
        viewIdMap.put(com.dratavan.cutesound.R.id.iv_defuser, 24);
        viewIdMap.put(com.dratavan.cutesound.R.id.iv_name_plate, 25);
        viewIdMap.put(com.dratavan.cutesound.R.id.cl_user_title_container, 26);
        viewIdMap.put(com.dratavan.cutesound.R.id.iv_user_title, 27);
        viewIdMap.put(com.dratavan.cutesound.R.id.tv_usertitle, 28);
        viewIdMap.put(com.dratavan.cutesound.R.id.cl_user_nameplate_container, 29);
        viewIdMap.put(com.dratavan.cutesound.R.id.iv_user_nameplate, 30);
        viewIdMap.put(com.dratavan.cutesound.R.id.tv_iv_user_nameplate_nick, 31);
        viewIdMap.put(com.dratavan.cutesound.R.id.ll_id, 32);
        viewIdMap.put(com.dratavan.cutesound.R.id.iv_beautiful, 33);
        viewIdMap.put(com.dratavan.cutesound.R.id.tv_user_id, 34);
        viewIdMap.put(com.dratavan.cutesound.R.id.userDesc, 35);
        viewIdMap.put(com.dratavan.cutesound.R.id.cl_audio_success, 36);
        viewIdMap.put(com.dratavan.cutesound.R.id.iv_play, 37);
        viewIdMap.put(com.dratavan.cutesound.R.id.play_wave_anim, 38);
        viewIdMap.put(com.dratavan.cutesound.R.id.tv_voice_time, 39);
        viewIdMap.put(com.dratavan.cutesound.R.id.mi_person_indicator, 40);
        viewIdMap.put(com.dratavan.cutesound.R.id.vp_personal_homepage, 41);
        viewIdMap.put(com.dratavan.cutesound.R.id.show_other_button, 42);
        viewIdMap.put(com.dratavan.cutesound.R.id.image, 43);
        viewIdMap.put(com.dratavan.cutesound.R.id.text_attention, 44);
        viewIdMap.put(com.dratavan.cutesound.R.id.iv_attend, 45);
        viewIdMap.put(com.dratavan.cutesound.R.id.tv_attend, 46);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeRoot;
    @NonNull
    private final android.support.constraint.ConstraintLayout constraintRoot;

    public PersonalHomepageBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 47 slots cover indices 0 to 46, which is every index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, includedLayouts, viewIdMap));
    }
    private PersonalHomepageBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields. The casts follow the superclass parameter
        // order, not slot order, which is why the indices jump (16, 15, 17, 36 and so on).
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zhpan.bannerview.BannerViewPager) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[36]
            , (android.support.constraint.ConstraintLayout) bindings[29]
            , (android.support.constraint.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[18]
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[23]
            , (com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator) bindings[40]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Chronometer) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[19]
            , (android.support.v4.view.ViewPager) bindings[41]
            , (android.widget.ImageView) bindings[21]
            );
        this.followLayout.setTag(null);
        this.chatLayout.setTag(null);
        this.giftLayout.setTag(null);
        this.charmImage.setTag(null);
        this.experImage.setTag(null);
        this.avatarImage.setTag(null);
        this.weathImage.setTag(null);
        this.editLayout.setTag(null);
        this.avatarView.setTag(null);
        this.settingLayout.setTag(null);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        // constraintRoot is private to this class, but executeBindings still gives it the shared
        // click listener.
        this.constraintRoot = (android.support.constraint.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.cardLayout.setTag(null);
        this.erbanNoText.setTag(null);
        this.nickText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x10. That bit is part of both masks 0x11 and 0x12, so the
        // first pass fills every bound view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; assigning it replaces any bits already set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has taken and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 62, 20, 111 and 41 route to the four setters, and any other id returns false. Only
        // ids 62 and 20 lead to a rebind, because the other two setters just store the value.
        boolean variableSet = true;
        if (62 == variableId) {
            setUserDetail((com.dratavan.xchat_android_core.user.bean.UserDetail) variable);
        }
        else if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (111 == variableId) {
            setEventHandler((com.dratavan.cutesound.user.viewmodel.UserDetailSingleton) variable);
        }
        else if (41 == variableId) {
            setMinePageInfo((com.dratavan.xchat_android_core.user.bean.MinePageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserDetail(@Nullable com.dratavan.xchat_android_core.user.bean.UserDetail UserDetail) {
        this.userDetail = UserDetail;
        synchronized(this) {
            // Bit 0x1 matches mask 0x11 only. A new user detail refreshes the text, avatar and
            // level views but does not touch the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 matches mask 0x12 only. A new listener rewires the eight clickable views
            // without rereading the user data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setEventHandler(@Nullable com.dratavan.cutesound.user.viewmodel.UserDetailSingleton EventHandler) {
        // Stores the value only. No dirty bit, notification or rebind follows, and executeBindings
        // does not read this field.
        this.eventHandler = EventHandler;
    }
    public void setMinePageInfo(@Nullable com.dratavan.xchat_android_core.user.bean.MinePageInfo MinePageInfo) {
        // Also stores the value only, with no dirty bit and no rebind. executeBindings does not
        // read minePageInfo.
        this.minePageInfo = MinePageInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, since the constructor registered zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during this pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDetailErbanNoJavaLangString = null;
        java.lang.String userDetailUserDescJavaLangString = null;
        java.lang.String userDetailNickJavaLangString = null;
        int userDetailStatus = 0;
        java.lang.String userDetailUserLevelVoCharmLargeJavaLangStringCharSequence = null;
        java.lang.String userDetailUserLevelVoWeathLargeJavaLangString = null;
        int userDetailUserLevelVoWeathLargeJavaLangStringCharSequenceViewGONEViewVISIBLE = 0;
        int userDetailUserLevelVoCharmLargeJavaLangStringCharSequenceViewGONEViewVISIBLE = 0;
        com.dratavan.xchat_android_core.user.bean.UserDetail userDetail = this.userDetail;
        boolean userDetailUserLevelVoCharmLargeJavaLangStringCharSequenceIsEmpty = false;
        boolean userDetailUserLevelVoWeathLargeJavaLangStringCharSequenceIsEmpty = false;
        com.dratavan.xchat_android_core.level.UserLevelVo userDetailUserLevelVo = null;
        long userDetailErbanNo = 0;
        java.lang.String userDetailUserLevelVoExperUrl = null;
        java.lang.String userDetailAvatar = null;
        com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo userDetailUserHeadwear = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x11 means the user detail bit or a full refresh. With a null userDetail every read
        // keeps its default: erbanNo 0, status 0 and all strings null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (userDetail != null) {
                    // read userDetail.erbanNo
                    userDetailErbanNo = userDetail.getErbanNo();
                    // read userDetail.userDesc
                    userDetailUserDescJavaLangString = userDetail.getUserDesc();
                    // read userDetail.nick
                    userDetailNickJavaLangString = userDetail.getNick();
                    // read userDetail.status
                    userDetailStatus = userDetail.getStatus();
                    // read userDetail.avatar
                    userDetailAvatar = userDetail.getAvatar();
                    // read userDetail.userHeadwear
                    userDetailUserHeadwear = userDetail.getUserHeadwear();
                    // read userDetail.userLevelVo
                    userDetailUserLevelVo = userDetail.getUserLevelVo();
                }


                // read String.valueOf(userDetail.erbanNo)
                userDetailErbanNoJavaLangString = java.lang.String.valueOf(userDetailErbanNo);
                // read String.valueOf(userDetail.userDesc)
                userDetailUserDescJavaLangString = java.lang.String.valueOf(userDetailUserDescJavaLangString);


                // By this point the id number and description have been turned into text with
                // String.valueOf. A null user shows "0" as the id, and a null description becomes
                // the text "null". Without a userLevelVo, all three level URLs stay null.
                if (userDetailUserLevelVo != null) {
                    // read userDetail.userLevelVo.experUrl
                    userDetailUserLevelVoExperUrl = userDetailUserLevelVo.getExperUrl();
                    // read userDetail.userLevelVo.charmLarge
                    userDetailUserLevelVoCharmLargeJavaLangStringCharSequence = userDetailUserLevelVo.getCharmLarge();
                    // read userDetail.userLevelVo.weathLarge
                    userDetailUserLevelVoWeathLargeJavaLangString = userDetailUserLevelVo.getWeathLarge();
                }


                // read TextUtils.isEmpty(userDetail.userLevelVo.charmLarge)
                userDetailUserLevelVoCharmLargeJavaLangStringCharSequenceIsEmpty = android.text.TextUtils.isEmpty(userDetailUserLevelVoCharmLargeJavaLangStringCharSequence);
                // read TextUtils.isEmpty(userDetail.userLevelVo.weathLarge)
                userDetailUserLevelVoWeathLargeJavaLangStringCharSequenceIsEmpty = android.text.TextUtils.isEmpty(userDetailUserLevelVoWeathLargeJavaLangString);
            if((dirtyFlags & 0x11L) != 0) {
                if(userDetailUserLevelVoCharmLargeJavaLangStringCharSequenceIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(userDetailUserLevelVoWeathLargeJavaLangStringCharSequenceIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(userDetail.userLevelVo.charmLarge) ? View.GONE : View.VISIBLE
                userDetailUserLevelVoCharmLargeJavaLangStringCharSequenceViewGONEViewVISIBLE = ((userDetailUserLevelVoCharmLargeJavaLangStringCharSequenceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(userDetail.userLevelVo.weathLarge) ? View.GONE : View.VISIBLE
                userDetailUserLevelVoWeathLargeJavaLangStringCharSequenceViewGONEViewVISIBLE = ((userDetailUserLevelVoWeathLargeJavaLangStringCharSequenceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x12 means the listener bit or a full refresh. A null listener is passed as-is to
        // each of the eight views.
        if ((dirtyFlags & 0x12L) != 0) {

            this.followLayout.setOnClickListener(clickListener);
            this.chatLayout.setOnClickListener(clickListener);
            this.giftLayout.setOnClickListener(clickListener);
            this.editLayout.setOnClickListener(clickListener);
            this.avatarView.setOnClickListener(clickListener);
            this.settingLayout.setOnClickListener(clickListener);
            this.constraintRoot.setOnClickListener(clickListener);
            this.cardLayout.setOnClickListener(clickListener);
        }
        // The charm and wealth images become GONE when their URL is null or empty according to
        // TextUtils.isEmpty. For example, charmLarge "" gives isEmpty true and so GONE. experImage
        // has no visibility rule and only gets its URL.
        if ((dirtyFlags & 0x11L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.charmImage, userDetailUserLevelVoCharmLargeJavaLangStringCharSequence);
            this.charmImage.setVisibility(userDetailUserLevelVoCharmLargeJavaLangStringCharSequenceViewGONEViewVISIBLE);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.experImage, userDetailUserLevelVoExperUrl);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarImage, userDetailAvatar);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.weathImage, userDetailUserLevelVoWeathLargeJavaLangString);
            this.weathImage.setVisibility(userDetailUserLevelVoWeathLargeJavaLangStringCharSequenceViewGONEViewVISIBLE);
            // avatarView receives the avatar URL together with the status plus the headwear, while
            // avatarImage receives the same URL without the status.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userDetailAvatar, userDetailStatus);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, userDetailUserHeadwear, 0L, 0, 0, 0, 0);
            // The text goes through the data binding library's TextViewBindingAdapter, which
            // leaves the view untouched when the new text equals the current one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.erbanNoText, userDetailErbanNoJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, userDetailNickJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, userDetailUserDescJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
