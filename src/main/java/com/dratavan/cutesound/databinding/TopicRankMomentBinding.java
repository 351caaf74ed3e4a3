package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

/**
 * Base of the TopicRankMomentBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class TopicRankMomentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;

    protected TopicRankMomentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView coverImage) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
    }
}
