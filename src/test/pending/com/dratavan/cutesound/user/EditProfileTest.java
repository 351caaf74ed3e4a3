package com.dratavan.cutesound.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.user.UserInfoModifyActivity;
import com.dratavan.xchat_android_core.user.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** J25: a nick edited in UserInfoModifyActivity reaches the backend; an empty intro is refused. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @Test
    public void editedNickReachesTheBackend() {
        long uid = MeTestSupport.loginSeedUser();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openUserInfoModify(host, uid);
        UserInfoModifyActivity edit = Robolectric.buildActivity(UserInfoModifyActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        MeTestSupport.idle();

        edit.findViewById(R.id.layout_nick).performClick();
        Intent nickScreen = Shadows.shadowOf(edit).getNextStartedActivity();
        Shadows.shadowOf(edit).receiveResult(nickScreen, Activity.RESULT_OK, new Intent().putExtra("contentNick", "小鹿鹿"));
        MeTestSupport.idle();
        assertEquals("小鹿鹿", UserModel.get().getUserInfo(uid, true).blockingGet().getNick());

        edit.findViewById(R.id.layout_desc).performClick();
        Intent descScreen = Shadows.shadowOf(edit).getNextStartedActivity();
        Shadows.shadowOf(edit).receiveResult(descScreen, Activity.RESULT_OK, new Intent().putExtra("content", ""));
        MeTestSupport.idle();
        assertEquals("内容为空", ShadowToast.getTextOfLatestToast());
        assertEquals("喜欢唱歌", UserModel.get().getUserInfo(uid, true).blockingGet().getUserDesc());
    }
}
