/*
 * Plays SVGA animations into an SVGAImageView through one shared parser. init must run before any
 * play method, because each one dereferences the parser field. Each play method returns silently
 * for an empty url, points the parser at the view's context, and decodes from assets or a URL. On
 * completion it builds a drawable, with or without dynamic images and texts, then shows the view,
 * sets the loop count and starts the animation. SvgaCallback gets pause and finish from the view,
 * and failure from a decode error or a thrown exception.
 */
package com.vallatec.live.svga;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;
import java.util.List;

public class SvgaPlayer {
    private static final SvgaPlayer instance = new SvgaPlayer();
    /**
     * Null until init assigns the shared parser instance.
     */
    private com.opensource.svgaplayer.SVGAParser player = null;

    public static SvgaPlayer getInstance() {
        return instance;
    }

    private SvgaPlayer() {
    }

    public void init() {
        player = com.opensource.svgaplayer.SVGAParser.Companion.shareParser();
    }

    public void playSvga(final SVGAImageView imageView,String url,final int loops, final SvgaCallback callback){
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The parser is pointed at each view's context before decoding, because the same parser
        // serves every call.
        player.init(imageView.getContext());
        try {
            // Here url is an asset name, not a network address.
            player.decodeFromAssets(url, new com.opensource.svgaplayer.SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageDrawable(drawable);
                    imageView.setLoops(loops);
                    imageView.startAnimation();

                    // With no callback the animation still plays; only the bridge to SvgaCallback
                    // is skipped.
                    if (null == callback) {
                        return;
                    }

                    // onPause and onFinished are passed on; the progress and repeat
                    // hooks are ignored.
                    imageView.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {
                            callback.onPause();
                        }

                        @Override
                        public void onFinished() {
                            callback.onFinished();
                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }

                        @Override
                        public void onRepeat() {
                        }
                    });
                }

                @Override
                public void onError() {
                    // A decode error reaches SvgaCallback only when one was given; the view is
                    // left untouched.
                    if (null != callback) {
                        callback.onFailure();
                    }
                }
            });
        }catch (Exception e){
            // Exceptions thrown while starting the decode are reported as a failure, the same as
            // onError.
            if (null != callback) {
                callback.onFailure();
            }
        }
    }
    public void playSvgaWithListener(
            final SVGAImageView imageView, String url, com.opensource.svgaplayer.SVGAParser.ParseCompletion listener){
        if (TextUtils.isEmpty(url)) {
            return;
        }
        player.init(imageView.getContext());
        try {
            // This method only decodes; the caller's listener must show and start the animation
            // itself. An exception thrown while starting the decode is swallowed, and the listener
            // then hears nothing.
            player.decodeFromAssets(url, listener);
        }catch (Exception e) {
        }
    }

    public void playSvgaWithUrlAndTexts(final SVGAImageView imageView, String url, final int loops,
                                        final int type, final SvgaCallback callback, final Object... args){
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Trimmed because the string is parsed as a URL; a malformed one throws and reaches
        // onFailure through the catch below.
        url = url.trim();
        player.init(imageView.getContext());
        try {
            // Unlike the other methods, this one downloads from a network URL instead of reading
            // assets.
            player.decodeFromURL(new URL(url), new com.opensource.svgaplayer.SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = null;
                    // type decides the dynamic content and fixes what args must hold, every entry
                    // cast to String. For type 1, args[0] is the image and args[1] the key it
                    // replaces.
                    if (type == 1){
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        dynamicEntity.setDynamicImage(((String)(args[0])), ((String)(args[1])));
                        drawable = new SVGADrawable(videoItem, dynamicEntity);

                    }
                    // For type 2, args[0] to args[2] fill the images keyed user-img, user-caifu
                    // and user-meili. args[3] fills the text keyed text01, drawn at size 24 in
                    // #FFD33C, and args[4] fills text02, drawn at size 20 in white.
                    if (type == 2){
                        TextPaint textPaint01 = new TextPaint();
                        textPaint01.setTextSize(24.0f);
                        textPaint01.setColor(Color.parseColor("#FFD33C"));
                        TextPaint textPaint02 = new TextPaint();
                        textPaint02.setTextSize(20.0f);
                        textPaint02.setColor(Color.WHITE);

                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        dynamicEntity.setDynamicImage(((String)(args[0])), "user-img");
                        dynamicEntity.setDynamicImage(((String)(args[1])), "user-caifu");
                        dynamicEntity.setDynamicImage(((String)(args[2])), "user-meili");

                        dynamicEntity.setDynamicText(((String)(args[3])), textPaint01, "text01");
                        dynamicEntity.setDynamicText(((String)(args[4])), textPaint02, "text02");

                        drawable = new SVGADrawable(videoItem, dynamicEntity);

                    }
                    // Any other type plays the animation without dynamic content.
                    if(null == drawable){
                        drawable = new SVGADrawable(videoItem);
                    }

                    imageView.setImageDrawable(drawable);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setLoops(loops);
                    imageView.startAnimation();

                    if (null == callback) {
                        return;
                    }

                    imageView.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {
                            callback.onPause();
                        }

                        @Override
                        public void onFinished() {
                            callback.onFinished();
                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }

                        @Override
                        public void onRepeat() {
                        }
                    });
                }

                @Override
                public void onError() {
                    if (null != callback) {
                        callback.onFailure();
                    }
                }
            });
        }catch (Exception e){
            // Covers exceptions from building the URL or starting the decode.
            if (null != callback) {
                callback.onFailure();
            }

        }

    }


    public void playSvgaWithImageLists(final SVGAImageView imageView, String url, final int loops,
                                       final SvgaCallback callback, final int type, final Object... args){
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The parameter order differs from playSvgaWithUrlAndTexts: callback comes before type.
        player.init(imageView.getContext());

        try {
            // Decodes from assets like playSvga. For type 1, args[0] and args[1] must be lists of
            // strings.
            player.decodeFromAssets(url, new com.opensource.svgaplayer.SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                     SVGADrawable drawable = null;
                     if(type == 1){
                         SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                         List<String> keyListRed = (List<String>)args[0];
                         List<String> keyListBlue = (List<String>)args[1];
                         // Each string in the first list becomes the image for the key user-img-r
                         // plus its 1-based index, and the second list does the same for
                         // user-img-b. A first list of two fills user-img-r1 and user-img-r2.
                         for (int i = 0; i < keyListRed.size(); i++) {
                             String key = keyListRed.get(i);
                             dynamicEntity.setDynamicImage(key, "user-img-r"+(i + 1));
                         }
                         for (int i = 0; i < keyListBlue.size(); i++) {
                             String key = keyListBlue.get(i);
                             dynamicEntity.setDynamicImage(key, "user-img-b"+(i + 1));
                         }
                         drawable = new SVGADrawable(videoItem, dynamicEntity);
                     }
                     // Types other than 1 fall back to a plain drawable.
                     if (null == drawable) {
                         drawable = new SVGADrawable(videoItem);
                     }
                     imageView.setVisibility(View.VISIBLE);
                     imageView.setImageDrawable(drawable);
                     imageView.setLoops(loops);
                     imageView.startAnimation();

                    if (null == callback) {
                        return;
                    }
                     imageView.setCallback(new SVGACallback() {
                         @Override
                         public void onPause() {
                             callback.onPause();
                         }

                         @Override
                         public void onFinished() {
                             callback.onFinished();
                         }

                         @Override
                         public void onStep(int frame, double percentage) {

                         }

                         @Override
                         public void onRepeat() {
                         }
                     });
                }

                @Override
                public void onError() {
                    if (null != callback) {
                        callback.onFailure();
                    }
                }
            });
        }catch (Exception e){
            if (null != callback) {
                callback.onFailure();
            }
        }
    }
}
