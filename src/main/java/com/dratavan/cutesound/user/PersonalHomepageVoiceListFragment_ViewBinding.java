/*
 * Looks up the fragment's RecyclerView in the given view and stores it in the fragment; unbind
 * clears it again and allows one call only.
 */
package com.dratavan.cutesound.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dratavan.cutesound.R;

/**
 * ButterKnife binding for PersonalHomepageVoiceListFragment: its @BindView fields.
 */
public class PersonalHomepageVoiceListFragment_ViewBinding implements Unbinder {
  private PersonalHomepageVoiceListFragment target;

  @UiThread
  public PersonalHomepageVoiceListFragment_ViewBinding(final PersonalHomepageVoiceListFragment target, View source) {
    this.target = target;

    // Fails with an error naming the field if recycler_view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomepageVoiceListFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
