/*
 * Wires MsgFragment's two count text views and four clickable views by resource id, and sends
 * every click to target.onViewClicked with the clicked view. The constructor must run on the UI
 * thread before unbind. unbind clears the fields and listeners and can run only once, because a
 * second call throws IllegalStateException.
 */
package com.dratavan.cutesound.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratavan.cutesound.R;

public class MsgFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private MsgFragment target;

  /**
   * Each clickable view is kept so unbind can detach its listener.
   */
  private View viewFriends;

  private View viewLike;

  private View viewVisit;

  private View viewAtMe;

  @UiThread
  public MsgFragment_ViewBinding(final MsgFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // SuperTextView.
    target.stvLikeMsgCount = Utils.findRequiredViewAsType(source, R.id.stv_like_msg_count, "field 'stvLikeMsgCount'", SuperTextView.class);
    target.stvAtMsgCount = Utils.findRequiredViewAsType(source, R.id.stv_at_msg_count, "field 'stvAtMsgCount'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_friends, "method 'onViewClicked'");
    viewFriends = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick forwards them to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like, "method 'onViewClicked'");
    viewLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visit, "method 'onViewClicked'");
    viewVisit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_at_me, "method 'onViewClicked'");
    viewAtMe = view;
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
    MsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvLikeMsgCount = null;
    target.stvAtMsgCount = null;

    // Detaching the listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners.
    viewFriends.setOnClickListener(null);
    viewFriends = null;
    viewLike.setOnClickListener(null);
    viewLike = null;
    viewVisit.setOnClickListener(null);
    viewVisit = null;
    viewAtMe.setOnClickListener(null);
    viewAtMe = null;
  }
}
