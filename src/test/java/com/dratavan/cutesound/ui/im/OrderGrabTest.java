package com.dratavan.cutesound.ui.im;

import static com.dratavan.cutesound.ui.im.MsgTestSupport.asOtherUser;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.await;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.freshServers;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.find;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.loginApp;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.home.activity.OrderGrabActivity;
import com.dratavan.cutesound.home.fragment.HomeMsgFragment;
import com.dratavan.xchat_android_core.im.custom.OrderGrabMsgBean;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.utils.OrderGrabMsgListUtil;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.stub.ImServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * J23: order requests pushed by the server (custom notification 60/601) show as a count on the message
 * tab and as rows on the order-grab screen it opens; with the auto-reply set in the screen's settings,
 * grabbing an order sends the reply text to the orderer and lowers the count.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderGrabTest {

    private static String order(long uid, String nick) {
        return "{\"first\":60,\"second\":601,\"data\":{\"uid\":\"" + uid + "\",\"nick\":\"" + nick
                + "\",\"avatar\":\"\",\"erbanNo\":\"8" + uid + "\",\"gender\":1,\"createTime\":\"2026-12-15 01:00\"}}";
    }

    @Test
    public void grabbedOrderIsAnsweredWithTheAutoReply() throws Exception {
        freshServers();
        loginApp("13800000002");
        PayModel.get(); // made at start-up by the wallet; it hears the server's pushes
        ImServer.get().sendCustomNotification("10001", "10002", order(10001, "小鹿"));
        ImServer.get().sendCustomNotification("10003", "10002", order(10003, "糖糖"));
        await(() -> OrderGrabMsgListUtil.getInstance().getUnReadMsgCount() == 2);

        MsgTestSupport.Host tab = MsgTestSupport.host(new HomeMsgFragment());
        assertEquals("2", ((TextView) tab.findViewById(R.id.tv_msg_order_count)).getText().toString());
        tab.findViewById(R.id.home_msg_order_grab).performClick();
        Intent intent = Shadows.shadowOf(tab).getNextStartedActivity();
        OrderGrabActivity screen = Robolectric.buildActivity(OrderGrabActivity.class, intent).setup().get();

        find(screen.findViewById(R.id.title_bar), v -> v.getTag() instanceof TitleBar.Action).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // its bindings apply
        ((Switch) settings.findViewById(R.id.cb_reply)).setChecked(true);
        ((EditText) settings.findViewById(R.id.et_reply)).setText("你好，马上来");
        settings.findViewById(R.id.tv_reply_confirm).performClick();
        await(() -> "你好，马上来".equals(SharedPreferenceUtils.get("order_grab_reply_content", "")));

        RecyclerView list = screen.findViewById(R.id.rv_center);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        assertEquals(2, adapter.getData().size());
        assertEquals("10001", ((OrderGrabMsgBean) adapter.getData().get(1)).getUid()); // newest first
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        row.itemView.findViewById(R.id.iv_join).performClick();
        assertEquals(1, OrderGrabMsgListUtil.getInstance().getUnReadMsgCount());

        RecentContact reply = asOtherUser("10001", () ->
                NIMClient.getService(MsgService.class).queryRecentContact("10002", SessionTypeEnum.P2P));
        assertEquals("你好，马上来", reply.getContent());
    }
}
