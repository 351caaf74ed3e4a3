/*
 * Binds the exchange dialog's views for ButterKnife. The constructor finds each required view in
 * the inflated layout, stores five of them in the fragment's fields and routes six click targets
 * to onViewClicked through debouncing listeners. unbind undoes both, and the fragment calls it
 * from onDestroyView.
 */
package com.vallatec.live.room.turntable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallatec.wanpi.R;

public class TtBoxExchangeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, and that null is how a second unbind is detected.
   */
  private TtBoxExchangeDialogFragment target;

  /**
   * Views that carry listeners are kept here so unbind can clear their listeners.
   */
  private View etTtBoxExCountView;

  private View tvTtBoxExView;

  private View resetView;

  private View decreaseView;

  private View maxView;

  private View increaseView;

  @UiThread
  public TtBoxExchangeDialogFragment_ViewBinding(final TtBoxExchangeDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout, so a layout mismatch shows up at bind time.
    target.ivTtBoxExImg = Utils.findRequiredViewAsType(source, R.id.aeg, "field 'ivTtBoxExImg'", ImageView.class);
    target.tvTtBoxExName = Utils.findRequiredViewAsType(source, R.id.c2g, "field 'tvTtBoxExName'", TextView.class);
    target.tvTtBoxExCount2 = Utils.findRequiredViewAsType(source, R.id.c2f, "field 'tvTtBoxExCount2'", TextView.class);
    View view;
    // The count field and the exchange button are both fields and click targets, so one lookup
    // serves both and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.sp, "field 'etTtBoxExCount' and method 'onViewClicked'");
    target.etTtBoxExCount = Utils.castView(view, R.id.sp, "field 'etTtBoxExCount'", EditText.class);
    etTtBoxExCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.c2d, "field 'tvTtBoxEx' and method 'onViewClicked'");
    target.tvTtBoxEx = Utils.castView(view, R.id.c2d, "field 'tvTtBoxEx'", TextView.class);
    tvTtBoxExView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four ids get no field, only a listener; onViewClicked tells them apart by id.
    view = Utils.findRequiredView(source, R.id.pv, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pt, "method 'onViewClicked'");
    decreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pu, "method 'onViewClicked'");
    maxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pw, "method 'onViewClicked'");
    increaseView = view;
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
    TtBoxExchangeDialogFragment target = this.target;
    // target is cleared before anything else, so a second call fails here instead of touching
    // views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTtBoxExImg = null;
    target.tvTtBoxExName = null;
    target.tvTtBoxExCount2 = null;
    target.etTtBoxExCount = null;
    target.tvTtBoxEx = null;

    // Removing the listeners stops clicks from reaching a fragment whose view fields are now null.
    etTtBoxExCountView.setOnClickListener(null);
    etTtBoxExCountView = null;
    tvTtBoxExView.setOnClickListener(null);
    tvTtBoxExView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    decreaseView.setOnClickListener(null);
    decreaseView = null;
    maxView.setOnClickListener(null);
    maxView = null;
    increaseView.setOnClickListener(null);
    increaseView = null;
  }
}
