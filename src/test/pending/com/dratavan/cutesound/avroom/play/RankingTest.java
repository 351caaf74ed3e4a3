package com.dratavan.cutesound.avroom.play;

import static org.junit.Assert.assertEquals;

import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.room.bean.WealthAvarResponseBean;
import com.lanromex.rankinglist.viewmodel.RankingViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J12: after gifts, the global wealth ranking (RankingListActivity's pages) puts the big sender first. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    @Test
    public void wealthRankingFollowsGifts() {
        long me = PlayTestSupport.login("13800000001");
        PlayTestSupport.await(GiftModel.get().sendRoomGift(1, 4, 10002L, 10001L, 1, 520, false, null));
        WealthAvarResponseBean day = PlayTestSupport.await(new RankingViewModel().getRankingList("1", "1"));
        assertEquals(me, day.getRankings().get(0).getUid());
    }
}
