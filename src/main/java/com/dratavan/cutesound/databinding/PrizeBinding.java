/*
 * Abstract binding for a prize item: it holds the prize image view and the bound PrizeInfo, which
 * PrizeBindingImpl turns into view contents.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

public abstract class PrizeBinding extends ViewDataBinding {
  @Bindable
  protected PrizeInfo mPrizeInfo;
  @NonNull
  public final ImageView prizeImage;

  protected PrizeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView prizeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prizeImage = prizeImage;
  }
}
