/*
 * Render view factory whose createRenderView wraps a new TextureRenderView in AspectRenderView, so
 * each player using it gets the shape-based scaling. create() is a shortcut for the constructor.
 */
package com.drarotra.dkplayer.widget.render;

import android.content.Context;

import com.dueeeke.videoplayer.render.RenderViewFactory;
import com.dueeeke.videoplayer.render.TextureRenderView;

public class AspectRenderViewFactory extends RenderViewFactory {

    public static AspectRenderViewFactory create(){
        return new AspectRenderViewFactory();
    }

    @Override
    public com.dueeeke.videoplayer.render.IRenderView createRenderView(Context context) {
        return new AspectRenderView(new TextureRenderView(context));
    }
}
