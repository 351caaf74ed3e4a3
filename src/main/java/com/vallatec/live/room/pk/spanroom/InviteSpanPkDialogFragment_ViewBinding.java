/*
 * Connects InviteSpanPkDialogFragment to its inflated layout. It looks up the RecyclerView field
 * and two clickable views by id. Both clicks are routed to onViewClicked through debouncing
 * listeners, and unbind reverses all of it.
 */
package com.vallatec.live.room.pk.spanroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallatec.wanpi.R;

public class InviteSpanPkDialogFragment_ViewBinding implements Unbinder {
  private InviteSpanPkDialogFragment target;

  private View contentView;

  private View closeView;

  @UiThread
  public InviteSpanPkDialogFragment_ViewBinding(final InviteSpanPkDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The findRequired calls throw, naming the field or method, if the id is absent from the
    // source view.
    target.rvPkList = Utils.findRequiredViewAsType(source, R.id.b73, "field 'rvPkList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bqb, "method 'onViewClicked'");
    contentView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so rapid taps
    // run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a6h, "method 'onViewClicked'");
    closeView = view;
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
    InviteSpanPkDialogFragment target = this.target;
    // A second unbind throws, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPkList = null;

    // Clearing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    contentView.setOnClickListener(null);
    contentView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
