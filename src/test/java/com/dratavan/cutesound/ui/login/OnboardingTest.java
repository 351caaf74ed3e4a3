package com.dratavan.cutesound.ui.login;

import static com.dratavan.cutesound.StartSupport.await;
import static com.dratavan.cutesound.StartSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.dratavan.xchat_android_core.user.UserModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * A new phone logs in without a profile; MainActivity opens the profile form (an empty nick
 * is refused), then the two label steps, and with an invite code the recommended users and the
 * room the backend picks for new users.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp") // the three label groups on one screen
public class OnboardingTest {

    @After
    public void close() {
        StartSupport.close();
    }

    @Test
    public void newUserCompletesProfileLabelsAndEntersARoom() throws Exception {
        StartSupport.startLoggedOut();
        String phone = "13900000301";
        StartSupport.get(CodeModel.get().sendCode(phone, 1));
        AuthModel.get().codeLogin(phone, BackendServer.smsCode(phone)).subscribe((s, e) -> { });

        AddUserInfoActivity info = next(AddUserInfoActivity.class);
        EditText nick = info.findViewById(R.id.et_nick);
        nick.setText(" ");
        info.findViewById(R.id.ok_btn).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        nick.setText("小新");
        ((EditText) info.findViewById(R.id.et_invite_code)).setText("A100");
        StartSupport.screenshot(info.getWindow().getDecorView(), "onboarding_info");
        info.findViewById(R.id.ok_btn).performClick();

        AddPersonalizedLabelActivity person = next(AddPersonalizedLabelActivity.class);
        assertTrue(info.isFinishing());
        RecyclerView groups = person.findViewById(R.id.recycler_view);
        await(() -> groups.getChildCount() == 3);
        for (int i = 0; i < 3; i++) { // one label of each group
            ((RecyclerView) groups.getChildAt(i).findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        }
        StartSupport.screenshot(person.getWindow().getDecorView(), "onboarding_labels");
        person.findViewById(R.id.iv_next).performClick();

        AddLikesLabelActivity likes = next(AddLikesLabelActivity.class);
        assertEquals("小新", UserModel.get().getCacheLoginUserInfo().getNick());
        assertEquals("11,13,15", StartSupport.get(UserModel.get().getUserLabelList(2)).getPersonLabelIds());
        StartSupport.screenshot(likes.getWindow().getDecorView(), "onboarding_likes");
        likes.findViewById(R.id.iv_next).performClick();
        assertEquals("每项都至少选择一个哦~", ShadowToast.getTextOfLatestToast());
        likes.findViewById(R.id.tv_jump).performClick();

        Intent[] started = {null};
        await(() -> (started[0] = StartSupport.started(RecommendUsersActivity.class)) != null);
        assertEquals("A100", started[0].getStringExtra("code"));
        RecommendUsersActivity recommend = org.robolectric.Robolectric.buildActivity(RecommendUsersActivity.class, started[0]).setup().get();
        RecyclerView users = (RecyclerView) ((android.view.ViewGroup) recommend.findViewById(R.id.tv_recommend_tips).getParent()).getChildAt(2);
        await(() -> users.getChildCount() == 4); // the seed's four users
        StartSupport.screenshot(recommend.getWindow().getDecorView(), "onboarding_recommend");
        // a followed row, rebound as after a scroll, still shows followed
        com.dratavan.cutesound.ui.widget.VisitorStateButtonView follow = users.getChildAt(1).findViewById(R.id.follow_btn);
        follow.performClick();
        await(() -> follow.getState() == 1);
        users.getAdapter().bindViewHolder(users.getChildViewHolder(users.getChildAt(1)), 1);
        assertEquals(1, follow.getState());
        java.util.List<Throwable> undelivered = new java.util.concurrent.CopyOnWriteArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(undelivered::add); // errors that no consumer of their chain took
        StartSupport.failRoute("POST fans/like"); // a follow tap whose request fails on the server
        users.getChildAt(0).findViewById(R.id.follow_btn).performClick();
        await(() -> "服务器错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(undelivered.toString(), undelivered.isEmpty());
        recommend.findViewById(R.id.tv_follow_all).performClick();
        await(() -> "一键关注成功".equals(ShadowToast.getTextOfLatestToast()) && recommend.isFinishing());
        await(() -> (started[0] = StartSupport.started(AVRoomActivity.class)) != null);
        assertEquals(10001, started[0].getLongExtra("ROOM_UID", 0));
        // the invite fields kept what was typed: the signature request (none for a new user) put nothing there
        assertEquals("", ((EditText) info.findViewById(R.id.et_signature)).getText().toString());
        BackendServer.stop(); // its routes are whole again at its next start
    }
}
