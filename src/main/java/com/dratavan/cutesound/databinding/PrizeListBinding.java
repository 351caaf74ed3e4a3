/*
 * Abstract data-binding base holding a close view, a RecyclerView and a top view, plus the
 * bindable PrizeListViewModel whose setter a subclass must supply.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dratavan.cutesound.ingot.model.PrizeListViewModel;

public abstract class PrizeListBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final View topBottom;
  /**
   * Written through setViewModel; PrizeListBindingImpl reads it when it binds the list.
   */
  @Bindable
  protected PrizeListViewModel mViewModel;

  protected PrizeListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View ivClose, RecyclerView recyclerView, View topBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.topBottom = topBottom;
  }

  /**
   * PrizeListBindingImpl stores the model, marks it dirty with 0x10 and requests a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable PrizeListViewModel viewModel);
}
