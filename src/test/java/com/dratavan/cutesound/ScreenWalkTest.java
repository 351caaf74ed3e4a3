package com.dratavan.cutesound;

import static com.dratavan.cutesound.StartSupport.await;
import static com.dratavan.cutesound.StartSupport.next;
import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.EditText;

import com.dratavan.cutesound.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * On a phone of 360 by 740 dp, from the start: the log-in screen, then each of the home's four tabs, reached by
 * touch. Each screen's controls have a size, lie on the screen and take a touch (LayoutCheck).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @After
    public void close() {
        StartSupport.close();
    }

    @Test
    public void eachScreenFromTheStartHasItsControlsInReach() {
        List<String> faults = new ArrayList<>();
        MainActivity main = StartSupport.startLoggedOut();
        LoginActivity login = next(LoginActivity.class);
        faults.addAll(LayoutCheck.dump(login.getWindow().getDecorView(), "walk-login"));
        LayoutCheck.tap(login.findViewById(R.id.tv_switch_login));
        faults.addAll(LayoutCheck.dump(login.getWindow().getDecorView(), "walk-login-password"));
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        LayoutCheck.tap(login.findViewById(R.id.tv_get_code));
        await(login::isFinishing);
        int[] tabs = {R.id.main_home_tab, R.id.main_circle_tab, R.id.main_msg_tab, R.id.main_me_tab};
        for (int i = 0; i < tabs.length; i++) {
            LayoutCheck.tap(main.findViewById(tabs[i]));
            StartSupport.idle();
            faults.addAll(LayoutCheck.dump(main.getWindow().getDecorView(), "walk-tab" + i));
        }
        assertEquals("[]", faults.toString());
    }
}
