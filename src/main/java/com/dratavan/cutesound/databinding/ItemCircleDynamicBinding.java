/*
 * Holds the views of item_dynamic_circle, a moment card with an avatar, pictures, content and like
 * texts and voice controls, plus a bindable MeCircleBean that the subclass sets. A subclass passes
 * fourteen views to the constructor in a fixed order, and five more are looked up by id from the
 * root. setMeCircleBean is abstract, and getMeCircleBean returns whatever the subclass stored.
 * inflate and bind go through DataBindingUtil for that layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;

/**
 * Base of the binding for layout item_dynamic_circle (built as MeCircleItemBinding2): its views and its variables.
 */
public abstract class ItemCircleDynamicBinding extends ViewDataBinding {

    /**
     * The constructor stores each argument as given, so a subclass may pass null for slots its
     * layout mapping does not fill.
     */
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView ivAudioBg;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final ImageView soundPlayIcon;
    @NonNull
    public final ImageView videoFlag;
    @NonNull
    public final LinearLayout llHot;
    @NonNull
    public final LinearLayout llVoice;
    @NonNull
    public final TextView nickText;
    @NonNull
    public final ImageView picMain;
    @NonNull
    public final TextView tag;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView likeCountText;
    public final ImageView coverImage;
    public final TextView topicText;
    public final LinearLayout soundLayout;
    public final ImageView soundWave;
    public final TextView countText;
    @Bindable
    protected MeCircleBean meCircleBean;

    /**
     * With six ImageView and five TextView parameters, a swapped argument compiles and moves a
     * view into the wrong field.
     */
    protected ItemCircleDynamicBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView avatar,
            TextView contentText,
            CardView cardView,
            ImageView ivAudioBg,
            ImageView likeIcon,
            ImageView soundPlayIcon,
            ImageView videoFlag,
            LinearLayout llHot,
            LinearLayout llVoice,
            TextView nickText,
            ImageView picMain,
            TextView tag,
            TextView tvHot,
            TextView likeCountText) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.contentText = contentText;
        this.cardView = cardView;
        this.ivAudioBg = ivAudioBg;
        this.likeIcon = likeIcon;
        this.soundPlayIcon = soundPlayIcon;
        this.videoFlag = videoFlag;
        this.llHot = llHot;
        this.llVoice = llVoice;
        this.nickText = nickText;
        this.picMain = picMain;
        this.tag = tag;
        this.tvHot = tvHot;
        this.likeCountText = likeCountText;
        // views the screens reach that the Impl does not hand over
        this.coverImage = root.findViewById(R.id.cover_image);
        this.topicText = root.findViewById(R.id.topic_text);
        this.soundLayout = root.findViewById(R.id.sound_layout);
        this.soundWave = root.findViewById(R.id.sound_wave);
        this.countText = root.findViewById(R.id.count_text);
    }

    /**
     * The subclass decides what else happens on setting; ItemCircleDynamicBindingImpl only stores
     * the moment.
     */
    public abstract void setMeCircleBean(@Nullable MeCircleBean meCircleBean);

    @Nullable
    public MeCircleBean getMeCircleBean() {
        return meCircleBean;
    }

    @NonNull
    public static ItemCircleDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_dynamic_circle, attaching to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_dynamic_circle, root, attachToRoot);
    }

    @NonNull
    public static ItemCircleDynamicBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
