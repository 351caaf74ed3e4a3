package com.dratavan.cutesound.ui.find;

import static com.dratavan.cutesound.ui.wallet.WalletTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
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
 * J29: the "me" menu's invite row opens the invite page with the user's share code; the invite banner opens the
 * invite rewards (share code, red-packet balance); a step above the balance can't be withdrawn.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class InviteAwardTest {

    @Test
    public void inviteRewardsShowCodeAndBalance() {
        long uid = freshLogin("13800000001");
        MainActivity main = meTab();
        String code = Long.toString(uid * 7 + 13, 36).toUpperCase();
        for (int i = 0; i < 20 && !(ShadowDialog.getLatestDialog() instanceof HomeMeRightMenuDialog); i++) {
            meClick(main, R.id.iv_right); // the menu opens once the user's details are in
        }
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(com.dratavan.cutesound.StartSupport.screenshot(menu, "w26-me-menu").contains("邀请好友"));
        menu.findViewById(R.id.ll_invite_friends).performClick();
        CommonWebViewActivity page = follow(main, CommonWebViewActivity.class);
        assertTrue(texts(page.getWindow().getDecorView()).toString(),
                Shadows.shadowOf(findWebView(page.getWindow().getDecorView())).getLastLoadedUrl().endsWith("code=" + code));

        RouterHandler.bannerSkip(main, 1, "2"); // as the activity centre's 邀请有礼 row routes it (HomeRoomListTest taps it)
        InviteAwardActivity invite = follow(main, InviteAwardActivity.class);
        assertEquals(code, ((TextView) invite.findViewById(R.id.tv_share_code)).getText().toString());
        com.dratavan.cutesound.StartSupport.screenshot(invite.getWindow().getDecorView(), "w26-invite-award");
        assertEquals("0.0", ((TextView) invite.findViewById(R.id.tv_red_num)).getText().toString());

        invite.findViewById(R.id.img_withdraw).performClick();
        idle();
        RedPacketWithdrawActivity withdraw = follow(invite, RedPacketWithdrawActivity.class);
        ((RecyclerView) withdraw.findViewById(R.id.recyclerView)).getChildAt(0).performClick(); // the 10 step
        idle();
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.btn_withdraw_un).getVisibility());
        assertEquals(View.GONE, withdraw.findViewById(R.id.btn_withdraw).getVisibility());
    }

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
