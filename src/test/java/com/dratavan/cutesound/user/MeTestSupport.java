package com.dratavan.cutesound.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.home.dialog.HomeMeRightMenuDialog;
import com.dratavan.cutesound.home.fragment.HomeMeFragment;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.auth.AuthModel;

import io.reactivex.Single;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Shared steps of the profile tests: the program's start logged in, the "me" tab, screens opened, texts shown. */
final class MeTestSupport {
    private MeTestSupport() {
    }

    /** Starts the backend stand-in afresh (its seed state) and logs in seed user 10001 with the app's own login. */
    static long loginSeedUser() {
        BackendServer.stop();
        BackendServer.start();
        await(AuthModel.get().login("13800000001", "123456"));
        return AuthModel.get().getCurrentUid();
    }

    /** The "me" tab's top-right menu, then a tap on one of its rows; gives the screen that row opens. */
    static <T extends Activity> T menu(HomeMeFragment me, int row) {
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 20 && (ShadowDialog.getLatestDialog() == before
                || !(ShadowDialog.getLatestDialog() instanceof HomeMeRightMenuDialog)); i++) {
            me.getView().findViewById(R.id.iv_right).performClick(); // waits for the user's details first
            idle();
        }
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        idle();
        return follow(me.getActivity());
    }

    /** Taps the shown view whose text is the given one (a button, a title-bar action, a tab). */
    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        v.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static ActivityController<MainActivity> mainController;

    /** After a test: the backend stand-in stops, so the next start begins from its seed again. */
    static void leave() {
        BackendServer.stop();
    }

    /** The user comes back to the home shell from a screen opened on top of it. */
    static void backToMain() {
        mainController.pause().resume();
        idle();
    }

    /** The program's start logged in (MainActivity), then a tap on the "me" tab. */
    static HomeMeFragment openMeTab() {
        loginSeedUser();
        return meTab();
    }

    /** Another seed user logs in on the backend's current state (the one before logs out), then the "me" tab. */
    static HomeMeFragment openMeTabAs(String phone) {
        await(AuthModel.get().logout());
        await(AuthModel.get().login(phone, "123456"));
        return meTab();
    }

    private static HomeMeFragment meTab() {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        idle();
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // what the home shell opened on its start
        }
        main.findViewById(R.id.main_me_tab).performClick();
        idle();
        return (HomeMeFragment) main.getSupportFragmentManager().findFragmentByTag("NewHomeMeFragment");
    }

    /** Starts the screen the given activity asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        for (int i = 0; i < 40 && intent == null; i++) { // a screen opened after an answer of the backend
            idle();
            intent = Shadows.shadowOf(from).getNextStartedActivity();
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T next = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** What the Single gives, the main looper turning meanwhile (the app's models answer on it). */
    static <T> T await(Single<T> single) {
        AtomicReference<Object> r = new AtomicReference<>();
        single.subscribe(r::set, r::set);
        for (int i = 0; i < 400 && r.get() == null; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException ignored) {
            }
        }
        if (r.get() instanceof Throwable) {
            throw new AssertionError((Throwable) r.get());
        }
        @SuppressWarnings("unchecked") T t = (T) r.get();
        return t;
    }

    static void idle() {
        for (int i = 0; i < 5; i++) {
            // the clock moves on too, so that answers put on screen get laid out
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(50);
            } catch (InterruptedException ignored) {
            }
        }
        com.dratavan.cutesound.ui.wallet.WalletTestSupport.settle(); // and until no backend request runs
    }

    /** Waits as idle() does, the clock moving on so that frames lay out what came, until done (at most 10 s). */
    static void until(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            idle();
        }
        org.junit.Assert.assertTrue("timed out", done.getAsBoolean());
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
