// Stand-in for the NIM UI kit (com.netease.nim.uikit.util): loads an image as a Bitmap into a target (the app's
// own com.dratavan.cutesound.ui.utils.ImageLoadUtils does the rest of the image loading).
package com.netease.nim.uikit.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;

public class ImageLoadUtils {

    public static void loadImageBitmap(Context context, String url, SimpleTarget<Bitmap> target) {
        Glide.with(context).asBitmap().load(url).into(target);
    }
}
