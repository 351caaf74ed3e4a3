package com.dratavan.cutesound.user;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.home.fragment.HomeMeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** J24: the "me" tab shows the logged-in user from the backend; another user's page shows that user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewTest {

    @Test
    public void meTabShowsTheLoggedInUser() {
        MeTestSupport.loginSeedUser();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeMeFragment()).commitNow();
        MeTestSupport.idle();
        assertTrue(MeTestSupport.texts(host.getWindow().getDecorView()).contains("小鹿"));
    }

    @Test
    public void otherUsersPageShowsThatUser() {
        MeTestSupport.loginSeedUser();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Navigator.openPersonalHome(host, 10002L);
        android.content.Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        android.app.Activity page = Robolectric.buildActivity(PersonalHomepageActivity.class, intent).setup().get();
        MeTestSupport.idle();
        assertTrue(MeTestSupport.texts(page.getWindow().getDecorView()).contains("阿杰"));
    }
}
