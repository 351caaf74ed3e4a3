/*
 * Receives pause, finish and failure notices from the SVGA playback methods.
 */
package com.vallatec.live.svga;

public interface SvgaCallback {
    void onPause();

    void onFinished();

    void onFailure();
}
