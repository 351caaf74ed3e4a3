/*
 * Abstract data-binding base that holds four views of its layout, two SuperTextView buttons and
 * two text views, plus a bindable click listener. A subclass resolves the views, passes them in
 * and applies the listener.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;

public abstract class CardActionBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnFirst;
  @NonNull
  public final SuperTextView btnSecond;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvHint;
  /**
   * Written by the subclass setter and kept here so it can be read as a bindable property.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Only stores the views it is given, so the order of the four view arguments must match the
   * casts the subclass makes.
   */
  protected CardActionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SuperTextView btnFirst, SuperTextView btnSecond, TextView tvContent,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
  }
}
