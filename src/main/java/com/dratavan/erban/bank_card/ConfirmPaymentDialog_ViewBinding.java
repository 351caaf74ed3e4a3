/*
 * ButterKnife binding for ConfirmPaymentDialog. The constructor looks up each annotated view by id
 * in the inflated root and assigns it to the dialog's field, throwing when a view is missing or
 * has the wrong type. unbind nulls those fields and detaches the target.
 */
package com.dratavan.erban.bank_card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallatec.wanpi.R;

public class ConfirmPaymentDialog_ViewBinding implements Unbinder {
  private ConfirmPaymentDialog target;

  @UiThread
  public ConfirmPaymentDialog_ViewBinding(ConfirmPaymentDialog target, View source) {
    this.target = target;

    // The quoted description strings appear in the exception message when a required view is
    // absent.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.a72, "field 'ivClose'", ImageView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.biw, "field 'tvAmount'", TextView.class);
    target.ivSelectedBankImg = Utils.findRequiredViewAsType(source, R.id.ace, "field 'ivSelectedBankImg'", ImageView.class);
    target.tvSelectedBankName = Utils.findRequiredViewAsType(source, R.id.bye, "field 'tvSelectedBankName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ac8, "field 'ivSelect'", ImageView.class);
    target.layoutSelectWay = Utils.findRequiredViewAsType(source, R.id.ai9, "field 'layoutSelectWay'", LinearLayout.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.hb, "field 'btnPay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPaymentDialog target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the dialog's references to the view hierarchy once its view is
    // destroyed.
    target.ivClose = null;
    target.tvAmount = null;
    target.ivSelectedBankImg = null;
    target.tvSelectedBankName = null;
    target.ivSelect = null;
    target.layoutSelectWay = null;
    target.btnPay = null;
  }
}
