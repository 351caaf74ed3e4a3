package com.drarotra.dkplayer.widget.render;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Forwards every call to the wrapped render view, except that the scale type is chosen from the
 * video's aspect ratio.
 */
public class AspectRenderView implements com.dueeeke.videoplayer.c.a {

    private com.dueeeke.videoplayer.c.a renderView;

    AspectRenderView(@NonNull com.dueeeke.videoplayer.c.a renderView) {
        this.renderView = renderView;
    }


    @Override
    public void a(@NonNull com.dueeeke.videoplayer.b.a videoPlayer) {
        renderView.a(videoPlayer);
    }

    @Override
    public void a(int videoWidth, int videoHeight){
        // A zero or negative dimension is ignored, so neither the size nor the scale type changes.
        if (videoHeight > 0 && videoWidth > 0){
            renderView.a(videoWidth,videoHeight);
            // Portrait video (height > width) gets type 5 and anything else gets 0; for example,
            // 720x1280 gives 5 and a square video gives 0.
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
    public void a() {
        renderView.a();
    }

    /**
     * Outside scale-type requests are dropped so they cannot override the aspect-based choice.
     */
    @Override
    public void setScaleType(int scaleType) {
    }

}
