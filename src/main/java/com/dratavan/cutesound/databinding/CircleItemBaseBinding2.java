/*
 * Holds typed references to the views of a moment item layout and the MeCircleBean it shows, for
 * an adapter or screen to fill in. A concrete subclass calls the constructor with twenty-eight
 * views it has already looked up, and statusIcon is found on the root afterwards. setBean is left
 * to the subclass, which decides when the bean reaches the views, while getBean returns the stored
 * field. inflate and bind go through DataBindingUtil, which returns the concrete class registered
 * for the layout, typed as this base.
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

import com.donkingliang.labels.LabelsView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.ExpandableTextView;
import com.mellador.siyu.circle.widget.TTextView;

/**
 * Base of the binding for layouts item_circle and qk (both built as CircleItemBinding2): its views and its variables.
 */
public abstract class CircleItemBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final RelativeLayout contributeList;
    @NonNull
    public final CardView cvItemVideo;
    @NonNull
    public final ExpandableTextView privacyText;
    @NonNull
    public final TextView expandCollapse;
    @NonNull
    public final TTextView contentView;
    @NonNull
    public final FrameLayout flComment;
    @NonNull
    public final FrameLayout flGift;
    @NonNull
    public final FrameLayout flState;
    @NonNull
    public final FrameLayout flThumb;
    @NonNull
    public final CircleImageView ivAvatar1;
    @NonNull
    public final CircleImageView ivAvatar2;
    @NonNull
    public final CircleImageView ivAvatar3;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivPlayVideo;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final LabelsView labelsView;
    @NonNull
    public final RelativeLayout llAvatar;
    @NonNull
    public final LinearLayout editIcon;
    @NonNull
    public final LinearLayout infoView;
    @NonNull
    public final CanClickRecyclerView footerView;
    @NonNull
    public final TextView attentionView;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView giftView;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView likeView;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final ImageView videoCover;
    public final ImageView statusIcon;
    @Bindable
    protected MeCircleBean bean;

    /**
     * The view arguments are positional and several share a type, such as the three
     * CircleImageView avatars or the five FrameLayout and TextView groups. A subclass that swaps
     * two of the same type still compiles but binds each reference to the wrong view.
     */
    protected CircleItemBaseBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AvatarView avatarView,
            RelativeLayout contributeList,
            CardView cvItemVideo,
            ExpandableTextView privacyText,
            TextView expandCollapse,
            TTextView contentView,
            FrameLayout flComment,
            FrameLayout flGift,
            FrameLayout flState,
            FrameLayout flThumb,
            CircleImageView ivAvatar1,
            CircleImageView ivAvatar2,
            CircleImageView ivAvatar3,
            ImageView ivMore,
            ImageView ivPlayVideo,
            ImageView ivState,
            LabelsView labelsView,
            RelativeLayout llAvatar,
            LinearLayout editIcon,
            LinearLayout infoView,
            CanClickRecyclerView footerView,
            TextView attentionView,
            TextView tvChat,
            TextView giftView,
            TextView tvState,
            TextView likeView,
            TextView tvTime,
            ImageView videoCover) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.contributeList = contributeList;
        this.cvItemVideo = cvItemVideo;
        this.privacyText = privacyText;
        this.expandCollapse = expandCollapse;
        this.contentView = contentView;
        this.flComment = flComment;
        this.flGift = flGift;
        this.flState = flState;
        this.flThumb = flThumb;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivMore = ivMore;
        this.ivPlayVideo = ivPlayVideo;
        this.ivState = ivState;
        this.labelsView = labelsView;
        this.llAvatar = llAvatar;
        this.editIcon = editIcon;
        this.infoView = infoView;
        this.footerView = footerView;
        this.attentionView = attentionView;
        this.tvChat = tvChat;
        this.giftView = giftView;
        this.tvState = tvState;
        this.likeView = likeView;
        this.tvTime = tvTime;
        this.videoCover = videoCover;
        // views the screens reach that the Impl does not hand over
        this.statusIcon = root.findViewById(R.id.status_icon);
    }

    public abstract void setBean(@Nullable MeCircleBean bean);

    /**
     * Returns the field as it stands, which is null until a subclass stores a bean.
     */
    @Nullable
    public MeCircleBean getBean() {
        return bean;
    }

    @NonNull
    public static CircleItemBaseBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflates item_circle. With attachToRoot false, root only supplies layout params,
        // and the object returned is whichever subclass DataBindingUtil builds for that layout.
        return DataBindingUtil.inflate(inflater, R.layout.item_circle, root, attachToRoot);
    }

    @NonNull
    public static CircleItemBaseBinding2 bind(@NonNull View view) {
        // Returns the binding already tagged on view if there is one, otherwise builds one. A view
        // whose layout binding does not extend this type makes the implicit cast fail with
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
