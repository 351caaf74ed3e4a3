package com.dratavan.cutesound.ui.wallet;

import static com.dratavan.cutesound.ui.wallet.WalletTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.wallet.activity.MyWalletActivity;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J26: the "me" tab's charge entry opens the wallet; charging through Alipay ends unpaid and the balance stays;
 * a bank-card charge first asks for a card, then runs to the pay password and ends at the payment's refusal.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ChargeWalletTest {

    @Test
    public void alipayChargeEndsUnpaidAndLeavesTheBalance() {
        long uid = freshLogin("13800000001");
        MainActivity main = meTab();
        com.dratavan.cutesound.StartSupport.screenshot(main.getWindow().getDecorView(), "w26-me-tab");
        meClick(main, R.id.ll_gold);
        MyWalletActivity wallet = follow(main, MyWalletActivity.class);
        assertTrue(com.dratavan.cutesound.StartSupport.screenshot(wallet.getWindow().getDecorView(), "w26-wallet")
                .containsAll(java.util.List.of("5000", "200", "300")));

        ((RecyclerView) wallet.findViewById(R.id.recycler_view)).getChildAt(1).performClick(); // 300 gold
        wallet.findViewById(R.id.bt_pay_now).performClick();
        dialogWith(R.id.tv_tip).findViewById(R.id.btn_ok).performClick(); // the charge agreement
        idle();
        clickText(dialogWith("支付宝"), "支付宝");
        PaymentActivity pay = follow(wallet, PaymentActivity.class);
        assertTrue(pay.isFinishing());
        returnResult(wallet, pay, PaymentActivity.REQUEST_CODE_PAY);

        assertEquals("已取消支付", toast());
        assertEquals(5000, await(PayModel.get().getWalletInfo(uid)).getGoldNum(), 0);
    }

    @Test
    public void bankCardChargeBindsACardAndEndsAtThePaymentRefusal() {
        freshLogin("13800000001");
        MainActivity main = meTab();
        meClick(main, R.id.gold_charge);
        MyWalletActivity wallet = follow(main, MyWalletActivity.class);
        ((RecyclerView) wallet.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        wallet.findViewById(R.id.bt_pay_now).performClick();
        dialogWith(R.id.tv_tip).findViewById(R.id.btn_ok).performClick();
        idle();
        clickText(dialogWith("银行卡"), "银行卡");
        returnResult(wallet, follow(wallet, PaymentActivity.class), PaymentActivity.REQUEST_CODE_PAY); // no card yet: 30006
        clickText(dialogWith(wallet.getString(R.string.tips_need_bind_bank_card_first)), "确定");

        com.dratavan.erban.bank_card.activity.AddBankCardAgreementActivity add =
                follow(wallet, com.dratavan.erban.bank_card.activity.AddBankCardAgreementActivity.class);
        android.view.ViewGroup form = (android.view.ViewGroup) ((android.view.ViewGroup) add.findViewById(android.R.id.content)).getChildAt(0);
        ((android.widget.EditText) form.getChildAt(0)).setText("6222020200001234");
        ((android.widget.EditText) form.getChildAt(1)).setText("13800000001");
        clickText(form, "获取验证码");
        ((android.widget.EditText) form.getChildAt(2)).setText(com.dratavan.stub.backend.BackendServer.smsCode("13800000001"));
        clickText(form, "同意《快捷支付服务协议》并绑定");
        assertEquals("绑定成功", toast());

        wallet.findViewById(R.id.bt_pay_now).performClick();
        idle();
        clickText(dialogWith("银行卡"), "银行卡");
        returnResult(wallet, follow(wallet, PaymentActivity.class), PaymentActivity.REQUEST_CODE_PAY); // an order for the signed card: -100
        android.support.v4.app.DialogFragment confirm = (android.support.v4.app.DialogFragment)
                wallet.getSupportFragmentManager().findFragmentByTag(com.dratavan.erban.bank_card.ConfirmPaymentDialog.class.getName());
        View row = confirm.getDialog().findViewById(R.id.ai9); // the card row opens the card list
        assertTrue(com.dratavan.cutesound.StartSupport.screenshot(confirm.getDialog().getWindow().getDecorView(),
                "w26-bank-confirm").contains("立即付款") && row.getHeight() > 0);
        row.performClick();
        idle();
        android.app.Dialog cards = ((android.support.v4.app.DialogFragment) confirm.getChildFragmentManager()
                .findFragmentByTag(com.dratavan.erban.bank_card.SelectBankDialog.class.getName())).getDialog();
        com.dratavan.cutesound.StartSupport.screenshot(cards.getWindow().getDecorView(), "w26-bank-cards");
        ((RecyclerView) cards.findViewById(R.id.b0s)).getChildAt(0).performClick();
        idle();
        confirm.getDialog().findViewById(R.id.hb).performClick();
        idle();
        typePayPassword(wallet, "123456");
        returnResult(wallet, follow(wallet, PaymentActivity.class), PaymentActivity.REQUEST_CODE_PAY); // the bank payment refuses
        assertEquals("支付服务不可用", toast());
        assertEquals(5000, wallet().getGoldNum(), 0);
    }
}
