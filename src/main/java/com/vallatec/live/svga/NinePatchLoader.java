/*
 * Turns an image URL into a NinePatchDrawable delivered through an RxJava Single. loadNinePatch
 * strips the query from URLs that carry ?imageslim and holds off all work until subscription.
 * decodeNinePatch then has Glide download the file, decodes it into a bitmap, and builds the
 * drawable from the bitmap's nine-patch chunk and paddings. Every failure sent to the emitter is a
 * bare Throwable with no message.
 */
package com.vallatec.live.svga;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.common.util.NinePatchChunk;
import com.netease.nim.uikit.support.glide.GlideApp;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class NinePatchLoader {

    private static final NinePatchLoader instance = new NinePatchLoader();

    public static NinePatchLoader getInstance() {
        return instance;
    }

    private NinePatchLoader() {

    }

    public Single<NinePatchDrawable> loadNinePatch(final Context context, String url) {
        if (url.contains("?imageslim")) {
            // Only the part before the first ? is kept, so a.9.png?imageslim becomes a.9.png.
            url = url.split("\\?")[0];
        }
        final String finalUrl = url;
        return Single.create((SingleOnSubscribe<NinePatchDrawable>) emitter -> {
            decodeNinePatch(finalUrl, context, emitter);
        });
    }

    private void decodeNinePatch(String url, final Context context, SingleEmitter emitter) throws Exception {
        // Glide is bound to the application context, so the download is not tied to the caller's
        // screen lifecycle. The context passed in only supplies resources for the drawable.
        GlideApp.with(BasicConfig.INSTANCE.getAppContext()).asFile()
                .load(url)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, @Nullable Transition<? super File> transition) {
                        try (FileInputStream inputStream = new FileInputStream(resource)) {
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            if (bitmap == null) {
                                emitter.onError(new Throwable());
                                return;
                            }
                            byte[] chunk = bitmap.getNinePatchChunk();
                            // A bitmap decoded without a compiled nine-patch chunk ends in an
                            // error here.
                            if (NinePatch.isNinePatchChunk(chunk)) {
                                // The chunk is parsed only to read its paddings; the raw chunk
                                // itself goes to the drawable.
                                NinePatchChunk chunkData = NinePatchChunk.deserialize(chunk);
                                NinePatchDrawable result = new NinePatchDrawable(context.getResources(), bitmap, chunk, chunkData.mPaddings, null);
                                emitter.onSuccess(result);
                            } else {
                                emitter.onError(new Throwable());
                            }
                        } catch (IOException e) {
                            // the callback cannot declare the checked exception, so it is rethrown unchecked
                            throw rethrowUnchecked(e);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        emitter.onError(new Throwable());
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
