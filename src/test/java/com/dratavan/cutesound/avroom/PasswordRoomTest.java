package com.dratavan.cutesound.avroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.model.RoomSettingModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J07 with a locked room: a wrong password is refused (the dialog says so), the right one enters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class PasswordRoomTest {

    @Test
    public void wrongPasswordRefusedRightOneEnters() {
        RoomTestSupport.fresh();
        long owner = RoomTestSupport.login("13800000001");
        RoomInfo r = RoomTestSupport.await(AvRoomModel.get().requestRoomInfo(String.valueOf(owner)));
        RoomTestSupport.await(RoomSettingModel.get().updateRoomInfo(r.title, r.getRoomDesc(), r.getIntroduction(), "6666",
                r.getRoomTag(), r.tagId, owner, "", r.isHasAnimationEffect(), r.getAudioQuality())); // as the password screen saves it
        RoomTestSupport.login("13800000002");
        AVRoomActivity.start(RoomTestSupport.home, owner);
        AVRoomActivity room = RoomTestSupport.startedActivity(AVRoomActivity.class);
        View dialog = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("pwdDialog")).getView();

        ((EditText) dialog.findViewById(R.id.pic_login_input)).setText("1234");
        dialog.findViewById(R.id.btn_confirm).performClick();
        RoomTestSupport.idle();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.pic_login_fail_msg).getVisibility());
        assertNull(AvRoomDataManager.get().mCurrentRoomInfo);

        ((EditText) dialog.findViewById(R.id.pic_login_input)).setText("6666");
        dialog.findViewById(R.id.btn_confirm).performClick();
        RoomTestSupport.idle();
        assertEquals(owner, AvRoomDataManager.get().mCurrentRoomInfo.getUid());
    }
}
