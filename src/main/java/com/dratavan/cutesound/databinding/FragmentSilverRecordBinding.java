/*
 * Abstract base for a list screen binding. It keeps the RecyclerView and SwipeRefreshLayout that a
 * subclass passes in, and holds a bindable BaseListViewModel for that subclass to read when it
 * binds.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class FragmentSilverRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Protected so that the concrete binding's setter and bind pass can write and read it.
   */
  @Bindable
  protected BaseListViewModel viewModel;

  protected FragmentSilverRecordBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

}
