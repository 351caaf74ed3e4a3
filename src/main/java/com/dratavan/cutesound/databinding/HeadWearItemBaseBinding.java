/*
 * Holds the public view references and the protected headWear variable shared by head-wear item
 * bindings. A subclass supplies the views through the constructor and sets headWear, and the view
 * fields are final, so they are fixed at construction.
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

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

public abstract class HeadWearItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previewImage;
  @NonNull
  public final CircleImageView avatarImage;
  @NonNull
  public final LinearLayout priceLayout;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final View dividerView;
  @Bindable
  protected HeadWearInfo headWear;

  protected HeadWearItemBaseBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView previewImage, CircleImageView avatarImage,
      LinearLayout priceLayout, RelativeLayout rootLayout, View view) {
    super(bindingComponent, root, localFieldCount);
    this.previewImage = previewImage;
    this.avatarImage = avatarImage;
    this.priceLayout = priceLayout;
    this.rootLayout = rootLayout;
    // The last parameter is named view but is stored as dividerView.
    this.dividerView = view;
  }
}
