/*
 * Binds the three text views of StarPkDialogFragment from the inflated layout. Clicks on bqb, bz_
 * and bk6 are sent to onViewClicked through debouncing listeners, which suppress rapid repeat
 * clicks. Views are looked up as required, so a missing id fails at bind time. unbind clears the
 * fragment fields and listeners, and a second call throws.
 */
package com.vallatec.live.room.pk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallatec.wanpi.R;

public class StarPkDialogFragment_ViewBinding implements Unbinder {
  private StarPkDialogFragment target;

  /**
   * These click-source references are kept only so unbind can remove their listeners.
   */
  private View viewTvInroom;

  private View viewTvSpanRoom;

  private View viewDismiss;

  @UiThread
  public StarPkDialogFragment_ViewBinding(final StarPkDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bqb, "field 'tvInroom' and method 'onViewClicked'");
    target.tvInroom = Utils.castView(view, R.id.bqb, "field 'tvInroom'", TextView.class);
    viewTvInroom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bz_, "field 'tvSpanRoom' and method 'onViewClicked'");
    target.tvSpanRoom = Utils.castView(view, R.id.bz_, "field 'tvSpanRoom'", TextView.class);
    viewTvSpanRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSpanRoomLine gets no click handler. It is bound only so the fragment can hide it.
    target.tvSpanRoomLine = Utils.findRequiredViewAsType(source, R.id.bza, "field 'tvSpanRoomLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bk6, "method 'onViewClicked'");
    viewDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes any later unbind call throw instead of repeating the cleanup.
   */
  @Override
  @CallSuper
  public void unbind() {
    StarPkDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInroom = null;
    target.tvSpanRoom = null;
    target.tvSpanRoomLine = null;

    viewTvInroom.setOnClickListener(null);
    viewTvInroom = null;
    viewTvSpanRoom.setOnClickListener(null);
    viewTvSpanRoom = null;
    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
  }
}
