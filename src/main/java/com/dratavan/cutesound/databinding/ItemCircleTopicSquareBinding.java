/*
 * Holds the views of a topic card, a cover, an icon, content and count texts and a vote block with
 * a VoteLineView, for a subclass that supplies them through its constructor. It declares no
 * bindable variables and no inflate or bind helpers, so instances come only from a subclass.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mellador.siyu.circle.widget.VoteLineView;

/**
 * Base of the ItemCircleTopicSquareBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class ItemCircleTopicSquareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView categoryIcon;
    @NonNull
    public final LinearLayout voteLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView momentCountText;
    @NonNull
    public final VoteLineView voteProgress;
    @NonNull
    public final TextView yesCountText;
    @NonNull
    public final TextView noCountText;

    /**
     * Four TextView parameters share a type, so the order in which the subclass passes them alone
     * decides which field each lands in; each argument is stored without checks.
     */
    protected ItemCircleTopicSquareBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView coverImage,
            ImageView categoryIcon,
            LinearLayout voteLayout,
            TextView contentText,
            TextView momentCountText,
            VoteLineView voteProgress,
            TextView yesCountText,
            TextView noCountText) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.categoryIcon = categoryIcon;
        this.voteLayout = voteLayout;
        this.contentText = contentText;
        this.momentCountText = momentCountText;
        this.voteProgress = voteProgress;
        this.yesCountText = yesCountText;
        this.noCountText = noCountText;
    }
}
