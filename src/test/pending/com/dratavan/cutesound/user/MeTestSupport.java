package com.dratavan.cutesound.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.auth.AuthModel;

import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** Shared steps of the profile tests: the backend stand-in, a seed user's login, the texts shown. */
final class MeTestSupport {
    private MeTestSupport() {
    }

    /** Starts the backend stand-in and logs in seed user 10001 (小鹿) with the app's own login. */
    static long loginSeedUser() {
        BackendServer.start();
        AuthModel.get().login("13800000001", "123456").blockingGet();
        idle();
        return AuthModel.get().getCurrentUid();
    }

    static void idle() {
        for (int i = 0; i < 5; i++) {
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
