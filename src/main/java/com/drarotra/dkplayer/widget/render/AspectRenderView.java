/*
 * Wraps another IRenderView and hands it the player, rotation, view and release calls, while
 * choosing the scale type itself from the video's shape.
 */
package com.drarotra.dkplayer.widget.render;

import android.support.annotation.NonNull;
import android.view.View;

public class AspectRenderView implements com.dueeeke.videoplayer.render.IRenderView {

    private com.dueeeke.videoplayer.render.IRenderView renderView;

    AspectRenderView(@NonNull com.dueeeke.videoplayer.render.IRenderView renderView) {
        this.renderView = renderView;
    }


    @Override
    public void attachToPlayer(@NonNull com.dueeeke.videoplayer.player.AbstractPlayer videoPlayer) {
        renderView.attachToPlayer(videoPlayer);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight){
        // A size with a zero or negative side is ignored entirely. Portrait video such as 720x1280
        // gets scale type 5, and landscape or square video such as 1280x720 gets 0.
        if (videoHeight > 0 && videoWidth > 0){
            renderView.setVideoSize(videoWidth,videoHeight);
            if (videoHeight > videoWidth) renderView.setScaleType(5);
            else renderView.setScaleType(0);
        }
    }

    @Override
    public void setVideoRotation(int degree) {
        renderView.setVideoRotation(degree);
    }


    @Override
    public View getView() {
        return renderView.getView();
    }

    @Override
    public void release() {
        renderView.release();
    }

    /**
     * Ignores outside requests so the type chosen in setVideoSize stays in effect.
     */
    @Override
    public void setScaleType(int scaleType) {
    }

}
