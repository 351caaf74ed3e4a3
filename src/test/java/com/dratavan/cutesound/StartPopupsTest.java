/*
 * Logs in on a freshly started, logged-out app and waits until the home screen has four start-up
 * popups showing at once. It then works each popup through its buttons, checking the wallet and
 * check-in state through the app's own models. Finally it pushes three custom IM messages from
 * user 90000 to the logged-in user and checks that each one opens its popup. Dialogs are found
 * through StartSupport.shown, which scans the dialogs Robolectric saw shown. Most steps save a
 * screenshot and assert on the visible texts it returns. Every wait goes through
 * StartSupport.await, which has a 10 s limit.
 */
package com.dratavan.cutesound;

import static com.dratavan.cutesound.StartSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;

import com.dratavan.cutesound.home.dialog.FirstChargeDialog;
import com.dratavan.cutesound.home.dialog.FirstChargeGetDialog;
import com.dratavan.cutesound.ui.wallet.activity.MyWalletActivity;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.im.custom.bean.FirstChargeAttachment;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.cutesound.home.dialog.StartAppDialog;
import com.dratavan.cutesound.home.model.SignInViewModel;
import com.dratavan.cutesound.home.weight.SignInDialog;
import com.dratavan.cutesound.home.weight.TeenagerModeDialog;
import com.dratavan.cutesound.ui.widget.LevelUpDialog;
import com.dratavan.cutesound.ui.widget.LotteryDialog;
import com.dratavan.xchat_android_core.activity.bean.LotteryInfo;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.home.bean.SignInGetBean;
import com.dratavan.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LotteryAttachment;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.stub.ImServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * After a log-in the home screen opens its start-up popups, each with its controls: the start
 * banner, the daily check-in (signing in pays the day's award; a second claim the same day is
 * refused), the teenager prompt and the first-charge offer (its tip leads to the wallet); the
 * first-charge reward, lottery and level-up messages from the IM service open their popups.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPopupsTest {

    @After
    public void close() {
        // Runs even when an assert fails part way, so the next test starts without this test's
        // screens.
        StartSupport.close();
    }

    @Test
    public void homeOpensItsStartUpPopups() {
        StartSupport.startLoggedOut();
        // The log-in goes through AuthModel directly, not through the log-in screen. get waits on
        // the main looper for its Single and throws an AssertionError if the log-in fails.
        StartSupport.get(AuthModel.get().login("13800000002", "123456"));
        // Each pass moves the looper clock by 500 ms, so the delayed popups get their turn. The
        // wait ends only when all four are showing at the same time.
        await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the popups come 0.2 s to 1.5 s apart
            return shown(StartAppDialog.class) != null && shown(SignInDialog.class) != null
                    && shown(TeenagerModeDialog.class) != null && shown(FirstChargeDialog.class) != null;
        });

        Dialog start = shown(StartAppDialog.class); // the start banner
        // Glide loads the banner picture off the main thread. A screenshot taken before the
        // request completes would save the banner without its picture.
        await(() -> StartSupport.pictureLoaded(start.findViewById(R.id.banner_image)));
        assertTrue(StartSupport.screenshot(start.getWindow().getDecorView(), "popup_start_app").contains("关闭"));
        start.findViewById(R.id.tv_close).performClick();
        // performClick runs the handler synchronously, so the dialog must already be dismissed
        // without idling the looper.
        assertTrue(!start.isShowing());

        Dialog signIn = shown(SignInDialog.class); // the day's award is paid in 元宝 (redDiamond)
        List<String> days = StartSupport.screenshot(signIn.getWindow().getDecorView(), "popup_sign_in");
        // The list's toString is the failure message, so a failure prints every text the dialog
        // showed.
        assertTrue(days.toString(), days.contains("第1天") && days.contains("5.0") && days.contains("立即签到"));
        // The balance is read from the backend before the claim, as the base for the check below.
        double before = StartSupport.get(PayModel.get().getMyRemoteWalletInfo()).getRedDiamondNum();
        signIn.findViewById(R.id.tv_sure).performClick();
        // The toast appears only after the backend answers, so the test waits for its exact text
        // instead of asserting at once.
        await(() -> "获得元宝+5.0".equals(ShadowToast.getTextOfLatestToast()));
        // The balance is read from the backend again. If it was 20.0 before, it must now read
        // 25.0, within a tolerance of 0.001 for the double.
        assertEquals(before + 5, StartSupport.get(PayModel.get().getMyRemoteWalletInfo()).getRedDiamondNum(), 0.001);
        // A new view model reads the check-in state back from the backend, apart from what the
        // dialog shows. It must report a check-in with 1 day received.
        SignInGetBean info = StartSupport.get(new SignInViewModel().getSignInInfo());
        assertTrue(info.isCheckIn() && info.getReceivedDay() == 1);
        signIn.findViewById(R.id.tv_sure).performClick(); // the same day again
        await(() -> "今天已签到".equals(ShadowToast.getTextOfLatestToast()));
        signIn.findViewById(R.id.iv_close).performClick();
        assertTrue(!signIn.isShowing());

        Dialog teenager = shown(TeenagerModeDialog.class);
        StartSupport.screenshot(teenager.getWindow().getDecorView(), "popup_teenager");
        teenager.findViewById(R.id.tv_close).performClick();
        assertTrue(!teenager.isShowing());

        Dialog firstCharge = shown(FirstChargeDialog.class); // three packs, a charge tip that opens the wallet
        assertTrue(StartSupport.screenshot(firstCharge.getWindow().getDecorView(), "popup_first_charge").contains("礼包二"));
        // A pack is picked before the charge button is tapped. The tip opens over the offer, so it
        // is taken as the latest dialog.
        firstCharge.findViewById(R.id.v_two).performClick();
        firstCharge.findViewById(R.id.iv_charge).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing() && StartSupport.screenshot(tip.getWindow().getDecorView(), "popup_first_charge_tip").contains("温馨提示"));
        tip.findViewById(R.id.btn_ok).performClick();
        // started takes the wallet's intent from the recorded start requests. The wallet screen
        // itself is never built.
        assertNotNull(StartSupport.started(MyWalletActivity.class));
        firstCharge.findViewById(R.id.iv_close).performClick();
        assertTrue(!firstCharge.isShowing());

        // the server's first-charge reward message opens the reward, left only by its button
        FirstChargeAttachment reward = new FirstChargeAttachment(64, 641) {
            // packData is overridden so the message data holds only valuePack, which points at the
            // avatar/reward path on the local backend.
            @Override
            protected com.alibaba.fastjson.JSONObject packData() {
                com.alibaba.fastjson.JSONObject data = new com.alibaba.fastjson.JSONObject();
                data.put("valuePack", BackendServer.url() + "avatar/reward");
                return data;
            }
        };
        // Sent from user 90000 in a P2P session to the logged-in uid, so it arrives as an incoming
        // message on this client.
        ImServer.get().sendMessageAs("90000", MessageBuilder.createCustomMessage(
                String.valueOf(AuthModel.get().getCurrentUid()), SessionTypeEnum.P2P, reward));
        await(() -> shown(FirstChargeGetDialog.class) != null);
        Dialog get = shown(FirstChargeGetDialog.class);
        assertTrue(StartSupport.screenshot(get.getWindow().getDecorView(), "popup_first_charge_get").contains("领取"));
        get.findViewById(R.id.iv_get).performClick();
        // The toast is read without waiting, so it must be set by the time the click returns.
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!get.isShowing());

        // The lottery popup is only saved as a picture. No text is asserted, and the popup is left
        // open.
        LotteryInfo lottery = new LotteryInfo();
        lottery.setTitle("恭喜中奖");
        lottery.setContent("获得 88 金币");
        LotteryAttachment attachment = new LotteryAttachment(13, 131);
        attachment.setLotteryInfo(lottery);
        ImServer.get().sendMessageAs("90000", MessageBuilder.createCustomMessage(
                String.valueOf(AuthModel.get().getCurrentUid()), SessionTypeEnum.P2P, attachment));
        await(() -> shown(LotteryDialog.class) != null);
        StartSupport.screenshot(shown(LotteryDialog.class).getWindow().getDecorView(), "popup_lottery");

        LevelUpAttachment levelUp = new LevelUpAttachment(24, 243);
        // A levelSeq of "12" must appear as Lv.12 among the popup's texts.
        levelUp.levelSeq = "12";
        ImServer.get().sendMessageAs("90000", MessageBuilder.createCustomMessage(
                String.valueOf(AuthModel.get().getCurrentUid()), SessionTypeEnum.P2P, levelUp));
        await(() -> shown(LevelUpDialog.class) != null);
        assertTrue(StartSupport.screenshot(shown(LevelUpDialog.class).getWindow().getDecorView(), "popup_level_up").contains("Lv.12"));
    }

    /**
     * Narrows StartSupport.shown to Dialog for the calls in this test. It returns the first
     * showing dialog of class c, or null.
     */
    private static Dialog shown(Class<? extends Dialog> c) {
        return StartSupport.shown(c);
    }
}
