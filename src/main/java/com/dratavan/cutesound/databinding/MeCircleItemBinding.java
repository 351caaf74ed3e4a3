/*
 * Binds a MeCircleBean and a click listener to a circle profile item. The bean's user, post text,
 * order tags, time and counts go to views inherited from CircleProfileBaseBinding and to views
 * this class keeps itself. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings then reads the bean and its nested user, room and level objects, turning
 * absent objects into defaults, and pushes the results through ViewAdapter, CircleBindings and
 * TextViewBindingAdapter. The listener is handled separately, so changing it does not rebind the
 * bean's views.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInRoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.mellador.siyu.circle.binding.CircleBindings;
import com.mellador.siyu.circle.widget.TTextView;

public class MeCircleItemBinding extends CircleProfileBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 11 to 22 are views found only by id; slots 0 to 10 are not listed, so mapBindings
        // finds them through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_info, 11);
        sViewsWithIds.put(R.id.ll_order, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.cv_item_video, 15);
        sViewsWithIds.put(R.id.video_cover, 16);
        sViewsWithIds.put(R.id.iv_play_video, 17);
        sViewsWithIds.put(R.id.contribute_list, 18);
        sViewsWithIds.put(R.id.iv_avatar1, 19);
        sViewsWithIds.put(R.id.iv_avatar2, 20);
        sViewsWithIds.put(R.id.iv_avatar3, 21);
        sViewsWithIds.put(R.id.labels_view, 22);
    }
    @NonNull
    private final TextView countText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView orderTagText;
    @NonNull
    private final TextView receOrderText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TagsView nickTags;
    @NonNull
    private final TagsView tagsView;

    // bit 0: meCircleBean, bit 1: onClickListener, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public MeCircleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indices 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludedLayouts, sViewsWithIds));
    }

    private MeCircleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AvatarView) bindings[1]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.support.v7.widget.CardView) bindings[15]
                , (TTextView) bindings[7]
                , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[19]
                , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[20]
                , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[21]
                , (android.widget.ImageView) bindings[17]
                , (com.donkingliang.labels.LabelsView) bindings[22]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (com.mellador.siyu.circle.widget.CanClickRecyclerView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (android.widget.ImageView) bindings[16]);
        // Clears the binding tags of the tagged views once mapBindings has found them.
        this.avatarView.setTag(null);
        this.tvNickname.setTag(null);

        this.rootLayout = (LinearLayout)bindings[ 0];
        this.rootLayout.setTag(null);
        this.createTimeText = (TextView)bindings[ 10];
        this.createTimeText.setTag(null);
        this.nickTags = (TagsView)bindings[ 2];
        this.nickTags.setTag(null);
        this.tagsView = (TagsView)bindings[ 3];
        this.tagsView.setTag(null);
        this.orderTagText = (TextView)bindings[ 5];
        this.orderTagText.setTag(null);
        this.receOrderText = (TextView)bindings[ 6];
        this.receOrderText.setTag(null);
        this.countText = (TextView)bindings[ 9];
        this.countText.setTag(null);



        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
         invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone marks a full rebind; it falls inside both masks in executeBindings
                // (0x5 and 0x6), so every view is rebound.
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
        // 15 and 20 are the ids the two setters announce; any other id returns false, and a value
        // of the wrong type throws ClassCastException at its cast.
        if (15 == variableId) {
            setMeCircleBean((MeCircleBean) variable);
        }
        else if (20 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setMeCircleBean(@Nullable MeCircleBean meCircleBean) {
        this.mMeCircleBean = meCircleBean;
        synchronized(this) {
            // A new bean rebinds everything except the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // Example: with flags 0x2, 0x2 & 0x5 is 0 and 0x2 & 0x6 is 2, so only tvTime is
            // touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
        // Every local starts at null, 0 or false, so a null bean or user still reaches the views
        // below with these defaults and overwrites what an earlier bean set.
        long visits = 0;
        String nick = null;
        UserInfo me = null;
        UserInRoomInfo userInRoom = null;
        boolean boolGenderEqual2 = false;
        int gender = 0;
        boolean boolOnlineEqual1 = false;
        boolean boolInRoom = false;
        HeadWearInfo userHeadwear = null;
        String avatar = null;
        UserLevelVo userLevelVo = null;
        String content = null;
        MeCircleBean meCircleBean = this.mMeCircleBean;
        View.OnClickListener onClickListener = this.mOnClickListener;
        long createAt = 0;
        long thumbsup = 0;
        String text = null;
        String charmUrl = null;
        String wealthUrl = null;
        int genderN = 0;
        int networkStatus = 0;
        long roomUid = 0;

        String orderTagd = null;
        String receOrdered = null;

        // Runs for a new bean (bit 0) or a full rebind (bit 2).
        if ((dirtyFlags & 0x5L) != 0) {
            if (meCircleBean != null) {
                me = meCircleBean.getMe();
                visits = meCircleBean.getVisits();
                receOrdered = meCircleBean.getReceOrder();
                orderTagd = meCircleBean.getOrderTag();
                createAt = meCircleBean.getCreateAt();
                thumbsup = meCircleBean.getThumbsup();
                text = meCircleBean.getText();
            }
            // me stays null when the bean is null, so this check covers both a missing bean and a
            // bean with no user.
            if (me != null) {
                userInRoom = me.getUserInRoom();
                genderN = me.getGender();
                gender = me.getGender();
                userHeadwear = me.getUserHeadwear();
                networkStatus = me.getOnline();
                avatar = me.getAvatar();
                userLevelVo = me.getUserLevelVo();
                nick = me.getNick();
            }
            // refreshEditTextUI receives null when there is no bean.
            content = StringUtils.refreshEditTextUI(text);
            if (userInRoom != null) {
                roomUid = userInRoom.getUid();
            }
            // Gender 2 and online status 1 become the two flags that ViewAdapter.setOnRoomOrLine
            // takes; any other value gives false.
            boolGenderEqual2 = (genderN) == (2);
            boolOnlineEqual1 = (networkStatus) == (1);
            if (userLevelVo != null) {
                charmUrl = userLevelVo.getCharmUrl();
                wealthUrl = userLevelVo.getWealthUrl();
            }
            // A user counts as in a room only when the room uid is positive; with no room object,
            // roomUid stays 0 and this is false.
            boolInRoom = roomUid > 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Example: online 1, gender 2 and room uid 0 give setOnRoomOrLine(avatarView, false,
            // true, true).
            ViewAdapter.setOnRoomOrLine(this.avatarView
                    , boolInRoom, boolGenderEqual2, boolOnlineEqual1);

            // The headwear is passed with zero for the remaining arguments, and then the avatar
            // URL is set.
            ViewAdapter.setHeadWearAndLive(this.avatarView, userHeadwear, 0L, 0, 0, 0, 0);
            ViewAdapter.setAvatarUrl(this.avatarView, avatar, 0);

            // The processed post text goes to tvNickname, while the user's nick goes to nickTags
            // with the color_262626 resource.
            TextViewBindingAdapter.setText(this.tvNickname, content);
            CircleBindings.bindTime(this.createTimeText, createAt);
            ViewAdapter.setUserName(this.nickTags, nick, this.getColorFromResource(this.nickTags, R.color.color_262626));
            // tagsView gets three separate calls, for gender, charm URL and wealth URL; both URLs
            // are null when the user has no level object.
            ViewAdapter.setGender(this.tagsView, gender);
            ViewAdapter.setCharm(this.tagsView, charmUrl);
            ViewAdapter.setWealth(this.tagsView, wealthUrl);

            TextViewBindingAdapter.setText(this.orderTagText, orderTagd);
            TextViewBindingAdapter.setText(this.receOrderText, receOrdered);
            // visits go to countText and thumbsup go to tvContent, each with the fixed last
            // argument shown.
            CircleBindings.bindVisitCount(this.countText, visits, 1);

            CircleBindings.bindLikeCountSecondary(this.tvContent, thumbsup, 2);
        }
        // Runs for a new listener (bit 1) or a full rebind (bit 2); a null listener is passed on
        // to tvTime as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvTime.setOnClickListener(onClickListener);
        }
    }

}
