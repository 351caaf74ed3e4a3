package com.dratavan.cutesound;

import static com.dratavan.cutesound.StartSupport.await;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.home.dialog.FirstChargeDialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * J05: after a log-in the home screen opens its start-up popups: the start banner, the daily
 * check-in (signing in pays the day's award; a second claim the same day is refused), the teenager
 * prompt and the first-charge offer; lottery and level-up messages from the IM service open their
 * popups.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPopupsTest {

    @After
    public void close() {
        StartSupport.close();
    }

    @Test
    public void homeOpensItsStartUpPopups() {
        StartSupport.startLoggedOut();
        StartSupport.get(AuthModel.get().login("13800000002", "123456"));
        await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the popups come 0.2 s to 1.5 s apart
            return shown(StartAppDialog.class) != null && shown(SignInDialog.class) != null
                    && shown(TeenagerModeDialog.class) != null && shown(FirstChargeDialog.class) != null;
        });

        Dialog signIn = shown(SignInDialog.class);
        signIn.findViewById(R.id.tv_sure).performClick();
        SignInViewModel checkIn = new SignInViewModel();
        await(() -> {
            SignInGetBean info = StartSupport.get(checkIn.getSignInInfo());
            return info.isCheckIn() && info.getReceivedDay() == 1;
        });
        signIn.findViewById(R.id.tv_sure).performClick(); // the same day again
        await(() -> "今天已签到".equals(ShadowToast.getTextOfLatestToast()));

        Dialog teenager = shown(TeenagerModeDialog.class);
        teenager.findViewById(R.id.tv_close).performClick();
        assertTrue(!teenager.isShowing());

        LotteryInfo lottery = new LotteryInfo();
        lottery.setTitle("恭喜中奖");
        lottery.setContent("获得 88 金币");
        LotteryAttachment attachment = new LotteryAttachment(13, 131);
        attachment.setLotteryInfo(lottery);
        ImServer.get().sendMessageAs("90000", MessageBuilder.createCustomMessage(
                String.valueOf(AuthModel.get().getCurrentUid()), SessionTypeEnum.P2P, attachment));
        await(() -> shown(LotteryDialog.class) != null);

        LevelUpAttachment levelUp = new LevelUpAttachment(24, 243);
        levelUp.levelSeq = "12";
        ImServer.get().sendMessageAs("90000", MessageBuilder.createCustomMessage(
                String.valueOf(AuthModel.get().getCurrentUid()), SessionTypeEnum.P2P, levelUp));
        await(() -> shown(LevelUpDialog.class) != null);
        assertTrue(texts(shown(LevelUpDialog.class).getWindow().getDecorView()).contains("Lv.12"));
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    private static Dialog shown(Class<?> c) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (c.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        return null;
    }
}
