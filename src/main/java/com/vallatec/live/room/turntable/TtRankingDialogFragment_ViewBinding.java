/*
 * Binds nine views of TtRankingDialogFragment to its package-visible fields and routes clicks on
 * the close and rule views to its onViewClicked(View), which switches on the clicked id. The
 * constructor must run against the inflated dialog root. unbind nulls every field, removes both
 * listeners and throws if it is called a second time.
 */
package com.vallatec.live.room.turntable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallatec.live.room.turntable.widget.TtRankingGiftWidget;
import com.vallatec.wanpi.R;

public class TtRankingDialogFragment_ViewBinding implements Unbinder {
  private TtRankingDialogFragment target;

  private View closeButton;
  private View ruleButton;

  @UiThread
  public TtRankingDialogFragment_ViewBinding(final TtRankingDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is missing or the view has the wrong
    // type, so the layout must keep these ids and types; the quoted string only names the binding
    // in that message.
    target.rvTtBoxList = Utils.findRequiredViewAsType(source, R.id.b7k, "field 'rvTtBoxList'", RecyclerView.class);
    target.srfRecord = Utils.findRequiredViewAsType(source, R.id.b_u, "field 'srfRecord'", SwipeRefreshLayout.class);
    // No cast is needed here because the field is typed as a plain View.
    target.vRankingTips = Utils.findRequiredView(source, R.id.c6p, "field 'vRankingTips'");
    target.tvMeIndex = Utils.findRequiredViewAsType(source, R.id.c2r, "field 'tvMeIndex'", TextView.class);
    target.tvTtRankingNum03 = Utils.findRequiredViewAsType(source, R.id.c2u, "field 'tvTtRankingNum03'", TtRankingGiftWidget.class);
    target.tvTtRankingNum02 = Utils.findRequiredViewAsType(source, R.id.c2t, "field 'tvTtRankingNum02'", TtRankingGiftWidget.class);
    target.tvTtRankingNum01 = Utils.findRequiredViewAsType(source, R.id.c2s, "field 'tvTtRankingNum01'", TtRankingGiftWidget.class);
    target.ivMeImage = Utils.findRequiredViewAsType(source, R.id.aem, "field 'ivMeImage'", ImageView.class);
    target.tvMeName = Utils.findRequiredViewAsType(source, R.id.c2q, "field 'tvMeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ael, "method 'onViewClicked'");
    closeButton = view;
    // The debouncing listener drops rapid repeat taps before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aen, "method 'onViewClicked'");
    ruleButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TtRankingDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any second unbind fails the check above.
    this.target = null;

    target.rvTtBoxList = null;
    target.srfRecord = null;
    target.vRankingTips = null;
    target.tvMeIndex = null;
    target.tvTtRankingNum03 = null;
    target.tvTtRankingNum02 = null;
    target.tvTtRankingNum01 = null;
    target.ivMeImage = null;
    target.tvMeName = null;

    // The anonymous listeners capture the fragment, and detaching them keeps the views from
    // holding it after unbind.
    closeButton.setOnClickListener(null);
    closeButton = null;
    ruleButton.setOnClickListener(null);
    ruleButton = null;
  }
}
