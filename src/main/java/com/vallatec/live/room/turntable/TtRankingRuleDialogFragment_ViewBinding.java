/*
 * Wires the close view of TtRankingRuleDialogFragment to its onViewClicked() through a debouncing
 * click listener. No fields are bound, so unbind only detaches that listener and rejects a second
 * call.
 */
package com.vallatec.live.room.turntable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallatec.wanpi.R;

public class TtRankingRuleDialogFragment_ViewBinding implements Unbinder {
  private TtRankingRuleDialogFragment target;

  /**
   * Kept only so unbind can remove the listener, which captures the fragment.
   */
  private View closeButton;

  @UiThread
  public TtRankingRuleDialogFragment_ViewBinding(final TtRankingRuleDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ael, "method 'onViewClicked'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TtRankingRuleDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
