package com.dratavan.cutesound.common.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * An image inside a text: a given drawable, or a picture loaded from a url at a fixed size (dp);
 * the placeholder shows until the picture arrives, then the text view is redrawn.
 */
public class ImageSpan extends android.text.style.ImageSpan {

    private Drawable mDrawable;

    public ImageSpan(Drawable drawable) {
        super(drawable);
        mDrawable = drawable;
    }

    public ImageSpan(Drawable placeholder, View view, String url, int widthDp, int heightDp) {
        super(placeholder);
        float density = view.getResources().getDisplayMetrics().density;
        int width = (int) (widthDp * density + 0.5f);
        int height = (int) (heightDp * density + 0.5f);
        placeholder.setBounds(0, 0, width, height);
        mDrawable = placeholder;
        Glide.with(view.getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>(width, height) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                setLoaded(view, new BitmapDrawable(view.getResources(), resource), width, height);
            }
        });
    }

    /** the loaded picture replaces the placeholder and the text is laid out again */
    protected void setLoaded(View view, Drawable drawable, int width, int height) {
        drawable.setBounds(0, 0, width, height);
        mDrawable = drawable;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setText(textView.getText());
        } else {
            view.invalidate();
        }
    }

    @Override
    public Drawable getDrawable() {
        return mDrawable;
    }
}
