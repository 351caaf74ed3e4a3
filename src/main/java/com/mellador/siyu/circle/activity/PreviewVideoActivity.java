/*
 * Plays one video URL with ExoPlayer while keeping the screen on. startForResult shows a close
 * button that returns result code 32. startPreview adds a preview_only extra that hides that
 * button, and its NEW_TASK flag lets a non-Activity context launch the page. initPlayer builds the
 * player in onStart, and again in onResume if it was released. releasePlayer tears it down in
 * onPause, onStop and onDestroy.
 */
package com.mellador.siyu.circle.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;

import com.vallatec.wanpi.R;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.dratavan.cutesound.databinding.PreviewVideoBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.xchat_android_library.annotation.LayoutId;

/**
 * 文件描述：播放视频的页面预览
 */
@LayoutId(R.layout.df)
public class PreviewVideoActivity extends BaseVmActivity<PreviewVideoBinding, BaseViewModel> {

    private String videoUrl;
    private DefaultTrackSelector trackSelector;
    /**
     * Non-null only between initPlayer and releasePlayer; onResume and releasePlayer both test it
     * for null.
     */
    private SimpleExoPlayer player;
    private PlayerView playerView;

    public static void startForResult(@NonNull Activity context, int requestCode, @NonNull String videoUrl) {
        Intent intent = new Intent(context, PreviewVideoActivity.class);
        intent.putExtra("video_url_extra_key", videoUrl);
        context.startActivityForResult(intent, requestCode);
    }

    public static void startPreview(@NonNull Context context, @NonNull String videoUrl) {
        Intent intent = new Intent(context, PreviewVideoActivity.class);
        // NEW_TASK allows starting this page from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("video_url_extra_key", videoUrl);
        intent.putExtra("preview_only", true);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        videoUrl = getIntent().getStringExtra("video_url_extra_key");
        //走startPreview过来的带预览标识的需要隐藏它
        if (getIntent().hasExtra("preview_only")) {
            mBinding.closeButton.setVisibility(View.INVISIBLE);
        } else {
            mBinding.closeButton.setOnClickListener(this::onCloseClicked);
        }

        mBinding.backButton.setOnClickListener(this::onBackClicked);
    }

    private void onCloseClicked(View view) {
        // Code 32 is what a startForResult caller receives on close; leaving by back keeps the
        // default cancelled result.
        setResult(32);
        finish();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        initPlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A pause followed by resume without onStop skips onStart, so the player released in
        // onPause is rebuilt here.
        if (player == null) {
            initPlayer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        releasePlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        releasePlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    /**
     * Each call creates a new track selector and player, binds it to the view and prepares an
     * extractor source for videoUrl. Because playWhenReady is set first, playback begins as soon
     * as preparation completes.
     */
    private void initPlayer() {
        playerView = mBinding.playerView;
        playerView.requestFocus();

        com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        playerView.setPlayer(player);
        player.setPlayWhenReady(true);
        com.google.android.exoplayer2.upstream.DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
                com.google.android.exoplayer2.util.Util.getUserAgent(this, "ExoPlayerDemo"));
        // Produces Extractor instances for parsing the media data.
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        com.google.android.exoplayer2.source.ExtractorMediaSource videoSource = new ExtractorMediaSource(Uri.parse(videoUrl),
                dataSourceFactory, extractorsFactory, null, null);
        player.prepare(videoSource);
    }

    private void releasePlayer() {
        if (player != null) {
            // Nulling both references makes repeated release calls do nothing and lets onResume
            // see that a rebuild is needed.
            player.release();
            player = null;
            trackSelector = null;
        }
    }

}
