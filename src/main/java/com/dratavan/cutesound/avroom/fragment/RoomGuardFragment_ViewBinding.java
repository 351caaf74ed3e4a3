/*
 * Binds the eleven views that RoomGuardFragment declares with @BindView into its fields when
 * constructed, and clears all of them on unbind. The medal strip field is filled from the view
 * with ID tv_data, so the layout must supply a RecyclerView under that ID. Each lookup is
 * required: a missing view, or one of the wrong type, fails during construction and names the
 * field in the message. The target reference is dropped on the first unbind, so a second call
 * throws instead of clearing again. The unbind method carries @CallSuper, which asks any
 * overriding method to call this one.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.common.widget.StatusLayout;

public class RoomGuardFragment_ViewBinding implements Unbinder {
  private RoomGuardFragment target;

  @UiThread
  public RoomGuardFragment_ViewBinding(RoomGuardFragment target, View source) {
    this.target = target;

    // Lookups run in order and stop at the first missing or mistyped view, so no partial state
    // survives the failure.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btnOpen'", Button.class);
    target.btnRenew = Utils.findRequiredViewAsType(source, R.id.btn_renew, "field 'btnRenew'", Button.class);
    target.rlGuardInfo = Utils.findRequiredViewAsType(source, R.id.rl_guard_info, "field 'rlGuardInfo'", ConstraintLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.guardianMedalRecyclerView = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'guardianMedalRecyclerView'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGuardInfo = Utils.findRequiredViewAsType(source, R.id.tv_guard_info, "field 'tvGuardInfo'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomGuardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes a repeated unbind fail fast.
    this.target = null;

    // Every bound field is released here, so the fragment keeps no references to views from its
    // destroyed layout.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.btnOpen = null;
    target.btnRenew = null;
    target.rlGuardInfo = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.guardianMedalRecyclerView = null;
    target.tvTime = null;
    target.tvGuardInfo = null;
    target.statusLayout = null;
  }
}
