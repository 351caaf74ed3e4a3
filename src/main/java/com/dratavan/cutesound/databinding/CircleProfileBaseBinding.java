/*
 * Holds sixteen views for a profile-style post: avatarView, ivLevel, tvNickname, three small
 * CircleImageViews, a LabelsView with its tag row, an image row with a photo list, content, time,
 * location and a more button. It also holds bindable MeCircleBean and click-listener variables.
 * The constructor passes the binding component, root and local field count to ViewDataBinding,
 * then stores each view it is given in a final field. Writing the variables and pushing them into
 * these views is left to a subclass through the two abstract setters.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.TTextView;

public abstract class CircleProfileBaseBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final CardView cardCover;
    @NonNull
    public final TTextView tvNickname;
    @NonNull
    public final CircleImageView ivAvatarOne;
    @NonNull
    public final CircleImageView ivAvatarTwo;
    @NonNull
    public final CircleImageView ivAvatarThree;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final LabelsView labelsView;
    @NonNull
    public final LinearLayout llTags;
    @NonNull
    public final LinearLayout llImages;
    @NonNull
    public final CanClickRecyclerView recyclerPhotos;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final ImageView ivMore;
    /**
     * The post these views show; the subclass setter writes it and the subclass reads it during a
     * rebind.
     */
    @Bindable
    protected MeCircleBean mMeCircleBean;
    /**
     * A single listener field shared by the layout's clickable views; which views receive it is
     * decided by the subclass.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected CircleProfileBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AvatarView avatarView
        , RelativeLayout rlHeader
        , CardView cardCover
        , TTextView tvNickname
        , CircleImageView ivAvatarOne
        , CircleImageView ivAvatarTwo
        , CircleImageView ivAvatarThree
        , ImageView ivLevel
        , LabelsView labelsView
        , LinearLayout llTags
        , LinearLayout llImages
        , CanClickRecyclerView recyclerPhotos
        , TextView tvContent
        , TextView tvTime
        , TextView tvLocation
        , ImageView ivMore
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.rlHeader = rlHeader;
        this.cardCover = cardCover;
        this.tvNickname = tvNickname;
        this.ivAvatarOne = ivAvatarOne;
        this.ivAvatarTwo = ivAvatarTwo;
        this.ivAvatarThree = ivAvatarThree;
        this.ivLevel = ivLevel;
        this.labelsView = labelsView;
        this.llTags = llTags;
        this.llImages = llImages;
        this.recyclerPhotos = recyclerPhotos;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvLocation = tvLocation;
        this.ivMore = ivMore;
    }
    /**
     * Both setters accept null; each implementation decides how the value reaches the views.
     */
    public abstract void setMeCircleBean(@Nullable MeCircleBean meCircleBean);
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
