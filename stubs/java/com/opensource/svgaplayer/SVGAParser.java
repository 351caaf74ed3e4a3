/* Stand-in for the SVGA player (com.opensource.svgaplayer): loads an animation and reports it through
 * ParseCompletion on the main thread. SVGA can't be rendered here: an asset is only checked to exist
 * (missing: onError; the app's assets are empty placeholders, with no frame count to read), an URL or
 * stream is not read, and the entity it gives plays one silent second of FRAMES frames. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public static final Companion Companion = new Companion();
    private static final SVGAParser SHARED = new SVGAParser(null);
    /* Enough frames for every frame the app's callbacks wait for: the diamond box's opening acts on
     * frames 41 and 50 and its prizes past frame 20 (DiamondBoxOpenDialog), and the ranges the app's
     * loops name reach frame 88 (SVGARange(59, 30) in AvRoomPartyFragment). */
    private static final int FRAMES = 90;

    private Context mContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        mContext = context == null ? null : context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public void init(Context context) {
        mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        boolean found = false;
        if (mContext != null) {
            try {
                InputStream in = mContext.getAssets().open(name);
                in.close();
                found = true;
            } catch (IOException ignored) {
            }
        }
        report(found ? new SVGAVideoEntity("asset:" + name, FRAMES) : null, callback);
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        report(new SVGAVideoEntity(url.toString(), FRAMES), callback);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        if (closeInputStream) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
        report(new SVGAVideoEntity(cacheKey, FRAMES), callback);
    }

    @Deprecated
    public void parse(String assetsName, ParseCompletion callback) {
        decodeFromAssets(assetsName, callback);
    }

    @Deprecated
    public void parse(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback);
    }

    private void report(final SVGAVideoEntity entity, final ParseCompletion callback) {
        if (callback == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (entity != null) {
                    callback.onComplete(entity);
                } else {
                    callback.onError();
                }
            }
        });
    }
}
