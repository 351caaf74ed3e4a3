/*
 * Abstract base for the binding of item_home_me_dynamic_circle. It keeps the views a subclass
 * hands in, plus five more it finds itself, and a bindable MeCircleBean. The protected constructor
 * stores the passed views first and then searches the root for the rest, so those five depend only
 * on the inflated view tree and not on the subclass. Setting the bean is left to the subclass
 * through the abstract setter, and getMeCircleBean returns the protected field. inflate and bind
 * go through DataBindingUtil to produce the concrete binding.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;

/**
 * Base of the binding for layout item_home_me_dynamic_circle (built as DynamicItemBinding): its views and its variables.
 */
public abstract class DynamicItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ConstraintLayout clMeLocationDynamic;
    @NonNull
    public final TextView contentLayout;
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final TextView hasLocationSum;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView ivAudioBg;
    @NonNull
    public final ImageView likeImage;
    @NonNull
    public final ImageView voicePlayImage;
    @NonNull
    public final ImageView videoTag;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout voiceLayout;
    @NonNull
    public final TextView nickText;
    @NonNull
    public final ImageView picMain;
    @NonNull
    public final ConstraintLayout rootDynamic;
    @NonNull
    public final TextView tag;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView likeCountText;
    public final LinearLayout pendingLayout;
    public final TextView pendingText;
    public final TextView topicText;
    public final ImageView voiceIcon;
    public final TextView visitCountText;
    /**
     * Null until assigned; getMeCircleBean hands it back as is.
     */
    @Bindable
    protected MeCircleBean meCircleBean;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. The nineteen view arguments must arrive
     * in this order, since many share ImageView or TextView and a mix-up would still compile.
     */
    protected DynamicItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView avatarImage,
            ConstraintLayout clMeLocationDynamic,
            TextView contentLayout,
            CardView rootCard,
            TextView hasLocationSum,
            ImageView img,
            ImageView ivAudioBg,
            ImageView likeImage,
            ImageView voicePlayImage,
            ImageView videoTag,
            ImageView coverImage,
            LinearLayout voiceLayout,
            TextView nickText,
            ImageView picMain,
            ConstraintLayout rootDynamic,
            TextView tag,
            TextView contentText,
            TextView tvHot,
            TextView likeCountText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.clMeLocationDynamic = clMeLocationDynamic;
        this.contentLayout = contentLayout;
        this.rootCard = rootCard;
        this.hasLocationSum = hasLocationSum;
        this.img = img;
        this.ivAudioBg = ivAudioBg;
        this.likeImage = likeImage;
        this.voicePlayImage = voicePlayImage;
        this.videoTag = videoTag;
        this.coverImage = coverImage;
        this.voiceLayout = voiceLayout;
        this.nickText = nickText;
        this.picMain = picMain;
        this.rootDynamic = rootDynamic;
        this.tag = tag;
        this.contentText = contentText;
        this.tvHot = tvHot;
        this.likeCountText = likeCountText;
        // views the screens reach that the Impl does not hand over
        this.pendingLayout = root.findViewById(R.id.pending_layout);
        this.pendingText = root.findViewById(R.id.pending_text);
        this.topicText = root.findViewById(R.id.topic_text);
        this.voiceIcon = root.findViewById(R.id.voice_icon);
        this.visitCountText = root.findViewById(R.id.visit_count_text);
    }

    /**
     * Abstract, so how a new bean reaches the item views is decided by the concrete binding.
     */
    public abstract void setMeCircleBean(@Nullable MeCircleBean meCircleBean);

    @Nullable
    public MeCircleBean getMeCircleBean() {
        return meCircleBean;
    }

    @NonNull
    public static DynamicItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id selects the concrete binding; the caller gets it typed as this base.
        return DataBindingUtil.inflate(inflater, R.layout.item_home_me_dynamic_circle, root, attachToRoot);
    }

    @NonNull
    public static DynamicItemBaseBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
