package com.dratavan.cutesound.avroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.widget.GridView;
import android.widget.ImageView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.activity.RoomFeedBackActivity;
import com.dratavan.cutesound.avroom.fragment.AvRoomPartyFragment;
import com.dratavan.cutesound.avroom.fragment.HomePartyRoomFragment;
import com.dratavan.cutesound.avroom.fragment.RoomRankDialog;
import com.dratavan.cutesound.avroom.play.PlayTestSupport;
import com.dratavan.cutesound.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.dratavan.cutesound.ui.widget.MyUserInfoDialog;
import com.dratavan.cutesound.ui.widget.OtherUserInfoDialog;
import com.dratavan.cutesound.avroom.widget.MicroView;
import com.dratavan.xchat_android_core.im.custom.bean.CarAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.FaceAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.GuestCardAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.stub.ImClient;
import com.netease.nimlib.stub.ImServer;
import com.dratavan.stub.backend.BackendServer;
import com.opensource.svgaplayer.SVGAImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * From the start a user taps a room in the home list, takes a mic seat, chats on the public screen
 * and leaves; the card of a user on a seat follows and opens a private chat; the room's play and
 * ranking buttons open their dialogs. The card's gift panel sends gifts to that user. The ranking's 在线用户 tab lists
 * who is in the room with their seats; 更多's 意见反馈 sends a note. A face tapped on the bar's 表情 panel plays on the
 * sender's mic and reaches the room; another member's face plays on hers. Cars of users driving in one after another each play.
 * A room level-up shows in its turn though a guest card came after it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class EnterRoomTest {

    @After
    public void close() {
        StartSupport.close();
    }

    @Test
    public void enterTakeSeatChatAndLeave() {
        RoomTestSupport.fresh();
        AVRoomActivity room = RoomTestSupport.enterFromHome("13800000002", "小鹿的歌房");
        assertEquals(10001L, AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        StartSupport.screenshot(room.getWindow().getDecorView(), "room-enter");

        RoomTestSupport.tapSeat(room, 1, R.id.up_image); // seat 1, once the backend allowed it
        assertTrue(PlayTestSupport.until(() -> AvRoomDataManager.get().isOnMic(10002L)));
        StartSupport.screenshot(room.getWindow().getDecorView(), "room-on-mic"); // the bar's face and mic buttons show
        for (String line : new String[]{"大家好呀", "一起唱歌吧"}) {
            room.findViewById(R.id.icon_room_send_msg).performClick();
            RoomTestSupport.idle();
            ((EditText) room.findViewById(R.id.input_edit)).setText(line);
            room.findViewById(R.id.input_send).performClick();
            RoomTestSupport.idleFor(1500); // the public screen shows new lines in batches
        }
        assertTrue(PlayTestSupport.until(() -> RoomTestSupport.texts(room.findViewById(R.id.message_view)).containsAll(List.of("大家好呀", "一起唱歌吧"))));
        StartSupport.screenshot(room.getWindow().getDecorView(), "room-chat");

        RoomTestSupport.tapSeat(room, 1, R.id.avatar); // the own card
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof MyUserInfoDialog);
        StartSupport.screenshot(card.getWindow().getDecorView(), "room-my-card");
        card.findViewById(R.id.fl_content).performClick(); // a tap beside the card closes it
        RoomTestSupport.idle();

        room.findViewById(R.id.icon_more).performClick(); // 更多 → 意见反馈
        RoomTestSupport.idle();
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "意见反馈");
        Activity feedback = Robolectric.buildActivity(RoomFeedBackActivity.class, StartSupport.started(RoomFeedBackActivity.class)).setup().get();
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("麦上有回声");
        StartSupport.screenshot(feedback.getWindow().getDecorView(), "room-feedback");
        RoomTestSupport.clickText(feedback.getWindow().getDecorView(), "提交");
        assertTrue(PlayTestSupport.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));

        room.findViewById(R.id.room_more).performClick();
        RoomTestSupport.idle();
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), room.getString(R.string.room_menu_exit));
        assertTrue(PlayTestSupport.until(() -> AvRoomDataManager.get().mCurrentRoomInfo == null));
        assertFalse(AvRoomDataManager.get().isOnMic(10002L));
        assertNull(AvRoomDataManager.get().mCurrentRoomInfo);
    }

    @Test
    public void userCardFollowsAndOpensPrivateChat() {
        RoomTestSupport.fresh();
        AVRoomActivity room = RoomTestSupport.enterFromHome("13800000002", "小鹿的歌房");
        RoomTestSupport.seatOther(10001L, 1); // the owner takes seat 2 on her phone
        room.findViewById(R.id.contribute_list).performClick(); // the ranking's 在线用户 tab: who is in the room, on which seat
        RoomTestSupport.idle();
        RoomRankDialog ranks = RoomTestSupport.fragment(room, RoomRankDialog.class);
        RoomTestSupport.clickText(ranks.getView(), "在线用户");
        assertTrue(PlayTestSupport.until(() -> RoomTestSupport.texts(ranks.getDialog().getWindow().getDecorView()).contains("2号麦")));
        StartSupport.screenshot(ranks.getDialog().getWindow().getDecorView(), "room-online-users");
        ranks.dismiss();
        RoomTestSupport.idle();

        RoomTestSupport.tapSeat(room, 2, R.id.avatar);
        OtherUserInfoDialog card = (OtherUserInfoDialog) ShadowDialog.getLatestDialog();
        RoomTestSupport.settled(); // the card has her info and its wallet (a late wallet answer would overwrite the new balance)
        StartSupport.screenshot(card.getWindow().getDecorView(), "room-user-card");

        // the card's gift panel: 10 lollipops (20 each) from 阿杰's 800 gold
        ((RecyclerView) card.findViewById(R.id.gift_recycler_view)).getChildAt(1).performClick();
        card.findViewById(R.id.gp_cl_num).performClick();
        View numbers = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(StartSupport.screenshot(numbers, "user-card-gift-number").contains("1314"));
        numbers.findViewById(R.id.number_10).performClick();
        card.findViewById(R.id.btn_send).performClick();
        assertTrue(PlayTestSupport.until(() -> "600".equals(((TextView) card.findViewById(R.id.tv_num)).getText().toString())));

        card.findViewById(R.id.ll_case).performClick(); // follow
        assertTrue(PlayTestSupport.until(() -> RoomTestSupport.texts(card.getWindow().getDecorView()).contains("已关注")));

        card.findViewById(R.id.ll_message).performClick(); // private chat, once the backend allows it
        StartSupport.await(() -> StartSupport.started(NimRoomP2PMessageActivity.class) != null);
    }

    @Test
    public void playButtonsOpenTheirDialogs() {
        RoomTestSupport.fresh();
        AVRoomActivity room = RoomTestSupport.enterFromHome("13800000002", "小鹿的歌房");
        HomePartyRoomFragment game = RoomTestSupport.fragment(room, HomePartyRoomFragment.class);
        for (int id : new int[]{R.id.contribute_list, R.id.v_rv_room_top}) {
            room.findViewById(id).performClick();
            RoomTestSupport.idle();
            RoomRankDialog ranks = (RoomRankDialog) game.getFragmentManager().findFragmentByTag(RoomRankDialog.class.getName());
            assertTrue(ranks.isAdded());
            ranks.dismiss();
            RoomTestSupport.idle();
        }
        room.findViewById(R.id.ll_hour_band).performClick();
        RoomTestSupport.idle();
        assertTrue(shown(game.getFragmentManager().findFragmentByTag("hourranking")));
        room.findViewById(R.id.iv_turntable).performClick();
        RoomTestSupport.idle();
        assertTrue(shown(game.getChildFragmentManager().findFragmentByTag("turntable")));
        for (int id : new int[]{R.id.iv_diamond_box, R.id.iv_treasure_box, R.id.cl_treasure_box}) {
            Dialog before = ShadowDialog.getLatestDialog();
            room.findViewById(id).performClick();
            RoomTestSupport.idle();
            Dialog opened = ShadowDialog.getLatestDialog();
            assertTrue(room.getResources().getResourceEntryName(id), opened != before && opened.isShowing());
            opened.dismiss();
        }
    }

    @Test
    public void aFaceIsSentAndPlaysOnTheMics() {
        RoomTestSupport.fresh();
        AVRoomActivity room = RoomTestSupport.enterFromHome("13800000002", "小鹿的歌房");
        RoomTestSupport.tapSeat(room, 1, R.id.up_image); // 阿杰 on seat 1 (his bar then offers 表情)
        assertTrue(PlayTestSupport.until(() -> AvRoomDataManager.get().isOnMic(10002L)));
        RoomTestSupport.seatOther(10001L, 1); // the owner on seat 2 on her phone
        room.findViewById(R.id.icon_room_face).performClick(); // 表情: the panel of the init info's faces
        RoomTestSupport.idle();
        GridView faces = RoomTestSupport.child(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridView.class);
        StartSupport.await(() -> faces.getChildCount() == 4 && StartSupport.pictureLoaded((ImageView) faces.getChildAt(0)));
        StartSupport.screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "room-face-panel");
        faces.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().cancel(); // a tap beside the panel closes it
        StartSupport.await(() -> face(room, 0) != null); // it plays on his mic
        StartSupport.screenshot(room.getWindow().getDecorView(), "room-face-on-mic");
        String roomId = String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId());
        ImClient.use("peer-10001"); // it reached the room: her client has it as a face message
        ChatRoomMessage sent;
        try {
            sent = NIMClient.syncRequest(NIMClient.getService(ChatRoomService.class).pullMessageHistoryExType(roomId,
                    System.currentTimeMillis() + 1000, 1, QueryDirectionEnum.QUERY_OLD, new MsgTypeEnum[]{MsgTypeEnum.custom})).data.get(0);
        } finally {
            ImClient.use("default");
        }
        assertEquals(1, ((FaceAttachment) sent.getAttachment()).getFaceReceiveInfos().get(0).getFaceId());
        FaceAttachment hers = (FaceAttachment) sent.getAttachment(); // her phone sends the same face: it plays on her mic
        hers.setUid(10001L);
        hers.getFaceReceiveInfos().get(0).setUid(10001L);
        ImServer.get().sendRoomMessageAs(roomId, "10001", hers.toJson(false));
        StartSupport.await(() -> face(room, 1) != null);
    }

    @Test
    public void carsEnteringOneAfterAnotherEachPlay() {
        RoomTestSupport.fresh();
        AVRoomActivity room = RoomTestSupport.enterFromHome("13800000002", "小鹿的歌房");
        String roomId = String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId());
        for (long uid : new long[]{10001L, 10003L}) { // two users drive in, the second after the first car has gone
            CarAttachment car = new CarAttachment(15, 159); // as the phone of a user entering on a car tells the room
            car.uid = uid;
            car.nick = "u" + uid;
            car.effect = BackendServer.start() + "svga/car" + (uid % 10) + ".svga";
            ImServer.get().sendRoomMessageAs(roomId, String.valueOf(uid), car.toJson(false));
            assertTrue(PlayTestSupport.until(() -> carPlaying(room)));
            assertTrue(PlayTestSupport.until(() -> !carPlaying(room)));
        }
    }

    @Test
    public void aLevelUpShowsThoughAGuestCardCameAfterIt() {
        RoomTestSupport.fresh();
        AVRoomActivity room = RoomTestSupport.enterFromHome("13800000002", "小鹿的歌房");
        String roomId = String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId());
        TestScheduler clock = new TestScheduler(); // the room's 30 s waits, on a clock the test turns
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            LevelUpAttachment levelUp = new LevelUpAttachment(53, 531); // 糖糖's level goes up, as the room is told
            levelUp.nick = "糖糖";
            levelUp.avatar = BackendServer.start() + "avatar/10003.png";
            ImServer.get().sendRoomMessageAs(roomId, "10003", levelUp.toJson(false));
            RoomTestSupport.idle();
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            ImServer.get().sendRoomMessageAs(roomId, "10001", new GuestCardAttachment().toJson(false)); // a guest card 10 s later
            RoomTestSupport.idle();
            clock.advanceTimeBy(25, TimeUnit.SECONDS);
            RoomTestSupport.idle();
            Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue(shown != null && shown.isShowing() && RoomTestSupport.texts(shown.getWindow().getDecorView()).contains("糖糖"));
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /** Whether a car entry animation plays in the room. */
    private static boolean carPlaying(AVRoomActivity room) {
        View root = RoomTestSupport.fragment(room, AvRoomPartyFragment.class).getView();
        return ((SVGAImageView) root.findViewById(R.id.room_car_svg)).isAnimating()
                || ((SVGAImageView) root.findViewById(R.id.car_anim_view)).isAnimating();
    }

    /** The face playing on the seat (0 the first seat), or null. */
    @SuppressWarnings("unchecked")
    private static Drawable face(AVRoomActivity room, int seat) {
        try {
            java.lang.reflect.Field views = MicroView.class.getDeclaredField("micImageViews");
            views.setAccessible(true);
            ImageView v = ((SparseArray<ImageView>) views.get(room.findViewById(R.id.micro_view))).get(seat);
            return v == null || !(v.getDrawable() instanceof AnimationDrawable) ? null : v.getDrawable();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean shown(Fragment dialog) {
        boolean added = dialog != null && dialog.isAdded();
        if (added) {
            ((android.support.v4.app.DialogFragment) dialog).dismiss();
            RoomTestSupport.idle();
        }
        return added;
    }

}
