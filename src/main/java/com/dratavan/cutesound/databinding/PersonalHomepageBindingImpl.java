/*
 * Binds the personal homepage layout to the views and variables declared in FragmentNewMeBinding.
 * It fills counters, level badges, avatar, nickname, id, description and visit count from a
 * UserDetail and a MinePageInfo, and attaches one click listener to many views. Each setter stores
 * its variable, ORs its own bit into mDirtyFlags under the object's lock, notifies the property
 * change and requests a rebind. executeBindings then swaps the flags to zero and recomputes only
 * the values whose inputs are dirty. It writes just those to views, so changing one variable
 * leaves the views fed by the others untouched.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.MinePageInfo;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.zhpan.bannerview.BannerViewPager;

public class PersonalHomepageBindingImpl extends FragmentNewMeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 31 hold the root and the views that receive data or listeners. The ids here give
     * the remaining views typed references in slots 32 to 61. Each slot number must agree with the
     * index the constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 32);
        sViewsWithIds.put(R.id.bvp_header_pics, 33);
        sViewsWithIds.put(R.id.iv_sex, 34);
        sViewsWithIds.put(R.id.tx_gold, 35);
        sViewsWithIds.put(R.id.tx_ingot, 36);
        sViewsWithIds.put(R.id.tx_masonry, 37);
        sViewsWithIds.put(R.id.iv_show_visitor, 38);
        sViewsWithIds.put(R.id.tx_add_visitor, 39);
        sViewsWithIds.put(R.id.index_indicate, 40);
        sViewsWithIds.put(R.id.ll_level, 41);
        sViewsWithIds.put(R.id.iv_defuser, 42);
        sViewsWithIds.put(R.id.iv_name_plate, 43);
        sViewsWithIds.put(R.id.tv_constellation, 44);
        sViewsWithIds.put(R.id.cl_usertitle_container, 45);
        sViewsWithIds.put(R.id.iv_user_title, 46);
        sViewsWithIds.put(R.id.tv_usertitle, 47);
        sViewsWithIds.put(R.id.cl_user_nameplate_container, 48);
        sViewsWithIds.put(R.id.iv_user_nameplate, 49);
        sViewsWithIds.put(R.id.tv_iv_user_nameplate_nick, 50);
        sViewsWithIds.put(R.id.ll_id, 51);
        sViewsWithIds.put(R.id.iv_beautiful, 52);
        sViewsWithIds.put(R.id.tv_user_id, 53);
        sViewsWithIds.put(R.id.userDesc, 54);
        sViewsWithIds.put(R.id.cl_audio_success, 55);
        sViewsWithIds.put(R.id.play_wave_anim, 56);
        sViewsWithIds.put(R.id.tv_voice_time, 57);
        sViewsWithIds.put(R.id.bar, 58);
        sViewsWithIds.put(R.id.visitor_size, 59);
        sViewsWithIds.put(R.id.mi_person_indicator, 60);
        sViewsWithIds.put(R.id.vp_personal_homepage, 61);
    }

    /**
     * These views are private to this class and are written only by executeBindings. They are the
     * root coordinator, the inner constraint layout that also takes the listener, and the five
     * counter texts filled from UserDetail.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final ConstraintLayout rootConstraintLayout;
    @NonNull
    private final TextView friendNumText;
    @NonNull
    private final TextView followNumText;
    @NonNull
    private final TextView fansNumText;
    @NonNull
    private final TextView thumbsUpNumText;
    @NonNull
    private final TextView favoriteRoomNumText;
    /**
     * Bit layout: 0x1 is userDetail, 0x2 is clickListener, 0x4 is minePageInfo and 0x8 means
     * everything, set by invalidateAll. The value starts at -1 so every bit reads dirty until the
     * constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public PersonalHomepageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 is the size of the bindings array, slots 0 through 61, which matches the highest
        // mapped slot, 61.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }

    private PersonalHomepageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the FragmentNewMeBinding constructor's parameter list.
        // Each cast picks a slot by index. A wrong index throws ClassCastException when the view
        // types differ, or silently binds the wrong view when they match. Moving a view between
        // slots means editing the indices here and in sViewsWithIds together.
        super(bindingComponent, root, 0
                , (android.support.design.widget.AppBarLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[58]
                , (com.zhpan.bannerview.BannerViewPager) bindings[33]
                , (android.support.constraint.ConstraintLayout) bindings[55]
                , (android.support.constraint.ConstraintLayout) bindings[48]
                , (android.support.constraint.ConstraintLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.ImageView) bindings[6]
                ,
                (android.widget.LinearLayout) bindings[24]
                ,
                (android.widget.LinearLayout) bindings[26]
                ,
                (android.widget.LinearLayout) bindings[28]
                ,
                (android.widget.LinearLayout) bindings[18]
                ,
                (android.widget.LinearLayout) bindings[30]
                ,
                (android.widget.TextView) bindings[40]
                ,
                (android.widget.ImageView) bindings[20]
                ,
                (android.widget.ImageView) bindings[52]
                ,
                (android.widget.ImageView) bindings[14]
                ,
                (android.widget.ImageView) bindings[42]
                ,
                (android.widget.ImageView) bindings[12]
                ,
                (android.widget.ImageView) bindings[13]
                ,
                (android.widget.ImageView) bindings[43]
                ,
                (android.widget.ImageView) bindings[2]
                ,
                (android.widget.ImageView) bindings[19]
                ,
                (android.widget.ImageView) bindings[3]
                ,
                (android.widget.ImageView) bindings[34]
                ,
                (android.widget.ImageView) bindings[38]
                ,
                (com.dratavan.cutesound.ui.widget.AvatarView) bindings[4]
                ,
                (android.widget.ImageView) bindings[49]
                ,
                (android.widget.ImageView) bindings[46]
                ,
                (android.widget.LinearLayout) bindings[8]
                ,
                (android.widget.LinearLayout) bindings[22]
                ,
                (android.widget.LinearLayout) bindings[5]
                ,
                (android.widget.LinearLayout) bindings[51]
                ,
                (android.widget.LinearLayout) bindings[7]
                ,
                (android.widget.LinearLayout) bindings[41]
                ,
                (android.support.constraint.ConstraintLayout) bindings[9]
                ,
                (com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator) bindings[60]
                ,
                (android.widget.ImageView) bindings[56]
                ,
                (android.widget.ImageView) bindings[17]
                ,
                (android.widget.TextView) bindings[15]
                ,
                (android.widget.TextView) bindings[44]
                ,
                (android.widget.TextView) bindings[50]
                ,
                (android.widget.ImageView) bindings[53]
                ,
                (android.widget.TextView) bindings[11]
                ,
                (android.widget.TextView) bindings[47]
                ,
                (android.widget.Chronometer) bindings[57]
                ,
                (android.widget.TextView) bindings[39]
                ,
                (android.widget.TextView) bindings[35]
                ,
                (android.widget.TextView) bindings[36]
                ,
                (android.widget.TextView) bindings[37]
                ,
                (android.widget.TextView) bindings[16]
                ,
                (android.widget.TextView) bindings[10]
                ,
                (android.widget.ImageView) bindings[54]
                ,
                (android.widget.TextView) bindings[59]
                ,
                (BannerViewPager) bindings[61]
        );
        // Clears the tag of every view that executeBindings writes to, now that mapBindings has
        // matched it to its slot.
        this.statsLayout.setTag(null);
        this.infoIconImage.setTag(null);
        this.followLayout.setTag(null);
        this.fansLayout.setTag(null);
        this.thumbsUpLayout.setTag(null);
        this.entryLayout.setTag(null);
        this.favoriteRoomLayout.setTag(null);
        this.entryExtraImage.setTag(null);
        this.charmLevelImage.setTag(null);
        this.experLevelImage.setTag(null);
        this.wealthLevelImage.setTag(null);
        this.headerIconImage.setTag(null);
        this.entryImage.setTag(null);
        this.headerActionImage.setTag(null);
        this.avatarView.setTag(null);
        this.infoLayout.setTag(null);
        this.friendLayout.setTag(null);
        this.avatarInfoLayout.setTag(null);
        this.infoActionLayout.setTag(null);
        this.profileLayout.setTag(null);
        // bindings[0] is the layout root, a CoordinatorLayout. bindings[1] is the ConstraintLayout
        // that executeBindings also gives the click listener.
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[1];
        this.rootConstraintLayout.setTag(null);
        this.friendNumText = (TextView) bindings[23];
        this.friendNumText.setTag(null);
        this.followNumText = (TextView) bindings[25];
        this.followNumText.setTag(null);
        this.fansNumText = (TextView) bindings[27];
        this.fansNumText.setTag(null);
        this.thumbsUpNumText = (TextView) bindings[29];
        this.thumbsUpNumText.setTag(null);
        this.favoriteRoomNumText = (TextView) bindings[31];
        this.favoriteRoomNumText.setTag(null);
        this.entryIconImage.setTag(null);
        this.erbanNoText.setTag(null);
        this.nickText.setTag(null);
        this.userDescText.setTag(null);
        this.visitCountText.setTag(null);

        // setRootTag stores this binding on the root so the library can find it from the view.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 0x8 alone stands for every variable because each
            // block in executeBindings tests a mask that includes it: 0x9, 0xa or 0xc.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use, so a bit
        // set on another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by variable id: 62 goes to userDetail, 20 to clickListener and 41 to
        // minePageInfo. Each cast throws ClassCastException if the object has another type. An
        // unknown id returns false without touching any field.
        if (62 == variableId) {
            setUserDetail((UserDetail) variable);
        } else if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (41 == variableId) {
            setMinePageInfo((MinePageInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserDetail(@Nullable UserDetail userDetail) {
        this.userDetail = userDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets observers of this binding react to the new value.
        // requestRebind then queues executeBindings instead of running it at once, so several
        // setters in a row lead to a single pass.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setMinePageInfo(@Nullable MinePageInfo minePageInfo) {
        this.minePageInfo = minePageInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Returns false for every field because no variable here is observed. Changes made inside an
     * existing UserDetail or MinePageInfo reach the views only when its setter is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass marks
        // a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the compute and apply steps below work from
        // the same object even if a setter replaces the field meanwhile.
        UserDetail userDetail = this.userDetail;
        String followNumString = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        String
                favoriteRoomNumString = null,
                fansNumString = null,
                friendNumString = null,
                thumbsUpNumString = null;
        MinePageInfo minePageInfo = this.minePageInfo;
        int followNum = 0;
        int
                favoriteRoomNum = 0,
                fansNum = 0,
                friendNum = 0,
                thumbsUpNum = 0;
        String userDesc = null;
        HeadWearInfo userHeadwear = null;
        Integer totalVisitCount = null;
        int status = 0, safeUnboxTotalVisitCount = 0;
        java.lang.String nick = null;
        UserLevelVo userLevelVo = null;
        long erbanNo = 0;
        String
                avatar = null,
                userDescString = null,
                erbanNoString = null,
                charmLarge = null,
                visitCountString = null,
                experUrl = null,
                weathLarge = null;
        boolean charmLargeEmpty = false, weathLargeEmpty = false;
        int
                charmLargeVisibility = 0,
                weathLargeVisibility = 0;

        // 0x9 is userDetail's bit plus the full-invalidate bit. With a null userDetail every count
        // stays 0, so each counter reads "0". String.valueOf adds no grouping: a fansNum of 1200
        // shows as "1200".
        if ((dirtyFlags & 0x9L) != 0) {
            if (userDetail != null) {
                // read userDetail.followNum
                followNum = userDetail.getFollowNum();
                // read userDetail.favoriteRoomNum
                favoriteRoomNum = userDetail.getFavoriteRoomNum();
                // read userDetail.fansNum
                fansNum = userDetail.getFansNum();
                // read userDetail.friendNum
                friendNum = userDetail.getFriendNum();
                // read userDetail.thumbsUpNum
                thumbsUpNum = userDetail.getThumbsUpNum();
            }
            followNumString = String.valueOf(followNum);
            favoriteRoomNumString = String.valueOf(favoriteRoomNum);
            fansNumString = String.valueOf(fansNum);
            friendNumString = String.valueOf(friendNum);
            thumbsUpNumString = String.valueOf(thumbsUpNum);
        }
        // 0xc is minePageInfo's bit plus the full-invalidate bit.
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null minePageInfo, userDesc stays null and the description shows empty
            // text. totalVisitCount stays null and safeUnbox turns it into 0, so the visit
            // count shows "0". erbanNo shows "0".
            if (minePageInfo != null) {
                // read minePageInfo.userDesc
                userDesc = minePageInfo.getUserDesc();
                // read minePageInfo.userHeadwear
                userHeadwear = minePageInfo.getUserHeadwear();
                // read minePageInfo.totalVisitCount
                totalVisitCount = minePageInfo.getTotalVisitCount();
                // read minePageInfo.status
                status = minePageInfo.getStatus();
                // read minePageInfo.nick
                nick = minePageInfo.getNick();
                // read minePageInfo.userLevelVo
                userLevelVo = minePageInfo.getUserLevelVo();
                // read minePageInfo.erbanNo
                erbanNo = minePageInfo.getErbanNo();
                // read minePageInfo.avatar
                avatar = minePageInfo.getAvatar();
            }


            // read String.valueOf(minePageInfo.userDesc)
            userDescString = userDesc != null ? String.valueOf(userDesc) : "";

            // read safeUnbox(minePageInfo.totalVisitCount)
            safeUnboxTotalVisitCount = ViewDataBinding.safeUnbox(totalVisitCount);
            // read String.valueOf(minePageInfo.erbanNo)
            erbanNoString = String.valueOf(erbanNo);

            // A null userLevelVo, or a null minePageInfo, leaves charmLarge, experUrl and
            // weathLarge null. TextUtils.isEmpty treats null and "" alike, so both badges get
            // GONE, while any non-empty url such as "a" gives VISIBLE.
            if (userLevelVo != null) {
                // read minePageInfo.userLevelVo.charmLarge
                charmLarge = userLevelVo.getCharmLarge();
                // read minePageInfo.userLevelVo.experUrl
                experUrl = userLevelVo.getExperUrl();
                // read minePageInfo.userLevelVo.weathLarge
                weathLarge = userLevelVo.getWeathLarge();
            }


            // read String.valueOf(safeUnbox(minePageInfo.totalVisitCount))
            visitCountString = String.valueOf(safeUnboxTotalVisitCount);
            // read TextUtils.isEmpty(minePageInfo.userLevelVo.charmLarge)
            charmLargeEmpty = TextUtils.isEmpty(charmLarge);
            // read TextUtils.isEmpty(minePageInfo.userLevelVo.weathLarge)
            weathLargeEmpty = TextUtils.isEmpty(weathLarge);
            if ((dirtyFlags & 0xcL) != 0) {
                if (charmLargeEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (weathLargeEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read TextUtils.isEmpty(minePageInfo.userLevelVo.charmLarge) ? View.GONE : View.VISIBLE
            charmLargeVisibility = (charmLargeEmpty)
                    ? android.view.View.GONE
                    : android.view.View.VISIBLE;
            // read TextUtils.isEmpty(minePageInfo.userLevelVo.weathLarge) ? View.GONE : View.VISIBLE
            weathLargeVisibility = (weathLargeEmpty)
                    ? android.view.View.GONE
                    : android.view.View.VISIBLE;
        }
        // 0xa is the listener's bit plus the full-invalidate bit. A pass triggered only by
        // setClickListener skips every text and image block, because their masks do not include
        // 0x2.
        if ((dirtyFlags & 0xaL) != 0) {


            this.statsLayout.setOnClickListener(clickListener);
            this.infoIconImage.setOnClickListener(clickListener);
            this.followLayout.setOnClickListener(clickListener);
            this.fansLayout.setOnClickListener(clickListener);
            this.thumbsUpLayout.setOnClickListener(clickListener);
            this.entryLayout.setOnClickListener(clickListener);
            this.favoriteRoomLayout.setOnClickListener(clickListener);
            this.entryExtraImage.setOnClickListener(clickListener);
            this.headerIconImage.setOnClickListener(clickListener);
            this.entryImage.setOnClickListener(clickListener);
            this.headerActionImage.setOnClickListener(clickListener);
            this.avatarView.setOnClickListener(clickListener);
            this.infoLayout.setOnClickListener(clickListener);
            this.friendLayout.setOnClickListener(clickListener);
            this.avatarInfoLayout.setOnClickListener(clickListener);
            this.infoActionLayout.setOnClickListener(clickListener);
            this.profileLayout.setOnClickListener(clickListener);
            this.rootConstraintLayout.setOnClickListener(clickListener);
            this.entryIconImage.setOnClickListener(clickListener);
        }
        // Uses the same 0xc mask as the block that computed these values, so the views are written
        // only with values from this pass and never with the initial nulls and zeros.
        if ((dirtyFlags & 0xcL) != 0) {

            // Each badge gets its url first and its visibility second. The experience badge has no
            // visibility line, so its visibility stays whatever the layout or earlier code left.
            ViewAdapter.setNomalUrl(this.charmLevelImage, charmLarge);
            this.charmLevelImage.setVisibility(charmLargeVisibility);
            ViewAdapter.setNomalUrl(this.experLevelImage, experUrl);
            ViewAdapter.setNomalUrl(this.wealthLevelImage, weathLarge);
            this.wealthLevelImage.setVisibility(weathLargeVisibility);
            // Both calls target avatarView: the avatar url together with status first, then the
            // headwear. userHeadwear is null when minePageInfo is null.
            ViewAdapter.setAvatarUrl(this.avatarView, avatar, status);
            ViewAdapter.setHeadWearAndLive(this.avatarView, userHeadwear, 0L, 0, 0, 0, 0);
            // TextViewBindingAdapter.setText skips the update when the new text matches the old,
            // so a repeat bind with equal values leaves the text unchanged. A null nick shows as
            // empty text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.erbanNoText, erbanNoString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, nick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userDescText, userDescString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.visitCountText, visitCountString);
        }
        // Does not depend on the blocks above: only a userDetail change or a full invalidate
        // reaches it, and it writes the strings built in the 0x9 block.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.friendNumText, friendNumString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followNumText, followNumString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fansNumText, fansNumString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thumbsUpNumText, thumbsUpNumString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteRoomNumText, favoriteRoomNumString);
        }
    }
}
