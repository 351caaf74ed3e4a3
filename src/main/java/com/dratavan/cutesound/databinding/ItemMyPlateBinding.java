/*
 * Gives a plate list row its view references and a bindable MyPlateInfo for a subclass to fill.
 * The constructor passes the root and local field count to ViewDataBinding and then stores each of
 * the seven views once. The fields are final and public, so they are set before any binding pass
 * reads them and callers can reach them directly.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;

public abstract class ItemMyPlateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlateIcon;

  @NonNull
  public final ImageView ivPlateBadge;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvPlateName;

  @NonNull
  public final TextView tvPlateDesc;

  @NonNull
  public final View viewDivider;

  /**
   * Protected and without a setter in this class, so only a subclass can assign it and write its
   * values into the views above.
   */
  @Bindable
  protected MyPlateInfo plateInfo;

  protected ItemMyPlateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView ivPlateIcon, ImageView ivPlateBadge, LinearLayout layoutContent,
      RelativeLayout layoutRoot, TextView tvPlateName, TextView tvPlateDesc, View viewDivider) {
    super(bindingComponent, root, localFieldCount);
    this.ivPlateIcon = ivPlateIcon;
    this.ivPlateBadge = ivPlateBadge;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.tvPlateName = tvPlateName;
    this.tvPlateDesc = tvPlateDesc;
    this.viewDivider = viewDivider;
  }
}
