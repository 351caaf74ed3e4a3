/*
 * Wires the views of RoomRankRoomInsideFragment's layout into its fields and clears them again.
 * The constructor finds each view under source by id, checks its class and stores it on the
 * target. unbind is the reverse and can succeed only once: it drops the target reference first and
 * throws if called again.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dratavan.cutesound.R;

/**
 * ButterKnife binding for RoomRankRoomInsideFragment: its @BindView fields.
 */
public class RoomRankRoomInsideFragment_ViewBinding implements Unbinder {
  private RoomRankRoomInsideFragment target;

  @UiThread
  public RoomRankRoomInsideFragment_ViewBinding(final RoomRankRoomInsideFragment target, View source) {
    this.target = target;

    // ButterKnife throws with this field's name in the message when the id is absent from source
    // or the view is of another class. A layout that drops or retypes one of these ids therefore
    // fails at binding time instead of leaving a null field.
    target.mHalfHourTab = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_half_hour_tab, "field 'mHalfHourTab'", TextView.class);
    target.mWeekStarTab = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_week_star_tab, "field 'mWeekStarTab'", TextView.class);
    target.mInsideRoomTab = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_in_room_tab, "field 'mInsideRoomTab'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_room_rank_rule, "field 'mRadioGroup'", RadioGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_room_rank, "field 'mViewPager'", ViewPager.class);
    target.mRadioButtonContribution = Utils.findRequiredViewAsType(source, R.id.rb_room_rank_contribution, "field 'mRadioButtonContribution'", RadioButton.class);
    target.mRadioButtonCharm = Utils.findRequiredViewAsType(source, R.id.rb_room_rank_charm, "field 'mRadioButtonCharm'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomRankRoomInsideFragment target = this.target;
    // A second call throws rather than silently doing nothing. Clearing the target before the
    // fields means the binding stops referring to the fragment from this point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHalfHourTab = null;
    target.mWeekStarTab = null;
    target.mInsideRoomTab = null;
    target.mRadioGroup = null;
    target.mViewPager = null;
    target.mRadioButtonContribution = null;
    target.mRadioButtonCharm = null;
  }
}
