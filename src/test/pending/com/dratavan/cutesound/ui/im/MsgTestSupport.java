package com.dratavan.cutesound.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.stub.ImClient;

import org.robolectric.Shadows;

import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

/** What the messaging tests share: the app's own login, and a second user's IM client (another phone). */
final class MsgTestSupport {
    private MsgTestSupport() {
    }

    /** The backend stand-in and the app logged in as the given phone (password 123456), as the login screen does. */
    static void loginApp(String phone) {
        BackendServer.start();
        boolean[] done = {false};
        AuthModel.get().login(phone, "123456").subscribe((s, e) -> done[0] = true);
        await(() -> done[0]);
    }

    /** Runs on another user's phone: its own IM client logged in as that account. */
    static <T> T asOtherUser(String account, Callable<T> work) throws Exception {
        ImClient.use("peer-" + account);
        try {
            assertEquals(ResponseCode.RES_SUCCESS, NIMClient.syncRequest(NIMClient.getService(AuthService.class)
                    .login(new LoginInfo(account, "token-" + account))).code);
            return work.call();
        } finally {
            ImClient.use("default");
        }
    }

    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
