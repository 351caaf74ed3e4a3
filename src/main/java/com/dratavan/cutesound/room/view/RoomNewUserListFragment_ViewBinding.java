/*
 * Binds four views of RoomNewUserListFragment's layout in the constructor and sets those fields
 * back to null in unbind.
 */
package com.dratavan.cutesound.room.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dratavan.cutesound.R;

/**
 * ButterKnife binding for RoomNewUserListFragment: its @BindView fields.
 */
public class RoomNewUserListFragment_ViewBinding implements Unbinder {
  private RoomNewUserListFragment target;

  @UiThread
  public RoomNewUserListFragment_ViewBinding(final RoomNewUserListFragment target, View source) {
    // Kept so that unbind clears the fields of the same fragment.
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.filterAllButton = Utils.findRequiredViewAsType(source, R.id.rb_filter_all, "field 'filterAllButton'", RadioButton.class);
    target.filterMaleButton = Utils.findRequiredViewAsType(source, R.id.rb_filter_male, "field 'filterMaleButton'", RadioButton.class);
    target.filterFemaleButton = Utils.findRequiredViewAsType(source, R.id.rb_filter_female, "field 'filterFemaleButton'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_filter_sex, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomNewUserListFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterAllButton = null;
    target.filterMaleButton = null;
    target.filterFemaleButton = null;
    target.radioGroup = null;
  }
}
