package com.dratavan.cutesound.avroom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.activity.RoomSettingActivity;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J08: the owner opens the settings from the room's "more" sheet, turns leave mode on, and the backend has it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class RoomSettingTest {

    @Test
    public void ownerTurnsLeaveModeOn() {
        RoomTestSupport.fresh();
        long me = RoomTestSupport.login("13800000001");
        assertFalse(RoomTestSupport.await(AvRoomModel.get().requestRoomInfo(String.valueOf(me))).isLeaveMode());
        AVRoomActivity.start(RoomTestSupport.home, me);
        AVRoomActivity room = RoomTestSupport.startedActivity(AVRoomActivity.class);

        room.findViewById(R.id.icon_more).performClick();
        RoomTestSupport.idle();
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), room.getString(R.string.room_setting));
        RoomSettingActivity settings = RoomTestSupport.startedActivity(RoomSettingActivity.class);
        settings.findViewById(R.id.switch_leave_mode).performClick();
        RoomTestSupport.idle();

        assertTrue(RoomTestSupport.await(AvRoomModel.get().requestRoomInfo(String.valueOf(me))).isLeaveMode());
    }
}
