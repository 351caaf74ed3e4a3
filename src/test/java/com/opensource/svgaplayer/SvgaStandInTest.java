package com.opensource.svgaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.net.URL;
import java.time.Duration;

/** The SVGA stand-in reports parsing and plays its loops to the end so callers go on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SvgaStandInTest {

    @Test
    public void parsesAndFinishesAfterItsLoops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final SVGAVideoEntity[] parsed = new SVGAVideoEntity[1];
        final boolean[] missing = {false};
        SVGAParser parser = new SVGAParser(app);
        parser.decodeFromURL(new URL("http://localhost/effect.svga"), new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                parsed[0] = videoItem;
            }

            @Override
            public void onError() {
            }
        });
        parser.decodeFromAssets("SVGA/none.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
            }

            @Override
            public void onError() {
                missing[0] = true;
            }
        });
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(parsed[0]);
        assertEquals(true, missing[0]);

        SVGAImageView view = new SVGAImageView(app);
        final int[] finished = {0};
        view.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                finished[0]++;
            }
        });
        view.setLoops(2);
        view.setImageDrawable(new SVGADrawable(parsed[0]));
        view.startAnimation();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, finished[0]);
        assertFalse(view.isAnimating());
    }
}
