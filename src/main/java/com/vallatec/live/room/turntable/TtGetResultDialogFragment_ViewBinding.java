/*
 * Binds the result dialog's views to fields of a TtGetResultDialogFragment and wires two clickable
 * images to the fragment's onViewClicked(View). The clicked view is passed along so the fragment
 * can tell the two apart by id. The constructor does every lookup against the given source view,
 * and unbind reverses them and may run only once.
 */
package com.vallatec.live.room.turntable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallatec.wanpi.R;

public class TtGetResultDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it so that a second unbind call is detected and rejected.
   */
  private TtGetResultDialogFragment target;

  /**
   * Kept so unbind can detach the click listener, whose anonymous class captures the fragment.
   */
  private View getAgainView;
  private View dtvGetView;

  @UiThread
  public TtGetResultDialogFragment_ViewBinding(final TtGetResultDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvTtSkillList = Utils.findRequiredViewAsType(source, R.id.b7l, "field 'rvTtSkillList'", RecyclerView.class);
    target.ivTtResultBg = Utils.findRequiredViewAsType(source, R.id.aeo, "field 'ivTtResultBg'", ImageView.class);
    // findRequiredView throws IllegalStateException if the id is absent, so the layout must
    // contain every bound id; the quoted string only names the binding in that message.
    view = Utils.findRequiredView(source, R.id.q0, "field 'getAgain' and method 'onViewClicked'");
    target.getAgain = Utils.castView(view, R.id.q0, "field 'getAgain'", ImageView.class);
    getAgainView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pz, "field 'dtvGet' and method 'onViewClicked'");
    target.dtvGet = Utils.castView(view, R.id.pz, "field 'dtvGet'", ImageView.class);
    dtvGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTtSkillUse = Utils.findRequiredViewAsType(source, R.id.c33, "field 'tvTtSkillUse'", TextView.class);
    target.icKeyContainer = Utils.findRequiredView(source, R.id.a0p, "field 'icKeyContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TtGetResultDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTtSkillList = null;
    target.ivTtResultBg = null;
    target.getAgain = null;
    target.dtvGet = null;
    target.tvTtSkillUse = null;
    target.icKeyContainer = null;

    // Removing the listeners drops the views' references to the fragment captured by the anonymous
    // listener classes.
    getAgainView.setOnClickListener(null);
    getAgainView = null;
    dtvGetView.setOnClickListener(null);
    dtvGetView = null;
  }
}
