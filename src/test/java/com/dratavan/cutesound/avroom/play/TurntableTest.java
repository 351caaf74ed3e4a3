package com.dratavan.cutesound.avroom.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.avroom.fragment.HomePartyRoomFragment;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.room.turntable.TurntableDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * In a room the turntable opens; a spin without super stars offers to buy them, ten stars bought
 * cost their price, a spin of ten shows the prizes won with the units the wallet or backpack got, and today's
 * records hold them in those units; 技能 lists the skills, the one of ten spins activated; its treasure box
 * lists the items to exchange with the time left until the points clear, and the week's ranking holds the spinner.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class TurntableTest {

    @Test
    public void buySpinAndRecords() {
        long me = PlayTestSupport.login("13800000002");
        HomePartyRoomFragment room = PlayTestSupport.enterRoom(10001L);
        double before = PlayTestSupport.await(PayModel.get().getWalletInfo(me)).goldNum;
        room.getView().findViewById(R.id.iv_turntable).performClick(); // the turntable in the room
        PlayTestSupport.idle();
        TurntableDialogFragment wheel = (TurntableDialogFragment) room.getChildFragmentManager().findFragmentByTag("turntable");
        View panel = wheel.getDialog().getWindow().getDecorView();
        // nobody has won yet, so the winners' ticker is empty; this host's ViewAnimator divides by the child count
        ((android.widget.ViewFlipper) panel.findViewById(R.id.c8u)).stopFlipping();

        panel.findViewById(R.id.ad2).performClick(); // start, with no stars yet
        assertTrue(PlayTestSupport.until(() -> ShadowDialog.getLatestDialog() != null
                && PlayTestSupport.texts(ShadowDialog.getLatestDialog()).contains("参与转盘活动的道具不足")));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "购买");
        PlayTestSupport.idle();
        View star = ((DialogFragment) wheel.getChildFragmentManager().findFragmentByTag("ttstart")).getDialog()
                .getWindow().getDecorView();
        StartSupport.screenshot(star, "play-turntable-star");
        star.findViewById(R.id.aey).performClick(); // 10 stars
        PlayTestSupport.idle();
        star.findViewById(R.id.c2m).performClick(); // buy
        assertTrue(PlayTestSupport.until(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(before - 200, PlayTestSupport.await(PayModel.get().getWalletInfo(me)).goldNum, 0.001);

        PlayTestSupport.sameDay(); // the spins, today's records and the skills below on one day
        int bag = bag();
        panel.findViewById(R.id.w4).performClick(); // ten a spin
        PlayTestSupport.idle();
        panel.findViewById(R.id.ad2).performClick();
        assertTrue(PlayTestSupport.until(() -> wheel.getChildFragmentManager().findFragmentByTag("ttresult") != null)); // the prize won
        DialogFragment result = (DialogFragment) wheel.getChildFragmentManager().findFragmentByTag("ttresult");
        PlayTestSupport.idle();
        String won = PlayTestSupport.await(LiveApiProvider.getInstance().getApi().getTodayPrizeRecords(1, 20, "time", me)
                .compose(RxHelper.handleSchedulers())).getData().get(0).getPrizeName();
        String shown = StartSupport.screenshot(result.getDialog().getWindow().getDecorView(), "play-turntable-result").toString();
        assertTrue(shown, shown.contains(won));
        // a gold prize goes to the wallet, a gift to the backpack: the result reads the units given
        long units = Math.round(PlayTestSupport.await(PayModel.get().getWalletInfo(me)).goldNum - (before - 200)) + bag() - bag;
        assertEquals(shown, units, units(shown));
        result.dismiss();
        StartSupport.screenshot(panel, "play-turntable");

        panel.findViewById(R.id.c39).performClick(); // today's records
        assertTrue(PlayTestSupport.until(() -> wheel.getChildFragmentManager().findFragmentByTag("ttrecord") != null));
        DialogFragment records = (DialogFragment) wheel.getChildFragmentManager().findFragmentByTag("ttrecord");
        assertTrue(PlayTestSupport.until(() -> PlayTestSupport.texts(records.getDialog()).contains(won)));
        shown = StartSupport.screenshot(records.getDialog().getWindow().getDecorView(), "play-turntable-records").toString();
        assertEquals(shown, units, units(shown)); // in the units given
        records.dismiss();

        panel.findViewById(R.id.c3_).performClick(); // 技能: ten spins today activate the first
        assertTrue(PlayTestSupport.until(() -> wheel.getChildFragmentManager().findFragmentByTag("ttSkill") != null));
        DialogFragment skills = (DialogFragment) wheel.getChildFragmentManager().findFragmentByTag("ttSkill");
        assertTrue(PlayTestSupport.until(() -> PlayTestSupport.texts(skills.getDialog()).contains("财神附体")));
        shown = StartSupport.screenshot(skills.getDialog().getWindow().getDecorView(), "play-turntable-skill").toString();
        assertTrue(shown, shown.contains("幸运光环, （已激活）") && shown.contains("财神附体, （未激活）"));
        skills.dismiss();

        String clears = clears(); // an hour may pass between this and the box's answer
        panel.findViewById(R.id.c36).performClick(); // 宝箱: the items the spins' treasure points exchange for
        assertTrue(PlayTestSupport.until(() -> wheel.getChildFragmentManager().findFragmentByTag("ttbox") != null));
        DialogFragment box = (DialogFragment) wheel.getChildFragmentManager().findFragmentByTag("ttbox");
        assertTrue(PlayTestSupport.until(() -> PlayTestSupport.texts(box.getDialog()).contains("库存")));
        shown = StartSupport.screenshot(box.getDialog().getWindow().getDecorView(), "play-turntable-box").toString();
        assertTrue(shown, (shown.contains(clears) || shown.contains(clears())) && shown.contains("需50积分"));
        box.dismiss();
        panel.findViewById(R.id.c38).performClick(); // 排行: this week's, the spinner on it
        assertTrue(PlayTestSupport.until(() -> wheel.getChildFragmentManager().findFragmentByTag("ttRanking") != null));
        DialogFragment rank = (DialogFragment) wheel.getChildFragmentManager().findFragmentByTag("ttRanking");
        assertTrue(PlayTestSupport.until(() -> PlayTestSupport.texts(rank.getDialog()).contains("阿杰")));
        StartSupport.screenshot(rank.getDialog().getWindow().getDecorView(), "play-turntable-rank");
    }

    /** The time left until the points clear, next Monday at midnight, as the box shows it: whole days and hours. */
    private static String clears() {
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now();
        long left = java.time.Duration.between(now, now.toLocalDate().with(java.time.temporal.TemporalAdjusters
                .next(java.time.DayOfWeek.MONDAY)).atStartOfDay(now.getZone())).toHours();
        return "距离清空还有" + left / 24 + "天" + left % 24 + "小时";
    }

    /** The units the texts "x n" show, summed. */
    private static long units(String texts) {
        long n = 0;
        for (java.util.regex.Matcher m = java.util.regex.Pattern.compile("x (\\d+)").matcher(texts); m.find(); ) {
            n += Long.parseLong(m.group(1));
        }
        return n;
    }

    /** The gifts in the backpack. */
    private static int bag() {
        int n = 0;
        for (GiftInfo g : PlayTestSupport.await(GiftModel.get().requestKnapGiftInfos()).getData().getUserBackpackVos()) {
            n += g.getCount();
        }
        return n;
    }

    /** Clicks the view under root that shows this text. */
    private static boolean click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
