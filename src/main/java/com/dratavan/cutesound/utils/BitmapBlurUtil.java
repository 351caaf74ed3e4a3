/*
 * Blurs a bitmap in place with RenderScript's built-in Gaussian blur and returns that same bitmap
 * object. The single method creates a RenderScript context, input and output allocations and the
 * blur script, then runs the blur and copies the result back into the source bitmap. A finally
 * block destroys each resource that was created, so a failure partway through setup still releases
 * what already exists.
 */
package com.dratavan.cutesound.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BitmapBlurUtil {
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {
    RenderScript renderScript = null;
    Allocation aInput = null;
    Allocation aOutput = null;
    ScriptIntrinsicBlur blurScript = null;
    try {
      // Instantiate a new Renderscript
      renderScript = RenderScript.create(context);
      renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
      aInput = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
      aOutput = Allocation.createTyped(renderScript, aInput.getType());
      // U8_4 selects four unsigned bytes per pixel, which matches the allocation built from the
      // bitmap.
      blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

      blurScript.setInput(aInput);
      // The blur intrinsic accepts radii above 0 and up to 25; setRadius throws for other values.
      blurScript.setRadius(radius);
      blurScript.forEach(aOutput);
      // The result overwrites the caller's bitmap, which is why the same object is returned.
      aOutput.copyTo(bitmap);
    } finally {
      if (renderScript != null) {
        renderScript.destroy();
      }
      if (aInput != null) {
        aInput.destroy();
      }
      if (aOutput != null) {
        aOutput.destroy();
      }
      if (blurScript != null) {
        blurScript.destroy();
      }
    }
    return bitmap;
  }

}
