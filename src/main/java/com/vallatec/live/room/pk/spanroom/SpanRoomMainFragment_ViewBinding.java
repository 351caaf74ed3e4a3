/*
 * Binds SpanRoomMainFragment's views to its fields with ButterKnife. The constructor looks up each
 * view in source by id and stores it on the fragment. For five of these views it also attaches a
 * listener that forwards clicks to the fragment's onViewClicked. unbind reverses this by nulling
 * the fragment's fields and then the listeners, and it may run only once per binding.
 */
package com.vallatec.live.room.pk.spanroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widget.DrawableTextView;
import com.vallatec.wanpi.R;

public class SpanRoomMainFragment_ViewBinding implements Unbinder {
  private SpanRoomMainFragment target;

  /**
   * The clickable views are also held here, apart from the fragment's fields, so unbind can still
   * clear their listeners after those fields are nulled.
   */
  private View viewIvSpanStartBack;

  private View viewDtvPublic;

  private View viewIvDelete;

  private View viewSearchEdit;

  private View viewTvSearch;

  @UiThread
  public SpanRoomMainFragment_ViewBinding(final SpanRoomMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks the id, and the description string names the field
    // and method in that error. castView then checks the view's type, so a layout whose view class
    // changes fails here.
    view = Utils.findRequiredView(source, R.id.acx, "field 'ivSpanStartBack' and method 'onViewClicked'");
    target.ivSpanStartBack = Utils.castView(view, R.id.acx, "field 'ivSpanStartBack'", ImageView.class);
    viewIvSpanStartBack = view;
    // Each listener passes the clicked view on, so onViewClicked can switch on its id. The
    // debouncing listener drops clicks that come too quickly after one already being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pl, "field 'dtvPublic' and method 'onViewClicked'");
    target.dtvPublic = Utils.castView(view, R.id.pl, "field 'dtvPublic'", DrawableTextView.class);
    viewDtvPublic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b8c, "field 'searchEdit' and method 'onViewClicked'");
    target.searchEdit = Utils.castView(view, R.id.b8c, "field 'searchEdit'", EditText.class);
    viewSearchEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views get no listener, so each is found and type-checked in one call and needs no
    // extra reference for unbind.
    target.rvPkList = Utils.findRequiredViewAsType(source, R.id.b73, "field 'rvPkList'", RecyclerView.class);
    target.srfPkList = Utils.findRequiredViewAsType(source, R.id.b_t, "field 'srfPkList'", SwipeRefreshLayout.class);
    target.rvSearchPkList = Utils.findRequiredViewAsType(source, R.id.b7c, "field 'rvSearchPkList'", RecyclerView.class);
    target.srfSearchPkList = Utils.findRequiredViewAsType(source, R.id.b_v, "field 'srfSearchPkList'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.a7h, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.a7h, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.by6, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.by6, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpanRoomMainFragment target = this.target;
    // Clearing target marks the binding as spent, so a second call throws here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpanStartBack = null;
    target.dtvPublic = null;
    target.searchEdit = null;
    target.rvPkList = null;
    target.srfPkList = null;
    target.rvSearchPkList = null;
    target.srfSearchPkList = null;
    target.ivDelete = null;
    target.tvSearch = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which each
    // reference the fragment.
    viewIvSpanStartBack.setOnClickListener(null);
    viewIvSpanStartBack = null;
    viewDtvPublic.setOnClickListener(null);
    viewDtvPublic = null;
    viewSearchEdit.setOnClickListener(null);
    viewSearchEdit = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
