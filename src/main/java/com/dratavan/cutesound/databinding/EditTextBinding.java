/*
 * Declares the typed view references for an edit-text screen: a title bar, a content text view, a
 * linear layout, a second text view and an editable field, all final and non-null, so callers
 * reach them without findViewById.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.base.TitleBar;

public abstract class EditTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;
  @NonNull
  public final EditText editText;
  @NonNull
  public final LinearLayout llEditText;
  @NonNull
  public final TextView sumEditText;
  @NonNull
  public final TitleBar titleBar;
  /**
   * Subclasses pass views already looked up in the inflated layout; this constructor only stores
   * them and forwards the binding component, root and observed-field count to ViewDataBinding.
   */
  protected EditTextBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView content, EditText editText, LinearLayout llEditText,
      TextView sumEditText, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.editText = editText;
    this.llEditText = llEditText;
    this.sumEditText = sumEditText;
    this.titleBar = titleBar;
  }
}
