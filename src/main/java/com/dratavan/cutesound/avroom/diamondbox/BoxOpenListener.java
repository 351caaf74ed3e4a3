package com.dratavan.cutesound.avroom.diamondbox;

/**
 * <p> 监听是否开启再来一次 </p>
 *
 */

public interface BoxOpenListener {
    /**
     * Called when the user taps "open again", before the open dialog dismisses itself.
     */
    void boxOpenAgain();
}
