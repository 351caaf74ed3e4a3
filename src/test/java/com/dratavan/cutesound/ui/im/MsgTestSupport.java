package com.dratavan.cutesound.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.dratavan.cutesound.R;

import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.stub.ImClient;
import com.netease.nimlib.stub.ImServer;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import io.reactivex.Single;

/**
 * What the messaging tests share: the program's start logged in, the app's own login, a second user's IM client
 * (another phone), the message tab and its pages, and waiting for the main thread.
 */
final class MsgTestSupport {
    private MsgTestSupport() {
    }

    /** Both servers start afresh: no user follows, visits, chats or is in a family yet. */
    static void freshServers() {
        ImServer.get().reset();
        BackendServer.stop();
    }

    /** The backend stand-in and the app logged in as the given phone with the SMS code the user reads, as the login screen does. */
    static void loginApp(String phone) {
        BackendServer.start();
        Object[] result = {null, null};
        AuthModel.get().getSMSCode(phone)
                .flatMap(s -> AuthModel.get().codeLogin(phone, BackendServer.smsCode(phone)))
                .subscribe((s, e) -> {
                    result[1] = e;
                    result[0] = "done";
                });
        await(() -> result[0] != null);
        assertNull(String.valueOf(result[1]), result[1]);
    }

    /** The program's start, logged in with the given seed phone (password 123456): the home screen. */
    static com.dratavan.cutesound.MainActivity startAs(String phone) {
        com.dratavan.cutesound.MainActivity main = com.dratavan.cutesound.StartSupport.startLoggedOut();
        com.dratavan.cutesound.StartSupport.get(AuthModel.get().login(phone, "123456"));
        await(() -> NIMClient.getStatus() == com.netease.nimlib.sdk.StatusCode.LOGINED); // the app logs in to IM too
        return main;
    }

    /** Taps the home screen's message tab and gives the tab shown. */
    static com.dratavan.cutesound.home.fragment.HomeMsgFragment msgTab(com.dratavan.cutesound.MainActivity main) {
        main.findViewById(R.id.main_msg_tab).performClick();
        com.dratavan.cutesound.StartSupport.idle();
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("HomeMsgFragment");
        assertTrue(tab.isVisible());
        return (com.dratavan.cutesound.home.fragment.HomeMsgFragment) tab;
    }

    /** The page of the message tab's pager of the given type. */
    static <T extends Fragment> T page(Fragment tab, Class<T> type) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type + " not in the tab");
    }

    /** Taps the first row of a list once it shows one (a tap on the row's view, as a finger does). */
    static void tapFirstRow(android.support.v7.widget.RecyclerView list) {
        await(() -> list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0);
        list.getChildAt(0).performClick();
    }

    /** What a call of the app's models answers, once it has. */
    static <T> T result(Single<T> call) {
        Object[] out = {null, null};
        call.subscribe((value, e) -> {
            out[0] = value;
            out[1] = e;
        });
        await(() -> out[0] != null || out[1] != null);
        assertNull(String.valueOf(out[1]), out[1]);
        @SuppressWarnings("unchecked") T value = (T) out[0];
        return value;
    }

    /** The logged-in user (me) follows target, as a profile's follow button does. */
    static void follow(long me, long target) {
        boolean[] done = {false};
        AttentionModel.get().addAttention(me, target).subscribe((s, e) -> done[0] = true);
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

    /** The first view under root (itself included) that matches. */
    static View find(View root, Predicate<View> match) {
        if (match.test(root)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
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
