package com.mellador.siyu.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.mellador.siyu.circle.attention.CircleDynamicFragment;
import com.mellador.siyu.circle.viewmodel.CirclePublishViewModel;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Single;

/** Shared steps of the moments tests: the backend stand-in, a seed user's login, the home screen's moments tab. */
final class MomentsTestSupport {
    private MomentsTestSupport() {
    }

    /** Runs the main looper until the single answers (the app's calls come back on the main thread). */
    static <T> T await(Single<T> single) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        single.subscribe(result::set, result::set);
        for (int i = 0; i < 500 && result.get() == null; i++) {
            idle();
            Thread.sleep(10);
        }
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        @SuppressWarnings("unchecked") T t = (T) result.get();
        return t;
    }

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the backend answer and the main looper run what comes back (the clock moves on, so bindings run): at
     * least 30 rounds, then until no backend call has run for 10 rounds (a loaded machine answers late), at most 10 s.
     */
    static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        for (int i = 0, calm = 0; (i < 30 || calm < 10) && System.currentTimeMillis() < end; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
            calm = ApiServiceFactory.getClient().dispatcher().runningCallsCount() == 0
                    && Shadows.shadowOf(Looper.getMainLooper()).isIdle() ? calm + 1 : 0;
        }
    }

    /** Starts the backend stand-in and logs in a seed user with the app's own login. */
    static long login(String phone) throws Exception {
        BackendServer.start();
        CirclePublishViewModel.getInstance().release(); // a new start holds no draft in memory
        await(AuthModel.get().login(phone, "123456"));
        return AuthModel.get().getCurrentUid();
    }

    /** Publishes a public moment with one picture through the publish screen's model; gives its id. */
    static String publish(String text) throws Exception {
        File picture = File.createTempFile("moment", ".png");
        android.graphics.Bitmap pixels = android.graphics.Bitmap.createBitmap(60, 60, android.graphics.Bitmap.Config.ARGB_8888);
        pixels.eraseColor(0xFF4FC3F7); // a one-colour photo that the preview can draw
        try (java.io.OutputStream out = new java.io.FileOutputStream(picture)) {
            pixels.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        CirclePublishViewModel draft = CirclePublishViewModel.getInstance();
        draft.text.set(text);
        draft.fileType = "file_type_image";
        String id = await(draft.publish(Collections.singletonList(picture.getPath()), ""));
        draft.release();
        return id;
    }

    /** The program's start with a user logged in: the launcher, then its moments tab (tab 1). */
    static MainActivity openMomentsTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.selectTab(1);
        settle();
        return main;
    }

    /** The moments tab's discover feed (its first page). */
    static CircleDynamicFragment feedOf(MainActivity main) {
        Fragment find = main.getSupportFragmentManager().findFragmentByTag("CircleFindFragment");
        for (Fragment f : find.getChildFragmentManager().getFragments()) {
            if (f instanceof CircleDynamicFragment) {
                return (CircleDynamicFragment) f;
            }
        }
        return null;
    }

    /** The first list under root whose adapter is of the given class, or with type null the first list. */
    static RecyclerView listIn(View root, Class<?> type) {
        if (root instanceof RecyclerView && (type == null || type.isInstance(((RecyclerView) root).getAdapter()))) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = listIn(((ViewGroup) root).getChildAt(i), type);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Clicks the first text view under root that shows the given text (a dialog's item, a label); fails if none. */
    static void clickText(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        v.performClick();
    }

    private static View withText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static RecyclerView listIn(View root) {
        return listIn(root, null);
    }

    static <T> T adapterIn(View root, Class<T> type) {
        RecyclerView list = listIn(root, type);
        return list == null ? null : type.cast(list.getAdapter());
    }

    /** Builds the activity of the given class that was started last, as the system would. */
    static <A extends Activity> A follow(Activity from, Class<A> expected) throws Exception {
        Intent next = null;
        for (Intent i; (i = Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && expected.getName().equals(i.getComponent().getClassName())) {
                next = i;
            }
        }
        if (next == null) {
            throw new AssertionError(expected.getSimpleName() + " was not started");
        }
        A a = Robolectric.buildActivity(expected, next).setup().get();
        settle();
        return a;
    }
}
