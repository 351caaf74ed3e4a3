/*
 * Abstract base giving typed access to ten views of the voice screen. These are a voice button
 * with play, pause and animation images, a record button, a chronometer, a listen count, a title
 * bar and a background image. A subclass hands the views to the protected constructor, which
 * stores each in a final field. It declares no variables.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;

/**
 * Base of the binding for layout activity_my_voice (built as VoiceBarBinding): its views and its variables.
 */
public abstract class ActivityMyVoiceBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout btnVoice;
    @NonNull
    public final FrameLayout flCtrl;
    @NonNull
    public final ImageView ivVoiceAnim;
    @NonNull
    public final ImageView ivPause;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvListenCount;
    @NonNull
    public final TextView btnRecord;
    @NonNull
    public final Chronometer chronometer;
    @NonNull
    public final ImageView voiceBg;

    /**
     * Each view parameter lands in the field of the same name, and localFieldCount goes to the
     * parent unchanged.
     */
    protected ActivityMyVoiceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout btnVoice,
            FrameLayout flCtrl,
            ImageView ivVoiceAnim,
            ImageView ivPause,
            ImageView ivPlay,
            TitleBar titleBar,
            TextView tvListenCount,
            TextView btnRecord,
            Chronometer chronometer,
            ImageView voiceBg) {
        // The parent receives the component, root and observable count before any field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.btnVoice = btnVoice;
        this.flCtrl = flCtrl;
        this.ivVoiceAnim = ivVoiceAnim;
        this.ivPause = ivPause;
        this.ivPlay = ivPlay;
        this.titleBar = titleBar;
        this.tvListenCount = tvListenCount;
        this.btnRecord = btnRecord;
        this.chronometer = chronometer;
        this.voiceBg = voiceBg;
    }

    @NonNull
    public static ActivityMyVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the concrete binding the library maps to activity_my_voice, typed as this base.
        // With attachToRoot false, the new tree is not added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_voice, root, attachToRoot);
    }

    @NonNull
    public static ActivityMyVoiceBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
