/*
 * Runs the app's start under Robolectric in a single test. It first checks that the application
 * object is the app's own class and is the same object BasicConfig holds. It then starts the local
 * backend and builds the activity the manifest marks as launcher. If the launcher asked for
 * another screen, it follows the last one the shadow hands out that has a component. Whichever
 * screen ends up in front has its visible texts gathered by collectTexts, and its window is drawn
 * into a PNG.
 */
package com.dratavan.cutesound;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.application.XChatApplication;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start, as the host (a phone) does it: the app's Application is created, the
 * launcher activity is started and the first screen is shown. Its texts are printed and a
 * screenshot is saved to target/screenshots/start.png. README: mvn -q test -Dtest=ProgramStartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStartTest {

    @Test
    public void programStartsAndShowsItsFirstScreen() throws Exception {
        // Robolectric creates the manifest's Application before the test body runs, so this only
        // fetches it. The identity check below shows that the app's start-up code registered this
        // same object as BasicConfig's context.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof XChatApplication);
        assertSame(app, BasicConfig.INSTANCE.getAppContext());

        // This must run before the activity is built, so the URL is already set when the first
        // screen makes its requests.
        BackendServer.start(); // the stand-in of the app's backend, on this machine (sets the URL UriProvider reads)

        // The launch intent comes from the package manager rather than from a class name, so the
        // test follows whatever activity the manifest marks as launcher. A null here means there
        // is no launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, post-create, resume and visible, so the activity is laid
        // out on screen. Idling the main looper then runs its posted work, such as a request to
        // open another screen.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = null; // the launcher may open the first screen on top of it (log-in when logged out)
        // Each call removes one recorded start request, so the loop ends at null. Intents without
        // a component are skipped, and the one handed out last overwrites the others.
        for (Intent i; (i = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) {
                next = i;
            }
        }
        // With no request, the launcher itself is the first screen. Otherwise the requested screen
        // is built with its own intent, so the extras the launcher set reach it.
        if (next != null) {
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // The decor view is the window's top view, so the texts and the picture include the window
        // decoration as well as the content layout.
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("First screen: " + activity.getClass().getName());
        for (String t : texts) {
            System.out.println("  " + t);
        }
        // A zero width or height means the window was never laid out, and createBitmap would throw
        // on it. The assert fails first, with a clearer cause.
        assertTrue(root.getWidth() > 0 && root.getHeight() > 0);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        // Creates the screenshots folder when it is missing. The path is relative to the process's
        // working directory.
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    /**
     * The walk is depth-first in child order. A view that is not VISIBLE is skipped together with
     * its whole subtree, and empty texts are left out. Buttons and EditTexts are TextViews, so
     * their labels and typed input are collected too.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
