/*
 * Shows one UserPhoto full screen, either as an image or as a streamed video in an ExoPlayer view.
 * The photo comes from getInstance, or from the arguments in onInitArguments when that field is
 * empty, and initiate then picks the view by photo type. onSelect creates the player for a video
 * if none exists and onUnSelect releases it, so only a selected video needs to hold a player;
 * onDestroy releases it as well.
 */
package com.dratavan.cutesound.ui.user;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseFragment;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;

public class ShowPhotoOrVideoFragment extends BaseFragment {

    private ImageView iv_img;
    private PlayerView player_view;

    /**
     * Null whenever no video is loaded; releasePlayer resets it so onSelect and initiate can build
     * a new one.
     */
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    private UserPhoto photo;

    /**
     * The photo is held in a field. It must be set before initiate or onUnSelect runs, because
     * both read it; the arguments keep it for a fragment the system rebuilds.
     */
    public static ShowPhotoOrVideoFragment getInstance(UserPhoto photo) {
        ShowPhotoOrVideoFragment fragment = new ShowPhotoOrVideoFragment();
        fragment.setPhoto(photo);
        Bundle args = new Bundle();
        args.putSerializable("photo", photo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        // Keeps a photo already set by getInstance and falls back to the serialized copy only when
        // the field is empty, as after the system recreates the fragment.
        if (photo == null) photo = (UserPhoto) bundle.getSerializable("photo");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onFindViews() {
        iv_img = (ImageView) mView.findViewById(R.id.iv_img);
        player_view = (PlayerView) mView.findViewById(R.id.player_view);
    }

    @Override
    public void onSetListener() {

    }

    public void onUnSelect() {

        // Only videos hold a player, so images need no cleanup.
        if (photo.getPhotoType() == 2) {
            releasePlayer();
        }
    }

    public void onSelect() {
        // The null check keeps a second player from being created while one is already running.
        if (player == null && photo.getPhotoType() == 2) {
            initPlayer();
        }
    }

    @Override
    public void initiate() {

        // 1: image, 2: video, otherwise a local image
        if (photo.getPhotoType() == 1) {

            // Image and video views are toggled so that only one is visible.
            player_view.setVisibility(View.GONE);
            iv_img.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImageOrign(iv_img.getContext(), photo.getPhotoUrl(), iv_img);
        } else if (photo.getPhotoType() == 2) {
            player_view.setVisibility(View.VISIBLE);
            iv_img.setVisibility(View.GONE);
            if (player == null) {
                initPlayer();
            }
        } else {
            // This branch reads getLocalImg rather than the photo URL.
            player_view.setVisibility(View.GONE);
            iv_img.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(getContext(),photo.getLocalImg(),iv_img);
        }

    }

    private void initPlayer() {

        player_view.requestFocus();

        // Track selection adapts to the bandwidth the player's meter measures (ExoPlayer 2.14 hands it in).
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);


        player = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);
        player_view.setPlayer(player);
        // Playback starts on its own once the prepared source is ready.
        player.setPlayWhenReady(true);
        String userAgent = Util.getUserAgent(getContext(), "ExoPlayerDemo");

        DefaultDataSourceFactory dataSourceFactory;

        dataSourceFactory = new DefaultDataSourceFactory(getContext(), userAgent);


        final DefaultExtractorsFactory extractorsFactory =
                new DefaultExtractorsFactory();
        // Streams the photo URL, with the extractors detecting the container format; the two nulls
        // pass no event handler and no listener.
        final ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(photo.getPhotoUrl()),
                dataSourceFactory, extractorsFactory, null, null);


        player.prepare(mediaSource);

    }


    private void releasePlayer() {
        if (player != null) {
            // The track selector is dropped with the player, so initPlayer builds both anew.
            player.release();
            player = null;
            trackSelector = null;
        }
    }


    @Override
    public void onDestroy() {
        // Frees the player even when onUnSelect was never called.
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_show_photo_or_video;
    }


    public UserPhoto getPhoto() {
        return photo;
    }

    public void setPhoto(UserPhoto photo) {
        this.photo = photo;
    }
}
