/*
 * Connects the gift page fragment's six annotated view fields to views found by id in the inflated
 * layout. The constructor looks up each view as a required view of the given type, so a missing id
 * or a wrong class fails at bind time. unbind nulls those fields and clears target, so a second
 * unbind throws IllegalStateException.
 */
package com.dratavan.cutesound.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavan.cutesound.R;

public class PersonGiftPageUserInfoFragment_ViewBinding implements Unbinder {
  private PersonGiftPageUserInfoFragment target;

  @UiThread
  public PersonGiftPageUserInfoFragment_ViewBinding(PersonGiftPageUserInfoFragment target,
      View source) {
    this.target = target;

    // The "field '…'" string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.mHeMeGift = Utils.findRequiredViewAsType(source, R.id.he_me_gift, "field 'mHeMeGift'", TextView.class);
    target.mGiftNum = Utils.findRequiredViewAsType(source, R.id.receiver_gift_number, "field 'mGiftNum'", TextView.class);
    target.mGiftCategory = Utils.findRequiredViewAsType(source, R.id.category_gift_number, "field 'mGiftCategory'", TextView.class);
    target.mGiftNoDataHint = Utils.findRequiredViewAsType(source, R.id.gift_tv_no_data_hint, "field 'mGiftNoDataHint'", TextView.class);
    target.mGiftRecyclerView = Utils.findRequiredViewAsType(source, R.id.gift_recycler_view, "field 'mGiftRecyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonGiftPageUserInfoFragment target = this.target;
    // target doubles as the bound flag. It is cleared before the fields, so a repeated unbind
    // fails here instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeMeGift = null;
    target.mGiftNum = null;
    target.mGiftCategory = null;
    target.mGiftNoDataHint = null;
    target.mGiftRecyclerView = null;
    target.swipeRefresh = null;
  }
}
