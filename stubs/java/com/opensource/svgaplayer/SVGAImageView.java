/* Stand-in for the SVGA player (com.opensource.svgaplayer): an ImageView that "plays" an SVGADrawable.
 * Nothing is drawn; playing steps through the entity's frames on the main looper at its fps (onStep),
 * then reports onRepeat or, after the set loops, onFinished (loops <= 0: plays until stopped). */
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.opensource.svgaplayer.utils.SVGARange;

public class SVGAImageView extends ImageView {
    public enum FillMode {
        Backward,
        Forward,
    }

    private boolean isAnimating;
    private int loops;
    private boolean clearsAfterStop = true;
    /**
     * Stored but never read in this stub, whereas the SVGA player uses it to choose whether the
     * first or the last frame stays shown after playback stops.
     */
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private int loopsDone;
    private int playId;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        if (videoItem == null) {
            setImageDrawable(null);
        } else {
            SVGADrawable drawable = new SVGADrawable(videoItem, dynamicItem);
            drawable.setCleared(clearsAfterStop);
            setImageDrawable(drawable);
        }
    }

    private SVGADrawable getSVGADrawable() {
        Drawable d = getDrawable();
        return d instanceof SVGADrawable ? (SVGADrawable) d : null;
    }

    public void startAnimation() {
        startAnimation(null, false);
    }

    /**
     * Range and reverse are ignored here, so every play runs all frames forward, whereas the SVGA
     * player limits playback to the given range and can play it backwards.
     */
    public void startAnimation(SVGARange range, boolean reverse) {
        stopAnimation(false);
        final SVGADrawable drawable = getSVGADrawable();
        if (drawable == null) {
            return;
        }
        drawable.setCleared(false);
        isAnimating = true;
        loopsDone = 0;
        final int id = ++playId;
        final int frames = Math.max(1, drawable.getVideoItem().getFrames());
        final long frameMillis = Math.max(1, drawable.getVideoItem().getDurationMillis() / frames);
        handler.postDelayed(new Runnable() {
            private int frame;

            @Override
            public void run() {
                if (id != playId || !isAnimating) return;
                drawable.setCurrentFrame(frame);
                if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
                frame++;
                if (frame < frames) {
                    handler.postDelayed(this, frameMillis);
                    return;
                }
                frame = 0;
                loopsDone++;
                if (loops > 0 && loopsDone >= loops) {
                    stopAnimation(clearsAfterStop);
                    if (callback != null) callback.onFinished();
                } else {
                    if (callback != null) callback.onRepeat();
                    handler.postDelayed(this, frameMillis);
                }
            }
        }, frameMillis);
    }

    public void pauseAnimation() {
        stopAnimation(false);
        if (callback != null) callback.onPause();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        isAnimating = false;
        playId++;
        SVGADrawable drawable = getSVGADrawable();
        if (drawable != null) {
            drawable.setCleared(clear);
        }
    }

    public void stepToFrame(int frame, boolean andPlay) {
        pauseAnimation();
        SVGADrawable drawable = getSVGADrawable();
        if (drawable == null) return;
        drawable.setCurrentFrame(frame);
        if (andPlay) {
            startAnimation();
        }
    }

    public void stepToPercentage(double percentage, boolean andPlay) {
        SVGADrawable drawable = getSVGADrawable();
        if (drawable == null) return;
        int frame = (int) (drawable.getVideoItem().getFrames() * percentage);
        if (frame >= drawable.getVideoItem().getFrames() && frame > 0) {
            frame = drawable.getVideoItem().getFrames() - 1;
        }
        stepToFrame(frame, andPlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(true);
    }
}
