/*
 * Records a voice clip with MediaRecorder into the cache directory and returns the clip's path and
 * length to the caller. One button toggles between start and stop, and whether recorder is null is
 * the recording state. showState redraws the button and the label from recorder, filePath and
 * length. Done stops any running recording and refuses when there is no clip. It then returns at
 * once, or, when updating the user's voice, first uploads the file and saves the returned address
 * with the length, returning only after both succeed.
 */
package com.dratavan.cutesound.audio;

import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.file.FileModel;
import com.dratavan.xchat_android_core.user.UserModel;

import java.io.File;

/**
 * Records a voice clip. The result carries "AUDIO_LOCAL_FILE" (the file) and "AUDIO_LENGTH"
 * (seconds). With "is_update_user_voice" the clip is first uploaded and saved as the user's voice.
 * "is_file_exist", "file_url" and "audio_file_time" hand in a clip recorded before.
 */
public class AudioRecordActivity extends BaseActivity {
    /**
     * Clips shorter than this many seconds are discarded when recording stops.
     */
    private static final int MIN_SECONDS = 3;
    /**
     * Caps both the recorder's own duration limit and the length worked out on stop.
     */
    private static final int MAX_SECONDS = 60;

    private boolean updateUserVoice;
    private MediaRecorder recorder;
    private long startTime;
    private String filePath;
    private int length;
    private TextView stateText;
    private Button recordButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateUserVoice = getIntent().getBooleanExtra("is_update_user_voice", false);
        // A clip handed in counts as already recorded, so Done can return it without a new
        // recording.
        if (getIntent().getBooleanExtra("is_file_exist", false)) {
            filePath = getIntent().getStringExtra("file_url");
            length = getIntent().getIntExtra("audio_file_time", 0);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBar titleBar = new TitleBar(this);
        titleBar.setId(R.id.title_bar);
        root.addView(titleBar);
        stateText = new TextView(this);
        stateText.setPadding(40, 40, 40, 40);
        root.addView(stateText);
        recordButton = new Button(this);
        recordButton.setOnClickListener(v -> {
            if (recorder == null) {
                startRecord();
            } else {
                stopRecord();
            }
        });
        root.addView(recordButton);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> finishWithClip());
        root.addView(done);
        setContentView(root);
        initTitleBar("录制声音");
        showState();
    }

    private void showState() {
        recordButton.setText(recorder == null ? "开始录音" : "停止录音");
        // Three states: recording; no clip yet, showing the allowed range; or the clip's length in
        // seconds followed by a quote sign.
        stateText.setText(recorder != null ? "录音中..." : filePath == null ? "点击开始录音（" + MIN_SECONDS + "-" + MAX_SECONDS + "秒）" : length + "\"");
    }

    private void startRecord() {
        // A timestamped name keeps each take in its own file.
        File file = new File(getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setMaxDuration(MAX_SECONDS * 1000);
            r.setOutputFile(file.getPath());
            r.prepare();
            r.start();
        } catch (Exception e) {
            // Any failure during setup releases the recorder and returns before the fields change,
            // so an earlier clip stays usable.
            r.release();
            toast("录音失败，请检查麦克风权限");
            return;
        }
        // The fields are set only after start succeeded, and the non-null recorder is what makes
        // the next tap mean stop.
        recorder = r;
        filePath = file.getPath();
        startTime = SystemClock.elapsedRealtime();
        showState();
    }

    private void stopRecord() {
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // stop() throws when nothing was recorded; the length check below refuses the clip
        }
        recorder.release();
        recorder = null;
        // Length is the whole seconds of elapsed time since start, truncated and capped: 4.9 s
        // gives 4, and 75 s gives 60, matching the recorder's 60-second limit.
        length = (int) Math.min(MAX_SECONDS, (SystemClock.elapsedRealtime() - startTime) / 1000);
        if (length < MIN_SECONDS) {
            toast("录音时间太短");
            // Clearing filePath makes Done refuse until a new clip is recorded.
            filePath = null;
            length = 0;
        }
        showState();
    }

    private void finishWithClip() {
        // A recording still running is stopped first, so the minimum-length check also applies to
        // it.
        if (recorder != null) {
            stopRecord();
        }
        if (filePath == null) {
            toast("请先录制声音");
            return;
        }
        if (!updateUserVoice) {
            returnClip();
            return;
        }
        getDialogManager().showProgressDialog(this, "上传中...");
        // The address returned by the upload is saved as the voice, together with the current uid
        // and the length in seconds, both as strings. bindToLifecycle ties the chain to the
        // screen's lifecycle.
        FileModel.get().uploadFile(filePath)
                .flatMap(url -> UserModel.get().uploadVoice(String.valueOf(AuthModel.get().getCurrentUid()), url, String.valueOf(length)))
                .compose(bindToLifecycle())
                .subscribe(s -> {
                    getDialogManager().dismissDialog();
                    returnClip();
                }, e -> {
                    // On failure the dialog closes and the screen stays open with its clip, so
                    // tapping Done again retries the upload.
                    getDialogManager().dismissDialog();
                    toast(e.getMessage());
                });
    }

    private void returnClip() {
        Intent data = new Intent();
        data.putExtra("AUDIO_LOCAL_FILE", filePath);
        data.putExtra("AUDIO_LENGTH", length);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        // A recorder still running when the screen goes is released here, so the microphone is
        // freed.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        super.onDestroy();
    }
}
