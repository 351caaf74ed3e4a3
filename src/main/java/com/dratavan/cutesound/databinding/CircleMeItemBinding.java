/*
 * Binds one MeCircleBean onto a circle post item: author avatar and nick, post text, time, visit,
 * comment, gift and like counts, and like-state icons. The public constructor maps 40 view slots,
 * hands most of them to the inherited ItemCircleAttentionBinding fields, keeps four for itself and
 * schedules the first bind. Bit 0x1 marks a new bean and bit 0x2 a full invalidation.
 * executeBindings reads the bean once and writes every bean-derived view, and it adds bits 0x4 to
 * 0x20 to its local copy to record the like-state branch. The online-status adapter on the avatar
 * runs only on a full invalidation.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.utils.StringUtils;

public class CircleMeItemBinding extends ItemCircleAttentionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * 27 id-only views take slots 13 to 39; slots 0 to 12 are the 13 tagged views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_avatar, 13);
        sViewsWithIds.put(R.id.iv_more, 14);
        sViewsWithIds.put(R.id.ll_background_music, 15);
        sViewsWithIds.put(R.id.play_image, 16);
        sViewsWithIds.put(R.id.iv_music_live, 17);
        sViewsWithIds.put(R.id.tv_voice_time, 18);
        sViewsWithIds.put(R.id.cv_item_phone, 19);
        sViewsWithIds.put(R.id.banner_view, 20);
        sViewsWithIds.put(R.id.cv_item_video, 21);
        sViewsWithIds.put(R.id.video_cover, 22);
        sViewsWithIds.put(R.id.iv_play_video, 23);
        sViewsWithIds.put(R.id.expand, 24);
        sViewsWithIds.put(R.id.expand_collapse, 25);
        sViewsWithIds.put(R.id.ll_share_report, 26);
        sViewsWithIds.put(R.id.ll_start, 27);
        sViewsWithIds.put(R.id.iv_start, 28);
        sViewsWithIds.put(R.id.tv_start, 29);
        sViewsWithIds.put(R.id.ll_like, 30);
        sViewsWithIds.put(R.id.ll_comment, 31);
        sViewsWithIds.put(R.id.iv_comment, 32);
        sViewsWithIds.put(R.id.contribute_list, 33);
        sViewsWithIds.put(R.id.iv_avatar1, 34);
        sViewsWithIds.put(R.id.iv_avatar2, 35);
        sViewsWithIds.put(R.id.iv_avatar3, 36);
        sViewsWithIds.put(R.id.fl_comment, 37);
        sViewsWithIds.put(R.id.fl_thumb, 38);
        sViewsWithIds.put(R.id.fl_gift, 39);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvCommentCount;
    @NonNull
    private final TextView tvThumbsUpCount;
    @NonNull
    private final TextView tvVisits;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        if (15 == variableId) {
            setMeCircleBean((MeCircleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x1 but not 0x2, so a new bean refreshes every bean-derived view without calling the
     * avatar status adapter again; null is accepted.
     */
    public void setMeCircleBean(@Nullable MeCircleBean MeCircleBean) {
        this.meCircleBean = MeCircleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CircleMeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 40 slots from the inflated root, tagged views by tag index and id-only
        // views through the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private CircleMeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot is assigned to the inherited field in the same parameter position, so the
        // order of these arguments must follow the base constructor's parameter list; a mismatch
        // would throw ClassCastException or attach the wrong view.
        super(bindingComponent, root, 0
            , (AvatarView) bindings[1]
            , (com.zhouwei.mzbanner.MZBannerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.support.v7.widget.CardView) bindings[19]
            , (android.support.v7.widget.CardView) bindings[21]
            , (com.mellador.siyu.circle.widget.ExpandableTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.mellador.siyu.circle.widget.TTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[38]
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[34]
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[35]
            , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (AvatarView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            );
        // Clears the tags of the 13 tagged views, registers this binding on the root, and lets
        // invalidateAll replace the all-ones initializer with 0x2 before any bind.
        this.avatarView.setTag(null);
        this.tvContent.setTag(null);
        this.ivAttention.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCommentCount = (android.widget.TextView) bindings[10];
        this.tvCommentCount.setTag(null);
        this.tvThumbsUpCount = (android.widget.TextView) bindings[8];
        this.tvThumbsUpCount.setTag(null);
        this.tvVisits = (android.widget.TextView) bindings[9];
        this.tvVisits.setTag(null);
        this.tvNick.setTag(null);
        this.tvTime.setTag(null);
        this.tvComment.setTag(null);
        this.tvGiftCount.setTag(null);
        this.tvThumbsUp.setTag(null);
        this.tvLike.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter called during this pass
        // raises bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String meCircleBeanMeAvatar = null;
        long meCircleBeanMeVisits = 0;
        android.graphics.drawable.Drawable tvLikeAndroidDrawableResourceIntJavaLangObjectCircleLike2AndroidCircleLiked2 = null;
        int meCircleBeanIsThumbsupEvaObject0 = 0;
        long meCircleBeanMeCreateAt = 0;
        long meCircleBeanMeThumbsup = 0;
        java.lang.String meCircleBeanText = null;
        android.graphics.drawable.Drawable ivAttentionAndroidDrawableResourceIntJavaLangObjectCircleAttentionLike = null;
        long meCircleBeanCommentCount = 0;
        com.dratavan.xchat_android_core.user.bean.UserInfo meCircleBeanMe = null;
        java.lang.String meCircleBeanTextPlus = null;
        MeCircleBean meCircleBean = this.meCircleBean;
        long meCircleBeanGiftVal = 0;
        java.lang.String tvCommentCountJavaLangStringValueOfMeCircleBeanCommentCount = null;
        java.lang.String meCircleBeanMeNick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every read is skipped: isThumbsup 0 counts as not liked, both
                // comment texts read "0", the gift text is formatted from 0, and the author,
                // avatar and nick stay null.
                if (meCircleBean != null) {
                    // read meCircleBean.giftVal
                    meCircleBeanGiftVal = meCircleBean.getGiftVal();
                    // read meCircleBean.isThumbsup
                    meCircleBeanIsThumbsupEvaObject0 = meCircleBean.getIsThumbsup();
                    // read meCircleBean.me
                    meCircleBeanMe = meCircleBean.getMe();
                    // read meCircleBean.visits
                    meCircleBeanMeVisits = meCircleBean.getVisits();
                    // read meCircleBean.createAt
                    meCircleBeanMeCreateAt = meCircleBean.getCreateAt();
                    // read meCircleBean.thumbsup
                    meCircleBeanMeThumbsup = meCircleBean.getThumbsup();
                    // read meCircleBean.commentCount
                    meCircleBeanCommentCount = meCircleBean.getCommentCount();
                    // read meCircleBean.text
                    meCircleBeanText = meCircleBean.getText();
                }


                // read StringUtils.formatCirclePlazaGiftCount(meCircleBeanGiftVal)
                meCircleBeanTextPlus = StringUtils.formatCirclePlazaGiftCount(meCircleBeanGiftVal);
                // read meCircleBean.isThumbsup == 0
                meCircleBeanIsThumbsupEvaObject0 = meCircleBeanIsThumbsupEvaObject0 == 0 ? 1 : 0;
                // read String.valueOf(meCircleBeanCommentCount)
                tvCommentCountJavaLangStringValueOfMeCircleBeanCommentCount = String.valueOf(meCircleBeanCommentCount);
                // read StringUtils.refreshEditTextUI(meCircleBeanText)
                meCircleBeanText = StringUtils.refreshEditTextUI(meCircleBeanText);


                // By here the variable holds 1 when isThumbsup was 0 and 0 for any other value, so
                // isThumbsup 1 gives 0 and the liked drawables; bits 0x8 and 0x20 record the
                // not-liked branch and 0x4 and 0x10 the liked one, only in the local copy.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(meCircleBeanIsThumbsupEvaObject0 != 0) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // The author may be null even when the bean is not; avatar address and nick then
                // stay null.
                if (meCircleBeanMe != null) {
                    // read meCircleBean.me.avatar
                    meCircleBeanMeAvatar = meCircleBeanMe.getAvatar();
                    // read meCircleBean.me.nick
                    meCircleBeanMeNick = meCircleBeanMe.getNick();
                }


                // not liked yet ? ic_circle_like_2 : ic_circle_liked_2
                tvLikeAndroidDrawableResourceIntJavaLangObjectCircleLike2AndroidCircleLiked2 = meCircleBeanIsThumbsupEvaObject0 != 0 ? getDrawableFromResource(this.tvLike, R.drawable.ic_circle_like_2) : getDrawableFromResource(this.tvLike, R.drawable.ic_circle_liked_2);
                // not liked yet ? ic_circle_attention_unlike : ic_circle_attention_liked
                ivAttentionAndroidDrawableResourceIntJavaLangObjectCircleAttentionLike = meCircleBeanIsThumbsupEvaObject0 != 0 ? getDrawableFromResource(this.ivAttention, R.drawable.ic_circle_attention_unlike) : getDrawableFromResource(this.ivAttention, R.drawable.ic_circle_attention_liked);
        }
        // Its arguments are constants, so it runs only when bit 0x2 is set, which only
        // invalidateAll raises.
        if ((dirtyFlags & 0x2L) != 0) {

                ViewAdapter.setOnRoomOrLine(this.avatarView, false, false, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The comment count string feeds both tvCommentCount and tvComment, and the thumbs-up
            // count feeds tvThumbsUpCount, tvThumbsUp and tvLike; tvLike receives both its left
            // drawable and its count text.
            ViewAdapter.setAvatarUrl(this.avatarView, meCircleBeanMeAvatar, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, meCircleBeanText);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAttention, ivAttentionAndroidDrawableResourceIntJavaLangObjectCircleAttentionLike);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, tvCommentCountJavaLangStringValueOfMeCircleBeanCommentCount);
            com.mellador.siyu.circle.binding.CircleBindings.bindLikeCountSecondary(this.tvThumbsUpCount, meCircleBeanMeThumbsup, 2);
            com.mellador.siyu.circle.binding.CircleBindings.bindVisitCount(this.tvVisits, meCircleBeanMeVisits, 1);
            // The nick colour is looked up from R.color.white through the view's resources on
            // every pass.
            ViewAdapter.setUserName(this.tvNick, meCircleBeanMeNick, getColorFromResource(this.tvNick, R.color.white));
            com.mellador.siyu.circle.binding.CircleBindings.bindTime(this.tvTime, meCircleBeanMeCreateAt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, tvCommentCountJavaLangStringValueOfMeCircleBeanCommentCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftCount, meCircleBeanTextPlus);
            com.mellador.siyu.circle.binding.CircleBindings.bindLikeCount(this.tvThumbsUp, meCircleBeanMeThumbsup, 2);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, tvLikeAndroidDrawableResourceIntJavaLangObjectCircleLike2AndroidCircleLiked2);
            com.mellador.siyu.circle.binding.CircleBindings.bindLikeCount(this.tvLike, meCircleBeanMeThumbsup, 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
