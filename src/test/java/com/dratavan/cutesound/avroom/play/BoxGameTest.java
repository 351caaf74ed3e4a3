package com.dratavan.cutesound.avroom.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.StartSupport;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.cutesound.avroom.RoomTestSupport;
import com.dratavan.cutesound.avroom.goldbox.BoxHelpActivity;
import com.dratavan.cutesound.avroom.goldbox.BoxRecordDialog;
import com.dratavan.cutesound.avroom.goldbox.BuyTicketsActivity;
import com.dratavan.cutesound.avroom.treasurebox.TreasureBoxDialog;
import com.dratavan.cutesound.ingot.IngotOpenActivity;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.diamondbox.DiamondBoxDialog;
import com.dratavan.cutesound.avroom.diamondbox.DiamondBoxOpenDialog;
import com.dratavan.cutesound.avroom.fragment.HomePartyRoomFragment;
import com.dratavan.cutesound.avroom.goldbox.GoldBoxActivity;
import com.dratavan.cutesound.avroom.goldbox.GoldBoxData;
import com.dratavan.cutesound.avroom.goldbox.PriceRecordLoader;
import com.dratavan.xchat_android_core.pay.PayModel;

import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.cutesound.avroom.goldbox.BoxRankingViewModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * In a room the diamond box opens; a key pack beyond the diamonds brings the charge prompt, a
 * small pack is bought, the box is opened with three keys, each prize drawn showing in its slot as the box's records list it,
 * and the keys left show when the animations have run;
 * the gold box's jackpot lists its prizes, and its open button refuses a user without keys; keys are
 * bought there with a typed count (a count beyond the gold refused), opened (two yesterday, one today), and the records list the
 * prizes; its rankings (yesterday's holding only yesterday's draws; the dearest prizes each with its picture), more sheet
 * and prize pool open; the treasure box leads on to the ingot game, where one
 * ingot is opened, its prize shown and listed in the ingot records, and ten are refused for want of 元宝.
 * The box, diamond, treasure and ingot rules each show their picture; the diamond and gold box records list the prizes by
 * time and, on their second tab, by worth. A diamond box opened without keys, or its rules' request failing, tells the user so;
 * opened by a user without real-name verification, it asks the user to verify.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class BoxGameTest {

    @Test
    public void buyKeysOpenAndRecords() {
        RoomTestSupport.fresh(); // whatever the other test left
        long me = PlayTestSupport.login("13800000001"); // 200 diamonds
        HomePartyRoomFragment room = PlayTestSupport.enterRoom(10001L);
        double diamonds = PlayTestSupport.await(PayModel.get().getWalletInfo(me)).diamondNum;
        room.getView().findViewById(R.id.iv_diamond_box).performClick(); // the room's diamond box
        PlayTestSupport.idle();
        DiamondBoxDialog box = (DiamondBoxDialog) ShadowDialog.getLatestDialog();
        StartSupport.screenshot(box.getWindow().getDecorView(), "play-diamond-box");
        box.findViewById(R.id.tv_box_key_get).performClick();
        PlayTestSupport.idle();
        Dialog buy = ShadowDialog.getLatestDialog(); // BuyKeyDialog, the 10-card pack chosen
        StartSupport.screenshot(buy.getWindow().getDecorView(), "play-diamond-buy-key");
        buy.findViewById(R.id.tv_buy_key).performClick();
        assertTrue(PlayTestSupport.until(() -> PlayTestSupport.texts(ShadowDialog.getLatestDialog()).contains("余额不足，请充值"))); // 600 > 200
        ShadowDialog.getLatestDialog().dismiss();

        ((RecyclerView) buy.findViewById(R.id.recycler_view)).getChildAt(0).performClick(); // the 1-card pack
        PlayTestSupport.idle();
        buy.findViewById(R.id.tv_buy_key).performClick();
        assertTrue(PlayTestSupport.until(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(diamonds - 60, PlayTestSupport.await(PayModel.get().getWalletInfo(me)).diamondNum, 0.001);
        buy.dismiss();

        box.findViewById(R.id.iv_box_open).performClick(); // opens 3 keys
        assertTrue(PlayTestSupport.until(() -> ShadowDialog.getLatestDialog() instanceof DiamondBoxOpenDialog));
        assertEquals("0", ((android.widget.TextView) box.findViewById(R.id.key_num_text)).getText().toString());
        Dialog prize = ShadowDialog.getLatestDialog();
        // the third prize's animation runs past frame 20, and the keys left show
        assertTrue(PlayTestSupport.until(() -> "机甲卡：0".equals(((TextView) prize.findViewById(R.id.tv_key_num)).getText().toString())));
        StartSupport.screenshot(prize.getWindow().getDecorView(), "play-diamond-open");
        // one slot a key: each prize as often as it was drawn, as the box's records (PriceRecordFragment, type 2) list them
        List<String> drawn = new ArrayList<>(), slots = new ArrayList<>();
        for (PrizeInfo p : PlayTestSupport.await(new PriceRecordLoader("time", 2).loadData(false))) {
            drawn.addAll(Collections.nCopies(p.getPrizeNum(), p.getPrizeName()));
        }
        for (int id : new int[]{R.id.tv_prize_first, R.id.tv_prize_second, R.id.tv_prize_third}) {
            slots.add(((TextView) prize.findViewById(id)).getText().toString());
        }
        Collections.sort(drawn);
        Collections.sort(slots);
        assertEquals(drawn, slots);
        // what the gold box's jackpot loads
        assertFalse(PlayTestSupport.await(new GoldBoxData(1).loadData(false)).isEmpty());

        box.findViewById(R.id.iv_prize).performClick(); // the diamond box's prize pool
        assertTrue(PlayTestSupport.until(() -> PlayTestSupport.texts(ShadowDialog.getLatestDialog()).contains("跑车")));
        StartSupport.screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "play-diamond-jackpot");
        ShadowDialog.getLatestDialog().dismiss();
        box.findViewById(R.id.iv_rule).performClick(); // the diamond box's rules: a picture
        Dialog diamondRule = ShadowDialog.getLatestDialog();
        assertTrue(PlayTestSupport.until(() -> ((com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView)
                diamondRule.findViewById(R.id.rule_image)).hasImage()));
        StartSupport.screenshot(diamondRule.getWindow().getDecorView(), "play-diamond-rule");
        diamondRule.dismiss();
        room.getView().findViewById(R.id.iv_treasure_box).performClick(); // the room's gold box
        PlayTestSupport.idle();
        GoldBoxActivity gold = (GoldBoxActivity) ShadowDialog.getLatestDialog();
        gold.findViewById(R.id.iv_add).performClick(); // 50 balls
        assertEquals("50", ((TextView) gold.findViewById(R.id.number_edit)).getText().toString());
        gold.findViewById(R.id.tv_open_box).performClick(); // no gold-box keys: refused
        assertTrue(PlayTestSupport.until(() -> "钥匙不足".equals(ShadowToast.getTextOfLatestToast())));

        box.findViewById(R.id.iv_record).performClick(); // the diamond box's records
        Dialog records = ShadowDialog.getLatestDialog();
        assertTrue(PlayTestSupport.until(() -> PlayTestSupport.texts(records).contains("时间")));
        StartSupport.screenshot(records.getWindow().getDecorView(), "play-diamond-records");
        RoomTestSupport.clickText(records.getWindow().getDecorView(), "奖品价值"); // its second tab: the prizes by worth
        assertEquals(1, ((ViewPager) records.findViewById(R.id.view_pager)).getCurrentItem());
        records.dismiss();

        double goldNum = PlayTestSupport.await(PayModel.get().getWalletInfo(me)).goldNum;
        gold.findViewById(R.id.tv_get_magic).performClick(); // 购买钥匙
        BuyTicketsActivity tickets = RoomTestSupport.startedActivity(BuyTicketsActivity.class);
        EditText count = tickets.findViewById(R.id.et_num);
        count.setText("1000"); // 20 gold a key: more than the gold
        tickets.findViewById(R.id.tv_buy).performClick();
        assertTrue(PlayTestSupport.until(() -> PlayTestSupport.texts(ShadowDialog.getLatestDialog()).contains("余额不足，请充值")));
        ShadowDialog.getLatestDialog().dismiss();
        count.setText("3");
        tickets.findViewById(R.id.tv_buy).performClick();
        assertTrue(PlayTestSupport.until(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(goldNum - 60, PlayTestSupport.await(PayModel.get().getWalletInfo(me)).goldNum, 0.001);
        assertTrue(StartSupport.screenshot(tickets.getWindow().getDecorView(), "play-buy-keys").contains("60"));

        TextView keys = gold.findViewById(R.id.key_count_text);
        assertEquals("3", keys.getText().toString());
        PlayTestSupport.sameDay(); // the draws and the rankings' today and yesterday below on one day
        ((TextView) gold.findViewById(R.id.number_edit)).setText("2");
        gold.findViewById(R.id.tv_open_box).performClick();
        assertTrue(PlayTestSupport.until(() -> "1".equals(keys.getText().toString())));
        long yesterday = drawnYesterday(); // these draws as if made yesterday
        ((TextView) gold.findViewById(R.id.number_edit)).setText("1");
        gold.findViewById(R.id.tv_open_box).performClick();
        assertTrue(PlayTestSupport.until(() -> "0".equals(keys.getText().toString())));
        // 昨日榜单 (datetype 2) sums yesterday's draws alone
        List<RoomRankingsInfo> yesterdays = PlayTestSupport.await(new BoxRankingViewModel(2, 1, 1).loadData(false));
        assertEquals(yesterday, yesterdays.get(0).getAmount());
        StartSupport.screenshot(gold.getWindow().getDecorView(), "play-gold-box");
        gold.findViewById(R.id.iv_record).performClick(); // the gold box's records: the prizes won
        assertTrue(PlayTestSupport.until(() -> ShadowDialog.getLatestDialog() instanceof BoxRecordDialog));
        Dialog goldRecords = ShadowDialog.getLatestDialog();
        assertTrue(PlayTestSupport.until(() -> {
            RecyclerView list = RoomTestSupport.child(goldRecords.getWindow().getDecorView(), RecyclerView.class);
            return list != null && list.getChildCount() > 0;
        }));
        StartSupport.screenshot(goldRecords.getWindow().getDecorView(), "play-gold-records");
        RoomTestSupport.clickText(goldRecords.getWindow().getDecorView(), "奖品价值"); // its second tab: the prizes by worth
        assertEquals(1, ((ViewPager) goldRecords.findViewById(R.id.viewpager)).getCurrentItem());
        goldRecords.dismiss();
        PlayTestSupport.idle(); // its fragment is removed

        gold.findViewById(R.id.stv_rank).performClick(); // the gold box's rankings
        PlayTestSupport.idle();
        Dialog rank = ShadowDialog.getLatestDialog();
        StartSupport.screenshot(rank.getWindow().getDecorView(), "play-gold-rank"); // 昨日榜单
        RoomTestSupport.clickText(rank.getWindow().getDecorView(), "欧皇榜"); // the dearest prizes won
        StartSupport.screenshot(rank.getWindow().getDecorView(), "play-gold-rank-worth");
        Set<String> names = new HashSet<>(), pictures = new HashSet<>(); // its rows show a prize by its picture alone
        for (PrizeInfo p : PlayTestSupport.await(new PriceRecordLoader("worth", 1).loadData(false))) {
            names.add(p.getPrizeName());
            if (!p.getPrizeImgUrl().isEmpty()) {
                pictures.add(p.getPrizeImgUrl());
            }
        }
        assertEquals(names.size(), pictures.size());
        RoomTestSupport.clickText(rank.getWindow().getDecorView(), "今日榜单");
        StartSupport.screenshot(rank.getWindow().getDecorView(), "play-gold-rank-today");
        rank.dismiss(); // its fragment is removed as it closes
        gold.findViewById(R.id.more).performClick(); // the gold box's more sheet
        PlayTestSupport.idle();
        StartSupport.screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "play-gold-more");
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "玩法说明");
        BoxHelpActivity help = RoomTestSupport.startedActivity(BoxHelpActivity.class); // its 玩法说明: the rule picture
        assertTrue(PlayTestSupport.until(() -> StartSupport.pictureLoaded(help.findViewById(R.id.iv_rule))));
        assertTrue(StartSupport.screenshot(help.getWindow().getDecorView(), "play-gold-help").contains("玩法介绍"));
        gold.findViewById(R.id.stv_jackpot).performClick(); // the gold box's prize pool lists its prizes
        String pooled = PlayTestSupport.await(new GoldBoxData(1).loadData(false)).get(0).getPrizeName();
        assertTrue(PlayTestSupport.until(() -> PlayTestSupport.texts(ShadowDialog.getLatestDialog()).contains(pooled)));
        StartSupport.screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "play-gold-jackpot");

        room.getView().findViewById(R.id.cl_treasure_box).performClick(); // the treasure box in the room
        PlayTestSupport.idle();
        TreasureBoxDialog treasure = (TreasureBoxDialog) ShadowDialog.getLatestDialog();
        StartSupport.screenshot(treasure.getWindow().getDecorView(), "play-treasure-box");
        treasure.findViewById(R.id.question).performClick(); // the treasure box's rules: a picture
        Dialog treasureRule = ShadowDialog.getLatestDialog();
        assertTrue(PlayTestSupport.until(() -> StartSupport.pictureLoaded(treasureRule.findViewById(R.id.content))));
        StartSupport.screenshot(treasureRule.getWindow().getDecorView(), "play-treasure-rule");
        treasureRule.findViewById(R.id.close).performClick();
        assertTrue(!treasureRule.isShowing());
        treasure.findViewById(R.id.ic_entrance).performClick();
        IngotOpenActivity ingot = RoomTestSupport.startedActivity(IngotOpenActivity.class);
        assertTrue(StartSupport.screenshot(ingot.getWindow().getDecorView(), "play-ingot").contains("100")); // 元宝 held
        ingot.findViewById(R.id.open_one).performClick(); // 开1次 for 50 元宝: the prize won shows
        assertTrue(PlayTestSupport.until(() -> ShadowDialog.getLatestDialog() instanceof com.dratavan.cutesound.ingot.dialog.OpenIngotPrizeDialog));
        assertTrue(PlayTestSupport.until(() -> "50".equals(((TextView) ingot.findViewById(R.id.money)).getText().toString())));
        StartSupport.screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "play-ingot-prize");
        ShadowDialog.getLatestDialog().dismiss();
        ingot.findViewById(R.id.open_ten).performClick(); // 500 元宝 with 50 held
        assertTrue(PlayTestSupport.until(() -> "元宝不足".equals(ShadowToast.getTextOfLatestToast())));
        ingot.findViewById(R.id.rule).performClick(); // the ingot game's rules: a picture
        Dialog ingotRule = ShadowDialog.getLatestDialog();
        assertTrue(PlayTestSupport.until(() -> StartSupport.pictureLoaded(ingotRule.findViewById(R.id.content))));
        StartSupport.screenshot(ingotRule.getWindow().getDecorView(), "play-ingot-rule");
        ingotRule.dismiss();
        ingot.findViewById(R.id.record).performClick(); // the ingot records list the prize
        PlayTestSupport.idle();
        Dialog ingotRecords = ShadowDialog.getLatestDialog();
        assertTrue(PlayTestSupport.until(() -> {
            RecyclerView list = RoomTestSupport.child(ingotRecords.getWindow().getDecorView(), RecyclerView.class);
            return list != null && list.getChildCount() > 0;
        }));
        StartSupport.screenshot(ingotRecords.getWindow().getDecorView(), "play-ingot-records");
    }

    @Test
    public void diamondBoxFailuresAreHandled() throws Exception {
        RoomTestSupport.fresh(); // whatever the other test left
        PlayTestSupport.login("13800000001"); // no diamond box keys
        HomePartyRoomFragment room = PlayTestSupport.enterRoom(10001L);
        List<Throwable> undelivered = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(undelivered::add); // errors that no consumer of their chain took
        room.getView().findViewById(R.id.iv_diamond_box).performClick();
        PlayTestSupport.idle();
        DiamondBoxDialog box = (DiamondBoxDialog) ShadowDialog.getLatestDialog();
        box.findViewById(R.id.iv_box_open).performClick(); // refused
        assertTrue(PlayTestSupport.until(() -> "钥匙不足".equals(ShadowToast.getTextOfLatestToast())));
        StartSupport.failRoute("GET box/configimgurl"); // the rules' request fails on the server
        box.findViewById(R.id.iv_rule).performClick();
        assertTrue(PlayTestSupport.until(() -> "服务器错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(undelivered.toString(), undelivered.toString().matches("(?s).*(钥匙不足|服务器错误).*"));
        refuse("POST box/diamond/draw", 10108, "未实名认证"); // a user without real-name verification
        box.findViewById(R.id.iv_box_open).performClick(); // the prompt to verify
        assertTrue(undelivered.toString(), PlayTestSupport.until(() -> PlayTestSupport.texts(ShadowDialog.getLatestDialog()).contains("你还没实名认证哦")));
        BackendServer.stop(); // its routes are whole again at its next start
    }

    /** The stand-in answers the route with this refusal (code and message) until its next start. */
    @SuppressWarnings("unchecked")
    private static void refuse(String route, int code, String message) throws ReflectiveOperationException {
        Class<?> handler = Class.forName("com.dratavan.stub.backend.BackendServer$Handler");
        java.lang.reflect.Constructor<?> fail = Class.forName("com.dratavan.stub.backend.BackendServer$Fail")
                .getDeclaredConstructor(int.class, String.class);
        fail.setAccessible(true);
        java.lang.reflect.Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        ((java.util.Map<String, Object>) routes.get(null)).put(route, java.lang.reflect.Proxy.newProxyInstance(
                handler.getClassLoader(), new Class<?>[]{handler}, (proxy, method, args) -> {
                    throw (RuntimeException) fail.newInstance(code, message);
                }));
    }


    /** Dates the gold box's draws so far a day back in the stand-in (which keeps them in PlayApi.draws); gives their value. */
    @SuppressWarnings("unchecked")
    private static long drawnYesterday() {
        long value = 0;
        try {
            java.lang.reflect.Field draws = Class.forName("com.dratavan.stub.backend.PlayApi").getDeclaredField("draws");
            draws.setAccessible(true);
            for (JsonObject d : (List<JsonObject>) draws.get(null)) {
                if ("box".equals(d.get("pool").getAsString())) {
                    d.addProperty("createTime", d.get("createTime").getAsLong() - 24L * 3600 * 1000);
                    value += d.get("totalPlatformValue").getAsLong();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return value;
    }
}
