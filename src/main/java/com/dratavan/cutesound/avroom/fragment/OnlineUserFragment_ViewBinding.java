/*
 * Binds the list and refresh views of OnlineUserFragment by ID when constructed, and clears them
 * on unbind. The target reference is dropped on the first unbind, so a second call throws.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratavan.cutesound.R;

public class OnlineUserFragment_ViewBinding implements Unbinder {
  private OnlineUserFragment target;

  @UiThread
  public OnlineUserFragment_ViewBinding(OnlineUserFragment target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type fails here, naming the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so unbind works only once.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
