/*
 * Abstract binding base for a background item layout. It keeps final references to six views that
 * a subclass constructor supplies, plus a bindable BgInfo field that the subclass writes in its
 * setter and reads while binding. The constructor hands the component, root and local field count
 * to ViewDataBinding first, then stores each view once, so these references never change
 * afterwards.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;

public abstract class BackgroundItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDynamic;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final View viewSelect;

  @Bindable
  protected BgInfo bgInfo;

  protected BackgroundItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivDynamic, ImageView ivBadge, ImageView ivLabel,
      CardView cardBackground, ImageView ivBorder, View viewSelect) {
    super(bindingComponent, root, localFieldCount);
    this.ivDynamic = ivDynamic;
    this.ivBadge = ivBadge;
    this.ivLabel = ivLabel;
    this.cardBackground = cardBackground;
    this.ivBorder = ivBorder;
    this.viewSelect = viewSelect;
  }
}
