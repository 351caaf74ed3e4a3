/*
 * Loads images through Glide and exposes the results as RxJava Singles. fetchCircleBitmap produces
 * a circle-cropped bitmap by blocking on the Glide request inside the subscription.
 * fetchNinePatchDrawable downloads the image file, decodes it and wraps it as a nine-patch
 * drawable, failing when the image has no nine-patch chunk. Both use the application context from
 * BasicConfig for Glide, and no work starts until the Single is subscribed.
 */
package com.netease.nim.uikit.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.support.glide.GlideApp;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.FileInputStream;

public class NimImageUtils {

    /**
     * Query suffix that marks a processed image URL. Such URLs are cut back to the plain path
     * before a nine-patch is loaded.
     */
    public static final String PIC_PROCESSING = "?imageslim";
    private static final NimImageUtils ourInstance = new NimImageUtils();

    public static NimImageUtils getInstance() {
        return ourInstance;
    }

    private NimImageUtils() {
    }


    public Single<Bitmap> fetchCircleBitmap(String imagePath) {
        // get() blocks the subscribing thread, so subscribe on a background scheduler. An
        // exception thrown by get() reaches the emitter as an error through Single.create.
        return Single.create((SingleOnSubscribe<Bitmap>) emitter -> {
            Context context = BasicConfig.INSTANCE.getAppContext();
            emitter.onSuccess(GlideApp.with(context)
                    .asBitmap()
                    .load(imagePath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    // 禁止动画
                    .dontAnimate()
                    .centerCrop()
                    .transform(new CircleCrop())
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get());
        });
    }


    public Single<NinePatchDrawable> fetchNinePatchDrawable(final Context context, String imagePath) {
        //去掉网络切图url
        if (imagePath.contains(PIC_PROCESSING)) {
            // Everything from the first '?' is dropped, e.g. "a/b.png?imageslim" becomes
            // "a/b.png".
            String existPath = imagePath.split("\\?")[0];
            imagePath = existPath;
        }
        // Copied into an effectively final variable so the lambda can capture it after the
        // reassignment.
        final String imagePathFinal = imagePath;
        return Single.create((SingleOnSubscribe<NinePatchDrawable>) emitter -> {
            Context context1 = BasicConfig.INSTANCE.getAppContext();
            GlideApp.with(context1)
                    .asFile()
                    .load(imagePathFinal)
                    .into(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, @Nullable Transition<? super File> glideAnimation) {
                            try (FileInputStream fis = new FileInputStream(resource)) {
                                Bitmap bmp = BitmapFactory.decodeStream(fis);
                                // Bitmaps without nine-patch chunk data fail the isNinePatchChunk
                                // check and end as a plain Throwable error. Paddings come from
                                // NinePatchChunk.deserialize and resources from the caller's
                                // context.
                                byte[] ninChunk = bmp.getNinePatchChunk();
                                boolean isChunk = NinePatch.isNinePatchChunk(ninChunk);
                                LogUtils.log("onResourceReady", ": isNinePatch===" + isChunk);
                                if(isChunk) {
                                    NinePatchDrawable ninePatchDrawable =
                                            new NinePatchDrawable(context.getResources(), bmp, ninChunk, NinePatchChunk.deserialize(ninChunk).mPaddings, null);
                                    emitter.onSuccess(ninePatchDrawable);
                                } else {
                                    emitter.onError(new Throwable());
                                }
                            } catch (Exception e) {
                                // Errors while opening or decoding the file, including a null
                                // bitmap, end the Single with that exception.
                                emitter.onError(e);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            emitter.onError(new Throwable());
                        }
                    });

        });
    }
}
