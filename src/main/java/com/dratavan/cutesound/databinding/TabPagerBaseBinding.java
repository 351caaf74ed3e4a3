/*
 * Holds a sliding tab layout and a view pager taken from an inflated tab-pager layout, with no
 * bindable variables.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Both view references are final and set once, at construction.
   */
  protected TabPagerBaseBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
