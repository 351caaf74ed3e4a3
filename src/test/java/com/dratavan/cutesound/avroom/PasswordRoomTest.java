/*
 * Drives the locked-room flow end to end in Robolectric, as two accounts in turn. The owner's
 * login sets the password through the settings model, then edits the introduction through the
 * room's UI. A second account then enters from the home list and answers the password dialog
 * twice. Results arrive asynchronously, so each check polls with PlayTestSupport.until.
 * AvRoomDataManager's current room info is the shared state that shows whether entry happened.
 */
package com.dratavan.cutesound.avroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.StartSupport;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.activity.RoomTitleEditActivity;
import com.dratavan.cutesound.avroom.play.PlayTestSupport;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.model.RoomSettingModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A locked room (its topic since edited by the owner): tapped in the home list it asks for the password; a wrong one is refused with the reason, the right one enters. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class PasswordRoomTest {

    @After
    public void close() {
        // JUnit runs this after the test even when an assertion fails, so the next test starts
        // without this one's screens.
        StartSupport.close();
    }

    @Test
    public void wrongPasswordRefusedRightOneEnters() {
        RoomTestSupport.fresh();
        // The returned uid is used twice: as the room lookup key in string form, and at the end to
        // check whose room was entered.
        long owner = RoomTestSupport.login("13800000001");
        RoomInfo r = RoomTestSupport.await(AvRoomModel.get().requestRoomInfo(String.valueOf(owner)));
        // Every field but the password is passed back from r, so only the lock changes.
        RoomTestSupport.await(RoomSettingModel.get().updateRoomInfo(r.title, r.getRoomDesc(), r.getIntroduction(), "6666",
                r.getRoomTag(), r.tagId, owner, "", r.isHasAnimationEffect(), r.getAudioQuality())); // as the password screen saves it
        AVRoomActivity own = RoomTestSupport.enterFromHome("13800000001", "小鹿的歌房"); // the owner edits the topic: 玩法 → 编辑 → 完成
        own.findViewById(R.id.room_notice).performClick();
        RoomTestSupport.idle();
        // The topic popup opened by the click above is the latest popup window, and its edit entry
        // opens the editor below.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_edit).performClick();
        RoomTitleEditActivity topic = StartSupport.next(RoomTitleEditActivity.class);
        ((EditText) topic.findViewById(R.id.et_desc)).setText("上麦唱一首");
        RoomTestSupport.clickText(topic.getWindow().getDecorView(), own.getString(R.string.label_finish));
        // The introduction is read back from the server rather than from the screen, so this
        // passes only once the save has gone through.
        assertTrue(PlayTestSupport.until(() -> "上麦唱一首".equals( // once saved
                RoomTestSupport.await(AvRoomModel.get().requestRoomInfo(String.valueOf(owner))).getIntroduction())));
        StartSupport.close(); // she puts her phone away
        AVRoomActivity room = RoomTestSupport.enterFromHome("13800000002", "小鹿的歌房"); // asked once the room info came
        // The dialog is added asynchronously. Waiting for its tag first keeps the lookup and cast
        // below from getting null.
        assertTrue(PlayTestSupport.until(() -> room.getSupportFragmentManager().findFragmentByTag("pwdDialog") != null));
        DialogFragment asked = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("pwdDialog");
        View dialog = asked.getView();
        StartSupport.screenshot(asked.getDialog().getWindow().getDecorView(), "room-password");

        ((EditText) dialog.findViewById(R.id.pic_login_input)).setText("1234");
        dialog.findViewById(R.id.btn_confirm).performClick(); // the backend checks it
        // The same dialog stays up after a refusal, so these views are reused for the second
        // attempt.
        TextView why = dialog.findViewById(R.id.pic_login_fail_msg);
        assertTrue(PlayTestSupport.until(() -> why.getVisibility() == View.VISIBLE));
        assertEquals("密码错误~", why.getText().toString());
        // A refused password leaves no room entered.
        assertNull(AvRoomDataManager.get().mCurrentRoomInfo);
        StartSupport.screenshot(asked.getDialog().getWindow().getDecorView(), "room-password-wrong");

        ((EditText) dialog.findViewById(R.id.pic_login_input)).setText("6666");
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertTrue(PlayTestSupport.until(() -> AvRoomDataManager.get().mCurrentRoomInfo != null));
        // The room entered must be the owner's, matching the uid from her login.
        assertEquals(owner, AvRoomDataManager.get().mCurrentRoomInfo.getUid());
    }
}
