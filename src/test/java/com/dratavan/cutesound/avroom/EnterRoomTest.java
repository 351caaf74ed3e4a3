package com.dratavan.cutesound.avroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J07: a user enters a room the backend holds (as the room list opens it), takes a mic seat and chats. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class EnterRoomTest {

    @Test
    public void enterTakeSeatAndChat() {
        RoomTestSupport.fresh();
        long me = RoomTestSupport.login("13800000002");
        AVRoomActivity.start(RoomTestSupport.home, 10001L);
        AVRoomActivity room = RoomTestSupport.startedActivity(AVRoomActivity.class);
        assertEquals(10001L, AvRoomDataManager.get().mCurrentRoomInfo.getUid());

        RecyclerView seats = RoomTestSupport.child(room.findViewById(R.id.micro_view), RecyclerView.class);
        seats.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.up_image).performClick(); // seat 1
        RoomTestSupport.idle();
        assertTrue(AvRoomDataManager.get().isOnMic(me));

        room.findViewById(R.id.icon_room_send_msg).performClick();
        RoomTestSupport.idle();
        ((EditText) room.findViewById(R.id.input_edit)).setText("大家好呀");
        room.findViewById(R.id.input_send).performClick();
        RoomTestSupport.idleFor(1500); // the public screen shows new lines in batches
        assertTrue(RoomTestSupport.texts(room.findViewById(R.id.message_view)).contains("大家好呀"));
    }
}
