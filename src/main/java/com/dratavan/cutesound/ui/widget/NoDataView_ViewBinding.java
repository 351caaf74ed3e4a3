/*
 * Fills NoDataView's three view fields from a source view, failing with the field name if a view
 * is missing. unbind clears them, and a second unbind throws.
 */
package com.dratavan.cutesound.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavan.cutesound.R;

public class NoDataView_ViewBinding implements Unbinder {
  private NoDataView target;

  @UiThread
  public NoDataView_ViewBinding(NoDataView target) {
    // Uses the target itself as the view to search, as NoDataView does after inflating into
    // itself.
    this(target, target);
  }

  @UiThread
  public NoDataView_ViewBinding(NoDataView target, View source) {
    this.target = target;

    target.mBg = Utils.findRequiredViewAsType(source, R.id.no_data_bg, "field 'mBg'", LinearLayout.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.no_data_icon, "field 'mIcon'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoDataView target = this.target;
    // The target reference doubles as a once-only flag: it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBg = null;
    target.mIcon = null;
    target.mText = null;
  }
}
