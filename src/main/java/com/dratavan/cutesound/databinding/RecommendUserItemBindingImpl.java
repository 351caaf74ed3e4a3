/*
 * Binds a recommended user card from a UserInfo: the avatar with headwear and presence state, the
 * nick, the gender icon and the charm and wealth level images. setUserInfo stores the user, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears those bits under the lock, derives booleans and URLs, and passes them to ViewAdapter
 * and the stock adapters. Fields and nested objects are read behind null checks, so a null user or
 * a missing level or room record falls back to default values.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.VisitorStateButtonView;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInRoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class RecommendUserItemBindingImpl extends RecommendUserItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * room_tag and follow_btn have no binding expression; mapBindings places them in slots 6 and
     * 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.room_tag, 6);
        sViewsWithIds.put(R.id.follow_btn, 7);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView nickText;
    @NonNull
    private final ImageView genderIcon;

    // flag 0 (0x1L): userInfo, flag 1 (0x2L): invalidate all
    private long mDirtyFlags = -1L;

    public RecommendUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 array slots: tagged views 0 to 5 plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecommendUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // follow_btn and room_tag go to the base with three tagged views; mboundView0, nickText
        // and genderIcon are kept privately in this class.
        super(bindingComponent, root, 0
            , (VisitorStateButtonView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (AvatarView) bindings[1]
            , (TextView) bindings[6]
            );
        this.charmImage.setTag(null);
        this.wealthImage.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nickText = (TextView) bindings[2];
        this.nickText.setTag(null);
        this.genderIcon = (ImageView) bindings[3];
        this.genderIcon.setTag(null);
        setRootTag(root);
        // Guarantees one full pass even if setUserInfo is never called.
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
        boolean variableSet = true;
            // 2 must match the id passed to notifyPropertyChanged in setUserInfo; any other id
            // returns false.
            if (2 == variableId) {
                setUserInfo((UserInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Overrides the base declaration, so callers holding the base type reach this setter; null is
     * accepted and binds the default values.
     */
    @Override
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
                // Snapshot and reset under the lock, so a setUserInfo arriving mid-pass sets new
                // bits and triggers a further pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        UserInfo UserInfo = this.userInfo;
        boolean UserInfoIsFemale = false;
        boolean UserInfoIsOnline = false;
        String UserInfoUserLevelVoWealthUrl = null;
        boolean UserInfoUserInRoomInfoUidGreaterThan0 = false;
        boolean UserInfoHasWealthUrl = false;
        boolean UserInfoHasCharmUrl = false;
        Drawable UserInfoGenderDrawable = null;
        HeadWearInfo UserInfoUserHeadwear = null;
        String UserInfoAvatar = null;
        String UserInfoNick = null;
        String UserInfoUserLevelVoCharmUrl = null;

        // 0x3 lets either a new UserInfo or invalidateAll run the reads below.
        if ((dirtyFlags & 0x3L) != 0) {
                    int UserInfoGender = 0;
                    int UserInfoGender2 = 0;
                    UserLevelVo UserInfoUserLevelVo = null;
                    int UserInfoOnline = 0;
                    UserInRoomInfo UserInfoUserInRoomInfo = null;

                    // With a null user every local keeps its default: gender 0, online 0, and null
                    // level, headwear, avatar, nick and room records.
                    if (UserInfo != null) {
                        // read UserInfo.gender
                        UserInfoGender = UserInfo.getGender();
                        // read UserInfo.gender
                        UserInfoGender2 = UserInfo.getGender();
                        // read UserInfo.userLevelVo
                        UserInfoUserLevelVo = UserInfo.getUserLevelVo();
                        // read UserInfo.online
                        UserInfoOnline = UserInfo.getOnline();
                        // read UserInfo.userHeadwear
                        UserInfoUserHeadwear = UserInfo.getUserHeadwear();
                        // read UserInfo.avatar
                        UserInfoAvatar = UserInfo.getAvatar();
                        // read UserInfo.nick
                        UserInfoNick = UserInfo.getNick();
                        // read UserInfo.userInRoom
                        UserInfoUserInRoomInfo = UserInfo.getUserInRoom();
                    }

                    // read UserInfo.gender == 2
                    UserInfoIsFemale = (UserInfoGender) == (2);
                    // read UserInfo.gender == 1
                    boolean UserInfoIsMale = (UserInfoGender2) == (1);
                    // read UserInfo.online == 1
                    UserInfoIsOnline = (UserInfoOnline) == (1);
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (UserInfoIsMale) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                    // Without a level record both URLs stay null, and TextUtils.isEmpty counts
                    // null as empty, so both has-URL flags become false.
                    if (UserInfoUserLevelVo != null) {
                        // read UserInfo.userLevelVo.charmUrl
                        UserInfoUserLevelVoCharmUrl = UserInfoUserLevelVo.getCharmUrl();
                        // read UserInfo.userLevelVo.wealthUrl
                        UserInfoUserLevelVoWealthUrl = UserInfoUserLevelVo.getWealthUrl();
                    }
                    // read UserInfo.userInRoom.uid
                    long UserInfoUserInRoomInfoUid = UserInfoUserInRoomInfo != null ? UserInfoUserInRoomInfo.getUid() : 0L;
                    // read UserInfo.gender == 1 ? @drawable/ic_male : @drawable/ic_female
                    UserInfoGenderDrawable = getDrawableFromResource(this.genderIcon, UserInfoIsMale ? R.drawable.ic_male : R.drawable.ic_female);
                    // read UserInfo.userLevelVo.charmUrl.empty
                    boolean UserInfoUserLevelVoCharmUrlEmpty = TextUtils.isEmpty(UserInfoUserLevelVoCharmUrl);
                    // read UserInfo.userLevelVo.wealthUrl.empty
                    boolean UserInfoUserLevelVoWealthUrlEmpty = TextUtils.isEmpty(UserInfoUserLevelVoWealthUrl);
                    // read UserInfo.userInRoom.uid > 0
                    UserInfoUserInRoomInfoUidGreaterThan0 = (UserInfoUserInRoomInfoUid) > (0L);
                    // A null or zero-length URL gives false; any URL with at least one character
                    // gives true.
                    UserInfoHasWealthUrl = !UserInfoUserLevelVoWealthUrlEmpty;
                    UserInfoHasCharmUrl = !UserInfoUserLevelVoCharmUrlEmpty;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Each level image receives its URL and then its has-URL flag on every pass, so a
                // user without a level record still gets both calls, with null and false.
                ViewAdapter.setNomalUrl(this.charmImage, UserInfoUserLevelVoCharmUrl);
                ViewAdapter.setAvatarUrl(this.charmImage, UserInfoHasCharmUrl);
                ViewAdapter.setNomalUrl(this.wealthImage, UserInfoUserLevelVoWealthUrl);
                ViewAdapter.setAvatarUrl(this.wealthImage, UserInfoHasWealthUrl);
                // The female flag tests gender == 2, separately from the gender == 1 test behind
                // the icon, so gender 0 passes false here. In room means userInRoom uid > 0, and
                // online means online == 1.
                ViewAdapter.setOnRoomOrLine(this.avatarView, UserInfoUserInRoomInfoUidGreaterThan0, UserInfoIsFemale, UserInfoIsOnline);
                // Only the headwear object varies with the user; the other arguments are fixed at
                // zero.
                ViewAdapter.setHeadWearAndLive(this.avatarView, UserInfoUserHeadwear, 0L, 0, 0, 0, 0);
                ViewAdapter.setAvatarUrl(this.avatarView, UserInfoAvatar, 0);
            TextViewBindingAdapter.setText(this.nickText, UserInfoNick);
                // Only gender 1 yields ic_male; any other value, including 0 from a null user,
                // yields ic_female.
                ImageViewBindingAdapter.setImageDrawable(this.genderIcon, UserInfoGenderDrawable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the local field count is 0, so there is nothing
        // to react to.
        return false;
    }
}
