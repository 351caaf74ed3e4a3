package com.dratavan.cutesound.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.home.dialog.HomeMeRightMenuDialog;
import com.dratavan.cutesound.home.fragment.HomeMeFragment;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.mellador.siyu.circle.viewmodel.CirclePublishViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;

/** The "me" tab shows the logged-in user; its menu's medal page and another user's page (its info tab's rooms and medals, moments, gifts) show what the backend holds; followed, it reads 已关注 on each reopening. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileViewTest {

    @After
    public void tearDown() {
        MeTestSupport.leave();
    }

    @Test
    public void meTabMedalsAndAnotherUsersPageWithItsMomentsAndGifts() {
        // 阿杰 (10002) posts a moment with the publish screen's model, then 小鹿 logs in
        BackendServer.stop();
        BackendServer.start();
        MeTestSupport.await(AuthModel.get().login("13800000002", "123456"));
        CirclePublishViewModel.getInstance().text.set("阿杰的第一条动态");
        MeTestSupport.await(CirclePublishViewModel.getInstance().publish(Collections.emptyList(), ""));
        CirclePublishViewModel.getInstance().release();
        String voice = BackendServer.url() + "voice/10002.aac"; // and records his voice intro
        MeTestSupport.await(com.dratavan.xchat_android_core.user.UserModel.get().uploadVoice("10002", voice, "5"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // 阿杰 gives 小鹿 a sports car (520: his first medal lit) and sits in her room 小鹿的歌房
        MeTestSupport.await(GiftModel.get().sendPersonalGift(4, 10001L, 1, "", false, ""));
        AvRoomDataManager.get().mCurrentRoomInfo = MeTestSupport.await(AvRoomModel.get().requestRoomInfo("10001"));
        MeTestSupport.await(AvRoomModel.get().userRoomIn(0));
        AvRoomDataManager.get().mCurrentRoomInfo = null;
        HomeMeFragment me = MeTestSupport.openMeTabAs("13800000001");
        assertTrue(StartSupport.screenshot(me.getActivity().getWindow().getDecorView(), "user-me-tab").contains("小鹿"));
        MeTestSupport.click(me.getView(), "礼物墙"); // her gift wall: the sports car 阿杰 gave
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the pager scrolls there
        MeTestSupport.until(() -> "1".equals(((TextView) me.getView().findViewById(R.id.receiver_gift_number)).getText().toString()));
        StartSupport.screenshot(me.getActivity().getWindow().getDecorView(), "user-me-gifts");
        // 小鹿 gives 阿杰 two roses (10 each) and a sports car (520): 540 given lights the first medal (100), not the second
        MeTestSupport.await(GiftModel.get().sendPersonalGift(1, 10002L, 2, "", false, ""));
        MeTestSupport.await(GiftModel.get().sendPersonalGift(4, 10002L, 1, "", false, ""));

        Activity medals = MeTestSupport.menu(me, R.id.ll_medal);
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof HomeMeRightMenuDialog) {
                assertTrue(StartSupport.screenshot(d.getWindow().getDecorView(), "profile-menu").contains("勋章"));
            }
        }
        MeTestSupport.until(() -> MeTestSupport.texts(medals.getWindow().getDecorView()).contains("已点亮1个勋章"));
        StartSupport.screenshot(medals.getWindow().getDecorView(), "profile-medals");

        Navigator.openPersonalHome(me.getActivity(), 10002L);
        PersonalHomepageActivity page = MeTestSupport.follow(me.getActivity());
        assertTrue(StartSupport.screenshot(page.getWindow().getDecorView(), "user-other-info").contains("阿杰"));
        TextView sign = page.findViewById(R.id.user_sign); // the info tab, scrolled through
        StartSupport.await(() -> "夜猫子".equals(sign.getText().toString()));
        // its sections: his own room 深夜电台, the room he is in and his medal wall
        MeTestSupport.until(() -> MeTestSupport.texts(page.getWindow().getDecorView())
                .containsAll(java.util.Arrays.asList("TA的直播间", "深夜电台", "TA的房间", "小鹿的歌房", "勋章墙(1）")));
        StartSupport.screenshot((android.view.View) sign.getParent().getParent(), "user-other-info-all");
        MeTestSupport.until(() -> page.getMvpPresenter().getUserDetail() != null);
        page.findViewById(R.id.iv_play_audio).performClick(); // a tap plays his voice, a second stops it
        assertTrue(AudioPlayAndRecordManager.getInstance().getAudioPlayer(null, null).isPlaying());
        page.findViewById(R.id.iv_play_audio).performClick();
        assertFalse(AudioPlayAndRecordManager.getInstance().getAudioPlayer(null, null).isPlaying());
        page.findViewById(R.id.iv_more).performClick(); // the title bar's "more": report
        android.app.Dialog more = ShadowDialog.getLatestDialog();
        assertTrue(StartSupport.screenshot(more.getWindow().getDecorView(), "user-other-more").contains("举报"));
        more.dismiss();
        page.selectTab(1); // 动态: the moments 阿杰 posted
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the pager scrolls there
        MeTestSupport.until(() -> MeTestSupport.texts(page.getWindow().getDecorView()).contains("阿杰的第一条动态"));
        StartSupport.screenshot(page.getWindow().getDecorView(), "profile-other-moments");
        // its like count: a tap likes the moment, a second tap takes the like back
        for (String count : new String[]{"1", "0"}) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the double-tap guard
            page.findViewById(com.vallatec.wanpi.R.id.w0).performClick();
            MeTestSupport.until(() -> count.equals(((TextView) page.findViewById(com.vallatec.wanpi.R.id.w0)).getText().toString()));
        }
        page.selectTab(2);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the pager scrolls there
        TextView received = page.findViewById(R.id.receiver_gift_number);
        StartSupport.await(() -> "3".equals(received.getText().toString())); // the page's detail has come
        TextView id = page.findViewById(R.id.tv_id);
        id.performClick(); // his ID is copied, not hers
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) page.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        org.junit.Assert.assertEquals(id.getText().toString(), "ID:" + clipboard.getPrimaryClip().getItemAt(0).getText());
        TextView attention = page.findViewById(R.id.tv_attention);
        StartSupport.await(() -> "关注".equals(attention.getText().toString()));
        page.findViewById(R.id.attention_layout).performClick(); // she follows him
        StartSupport.await(() -> "已关注".equals(attention.getText().toString()));
        StartSupport.screenshot(page.getWindow().getDecorView(), "profile-other-gifts");
        page.finish();
        for (int i = 0; i < 4; i++) { // four more opens, his details come before the page's first frame: his gifts and 已关注 each time
            Navigator.openPersonalHome(me.getActivity(), 10002L);
            ActivityController<PersonalHomepageActivity> again = Robolectric.buildActivity(PersonalHomepageActivity.class,
                    Shadows.shadowOf(me.getActivity()).getNextStartedActivity()).create().start().postCreate(null).resume();
            MeTestSupport.until(() -> again.get().getMvpPresenter().getUserDetail() != null);
            again.visible().get().selectTab(2);
            TextView count = again.get().findViewById(R.id.receiver_gift_number);
            MeTestSupport.until(() -> "3".equals(count.getText().toString()));
            TextView followed = again.get().findViewById(R.id.tv_attention);
            MeTestSupport.until(() -> "已关注".equals(followed.getText().toString()));
            again.get().finish();
        }
    }

    /** A photo page the system rebuilds (a rotation) shows its photo again. */
    @Test
    public void photoPageShownAfterRecreation() {
        com.dratavan.xchat_android_core.user.bean.UserPhoto photo = new com.dratavan.xchat_android_core.user.bean.UserPhoto();
        photo.setPhotoType(1);
        photo.setPhotoUrl("http://127.0.0.1/photo.png");
        ActivityController<android.support.v4.app.FragmentActivity> host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, com.dratavan.cutesound.ui.user.ShowPhotoOrVideoFragment.getInstance(photo), "photo").commitNow();
        host.recreate();
        android.view.View shown = host.get().getSupportFragmentManager().findFragmentByTag("photo").getView();
        assertTrue(shown.findViewById(R.id.iv_img).getVisibility() == android.view.View.VISIBLE);
    }
}
