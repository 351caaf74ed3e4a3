/*
 * Binds one circle-feed post, held in a MeCircleBean, onto a 36-slot item layout: the author's
 * avatar with room/online state and headwear, level and gender tags, nickname, the post text,
 * counters for comments, likes, visits and gifts, the creation time, and a follow button styled by
 * whether the viewer follows the author. The public constructor asks mapBindings to collect the
 * layout's views into an array, and the private constructor hands most of them to the base class
 * and keeps the rest as its own fields. setBean or invalidateAll then set bits in dirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, derives every display
 * value from the bean and writes them into the views through static adapter helpers.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInRoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.mellador.siyu.circle.binding.CircleBindings;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.ExpandableTextView;
import com.mellador.siyu.circle.widget.TTextView;

public class CircleItemBinding2 extends CircleItemBaseBinding2 {

    /**
     * Always null because the layout pulls in no included sub-layouts; it is passed straight to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps layout view ids to fixed slots in the bindings array; filled once in the static block
     * below.
     */
    @Nullable
    private static final SparseIntArray viewIdsWithTags;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The text and tag views from here down are kept by this class rather than the base class, and
     * each receives its value in executeBindings.
     */
    @NonNull
    private final TextView countText;

    @NonNull
    private final TagsView tagsView;

    @NonNull
    private final TextView orderTagText;

    @NonNull
    private final TextView receOrderText;

    @NonNull
    private final TextView thumbsupText;

    @NonNull
    private final TextView visitsText;

    @NonNull
    private final TextView createAtText;

    /**
     * Bit 0x1 marks a replaced bean and 0x2 a full refresh; starting at -1 sets every bit, so the
     * first binding pass writes all views.
     */
    private long dirtyFlags = -1L;

    public CircleItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the length of the bindings array: slots 13 to 35 come from the id table below, and
        // the lower slots come from the binding tags set in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includedLayouts, viewIdsWithTags));
    }

    static {
        includedLayouts = null;
        // Each id gets a fixed slot, and the private constructor reads those same slots by index,
        // so any change here must be mirrored in the casts there.
        viewIdsWithTags = new SparseIntArray();
        viewIdsWithTags.put(R.id.ll_avatar, 13); // 头像
        viewIdsWithTags.put(R.id.ll_user_info, 14); // 用户信息
        viewIdsWithTags.put(R.id.fl_state, 15); // 房间状态
        viewIdsWithTags.put(R.id.iv_state, 16); // 房间状态
        viewIdsWithTags.put(R.id.tv_state, 17); // 房间状态
        viewIdsWithTags.put(R.id.tv_chat, 18); // 聊天
        viewIdsWithTags.put(R.id.iv_more, 19); // 更多
        viewIdsWithTags.put(R.id.ll_order, 20); // 接单标签
        viewIdsWithTags.put(R.id.tv_time, 21); // 发布时间
        viewIdsWithTags.put(R.id.expand, 22); // 发布内容
        viewIdsWithTags.put(R.id.expand_collapse, 23); // 收起/展开
        viewIdsWithTags.put(R.id.recycler_view, 24); // 多图
        viewIdsWithTags.put(R.id.cv_item_video, 25); // 视频
        viewIdsWithTags.put(R.id.video_cover,26);
        viewIdsWithTags.put(R.id.iv_play_video, 27);
        viewIdsWithTags.put(R.id.contribute_list, 28); // 排行榜
        viewIdsWithTags.put(R.id.iv_avatar1, 29);
        viewIdsWithTags.put(R.id.iv_avatar2, 30);
        viewIdsWithTags.put(R.id.iv_avatar3, 31);
        viewIdsWithTags.put(R.id.labels_view, 32);  // 标签
        viewIdsWithTags.put(R.id.fl_comment,33); // 评论
        viewIdsWithTags.put(R.id.fl_thumb,34); // 获赞
        viewIdsWithTags.put(R.id.fl_gift, 35); // 礼物
    }

    private CircleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base-class constructor and each slot must hold a view of
        // the cast type, otherwise construction fails with a ClassCastException.
        super(bindingComponent, root, 0,
                (AvatarView) bindings[1],
                (RelativeLayout) bindings[28],
                (CardView) bindings[25],
                (ExpandableTextView) bindings[22],
                (TextView) bindings[23],
                (TTextView) bindings[6],
                (FrameLayout) bindings[33],
                (FrameLayout) bindings[35],
                (FrameLayout) bindings[15],
                (FrameLayout) bindings[34],
                (CircleImageView) bindings[29],
                (CircleImageView) bindings[30],
                (CircleImageView) bindings[31],
                (ImageView) bindings[19],
                (ImageView) bindings[27],
                (ImageView) bindings[16],
                (LabelsView) bindings[32],
                (RelativeLayout) bindings[13],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[14],
                (CanClickRecyclerView) bindings[24],
                (TextView) bindings[3], (TextView) bindings[18],
                (TextView) bindings[12],
                (TextView) bindings[17],
                (TextView) bindings[11],
                (TextView) bindings[21],
                (ImageView) bindings[26]);
        // The binding tags the layout put on these views are cleared once the views have been
        // captured in fields.
        this.avatarView.setTag(null);
        this.contentView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[10];
        this.countText.setTag(null);
        this.tagsView = (TagsView) bindings[2];
        this.tagsView.setTag(null);
        this.orderTagText = (TextView) bindings[4];
        this.orderTagText.setTag(null);
        this.receOrderText = (TextView) bindings[5];
        this.receOrderText.setTag(null);
        this.thumbsupText = (TextView) bindings[7];
        this.thumbsupText.setTag(null);
        this.visitsText = (TextView) bindings[8];
        this.visitsText.setTag(null);
        this.createAtText = (TextView) bindings[9];
        this.createAtText.setTag(null);
        this.attentionView.setTag(null);
        this.giftView.setTag(null);
        this.likeView.setTag(null);

        // Stores this binding as the root view's tag, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1; this changes nothing because
            // executeBindings tests both bits together through mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the only variable id this binding takes; any other id returns false so the caller
        // knows it was not handled.
        if (15 == variableId) {
            setBean((MeCircleBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The views update only when executeBindings later runs. A null bean is allowed and makes
     * every view take its default value.
     */
    public void setBean(@Nullable MeCircleBean Bean) {
        this.bean = Bean;
        synchronized (this) {
            // Uses the same lock executeBindings holds while reading and clearing the flags, so a
            // change made during a pass survives for the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so every change notification is reported as not
        // handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags in one locked step; any bit set after this starts a new pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setBean cannot swap the bean partway through the
        // pass.
        MeCircleBean bean = this.bean;

        // These defaults are what the views receive when the bean or its user is null, for example
        // a comment count of "0" and the unliked, not-followed styles.
        String avatar = null; // 头像
        HeadWearInfo headWear = null; // 头饰
        boolean online = false; // 是否在线
        boolean isFemale = false; // 是否女性
        String nick = null; // 昵称
        int gender = 0; // 性别
        String charmLevel = null; // 魅力等级
        String wealthLevel = null; // 财富等级
        String orderTag = null; // 接单标签
        String receOrder = null; // 接单状态
        String content = null; // 发布内容
        String focus = null; // 关注
        Drawable followAttentDraw = null;
        Drawable likeCountDraw = null;
        int focusTextColor = 0; // 关注字体颜色
        boolean isOnRoomOrLine = false; // 是否在房间内
        UserLevelVo userLevelVo = null;

        String countText = null; // 评论数

        long create = 0;
        long visit = 0;
        long giftVals = 0;
        long likeCountNum = 0;
        long commentNum = 0;
        int isThumbsup = 0;
        int isAttention = 0;
        // Mask 0x3 covers both a new bean and a full refresh.
        if((dirtyFlags & 0x3L) != 0){
            if (bean != null) {
                giftVals = bean.getGiftVal();
                isThumbsup = bean.getIsThumbsup();
                UserInfo userInfo = bean.getMe();
                visit = bean.getVisits();

                receOrder = bean.getReceOrder();
                orderTag = bean.getOrderTag();

                create = bean.getCreateAt();
                likeCountNum = bean.getThumbsup();
                commentNum = bean.getCommentCount();

                content = bean.getText();

                if (userInfo != null) {
                    // 所在房间的uid，大于0表示在房间内
                    UserInRoomInfo userInRoom = userInfo.getUserInRoom();
                    // A missing in-room record counts as uid 0. For example, a uid of 12345 makes
                    // isOnRoomOrLine true, while 0 leaves it false.
                    final long onRoomId = userInRoom == null ? 0 : userInRoom.getUid();
                    isOnRoomOrLine = onRoomId > 0;

                    // gender
                    gender = userInfo.getGender();
                    // Only an online value of 1 counts as online, and only gender 2 counts as
                    // female; any other value gives false.
                    online = userInfo.getOnline() == 1;
                    isFemale = gender == 2;
                    // 头饰
                    headWear = userInfo.getUserHeadwear();
                    // 头像
                    avatar = userInfo.getAvatar();
                    // nick
                    nick = userInfo.getNick();
                    isAttention = userInfo.getIsLike();

                    userLevelVo = userInfo.getUserLevelVo();
                }
            }
        }

        // userLevelVo is set only inside the dirty check, so without a user both level URLs stay
        // null. The comment count is still turned into text afterwards, giving "0" when there is
        // no bean.
        if (userLevelVo != null) {
            charmLevel = userLevelVo.getCharmUrl();
            wealthLevel = userLevelVo.getWealthUrl();
        }
        // 评论数
        countText = String.valueOf(commentNum);

        // Drawables, strings and colors are resolved here, so the apply step below only writes
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
            // 点赞
            if (isThumbsup == 0) {
                // isThumbsup of 0 shows the plain like icon, and any nonzero value shows the liked
                // icon.
                likeCountDraw = getDrawableFromResource(likeView, R.drawable.ic_circle_like_2);
            } else {
                likeCountDraw = getDrawableFromResource(likeView, R.drawable.ic_circle_liked_2);
            }

            // 关注
            if (isAttention == 1) {
                // Only isAttention of 1 shows the followed style (gray background, white text).
                // Every other value, including the 0 used when there is no user, shows the follow
                // prompt in the app color.
                followAttentDraw = getDrawableFromResource(attentionView, R.drawable.shape_gray_round);
                focus = attentionView.getResources().getString(R.string.label_had_attention);
                focusTextColor = getColorFromResource(attentionView, R.color.white);
            } else {
                followAttentDraw = getDrawableFromResource(attentionView, R.drawable.shape_stroke_pink_20dp);
                focus = attentionView.getResources().getString(R.string.label_attention);
                focusTextColor = getColorFromResource(attentionView, R.color.appColor);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Room/online state, headwear and avatar are all applied to the one AvatarView.
            // Further down, charm, gender, wealth and nickname are written by four adapter calls
            // into the same tagsView, and the nickname color is resolved from resources on each
            // pass.
            ViewAdapter.setOnRoomOrLine(avatarView,isOnRoomOrLine,isFemale,online);
            // Only the headwear varies here; the remaining arguments are fixed at zero.
            ViewAdapter.setHeadWearAndLive(avatarView, headWear, 0L, 0, 0, 0, 0);
            ViewAdapter.setAvatarUrl(avatarView, avatar, 0);
            // 发布内容
            TextViewBindingAdapter.setText(contentView, StringUtils.refreshEditTextUI(content));
            // 评论数
            TextViewBindingAdapter.setText(this.countText, countText);
            // 魅力值
            ViewAdapter.setCharm(tagsView, charmLevel);
            // 性别
            ViewAdapter.setGender(tagsView, gender);
            // 财富等级
            ViewAdapter.setWealth(tagsView, wealthLevel);
            // 昵称
            ViewAdapter.setUserName(tagsView, nick,
                    getColorFromResource(tagsView, R.color.color_262626));
            // 接单标签
            TextViewBindingAdapter.setText(orderTagText, orderTag);
            // 接单状态
            TextViewBindingAdapter.setText(receOrderText, receOrder);
            // 获赞数
            CircleBindings.bindLikeCountSecondary(thumbsupText, likeCountNum, 2);
            // 访问
            CircleBindings.bindVisitCount(visitsText, visit, 1);
            // 创建时间
            CircleBindings.bindTime(createAtText, create);
            // 关注背景
            ViewBindingAdapter.setBackground(attentionView, followAttentDraw);
            // 关注文本
            TextViewBindingAdapter.setText(attentionView, focus);
            // 关注文本颜色
            attentionView.setTextColor(focusTextColor);
            // 礼物值
            TextViewBindingAdapter.setText(giftView, StringUtils.formatCirclePlazaGiftCount(giftVals));
            //点赞
            TextViewBindingAdapter.setDrawableLeft(likeView, likeCountDraw);
            // The like button gets its icon from isThumbsup and its number from the total likes;
            // the same total is also bound to thumbsupText above through a different helper.
            CircleBindings.bindLikeCount(likeView, likeCountNum, 2);
        }
    }
}
