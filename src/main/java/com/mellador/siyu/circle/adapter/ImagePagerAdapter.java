/*
 * Pages a list of image URLs for a ViewPager, one zoomable image per page. instantiateItem
 * inflates a page, loads its URL with Glide and adds the page to the container, and destroyItem
 * removes it again. Optional listeners set from outside are told when any image finishes loading
 * and when an image is tapped.
 */
package com.mellador.siyu.circle.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.vallatec.wanpi.R;
import com.mellador.siyu.circle.widget.ZoomImageView;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private List<String> urls;
    private Context context;
    private OnImageLoadedListener imageLoadedListener;
    private View.OnClickListener clickListener;

    public void setImageLoadedListener(OnImageLoadedListener imageLoadedListener) {
        this.imageLoadedListener = imageLoadedListener;
    }

    public interface OnImageLoadedListener {
        void onImageLoaded();
    }

    public ImagePagerAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        // A null URL list shows as an empty pager instead of failing.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key returned by instantiateItem is the inflated view itself, so identity
        // comparison is enough.
        return view == object;
    }



    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching to the container, because the view is added explicitly once
        // loading has started.
        View item = LayoutInflater.from(context).inflate(R.layout.t8, container,false);
        ZoomImageView imageView = item.findViewById(R.id.aak);
        // The tap goes through onImageClick, so a click listener set after this page was built is
        // still used.
        imageView.setOnClickListener(v -> onImageClick(v));
        // Both callbacks return false, so Glide still does its own handling: it sets the drawable
        // on success and applies its failure behaviour on error.
        Glide.with(context).load(urls.get(position)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Fires once per finished load, including pages the ViewPager builds ahead of
                // time, so it can run several times per adapter.
                if (imageLoadedListener != null) {
                    imageLoadedListener.onImageLoaded();
                }
                return false;
            }
        }).into(imageView);
        container.addView(item);
        return item;
    }

    private void onImageClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view returned by instantiateItem for this position.
        container.removeView((View) object);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
