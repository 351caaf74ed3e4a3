package com.dratavan.cutesound.avroom.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dratavan.xchat_android_core.gift.GiftModel;
import com.mellador.siyu.circle.bean.GetHourRankingBean;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.vallatec.live.api.LiveApiProvider;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J09 / J11: a gift sent in a room lowers the sender's balance and counts in the room's hourly ranking; a gift beyond the balance is refused. */
@RunWith(RobolectricTestRunner.class)
public class GiftSendTest {

    @Test
    public void sendGiftThenShortBalance() {
        long me = PlayTestSupport.login("13800000001");
        double before = PlayTestSupport.await(PayModel.get().getWalletInfo(me)).goldNum;
        PlayTestSupport.await(GiftModel.get().sendRoomGift(1, 3, 10002L, 10001L, 2, 132, false, null));
        assertEquals(before - 132, PlayTestSupport.await(PayModel.get().getWalletInfo(me)).goldNum, 0.001);
        GetHourRankingBean hour = PlayTestSupport.await(LiveApiProvider.getInstance().getApi().getHourRanking("10001")
                .compose(RxHelper.<GetHourRankingBean>singleMainResult()));
        assertEquals(10001, hour.rankings.get(0).uid);

        PlayTestSupport.login("13800000003"); // 120 gold
        try {
            PlayTestSupport.await(GiftModel.get().sendRoomGift(1, 5, 10002L, 10001L, 1, 1314, false, null));
            fail("a gift beyond the balance must be refused");
        } catch (RuntimeException expected) {
            // the stand-in answers 2103 "余额不足", as GiftDialog expects for opening the charge screen
        }
    }
}
