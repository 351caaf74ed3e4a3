/*
 * Fills the fragment's tab bar and pager fields from the inflated view by id, and clears them
 * again on unbind.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.dratavan.cutesound.R;

public class RoomRankRoomInsideSubFragment_ViewBinding implements Unbinder {
  private RoomRankRoomInsideSubFragment target;

  @UiThread
  public RoomRankRoomInsideSubFragment_ViewBinding(RoomRankRoomInsideSubFragment target,
      View source) {
    this.target = target;

    // Fails at once if an id is absent or belongs to another view type, so binding never leaves
    // these fields null.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SegmentTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_room_rank, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomRankRoomInsideSubFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mViewPager = null;
  }
}
