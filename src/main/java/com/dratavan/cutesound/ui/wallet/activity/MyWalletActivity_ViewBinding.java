/*
 * Connects MyWalletActivity's view fields to the views of its layout, fills its two string fields
 * from resources, and clears the view fields again on unbind. The one-argument constructor
 * searches the activity's decor view, while the two-argument one searches any root it is given. A
 * binding can be unbound once; a second unbind throws because target is already null.
 */
package com.dratavan.cutesound.ui.wallet.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.RectRoundImageView;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Using the window's decor view as the root lets every view in the activity's content be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is not under source or the view has another type, so the
    // layout ids and field types must stay in step.
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_wallet_gold_num, "field 'tvGoldNum'", TextView.class);
    target.tvRedDiamondNum = Utils.findRequiredViewAsType(source, R.id.tv_wallet_red_diamond_num, "field 'tvRedDiamondNum'", TextView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", RectRoundImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.tvAgreement_protect = Utils.findRequiredViewAsType(source, R.id.tv_agreement_protect, "field 'tvAgreement_protect'", TextView.class);
    target.tv_needpay_account = Utils.findRequiredViewAsType(source, R.id.tv_needpay_account, "field 'tv_needpay_account'", TextView.class);
    target.bt_pay_now = Utils.findRequiredViewAsType(source, R.id.bt_pay_now, "field 'bt_pay_now'", Button.class);
    target.ivSelectAgreement = Utils.findRequiredViewAsType(source, R.id.iv_select_agreement, "field 'ivSelectAgreement'", ImageView.class);
    // The strings come from the resources of the source view's context. They are plain values, so
    // unbind leaves them set.
    Resources res = source.getContext().getResources();
    target.titleBarContent = res.getString(R.string.my_wallet);
    target.billTitle = res.getString(R.string.bill_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // Fails on a repeated call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared, so the activity holds no views after unbinding.
    target.tvGoldNum = null;
    target.tvRedDiamondNum = null;
    target.ivBanner = null;
    target.mRecyclerView = null;
    target.tvAgreement = null;
    target.tvAgreement_protect = null;
    target.tv_needpay_account = null;
    target.bt_pay_now = null;
    target.ivSelectAgreement = null;
  }
}
