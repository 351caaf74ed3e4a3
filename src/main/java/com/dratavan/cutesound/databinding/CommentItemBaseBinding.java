/*
 * Keeps typed references to the views of a comment item, together with the CommentsBean it shows
 * and a click listener. A concrete subclass hands in eleven views through the constructor, and one
 * more is looked up on the root afterwards. Both setters are abstract, leaving storage and
 * rebinding to the subclass, while the getters return the stored fields. inflate builds the item
 * from item_circle_comment, and bind reuses or creates the binding through DataBindingUtil.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.mellador.siyu.circle.widget.CommentListView;

/**
 * Base of the binding for layout item_circle_comment (built as CommentItemBinding2): its views and its variables.
 */
public abstract class CommentItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final CommentListView commentList;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final CommentListView childCommentList;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llUserInfo;
    @NonNull
    public final RelativeLayout childLayout;
    @NonNull
    public final TagsView userTags;
    @NonNull
    public final TextView childCountText;
    @NonNull
    public final TextView likeText;
    @NonNull
    public final TextView createAtText;
    @NonNull
    public final TextView contentText;
    public final TextView expandText;
    @Bindable
    protected CommentsBean comment;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * commentList and childCommentList share the type CommentListView, as do several TextViews.
     * Swapping the first and third arguments still compiles, but the nested list would then be
     * driven as the top one.
     */
    protected CommentItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CommentListView commentList,
            CircleImageView avatarView,
            CommentListView childCommentList,
            LinearLayout llContent,
            LinearLayout llUserInfo,
            RelativeLayout childLayout,
            TagsView userTags,
            TextView childCountText,
            TextView likeText,
            TextView createAtText,
            TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.commentList = commentList;
        this.avatarView = avatarView;
        this.childCommentList = childCommentList;
        this.llContent = llContent;
        this.llUserInfo = llUserInfo;
        this.childLayout = childLayout;
        this.userTags = userTags;
        this.childCountText = childCountText;
        this.likeText = likeText;
        this.createAtText = createAtText;
        this.contentText = contentText;
        // views the screens reach that the Impl does not hand over
        this.expandText = root.findViewById(R.id.expand_text);
    }

    public abstract void setComment(@Nullable CommentsBean comment);

    @Nullable
    public CommentsBean getComment() {
        // Returns the field as it stands, which is null until the subclass's setComment stores a
        // comment.
        return comment;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        // Null both before any call and after a null is passed in, so callers attaching it to
        // views must allow for that.
        return clickListener;
    }

    @NonNull
    public static CommentItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflates item_circle_comment. With attachToRoot false, root only supplies layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.item_circle_comment, root, attachToRoot);
    }

    @NonNull
    public static CommentItemBaseBinding bind(@NonNull View view) {
        // Returns the binding already tagged on view if present, otherwise builds the registered
        // subclass for that layout.
        return DataBindingUtil.bind(view);
    }
}
