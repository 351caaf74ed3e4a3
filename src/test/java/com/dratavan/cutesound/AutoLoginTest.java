package com.dratavan.cutesound;

import static com.dratavan.cutesound.StartSupport.await;
import static com.dratavan.cutesound.StartSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dratavan.cutesound.ui.login.LoginActivity;
import com.dratavan.cutesound.ui.widget.dialog.MXUpdateDialog;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.auth.event.LoginEvent;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachParser;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.stub.ImServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The first start opens the log-in screen; after a password log-in (a wrong password is
 * refused) the home shell shows its first tab; the next start logs in by itself with the stored
 * account and opens no log-in screen, and with a newer version on the server shows the update
 * dialog, whose 立即更新 downloads the new package and opens it to install; a notice from the IM
 * service shows as a notification.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AutoLoginTest {

    private int logins;

    @Subscribe
    public void onLogin(LoginEvent event) {
        logins++;
    }

    @After
    public void close() {
        StartSupport.close();
    }

    @Test
    public void secondStartLogsInByItself() {
        MainActivity first = StartSupport.startLoggedOut();
        LoginActivity login = next(LoginActivity.class);
        StartSupport.screenshot(login.getWindow().getDecorView(), "start_login");
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.tv_switch_login).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000002");
        EditText password = login.findViewById(R.id.et_password);
        password.setText("1234567");
        login.findViewById(R.id.tv_get_code).performClick();
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        password.setText("123456");
        login.findViewById(R.id.tv_get_code).performClick();
        await(login::isFinishing);
        assertEquals(10002, AuthModel.get().getCurrentUid());
        await(() -> AuthModel.get().isImLogin()); // IM online without a restart: seats and room messages work
        long msgTabs = first.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("HomeMsgFragment")).count();
        assertEquals(1, msgTabs); // the warm-up's switches add the message tab once, hidden under the home tab
        assertTrue(first.getSupportFragmentManager().findFragmentByTag("HomeMsgFragment").isHidden());
        android.support.v7.widget.RecyclerView rooms = first.findViewById(R.id.room_recycler);
        await(() -> rooms != null && rooms.getChildCount() >= 2);
        assertTrue(StartSupport.screenshot(first.getWindow().getDecorView(), "start_home").contains("深夜电台"));
        StartSupport.close();

        BackendServer.release("1.0.1", "修复已知问题，房间更流畅");
        EventBus.getDefault().register(this);
        try {
            MainActivity again = StartSupport.start();
            await(() -> logins == 1);
            assertNull(StartSupport.started(LoginActivity.class));
            Fragment home = again.getSupportFragmentManager().findFragmentByTag("RoomFragment");
            assertTrue(home != null && home.isVisible());
            await(() -> StartSupport.shown(MXUpdateDialog.class) != null);
            Dialog update = StartSupport.shown(MXUpdateDialog.class);
            assertTrue(StartSupport.screenshot(update.getWindow().getDecorView(), "start_update")
                    .containsAll(java.util.Arrays.asList("发现新版本 1.0.1", "修复已知问题，房间更流畅")));
            update.findViewById(android.R.id.button1).performClick(); // 立即更新: the package downloads, then opens to install
            assertTrue(!update.isShowing());
            Intent[] install = {null};
            await(() -> (install[0] = Shadows.shadowOf(again).getNextStartedActivity()) != null
                    && Intent.ACTION_VIEW.equals(install[0].getAction()));
            assertTrue(install[0].getData().getPath().endsWith("update_1.0.1.apk"));

            // a notice-board message from the IM service shows as a notification
            MsgAttachment notice = new CustomAttachParser().parse("{\"first\":58,\"second\":583,\"data\":"
                    + "{\"noticeBoardDisplay\":true,\"noticeBoardTitle\":\"公告\",\"noticeBoardContent\":\"今晚八点开唱\"}}");
            ImServer.get().sendMessageAs("90000", MessageBuilder.createCustomMessage("10002", SessionTypeEnum.P2P, notice));
            NotificationManager nm = (NotificationManager) again.getSystemService(Context.NOTIFICATION_SERVICE);
            await(() -> Shadows.shadowOf(nm).size() == 1);
            assertEquals("今晚八点开唱", Shadows.shadowOf(Shadows.shadowOf(nm).getAllNotifications().get(0))
                    .getContentText().toString());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
