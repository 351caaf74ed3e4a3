/*
 * Base binding that only declares a @Bindable String text and forwards construction to
 * ViewDataBinding; TextValueBinding stores into it and shows it.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TextValueBaseBinding extends ViewDataBinding {
  @Bindable
  protected String text;
  protected TextValueBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      ) {
    super(bindingComponent, root, localFieldCount);
  }
}
