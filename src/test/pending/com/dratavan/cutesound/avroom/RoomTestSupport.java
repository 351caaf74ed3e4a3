package com.dratavan.cutesound.avroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.auth.AuthModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** Shared steps of the room tests: backend stand-in, a seed user's login, the started screen, its texts. */
final class RoomTestSupport {
    private RoomTestSupport() {
    }

    /** Starts the backend stand-in and logs a seed user in with the app's own login (password 123456). */
    static long login(String phone) {
        BackendServer.start();
        AuthModel.get().login(phone, "123456").blockingGet();
        idle();
        return AuthModel.get().getCurrentUid();
    }

    /** The activity the last start(..) asked for, created and resumed. */
    static <T extends Activity> T startedActivity(Class<T> type) {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.application).getNextStartedActivity();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException ignored) {
            }
        }
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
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
