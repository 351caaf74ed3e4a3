package com.dratavan.cutesound.common.svga;

import com.opensource.svgaplayer.SVGACallback;

/**
 * An SVGA callback that does nothing; subclasses override the steps they care about.
 */
public class SimpleSvgaCallback implements SVGACallback {

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
