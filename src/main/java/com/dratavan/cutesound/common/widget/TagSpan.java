package com.dratavan.cutesound.common.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A tag picture inside a text (level, medal ...) loaded from a url: its height is given (dp), its
 * width follows the picture's proportions.
 */
public class TagSpan extends ImageSpan {

    public TagSpan(Drawable placeholder, View view, String url, int heightDp) {
        super(placeholder);
        int height = (int) (heightDp * view.getResources().getDisplayMetrics().density + 0.5f);
        placeholder.setBounds(0, 0, height, height);
        Glide.with(view.getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                int width = resource.getHeight() == 0 ? height : resource.getWidth() * height / resource.getHeight();
                setLoaded(view, new BitmapDrawable(view.getResources(), resource), width, height);
            }
        });
    }
}
