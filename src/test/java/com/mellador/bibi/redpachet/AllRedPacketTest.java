package com.mellador.bibi.redpachet;

import static com.dratavan.cutesound.ui.wallet.WalletTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.avroom.RoomTestSupport;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.home.fragment.HomeMsgFragment;
import com.dratavan.cutesound.ui.im.avtivity.NimNotifyMessageActivity;
import com.dratavan.cutesound.ui.im.recent.RecentListFragment;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.mellador.bibi.redpachet.activity.AllRedPacketDialog;
import com.mellador.bibi.redpachet.room.SendRedPacketDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * The all-server red packet: in her room 小鹿 sends a 全服红包 (5000 in 3); 阿杰, logged out meanwhile, finds it
 * from 系统消息 in his 消息 tab, taps its card and opens it: he is taken to her room, which shows his part in gold;
 * back on that chat (收起房间) the card reads claimed with his part and opens nothing, and keeps it after a refused
 * second grab (already received) from its notice. One sent while he is logged in opens on his phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AllRedPacketTest {

    @After
    public void tearDown() {
        StartSupport.close();
        AvRoomDataManager.get().release();
    }

    /** The red-packet card of the system chat. */
    private static View card(RecyclerView list) {
        View card = null;
        for (int i = 0; card == null && i < list.getChildCount(); i++) {
            card = list.getChildAt(i).findViewById(R.id.layout_container);
        }
        assertTrue("no red-packet card", card != null);
        return card;
    }

    @Test
    public void allServerPacketReachesAnotherUserWhoGrabsItOnce() throws Exception {
        freshLogin("13800000001"); // 小鹿, 5000 gold, in her room 10001
        MainActivity owner = meTab();
        AvRoomDataManager.get().mCurrentRoomInfo = await(AvRoomModel.get().requestRoomInfo("10001"));
        new SendRedPacketDialog(owner).openDialog(); // the room's red-packet button
        idle();
        View send = dialogWith(R.id.byh);
        send.findViewById(R.id.az5).performClick(); // 全服红包
        ((android.widget.EditText) send.findViewById(R.id.count_edit)).setText("3");
        ((android.widget.EditText) send.findViewById(R.id.amount_edit)).setText("5000");
        send.findViewById(R.id.byh).performClick();
        idle();
        assertEquals("发送成功", toast());
        owner.finish();
        AvRoomDataManager.get().release();

        MainActivity main = StartSupport.startLoggedOut(); // 阿杰's phone
        StartSupport.get(AuthModel.get().login("13800000002", "123456")); // 800 gold
        StartSupport.await(() -> NIMClient.getStatus() == StatusCode.LOGINED);
        main.findViewById(R.id.main_msg_tab).performClick();
        idle();
        HomeMsgFragment tab = (HomeMsgFragment) main.getSupportFragmentManager().findFragmentByTag("HomeMsgFragment");
        RecyclerView recents = null;
        for (android.support.v4.app.Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof RecentListFragment) recents = (RecyclerView) f.getView();
        }
        RecyclerView rows = recents;
        StartSupport.await(() -> rows.getChildCount() > 0 && rows.getChildAt(0).getHeight() > 0);
        List<String> shown = StartSupport.screenshot(main.getWindow().getDecorView(), "red-all-row");
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("系统消息", "[您收到一个全服红包]")));
        rows.getChildAt(0).performClick();
        NimNotifyMessageActivity chat = StartSupport.next(NimNotifyMessageActivity.class);
        RecyclerView list = chat.findViewById(R.id.messageListView);
        StartSupport.await(() -> list.getChildCount() > 0);
        shown = StartSupport.screenshot(chat.getWindow().getDecorView(), "red-all-card");
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("小鹿", "的全服红包", "点击进房领取红包")));

        card(list).performClick();
        AllRedPacketDialog packet = StartSupport.next(AllRedPacketDialog.class);
        shown = StartSupport.screenshot(packet.getWindow().getDecorView(), "red-all-packet");
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("小鹿", "全服红包", "土豪撒钱啦，快抢快抢", "开")));
        packet.findViewById(R.id.a3y).performClick(); // grabbed: on to her room, which shows his part
        AVRoomActivity room = RoomTestSupport.passGuide(StartSupport.next(AVRoomActivity.class));
        assertTrue(packet.isFinishing());
        AllRedPacketDialog got = StartSupport.next(AllRedPacketDialog.class);
        shown = StartSupport.screenshot(got.getWindow().getDecorView(), "red-all-grabbed");
        int amount = (int) wallet().getGoldNum() - 800;
        assertTrue(amount >= 1 && amount <= 4998);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("小鹿", String.valueOf(amount), "金币", "领取1/3个")));
        got.findViewById(R.id.b55).performClick(); // 关闭
        assertTrue(got.isFinishing());

        room.findViewById(R.id.room_more).performClick(); // 收起房间: back on the 系统消息 chat that was open under it
        idle();
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), room.getString(R.string.room_menu_minimize));
        assertTrue(room.isFinishing());
        StartSupport.back(chat);
        shown = StartSupport.screenshot(chat.getWindow().getDecorView(), "red-all-claimed");
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("红包已领取", "恭喜您抢到" + amount + "钻石")));
        card(list).performClick(); // claimed: opens nothing
        idle();
        assertEquals(null, StartSupport.started(AllRedPacketDialog.class));

        AllRedPacketDialog.launchFromInfo(main, (RedPacketInfoV3) packet.getIntent().getSerializableExtra("redPacketInfo")); // its notice once more: 7018
        AllRedPacketDialog again = StartSupport.next(AllRedPacketDialog.class);
        List<Throwable> undelivered = new java.util.concurrent.CopyOnWriteArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(undelivered::add); // errors that no consumer of their chain took
        StartSupport.failRoute("GET user/get"); // the sender's info fails on the server
        again.findViewById(R.id.a3y).performClick();
        TextView refusal = again.findViewById(R.id.click_listener);
        StartSupport.await(() -> refusal.isShown() && "该红包已领取".equals(refusal.getText().toString()));
        settle();
        assertTrue(undelivered.toString(), undelivered.isEmpty());
        shown = StartSupport.screenshot(again.getWindow().getDecorView(), "red-all-again");
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("领取1/3个", "进入房间")));
        assertEquals(amount, (int) wallet().getGoldNum() - 800);
        again.findViewById(R.id.b55).performClick(); // 关闭: the card keeps the amount won
        StartSupport.back(chat);
        assertTrue(StartSupport.screenshot(list, "red-all-kept").contains("恭喜您抢到" + amount + "钻石"));

        // live: 糖糖 (her phone: the stand-in asked as her) sends one from her room; on his, in 小鹿's room, it opens at once
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.url() + "redpacket/send").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("uid=10003&roomUid=10003&type=7&amount=100&count=2&text=hi".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        AllRedPacketDialog live = StartSupport.next(AllRedPacketDialog.class);
        assertTrue(StartSupport.screenshot(live.getWindow().getDecorView(), "red-all-live").containsAll(Arrays.asList("糖糖", "hi", "开")));
        live.findViewById(R.id.a3y).performClick();
        StartSupport.await(() -> wallet().getGoldNum() > 800 + amount);
        BackendServer.stop(); // its routes are whole again at its next start
    }
}
