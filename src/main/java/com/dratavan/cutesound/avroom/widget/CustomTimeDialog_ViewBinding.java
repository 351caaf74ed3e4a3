/*
 * Connects CustomTimeDialog to its layout: it assigns the edit_time EditText to editTime and sends
 * taps on tv_cancel and tv_ok to the same onViewClicked, which tells them apart by the view passed
 * in. unbind undoes all of this and may run only once.
 */
package com.dratavan.cutesound.avroom.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dratavan.cutesound.R;

/**
 * ButterKnife binding for CustomTimeDialog: its @BindView fields and @OnClick methods.
 */
public class CustomTimeDialog_ViewBinding implements Unbinder {
  private CustomTimeDialog target;

  private View viewTvCancel;
  private View viewTvOk;

  @UiThread
  public CustomTimeDialog_ViewBinding(CustomTimeDialog target) {
    // Looks the views up from the dialog window's decor view, so the dialog's content must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomTimeDialog_ViewBinding(final CustomTimeDialog target, View source) {
    this.target = target;

    View view;
    // Throws when edit_time is absent or is not an EditText, naming the field in the message.
    target.editTime = Utils.findRequiredViewAsType(source, R.id.edit_time, "field 'editTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    // DebouncingOnClickListener drops a click that arrives in the same frame as an earlier one, so
    // tapping both buttons at once runs onViewClicked once.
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
    CustomTimeDialog target = this.target;
    // A second unbind throws instead of doing nothing; target is cleared first so this object no
    // longer references the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTime = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;

    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
