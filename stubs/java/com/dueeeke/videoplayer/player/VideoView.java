/* Stand-in for DKVideoPlayer (com.dueeeke.videoplayer): a FrameLayout that plays an url through its
 * engine (android.media.MediaPlayer here) into a render view, shows its controller over it, and tells
 * the controller the play state (error -1, idle 0, preparing 1, prepared 2, playing 3, paused 4,
 * completed 5) and the player state (normal 10, full screen 11). */
package com.dueeeke.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;
import com.dueeeke.videoplayer.render.IRenderView;
import com.dueeeke.videoplayer.render.RenderViewFactory;
import com.dueeeke.videoplayer.render.TextureRenderView;

public class VideoView<P extends AbstractPlayer> extends FrameLayout implements MediaPlayerControl, AbstractPlayer.PlayerEventListener {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    protected P mMediaPlayer;
    protected BaseVideoController mVideoController;
    protected IRenderView mRenderView;
    protected RenderViewFactory mRenderViewFactory;
    protected String mUrl;
    protected boolean mIsLooping;
    protected int mCurrentPlayState = STATE_IDLE;
    protected int mCurrentPlayerState = PLAYER_NORMAL;
    protected boolean mIsFullScreen;
    protected final FrameLayout mPlayerContainer;
    private ViewGroup mNormalParent;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlayerContainer = new FrameLayout(context);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setLooping(boolean looping) {
        mIsLooping = looping;
        if (mMediaPlayer != null) mMediaPlayer.setLooping(looping);
    }

    public void setRenderViewFactory(RenderViewFactory renderViewFactory) {
        mRenderViewFactory = renderViewFactory;
    }

    public void setVideoController(BaseVideoController mediaController) {
        mPlayerContainer.removeView(mVideoController);
        mVideoController = mediaController;
        if (mediaController != null) {
            mediaController.setMediaPlayer(this);
            mPlayerContainer.addView(mVideoController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void start() {
        if (mCurrentPlayState == STATE_IDLE || mCurrentPlayState == STATE_ERROR || mMediaPlayer == null) {
            if (mVideoController != null && mVideoController.showNetWarning()) {
                return;
            }
            // This stub always builds an AndroidMediaPlayer here, whatever P is, and offers no way
            // to choose another engine.
            mMediaPlayer = (P) new AndroidMediaPlayer();
            mMediaPlayer.setPlayerEventListener(this);
            mMediaPlayer.initPlayer();
            mMediaPlayer.setLooping(mIsLooping);
            addRenderView();
            if (mUrl == null) {
                onError();
                return;
            }
            mMediaPlayer.setDataSource(mUrl);
            if (mCurrentPlayState == STATE_ERROR) return;
            mMediaPlayer.prepareAsync();
            setPlayState(STATE_PREPARING);
        } else if (mCurrentPlayState == STATE_PREPARED || mCurrentPlayState == STATE_PAUSED || mCurrentPlayState == STATE_PLAYBACK_COMPLETED) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
        setKeepScreenOn(true);
    }

    private void addRenderView() {
        if (mRenderView != null) {
            mPlayerContainer.removeView(mRenderView.getView());
            mRenderView.release();
        }
        mRenderView = mRenderViewFactory != null ? mRenderViewFactory.createRenderView(getContext()) : new TextureRenderView(getContext());
        mRenderView.attachToPlayer(mMediaPlayer);
        mPlayerContainer.addView(mRenderView.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
    }

    @Override
    public void pause() {
        if (mMediaPlayer != null && mCurrentPlayState == STATE_PLAYING) {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
            setKeepScreenOn(false);
        }
    }

    public void resume() {
        if (mMediaPlayer != null && mCurrentPlayState == STATE_PAUSED) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
            setKeepScreenOn(true);
        }
    }

    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mRenderView != null) {
            mPlayerContainer.removeView(mRenderView.getView());
            mRenderView.release();
            mRenderView = null;
        }
        setKeepScreenOn(false);
        setPlayState(STATE_IDLE);
    }

    protected void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) mVideoController.setPlayState(playState);
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    @Override
    public long getDuration() {
        return mMediaPlayer != null && mCurrentPlayState >= STATE_PREPARED ? mMediaPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return mMediaPlayer != null && mCurrentPlayState >= STATE_PREPARED ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(long pos) {
        if (mMediaPlayer != null && mCurrentPlayState >= STATE_PREPARED) mMediaPlayer.seekTo(pos);
    }

    @Override
    public boolean isPlaying() {
        return mMediaPlayer != null && mCurrentPlayState == STATE_PLAYING && mMediaPlayer.isPlaying();
    }

    @Override
    public int getBufferedPercentage() {
        return mMediaPlayer != null ? mMediaPlayer.getBufferedPercentage() : 0;
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /**
     * In this stub this only moves the container into the window's decor view; the library's full
     * screen also hides the system bars, which this stub never does.
     */
    @Override
    public void startFullScreen() {
        Activity activity = activity();
        if (mIsFullScreen || activity == null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        mNormalParent = this;
        removeView(mPlayerContainer);
        decor.addView(mPlayerContainer);
        mIsFullScreen = true;
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    @Override
    public void stopFullScreen() {
        Activity activity = activity();
        if (!mIsFullScreen || activity == null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.removeView(mPlayerContainer);
        mNormalParent.addView(mPlayerContainer);
        mIsFullScreen = false;
        setPlayerState(PLAYER_NORMAL);
    }

    protected void setPlayerState(int playerState) {
        mCurrentPlayerState = playerState;
        if (mVideoController != null) mVideoController.setPlayerState(playerState);
    }

    @Override
    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    public boolean onBackPressed() {
        return mVideoController != null && mVideoController.onBackPressed();
    }

    @Override
    public void onError() {
        setKeepScreenOn(false);
        setPlayState(STATE_ERROR);
    }

    @Override
    public void onCompletion() {
        setKeepScreenOn(false);
        setPlayState(STATE_PLAYBACK_COMPLETED);
    }

    /**
     * Only rendering start while prepared is acted on here; the library also turns buffering info
     * into its buffering states and rotation info into a render-view rotation, which this stub
     * ignores.
     */
    @Override
    public void onInfo(int what, int extra) {
        if (what == AbstractPlayer.MEDIA_INFO_RENDERING_START && mCurrentPlayState == STATE_PREPARED) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    @Override
    public void onPrepared() {
        setPlayState(STATE_PREPARED);
    }

    @Override
    public void onVideoSizeChanged(int videoWidth, int videoHeight) {
        if (mRenderView != null) mRenderView.setVideoSize(videoWidth, videoHeight);
    }
}
