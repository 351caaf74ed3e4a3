package com.dratavan.cutesound.ui.find;

import static com.dratavan.cutesound.ui.wallet.WalletTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.im.RouterHandler;
import com.dratavan.cutesound.ui.wallet.RedPacketWithdrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J29: the invite banner opens the invite rewards (share code, red-packet balance); a step above the balance can't be withdrawn. */
@RunWith(RobolectricTestRunner.class)
public class InviteAwardTest {

    @Test
    public void inviteRewardsShowCodeAndBalance() {
        long uid = freshLogin("13800000001");
        MainActivity main = meTab();
        RouterHandler.bannerSkip(main, 1, "2"); // a banner of type 1 with link "2", as the home banners route it
        InviteAwardActivity invite = follow(main, InviteAwardActivity.class);
        assertEquals(Long.toString(uid * 7 + 13, 36).toUpperCase(), ((TextView) invite.findViewById(R.id.tv_share_code)).getText().toString());
        assertEquals("0.0", ((TextView) invite.findViewById(R.id.tv_red_num)).getText().toString());

        invite.findViewById(R.id.img_withdraw).performClick();
        idle();
        RedPacketWithdrawActivity withdraw = follow(invite, RedPacketWithdrawActivity.class);
        ((RecyclerView) withdraw.findViewById(R.id.recyclerView)).getChildAt(0).performClick(); // the 10 step
        idle();
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.btn_withdraw_un).getVisibility());
        assertEquals(View.GONE, withdraw.findViewById(R.id.btn_withdraw).getVisibility());
    }
}
