/*
 * Holds references to the seven views of an audio player layout as public final fields, so callers
 * reach them without looking them up by id. A concrete subclass finds the views and passes them to
 * the constructor, which stores each one once; none of the fields change afterwards. It adds no
 * variables or binding logic of its own.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mellador.siyu.circle.widget.MaxHeightRecyclerView;

public abstract class AbstractAudioPlayerBinding  extends ViewDataBinding {

    @NonNull
    public final FrameLayout seekLayout;
    @NonNull
    public final ImageView animIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final MaxHeightRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView timeText;

    protected AbstractAudioPlayerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout seekLayout
        , ImageView animIcon
        , LinearLayout contentLayout
        , MaxHeightRecyclerView recyclerView
        , RelativeLayout rootLayout
        , SeekBar seekBar
        , TextView timeText
    ) {
        // The local field count goes straight to ViewDataBinding, which uses it to size its
        // tracking of observable fields; AudioPlayerBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.seekLayout = seekLayout;
        this.animIcon = animIcon;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.seekBar = seekBar;
        this.timeText = timeText;
    }

}
