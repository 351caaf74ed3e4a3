/*
 * Declares the views and bindable variables for bindings of the search-room list layout: a
 * RecyclerView, a StatusLayout and a SwipeRefreshLayout, plus a click listener and a
 * BaseListViewModel that subclasses read when binding.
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
import com.dratavan.cutesound.common.widget.StatusLayout;

public abstract class FragmentSearchRoomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The bindable fields are protected so a subclass's setters can assign them and its
   * executeBindings can read them.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected BaseListViewModel viewModel;

  /**
   * localFieldCount is the number of observable slots a subclass may register.
   * FragmentSearchRoomBindingImpl passes 5.
   */
  protected FragmentSearchRoomBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView recyclerView, StatusLayout statusLayout,
      SwipeRefreshLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.refreshLayout = refreshLayout;
  }

}
