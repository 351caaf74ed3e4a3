/*
 * Abstract data-binding base holding four views of its layout, a close image and three text views,
 * plus a bindable click listener field that a subclass stores.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class UpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvUpdate;
  @NonNull
  public final TextView tvVersion;
  /**
   * Holds the listener that the subclass setter receives.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Only stores the views, so the argument order must match the subclass's casts.
   */
  protected UpdateDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvContent, TextView tvUpdate,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }
}
