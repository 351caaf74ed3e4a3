/*
 * Runs the share flow end to end under Robolectric: two seed users become mutual followers, the
 * owner enters her room from the home list and shares it twice from the room menu's sheet. The
 * WeChat item is expected to fail with a toast; the in-app friend item starts SelectFriendActivity
 * for a result, and that result is handed back to the room by hand. The test then polls the IM
 * message service until the friend's P2P recent contact carries a RoomInfoAttachment naming the
 * owner's uid.
 */
package com.dratavan.cutesound.avroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.play.PlayTestSupport;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.ui.im.friend.FriendListFragment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The owner, in her room tapped in the home list, shares it from its menu. WeChat is not installed here (the share fails with
 * a message); to an in-app friend the room goes as an IM message.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class ShareRoomTest {

    @After
    public void close() {
        // Runs after each test, whether its assertions passed or not.
        StartSupport.close();
    }

    @Test
    public void shareRoomToFriend() {
        // Resets the servers and the held room before any login, so the test does not depend on
        // what ran earlier in the JVM.
        RoomTestSupport.fresh();
        // The friend logs in first to get his uid and to follow the owner (10001) while his
        // session is the current one; the owner's login below replaces it.
        long friend = RoomTestSupport.login("13800000002"); // friends follow each other
        RoomTestSupport.await(AttentionModel.get().addAttention(friend, 10001L));
        AVRoomActivity room = RoomTestSupport.enterFromHome("13800000001", "小鹿的歌房");
        long me = 10001L;
        // The owner follows him back, since the two must follow each other to count as friends.
        RoomTestSupport.await(AttentionModel.get().addAttention(me, friend));

        View sheet = shareSheet(room);
        StartSupport.screenshot(sheet, "room-share-sheet");
        RoomTestSupport.clickText(sheet, "微信好友");
        // No WeChat app is present, so the sheet reports the failure as a toast.
        assertEquals("分享失败，请重试", ShadowToast.getTextOfLatestToast());

        // A new sheet is opened through the menu rather than reusing the first one's view.
        RoomTestSupport.clickText(shareSheet(room), "顽皮好友"); // in-app friends
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(room).getNextStartedActivityForResult();
        // Started-for-result requests are taken from the room's queue in order, and any that are
        // not for the friend picker are skipped.
        while (!pick.intent.getComponent().getClassName().equals(SelectFriendActivity.class.getName())) {
            pick = Shadows.shadowOf(room).getNextStartedActivityForResult(); // (the room asked for the microphone)
        }
        // The picker is built from the exact intent the room sent, so it gets the same extras.
        SelectFriendActivity friends = Robolectric.buildActivity(SelectFriendActivity.class, pick.intent).setup().get();
        RoomTestSupport.idle();
        RecyclerView list = RoomTestSupport.child(RoomTestSupport.fragment(friends, FriendListFragment.class).getView(), RecyclerView.class);
        StartSupport.await(() -> RoomTestSupport.texts(list).contains("阿杰")); // the friend, once the backend listed him
        StartSupport.screenshot(friends.getWindow().getDecorView(), "room-share-friends");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        RoomTestSupport.idle();
        StartSupport.screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "room-share-confirm");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick(); // share, no note
        RoomTestSupport.idle();
        // Robolectric does not route the picker's result back on its own; this hands the picker's
        // result code and intent to the room, as the system would when the picker finishes.
        Shadows.shadowOf(room).receiveResult(pick.intent, Shadows.shadowOf(friends).getResultCode(),
                Shadows.shadowOf(friends).getResultIntent());
        RoomTestSupport.idle();

        MsgService msgs = NIMClient.getService(MsgService.class); // the room goes on a background thread
        assertTrue(PlayTestSupport.until(() -> msgs.queryRecentContact(String.valueOf(friend), SessionTypeEnum.P2P) != null
                && msgs.queryRecentContact(String.valueOf(friend), SessionTypeEnum.P2P).getAttachment() instanceof RoomInfoAttachment));
        RecentContact chat = msgs.queryRecentContact(String.valueOf(friend), SessionTypeEnum.P2P);
        // The shared room's owner uid must be the sharer's, 10001.
        assertEquals(me, ((RoomInfoAttachment) chat.getAttachment()).roomInfo.getUid());
    }

    /** The room's top-right menu, then its share item: the share sheet. */
    private static View shareSheet(AVRoomActivity room) {
        room.findViewById(R.id.room_more).performClick();
        RoomTestSupport.idle();
        // The menu item is matched by the app's own string resource, so the lookup follows
        // whatever text the menu shows.
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), room.getString(R.string.room_menu_share));
        // The share sheet is the newest dialog once the menu item has been tapped.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
