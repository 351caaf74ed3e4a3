/*
 * Abstract holder for an ingot item: it stores five views from the subclass constructor in public
 * final fields, plus the OpenIngotResponseBean that subclass setters assign. Fields are filled in
 * parameter order, so the caller's argument order alone decides which view each name refers to.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean;

public abstract class IngotItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView prizeIcon;

  @NonNull
  public final ImageView numberIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final ImageView prizeSrc;

  @Bindable
  protected OpenIngotResponseBean ingot;

  /**
   * localFieldCount goes straight to ViewDataBinding; IngotItemBinding passes 0, so no observable
   * field is tracked.
   */
  protected IngotItemBindingBase(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView prizeIcon, ImageView numberIcon, TextView itemName,
      TextView itemNumber, ImageView prizeSrc) {
    super(bindingComponent, root, localFieldCount);
    this.prizeIcon = prizeIcon;
    this.numberIcon = numberIcon;
    this.itemName = itemName;
    this.itemNumber = itemNumber;
    this.prizeSrc = prizeSrc;
  }
}
