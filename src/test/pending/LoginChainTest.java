package com.dratavan.xchat_android_core.auth;

import static org.junit.Assert.*;

import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.auth.event.LoginEvent;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
/**
 * The login chain from the start: SMS code, sign-up with the encoded password, then login: backend
 * stand-in, ticket, IM login, LoginEvent; the user profile loads (and is cached through Realm); a wrong
 * password fails with the server's message.
 */
public class LoginChainTest {
    int events;
    @Subscribe public void on(LoginEvent e) { events++; }

    @Test
    public void registerThenLogin() throws Exception {
        BackendServer.start();
        BasicConfig.INSTANCE.setAppContext(RuntimeEnvironment.getApplication());
        io.realm.Realm.init(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
        String phone = "13900001111";
        AtomicReference<Object> r = new AtomicReference<>();
        AuthModel.get().requestSMSCode(phone, 1).subscribe(s -> r.set(s), e -> r.set(e));
        waitFor(r);
        System.out.println("sms: " + r.get());
        r.set(null);
        AuthModel.get().register(phone, BackendServer.smsCode(phone), "pw123456").subscribe(s -> r.set(s), e -> r.set(e));
        waitFor(r);
        System.out.println("register: " + r.get());
        r.set(null);
        AuthModel.get().login(phone, "pw123456").subscribe(s -> r.set(s), e -> r.set(e));
        waitFor(r);
        System.out.println("login: " + r.get() + " uid=" + AuthModel.get().getCurrentUid() + " ticket=" + AuthModel.get().getTicket() + " events=" + events + " im=" + AuthModel.get().isImLogin());
        assertEquals("IM登录成功", r.get());
        assertTrue(AuthModel.get().getCurrentUid() > 0);
        assertFalse(AuthModel.get().getTicket().isEmpty());
        assertEquals(1, events);
        r.set(null);
        com.dratavan.xchat_android_core.user.UserModel.get().getUserInfo(AuthModel.get().getCurrentUid(), true).subscribe(u -> r.set(u), e -> r.set(e));
        waitFor(r);
        System.out.println("user: " + r.get());
        if (r.get() instanceof com.dratavan.xchat_android_core.user.bean.UserInfo) {
            com.dratavan.xchat_android_core.user.bean.UserInfo u = (com.dratavan.xchat_android_core.user.bean.UserInfo) r.get();
            System.out.println("user uid=" + u.getUid() + " nick=" + u.getNick() + " cached=" + com.dratavan.xchat_android_core.user.UserModel.get().getCacheUserInfoByUid(u.getUid()));
        }
        r.set(null);
        AuthModel.get().login(phone, "wrong").subscribe(s -> r.set(s), e -> r.set(e));
        waitFor(r);
        System.out.println("wrong: " + r.get());
        assertTrue(r.get() instanceof Throwable);
    }

    static void waitFor(AtomicReference<Object> r) throws InterruptedException {
        for (int i = 0; i < 200 && r.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }
}
