package com.dratavan.cutesound.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.home.fragment.HomeMeFragment;
import com.dratavan.xchat_android_core.user.UserModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J25: a nick edited from the "me" tab reaches the backend and shows on the tab; a blank one is refused. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @After
    public void tearDown() {
        MeTestSupport.leave();
    }

    @Test
    public void editedNickShowsOnTheProfile() {
        HomeMeFragment me = MeTestSupport.openMeTab();
        me.getView().findViewById(R.id.iv_user_head).performClick();
        Activity edit = MeTestSupport.follow(me.getActivity());

        edit.findViewById(R.id.layout_nick).performClick();
        ShadowActivity.IntentForResult nickScreen = Shadows.shadowOf(edit).peekNextStartedActivityForResult();
        Activity modify = MeTestSupport.follow(edit);
        ((EditText) modify.findViewById(R.id.et_content_nick)).setText("  ");
        MeTestSupport.click(modify.getWindow().getDecorView(), "保存");
        assertEquals("所填内容为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(modify.isFinishing());
        ((EditText) modify.findViewById(R.id.et_content_nick)).setText("小鹿鹿");
        MeTestSupport.click(modify.getWindow().getDecorView(), "保存");
        Shadows.shadowOf(edit).receiveResult(nickScreen.intent, Shadows.shadowOf(modify).getResultCode(),
                Shadows.shadowOf(modify).getResultIntent());
        MeTestSupport.idle();
        assertEquals("小鹿鹿", MeTestSupport.await(UserModel.get().getUserInfo(10001L, true)).getNick());

        edit.finish();
        MeTestSupport.backToMain();
        assertTrue(MeTestSupport.texts(me.getView()).contains("小鹿鹿"));
    }
}
