package com.dratavan.cutesound.ui.income;

import static com.dratavan.cutesound.ui.wallet.WalletTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.StartSupport;
import com.dratavan.cutesound.ui.income.activity.SilverBeanRecordActivity;
import com.dratavan.cutesound.ui.exchange.gold.activity.ExchangeGoldActivity;
import com.dratavan.cutesound.ui.income.activity.MyIncomeActivity;
import com.dratavan.cutesound.ui.wallet.activity.MyWalletActivity;
import com.dratavan.cutesound.bills.activities.BillRecordActivity;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The "me" tab's income shows the beans; exchanging a typed amount of silver beans (more than held refused)
 * lowers them and raises the gold, and the exchange shows in the wallet's bills and the silver-bean records.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class IncomeExchangeTest {

    @Test
    public void silverBeansExchangeToGold() {
        freshLogin("13800000001");
        MainActivity main = meTab();
        meClick(main, R.id.linearLayout8);
        MyIncomeActivity income = follow(main, MyIncomeActivity.class);
        assertTrue(StartSupport.screenshot(income.getWindow().getDecorView(), "w26-income").containsAll(java.util.List.of("200", "300")));

        income.findViewById(R.id.btn_my_income_exchange_gold).performClick();
        ExchangeGoldActivity exchange = follow(income, ExchangeGoldActivity.class);
        exchange.mBinding.etDiamondNum.setText("400"); // more than the 300 held: refused before the password
        exchange.mBinding.btnConfirm.performClick();
        idle();
        assertEquals(exchange.getString(R.string.exchange_silver_error_diamond_less), toast());
        StartSupport.screenshot(exchange.getWindow().getDecorView(), "w26-exchange");

        exchange.mBinding.etDiamondNum.setText("100");
        exchange.mBinding.btnConfirm.performClick();
        idle();
        typePayPassword(exchange, "123456");
        assertEquals("兑换成功", toast());
        WalletInfo w = wallet();
        assertEquals(200, w.getGemNum(), 0);
        assertEquals(5100, w.getGoldNum(), 0);

        // the wallet's bills action: the income page lists the exchange
        meClick(main, R.id.gold_charge);
        MyWalletActivity walletScreen = follow(main, MyWalletActivity.class);
        clickText(walletScreen.getWindow().getDecorView(), walletScreen.getString(R.string.bill_title));
        BillRecordActivity bills = follow(walletScreen, BillRecordActivity.class);
        android.support.v4.view.ViewPager pages = bills.findViewById(R.id.view_pager);
        int incomeTab = "收入".contentEquals(pages.getAdapter().getPageTitle(0)) ? 0 : 1;
        pages.setCurrentItem(incomeTab);
        idle();
        android.view.View page = bills.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pages.getId() + ":" + incomeTab).getView();
        assertTrue(texts(page).containsAll(java.util.List.of("类型：银豆兑换金币", "+100.0")));
        assertTrue(StartSupport.screenshot(bills.getWindow().getDecorView(), "w26-bills").contains("账单"));
        StartSupport.clickable(bills.findViewById(R.id.title_bar)).performClick(); // its back
        assertTrue(bills.isFinishing());

        income.findViewById(R.id.tv_selver).performClick(); // the income screen's silver-bean records
        SilverBeanRecordActivity records = follow(income, SilverBeanRecordActivity.class);
        records.getBinding().viewPager.setCurrentItem(1, false); // the settle page: beans gone out
        idle();
        java.util.List<String> shown = StartSupport.screenshot(records.getWindow().getDecorView(), "w26-silver-records");
        assertTrue(shown.toString(), shown.contains("-100.0"));
    }

    /** A wrong pay password: the exchange is refused and the server's reason is told; the beans stay. */
    @Test
    public void wrongPayPasswordIsTold() {
        freshLogin("13800000001");
        MainActivity main = meTab();
        meClick(main, R.id.linearLayout8);
        MyIncomeActivity income = follow(main, MyIncomeActivity.class);
        income.findViewById(R.id.btn_my_income_exchange_gold).performClick();
        ExchangeGoldActivity exchange = follow(income, ExchangeGoldActivity.class);
        exchange.mBinding.etDiamondNum.setText("100");
        exchange.mBinding.btnConfirm.performClick();
        idle();
        typePayPassword(exchange, "654321");
        assertEquals("支付密码错误", toast());
        assertEquals(300, wallet().getGemNum(), 0);
    }

    /** The wallet failing on the server as the exchange screen opens: its error is taken by the screen. */
    @Test
    public void walletFailureOnOpeningIsHandled() throws Exception {
        freshLogin("13800000001");
        java.util.List<Throwable> undelivered = new java.util.concurrent.CopyOnWriteArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(undelivered::add); // errors that no consumer of their chain took
        StartSupport.failRoute("GET purse/query");
        org.robolectric.Robolectric.buildActivity(ExchangeGoldActivity.class).setup();
        idle();
        assertTrue(undelivered.toString(), undelivered.isEmpty());
        com.dratavan.stub.backend.BackendServer.stop(); // its routes are whole again at its next start
    }
}
