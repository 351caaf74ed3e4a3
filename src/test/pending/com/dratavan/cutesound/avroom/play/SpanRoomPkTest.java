package com.dratavan.cutesound.avroom.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.vallatec.live.api.LiveApi;
import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.room.pk.spanroom.bean.SpanRoomListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J13: a room publishes a cross-room PK, another room sees it and joins; publishing twice is refused (140006). */
@RunWith(RobolectricTestRunner.class)
public class SpanRoomPkTest {

    @Test
    public void publishSeeAndJoin() {
        long owner = PlayTestSupport.login("13800000001");
        LiveApi api = LiveApiProvider.getInstance().getApi();
        ServiceResult<String> published = PlayTestSupport.await(api.publishRoomPkInvitation("5", "比一比", "", 10001L, "", owner)
                .compose(RxHelper.handleSchedulers()));
        assertTrue(published.isSuccess());
        assertEquals(140006, PlayTestSupport.await(api.publishRoomPkInvitation("5", "再来", "", 10001L, "", owner)
                .compose(RxHelper.handleSchedulers())).getCode());

        long other = PlayTestSupport.login("13800000002");
        SpanRoomListBean list = PlayTestSupport.await(api.getSpanRoomList("", 10002L)
                .compose(RxHelper.handleSchedulers())).getData();
        assertFalse(list.getList().isEmpty());
        assertTrue(PlayTestSupport.await(api.handleRoomPkInvitation(list.getList().get(0).getInvitationId(), 10002L, 1, other)
                .compose(RxHelper.handleSchedulers())).isSuccess());
    }
}
