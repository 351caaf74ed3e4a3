package com.dratavan.cutesound.avroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.fragment.HomePartyRoomFragment;
import com.dratavan.cutesound.avroom.presenter.HomePartyPresenter;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J07: a user enters a room the backend holds (as the room list opens it), takes a mic seat and chats. */
@RunWith(RobolectricTestRunner.class)
public class EnterRoomTest {

    @Test
    public void enterTakeSeatAndChat() {
        long me = RoomTestSupport.login("13800000002");
        AVRoomActivity.start(RuntimeEnvironment.application, 10001L);
        AVRoomActivity activity = RoomTestSupport.startedActivity(AVRoomActivity.class);
        assertEquals(10001L, AvRoomDataManager.get().mCurrentRoomInfo.getUid());

        HomePartyRoomFragment room = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof HomePartyRoomFragment) {
                    room = (HomePartyRoomFragment) child;
                }
            }
        }
        HomePartyPresenter presenter = room.getMvpPresenter();
        presenter.upMic(0, String.valueOf(me), false);
        RoomTestSupport.idle();
        assertTrue(AvRoomDataManager.get().isOnMic(me));

        presenter.sendRoomText("大家好呀", false, 0);
        RoomTestSupport.idle();
        assertTrue(String.join("|", RoomTestSupport.texts(room.getView())).contains("大家好呀"));
    }
}
