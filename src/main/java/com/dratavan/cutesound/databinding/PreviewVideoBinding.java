package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Base of the PreviewVideoBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class PreviewVideoBinding extends ViewDataBinding {

    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final PlayerView playerView;

    protected PreviewVideoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView closeButton,
            TextView backButton,
            PlayerView playerView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.playerView = playerView;
    }
}
