package com.dratavan.cutesound.ui.income;

import static com.dratavan.cutesound.ui.wallet.WalletTestSupport.*;

import android.support.v4.view.ViewPager;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.exchange.gold.activity.ExchangeGoldActivity;
import com.dratavan.cutesound.ui.income.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** scratch probe of helper wallet2, deleted before the report */
@RunWith(RobolectricTestRunner.class)
public class Wallet2ScratchProbe {
    static String dump(android.view.View v) {
        StringBuilder sb = new StringBuilder();
        walk(v, sb, 0);
        return sb.toString();
    }
    static void walk(android.view.View v, StringBuilder sb, int d) {
        if (v instanceof android.support.v7.widget.RecyclerView) {
            android.support.v7.widget.RecyclerView r = (android.support.v7.widget.RecyclerView) v;
            sb.append("\n RV vis=" + v.getVisibility() + " items=" + (r.getAdapter() == null ? -1 : r.getAdapter().getItemCount()) + " children=" + r.getChildCount());
        }
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).length() > 0) sb.append(" [" + ((android.widget.TextView) v).getText() + (v.isShown() ? "" : "(hidden)") + "]");
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) walk(((android.view.ViewGroup) v).getChildAt(i), sb, d + 1);
    }
    @Test
    public void probe() {
        freshLogin("13800000001");
        MainActivity main = meTab();
        meClick(main, R.id.linearLayout8);
        MyIncomeActivity income = follow(main, MyIncomeActivity.class);
        income.findViewById(R.id.btn_my_income_exchange_gold).performClick();
        ExchangeGoldActivity exchange = follow(income, ExchangeGoldActivity.class);
        exchange.mBinding.etDiamondNum.setText("100");
        exchange.mBinding.btnConfirm.performClick();
        idle();
        typePayPassword(exchange, "123456");
        com.dratavan.xchat_android_core.bills.result.IncomedResult res = await(com.dratavan.xchat_android_core.bills.BillModel.get().getWithdrawBills(1, 50, System.currentTimeMillis()));
        System.out.println("WD " + res.isSuccess() + " " + new com.google.gson.Gson().toJson(res));
        android.support.v4.app.FragmentActivity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new com.dratavan.cutesound.bills.withdraw.WithdrawBillsFragment()).commitNow();
        idle();
        System.out.println("WDF " + dump(host.getWindow().getDecorView()));
    }
}
