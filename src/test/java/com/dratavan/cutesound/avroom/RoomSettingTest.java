package com.dratavan.cutesound.avroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.play.PlayTestSupport;
import com.dratavan.cutesound.avroom.activity.RoomBlackListActivity;
import com.dratavan.cutesound.avroom.activity.RoomInfoEditActivity;
import com.dratavan.cutesound.avroom.activity.RoomManagerActivity;
import com.dratavan.cutesound.avroom.activity.RoomManagerListActivity;
import com.dratavan.cutesound.avroom.activity.RoomSettingActivity;
import com.dratavan.cutesound.avroom.activity.RoomThemeActivity;
import com.dratavan.cutesound.avroom.activity.RoomTitleEditActivity;
import com.dratavan.cutesound.avroom.activity.RoomUnSpeechListActivity;
import com.dratavan.cutesound.avroom.activity.RoomVisitorListActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.dratavan.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.stub.ImClient;
import com.dratavan.stub.backend.BackendServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * The owner edits the room's topic from its "玩法" button, opens the settings from the room's menu, uses a background she bought,
 * renames the room, locks it with a password (shown to her as typed), unlocks it again and turns leave mode on; a guest then enters
 * without being asked, and she finds him among the visitors on the room's details (which tell that the room has no managers).
 * From a guest's card on a seat she writes to him in private chat, mutes him (the chat room refuses his texts) and makes him a manager
 * (listed under 禁言名单 and 管理员); 禁言名单's 解除禁言 drops him from the reopened list, his card's 管理 mutes him again
 * and lifts the mute (his texts show again)
 * and blacklists him (off the seat, out of the room, listed on the settings' blacklist), then locks the room from the menu. She turns the seats' gift values on from the menu, gifts show on the seats,
 * her own card clears hers, and turning them off hides them.
 * A guest she makes a manager is one on his own phone (his card on a member mutes her, his 禁言名单 lifts it) until she
 * removes him on 管理员 (his 更多 sheet has no 房间设置).
 * The room's details opened and come back to while the server fails its owner's, room's and managers' requests keep their screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class RoomSettingTest {

    @After
    public void close() {
        StartSupport.close();
    }

    @Test
    public void ownerRenamesLocksAndUnlocks() {
        RoomTestSupport.fresh();
        AVRoomActivity room = RoomTestSupport.enterFromHome("13800000001", "小鹿的歌房");
        room.findViewById(R.id.room_notice).performClick(); // the room's topic ("玩法")
        RoomTestSupport.idle();
        PopupWindow topic = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        StartSupport.screenshot(topic.getContentView(), "room-topic");
        topic.getContentView().findViewById(R.id.tv_edit).performClick();
        RoomTitleEditActivity topicEditor = StartSupport.next(RoomTitleEditActivity.class);
        ((TextView) topicEditor.findViewById(R.id.et_title)).setText("周末唱歌");
        ((TextView) topicEditor.findViewById(R.id.et_desc)).setText("上麦唱一首");
        StartSupport.screenshot(topicEditor.getWindow().getDecorView(), "room-topic-editor");
        RoomTestSupport.clickText(topicEditor.getWindow().getDecorView(), room.getString(R.string.label_finish));
        assertTrue(PlayTestSupport.until(() -> "上麦唱一首".equals(ownRoom().getIntroduction()))); // once saved

        View bar = room.findViewById(R.id.bottom_view); // the bottom bar: each control shows its picture, the chat entry its hint
        StartSupport.screenshot(room.getWindow().getDecorView(), "room-bottom-bar");
        for (int id : new int[]{R.id.iv_room_message, R.id.icon_room_send_gift, R.id.icon_more}) {
            assertNotNull(((ImageView) bar.findViewById(id)).getDrawable());
        }
        ViewGroup entry = bar.findViewById(R.id.icon_room_send_msg);
        assertTrue(entry.getBackground() != null && ((TextView) entry.getChildAt(0)).getHint().length() > 0);
        tap(bar.findViewById(R.id.icon_more)); // the bottom bar's "more" sheet
        StartSupport.screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "room-more-sheet");
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), room.getString(R.string.room_setting));
        RoomSettingActivity settings = StartSupport.next(RoomSettingActivity.class);
        StartSupport.screenshot(settings.getWindow().getDecorView(), "room-settings");
        RoomTestSupport.await(BackgroundModel.get().buyBg("1")); // she bought the background 星空 in the store
        settings.findViewById(R.id.ll_room_theme).performClick(); // 房间主题 lists it; she uses it
        RoomThemeActivity theme = StartSupport.next(RoomThemeActivity.class);
        StartSupport.await(() -> RoomTestSupport.texts(theme.getWindow().getDecorView()).contains("星空"));
        StartSupport.screenshot(theme.getWindow().getDecorView(), "room-theme");
        RoomTestSupport.clickText(theme.getWindow().getDecorView(), "星空");
        assertTrue(PlayTestSupport.until(() -> "使用背景成功！".equals(ShadowToast.getTextOfLatestToast())));

        settings.findViewById(R.id.ll_room_name).performClick();
        edit(settings, "小鹿的新歌房", null); // the settings save it, then show it
        assertTrue(PlayTestSupport.until(() -> "小鹿的新歌房".equals(((TextView) settings.findViewById(R.id.name_text)).getText().toString())));
        assertEquals("小鹿的新歌房", ownRoom().getTitle());

        settings.findViewById(R.id.switch_room_lock).performClick(); // locking asks for the password first
        edit(settings, "6666", "room-password-editor");
        assertEquals("6666", ((TextView) settings.findViewById(R.id.tv_pwd_text)).getText().toString());
        assertFalse(ownRoom().getRoomPwd().isEmpty());
        StartSupport.screenshot(settings.getWindow().getDecorView(), "room-settings-locked");

        settings.findViewById(R.id.switch_room_lock).performClick(); // unlock: once saved, the password row goes
        assertTrue(PlayTestSupport.until(() -> settings.findViewById(R.id.cl_room_password).getVisibility() == View.GONE));
        assertEquals("", ownRoom().getRoomPwd());
        assertFalse(((Switch) settings.findViewById(R.id.switch_room_lock)).isChecked());
        assertEquals(View.GONE, settings.findViewById(R.id.cl_room_password).getVisibility());
        settings.findViewById(R.id.switch_leave_mode).performClick();
        assertTrue(PlayTestSupport.until(() -> ownRoom().isLeaveMode()));

        StartSupport.close(); // the owner puts her phone away; a guest taps the room
        RoomTestSupport.enterFromHome("13800000002", "小鹿的新歌房");
        assertEquals(10001L, AvRoomDataManager.get().mCurrentRoomInfo.getUid());
        StartSupport.close(); // back in her room, its title opens the room's details, whose 房间访客 lists him
        RoomTestSupport.enterFromHome("13800000001", "小鹿的新歌房").findViewById(R.id.room_title).performClick();
        RoomManagerActivity details = StartSupport.next(RoomManagerActivity.class);
        StartSupport.await(() -> RoomTestSupport.texts(details.getWindow().getDecorView()).contains("暂无管理员")); // the room has none
        StartSupport.screenshot(details.getWindow().getDecorView(), "room-details");
        RoomTestSupport.clickText(details.getWindow().getDecorView(), "房间访客");
        RoomVisitorListActivity visitors = StartSupport.next(RoomVisitorListActivity.class);
        StartSupport.await(() -> RoomTestSupport.texts(visitors.getWindow().getDecorView()).contains("阿杰"));
        StartSupport.screenshot(visitors.getWindow().getDecorView(), "room-visitors");
    }

    @Test
    public void ownerManagesAGuestFromTheCard() {
        RoomTestSupport.fresh();
        AVRoomActivity room = RoomTestSupport.enterFromHome("13800000001", "小鹿的歌房");
        RoomTestSupport.seatOther(10002L, 1); // 阿杰 takes seat 2 on his phone
        RoomTestSupport.tapSeat(room, 2, R.id.avatar); // his card's 私聊: she writes to him
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_message).performClick();
        NimRoomP2PMessageActivity chat = StartSupport.next(NimRoomP2PMessageActivity.class);
        TextView box = chat.findViewById(R.id.editTextMessage);
        for (String text : new String[]{"你好", "唱一首吧"}) {
            box.setText(text);
            chat.findViewById(R.id.buttonSendMessage).performClick(); // the box is read once her user info came
            assertTrue(PlayTestSupport.until(() -> box.getText().length() == 0));
        }
        // each message goes once the backend allows the private chat
        assertTrue(PlayTestSupport.until(() -> RoomTestSupport.texts(chat.getWindow().getDecorView()).containsAll(Arrays.asList("阿杰", "你好", "唱一首吧"))));
        StartSupport.screenshot(chat.getWindow().getDecorView(), "room-private-chat");
        chat.finish();
        manage(room, "永久禁言", null, null);
        assertTrue(PlayTestSupport.until(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast())));
        String roomId = String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId());
        assertEquals(13004, say(roomId, "我被禁言了吗")); // the chat room refuses his text
        manage(room, "管理设置", "room-user-manage", "设为管理"); // made a manager, he stays muted (the sheet offers 解除禁言)
        assertTrue(PlayTestSupport.until(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast())));
        settings(room).findViewById(R.id.ll_room_unspeech).performClick(); // 禁言名单 lists him
        RoomUnSpeechListActivity muted = StartSupport.next(RoomUnSpeechListActivity.class);
        StartSupport.await(() -> RoomTestSupport.texts(muted.getWindow().getDecorView()).contains("阿杰"));
        StartSupport.screenshot(muted.getWindow().getDecorView(), "room-mute-list");
        RoomTestSupport.clickText(muted.getWindow().getDecorView(), "解除禁言"); // the list lifts it on the chat room
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        settings(room).findViewById(R.id.ll_room_unspeech).performClick(); // reopened, it lists him no more
        RoomUnSpeechListActivity reopened = StartSupport.next(RoomUnSpeechListActivity.class);
        StartSupport.await(() -> RoomTestSupport.texts(reopened.getWindow().getDecorView()).contains("哎呀，空空如也!"));
        assertFalse(RoomTestSupport.texts(reopened.getWindow().getDecorView()).contains("阿杰"));
        settings(room).findViewById(R.id.manager_layout).performClick(); // and is listed as a manager
        RoomManagerListActivity managers = StartSupport.next(RoomManagerListActivity.class);
        StartSupport.await(() -> RoomTestSupport.texts(managers.getWindow().getDecorView()).contains("阿杰"));
        StartSupport.screenshot(managers.getWindow().getDecorView(), "room-manager-list");
        manage(room, "永久禁言", null, null); // his card's 管理 reads 永久禁言 again (it takes his manager role first)
        assertTrue(PlayTestSupport.until(() -> member(roomId, "10002").isMuted()));
        ShadowToast.reset(); // the next 操作成功 is the next step's
        manage(room, "解除禁言", null, null); // he talks again: his text shows on her public screen
        assertTrue(PlayTestSupport.until(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(200, say(roomId, "我又能说话了"));
        assertTrue(PlayTestSupport.until(() -> RoomTestSupport.texts(room.findViewById(R.id.message_view)).contains("我又能说话了")));
        assertFalse(RoomTestSupport.texts(room.findViewById(R.id.message_view)).contains("我被禁言了吗"));
        manage(room, "拉黑名单", null, null); // he is put out of the room and off his seat (once the backend agreed)
        assertTrue(PlayTestSupport.until(() -> NIMClient.syncRequest(NIMClient.getService(ChatRoomService.class)
                .fetchRoomMembersByIds(roomId, Collections.singletonList("10002"))).data.get(0).isInBlackList()));
        assertFalse(AvRoomDataManager.get().isOnMic(10002L));
        settings(room).findViewById(R.id.black_layout).performClick(); // settings' blacklist lists him
        RoomBlackListActivity black = StartSupport.next(RoomBlackListActivity.class);
        StartSupport.await(() -> RoomTestSupport.texts(black.getWindow().getDecorView()).contains("阿杰"));
        StartSupport.screenshot(black.getWindow().getDecorView(), "room-blacklist");
        tap(room.findViewById(R.id.icon_more)); // the 更多 sheet's 房间上锁 asks for the password and locks the room
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "房间上锁");
        View lock = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) lock.findViewById(R.id.password_input)).setText("8888");
        StartSupport.screenshot(lock, "room-lock-dialog");
        RoomTestSupport.clickText(lock, "确定");
        assertTrue(PlayTestSupport.until(() -> !ownRoom().getRoomPwd().isEmpty()));
    }

    @Test
    public void liftedMuteIsAnnouncedAsLifted() {
        RoomTestSupport.fresh();
        AVRoomActivity room = RoomTestSupport.enterFromHome("13800000001", "小鹿的歌房");
        RoomTestSupport.seatOther(10002L, 1); // 阿杰 takes seat 2 on his phone
        String roomId = String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId());
        manage(room, "永久禁言", null, null);
        assertTrue(PlayTestSupport.until(() -> member(roomId, "10002").isMuted()));
        manage(room, "解除禁言", null, null); // the public screen tells the room his mute was lifted
        assertTrue(PlayTestSupport.until(() -> RoomTestSupport.texts(room.findViewById(R.id.message_view)).stream()
                .anyMatch(t -> t.contains("阿杰已被管理员解除禁言"))));
        StartSupport.screenshot(room.getWindow().getDecorView(), "room-mute-lifted");
    }

    @Test
    public void aManagerManagesOnHisOwnPhone() {
        RoomTestSupport.fresh();
        AVRoomActivity room = RoomTestSupport.enterFromHome("13800000001", "小鹿的歌房");
        RoomTestSupport.seatOther(10002L, 1);
        manage(room, "管理设置", null, "设为管理");
        assertTrue(PlayTestSupport.until(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast())));
        StartSupport.close(); // on his phone: his card on a member offers 管理, whose 永久禁言 mutes her
        AVRoomActivity his = RoomTestSupport.enterFromHome("13800000002", "小鹿的歌房");
        RoomTestSupport.seatOther(10003L, 2);
        RoomTestSupport.tapSeat(his, 3, R.id.avatar);
        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        StartSupport.await(() -> card.findViewById(R.id.tv_management_user).isShown());
        card.findViewById(R.id.tv_management_user).performClick();
        RoomTestSupport.idle();
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "永久禁言");
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        String roomId = String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId());
        assertTrue(PlayTestSupport.until(() -> member(roomId, "10003").isMuted()));
        settings(his).findViewById(R.id.ll_room_unspeech).performClick(); // his 禁言名单's 解除禁言 (the chat room's manager's)
        RoomUnSpeechListActivity muted = StartSupport.next(RoomUnSpeechListActivity.class);
        StartSupport.await(() -> RoomTestSupport.texts(muted.getWindow().getDecorView()).contains("解除禁言"));
        StartSupport.screenshot(muted.getWindow().getDecorView(), "room-manager-mute-list");
        RoomTestSupport.clickText(muted.getWindow().getDecorView(), "解除禁言");
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(PlayTestSupport.until(() -> !member(roomId, "10003").isMuted()));
        StartSupport.close(); // the owner removes him on 管理员
        settings(RoomTestSupport.enterFromHome("13800000001", "小鹿的歌房")).findViewById(R.id.manager_layout).performClick();
        RoomManagerListActivity managers = StartSupport.next(RoomManagerListActivity.class);
        StartSupport.await(() -> RoomTestSupport.texts(managers.getWindow().getDecorView()).contains("阿杰"));
        RoomTestSupport.clickText(managers.getWindow().getDecorView(), "移除");
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertTrue(PlayTestSupport.until(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast())));
        StartSupport.close(); // back on his phone his 更多 sheet has no 房间设置
        AVRoomActivity again = RoomTestSupport.enterFromHome("13800000002", "小鹿的歌房");
        tap(again.findViewById(R.id.icon_more));
        assertFalse(RoomTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(again.getString(R.string.room_setting)));
    }

    @Test
    public void ownerShowsAndClearsGiftValues() {
        RoomTestSupport.fresh();
        AVRoomActivity room = RoomTestSupport.enterFromHome("13800000001", "小鹿的歌房");
        RoomTestSupport.tapSeat(room, 0, R.id.up_image); // she takes the host seat
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "移到此座位");
        RoomTestSupport.seatOther(10002L, 1);
        giftValueSwitch(room, "开启礼物值");
        assertTrue(PlayTestSupport.until(() -> "0".equals(charm(room, 2)))); // the room learns it: the seats show values
        RoomTestSupport.await(GiftModel.get().sendRoomGift(1, 1, 10002L, 10001L, 2, 20, false, null));
        RoomTestSupport.await(GiftModel.get().sendRoomGift(1, 1, 10001L, 10001L, 1, 10, false, null));
        assertTrue(PlayTestSupport.until(() -> "20".equals(charm(room, 2)) && "10".equals(charm(room, 0))));
        StartSupport.screenshot(room.getWindow().getDecorView(), "room-gift-value-seats");
        View seats = room.findViewById(R.id.micro_view), label = seat(room, 8).findViewById(R.id.nick); // the second row's label
        int[] at = new int[2], end = new int[2];
        label.getLocationOnScreen(at);
        seats.getLocationOnScreen(end);
        assertTrue(at[1] + label.getHeight() <= end[1] + seats.getHeight()); // still within the seats
        RoomTestSupport.tapSeat(room, 0, R.id.avatar); // her own card
        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        StartSupport.screenshot(card, "room-gift-value-card");
        card.findViewById(R.id.ll_clear_gift).performClick();
        RoomTestSupport.idle();
        StartSupport.screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "room-gift-value-clear");
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(PlayTestSupport.until(() -> "0".equals(charm(room, 0))));
        assertEquals("20", charm(room, 2));
        giftValueSwitch(room, "关闭礼物值");
        StartSupport.screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "room-gift-value-close-tip");
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(PlayTestSupport.until(() -> !AvRoomDataManager.get().isShowGiftValue()));
        RoomTestSupport.idle();
        assertNull(charm(room, 2)); // the seats' values hidden
    }

    @Test
    public void ownerUsesABackgroundAfterLeavingTheThemeScreen() {
        RoomTestSupport.fresh();
        AVRoomActivity room = RoomTestSupport.enterFromHome("13800000001", "小鹿的歌房");
        RoomTestSupport.await(BackgroundModel.get().buyBg("1"));
        settings(room).findViewById(R.id.ll_room_theme).performClick();
        RoomThemeActivity theme = StartSupport.next(RoomThemeActivity.class);
        StartSupport.await(() -> RoomTestSupport.texts(theme.getWindow().getDecorView()).contains("星空"));
        StartSupport.back(theme); // she looks at another app and comes back, then uses 星空
        RoomTestSupport.clickText(theme.getWindow().getDecorView(), "星空");
        assertTrue(PlayTestSupport.until(() -> "使用背景成功！".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void roomDetailsRequestFailuresAreHandled() throws Exception {
        RoomTestSupport.fresh();
        AVRoomActivity room = RoomTestSupport.enterFromHome("13800000001", "小鹿的歌房");
        List<Throwable> undelivered = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(undelivered::add); // errors that no consumer of their chain took
        StartSupport.failRoute("GET user/get"); // the owner's info, the room's info and its managers fail on the server
        StartSupport.failRoute("GET room/get");
        StartSupport.failRoute("GET room/queryMembersByRole");
        room.findViewById(R.id.room_title).performClick();
        RoomManagerActivity details = StartSupport.next(RoomManagerActivity.class);
        RoomTestSupport.settled();
        StartSupport.back(details); // the room's info is asked again when the details come back
        RoomTestSupport.settled();
        assertTrue(undelivered.toString(), undelivered.isEmpty());
        BackendServer.stop(); // its routes are whole again at its next start
    }

    /** The user's finger on the view's middle (down, up): it must show, with a size, and get the touch. */
    private static void tap(View v) {
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        RoomTestSupport.idle();
    }

    /** The settings opened from the room's 更多 sheet. */
    private static RoomSettingActivity settings(AVRoomActivity room) {
        tap(room.findViewById(R.id.icon_more));
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), room.getString(R.string.room_setting));
        return StartSupport.next(RoomSettingActivity.class);
    }

    private static void giftValueSwitch(AVRoomActivity room, String item) {
        tap(room.findViewById(R.id.icon_more));
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
        RoomTestSupport.idle();
    }

    /** The seat at this position of the seat list (an empty view while the list is being laid out anew). */
    private static View seat(AVRoomActivity room, int position) {
        RecyclerView.ViewHolder holder = RoomTestSupport.child(room.findViewById(R.id.micro_view), RecyclerView.class)
                .findViewHolderForAdapterPosition(position);
        return holder != null ? holder.itemView : new TextView(room);
    }

    /** The gift value a seat shows; null while hidden. */
    private static String charm(AVRoomActivity room, int position) {
        View shown = seat(room, position).findViewById(R.id.ll_charm_click);
        return shown == null || shown.getVisibility() != View.VISIBLE ? null
                : ((TextView) shown.findViewById(R.id.tv_charm_value)).getText().toString();
    }

    /** A member of the chat room as the IM service has him. */
    private static ChatRoomMember member(String roomId, String account) {
        return NIMClient.syncRequest(NIMClient.getService(ChatRoomService.class)
                .fetchRoomMembersByIds(roomId, Collections.singletonList(account))).data.get(0);
    }

    /** 阿杰's phone sends a text to the room's public screen; gives the chat room's answer code. */
    private static int say(String roomId, String text) {
        ImClient.use("peer-10002");
        try {
            return NIMClient.syncRequest(NIMClient.getService(ChatRoomService.class)
                    .sendMessage(ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text), false)).code;
        } finally {
            ImClient.use("default");
        }
    }

    /** The owner taps the guest's seat, 管理 on the card, the item (and its choice), and confirms. */
    private static void manage(AVRoomActivity room, String item, String screenshot, String choice) {
        RoomTestSupport.tapSeat(room, 2, R.id.avatar);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_management_user).performClick();
        RoomTestSupport.idle();
        if (screenshot != null) {
            StartSupport.screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screenshot);
        }
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
        if (choice != null) {
            RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice);
        }
        RoomTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        RoomTestSupport.idle();
    }

    /** The editor the settings opened: the owner types the text and taps 完成; its result goes back. */
    private static void edit(RoomSettingActivity settings, String text, String screenshot) {
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(settings).getNextStartedActivityForResult();
        RoomInfoEditActivity editor = Robolectric.buildActivity(RoomInfoEditActivity.class, pick.intent).setup().get();
        ((TextView) editor.findViewById(R.id.et_input)).setText(text);
        if (screenshot != null) {
            StartSupport.screenshot(editor.getWindow().getDecorView(), screenshot);
        }
        RoomTestSupport.clickText(editor.getWindow().getDecorView(), "完成");
        assertTrue(PlayTestSupport.until(editor::isFinishing)); // the password screen saves it first
        Shadows.shadowOf(settings).receiveResult(pick.intent, Shadows.shadowOf(editor).getResultCode(),
                Shadows.shadowOf(editor).getResultIntent());
        RoomTestSupport.idle();
    }

    private static RoomInfo ownRoom() {
        return RoomTestSupport.await(AvRoomModel.get().requestRoomInfo("10001"));
    }
}
