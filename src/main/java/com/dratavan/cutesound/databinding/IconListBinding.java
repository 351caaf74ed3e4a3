/*
 * Holds references to the views of a list layout (six icons, two labels, two linear containers, an
 * overlay container, a divider and a RecyclerView) and one bindable click listener. A concrete
 * subclass passes the views to the constructor and must implement setClickHandler.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class IconListBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener clickHandler;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final ImageView sixthIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final RelativeLayout overlayContainer;

  @NonNull
  public final View divider;

  protected IconListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView firstIcon, TextView label, ImageView secondIcon, LinearLayout firstContainer,
      ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon, LinearLayout secondContainer,
      ImageView sixthIcon, RecyclerView recyclerView, TextView countLabel,
      RelativeLayout overlayContainer, View divider) {
    // localFieldCount goes to ViewDataBinding, which sizes its table of observable registrations
    // from it.
    super(bindingComponent, root, localFieldCount);
    this.firstIcon = firstIcon;
    this.label = label;
    this.secondIcon = secondIcon;
    this.firstContainer = firstContainer;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.secondContainer = secondContainer;
    this.sixthIcon = sixthIcon;
    this.recyclerView = recyclerView;
    this.countLabel = countLabel;
    this.overlayContainer = overlayContainer;
    this.divider = divider;
  }

  /**
   * Each subclass decides how the listener is stored and whether setting it causes a rebind.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

}
