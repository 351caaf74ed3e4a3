/*
 * Implements Matisse's ImageEngine so the picker's grid and preview load pictures through Glide.
 * Thumbnails are square and center-cropped, and full images are scaled to the size the picker asks
 * for. GIFs are played as animations only in the preview.
 */
package com.mellador.siyu.circle.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/** Loads the pictures of the media picker (Matisse) with Glide. */
public class MediaSelectionListener implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap decodes a single frame, so GIF thumbnails stay still. override(resize, resize)
        // asks for a resize×resize square, for example 240×240, and centerCrop fills it.
        Glide.with(context).asBitmap().load(uri)
                .apply(new RequestOptions().placeholder(placeholder).override(resize, resize).centerCrop())
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        loadThumbnail(context, resize, placeholder, imageView, uri);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).apply(new RequestOptions().override(resizeX, resizeY)).into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // asGif makes Glide play the animation, which matches supportAnimatedGif() returning true.
        Glide.with(context).asGif().load(uri).apply(new RequestOptions().override(resizeX, resizeY)).into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
