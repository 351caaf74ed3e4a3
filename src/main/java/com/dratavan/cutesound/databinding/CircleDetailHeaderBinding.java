/*
 * Holds the fourteen views of the detail header and a @Bindable MeCircleBean. A subclass maps the
 * views and passes them to the constructor in a fixed order, and the constructor keeps each one in
 * a final field. setCircle is left abstract, so the subclass decides how the circle is stored, and
 * getCircle returns the protected field.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.donkingliang.labels.LabelsView;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.TTextView;

/**
 * Included header of the moment detail (headerBinding of FragmentCircleDetailBinding): author, text, labels, attachments, likes.
 */
public abstract class CircleDetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final View roomEntry;
    @NonNull
    public final View messageButton;
    @NonNull
    public final View chatButton;
    @NonNull
    public final TTextView contentText;
    @NonNull
    public final TextView countdownButton;
    @NonNull
    public final View videoLayout;
    /**
     * Paired with videoPlayView and videoLayout, which the constructor receives right after and
     * right before it.
     */
    @NonNull
    public final ImageView videoImage;
    @NonNull
    public final View videoPlayView;
    @NonNull
    public final LabelsView labelsView;
    @NonNull
    public final CanClickRecyclerView attachmentList;
    /**
     * thumbAvatar1 to thumbAvatar3 are three ImageViews of the same type, so their order depends
     * only on the constructor's arguments.
     */
    @NonNull
    public final ImageView thumbAvatar1;
    @NonNull
    public final ImageView thumbAvatar2;
    @NonNull
    public final ImageView thumbAvatar3;
    @NonNull
    public final TextView thumbsUpCount;
    /**
     * Protected so that the subclass's setCircle can store the value getCircle returns.
     */
    @Bindable
    protected MeCircleBean mCircle;

    /**
     * Takes the fourteen views in this exact order. Several parameters share a type (View,
     * ImageView, TextView), so a swapped argument still compiles but fills the wrong field.
     */
    protected CircleDetailHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View roomEntry,
            View messageButton,
            View chatButton,
            TTextView contentText,
            TextView countdownButton,
            View videoLayout,
            ImageView videoImage,
            View videoPlayView,
            LabelsView labelsView,
            CanClickRecyclerView attachmentList,
            ImageView thumbAvatar1,
            ImageView thumbAvatar2,
            ImageView thumbAvatar3,
            TextView thumbsUpCount) {
        // Forwards localFieldCount for observable-field tracking in the superclass.
        super(bindingComponent, root, localFieldCount);
        this.roomEntry = roomEntry;
        this.messageButton = messageButton;
        this.chatButton = chatButton;
        this.contentText = contentText;
        this.countdownButton = countdownButton;
        this.videoLayout = videoLayout;
        this.videoImage = videoImage;
        this.videoPlayView = videoPlayView;
        this.labelsView = labelsView;
        this.attachmentList = attachmentList;
        this.thumbAvatar1 = thumbAvatar1;
        this.thumbAvatar2 = thumbAvatar2;
        this.thumbAvatar3 = thumbAvatar3;
        // This last assignment completes the fourteen fields, which stay fixed afterward.
        this.thumbsUpCount = thumbsUpCount;
    }

    /**
     * Implemented by a subclass, which decides whether a rebind follows.
     */
    public abstract void setCircle(@Nullable MeCircleBean circle);

    @Nullable
    public MeCircleBean getCircle() {
        // Null until a subclass's setCircle stores a bean.
        return mCircle;
    }
}
