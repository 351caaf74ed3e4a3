/*
 * ButterKnife binding for SelectBankDialog. It finds the close icon and the recycler by id in the
 * inflated root, throwing if either is absent, and clears both fields in unbind.
 */
package com.dratavan.erban.bank_card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallatec.wanpi.R;

public class SelectBankDialog_ViewBinding implements Unbinder {
  private SelectBankDialog target;

  @UiThread
  public SelectBankDialog_ViewBinding(SelectBankDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.a72, "field 'ivClose'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.b0s, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankDialog target = this.target;
    // Unbinding twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.recyclerView = null;
  }
}
