/*
 * Robolectric tests push custom system cards into the stub IM server and check how the message tab
 * and the system chat show them. Each card is built as JSON with first, second and
 * data.erbanSysMsgInfo, whose layout field is a JSON string embedded in the outer JSON.
 * CustomAttachParser turns that JSON into the attachment that ImServer sends from the system
 * account to user 10002. The card helper climbs from a content text to the card's root, so buttons
 * and result views are looked up in one card at a time.
 */
package com.dratavan.cutesound.ui.im;

import static com.dratavan.cutesound.ui.im.MsgTestSupport.await;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.find;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.freshServers;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.msgTab;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.page;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.startAs;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.tapFirstRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.home.fragment.HomeMsgFragment;
import com.dratavan.cutesound.ui.im.avtivity.NimNotifyMessageActivity;
import com.dratavan.cutesound.ui.im.recent.RecentListFragment;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachParser;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.stub.ImServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

/**
 * The server's system cards (custom header 23) from its system account 9036177: the 消息 row reads as a system
 * message; in the system chat an approval (232) shows its words with 同意 and 拒绝, whose answers from the card's url
 * the card then shows, and a notice (231) shows no buttons.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp") // the three cards on one screen
public class SysMsgCardTest {
    /**
     * Uid of the user who receives the cards, as a string.
     */
    private static final String ME = "10002";

    @Before
    public void setUp() {
        freshServers();
    }

    @After
    public void tearDown() {
        StartSupport.close();
    }

    /** Pushes a card as the server does: its custom JSON, from the system account to me. */
    private static void push(int second, String title, String content, String approvalId) {
        // Builds title, time and contents blocks, each with content, fontColor and fontSize. Title
        // and content are joined in without escaping, so they must not contain quotes or
        // backslashes.
        String layout = "{\"title\":{\"content\":\"" + title + "\",\"fontColor\":\"#333333\",\"fontSize\":15},"
                + "\"time\":{\"content\":\"12-15 10:00\",\"fontColor\":\"#999999\",\"fontSize\":12},"
                + "\"contents\":[{\"content\":\"" + content + "\",\"fontColor\":\"#666666\",\"fontSize\":14}]}";
        // toJSONString on a String quotes and escapes it, so layout arrives as a text value that
        // is parsed separately. params.approvalId travels with the card, and url points at the
        // stub backend's sysmsg/approve route.
        String json = "{\"first\":23,\"second\":" + second + ",\"data\":{\"erbanSysMsgInfo\":{\"layout\":"
                + com.alibaba.fastjson.JSON.toJSONString(layout) + ",\"params\":{\"approvalId\":\"" + approvalId
                + "\"},\"url\":\"" + BackendServer.url() + "sysmsg/approve\",\"state\":1}}}";
        // Sending as the system account puts every card into that account's P2P session with ME.
        ImServer.get().sendMessageAs("9036177", MessageBuilder.createCustomMessage(ME, SessionTypeEnum.P2P,
                new CustomAttachParser().parse(json)));
    }

    /** The card (the holder's layout) whose content reads so. */
    private static View card(RecyclerView list, String content) {
        // Matches the tv_content whose text equals the given content. A missing card makes
        // getParent throw on null.
        View text = find(list, v -> v.getId() == R.id.tv_content && content.equals(((TextView) v).getText().toString()));
        // The number of parent steps is tied to the nesting of the card's item layout, so changing
        // that layout changes which view is returned.
        return (View) text.getParent().getParent();
    }

    @Test
    public void approvalCardsAnswerTheirButtonsAndANoticeHasNone() {
        MainActivity main = startAs("13800000002");
        HomeMsgFragment tab = msgTab(main);
        push(232, "入族申请", "小鹿申请加入你的家族", "apply-1");
        push(232, "入族申请", "糖糖申请加入你的家族", "apply-2");
        push(231, "系统通知", "你的实名认证已通过", "notice-1");
        // The recent page's root view is itself the RecyclerView.
        RecyclerView recents = (RecyclerView) page(tab, RecentListFragment.class).getView();
        // All three cards come from one account, so they share a single recent row.
        await(() -> recents.getChildCount() == 1);
        List<String> row = StartSupport.screenshot(main.getWindow().getDecorView(), "msg-sys-row");
        assertTrue(row.toString(), row.contains("[您收到一条系统消息]"));

        tapFirstRow(recents);
        NimNotifyMessageActivity chat = StartSupport.next(NimNotifyMessageActivity.class);
        RecyclerView list = chat.findViewById(R.id.messageListView);
        // Waits for three items and three laid-out children, so every card can be found by its
        // text.
        await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        List<String> texts = StartSupport.screenshot(chat.getWindow().getDecorView(), "msg-sys-cards");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("系统消息", "入族申请", "小鹿申请加入你的家族", "同意", "拒绝", "你的实名认证已通过")));
        View agreed = card(list, "小鹿申请加入你的家族");
        View rejected = card(list, "糖糖申请加入你的家族");
        View notice = card(list, "你的实名认证已通过");
        // A notice (231) hides both its button bar and its result area.
        assertEquals(View.GONE, notice.findViewById(R.id.rl_operators).getVisibility());
        assertEquals(View.GONE, notice.findViewById(R.id.rl_result_layout).getVisibility());

        // The first card is agreed and the second rejected. Each answer comes back through the
        // card's url, and the card then shows its result text.
        agreed.findViewById(R.id.btn_agree).performClick();
        rejected.findViewById(R.id.btn_reject).performClick();
        TextView agreedState = agreed.findViewById(R.id.tv_result);
        TextView rejectedState = rejected.findViewById(R.id.tv_result);
        await(() -> "已同意".equals(agreedState.getText().toString()) && "已拒绝".equals(rejectedState.getText().toString()));
        // Once answered, a card hides its buttons.
        assertEquals(View.GONE, agreed.findViewById(R.id.rl_operators).getVisibility());
        assertEquals(View.GONE, rejected.findViewById(R.id.rl_operators).getVisibility());
        StartSupport.screenshot(chat.getWindow().getDecorView(), "msg-sys-decided");
    }

    @Test
    public void aCardWhoseTitleHasNoColorShows() {
        MainActivity main = startAs("13800000002");
        HomeMsgFragment tab = msgTab(main);
        // The title has no fontColor, and the card has no time, params or url either. The test
        // checks the card still shows its title text.
        String layout = "{\"title\":{\"content\":\"系统通知\",\"fontSize\":15}," // the title comes without a font colour
                + "\"contents\":[{\"content\":\"你的头像已通过审核\",\"fontSize\":14}]}";
        String json = "{\"first\":23,\"second\":231,\"data\":{\"erbanSysMsgInfo\":{\"layout\":"
                + com.alibaba.fastjson.JSON.toJSONString(layout) + ",\"state\":1}}}";
        ImServer.get().sendMessageAs("9036177", MessageBuilder.createCustomMessage(ME, SessionTypeEnum.P2P,
                new CustomAttachParser().parse(json)));
        RecyclerView recents = (RecyclerView) page(tab, RecentListFragment.class).getView();
        await(() -> recents.getChildCount() == 1);
        tapFirstRow(recents);
        NimNotifyMessageActivity chat = StartSupport.next(NimNotifyMessageActivity.class);
        RecyclerView list = chat.findViewById(R.id.messageListView);
        await(() -> list.getChildCount() == 1);
        View card = card(list, "你的头像已通过审核");
        // tv_title must show the given text even though no colour was supplied for it.
        assertEquals("系统通知", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
    }
}
