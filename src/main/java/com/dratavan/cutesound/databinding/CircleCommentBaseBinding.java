/*
 * Holds seven views (aitButton, etSendMessage, llRoot, rlAction and the comment, like and share
 * texts) plus two bindable variables, a click listener and a MeCircleBean. The constructor passes
 * the binding component, root and local field count to ViewDataBinding and then stores each view
 * it is handed. The abstract setters leave it to a subclass to decide how the two variables reach
 * these views.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;

public abstract class CircleCommentBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView aitButton;
    @NonNull
    public final EditText etSendMessage;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RelativeLayout rlAction;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvShare;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected MeCircleBean mMeCircleBean;

    protected CircleCommentBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView aitButton
        , EditText etSendMessage
        , LinearLayout llRoot
        , RelativeLayout rlAction
        , TextView tvComment
        , TextView tvLike
        , TextView tvShare
    ) {
        super(bindingComponent, root, localFieldCount);
        this.aitButton = aitButton;
        this.etSendMessage = etSendMessage;
        this.llRoot = llRoot;
        this.rlAction = rlAction;
        this.tvComment = tvComment;
        this.tvLike = tvLike;
        this.tvShare = tvShare;
    }
    /**
     * Both setters accept null; CircleCommentBinding stores the value, marks a dirty bit and
     * schedules a rebind instead of touching views at once.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
    public abstract void setMeCircleBean(@Nullable MeCircleBean meCircleBean);
}
