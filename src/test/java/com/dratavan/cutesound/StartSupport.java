package com.dratavan.cutesound;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.auth.AuthModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.Single;

/** Shared steps of the start/login/home job tests: the program's start and the screens it opens. */
public final class StartSupport {

    private StartSupport() {
    }

    /** Starts the program as the host does, nobody logged in: backend stand-in, then the launcher. */
    public static MainActivity startLoggedOut() {
        AuthModel.get().reset(); // a fresh install: no stored account
        return start();
    }

    /** Starts the launcher activity of the manifest (with whatever account is stored). */
    public static MainActivity start() {
        BackendServer.start();
        started(Activity.class); // screens started before this start are not its own
        pending.clear();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        made.add(controller);
        MainActivity main = controller.get();
        idle();
        return main;
    }

    /**
     * From now on, until the stand-in restarts (BackendServer.stop, then start), it answers this route ("GET path") as a
     * failing server does: its handler throws.
     */
    @SuppressWarnings("unchecked")
    public static void failRoute(String route) throws ReflectiveOperationException {
        Class<?> handler = Class.forName("com.dratavan.stub.backend.BackendServer$Handler");
        java.lang.reflect.Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        ((java.util.Map<String, Object>) routes.get(null)).put(route, java.lang.reflect.Proxy.newProxyInstance(
                handler.getClassLoader(), new Class<?>[]{handler}, (proxy, method, args) -> {
                    throw new IllegalStateException("the server fails");
                }));
    }

    /** Waits for the screen of class c that the program starts next, and creates it with its intent. */
    public static <T extends Activity> T next(Class<T> c) {
        Intent[] found = {null};
        await(() -> (found[0] = started(c)) != null);
        ActivityController<T> controller = Robolectric.buildActivity(c, found[0]).setup();
        made.add(controller);
        T activity = controller.get();
        idle();
        return activity;
    }

    /** Screen a, covered by the screens started over it, comes back once they have closed: stopped, then resumed. */
    public static void back(Activity a) {
        for (ActivityController<?> controller : made) {
            if (controller.get() == a) {
                controller.pause().stop().restart().resume();
            }
        }
        idle();
    }

    /** The screens these steps created, closed by close() so that none of them hears a later test's events. */
    private static final List<ActivityController<?>> made = new ArrayList<>();

    /** Closes the screens start() and next(..) created (for @After). */
    public static void close() {
        for (int i = made.size() - 1; i >= 0; i--) {
            try {
                made.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app itself
            }
        }
        made.clear();
        idle();
    }

    /** Screens started and not yet taken by started(..), oldest first. */
    private static final List<Intent> pending = new ArrayList<>();

    /** The oldest started intent for class c not yet taken, or null; those of other screens stay. */
    public static Intent started(Class<?> c) {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> fresh = new ArrayList<>();
        for (Intent i; (i = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
            fresh.add(0, i); // Robolectric hands out the latest first
        }
        pending.addAll(fresh);
        for (Intent i : pending) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(c.getName())) {
                pending.remove(i);
                return i;
            }
        }
        return null;
    }

    /** The value of a request that answers on the main thread (blockingGet there would never return). */
    public static <T> T get(Single<T> single) {
        Object[] out = {null};
        single.subscribe((v, e) -> out[0] = e != null ? e : v);
        await(() -> out[0] != null);
        if (out[0] instanceof Throwable) {
            throw new AssertionError(out[0]);
        }
        @SuppressWarnings("unchecked") T value = (T) out[0];
        return value;
    }

    /**
     * Saves what a screen or dialog shows to target/screenshots/name.png and returns its texts (the test class needs
     * {@code @GraphicsMode(NATIVE)} for real pixels). For a dialog pass dialog.getWindow().getDecorView().
     */
    public static List<String> screenshot(View root, String name) {
        idle();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()),
                Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        java.io.File out = new java.io.File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (java.io.FileOutputStream os = new java.io.FileOutputStream(out)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, os);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        return texts;
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Whether the picture Glide loads into v has come (its request is complete). */
    public static boolean pictureLoaded(android.widget.ImageView v) {
        Object request = v.getTag(); // Glide 4.9 keeps the view's request as its tag
        return request instanceof com.bumptech.glide.request.Request && ((com.bumptech.glide.request.Request) request).isComplete();
    }

    /** The showing dialog of class c, or null. */
    public static <T extends android.app.Dialog> T shown(Class<T> c) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (c.isInstance(d) && d.isShowing()) {
                return c.cast(d);
            }
        }
        return null;
    }

    /** The first view under v, v included, that has a click listener (a row's tappable part). */
    public static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = clickable(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done (the backend answers on its own threads), at most 10 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        boolean ok;
        while (!(ok = done.getAsBoolean()) && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("timed out", ok);
    }
}
