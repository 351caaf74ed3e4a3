package com.dratavan.cutesound.ui.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.auth.AuthModel;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Shared steps of the wallet, income and red-packet tests: log-in, the home shell, screens opened, texts. */
public final class WalletTestSupport {
    private WalletTestSupport() {
    }

    /**
     * A fresh program (nobody logged in, no room held, both servers at their seed state, whatever an
     * earlier test in this JVM left), then a seed user logs in.
     */
    public static long freshLogin(String phone) {
        if (AuthModel.get().getCurrentUid() != 0) {
            await(AuthModel.get().logout());
        }
        com.dratavan.xchat_android_core.manager.AvRoomDataManager.get().release();
        com.netease.nimlib.stub.ImServer.get().reset();
        BackendServer.stop();
        return login(phone);
    }

    /** Starts the backend stand-in, logs in a seed user (13800000001 or 13800000002) and returns its uid. */
    public static long login(String phone) {
        BackendServer.start();
        await(AuthModel.get().login(phone, "123456"));
        return AuthModel.get().getCurrentUid();
    }

    /** Waits for a Single that answers on the main looper, running the looper meanwhile. */
    public static <T> T await(io.reactivex.Single<T> single) {
        Object[] out = new Object[2];
        single.subscribe(v -> out[0] = v, e -> out[1] = e);
        for (int i = 0; i < 200 && out[0] == null && out[1] == null; i++) {
            idle1();
        }
        if (out[1] != null) {
            throw new AssertionError((Throwable) out[1]);
        }
        idle();
        @SuppressWarnings("unchecked") T t = (T) out[0];
        return t;
    }

    private static void idle1() {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        try {
            Thread.sleep(30);
        } catch (InterruptedException ignored) {
        }
    }

    /** The home shell as the program starts it, on its "me" tab (3). */
    public static MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        drain(main);
        main.selectTab(3);
        idle();
        return main;
    }

    /** Taps an entry of the "me" tab (a view of that id on the tab). */
    public static void meClick(MainActivity main, int viewId) {
        main.getSupportFragmentManager().findFragmentByTag("NewHomeMeFragment").getView().findViewById(viewId).performClick();
        idle();
    }

    /** Taps the first visible view under root that shows the text (or its parent that takes clicks). */
    public static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** The window of the dialog on screen, shown last, that shows the text (start-up pop-ups may come up meanwhile). */
    public static View dialogWith(String text) {
        return dialog(v -> find(v, text) != null, text);
    }

    /** The window of the dialog on screen, shown last, that has a view of that id. */
    public static View dialogWith(int viewId) {
        return dialog(v -> v.findViewById(viewId) != null, "view " + viewId);
    }

    private static View dialog(java.util.function.Predicate<View> has, String what) {
        List<android.app.Dialog> shown = new ArrayList<>(org.robolectric.shadows.ShadowDialog.getShownDialogs());
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.app.Dialog d = shown.get(i);
            if (d.isShowing() && d.getWindow() != null && has.test(d.getWindow().getDecorView())) {
                return d.getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog on screen with " + what + "; toast " + toast());
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = find(((ViewGroup) view).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Drops what an activity has started so far. */
    public static void drain(Activity from) {
        while (Shadows.shadowOf(from).getNextStartedActivity() != null) {
            // nothing
        }
    }

    /** Starts the activity {@code from} opened last (as the host would) and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = null;
        for (Intent i; (i = Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(expected.getName())) {
                next = i;
            }
        }
        if (next == null) {
            throw new AssertionError(expected.getSimpleName() + " was not started by " + from.getClass().getSimpleName());
        }
        T a = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        return a;
    }

    /** Types the pay password into the PassWordFragment a screen shows. */
    public static void typePayPassword(android.support.v4.app.FragmentActivity screen, String password) {
        android.support.v4.app.Fragment f = screen.getSupportFragmentManager().findFragmentByTag("PassWordFragment");
        if (f == null) {
            throw new AssertionError("no pay-password dialog on " + screen.getClass().getSimpleName() + "; toast " + toast());
        }
        ViewGroup box = (ViewGroup) f.getView();
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof android.widget.EditText) {
                ((android.widget.EditText) box.getChildAt(i)).setText(password);
            }
        }
        idle();
    }

    /** The wallet the backend keeps for the logged-in user. */
    public static com.dratavan.xchat_android_core.pay.bean.WalletInfo wallet() {
        return await(com.dratavan.xchat_android_core.pay.PayModel.get().getMyRemoteWalletInfo());
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    public static void returnResult(Activity from, Activity finished, int requestCode) {
        for (int i = 0; i < 100 && !finished.isFinishing(); i++) {
            idle1();
        }
        org.robolectric.shadows.ShadowActivity f = Shadows.shadowOf(finished);
        Shadows.shadowOf(from).callOnActivityResult(requestCode, f.getResultCode(), f.getResultIntent());
        idle();
    }

    public static void idle() {
        for (int i = 0; i < 8; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(60);
            } catch (InterruptedException ignored) {
            }
        }
        settle();
    }

    /** The Rx tasks running now: the app's requests run on its io threads (some two in a row) and post their answers. */
    private static final java.util.concurrent.atomic.AtomicInteger running = new java.util.concurrent.atomic.AtomicInteger();

    static {
        io.reactivex.plugins.RxJavaPlugins.setScheduleHandler(task -> () -> {
            running.incrementAndGet();
            try {
                task.run();
            } finally {
                running.decrementAndGet();
            }
        });
    }

    /** Runs the main looper until no backend request nor Rx task runs and nothing is due on it, a few times in a row (at most 10 s). */
    public static void settle() {
        long end = System.currentTimeMillis() + 10000;
        for (int calm = 0; calm < 3 && System.currentTimeMillis() < end; ) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
            calm = com.dratavan.xchat_android_library.net.api.ApiServiceFactory.getClient().dispatcher().runningCallsCount() == 0
                    && running.get() == 0 && Shadows.shadowOf(android.os.Looper.getMainLooper()).isIdle() ? calm + 1 : 0;
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
