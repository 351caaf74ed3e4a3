/*
 * Walks one withdrawal through the real screens: a seed user logs in with fresh state, opens the
 * income screen from the "me" tab, picks amounts on the withdraw list, binds Alipay, confirms and
 * types the pay password, then the backend wallet and the diamond records page are checked. Each
 * screen is built with follow from the intents the previous one started, so the steps only work in
 * this order.
 */
package com.dratavan.cutesound.ui.withdraw;

import static com.dratavan.cutesound.ui.wallet.WalletTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.income.activity.MyIncomeActivity;
import com.dratavan.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Withdrawing diamonds from the income screen: above the balance refused, Alipay bound first, then paid out;
 * the withdrawal shows in the diamond records.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class WithdrawTest {

    @Test
    public void withdrawNeedsBalanceAndBoundAlipay() {
        // freshLogin logs out any user an earlier test left, releases room data and resets both
        // servers, so the wallet starts from its seed balance.
        freshLogin("13800000001");
        MainActivity main = meTab();
        meClick(main, R.id.linearLayout8);
        // meTab already drained the start-up intents, so follow finds the one the tap started.
        MyIncomeActivity income = follow(main, MyIncomeActivity.class);
        income.findViewById(R.id.btn_my_income_withdraw).performClick();
        idle();
        WithdrawActivity withdraw = follow(income, WithdrawActivity.class);
        RecyclerView list = withdraw.findViewById(R.id.recyclerView);
        list.getChildAt(1).performClick(); // 500 diamonds: more than the 200 held
        idle();
        // The 500-diamond cost exceeds the 200 held, so the button must stay disabled.
        assertFalse(withdraw.findViewById(R.id.btn_withdraw).isEnabled());
        // 500 diamonds show as 50, the same 10-to-1 rate as the 100钻=￥10 confirmation below; the
        // row is still marked selected though it can't be withdrawn.
        org.junit.Assert.assertTrue(com.dratavan.cutesound.StartSupport.screenshot(withdraw.getWindow().getDecorView(), "w26-withdraw-picked")
                .containsAll(java.util.List.of("50", "消耗500钻石")) && list.getChildAt(1).findViewById(R.id.select_withdraw).isSelected());
        list.getChildAt(0).performClick(); // 100 diamonds
        idle();
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        // The toast is read without idling, so it must already be up when performClick returns.
        assertEquals("请先绑定支付宝帐号", toast());

        withdraw.findViewById(R.id.rly_binder).performClick();
        BinderAlipayActivity bind = follow(withdraw, BinderAlipayActivity.class);
        bind.findViewById(R.id.btn_get_code).performClick();
        idle();
        ((EditText) bind.findViewById(R.id.et_phone)).setText("alipay@example.com");
        ((EditText) bind.findViewById(R.id.et_name)).setText("小鹿");
        ((EditText) bind.findViewById(R.id.et_sms_code)).setText(BackendServer.smsCode("13800000001"));
        bind.findViewById(R.id.btn_binder_request).performClick();
        idle();
        assertEquals("绑定成功", toast());

        withdraw.findViewById(R.id.btn_withdraw).performClick();
        idle();
        // dialogWith searches shown dialogs from the newest, skipping start-up pop-ups.
        dialogWith("您将要兑换100钻=￥10").findViewById(R.id.btn_ok).performClick();
        idle();
        typePayPassword(withdraw, "123456");
        assertEquals("提现成功", toast());
        // 200 held minus 100 withdrawn leaves 100, read from the backend and not from the screen.
        assertEquals(100, wallet().getDiamondNum(), 0);
        com.dratavan.cutesound.StartSupport.screenshot(withdraw.getWindow().getDecorView(), "w26-withdraw");

        income.findViewById(R.id.tv_black).performClick(); // the income screen's diamond records
        com.dratavan.cutesound.ui.income.activity.DiamondRecordActivity records =
                follow(income, com.dratavan.cutesound.ui.income.activity.DiamondRecordActivity.class);
        records.getBinding().viewPager.setCurrentItem(1, false); // the page of diamonds gone out
        idle(); // the records come
        // idle sleeps in real time; idleFor advances the looper clock so posts delayed for layout
        // run.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // and are laid out
        java.util.List<String> shown = com.dratavan.cutesound.StartSupport.screenshot(records.getWindow().getDecorView(), "w26-diamond-records");
        org.junit.Assert.assertTrue(shown.toString(), shown.contains("类型：钻石提现"));
    }
}
