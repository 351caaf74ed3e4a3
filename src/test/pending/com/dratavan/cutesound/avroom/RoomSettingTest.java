package com.dratavan.cutesound.avroom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.RoomSettingActivity;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J08: the owner turns leave mode on in the room settings (opened as the room opens it) and the backend has it. */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingTest {

    @Test
    public void ownerSettingReachesBackend() {
        RoomTestSupport.login("13800000001");
        RoomInfo room = AvRoomModel.get().requestRoomInfo("10001").blockingGet();
        assertFalse(room.isLeaveMode());

        RoomSettingActivity.start(RuntimeEnvironment.application, room);
        RoomSettingActivity activity = RoomTestSupport.startedActivity(RoomSettingActivity.class);
        activity.findViewById(R.id.switch_leave_mode).performClick();
        RoomTestSupport.idle();

        assertTrue(AvRoomModel.get().requestRoomInfo("10001").blockingGet().isLeaveMode());
    }
}
