package com.dratavan.cutesound.user;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.home.fragment.HomeMeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J24: the "me" tab shows the logged-in user from the backend; another user's page shows that user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewTest {

    @After
    public void tearDown() {
        MeTestSupport.leave();
    }

    @Test
    public void meTabAndAnotherUsersPageShowTheirUsers() {
        HomeMeFragment me = MeTestSupport.openMeTab();
        assertTrue(MeTestSupport.texts(me.getView()).contains("小鹿"));

        Navigator.openPersonalHome(me.getActivity(), 10002L);
        Activity page = MeTestSupport.follow(me.getActivity());
        assertTrue(MeTestSupport.texts(page.getWindow().getDecorView()).contains("阿杰"));
    }
}
