/* Stand-in for the SVGA player (com.opensource.svgaplayer): what an SVGAImageView reports while playing (a
 * listener overrides the ones it needs). */
package com.opensource.svgaplayer;

public interface SVGACallback {
    default void onPause() {
    }

    default void onFinished() {
    }

    default void onRepeat() {
    }

    default void onStep(int frame, double percentage) {
    }
}
