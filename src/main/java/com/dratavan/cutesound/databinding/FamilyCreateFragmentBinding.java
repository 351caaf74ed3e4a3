/*
 * Declares the view references for the family-creation fragment host: a frame layout and a title
 * bar, plus a bindable click listener field that the subclass sets.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import com.dratavan.cutesound.base.TitleBar;

public abstract class FamilyCreateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout familyCreatFragment;
  @NonNull
  public final TitleBar titleBar;
  /**
   * Set directly by the subclass setter, which neither marks the binding dirty nor notifies
   * observers.
   */
  @Bindable
  protected View.OnClickListener mClickHandler;
  protected FamilyCreateFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout familyCreatFragment, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyCreatFragment = familyCreatFragment;
    this.titleBar = titleBar;
  }
}
