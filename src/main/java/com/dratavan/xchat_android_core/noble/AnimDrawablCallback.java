/*
 * Callback that receives an AnimationDrawable once one is ready.
 */
package com.dratavan.xchat_android_core.noble;

import android.graphics.drawable.AnimationDrawable;

public interface AnimDrawablCallback {
    void onResult(AnimationDrawable animationDrawable);
}
