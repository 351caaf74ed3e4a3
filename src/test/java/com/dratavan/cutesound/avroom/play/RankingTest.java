package com.dratavan.cutesound.avroom.play;

import static org.junit.Assert.assertTrue;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.RoomTestSupport;
import com.dratavan.cutesound.ui.ranking.RankingListActivity;
import com.dratavan.xchat_android_core.gift.GiftModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** After a gift, the global rankings (RankingListActivity, from the home room tab) show the sender first (her own row too) and the receiver on the charm list. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class RankingTest {

    @Test
    public void rankingsShowTheSender() {
        PlayTestSupport.login("13800000001"); // 小鹿
        PlayTestSupport.await(GiftModel.get().sendRoomGift(1, 4, 10002L, 10001L, 1, 520, false, null));
        RoomTestSupport.home.findViewById(R.id.ic_ranking).performClick(); // the home room tab's ranking button
        RankingListActivity ranking = Robolectric.buildActivity(RankingListActivity.class,
                Shadows.shadowOf(RoomTestSupport.home).getNextStartedActivity()).setup().get();
        PlayTestSupport.idle();
        // the wealth pages (first tab) show the sender, the charm pages after them the receiver
        assertTrue(PlayTestSupport.until(() -> {
            String texts = String.join("|", RoomTestSupport.texts(ranking.getWindow().getDecorView()));
            return texts.indexOf("|小鹿|") >= 0 && texts.indexOf("|小鹿|") < texts.indexOf("|阿杰|");
        }));
        // the own row below the list: first on the wealth list
        assertTrue(com.dratavan.cutesound.StartSupport.screenshot(ranking.getWindow().getDecorView(), "play-ranking").contains("NO.1"));
    }
}
