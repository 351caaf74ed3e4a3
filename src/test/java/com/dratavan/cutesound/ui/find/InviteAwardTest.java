/*
 * Tests the invite flow end to end. A new phone registers with the first user's share code, and
 * that user then opens the invite page from the "me" menu. She also reaches the invite rewards
 * screen through the banner route and follows its rank, invitee and withdraw entries. Each screen
 * is reached with follow or StartSupport.next, so the steps must run in the order written. The
 * share code the test expects is computed once from the uid and checked against the web page URL
 * and the rewards screen.
 */
package com.dratavan.cutesound.ui.find;

import static com.dratavan.cutesound.ui.wallet.WalletTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.ui.login.AddPersonalizedLabelActivity;
import com.dratavan.cutesound.ui.login.AddUserInfoActivity;
import com.dratavan.cutesound.user.WebPageTest;
import com.dratavan.stub.backend.BackendServer;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.dratavan.cutesound.home.dialog.HomeMeRightMenuDialog;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import com.dratavan.cutesound.ui.im.RouterHandler;
import com.dratavan.cutesound.ui.wallet.RedPacketWithdrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The "me" menu's invite row opens the invite page with the user's share code; the invite banner opens the
 * invite rewards (share code, red-packet balance), whose 红包排行榜 ranks users by balance and 邀请人数 lists the new user
 * who completed the profile with her share code; a step above the balance can't be withdrawn.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class InviteAwardTest {

    @Test
    public void inviteRewardsShowCodeAndBalance() throws Exception {
        long uid = freshLogin("13800000001");
        // The expected share code is uid * 7 + 13 written in base 36, upper-cased; for example uid
        // 10 gives 83 = 2 * 36 + 11, so the code is "2B".
        String code = Long.toString(uid * 7 + 13, 36).toUpperCase();
        // The first user logs out so that a second phone can register while the same app instance
        // keeps running.
        await(AuthModel.get().logout()); // a new phone logs in and completes its profile with her share code
        StartSupport.startLoggedOut();
        StartSupport.get(CodeModel.get().sendCode("13900000401", 1));
        // The empty subscriber only starts the login; the profile screen that follows is picked up
        // by StartSupport.next.
        AuthModel.get().codeLogin("13900000401", BackendServer.smsCode("13900000401")).subscribe((s, e) -> { });
        AddUserInfoActivity info = StartSupport.next(AddUserInfoActivity.class);
        ((EditText) info.findViewById(R.id.et_nick)).setText("小新");
        ((EditText) info.findViewById(R.id.et_invite_code)).setText(code);
        // Confirming the profile with the share code is what links the new user to the inviter,
        // which the invite list checks later.
        info.findViewById(R.id.ok_btn).performClick();
        StartSupport.next(AddPersonalizedLabelActivity.class);
        // The registration session is closed before the inviter logs back in, so the next screens
        // start from her login.
        StartSupport.close();
        await(AuthModel.get().logout());
        login("13800000001");
        MainActivity main = meTab();
        // The menu tap is repeated up to 20 times, stopping as soon as the latest dialog is the
        // "me" menu.
        for (int i = 0; i < 20 && !(ShadowDialog.getLatestDialog() instanceof HomeMeRightMenuDialog); i++) {
            meClick(main, R.id.iv_right); // the menu opens once the user's details are in
        }
        // The menu's views are read from the dialog's decor view, because they are not in the
        // activity's tree.
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(com.dratavan.cutesound.StartSupport.screenshot(menu, "w26-me-menu").contains("邀请好友"));
        menu.findViewById(R.id.ll_invite_friends).performClick();
        CommonWebViewActivity page = follow(main, CommonWebViewActivity.class);
        // The page's visible texts are the failure message, so a wrong URL shows what the page
        // displayed.
        assertTrue(texts(page.getWindow().getDecorView()).toString(),
                Shadows.shadowOf(findWebView(page.getWindow().getDecorView())).getLastLoadedUrl().endsWith("code=" + code));

        // The banner route is entered directly rather than by tapping the row.
        RouterHandler.bannerSkip(main, 1, "2"); // as the activity centre's 邀请有礼 row routes it (HomeRoomListTest taps it)
        InviteAwardActivity invite = follow(main, InviteAwardActivity.class);
        assertEquals(code, ((TextView) invite.findViewById(R.id.tv_share_code)).getText().toString());
        com.dratavan.cutesound.StartSupport.screenshot(invite.getWindow().getDecorView(), "w26-invite-award");
        // The balance reads 0.0 because no red packet has been credited to this user in this test.
        assertEquals("0.0", ((TextView) invite.findViewById(R.id.tv_red_num)).getText().toString());
        invite.findViewById(R.id.rly_red_rank).performClick(); // users by their red-bag balance
        page = follow(invite, CommonWebViewActivity.class);
        WebView web = findWebView(page.getWindow().getDecorView());
        // The page is fetched from the web view's last loaded URL and its text is checked for both
        // ranked users in balance order.
        assertTrue(WebPageTest.load(web, Shadows.shadowOf(web).getLastLoadedUrl(), null).contains("1. 糖糖 12.5 元<br>2. 阿杰 2.5 元"));
        com.dratavan.cutesound.StartSupport.screenshot(page.getWindow().getDecorView(), "w26-invite-rank");
        invite.findViewById(R.id.rly_people).performClick(); // the users she invited
        page = follow(invite, CommonWebViewActivity.class);
        web = findWebView(page.getWindow().getDecorView());
        // Exactly one invitee is expected, namely the nick set on the profile screen above.
        assertTrue(WebPageTest.load(web, Shadows.shadowOf(web).getLastLoadedUrl(), null).contains("邀请人数 1<br>小新"));

        invite.findViewById(R.id.img_withdraw).performClick();
        idle();
        RedPacketWithdrawActivity withdraw = follow(invite, RedPacketWithdrawActivity.class);
        ((RecyclerView) withdraw.findViewById(R.id.recyclerView)).getChildAt(0).performClick(); // the 10 step
        idle();
        // Choosing a step above the balance should show the disabled withdraw button and hide the
        // active one.
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.btn_withdraw_un).getVisibility());
        assertEquals(View.GONE, withdraw.findViewById(R.id.btn_withdraw).getVisibility());
    }

    /**
     * Searches the view tree depth first and returns the first WebView found, or null when there
     * is none.
     */
    private static android.webkit.WebView findWebView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView w = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
