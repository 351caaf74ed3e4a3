/*
 * Binds one comment, held in a CommentsBean, onto a 13-slot item layout: the commenter's avatar,
 * level and gender tags, nickname, like icon with color and count, creation time, HTML-rendered
 * text, and a reply counter shown only when there are more than eight replies. setComment or
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits, derives display values from the comment, and writes them to the views when bit 0x1
 * or 0x4 was set. The click listener passed through setVariable is only stored and is not applied
 * to any view here.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.mellador.siyu.circle.binding.CircleBindings;
import com.mellador.siyu.circle.widget.CommentListView;

public class CommentItemBinding2 extends CommentItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsWithTags;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TagsView tagsView;

    /**
     * Bit 0x1 marks a new comment and 0x4 a full refresh; -1 sets every bit, so the first pass
     * binds everything.
     */
    private long dirtyFlags = -1L;


    public CommentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array: ids listed below take slots 8 to 12, and the
        // lower slots come from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdsWithTags));
    }

    static {
        includedLayouts = null;
        viewIdsWithTags = new SparseIntArray();
        viewIdsWithTags.put(R.id.rl_user_info, 8);
        viewIdsWithTags.put(R.id.ll_user_info, 9);
        viewIdsWithTags.put(R.id.ll_content, 10);
        viewIdsWithTags.put(R.id.ll_commentList, 11);
        viewIdsWithTags.put(R.id.commentList, 12);
    }

    private CommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class argument order and casts must match the slot numbers. Slot 2 goes to the base
        // class and slot 3 is kept here as tagsView, so two TagsView widgets are in play.
        super(bindingComponent, root, 0,
                (CommentListView) bindings[12],
                (CircleImageView) bindings[1],
                (CommentListView) bindings[11], // 评论list
                (LinearLayout) bindings[10], // 内容
                (LinearLayout) bindings[9], // 用户信息
                (RelativeLayout) bindings[8], // 用户信息
                (TagsView) bindings[2], // 昵称
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5]);
        // Clears the binding tags the layout set on the captured views.
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagsView = (TagsView) bindings[3];
        this.tagsView.setTag(null);
        this.userTags.setTag(null);
        this.childCountText.setTag(null);
        this.likeText.setTag(null);
        this.createAtText.setTag(null);
        this.contentText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit; mask 0x5 in executeBindings treats it the same as a
            // new comment.
            dirtyFlags = 0x4L;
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
        // 84 selects the comment and 20 the click listener; any other id returns false.
        if (84 == variableId) {
            setComment((CommentsBean) variable);
        } else if (20 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed, and every view then gets its default: zero counts, the unliked style, empty
     * text and a hidden reply counter.
     */
    public void setComment(@Nullable CommentsBean comment) {
        this.comment = comment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * Only stores the listener; it sets no dirty bit and requests no rebind.
     */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during this pass is kept for the
        // next.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the comment cannot change partway through the pass.
        CommentsBean comment = this.comment;

        String avatar = null;
        String content = null;
        int gender = 0;
        String nick = null;
        String charmLevel = null; // 魅力值
        String wealthLevel = null; // 财富值
        String childComment = null;

        long create = 0;
        long childCount = 0;
        long likeNum = 0;

        Drawable likeCountDraw = null;
        Spanned contentText = null;
        int likeVisibility = 0;
        int likeCountColor = 0;
        int isLike = 0;

        UserInfo userInfo = null;
        UserLevelVo userLevelVo = null;

        // Mask 0x5 covers a new comment and a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            if (comment != null) {
                create = comment.getCreateAt();
                likeNum = comment.getThumbsup();
                content = comment.getText();
                isLike = comment.getIsThumbsup();
                userInfo = comment.getMe();

                childCount = comment.getChildrenCount();
            }

            // Content is parsed as HTML; null content leaves contentText null.
            contentText = content != null ? Html.fromHtml(content) : null;

            // likeVisibility is 1 when isLike is 0 (not liked) and 0 for any nonzero isLike; it
            // chooses the like icon and color below, not a visibility.
            if (isLike == 0) {
                likeVisibility = 1;
            } else {
                likeVisibility = 0;
            }

            // The reply label is built in two steps: the start string plus the count here, and the
            // end string further down. Both steps run under the same mask, so the label is
            // complete whenever it is applied.
            childComment = childCountText.getResources().getString(R.string.child_comment_count_start) + childCount;

            boolean isMoreChild = false;
            // Strictly more than eight; exactly 8 replies does not count.
            if (childCount > 8) {
                isMoreChild = true;
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (likeVisibility == 1) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (isMoreChild) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // userInfo stays null when the comment is null, leaving gender 0 and nickname and
            // avatar null.
            if (userInfo != null) {
                // gender
                gender = userInfo.getGender();
                // 昵称
                nick = userInfo.getNick();
                // 头像
                avatar = userInfo.getAvatar();
                userLevelVo = userInfo.getUserLevelVo();
            }
        }

        // userLevelVo is set only inside the dirty check, so without a user both level URLs stay
        // null.
        if (userLevelVo != null) {
            charmLevel = userLevelVo.getCharmUrl();
            wealthLevel = userLevelVo.getWealthUrl();
        }

        // An unliked comment gets the plain icon with the hint color; a liked one gets the liked
        // icon and color.
        if ((dirtyFlags & 0x5L) != 0) {
            if (likeVisibility == 1) {
                likeCountDraw = getDrawableFromResource(likeText, R.drawable.ic_circle_comment_like);
                likeCountColor = getColorFromResource(likeText, R.color.circle_load_more_hint);
            } else {
                likeCountDraw = getDrawableFromResource(likeText, R.drawable.ic_circle_comment_liked);
                likeCountColor = getColorFromResource(likeText, R.color.comment_liked);
            }

        }

        // Appends the end string; with no comment the label reads the start string, 0 and the end
        // string, but it stays hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            childComment = childComment + childCountText.getResources().getString(R.string.child_comment_count_end);
        }

        int childCountVisible = 0;
        // For example, 9 replies shows the label, while 8 or fewer hides it with GONE so it takes
        // no space.
        if (childCount > 8) {
            childCountVisible = View.VISIBLE;
        } else {
            childCountVisible = View.GONE;
        }

        // All values were derived above, so this block only writes them. Charm and wealth go to
        // tagsView, but gender and nickname go to the base class's userTags, a different widget.
        if ((dirtyFlags & 0x5L) != 0) {
            // 头像
            ViewAdapter.setAvatarUrl(avatarView, avatar);
            // 魅力值
            ViewAdapter.setCharm(tagsView, charmLevel);
            // 财富值
            ViewAdapter.setWealth(tagsView, wealthLevel);
            // 性别
            ViewAdapter.setGender(userTags, gender);
            // 昵称
            ViewAdapter.setUserName(userTags, nick, getColorFromResource(userTags, R.color.color_262626));
            // 回复数
            TextViewBindingAdapter.setText(childCountText, childComment);
            // The label text is written even when the counter is hidden, so it is already current
            // if a later pass shows it.
            childCountText.setVisibility(childCountVisible);
            // 点赞
            TextViewBindingAdapter.setDrawableLeft(likeText, likeCountDraw);
            // The color is set directly because getColorFromResource has already resolved it to a
            // color int.
            likeText.setTextColor(likeCountColor);
            // Icon, color and count all go onto the same likeText view.
            CircleBindings.bindLikeCount(likeText, likeNum, 1);
            // 创建时间
            CircleBindings.bindTime(createAtText, create);
            // 内容
            TextViewBindingAdapter.setText(this.contentText, contentText);
        }
    }
}
