/*
 * Builds image URLs with server-side processing parameters and loads them into views through
 * GlideApp. Many loaders follow the same steps. They skip an empty URL. For URLs containing the
 * ACCESS_URL host, they append "?imageslim" when there is no query yet, then a fixed or given
 * resize segment, then appendFormat's webp and quality tail. Finally they build a Glide request
 * with placeholders, cache strategy and transforms. getImageUrlFormat is the shared normalizer
 * behind several loadImage variants, and the quality it and appendFormat pick depends on
 * BasicConfig's fluent mode, read on every call.
 */
package com.dratavan.cutesound.ui.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.vallatec.live.svga.DisplayUtils;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.support.glide.GlideApp;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.utils.BlurTransformation;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.io.File;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

public class ImageLoadUtils {

    /**
     * Matched as a substring anywhere in the URL, so any URL containing ".gif" counts as a GIF and
     * is kept out of webp conversion.
     */
    private static final String PIC_GIf = ".gif";
    /**
     * Marks a URL that already has the processing keyword followed by more query parameters; such
     * URLs get their segment spliced in at this point instead of appended.
     */
    private static final String PIC_HAS = "imageslim&";
    /**
     * Query start added to host URLs that have no "?" yet, so the "|imageView2" segments that
     * follow are part of the query.
     */
    public static final String PIC_PROCESSING = "?imageslim";
    /**
     * Only URLs containing this host substring get processing parameters; URLs from other hosts
     * pass through unchanged.
     */
    private static final String ACCESS_URL = "img.q17z.com";

    /**
     * Appends the format and quality tail to a builder that already holds a processing query.
     * Non-GIFs get "|imageView2/1/format/webp", and every URL then gets "/q/35" in fluent mode or
     * "/q/75" otherwise. For a GIF with no prior query, the builder traced through
     * getImageUrlFormat ends "?imageslim/q/75".
     */
    public static void appendFormat(StringBuilder builder,String url) {
        if (!url.contains(PIC_GIf)){
           builder.append("|imageView2/1/format/webp");
        }
        // Fluent mode is read on each call, so toggling it changes the next URL built, not ones
        // already loaded or cached.
        if (BasicConfig.INSTANCE.isFluentMode()) {
           builder.append("/q/"+35);
        } else {
           builder.append("/q/"+75);
        }
    }

    /**
     * Returns "" for empty input. Example with fluent mode off: a host URL ending "a.png" with no
     * query becomes "a.png?imageslim|imageView2/1/format/webp/q/75". A URL from another host comes
     * back unchanged.
     */
    public static String getImageUrlFormat(String url) {
        if (StringUtil.isEmpty(url)) {
            return "";
        }
        // In-place branch, checked before the host test: "?imageslim&x=1" becomes
        // "?imageslim|imageView2/1/format/webp/q/75&x=1". A GIF containing "imageslim&" skips this
        // and takes the normal path.
        if (url.contains(PIC_HAS) && !url.contains(PIC_GIf)){
            return url.replace(PIC_HAS,"imageslim|imageView2/1/format/webp/q/"+ (BasicConfig.INSTANCE.isFluentMode() ? 35 : 75)+"&");
        }
        StringBuilder builder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)){
            // With an existing query no "?imageslim" is added, and the segments are appended to
            // the end of that query.
            if (!url.contains("?")) {
                builder.append(PIC_PROCESSING);
            }
            appendFormat(builder,url);
        }
        return builder.toString();
    }

    /**
     * Same steps as getImageUrlFormat plus a square resize. With size 100 on a non-GIF host URL
     * and fluent mode off, the result ends
     * "?imageslim|imageView2/1/w/100/h/100|imageView2/1/format/webp/q/75". The in-place branch
     * adds the resize and webp segments but no quality.
     */
    public static String getImageUrlSize(String url,int size) {
        if (StringUtil.isEmpty(url)) {
            return "";
        }
        if (url.contains(PIC_HAS) && !url.contains(PIC_GIf)){
            return url.replace(PIC_HAS,"imageslim|imageView2/1/w/"+size+"/h/"+size+"/format/webp&");
        }

        StringBuilder builder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)){
            if (!url.contains("?")) {
                builder.append(PIC_PROCESSING);
            }
            builder.append("|imageView2/1/w/"+size+"/h/"+size);
            appendFormat(builder,url);
        }
        return builder.toString();
    }

    /**
     * 将网络图片按指定大小加载
     */
    public static void loadImageSize(String url, ImageView mCardHeadIv,int size) {
        // url must be non-null, because contains is called on it directly. For a GIF on the host
        // only "?imageslim" is added, so the animation is neither resized nor converted. The built
        // URL then goes through loadImage, which runs getImageUrlFormat on it.
        StringBuilder builder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)){
            if (!url.contains("?")) {
                builder.append(PIC_PROCESSING);
            }
            if(!url.contains(PIC_GIf)){
                builder.append("|imageView2/1/w/"+size+"/h/"+size);
                appendFormat(builder,url);
            }

        }
        loadImage(mCardHeadIv.getContext(), builder.toString(), mCardHeadIv);
    }


    /**
     * 将网络图片按指定大小加载
     */
    public static void loadImageSize(Context context, String url, ImageView mCardHeadIv,int size) {
        // Unlike the overload above, this one resizes GIFs too; the request uses the ImageView's
        // own context.
        StringBuilder builder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)){
            if (!url.contains("?")) {
                builder.append(PIC_PROCESSING);
            }
            builder.append("|imageView2/1/w/"+size+"/h/"+size);
            appendFormat(builder,url);
        }
        loadImage(mCardHeadIv.getContext(), builder.toString(), mCardHeadIv);
    }

    /**
     * 将网络图片按200*200加载为头像
     */
    public static void loadAvatar(Context context, String url, ImageView mCardHeadIv,boolean isCircle) {
        // An empty URL returns before any request, so the view keeps whatever it showed and no
        // default drawable is set.
        if (StringUtil.isEmpty(url)) return;
        StringBuilder builder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)){
            if (!url.contains("?")) {
                builder.append(PIC_PROCESSING);
            }
            builder.append("|imageView2/1/w/200/h/200");
            appendFormat(builder,url);
        }
        // Circle avatars fall back to default_user_head, square ones to default_cover.
        if (isCircle){
            loadCircleImage(context, builder.toString(), mCardHeadIv, R.drawable.default_user_head);
        }else {
            loadImage(context, builder.toString(), mCardHeadIv, R.drawable.default_cover);
        }

    }

    /**
     * 将网络图片按200*200加载为圆形头像
     */
    public static void loadAvatar(ImageView mCardHeadIv, String url) {
        // Uses the view's own context and always asks for the circle shape.
        loadAvatar(mCardHeadIv.getContext(), url, mCardHeadIv,true);
    }

    /**
     * 将网络图片按150*150加载为头像
     */
    public static void loadBigAvatar(Context context,String url, ImageView mCardHeadIv,boolean isCircle) {
        // Requests a 150x150 image from the server. Both shapes use default_user_head as
        // placeholder and error.
        if (StringUtil.isEmpty(url)) return;
        StringBuilder builder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)){
            if (!url.contains("?")) {
                builder.append(PIC_PROCESSING);
            }
            builder.append("|imageView2/1/w/150/h/150");
            appendFormat(builder,url);
        }
        if (isCircle){
            loadCircleImage(context, builder.toString(), mCardHeadIv, R.drawable.default_user_head);
        }else {
            loadImage(context, builder.toString(), mCardHeadIv, R.drawable.default_user_head);
        }
    }

    /**
     * 将网络图片按200*200加载为圆形头像
     */
    public static void loadAvatar(Context context,String url, ImageView mCardHeadIv) {
        // A null context returns here, before any URL is built.
        if (context == null) return;
        loadAvatar(context, url, mCardHeadIv,true);
    }

    /**
     * 加载圆角图片
     */
    public static void loadKtvRoundBackground(Context context, String url, ImageView view, int radius) {
        // Asks the server for a 660x660 image. The radius is in pixels and goes straight to
        // RoundedCorners.
        if (TextUtils.isEmpty(url)) return;
        StringBuilder builder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)){
            if (!url.contains("?")) {
                builder.append(PIC_PROCESSING);
            }
            builder.append("|imageView2/1/w/660/h/660");
            appendFormat(builder,url);
        }
        // DiskCacheStrategy.ALL keeps both the downloaded data and the rounded result on disk.
        GlideApp.with(context)
               .load(builder.toString())
               .diskCacheStrategy(DiskCacheStrategy.ALL)
               .transforms(new RoundedCorners(radius))
               .placeholder(R.drawable.default_cover)
               .error(R.drawable.default_cover)
               .into(view);
    }

    /**
     * 加载圆角图片
     */
    public static void loadKtvRoundBackground(Context context, String url, ImageView view) {
        if (TextUtils.isEmpty(url)) return;
        StringBuilder builder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)){
            if (!url.contains("?")) {
                builder.append(PIC_PROCESSING);
            }
            builder.append("|imageView2/1/w/660/h/660");
            appendFormat(builder,url);
        }
        // The radius comes from the common_cover_round_size dimension, converted to whole pixels
        // by getDimensionPixelOffset.
        GlideApp.with(context)
                .load(builder.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new RoundedCorners(context.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size)))
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(view);
    }

    /**
     * 加载圆角图片
     */
    public static void loadSmallRoundBackground(Context context, String url, ImageView view) {
        if (StringUtil.isEmpty(url)) return;
        StringBuilder builder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)){
            if (!url.contains("?")) {
                builder.append(PIC_PROCESSING);
            }
            builder.append("|imageView2/1/w/220/h/220");
            appendFormat(builder,url);
        }
        // CenterCrop runs first, so the corners are rounded on the cropped bitmap that fills the
        // view rather than on the source image.
        GlideApp.with(context)
                .load(builder.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new CenterCrop(),new RoundedCorners(context.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size)))
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(view);
    }

    /**
     * 加载房间背景图
     */
    public static void loadRoomBgBackground(Context context, String url, ImageView view) {
        if (StringUtil.isEmpty(url)) return;
        StringBuilder builder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)){
            if (!url.contains("?")) {
                builder.append(PIC_PROCESSING);
            }
            // Portrait 720x1280 request. No placeholder or error drawable is set for this load.
            builder.append("|imageView2/1/w/720/h/1280");
            appendFormat(builder,url);
        }
        GlideApp.with(context)
                .load(builder.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    /**
     * 加载圆角图片
     */
    public static void loadBannerRoundBackground(Context context, String url, ImageView view) {
        // Uses the shared common_cover_round_size dimension as the corner radius in pixels.
        loadBannerRoundBackground(context, url, view, context.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size));
    }

    /**
     * 加载圆角图片
     */
    public static void loadBannerRoundBackground(Context context, String url, ImageView view, int radius) {
        if (StringUtil.isEmpty(url)) return;
        StringBuilder builder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)){
            if (!url.contains("?")) {
                builder.append(PIC_PROCESSING);
            }
            // A 3:1 banner size, 660x220. Only a placeholder is set; there is no error drawable.
            builder.append("|imageView2/1/w/660/h/220");
            appendFormat(builder,url);
        }
        GlideApp.with(context)
                .load(builder.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new CenterCrop(),new RoundedCorners(radius))
                .placeholder(R.drawable.default_cover)
                .into(view);
    }

    /**
     * 加载圆角图片
     */
    public static void loadBannerImg(Context context, String url, ImageView view, int radius) {
        if (StringUtil.isEmpty(url)) return;
        // The URL is loaded exactly as given, with neither host parameters nor getImageUrlFormat.
        GlideApp.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new RoundedCorners(radius))
                .placeholder(R.drawable.default_cover)
                .into(view);
    }

    /**
     * 加载照片 缩略图片
     */
    public static void loadPhotoThumbnail(Context context, String url, ImageView view) {
        if (StringUtil.isEmpty(url)) return;
        StringBuilder builder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)){
            if (!url.contains("?")) {
                builder.append(PIC_PROCESSING);
            }
            // Builds a 150x150 thumbnail URL, then hands it to loadImage, which applies
            // getImageUrlFormat and the default_cover placeholder.
            builder.append("|imageView2/1/w/150/h/150");
            appendFormat(builder,url);
        }
        loadImage(context, builder.toString(), view, R.drawable.default_cover);
    }

    /**
     * 加载圆角照片 缩略图
     */
    public static void loadPhotoThumbnailRoundConner(Context context, String url, ImageView view,float radiusDp) {
        if (StringUtil.isEmpty(url)) return;
        StringBuilder builder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)){
            if (!url.contains("?")) {
                builder.append(PIC_PROCESSING);
            }
            builder.append("|imageView2/1/w/150/h/150");
            appendFormat(builder,url);
        }
        // radiusDp is converted by DisplayUtils.dipToPxFloat and then cast to int, which drops the
        // fractional pixel.
        GlideApp.with(context)
                .load(getImageUrlFormat(builder.toString()))
                .dontAnimate()
                .transforms(new RoundedCorners((int)DisplayUtils.getInstance().dipToPxFloat(radiusDp)))
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(view);
    }

    /**
     * 设置默认图片
     */
    public static void loadDefaultImage(Context context, ImageView view,int resId){
        // The application context ties the request to the application's lifecycle rather than a
        // screen's. The same resId serves as model, placeholder and error.
        GlideApp.with(context.getApplicationContext())
                .load(resId)
                .placeholder(resId)
                .error(resId)
                .into(view);
    }

    /**
     * 图片模糊背景
     */
    public static void loadImageWithBlurTransformation(final Context context, String url, final ImageView imageView) {
        if (StringUtil.isEmpty(url)) return;
        StringBuilder builder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)){
            if (!url.contains("?")) {
                builder.append(PIC_PROCESSING);
            }
            // A 75x75 source is enough because the result is blurred.
            builder.append("|imageView2/1/w/75/h/75");
            appendFormat(builder,url);
        }
       // override(75, 75) keeps the decoded bitmap at that size. dontTransform clears prior
       // transformations before centerInside and the blur are added. RESOURCE caches only the
       // transformed result on disk.
       GlideApp.with(context)
                .load(builder.toString())
                .dontTransform()
                .dontAnimate()
                .override(75, 75)
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning true below tells Glide this listener has handled the resource,
                        // so Glide does not set it on the target; the drawable is set here
                        // instead.
                        imageView.setImageDrawable(resource);
                        // When isFirstResource is false, the view is faded from alpha 0 to 1 over
                        // 500 ms.
                        if (!isFirstResource) {
                            imageView.setAlpha(0f);
                            imageView.animate().alpha(1f).setDuration(500).start();
                        }
                        return true;
                    }
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide; no error drawable is
                        // set on this request.
                        return false;
                    }
                })
                .transforms(new BlurTransformation(context, 10,1))
                .into(imageView);
    }

    /**
     * 图片模糊背景和圆角
     */
    public static void loadImageWithBlurTransformationAndCorner(Context context, String url, ImageView view) {
        if (StringUtil.isEmpty(url)) return;
        StringBuilder builder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)){
            if (!url.contains("?")) {
                builder.append(PIC_PROCESSING);
            }
            builder.append("|imageView2/1/w/75/h/75");
            appendFormat(builder,url);
        }
        // The transforms run in order: crop to the view, blur the cropped bitmap, then round the
        // corners of the blurred result.
        GlideApp.with(context)
                .load(builder.toString())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new CenterCrop(), new BlurTransformation(context, 25,3),
                        new RoundedCorners(context.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size)))
                .into(view);
    }

    /**
     * 加载圆形头像
     */
    public static void loadCircleImage(Context context, String url, ImageView mUserAvatar, int defaultAvatarRes) {
        // No empty check here; callers such as loadAvatar return on an empty URL first. The
        // default resource is both placeholder and error.
        GlideApp.with(context)
                .load(getImageUrlFormat(url))
                .dontAnimate()
                .transform(new CircleCrop())
                .error(defaultAvatarRes)
                .placeholder(defaultAvatarRes)
                .into(mUserAvatar);
    }

    /**
     * 加载自定义小头像
     */
    public static void loadCircleImage(Context context, String url, ImageView mUserAvatar, int defaultAvatarRes,int size) {
        // Same circle load, but the server is asked for a size x size image first.
        if (StringUtil.isEmpty(url)) return;
        StringBuilder builder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)){
            if (!url.contains("?")) {
                builder.append(PIC_PROCESSING);
            }
            builder.append("|imageView2/1/w/"+size+"/h/"+size);
            appendFormat(builder,url);
        }
        // The built URL, already carrying a query, goes through getImageUrlFormat before loading.
        GlideApp.with(context)
                .load(getImageUrlFormat(builder.toString()))
                .dontAnimate()
                .transform(new CircleCrop())
                .error(defaultAvatarRes)
                .placeholder(defaultAvatarRes)
                .into(mUserAvatar);
    }

    /**
     * 加载图片 没有默认
     */
    public static void loadImageNoDefault(Context context, String url, ImageView mUserAvatar) {
        // No placeholder or error drawable, so nothing is shown while loading or after a failure.
        if (TextUtils.isEmpty(url))
            return;
        GlideApp.with(context)
                .load(getImageUrlFormat(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(mUserAvatar);
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, String url, ImageView mUserAvatar, int defaultAvatarRes) {
        // The core URL loader that several helpers above route through. The URL is normalized, and
        // defaultAvatarRes covers both the loading and the failed states.
        if (TextUtils.isEmpty(url))
            return;
        GlideApp.with(context)
                .load(getImageUrlFormat(url))
                .dontAnimate()
                .placeholder(defaultAvatarRes)
                .error(defaultAvatarRes)
                .into(mUserAvatar);
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, File file, ImageView mUserAvatar, int defaultAvatarRes) {
        // Loads a local file as is, with a placeholder but no error drawable.
        GlideApp.with(context)
               .load(file)
               .dontAnimate()
               .placeholder(defaultAvatarRes)
               .into(mUserAvatar);
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, int res, ImageView mUserAvatar) {
        // isClear false keeps the memory cache in use.
        loadImage(context, res, mUserAvatar, false);
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, int res, ImageView mUserAvatar, boolean isClear) {
        // skipMemoryCache(isClear) bypasses the memory cache only when isClear is true. The disk
        // cache is off either way, since the model is a resource id.
        GlideApp.with(context)
                .load(res)
                .skipMemoryCache(isClear)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(mUserAvatar);
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, File file, ImageView mUserAvatar) {
        // CenterCrop, then rounding by the dp_1 dimension in pixels.
        GlideApp.with(context)
                .load(file)
                .transforms(new CenterCrop(), new RoundedCorners(context.getResources().getDimensionPixelOffset(R.dimen.dp_1)))
                .dontAnimate()
                .into(mUserAvatar);
    }


    /**
     * 加载图片
     */
    public static void loadImage(Context context, String url, ImageView mUserAvatar) {
        if (TextUtils.isEmpty(url))
            return;
        // Both placeholder and error are default_cover. Both the source and the result are
        // disk-cached.
        GlideApp.with(context)
                .load(getImageUrlFormat(url))
                .error(R.drawable.default_cover)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .dontAnimate()
                .into(mUserAvatar);
    }

    /**
     * 加载原图
     */
    public static void loadImageOrign(Context context, String url, ImageView mUserAvatar) {
        if (TextUtils.isEmpty(url))
            return;
        // Loads the URL unmodified, with no resize, webp or quality parameters.
        GlideApp.with(context)
                .load(url)
                .error(R.drawable.default_cover)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .dontAnimate()
                .into(mUserAvatar);
    }

    /**
     * 加载gif图
     */
    public static void loadGifImage(Context context, String url, ImageView mUserAvatar) {
        // url must be non-null. GIF URLs load unmodified with default_cover as placeholder and
        // error, using the view's context. Other URLs are normalized and loaded with no
        // placeholder.
        if (url.contains(PIC_GIf)) {
            GlideApp.with(mUserAvatar.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_cover)
                            .error(R.drawable.default_cover))
                    .into(mUserAvatar);
        }else {
            GlideApp.with(context)
                    .load(getImageUrlFormat(url))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(mUserAvatar);
        }
    }

    /**
     * 加载圆形小图
     */
    public static void loadImageCenterInside(String url, ImageView mUserAvatar) {

        // url must be non-null and is not checked for emptiness. Host URLs ask for a 10x10 image,
        // which circleCrop then crops to a circle.
        StringBuilder builder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)){
            if (!url.contains("?")) {
                builder.append(PIC_PROCESSING);
            }
            builder.append("|imageView2/1/w/10/h/10");
            appendFormat(builder,url);
        }

        GlideApp.with(mUserAvatar.getContext())
                .load(builder.toString())
                .circleCrop()
                .dontAnimate()
                .into(mUserAvatar);
    }

    /**
     * 加载图片
     */
    public static void loadImage(ImageView mUserAvatar, String url) {
        // Uses the view's own context, the default_cover drawables and DiskCacheStrategy.ALL.
        loadImage(mUserAvatar.getContext(), url, mUserAvatar);
    }

    /**
     * 加载背景图
     */
    public static void loadBackground(final Context context, String url, final int defRes, final View view) {
        // Sets drawables as the view's background rather than its image content. That lets any
        // View be used, not just an ImageView.
        GlideApp.with(context)
                .asDrawable()
                .load(url)
                .error(defRes)
                .placeholder(defRes)
                .into(new SimpleTarget<Drawable>() {
                    // Called with the loaded drawable; it becomes the background.
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // The placeholder may be null, and passing null to setBackground removes
                        // the background.
                        view.setBackground(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure the defRes drawable becomes the background, or none if it is
                        // null.
                        view.setBackground(errorDrawable);
                    }

                });
    }

    /**
     * 加载圆角图片
     */
    public static void loadRectImage(final Context context, String url, ImageView view, int defRes, int round) {
        if (TextUtils.isEmpty(url)) return;
        // The application context ties the request to the application's lifecycle. CenterCrop runs
        // before the round-pixel rounding.
        GlideApp.with(context.getApplicationContext())
                .load(url)
                .dontAnimate()
                .placeholder(defRes)
                .transforms(new CenterCrop(), new RoundedCorners(round))
                .error(defRes)
                .into(view);
    }

    /**
     * 加载灰色图
     */
    public static void loadGrayImage(Context context, String url, ImageView view) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The grayscale bitmap transformation runs on the unmodified URL, with no placeholder and
        // no caching option set here.
        GlideApp.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new GrayscaleTransformation()))
                .into(view);
    }

}
