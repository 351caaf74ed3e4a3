/*
 * Checks three separate pieces of the mic gift-value path under Robolectric.
 * GiftValueCommonUpdate.transformGift moves a received gift's time and value list into its
 * RoomGiftValue. GiftValueData pushes values to a LiveData observer until removeObserver detaches
 * it. ObjectPool reuses a returned object. Each test builds its own objects, so the tests share no
 * state and their order does not matter.
 */
package com.dratavan.xchat_android_core.room.giftvalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.arch.lifecycle.Observer;

import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.magic.ObjectPool;
import com.dratavan.xchat_android_core.room.giftvalue.bean.GiftValueCommonUpdate;
import com.dratavan.xchat_android_core.room.giftvalue.bean.GiftValueData;
import com.dratavan.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The mic gift values: a gift message's values reach GiftValueMrg as a RoomGiftValue, and a
 * seat's observers see each new value until they are removed.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftValueTest {

    @Test
    public void giftValuesAreTakenOutOfTheGift() {
        GiftReceiveInfo gift = new GiftReceiveInfo();
        gift.setCurrentTime(42L);
        List<IndexGiftValue> values = Collections.singletonList(new IndexGiftValue());
        gift.setGiftValueVos(values);
        // The value list is checked with assertSame, so transformGift must pass the gift's own
        // list through by reference. A null gift yields null instead of throwing.
        GiftValueCommonUpdate update = GiftValueCommonUpdate.transformGift(gift);
        assertEquals(42L, update.getRoomGiftValue().getCurrentTime());
        assertSame(values, update.getRoomGiftValue().getGiftValueVos());
        assertNull(GiftValueCommonUpdate.transformGift((GiftReceiveInfo) null));
    }

    @Test
    public void seatObserversSeeValuesUntilRemoved() {
        GiftValueData data = new GiftValueData();
        List<Long> seen = new ArrayList<>();
        Observer<Long> observer = seen::add;
        // observeForever registers without a lifecycle owner, and the LiveData delivers the value
        // it already holds at once. That is why the expected list starts with 0 before 520.
        data.getLdValue().observeForever(observer);
        // Giving the same observer to setValueObserver is what lets removeObserver detach it
        // later; without it, the 1314 update would also land in the list.
        data.setValueObserver(observer);
        data.updateValue(520L);
        data.removeObserver();
        data.updateValue(1314L);
        // After removal the observer misses 1314, yet the LiveData still stores it: removal stops
        // delivery, not updates.
        assertEquals(java.util.Arrays.asList(0L, 520L), seen);
        assertEquals(Long.valueOf(1314L), data.getLdValue().getValue());
    }

    @Test
    public void poolHandsBackReturnedObjects() {
        ObjectPool pool = new ObjectPool() {
            @Override
            protected Object createObject() {
                return new Object();
            }
        };
        Object first = pool.borrowObject();
        pool.returnObject(first);
        // A borrow after a return hands back that same instance instead of calling createObject
        // again.
        assertSame(first, pool.borrowObject());
    }
}
