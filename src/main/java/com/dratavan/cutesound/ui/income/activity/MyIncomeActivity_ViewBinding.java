/*
 * Binds six views of a MyIncomeActivity to its fields and reads one string resource into
 * titleContent. The one-argument constructor uses the activity window's decor view as the root,
 * and the two-argument one does the lookups. Each view is found by id and cast to TextView or
 * LinearLayout. unbind nulls those six fields and the stored target, so a second unbind call
 * throws.
 */
package com.dratavan.cutesound.ui.income.activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavan.cutesound.R;

public class MyIncomeActivity_ViewBinding implements Unbinder {
  private MyIncomeActivity target;

  @UiThread
  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    // The decor view holds the activity's content only after its content view is set, so the
    // lookups below depend on that having happened first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIncomeActivity_ViewBinding(MyIncomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message if the id is missing
    // under source or the view is not of the given class.
    target.tvBlackBean = Utils.findRequiredViewAsType(source, R.id.tv_my_black_bean, "field 'tvBlackBean'", TextView.class);
    target.tvSilverBean = Utils.findRequiredViewAsType(source, R.id.tv_my_income_diamond_balance, "field 'tvSilverBean'", TextView.class);
    target.exchangeGoldButton = Utils.findRequiredViewAsType(source, R.id.btn_my_income_exchange_gold, "field 'exchangeGoldButton'", TextView.class);
    target.llWithdrawal = Utils.findRequiredViewAsType(source, R.id.ll_withdrawal, "field 'llWithdrawal'", LinearLayout.class);
    target.withdrawButton = Utils.findRequiredViewAsType(source, R.id.btn_my_income_withdraw, "field 'withdrawButton'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.btn_my_exchange, "field 'tvExchange'", TextView.class);
    Context context = source.getContext();
    // titleContent holds a plain string, not a view, so unbind leaves it in place.
    target.titleContent = context.getResources().getString(R.string.my_income);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIncomeActivity target = this.target;
    // Clearing target before the fields means a repeated unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBlackBean = null;
    target.tvSilverBean = null;
    target.exchangeGoldButton = null;
    target.llWithdrawal = null;
    target.withdrawButton = null;
    target.tvExchange = null;
  }
}
