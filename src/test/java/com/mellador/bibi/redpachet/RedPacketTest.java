package com.mellador.bibi.redpachet;

import static com.dratavan.cutesound.ui.wallet.WalletTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.mellador.bibi.redpachet.activity.RedPacketDialog;
import com.mellador.bibi.redpachet.activity.RedRecordActivity;
import com.mellador.bibi.redpachet.room.SendRedPacketDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * In room 10001 its owner sends a red packet (below the minimum refused, at the minimum sent: the gold
 * goes); another user entering the room is shown it, opens it and gets a part in gold; both users' records
 * show it with the sender's nick and the unit 金币.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class RedPacketTest {

    @After
    public void leaveTheRoom() {
        AvRoomDataManager.get().release();
    }

    @Test
    public void roomRedPacketSentGrabbedAndRecorded() {
        freshLogin("13800000001"); // 5000 gold
        MainActivity owner = meTab();
        AvRoomDataManager.get().mCurrentRoomInfo = await(AvRoomModel.get().requestRoomInfo("10001")); // in the room
        new SendRedPacketDialog(owner).openDialog(); // the room's red-packet button
        idle();
        View send = dialogWith(R.id.byh);
        com.dratavan.cutesound.StartSupport.screenshot(send, "red-send");
        ((android.widget.EditText) send.findViewById(R.id.count_edit)).setText("3");
        ((android.widget.EditText) send.findViewById(R.id.amount_edit)).setText("4000");
        send.findViewById(R.id.byh).performClick();
        idle();
        assertEquals("红包金币不能少于5000", toast());
        ((android.widget.EditText) send.findViewById(R.id.amount_edit)).setText("5000");
        send.findViewById(R.id.byh).performClick();
        idle();
        assertEquals("发送成功", toast());
        assertEquals(0, wallet().getGoldNum(), 0);
        new SendRedPacketDialog(owner).openDialog(); // once more: no count, then no gold left
        idle();
        send = dialogWith(R.id.byh);
        send.findViewById(R.id.byh).performClick();
        idle();
        assertEquals("请输入红包个数", toast());
        ((android.widget.EditText) send.findViewById(R.id.count_edit)).setText("3");
        ((android.widget.EditText) send.findViewById(R.id.amount_edit)).setText("5000");
        send.findViewById(R.id.byh).performClick();
        idle();
        assertEquals("余额不足", toast());
        send.findViewById(R.id.a72).performClick(); // closed

        login("13800000002"); // 800 gold, enters the room: its open packets are shown
        MainActivity guest = meTab();
        RedPacketDialog.startWithPackets(guest, await(AvRoomModel.get().userRoomIn(0)).getRedPacketList());
        RedPacketDialog packet = follow(guest, RedPacketDialog.class);
        packet.findViewById(R.id.a3y).performClick(); // open it
        for (int i = 0; i < 30 && packet.findViewById(R.id.result_layout).getVisibility() != View.VISIBLE; i++) {
            idle();
        }
        assertEquals(View.VISIBLE, packet.findViewById(R.id.result_layout).getVisibility());
        double got = wallet().getGoldNum() - 800;
        assertTrue(got >= 1 && got <= 4998);

        packet.findViewById(R.id.bvy).performClick();
        RedRecordActivity records = follow(packet, RedRecordActivity.class);
        java.util.List<String> shown = texts(records.getWindow().getDecorView()); // received: total and count
        assertTrue(shown.toString(), shown.containsAll(java.util.List.of(String.valueOf((int) got), "1", "金币", "小鹿")));
        com.dratavan.cutesound.StartSupport.screenshot(records.getWindow().getDecorView(), "red-records-received");
        shown = com.dratavan.cutesound.StartSupport.screenshot(packet.getWindow().getDecorView(), "red-grabbed");
        assertTrue(shown.toString(), shown.contains(got + "金币")); // the grabbed packet's list: the amount in gold

        login("13800000001"); // the sender's records: the sent tab
        MainActivity sender = meTab();
        RedRecordActivity.start(sender); // the me tab menu's entry (HomeMeRightMenuDialog)
        RedRecordActivity mine = follow(sender, RedRecordActivity.class);
        mine.<android.support.v4.view.ViewPager>findViewById(R.id.view_pager).setCurrentItem(1, false);
        idle();
        shown = com.dratavan.cutesound.StartSupport.screenshot(mine.getWindow().getDecorView(), "red-records-sent");
        assertTrue(shown.toString(), shown.containsAll(java.util.List.of("5000", "金币", "厅内红包")));
        mine.findViewById(R.id.a5x).performClick(); // the records' back
        assertTrue(mine.isFinishing());
    }
}
