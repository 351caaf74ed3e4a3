package com.dratavan.cutesound.audio.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

/**
 * The room's music disc (shown while the user is on a mic): the user's avatar turning like a record.
 * The room screen resumes it on resume and releases it when it goes.
 */
public class MusicPlayerView extends FrameLayout {

    private final ImageView discImage;
    private ObjectAnimator rotation;

    public MusicPlayerView(Context context) {
        this(context, null);
    }

    public MusicPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        discImage = new ImageView(context);
        discImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(discImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** the disc's picture: the avatar of the user on the mic */
    public void setImageBg(String avatar) {
        ImageLoadUtils.loadAvatar(discImage, avatar);
        resume();
    }

    /** (re)starts the turning */
    public void resume() {
        if (rotation == null) {
            rotation = ObjectAnimator.ofFloat(discImage, "rotation", 0f, 360f);
            rotation.setDuration(8000);
            rotation.setRepeatCount(ValueAnimator.INFINITE);
            rotation.setInterpolator(new LinearInterpolator());
        }
        if (!rotation.isStarted()) {
            rotation.start();
        }
    }

    /** stops the turning for good (the room screen is going) */
    public void release() {
        if (rotation != null) {
            rotation.cancel();
            rotation = null;
        }
    }
}
