/*
 * Binds RoomFragment's four view fields to views found by id under a root view, and clears them on
 * unbind. Each lookup is required: a missing id or a wrong type fails at bind time with a message
 * naming the field. The binding keeps the fragment until unbind, and a second unbind throws.
 */
package com.dratavan.cutesound.room.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavan.cutesound.R;

public class RoomFragment_ViewBinding implements Unbinder {
  private RoomFragment target;

  @UiThread
  public RoomFragment_ViewBinding(RoomFragment target, View source) {
    this.target = target;

    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_room_pager_search, "field 'searchIcon'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_room, "field 'mViewPager'", ViewPager.class);
    target.user_avatar = Utils.findRequiredViewAsType(source, R.id.iv_user_info, "field 'user_avatar'", ImageView.class);
    target.ic_ranking = Utils.findRequiredViewAsType(source, R.id.ic_ranking, "field 'ic_ranking'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind call fails fast.
    this.target = null;

    target.searchIcon = null;
    target.mViewPager = null;
    target.user_avatar = null;
    target.ic_ranking = null;
  }
}
