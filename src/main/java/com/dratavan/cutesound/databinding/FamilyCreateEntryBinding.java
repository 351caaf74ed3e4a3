/*
 * Declares the view references for the family-creation entry screen: two image views, two text
 * views and a title bar, all final and non-null. It also holds the bindable click listener that
 * the concrete binding applies to the clickable views.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.base.TitleBar;

public abstract class FamilyCreateEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgCreateImage;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final TextView createText;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final TextView confirmText;
  @Bindable
  protected View.OnClickListener clickHandler;
  /**
   * Only stores the views already found in the inflated layout; no listener is applied until the
   * subclass binds.
   */
  protected FamilyCreateEntryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView bgCreateImage, ImageView iconImage, TextView createText,
      TitleBar titleBar, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCreateImage = bgCreateImage;
    this.iconImage = iconImage;
    this.createText = createText;
    this.titleBar = titleBar;
    this.confirmText = confirmText;
  }
}
