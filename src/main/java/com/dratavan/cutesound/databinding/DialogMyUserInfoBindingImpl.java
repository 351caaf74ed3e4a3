/*
 * Binds a user-info dialog layout to a click listener and a UserInfo. The constructor fills 41
 * view slots and clears the binding tags. setClickListener and setUserInfo each store their value,
 * set one dirty bit under the lock, notify observers and request a rebind. executeBindings takes
 * the bits and derives display values from UserInfo only when its bit or the invalidate bit is
 * set. It then gives the one listener to eight views and the user values to nine views, through
 * view adapters and the text setter.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.AvatarView;

public class DialogMyUserInfoBindingImpl extends DialogMyUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 16 to 40 hold views found by id only, while slots 0 to 15 are filled from the
        // views' binding tags; both ranges index the array passed to the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_top, 16);
        sViewsWithIds.put(R.id.v_top, 17);
        sViewsWithIds.put(R.id.iv_level, 18);
        sViewsWithIds.put(R.id.tags_nick, 19);
        sViewsWithIds.put(R.id.iv_gender, 20);
        sViewsWithIds.put(R.id.pic_ly, 21);
        sViewsWithIds.put(R.id.cl_usertitle_container, 22);
        sViewsWithIds.put(R.id.iv_user_title, 23);
        sViewsWithIds.put(R.id.cl_user_nameplate_container, 24);
        sViewsWithIds.put(R.id.iv_user_nameplate, 25);
        sViewsWithIds.put(R.id.tv_iv_user_nameplate_nick, 26);
        sViewsWithIds.put(R.id.tags_fans, 27);
        sViewsWithIds.put(R.id.tv_user_desc, 28);
        sViewsWithIds.put(R.id.ll_family, 29);
        sViewsWithIds.put(R.id.union_avatar, 30);
        sViewsWithIds.put(R.id.union_name, 31);
        sViewsWithIds.put(R.id.iv_family_id, 32);
        sViewsWithIds.put(R.id.tv_family_id, 33);
        sViewsWithIds.put(R.id.iv_family_member_count, 34);
        sViewsWithIds.put(R.id.tv_family_member_count, 35);
        sViewsWithIds.put(R.id.rv_family_member_list, 36);
        sViewsWithIds.put(R.id.iv_union_arrow, 37);
        sViewsWithIds.put(R.id.ll_mic_manage, 38);
        sViewsWithIds.put(R.id.v_left, 39);
        sViewsWithIds.put(R.id.v_right, 40);
    }

    // views
    @NonNull
    private final android.widget.TextView nickText;
    /**
     * Filled from slots 6 and 7 and given the level image URLs in executeBindings; like nickText
     * and userTitleText, they are private here and not exposed by the base class.
     */
    @NonNull
    private final android.widget.ImageView weathImage;
    @NonNull
    private final android.widget.ImageView charmImage;
    @NonNull
    private final android.widget.TextView userTitleText;

    public DialogMyUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 41 slots cover tagged views 0 to 15 plus id-only views 16 to 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private DialogMyUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not slot order. For example,
        // slot 2 is passed first and slot 1 second, so renumbering a tag means updating the
        // matching cast.
        super(bindingComponent, root, 0
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[24]
            , (android.support.constraint.ConstraintLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[21]
            , (android.support.v7.widget.RecyclerView) bindings[36]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (AvatarView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[17]
            );
        this.avatarView.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.ivPrettyNumber.setTag(null);
        this.ivDefUser.setTag(null);
        this.levelLayout.setTag(null);
        // Four views that the base class does not expose are cast here from slots 3, 6, 7 and 8.
        this.nickText = (android.widget.TextView) bindings[3];
        this.nickText.setTag(null);
        this.weathImage = (android.widget.ImageView) bindings[6];
        this.weathImage.setTag(null);
        this.charmImage = (android.widget.ImageView) bindings[7];
        this.charmImage.setTag(null);
        this.userTitleText = (android.widget.TextView) bindings[8];
        this.userTitleText.setTag(null);
        this.tvUserId.setTag(null);
        this.firstActionText.setTag(null);
        this.tvFans.setTag(null);
        this.thirdActionText.setTag(null);
        this.secondActionText.setTag(null);
        this.fourthActionText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass binds both the listener
        // and the user-derived views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-everything bit, and it lies inside both the 0x5 and 0x6
                // masks used by executeBindings.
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
        // Id 20 goes to the listener and id 2 to the user info, matching the ids each setter
        // notifies. A value of the wrong type fails the cast with a ClassCastException.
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
            // 0x2 marks only the user-derived views stale, so a pass with just this bit leaves the
            // listener views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a setter called during
            // the pass sets a new bit and schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        int prettyNumberVisibility = 0;
        com.dratavan.xchat_android_core.level.UserLevelVo userInfoUserLevelVo = null;
        boolean userInfoIsDefUserTwo = false;
        java.lang.String userInfoNick = null;
        java.lang.String userInfoUserLevelVoWeathLarge = null;
        java.lang.String userInfoUserLevelVoCharmLarge = null;
        java.lang.String fansNumText = null;
        com.dratavan.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        java.lang.String erbanNoText = null;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoUserTitle = null;

        // When userInfo is null the defaults apply: counts 0, strings null and the pretty-number
        // flag false. The views are still updated with these defaults instead of keeping their old
        // values.
        if ((dirtyFlags & 0x6L) != 0) {
                long userInfoFansNum = 0L;
                long userInfoErbanNo = 0L;
                int userInfoDefUser = 0;
                boolean userInfoHasPrettyErbanNo = false;

                // The getters are called only here, so a null userInfo skips them all.
                if (userInfo != null) {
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
                // Below, each count is appended to a resource string. For example, fansNum 12
                // gives the fan_num string followed by "12", and a null userInfo gives that string
                // followed by "0". The default-user flag is true only when defUser is exactly 2.
                if((dirtyFlags & 0x6L) != 0) {
                    if(userInfoHasPrettyErbanNo) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read @string/fan_num + userInfo.fansNum
                fansNumText = this.tvFans.getResources().getString(R.string.fan_num) + userInfoFansNum;
                // read @string/string_id + String.valueOf(userInfo.erbanNo)
                erbanNoText = this.tvUserId.getResources().getString(R.string.string_id) + String.valueOf(userInfoErbanNo);
                // read userInfo.defUser==2
                userInfoIsDefUserTwo = (userInfoDefUser==2) ? true : false;
                // A null level object leaves both level image URLs null, and those nulls are still
                // passed to setNomalUrl.
                if (userInfoUserLevelVo != null) {
                    // read userInfo.userLevelVo.weathLarge
                    userInfoUserLevelVoWeathLarge = userInfoUserLevelVo.getWeathLarge();
                    // read userInfo.userLevelVo.charmLarge
                    userInfoUserLevelVoCharmLarge = userInfoUserLevelVo.getCharmLarge();
                }


                    // read userInfo.hasPrettyErbanNo ? View.VISIBLE : View.GONE
                    prettyNumberVisibility = ((userInfoHasPrettyErbanNo) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x5 means the listener bit or the invalidate bit. All eight clickable views share one
        // listener, so its handler receives the clicked view to tell them apart.
        if ((dirtyFlags & 0x5L) != 0) {

            this.avatarView.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
            this.rootLayout.setOnClickListener(clickListener);
            this.levelLayout.setOnClickListener(clickListener);
            this.firstActionText.setOnClickListener(clickListener);
            this.thirdActionText.setOnClickListener(clickListener);
            this.secondActionText.setOnClickListener(clickListener);
            this.fourthActionText.setOnClickListener(clickListener);
        }
        // 0x6 means the user-info bit or the invalidate bit. For example, after only
        // setClickListener the flags are 0x1, this block is skipped and the user views keep their
        // last values.
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar gets its raw URL with 0 as the extra argument. ivDefUser gets the boolean
            // computed from defUser == 2 rather than a URL.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar, 0);
            this.ivPrettyNumber.setVisibility(prettyNumberVisibility);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.ivDefUser, userInfoIsDefUserTwo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, userInfoNick);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.weathImage, userInfoUserLevelVoWeathLarge);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.charmImage, userInfoUserLevelVoCharmLarge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userTitleText, userInfoUserTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, erbanNoText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFans, fansNumText);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes inside a UserInfo reach the views only through
        // another setUserInfo call.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): userInfo.hasPrettyErbanNo is false
        flag 4 (0x10L): userInfo.hasPrettyErbanNo is true
    flag mapping end*/
}
