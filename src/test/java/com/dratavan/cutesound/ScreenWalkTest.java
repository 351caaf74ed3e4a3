/*
 * Walks through the app's screens in one test by tapping, the way a user would. It starts logged
 * out, logs in on the log-in screen, then opens each main tab and the screens and dialogs reached
 * from them. Every stop is passed to check, which hands its root view to LayoutCheck.dump and adds
 * each reported fault, tagged with the stop's name, to the shared faults list. This way the walk
 * goes on past a bad screen, and one assertion at the end reports them all. StartSupport.next
 * waits for each screen the app asks to start and builds it, and @After destroys every screen
 * built.
 */
package com.dratavan.cutesound;

import static com.dratavan.cutesound.StartSupport.await;
import static com.dratavan.cutesound.StartSupport.next;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dratavan.cutesound.avroom.RoomTestSupport;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.login.LoginActivity;
import com.dratavan.cutesound.ui.ranking.RankingListActivity;
import com.dratavan.cutesound.ui.search.HomeSearchActivity;
import com.dratavan.cutesound.ui.setting.SettingActivity;
import com.dratavan.cutesound.ui.wallet.activity.MyWalletActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * On a phone of 360 by 740 dp, from the start and by touch: the log-in screen in both modes, the home tab with its
 * ranking and search, the moments, messages and me tabs, the me menu's settings, the wallet, and a room with its gift
 * panel. Each screen's controls have a size, lie on the screen and take a touch (LayoutCheck); pictures of each are
 * saved as target/screenshots/walk-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    /**
     * Filled by both check overloads over the whole walk. The test expects it to be empty at the
     * end.
     */
    private final List<String> faults = new ArrayList<>();

    @After
    public void close() {
        // Runs even when the test fails part way, so the screens built here are destroyed before
        // the next test.
        StartSupport.close();
    }

    /**
     * The name is used twice: with a walk- prefix as the name passed to LayoutCheck.dump, and as
     * the prefix of each fault, so a fault at the home stop reads "home: " followed by the fault
     * text.
     */
    private void check(View root, String name) {
        for (String fault : LayoutCheck.dump(root, "walk-" + name)) {
            faults.add(name + ": " + fault);
        }
    }

    /**
     * For an activity, the whole window's decor view is checked, not just the content layout.
     */
    private void check(Activity screen, String name) {
        check(screen.getWindow().getDecorView(), name);
    }

    @Test
    public void eachScreenFromTheStartHasItsControlsInReach() {
        // main is kept because the tab taps later go to its views once the log-in screen has
        // finished.
        MainActivity main = StartSupport.startLoggedOut();
        LoginActivity login = next(LoginActivity.class);
        check(login, "login");
        // The switch changes the same log-in activity in place, so it is checked again under a
        // second name.
        LayoutCheck.tap(login.findViewById(R.id.tv_switch_login));
        check(login, "login-password");
        LayoutCheck.tap(login.findViewById(R.id.cb_agreement));
        // The tick may come from posted work, so the test waits for isChecked instead of reading
        // it at once.
        await(((CheckBox) login.findViewById(R.id.cb_agreement))::isChecked);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        // With the phone number, the password and the agreement set, this tap is what leads the
        // log-in screen to finish. await gives it up to 10 s while the backend answers.
        LayoutCheck.tap(login.findViewById(R.id.tv_get_code));
        await(login::isFinishing);

        LayoutCheck.tap(main.findViewById(R.id.main_home_tab));
        // The home list is filled from the backend, so the test waits until a row with this title
        // is in the tree. A check made earlier would measure an empty list.
        await(() -> RoomTestSupport.texts(main.getWindow().getDecorView()).contains("小鹿的歌房"));
        check(main, "home");
        LayoutCheck.tap(main.findViewById(R.id.ic_ranking));
        // Robolectric does not cover main with a started screen, so main's views still take the
        // next tap. next only builds each started screen for its check.
        check(next(RankingListActivity.class), "ranking");
        LayoutCheck.tap(main.findViewById(R.id.iv_toolbar_room_pager_search));
        check(next(HomeSearchActivity.class), "search");

        LayoutCheck.tap(main.findViewById(R.id.main_circle_tab));
        check(main, "moments");
        LayoutCheck.tap(main.findViewById(R.id.main_msg_tab));
        check(main, "messages");
        LayoutCheck.tap(main.findViewById(R.id.main_me_tab));
        check(main, "me");
        LayoutCheck.tap(main.findViewById(R.id.ll_gold));
        check(next(MyWalletActivity.class), "wallet");
        LayoutCheck.tap(main.findViewById(R.id.iv_right));
        // The me menu opens as a dialog rather than an activity, so its window is found as the
        // latest dialog Robolectric saw shown.
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        check(menu, "me-menu");
        LayoutCheck.tap(menu.findViewById(R.id.ll_setting));
        check(next(SettingActivity.class), "settings");

        // Going back to the home tab puts the room row in the view tree again, so withText can
        // find it by its title.
        LayoutCheck.tap(main.findViewById(R.id.main_home_tab));
        View row = RoomTestSupport.withText(main.getWindow().getDecorView(), "小鹿的歌房");
        LayoutCheck.tap(row);
        // The room is built from the intent that the row's tap started. What passGuide returns is
        // the screen that gets checked.
        AVRoomActivity room = RoomTestSupport.passGuide(next(AVRoomActivity.class));
        check(room, "room");
        LayoutCheck.tap(room.findViewById(R.id.icon_room_send_gift));
        // idleFor(600) lets delayed work run before the latest dialog is taken as the gift panel.
        RoomTestSupport.idleFor(600);
        check(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "room-gift");
        // Comparing as text makes a failure print every collected fault, not just a count.
        assertEquals("[]", faults.toString());
    }
}
