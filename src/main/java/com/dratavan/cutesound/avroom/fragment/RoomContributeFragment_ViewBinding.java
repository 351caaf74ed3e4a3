/*
 * Connects RoomContributeFragment's mRecyclerView to the recycler_view under the given root view;
 * unbind clears it again.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dratavan.cutesound.R;

/**
 * ButterKnife binding for RoomContributeFragment: its @BindView fields.
 */
public class RoomContributeFragment_ViewBinding implements Unbinder {
  private RoomContributeFragment target;

  @UiThread
  public RoomContributeFragment_ViewBinding(final RoomContributeFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomContributeFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
