/*
 * Binds StartSpanRoomPkDialogFragment's views by id with ButterKnife. The constructor fills the
 * fragment's fields from source and wires the topic field, the start button and a close view to
 * onViewClicked through debouncing listeners. The close view has no field and is held only for its
 * listener. unbind clears everything and may run only once.
 */
package com.vallatec.live.room.pk.spanroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallatec.wanpi.R;

public class StartSpanRoomPkDialogFragment_ViewBinding implements Unbinder {
  private StartSpanRoomPkDialogFragment target;

  /**
   * Kept only so unbind can clear the click listener, since the pd view has no matching field on
   * the fragment.
   */
  private View viewDismiss;

  private View viewEtInroomStartTopic;

  private View viewDtvStat;

  @UiThread
  public StartSpanRoomPkDialogFragment_ViewBinding(final StartSpanRoomPkDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.b8m, "field 'seekBar'", SeekBar.class);
    // findRequiredView throws if the layout lacks the id, and the text names the field and method
    // in that error. castView then checks the type.
    view = Utils.findRequiredView(source, R.id.s5, "field 'etInroomStartTopic' and method 'onViewClicked'");
    target.etInroomStartTopic = Utils.castView(view, R.id.s5, "field 'etInroomStartTopic'", EditText.class);
    viewEtInroomStartTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInroomStartTopicNum = Utils.findRequiredViewAsType(source, R.id.bqm, "field 'tvInroomStartTopicNum'", TextView.class);
    target.tvInroomStartDesc = Utils.findRequiredViewAsType(source, R.id.bqf, "field 'tvInroomStartDesc'", TextView.class);
    target.seekbarTime = Utils.findRequiredViewAsType(source, R.id.by_, "field 'seekbarTime'", TextView.class);
    target.etInroomPwd = Utils.findRequiredViewAsType(source, R.id.s4, "field 'etInroomPwd'", EditText.class);
    target.tvInroomStartPwdNum = Utils.findRequiredViewAsType(source, R.id.bqh, "field 'tvInroomStartPwdNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pe, "field 'dtvStat' and method 'onViewClicked'");
    target.dtvStat = Utils.castView(view, R.id.pe, "field 'dtvStat'", TextView.class);
    viewDtvStat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // gPwd is looked up only as a Group here; the fragment sets its member ids later.
    target.gPwd = Utils.findRequiredViewAsType(source, R.id.x6, "field 'gPwd'", Group.class);
    view = Utils.findRequiredView(source, R.id.pd, "method 'onViewClicked'");
    viewDismiss = view;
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
    StartSpanRoomPkDialogFragment target = this.target;
    // Clearing target marks the binding as spent, so a second unbind throws on this null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar = null;
    target.etInroomStartTopic = null;
    target.tvInroomStartTopicNum = null;
    target.tvInroomStartDesc = null;
    target.seekbarTime = null;
    target.etInroomPwd = null;
    target.tvInroomStartPwdNum = null;
    target.dtvStat = null;
    target.gPwd = null;

    // The three click views keep their own references because the fragment's fields are already
    // nulled above.
    viewEtInroomStartTopic.setOnClickListener(null);
    viewEtInroomStartTopic = null;
    viewDtvStat.setOnClickListener(null);
    viewDtvStat = null;
    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
  }
}
