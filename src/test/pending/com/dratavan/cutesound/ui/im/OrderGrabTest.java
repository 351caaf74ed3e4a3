package com.dratavan.cutesound.ui.im;

import static com.dratavan.cutesound.ui.im.MsgTestSupport.asOtherUser;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.await;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.loginApp;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.home.activity.OrderGrabActivity;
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

/**
 * J23: order requests pushed by the server (custom notification 60/601) are listed on the order-grab
 * screen with an unread count; grabbing one with auto-reply on sends the reply text to the orderer.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderGrabTest {

    private static String order(long uid, String nick) {
        return "{\"first\":60,\"second\":601,\"data\":{\"uid\":\"" + uid + "\",\"nick\":\"" + nick
                + "\",\"avatar\":\"\",\"erbanNo\":\"8" + uid + "\",\"gender\":1,\"createTime\":\"2026-12-15 01:00\"}}";
    }

    @Test
    public void grabbedOrderIsAnsweredWithTheAutoReply() throws Exception {
        ImServer.get().reset();
        loginApp("13800000002");
        PayModel.get();
        ImServer.get().sendCustomNotification("10001", "10002", order(10001, "小鹿"));
        ImServer.get().sendCustomNotification("10003", "10002", order(10003, "糖糖"));
        await(() -> OrderGrabMsgListUtil.getInstance().getUnReadMsgCount() == 2);

        SharedPreferenceUtils.put("order_grab_reply", true);
        SharedPreferenceUtils.put("order_grab_reply_content", "你好，马上来");
        OrderGrabActivity screen = Robolectric.buildActivity(OrderGrabActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        assertEquals(2, adapter.getData().size());
        assertEquals("10003", ((OrderGrabMsgBean) adapter.getData().get(0)).getUid()); // newest first

        View join = new View(screen);
        join.setId(R.id.iv_join);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, join, 1);
        assertEquals(1, OrderGrabMsgListUtil.getInstance().getUnReadMsgCount());

        RecentContact reply = asOtherUser("10001", () ->
                NIMClient.getService(MsgService.class).queryRecentContact("10002", SessionTypeEnum.P2P));
        assertEquals("你好，马上来", reply.getContent());
    }
}
