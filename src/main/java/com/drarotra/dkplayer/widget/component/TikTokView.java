/*
 * Player overlay that shows play-state icons, keeps a SeekBar in step with playback and turns taps
 * into player actions. The player hands in a ControlWrapper through attach. onPlayStateChanged
 * swaps icon visibility and the play button image, and setProgress moves the bar. The SeekBar
 * callbacks pause those updates while the user drags and seek on release. onTouchEvent and
 * resetTouchState form a 500 ms tap detector: a second down inside that window posts a Placeholder
 * event on the default EventBus, while a lone tap without movement toggles playback when the timer
 * fires.
 */
package com.drarotra.dkplayer.widget.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.vallatec.wanpi.R;
import com.drarotra.dkplayer.state.Placeholder;

public class TikTokView extends FrameLayout implements SeekBar.OnSeekBarChangeListener, IControlComponent {

    private ControlWrapper playerControl;
    /**
     * True while the user drags the SeekBar. setProgress ignores updates during that time so the
     * thumb is not pulled back to the playing position.
     */
    private boolean seeking = false;
    private ImageView centerIcon;
    private ImageView pauseIcon;
    private SeekBar progressBar;
    private ImageView playButton;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that built the
     * view.
     */
    private Handler handler = new Handler();
    private int downY;
    private int downX;
    /**
     * When both click times are 0, no tap is pending. onTouchEvent and resetTouchState set them
     * back to 0 after each gesture.
     */
    private long firstClickTime;
    private long secondClickTime;
    private long clickInterval;
    /**
     * Set on ACTION_UP and cleared on each ACTION_DOWN. It tells resetTouchState whether the
     * finger has lifted.
     */
    private boolean actionUp = false;
    /**
     * Set on ACTION_UP when the finger travelled touchSlop pixels or more on either axis since the
     * down.
     */
    private boolean moved = false;
    private boolean doubleTapped = false;
    private int touchSlop;

    /**
     * Same setup as the other two constructors: inflate the overlay, find its views, wire the
     * toggle-play clicks and register this view as the SeekBar listener.
     */
    public TikTokView(@NonNull Context context) {
        super(context);

        LayoutInflater.from(getContext()).inflate(R.layout.zx, this, true);
        centerIcon = findViewById(R.id.adv);
        pauseIcon = findViewById(R.id.axw);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerControl != null) playerControl.togglePlay();
            }
        });
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        playButton =findViewById(R.id.g9);
        playButton.setOnClickListener(v -> {
            if (playerControl != null )playerControl.togglePlay();
        });
        progressBar = findViewById(R.id.b8l);
        progressBar.setOnSeekBarChangeListener(this);

        // On API 22 and lower, the SeekBar height from the layout is replaced with WRAP_CONTENT by
        // changing the params object in place.
        if (Build.VERSION.SDK_INT <= 22){
            ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.zx, this, true);
        centerIcon = findViewById(R.id.adv);
        pauseIcon = findViewById(R.id.axw);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerControl != null) playerControl.togglePlay();
            }
        });
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        playButton =findViewById(R.id.g9);
        playButton.setOnClickListener(v -> {
            if (playerControl != null )playerControl.togglePlay();
        });
        progressBar = findViewById(R.id.b8l);
        progressBar.setOnSeekBarChangeListener(this);

        if (Build.VERSION.SDK_INT <= 22){
            ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.zx, this, true);
        centerIcon = findViewById(R.id.adv);
        pauseIcon = findViewById(R.id.axw);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerControl != null) playerControl.togglePlay();
            }
        });
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        playButton =findViewById(R.id.g9);
        playButton.setOnClickListener(v -> {
            if (playerControl != null) {
                playerControl.togglePlay();
            }
        });
        progressBar = findViewById(R.id.b8l);
        progressBar.setOnSeekBarChangeListener(this);

        if (Build.VERSION.SDK_INT <= 22){
            ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }


    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        playerControl = controlWrapper;
    }

    @Override
    public void onVisibilityChanged(boolean isPlaying, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Cases are the player's integer states as the log labels name them. Values not listed,
        // such as 1, reach default and change nothing.
        switch (playState){
            case -1:
                com.dueeeke.videoplayer.util.L.d("STATE_ERROR " + hashCode());
                Toast.makeText(getContext(), R.string.ft, Toast.LENGTH_SHORT).show();
                break;
            case 0:
                com.dueeeke.videoplayer.util.L.d("STATE_IDLE " + hashCode());
                centerIcon.setVisibility(View.VISIBLE);
                break;
            case 2:
                com.dueeeke.videoplayer.util.L.d("STATE_PREPARED " + hashCode());
                break;
            case 3:
                com.dueeeke.videoplayer.util.L.d("STATE_PLAYING " + hashCode());
                centerIcon.setVisibility(View.GONE);
                pauseIcon.setVisibility(View.GONE);
                playButton.setImageResource(com.vallatec.wanpi.R.drawable.aru);
                // Requires attach to have run, because playerControl is used here without a null
                // check.
                playerControl.startProgress();
                break;
            case 4:
                com.dueeeke.videoplayer.util.L.d("STATE_PAUSED " + hashCode());
                centerIcon.setVisibility(View.GONE);
                pauseIcon.setVisibility(View.VISIBLE);
                playButton.setImageResource(com.vallatec.wanpi.R.drawable.arv);
                break;
            case 5:
                com.dueeeke.videoplayer.util.L.d("STATE_PLAYBACK_COMPLETED " + hashCode());
                break;
                default:
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        if (seeking) return;
        if (progressBar != null) {
            if (duration > 0) {
                progressBar.setEnabled(true);
                // Computed in double so position * max cannot overflow and small ratios are not
                // truncated to 0. For example, position 2500 of duration 10000 with max 1000 gives
                // 250.
                int pos = (int) (1.0 * position / duration * progressBar.getMax());
                progressBar.setProgress(pos);
            } else {
                // A zero or negative duration disables the bar so it cannot be dragged.
                progressBar.setEnabled(false);
            }
        }
    }

    @Override
    public void onPlayerStateChanged(int percent) {
    }

    @Override
    public void onLockStateChanged(boolean adjust) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Set before stopping the progress updates so that any setProgress call still arriving is
        // ignored.
        seeking = true;
        if (playerControl != null) {
            playerControl.stopProgress();
            playerControl.stopFadeOut();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (playerControl != null) {
            long duration = playerControl.getDuration();
            // Done in long to avoid overflow. For example, duration 60000, progress 500 and max
            // 1000 give position 30000.
            long newPosition = (duration * seekBar.getProgress()) / seekBar.getMax();
            playerControl.seekTo((int) newPosition);
            // seeking is cleared only here, after the seek is issued, and only when a control is
            // attached.
            seeking = false;
            playerControl.startProgress();
            playerControl.startFadeOut();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                actionUp = false;
                // & evaluates both sides but gives the same result as &&. Both times at 0 means
                // this down starts a new tap, and the 500 ms reset is scheduled from it.
                if (firstClickTime == 0 & secondClickTime == 0){
                    firstClickTime = System.currentTimeMillis();
                    if (handler != null){
                        handler.postDelayed(this::resetTouchState, 500L);
                    }

                }else {
                    // This is a down while a tap is pending. The reset posted by the first down
                    // clears the times at 500 ms, so an interval under 500 counts as a double tap.
                    secondClickTime = System.currentTimeMillis();
                    clickInterval = secondClickTime - firstClickTime;
                    if (clickInterval < 500) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new Placeholder());
                        doubleTapped = true;
                        firstClickTime = 0;
                        secondClickTime = 0;
                    }
                }
                // Returning true claims the gesture, so the later MOVE and UP events reach this
                // view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Returning false here does not stop later events, because the down already made
                // this view the touch target.
                return false;
            case MotionEvent.ACTION_UP:
                int upX = (int) event.getX();
                int upY = (int) event.getY();
                // For example, with a slop of 16, a down at (100, 200) and an up at (110, 205)
                // differ by 10 and 5, both under 16, so moved is false.
                if (Math.abs(upX - downX) < touchSlop && Math.abs(upY - downY) < touchSlop) {
                    moved = false;
                }else {
                    moved = true;
                }
                actionUp = true;
                break;
            default:
        }
        return false;
    }


    /**
     * Runs 500 ms after a first down. If the finger is still down, the pending tap is dropped
     * without any action. Otherwise a tap that was neither a double tap nor a drag toggles
     * playback. For example, a down at 0 ms and an up in place at 120 ms toggles at 500 ms, while
     * a second down at 300 ms would have set doubleTapped and skipped the toggle. Every path
     * clears both click times and doubleTapped.
     */
    private void resetTouchState(){
        if (!actionUp){
            firstClickTime = 0;
            secondClickTime = 0;
            doubleTapped = false;
        }else {
            if (!doubleTapped && !moved){
                if (playerControl != null){
                    playerControl.togglePlay();
                }
            }
            doubleTapped = false;
            firstClickTime = 0;
            secondClickTime = 0;

        }
    }

}
