/*
 * Abstract binding base for a label item. It keeps final references to a TextView and a LabelsView
 * passed in by a subclass, plus a bindable LabelBean that LabelItemBindingImpl sets and reads. The
 * views are stored after the ViewDataBinding super call and never reassigned.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.dratavan.xchat_android_core.user.bean.LabelBean;

public abstract class LabelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelName;

  @NonNull
  public final LabelsView labelsView;

  @Bindable
  protected LabelBean label;

  protected LabelItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView labelName, LabelsView labelsView) {
    super(bindingComponent, root, localFieldCount);
    this.labelName = labelName;
    this.labelsView = labelsView;
  }
}
