/* Stand-in for DKVideoPlayer (com.dueeeke.videoplayer): the layer over a VideoView holding control
 * components; it passes them the play / player states and, while progress runs, the position each
 * second; it hides them (fade out) 4 s after showing. */
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseVideoController extends FrameLayout {
    protected ControlWrapper mControlWrapper;
    private final LinkedHashMap<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();
    private boolean mShowing;
    private boolean mIsStartProgress;
    private int mDefaultTimeout = 4000;

    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            if (mControlWrapper == null) return;
            int duration = (int) mControlWrapper.getDuration();
            int position = (int) mControlWrapper.getCurrentPosition();
            for (IControlComponent c : mControlComponents.keySet()) c.setProgress(duration, position);
            if (mIsStartProgress) postDelayed(this, 1000);
        }
    };

    private final Runnable mFadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
    }

    protected abstract int getLayoutId();

    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        mControlWrapper = new ControlWrapper(mediaPlayer, this);
        for (IControlComponent c : mControlComponents.keySet()) c.attach(mControlWrapper);
    }

    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        mControlComponents.put(component, isPrivate);
        if (mControlWrapper != null) component.attach(mControlWrapper);
        if (!isPrivate && component.getView() != null && component.getView().getParent() == null) {
            addView(component.getView(), 0);
        }
    }

    public void removeControlComponent(IControlComponent component) {
        mControlComponents.remove(component);
        if (component.getView() != null && component.getView().getParent() == this) removeView(component.getView());
    }

    public void removeAllControlComponent() {
        for (Map.Entry<IControlComponent, Boolean> e : mControlComponents.entrySet()) {
            if (!e.getValue() && e.getKey().getView() != null && e.getKey().getView().getParent() == this) {
                removeView(e.getKey().getView());
            }
        }
        mControlComponents.clear();
    }

    public void setPlayState(int playState) {
        for (IControlComponent c : mControlComponents.keySet()) c.onPlayStateChanged(playState);
        if (playState == 0 || playState == 5 || playState == -1) {
            stopProgress();
        }
    }

    public void setPlayerState(int playerState) {
        for (IControlComponent c : mControlComponents.keySet()) c.onPlayerStateChanged(playerState);
    }

    public void show() {
        mShowing = true;
        for (IControlComponent c : mControlComponents.keySet()) c.onVisibilityChanged(true, null);
        startFadeOut();
    }

    public void hide() {
        mShowing = false;
        for (IControlComponent c : mControlComponents.keySet()) c.onVisibilityChanged(false, null);
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void startProgress() {
        if (mIsStartProgress) return;
        mIsStartProgress = true;
        post(mShowProgress);
    }

    public void stopProgress() {
        mIsStartProgress = false;
        removeCallbacks(mShowProgress);
    }

    public void startFadeOut() {
        stopFadeOut();
        postDelayed(mFadeOut, mDefaultTimeout);
    }

    public void stopFadeOut() {
        removeCallbacks(mFadeOut);
    }

    public void setDismissTimeout(int timeout) {
        mDefaultTimeout = timeout > 0 ? timeout : 4000;
    }

    /** Whether to warn before playing over a mobile network. */
    public boolean showNetWarning() {
        // Always false in this stub, so no warning is ever shown; in DKVideoPlayer it is true when
        // the device is on a mobile network and playing over mobile data has not been allowed.
        return false;
    }

    public boolean onBackPressed() {
        return false;
    }
}
