/*
 * Holds the views of a room-rank layout for code that reaches them after inflation: two linear
 * layouts, a sliding tab layout and a view pager, plus a click listener variable. Subclasses
 * implement setClickListener to store and apply the listener.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class RoomRankBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Each view field is final and assigned once here. localFieldCount goes to ViewDataBinding as
   * the number of observable slots.
   */
  protected RoomRankBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout leftLayout, LinearLayout rightLayout, SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
