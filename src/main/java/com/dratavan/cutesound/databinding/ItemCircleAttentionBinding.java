/*
 * Holds the views of the item_attention_circle layout, a moment card in a feed with avatars, a
 * banner, video and sound controls and comment, gift and like counts, plus a bindable
 * MeCircleBean. A subclass passes the laid-out views to the constructor, which keeps each in a
 * final field, and three more views are found by id from the root. The subclass also supplies
 * setMeCircleBean, which writes the field the getter reads. inflate and bind obtain the concrete
 * subclass for the layout through DataBindingUtil.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.ExpandableTextView;
import com.mellador.siyu.circle.widget.TTextView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Base of the binding for layout item_attention_circle (built as CircleMeItemBinding): its views and its variables.
 */
public abstract class ItemCircleAttentionBinding extends ViewDataBinding {

    /**
     * avatarView and onlineAvatar share a type, as do many fields below, so the constructor's
     * argument order alone decides which view lands in which field.
     */
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final MZBannerView banner;
    @NonNull
    public final RelativeLayout detailArea;
    @NonNull
    public final CardView bannerLayout;
    @NonNull
    public final CardView videoLayout;
    @NonNull
    public final ExpandableTextView contentText;
    @NonNull
    public final TextView expandCollapse;
    @NonNull
    public final TTextView tvContent;
    @NonNull
    public final FrameLayout flComment;
    @NonNull
    public final FrameLayout flGift;
    @NonNull
    public final FrameLayout flThumb;
    @NonNull
    public final CircleImageView ivAvatar1;
    @NonNull
    public final CircleImageView ivAvatar2;
    @NonNull
    public final CircleImageView ivAvatar3;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivAttention;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivMusicLive;
    @NonNull
    public final ImageView videoPlay;
    @NonNull
    public final ImageView ivStart;
    @NonNull
    public final AvatarView onlineAvatar;
    @NonNull
    public final LinearLayout llBackgroundMusic;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final LinearLayout llShareReport;
    @NonNull
    public final LinearLayout llStart;
    @NonNull
    public final ImageView soundPlayIcon;
    @NonNull
    public final TagsView tvNick;
    /**
     * Seven TextView fields follow in a row; a swapped constructor argument among them compiles
     * and then shows text in the wrong place.
     */
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvGiftCount;
    @NonNull
    public final TextView tvThumbsUp;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvVoiceTime;
    @NonNull
    public final ImageView videoCover;
    public final TextView detailButton;
    public final LinearLayout soundLayout;
    public final ImageView soundWave;
    /**
     * Protected so the subclass's setMeCircleBean can write it; this base only reads it in
     * getMeCircleBean.
     */
    @Bindable
    protected MeCircleBean meCircleBean;

    /**
     * Parameters come in the order of the fields; the base does no checks, so whatever the
     * subclass passes, null included, is stored.
     */
    protected ItemCircleAttentionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AvatarView avatarView,
            MZBannerView banner,
            RelativeLayout detailArea,
            CardView bannerLayout,
            CardView videoLayout,
            ExpandableTextView contentText,
            TextView expandCollapse,
            TTextView tvContent,
            FrameLayout flComment,
            FrameLayout flGift,
            FrameLayout flThumb,
            CircleImageView ivAvatar1,
            CircleImageView ivAvatar2,
            CircleImageView ivAvatar3,
            ImageView ivComment,
            ImageView ivAttention,
            ImageView ivMore,
            ImageView ivMusicLive,
            ImageView videoPlay,
            ImageView ivStart,
            AvatarView onlineAvatar,
            LinearLayout llBackgroundMusic,
            LinearLayout llComment,
            LinearLayout llLike,
            LinearLayout llShareReport,
            LinearLayout llStart,
            ImageView soundPlayIcon,
            TagsView tvNick,
            TextView tvTime,
            TextView tvComment,
            TextView tvGiftCount,
            TextView tvThumbsUp,
            TextView tvStart,
            TextView tvLike,
            TextView tvVoiceTime,
            ImageView videoCover) {
        // The count of observed fields goes on to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.banner = banner;
        this.detailArea = detailArea;
        this.bannerLayout = bannerLayout;
        this.videoLayout = videoLayout;
        this.contentText = contentText;
        this.expandCollapse = expandCollapse;
        this.tvContent = tvContent;
        this.flComment = flComment;
        this.flGift = flGift;
        this.flThumb = flThumb;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivComment = ivComment;
        this.ivAttention = ivAttention;
        this.ivMore = ivMore;
        this.ivMusicLive = ivMusicLive;
        this.videoPlay = videoPlay;
        this.ivStart = ivStart;
        this.onlineAvatar = onlineAvatar;
        this.llBackgroundMusic = llBackgroundMusic;
        this.llComment = llComment;
        this.llLike = llLike;
        this.llShareReport = llShareReport;
        this.llStart = llStart;
        this.soundPlayIcon = soundPlayIcon;
        this.tvNick = tvNick;
        this.tvTime = tvTime;
        this.tvComment = tvComment;
        this.tvGiftCount = tvGiftCount;
        this.tvThumbsUp = tvThumbsUp;
        this.tvStart = tvStart;
        this.tvLike = tvLike;
        this.tvVoiceTime = tvVoiceTime;
        this.videoCover = videoCover;
        // views the screens reach that the Impl does not hand over
        this.detailButton = root.findViewById(R.id.detail_button);
        this.soundLayout = root.findViewById(R.id.sound_layout);
        this.soundWave = root.findViewById(R.id.sound_wave);
    }

    /**
     * Left abstract so the subclass decides whether setting the moment also marks bindings dirty
     * and requests a rebind.
     */
    public abstract void setMeCircleBean(@Nullable MeCircleBean meCircleBean);

    @Nullable
    public MeCircleBean getMeCircleBean() {
        return meCircleBean;
    }

    @NonNull
    public static ItemCircleAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_attention_circle under root, adding it there only when attachToRoot is
        // true, and returns the binding DataBindingUtil creates for that layout.
        return DataBindingUtil.inflate(inflater, R.layout.item_attention_circle, root, attachToRoot);
    }

    @NonNull
    public static ItemCircleAttentionBinding bind(@NonNull View view) {
        // Works on a view already inflated from item_attention_circle, returning its binding typed
        // as this base.
        return DataBindingUtil.bind(view);
    }
}
