package com.drarotra.dkplayer.widget.render;

import android.content.Context;

import com.dueeeke.videoplayer.c.c;
import com.dueeeke.videoplayer.c.d;

public class AspectRenderViewFactory extends c {

    public static AspectRenderViewFactory create(){
        return new AspectRenderViewFactory();
    }

    /**
     * Every call wraps a new d in AspectRenderView, so each player gets aspect-based scaling.
     */
    @Override
    public com.dueeeke.videoplayer.c.a a(Context context) {
        return new AspectRenderView(new d(context));
    }
}
