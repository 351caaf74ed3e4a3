/*
 * Abstract holder for an ingot prize: it stores the four views the subclass passes, in parameter
 * order, in public final fields, and keeps the OpenIngotResponseBean that subclass setters assign.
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

public abstract class IngotPrizeBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView prizeIcon;

  @NonNull
  public final ImageView bottomView;

  @NonNull
  public final TextView prizeTip;

  @NonNull
  public final ImageView prizeSrc;

  @Bindable
  protected OpenIngotResponseBean ingot;

  /**
   * localFieldCount is handed to ViewDataBinding before any view field is set; IngotPrizeBinding
   * passes 0.
   */
  protected IngotPrizeBindingBase(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView prizeIcon, ImageView bottomView, TextView prizeTip,
      ImageView prizeSrc) {
    super(bindingComponent, root, localFieldCount);
    this.prizeIcon = prizeIcon;
    this.bottomView = bottomView;
    this.prizeTip = prizeTip;
    this.prizeSrc = prizeSrc;
  }
}
