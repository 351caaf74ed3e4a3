/*
 * Three tests, each logging in the seed user 13800000001 fresh, drive the wallet's charge flows
 * and the settings card list through real screens and dialogs. The two helpers are shared.
 * bankCharge walks the charge screen to the bank-card path and feeds the payment screen's result
 * back to the wallet. bindCard fills the add-card form with the SMS code the backend recorded, so
 * its get-code click must be idled before the code is read. In the settings test the bound cards
 * carry over: the final bankCharge call lists only the card left after unbinding.
 */
package com.dratavan.cutesound.ui.wallet;

import static com.dratavan.cutesound.ui.wallet.WalletTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.setting.SettingActivity;
import com.dratavan.cutesound.ui.wallet.activity.MyWalletActivity;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.erban.bank_card.activity.AddBankCardAgreementActivity;
import com.dratavan.erban.bank_card.activity.BankCardListActivity;
import com.dratavan.xchat_android_core.pay.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The "me" tab's charge entry opens the wallet; charging through Alipay ends unpaid and the balance stays;
 * a bank-card charge first asks for a card, then runs to the pay password and ends at the payment's refusal.
 * 设置 → 银行卡绑定 adds cards, moves the default mark and unbinds one with the pay password (a wrong one refused).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ChargeWalletTest {

    @Test
    public void alipayChargeEndsUnpaidAndLeavesTheBalance() {
        // The uid is kept so the balance can be read straight from PayModel at the end.
        long uid = freshLogin("13800000001");
        MainActivity main = meTab();
        com.dratavan.cutesound.StartSupport.screenshot(main.getWindow().getDecorView(), "w26-me-tab");
        meClick(main, R.id.ll_gold);
        MyWalletActivity wallet = follow(main, MyWalletActivity.class);
        assertTrue(com.dratavan.cutesound.StartSupport.screenshot(wallet.getWindow().getDecorView(), "w26-wallet")
                .containsAll(java.util.List.of("5000", "200", "300")));

        ((RecyclerView) wallet.findViewById(R.id.recycler_view)).getChildAt(1).performClick(); // 300 gold
        wallet.findViewById(R.id.bt_pay_now).performClick();
        // 立即支付 first shows the charge agreement tip, found by its tv_tip view; its OK button
        // carries on to the pay choice.
        dialogWith(R.id.tv_tip).findViewById(R.id.btn_ok).performClick(); // the charge agreement
        idle();
        clickText(dialogWith("支付宝"), "支付宝");
        // The payment screen is already finishing, and returnResult hands its result back to the
        // wallet under REQUEST_CODE_PAY, which produces the cancel toast.
        PaymentActivity pay = follow(wallet, PaymentActivity.class);
        assertTrue(pay.isFinishing());
        returnResult(wallet, pay, PaymentActivity.REQUEST_CODE_PAY);

        assertEquals("已取消支付", toast());
        // The balance is queried fresh and stays at the 5000 shown on opening.
        assertEquals(5000, await(PayModel.get().getWalletInfo(uid)).getGoldNum(), 0);
    }

    @Test
    public void bankCardChargeBindsACardAndEndsAtThePaymentRefusal() {
        freshLogin("13800000001");
        MainActivity main = meTab();
        MyWalletActivity wallet = bankCharge(main); // no card yet: 30006
        // Confirming the need-bind tip opens the add-card screen instead of a payment.
        clickText(dialogWith(wallet.getString(R.string.tips_need_bind_bank_card_first)), "确定");

        com.dratavan.erban.bank_card.activity.AddBankCardAgreementActivity add =
                follow(wallet, com.dratavan.erban.bank_card.activity.AddBankCardAgreementActivity.class);
        // bindCard asserts the bind succeeded and that the add screen closed, returning here to
        // the wallet.
        bindCard(add, "6222020200001234");

        wallet.findViewById(R.id.bt_pay_now).performClick();
        idle();
        clickText(dialogWith("银行卡"), "银行卡");
        returnResult(wallet, follow(wallet, PaymentActivity.class), PaymentActivity.REQUEST_CODE_PAY); // an order for the signed card: -100
        // The confirm dialog is found by the class name it is tagged with.
        android.support.v4.app.DialogFragment confirm = (android.support.v4.app.DialogFragment)
                wallet.getSupportFragmentManager().findFragmentByTag(com.dratavan.erban.bank_card.ConfirmPaymentDialog.class.getName());
        View row = confirm.getDialog().findViewById(R.id.ai9); // the card row opens the card list
        // A non-zero height shows the card row is laid out, so the click below lands on a visible
        // view.
        assertTrue(com.dratavan.cutesound.StartSupport.screenshot(confirm.getDialog().getWindow().getDecorView(),
                "w26-bank-confirm").contains("立即付款") && row.getHeight() > 0);
        row.performClick();
        idle();
        // The card list dialog is a child fragment of the confirm dialog, not of the wallet.
        android.app.Dialog cards = ((android.support.v4.app.DialogFragment) confirm.getChildFragmentManager()
                .findFragmentByTag(com.dratavan.erban.bank_card.SelectBankDialog.class.getName())).getDialog();
        com.dratavan.cutesound.StartSupport.screenshot(cards.getWindow().getDecorView(), "w26-bank-cards");
        ((RecyclerView) cards.findViewById(R.id.b0s)).getChildAt(0).performClick();
        idle();
        confirm.getDialog().findViewById(R.id.hb).performClick();
        idle();
        // 123456 is the same pay password that the unbind loop below accepts.
        typePayPassword(wallet, "123456");
        returnResult(wallet, follow(wallet, PaymentActivity.class), PaymentActivity.REQUEST_CODE_PAY); // the bank payment refuses
        assertEquals("支付服务不可用", toast());
        // The refused bank payment leaves the gold at 5000.
        assertEquals(5000, wallet().getGoldNum(), 0);
    }

    @Test
    public void settingsBankCardsAddSetDefaultAndUnbind() {
        freshLogin("13800000001");
        MainActivity main = meTab();
        meClick(main, R.id.iv_right);
        // The menu opened from iv_right is found by its settings row, which is then clicked.
        dialogWith(R.id.ll_setting).findViewById(R.id.ll_setting).performClick();
        SettingActivity settings = follow(main, SettingActivity.class);
        settings.findViewById(R.id.rly_unio_binder).performClick(); // 银行卡绑定
        // The list activity is built from the intent the settings screen started, so the
        // controller can later pause and resume it.
        ActivityController<BankCardListActivity> list = Robolectric.buildActivity(BankCardListActivity.class,
                Shadows.shadowOf(settings).getNextStartedActivity()).setup();
        idle();
        assertTrue(com.dratavan.cutesound.StartSupport.screenshot(list.get().getWindow().getDecorView(), "w26-bank-card-empty")
                .containsAll(java.util.List.of("我的银行卡", "暂无绑定的银行卡", "添加银行卡")));
        for (String no : new String[]{"6222020200001234", "6222020200005678"}) {
            clickText(list.get().findViewById(R.id.title_bar), "添加银行卡");
            bindCard(follow(list.get(), AddBankCardAgreementActivity.class), no);
            // A pause and resume cycle takes the list through onResume again after each bind, so
            // the list shows the new card before the next add.
            list.pause().resume();
            idle();
        }
        ListView cards = list.get().findViewById(R.id.list_view);
        // The first card bound holds the default mark.
        assertEquals(java.util.List.of("银行卡 储蓄卡 尾号1234 (默认)", "银行卡 储蓄卡 尾号5678"), texts(cards));
        cards.performItemClick(cards.getChildAt(1), 1, 1);
        // Row 1's menu moves the default mark to the 5678 card.
        clickText(dialogWith("设为默认银行卡"), "设为默认银行卡");
        assertTrue(com.dratavan.cutesound.StartSupport.screenshot(list.get().getWindow().getDecorView(), "w26-bank-cards-list")
                .containsAll(java.util.List.of("银行卡 储蓄卡 尾号1234", "银行卡 储蓄卡 尾号5678 (默认)")));
        // Each pass opens row 0 (the 1234 card); the wrong password leaves it bound, so the second
        // pass finds the same card and unbinds it.
        for (String[] tried : new String[][]{{"000000", "支付密码错误"}, {"123456", "解绑成功"}}) { // unbinds 1234
            cards.performItemClick(cards.getChildAt(0), 0, 0);
            clickText(dialogWith("解绑"), "解绑");
            typePayPassword(list.get(), tried[0]);
            assertEquals(tried[1], toast());
        }
        // Only the default 5678 card remains.
        assertEquals(java.util.List.of("银行卡 储蓄卡 尾号5678 (默认)"), texts(cards));

        MyWalletActivity wallet = bankCharge(main); // the charge screen's card choice lists the card left
        android.support.v4.app.DialogFragment confirm = (android.support.v4.app.DialogFragment)
                wallet.getSupportFragmentManager().findFragmentByTag(com.dratavan.erban.bank_card.ConfirmPaymentDialog.class.getName());
        confirm.getDialog().findViewById(R.id.ai9).performClick();
        idle();
        // The charge flow's card choice now lists the one remaining card only.
        assertEquals(java.util.List.of("银行卡(5678)"), texts(((android.support.v4.app.DialogFragment) confirm.getChildFragmentManager()
                .findFragmentByTag(com.dratavan.erban.bank_card.SelectBankDialog.class.getName())).getDialog().findViewById(R.id.b0s)));
    }

    /** Fills 添加银行卡 with the card and the seed user's phone, its SMS code, and binds it. */
    private static void bindCard(AddBankCardAgreementActivity add, String cardNo) {
        ((EditText) add.findViewById(R.id.et_card_no)).setText(cardNo);
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13800000001");
        add.findViewById(R.id.btn_get_code).performClick();
        // Idling lets the code request reach the backend, so smsCode returns this phone's code on
        // the next line.
        idle();
        ((EditText) add.findViewById(R.id.et_code)).setText(com.dratavan.stub.backend.BackendServer.smsCode("13800000001"));
        com.dratavan.cutesound.StartSupport.screenshot(add.getWindow().getDecorView(), "w26-bank-card-add");
        add.findViewById(R.id.btn_bind).performClick();
        idle();
        assertEquals("绑定成功", toast());
        // A finishing add screen shows the bind completed and control returned to its caller.
        assertTrue(add.isFinishing());
    }

    /** 我 → 充值: the second product, 立即支付, the tip's 确定, then 银行卡; the payment screen's result comes back. */
    private static MyWalletActivity bankCharge(MainActivity main) {
        meClick(main, R.id.gold_charge);
        MyWalletActivity wallet = follow(main, MyWalletActivity.class);
        ((RecyclerView) wallet.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        wallet.findViewById(R.id.bt_pay_now).performClick();
        dialogWith(R.id.tv_tip).findViewById(R.id.btn_ok).performClick();
        idle();
        clickText(dialogWith("银行卡"), "银行卡");
        // What follows depends on the cards bound: with none, the need-bind tip appears; with one,
        // the ConfirmPaymentDialog appears, which callers look up on the returned wallet.
        returnResult(wallet, follow(wallet, PaymentActivity.class), PaymentActivity.REQUEST_CODE_PAY);
        return wallet;
    }
}
