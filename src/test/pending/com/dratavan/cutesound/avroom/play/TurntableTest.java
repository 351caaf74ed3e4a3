package com.dratavan.cutesound.avroom.play;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.vallatec.live.api.LiveApi;
import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.room.turntable.bean.TurnTableTurnResult;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J15: buy super stars, spin the turntable, see today's records; a spin without stars is refused. */
@RunWith(RobolectricTestRunner.class)
public class TurntableTest {

    @Test
    public void buySpinAndRecords() {
        long me = PlayTestSupport.login("13800000001");
        LiveApi api = LiveApiProvider.getInstance().getApi();
        assertTrue(PlayTestSupport.await(api.buySuperStar(me, 1, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())).isSuccess());
        ServiceResult<TurnTableTurnResult> spin = PlayTestSupport.await(api.spinTurntable(1, 10001L, me)
                .compose(RxHelper.handleSchedulers()));
        assertTrue(spin.isSuccess());
        assertFalse(spin.getData().getPrizeItemList().isEmpty());
        assertFalse(PlayTestSupport.await(api.getTodayPrizeRecords(1, 20, "time", me)
                .compose(RxHelper.handleSchedulers())).getData().isEmpty());
        assertFalse(PlayTestSupport.await(api.spinTurntable(1, 10001L, me)
                .compose(RxHelper.handleSchedulers())).isSuccess());
    }
}
