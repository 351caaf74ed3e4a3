/*
 * Connects RoomClockDialog to its layout: the radioGroup RadioGroup is assigned to the dialog's
 * field, and taps on tv_cancel and tv_ok both go to onViewClicked, which must tell them apart by
 * view. unbind removes the listeners and references and may run only once.
 */
package com.dratavan.cutesound.avroom.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dratavan.cutesound.R;

/**
 * ButterKnife binding for RoomClockDialog: its @BindView fields and @OnClick methods.
 */
public class RoomClockDialog_ViewBinding implements Unbinder {
  private RoomClockDialog target;

  private View viewTvCancel;
  private View viewTvOk;

  @UiThread
  public RoomClockDialog_ViewBinding(RoomClockDialog target) {
    // Uses the window's decor view, so the dialog's content view has to be set before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomClockDialog_ViewBinding(final RoomClockDialog target, View source) {
    this.target = target;

    View view;
    // Throws when radioGroup is missing from the layout or is not a RadioGroup, with the field
    // name in the message.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    // Debouncing ignores a click arriving in the same frame as a previous one, so tapping both
    // buttons together calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomClockDialog target = this.target;
    // Unbinding twice throws; clearing target first drops this object's reference to the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;

    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
