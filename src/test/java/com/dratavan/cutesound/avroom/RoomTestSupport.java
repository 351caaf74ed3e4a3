package com.dratavan.cutesound.avroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.netease.nimlib.stub.ImServer;
import com.dratavan.xchat_android_core.auth.AuthModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Single;

/** Shared steps of the room tests: backend stand-in, a seed user's login, started screens, their texts. */
public final class RoomTestSupport {
    private RoomTestSupport() {
    }

    /**
     * A fresh program: both servers back at their seed state and no room held, whatever an earlier
     * test in this JVM left. (Not the app's logout: after it a later user's mic request got no answer.)
     */
    public static void fresh() {
        AvRoomDataManager.get().release();
        ImServer.get().reset();
        BackendServer.stop();
    }

    /**
     * Starts the backend stand-in, logs a seed user in with the app's own login (password 123456)
     * and starts the program (its launcher, MainActivity, then shows the home of the logged-in user).
     */
    public static long login(String phone) {
        BackendServer.start();
        await(AuthModel.get().login(phone, "123456"));
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return AuthModel.get().getCurrentUid();
    }

    /** The program's main screen that login(..) started. */
    public static MainActivity home;

    /** Subscribes as the screens do (answers come on the main looper) and waits for the answer. */
    public static <T> T await(Single<T> single) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        single.subscribe(value::set, error::set);
        for (int i = 0; i < 200 && value.get() == null && error.get() == null; i++) {
            step();
        }
        if (error.get() != null) {
            throw new RuntimeException(error.get());
        }
        idle();
        return value.get();
    }

    /** The activity the last start(..) asked for, created and resumed. */
    public static <T extends Activity> T startedActivity(Class<T> type) {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The first fragment of this type in the activity, at any depth. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The first view of this type under the given view (itself included). */
    public static <T extends View> T child(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = child(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as the user does: the nearest clickable view that holds it gets the click. */
    public static void clickText(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) { // a list row: the list takes the click
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets background answers arrive and the main looper run what they posted (about 300 ms). */
    public static void idle() {
        idleFor(300);
    }

    /** Lets this much time pass, for background threads and for the main looper's clock alike. */
    public static void idleFor(long millis) {
        for (long t = 0; t < millis; t += 30) {
            step();
        }
    }

    private static void step() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(30);
        } catch (InterruptedException ignored) {
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
    }

    /** The texts of the visible text views under this view. */
    public static List<String> texts(View view) {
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
