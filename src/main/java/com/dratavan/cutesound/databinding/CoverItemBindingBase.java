/*
 * Abstract holder shared by cover bindings: it keeps the cover image view the subclass constructor
 * passes in, and the cover string that subclass setters assign and their binding pass reads.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class CoverItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView coverView;

  @Bindable
  protected String cover;

  protected CoverItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView coverView) {
    super(bindingComponent, root, localFieldCount);
    this.coverView = coverView;
  }
}
