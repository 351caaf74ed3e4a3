/*
 * Binds three display views of a TtOpenSkillDialogFragment and forwards clicks on one action view
 * to its no-argument onViewClicked(). unbind clears the fields and the listener, and it may run
 * only once.
 */
package com.vallatec.live.room.turntable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallatec.wanpi.R;

public class TtOpenSkillDialogFragment_ViewBinding implements Unbinder {
  private TtOpenSkillDialogFragment target;

  private View actionView;

  @UiThread
  public TtOpenSkillDialogFragment_ViewBinding(final TtOpenSkillDialogFragment target,
      View source) {
    this.target = target;

    target.tvTtSkillDesc = Utils.findRequiredViewAsType(source, R.id.c2y, "field 'tvTtSkillDesc'", TextView.class);
    target.ivTtSkillImg = Utils.findRequiredViewAsType(source, R.id.aer, "field 'ivTtSkillImg'", ImageView.class);
    target.tvTtSkillName = Utils.findRequiredViewAsType(source, R.id.c2z, "field 'tvTtSkillName'", TextView.class);
    // This view is looked up only to attach the click handler and no fragment field receives it,
    // so unbind nulls only the three display fields.
    actionView = Utils.findRequiredView(source, R.id.pz, "method 'onViewClicked'");
    actionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TtOpenSkillDialogFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTtSkillDesc = null;
    target.ivTtSkillImg = null;
    target.tvTtSkillName = null;

    actionView.setOnClickListener(null);
    actionView = null;
  }
}
