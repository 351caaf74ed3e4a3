/*
 * Binds RoomTitleDialogFragment's four text fields and routes clicks on the edit, report and
 * cancel views to the single target method onViewClicked. Each click listener is debounced and
 * passes the clicked view, so the fragment tells the three apart by that view. The clicked views
 * are kept here so unbind can detach their listeners after clearing the fields.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dratavan.cutesound.R;

/**
 * ButterKnife binding for RoomTitleDialogFragment: its @BindView fields and @OnClick methods.
 */
public class RoomTitleDialogFragment_ViewBinding implements Unbinder {
  private RoomTitleDialogFragment target;

  /**
   * Views that carry click listeners, held only so unbind can remove them. tv_cancel has no field
   * on the fragment, so viewTvCancel is the only reference to it.
   */
  private View viewTvEdit;
  private View viewTvReport;
  private View viewTvCancel;

  @UiThread
  public RoomTitleDialogFragment_ViewBinding(final RoomTitleDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDialogDesc = Utils.findRequiredViewAsType(source, R.id.tv_dialog_desc, "field 'tvDialogDesc'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    // tv_edit is looked up a second time, now for its click handler. Both lookups search the same
    // source for the same id and so yield the same view as tvEdit.
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    viewTvEdit = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // one it accepted. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    viewTvReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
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
    RoomTitleDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEdit = null;
    target.tvDialogDesc = null;
    target.tvReport = null;
    target.tvTopic = null;

    // Each anonymous listener holds the fragment. Detaching them stops the views from keeping it
    // reachable after unbind.
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;

    viewTvReport.setOnClickListener(null);
    viewTvReport = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
