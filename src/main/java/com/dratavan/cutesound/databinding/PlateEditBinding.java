/*
 * Abstract data-binding base holding four views (an image button, an edit text, an image view and
 * a text view). It also holds two bindable values, a MyPlateInfo and a click listener, that a
 * subclass sets and applies.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;

public abstract class PlateEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAction;
  @NonNull
  public final EditText etName;
  @NonNull
  public final ImageView ivPreview;
  @NonNull
  public final TextView tvLabel;
  /**
   * These bindable fields have no m prefix; a subclass writes them and uses them when binding the
   * views.
   */
  @Bindable
  protected MyPlateInfo plateInfo;
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Stores the resolved views in argument order, so the subclass must cast its array slots to
   * match.
   */
  protected PlateEditBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnAction, EditText etName, ImageView ivPreview,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.etName = etName;
    this.ivPreview = ivPreview;
    this.tvLabel = tvLabel;
  }
}
