package com.dratavan.cutesound.ui.im;

import static com.dratavan.cutesound.ui.im.MsgTestSupport.asOtherUser;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.await;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.find;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.freshServers;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.loginApp;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.msgTab;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.page;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.result;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.startAs;
import static com.dratavan.cutesound.ui.im.MsgTestSupport.tapFirstRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.family.model.FamilyModel2;
import com.dratavan.cutesound.luckymoney.dialog.LuckyMoneyDialog;
import com.dratavan.cutesound.luckymoney.view.LuckyMoneyDetailActivity;
import com.dratavan.cutesound.team.view.NimTeamMessageActivity;
import com.dratavan.cutesound.ui.im.recent.RecentListFragment;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.family.model.FamilyModel;
import com.dratavan.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

/**
 * Group lucky money from the start: the server sends 阿杰's lucky money of 30 in two shares into his family's
 * team; 小鹿 opens the family chat from the message tab, taps the card and 开 shows her share, whose tip reaches 阿杰;
 * 糖糖, logged out meanwhile, logs in and claims the rest the same way; 阿杰's own 开 finds it run out, and
 * 看看大家的手气 lists both claims in 红包详情. A member who joins while logged in has her family from the family
 * secretary's notice: 开 shows the coin, and the card opens a second time.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LuckyMoneyTest {

    @Before
    public void setUp() {
        freshServers();
    }

    @After
    public void tearDown() {
        StartSupport.close();
    }

    /** The message tab's family chat, last showing, its lucky-money card tapped: the dialog shown. */
    private static LuckyMoneyDialog openCard(String phone, String last) {
        return tapCard(chat(startAs(phone), phone, last));
    }

    /** The message tab's family chat, last showing, opened: its message list. */
    private static RecyclerView chat(MainActivity main, String phone, String last) {
        RecyclerView recents = (RecyclerView) page(msgTab(main), RecentListFragment.class).getView();
        await(() -> recents.getChildCount() == 2); // the family's row, newest, above 家族小秘书's notice
        tapFirstRow(recents);
        assertTrue(StartSupport.screenshot(main.getWindow().getDecorView(), "msg-lucky-money-tab-" + phone).containsAll(Arrays.asList("星光家族", last)));
        return StartSupport.next(NimTeamMessageActivity.class).findViewById(R.id.messageListView);
    }

    /** The chat's lucky-money card tapped: the dialog shown. */
    private static LuckyMoneyDialog tapCard(RecyclerView list) {
        View[] card = {null};
        await(() -> (card[0] = find(list, v -> v.getId() == R.id.tv_msg && ((TextView) v).getText().toString().startsWith("[红包]"))) != null);
        while (!card[0].hasOnClickListeners()) {
            card[0] = (View) card[0].getParent(); // the row's content, which a tap opens
        }
        card[0].performClick();
        return StartSupport.shown(LuckyMoneyDialog.class);
    }

    /** 开 tapped: the drawn state shows the sender, the amount in the family's coin and 看看大家的手气; 关闭 closes it. */
    private static int open(LuckyMoneyDialog dialog, String screenshot) {
        dialog.findViewById(R.id.iv_open).performClick();
        TextView amount = dialog.findViewById(R.id.tv_amount);
        await(() -> dialog.findViewById(R.id.tv_amount) != amount); // the drawn state's own layout
        List<String> drawn = StartSupport.screenshot(dialog.getWindow().getDecorView(), screenshot);
        assertTrue(drawn.toString(), drawn.containsAll(Arrays.asList("阿杰", "(家族币)", "看看大家的手气")));
        int shown = Integer.parseInt(((TextView) dialog.findViewById(R.id.tv_amount)).getText().toString());
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        return shown;
    }

    @Test
    public void luckyMoneyIsClaimedInSharesUntilRunOut() throws Exception {
        loginApp("13800000002"); // 阿杰's family, which 糖糖 and 小鹿 join
        result(FamilyModel2.getInstance().applyFamilyRecord("", "星光家族", 10, "", ""));
        int familyId = result(FamilyModel2.getInstance().searchFamilies("星光家族")).getData().get(0).getFamilyId();
        for (String phone : Arrays.asList("13800000003", "13800000001")) {
            loginApp(phone);
            result(FamilyModel2.getInstance().applyToFamily("", familyId));
        }
        String tid = result(FamilyModel2.getInstance().getMyFamily()).getData().getTid();
        BackendServer.sendLuckyMoney(10002, 30, 2); // 糖糖 is logged out until she claims

        LuckyMoneyDialog dialog = openCard("13800000001", "[您收到了一个群红包]");
        assertTrue(StartSupport.screenshot(dialog.getWindow().getDecorView(), "msg-lucky-money").containsAll(Arrays.asList("关闭", "开")));
        int first = open(dialog, "msg-lucky-money-draw");
        await(() -> { // the tip reaches 阿杰
            try {
                return asOtherUser("10002", () -> NIMClient.getService(MsgService.class)
                        .queryRecentContact(tid, SessionTypeEnum.Team).getAttachment() instanceof LuckyMoneyTipsAttachment);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        int second = open(openCard("13800000003", "[您收到了一个群红包]"), "msg-lucky-money-draw-second"); // 小鹿's tip isn't 糖糖's
        assertEquals(30, first + second);

        LuckyMoneyDialog late = openCard("13800000002", "[糖糖领取了你的红包]"); // 阿杰 opens his own: none is left
        late.findViewById(R.id.iv_open).performClick();
        await(() -> late.findViewById(R.id.tv_other_operation) != null && late.findViewById(R.id.tv_other_operation).isShown());
        assertTrue(StartSupport.screenshot(late.getWindow().getDecorView(), "msg-lucky-money-run-out").containsAll(Arrays.asList("红包已被领完", "看看大家的手气")));
        late.findViewById(R.id.tv_other_operation).performClick();
        LuckyMoneyDetailActivity detail = StartSupport.next(LuckyMoneyDetailActivity.class);
        await(() -> ((android.widget.ListView) detail.findViewById(R.id.list_view)).getCount() == 2);
        List<String> claims = StartSupport.screenshot(detail.getWindow().getDecorView(), "msg-lucky-money-detail");
        assertTrue(claims.toString(), claims.containsAll(Arrays.asList("红包详情", "小鹿  " + first, "糖糖  " + second)));
    }

    /** 糖糖 joins while logged in: the family secretary's notice reloads her family, so 开 shows the coin and the card opens again. */
    @Test
    public void aMemberWhoJoinedInTheSessionOpensTheCardTwice() {
        loginApp("13800000002");
        result(FamilyModel2.getInstance().applyFamilyRecord("", "星光家族", 10, "", ""));
        int familyId = result(FamilyModel2.getInstance().searchFamilies("星光家族")).getData().get(0).getFamilyId();
        MainActivity main = startAs("13800000001");
        result(FamilyModel2.getInstance().applyToFamily("", familyId));
        await(() -> FamilyModel.Instance().getMyFamily() != null); // the family secretary's notice reloads her family
        BackendServer.sendLuckyMoney(10002, 10, 1);

        RecyclerView list = chat(main, "13800000001", "[您收到了一个群红包]");
        assertEquals(10, open(tapCard(list), "msg-lucky-money-joined-draw"));
        LuckyMoneyDialog again = tapCard(list); // the drawn state, in the family's coin
        List<String> drawn = StartSupport.screenshot(again.getWindow().getDecorView(), "msg-lucky-money-joined-again");
        assertTrue(drawn.toString(), drawn.containsAll(Arrays.asList("阿杰", "10", "(家族币)")));
    }
}
