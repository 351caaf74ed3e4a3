package com.dratavan.cutesound.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.login.LoginActivity;
import com.dratavan.cutesound.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** J32: logging out in the settings brings the home shell back to LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void logOutReturnsToLogin() {
        MeTestSupport.loginSeedUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MeTestSupport.idle();
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // drop what the home shell opened on its start
        }
        Navigator.openSettings(main);
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        Activity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        settings.findViewById(R.id.btn_login_out).performClick();
        MeTestSupport.idle();

        assertTrue(settings.isFinishing());
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
