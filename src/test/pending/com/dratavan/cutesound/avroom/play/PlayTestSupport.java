package com.dratavan.cutesound.avroom.play;

import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.auth.AuthModel;

import org.robolectric.Shadows;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Single;

/** Shared steps of the in-room play tests: backend stand-in, a seed user's login, waiting for a request. */
public final class PlayTestSupport {
    private PlayTestSupport() {
    }

    /** Starts the backend stand-in and logs a seed user in with the app's own login (password 123456). */
    public static long login(String phone) {
        BackendServer.start();
        AuthModel.get().login(phone, "123456").blockingGet();
        idle();
        return AuthModel.get().getCurrentUid();
    }

    /** Subscribes as the screens do (answers come on the main thread) and waits for the answer. */
    public static <T> T await(Single<T> single) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        single.subscribe(value::set, error::set);
        for (int i = 0; i < 100 && value.get() == null && error.get() == null; i++) {
            idle();
        }
        if (error.get() != null) {
            throw new RuntimeException(error.get());
        }
        return value.get();
    }

    public static void idle() {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        try {
            Thread.sleep(30);
        } catch (InterruptedException ignored) {
        }
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
