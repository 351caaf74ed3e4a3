/*
 * Plays back the user's recorded voice introduction and lets them ask to record it again.
 * startForResult passes the URL, the length in seconds and the listen count; init shows them and
 * gets a player from the shared AudioPlayAndRecordManager. Tapping the voice button toggles
 * playState between NORMAL and PLAYING, starting or stopping playback, the animation and a seconds
 * counter. The play listener and the counter both fall back to NORMAL through showByPlayState. The
 * record button returns NEED_RECORD_KEY as true with RESULT_OK so the caller can start a new
 * recording.
 */
package com.dratavan.cutesound.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Chronometer;

import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.ActivityMyVoiceBinding;
import com.dratavan.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.StringUtils;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import java.util.Locale;

/**
 * <p> 查看和录制个人的声音 </p>
 */
@LayoutId(value = R.layout.activity_my_voice)
public class MyVoiceActivity extends BaseVmActivity<ActivityMyVoiceBinding, BaseViewModel> {

    /**
     * Two-value state for the play/pause toggle; playState starts at NORMAL.
     */
    private interface PlayState {
        int NORMAL = 0;
        int PLAYING = 1;
    }
    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    /**
     * Clip length in seconds: it is multiplied by 1000 for formatDuration and compared with the
     * per-second counter.
     */
    private int audioDuration = -1;
    /**
     * Seconds elapsed in the current playback; -1 means the first tick has not happened yet.
     */
    private long chronometerValue = -1;
    private int playState = PlayState.NORMAL;
    private int listenCount = 0;

    private String audioFileUrl;
    private AnimationDrawable voiceAnimDrawable;
    private AudioPlayAndRecordManager audioManager;
    private AudioPlayer audioPlayer;


    public static final String NEED_RECORD_KEY = "needRecord";

    public static void startForResult(@NonNull Activity activity, int requestCode,
                                      @NonNull String audioUrl, int audioDuration, int listenCount) {
        Intent intent = new Intent(activity, MyVoiceActivity.class);
        intent.putExtra("audioUrl", audioUrl);
        intent.putExtra("audioDuration", audioDuration);
        intent.putExtra("listenCount", listenCount);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void init() {
        initTitleBar("声音自我介绍");
        mBinding.btnVoice.setOnClickListener(view -> voiceCtrl());
        mBinding.btnRecord.setOnClickListener(view -> record());

        audioManager = AudioPlayAndRecordManager.getInstance();
        // The listener is registered here so that completion, interruption and errors reset the
        // UI.
        audioPlayer = audioManager.getAudioPlayer(null, mOnPlayListener);

        // The cast requires the voice image view's background to be an AnimationDrawable.
        voiceAnimDrawable = (AnimationDrawable) mBinding.ivVoiceAnim.getBackground();

        audioFileUrl = getIntent().getStringExtra("audioUrl");
        audioDuration = getIntent().getIntExtra("audioDuration", 0);
        listenCount = getIntent().getIntExtra("listenCount", 0);

        // Before playback the counter shows the full length, e.g. 15 seconds formatted from 15000
        // ms.
        mBinding.chronometer.setText(TimeUtils.formatDuration(audioDuration * 1000));
        mBinding.tvListenCount.setText(String.format(Locale.CHINESE, "%d人听过", listenCount));

    }

    /**
     * 重新录制
     */
    private void record() {
        Intent intent = new Intent();
        intent.putExtra(NEED_RECORD_KEY, true);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     *
     * 播放或停止语音
     *
     */
    private void voiceCtrl() {
        // The icons switch either way, but playback, the counter and the animation start only when
        // a URL was passed.
        if (playState == PlayState.NORMAL) {
            playState = PlayState.PLAYING;
            mBinding.ivPlay.setVisibility(View.GONE);
            mBinding.ivPause.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(audioFileUrl)) {
                audioPlayer.setDataSource(audioFileUrl);
                audioManager.play();
                startChronometer();
                voiceAnimDrawable.start();
            }
        } else if (playState == PlayState.PLAYING) {
            playState = PlayState.NORMAL;
            mBinding.ivPlay.setVisibility(View.VISIBLE);
            mBinding.ivPause.setVisibility(View.GONE);
            audioManager.stopPlay();
            voiceAnimDrawable.stop();
            mBinding.chronometer.stop();
        }
    }

    private void startChronometer() {
        mBinding.chronometer.setVisibility(View.VISIBLE);
        chronometerValue = -1;
        mBinding.chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // The first tick reads the base, which is set to 0 below, and each later tick adds
                // one, so the value counts whole seconds.
                if (chronometerValue == -1) {
                    chronometerValue = chronometer.getBase();
                } else {
                    chronometerValue++;
                }

                // With audioDuration 15, the text runs from 00:00 to 00:15, and the next tick
                // stops playback and restores the full-length text.
                if (chronometerValue > audioDuration) {
                    audioManager.stopPlay();
                    mBinding.chronometer.stop();
                    playState = PlayState.NORMAL;
                    showByPlayState();
                } else {
                    // Pads single digits, e.g. 7 shows 00:07; the format covers only minute zero.
                    chronometer.setText(chronometerValue < 10 ? "00:" + "0" + chronometerValue : "00:" + chronometerValue);
                }
            }
        });
        // The base is set after the listener is attached, so the first tick already sees 0.
        mBinding.chronometer.setBase(0);
        mBinding.chronometer.start();
    }

    /**
     * Completion, interruption and errors all return to NORMAL so the play icon and full-length
     * text come back.
     */
    private OnPlayListener mOnPlayListener = new OnPlayListener() {
        @Override
        public void onPrepared() {

        }

        @Override
        public void onCompletion() {
            playState = PlayState.NORMAL;
            showByPlayState();
        }

        @Override
        public void onInterrupt() {
            playState = PlayState.NORMAL;
            showByPlayState();
        }

        @Override
        public void onError(String s) {
            playState = PlayState.NORMAL;
            showByPlayState();
        }

        @Override
        public void onPlaying(long l) {

        }
    };

    /**
     * Brings the icons, animation and counter in line with playState; NORMAL also resets the
     * counter text to the full length.
     */
    private void showByPlayState() {
        if (playState == PlayState.NORMAL) {
            mBinding.ivPlay.setVisibility(View.VISIBLE);
            mBinding.ivPause.setVisibility(View.GONE);
            voiceAnimDrawable.stop();
            mBinding.chronometer.stop();
            mBinding.chronometer.setText(TimeUtils.formatDuration(audioDuration * 1000));
        } else if (playState == PlayState.PLAYING) {
            mBinding.ivPause.setVisibility(View.VISIBLE);
            mBinding.ivPlay.setVisibility(View.GONE);
            voiceAnimDrawable.start();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mOnPlayListener = null;
        // The shared manager is released as the screen goes away, and the animation is stopped
        // only if it is still running.
        audioManager.release();
        if (voiceAnimDrawable != null && voiceAnimDrawable.isRunning()) {
            voiceAnimDrawable.stop();
        }

        voiceAnimDrawable = null;
    }

}
