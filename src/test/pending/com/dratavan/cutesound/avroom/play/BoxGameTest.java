package com.dratavan.cutesound.avroom.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.dratavan.cutesound.avroom.goldbox.GoldBoxData;
import com.dratavan.cutesound.avroom.goldbox.PriceRecordLoader;
import com.dratavan.xchat_android_core.room.bean.KeyInfo;
import com.dratavan.xchat_android_core.room.bean.OpenBoxResult;
import com.dratavan.xchat_android_core.room.box.BoxModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J14: buy keys, open the gold box twice, see the prizes in the records and the jackpot; opening without keys fails. */
@RunWith(RobolectricTestRunner.class)
public class BoxGameTest {

    @Test
    public void buyOpenAndRecords() {
        PlayTestSupport.login("13800000001");
        KeyInfo keys = PlayTestSupport.await(BoxModel.get().buyKey(1, 3, ""));
        assertEquals(3, keys.getKeyNum());
        OpenBoxResult result = PlayTestSupport.await(BoxModel.get().openBox(2, false, 1));
        assertFalse(result.getPrizeItemList().isEmpty());
        assertFalse(PlayTestSupport.await(new PriceRecordLoader("time", 1).loadData(false)).isEmpty());
        assertFalse(PlayTestSupport.await(new GoldBoxData(1).loadData(false)).isEmpty());
        try {
            PlayTestSupport.await(BoxModel.get().openBox(5, false, 1)); // one key left
            fail("opening with too few keys must fail");
        } catch (RuntimeException expected) {
        }
    }
}
