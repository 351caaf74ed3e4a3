package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import com.drarotra.dkplayer.widget.TkCommentListView;

/**
 * Base of the CommentItemBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class CommentItemBinding extends ViewDataBinding {

    @NonNull
    public final TkCommentListView replyListView;
    @NonNull
    public final View authorTag;
    @NonNull
    public final LinearLayout replyLayout;
    @NonNull
    public final View replyHint;

    protected CommentItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TkCommentListView replyListView,
            View authorTag,
            LinearLayout replyLayout,
            View replyHint) {
        super(bindingComponent, root, localFieldCount);
        this.replyListView = replyListView;
        this.authorTag = authorTag;
        this.replyLayout = replyLayout;
        this.replyHint = replyHint;
    }
}
