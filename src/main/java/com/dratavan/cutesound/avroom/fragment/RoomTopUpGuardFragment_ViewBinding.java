/*
 * Connects RoomTopUpGuardFragment's view fields to views found by id under a root view, and clears
 * them again in unbind. Each lookup uses findRequiredViewAsType, which fails when the id is absent
 * or the view has a different type; the quoted field name appears in that error. A second unbind
 * throws, because target is set to null on the first call.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavan.cutesound.R;

public class RoomTopUpGuardFragment_ViewBinding implements Unbinder {
  private RoomTopUpGuardFragment target;

  @UiThread
  public RoomTopUpGuardFragment_ViewBinding(RoomTopUpGuardFragment target, View source) {
    this.target = target;

    target.mInfoTextView = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mInfoTextView'", TextView.class);
    target.mShouHuWeiTextView = Utils.findRequiredViewAsType(source, R.id.tv_shouHuWei, "field 'mShouHuWeiTextView'", TextView.class);
    target.mShouXunZhangTextView = Utils.findRequiredViewAsType(source, R.id.tv_shouXunZhang, "field 'mShouXunZhangTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTextView'", TextView.class);
    target.mTopUpButton = Utils.findRequiredViewAsType(source, R.id.btn_topUP, "field 'mTopUpButton'", Button.class);
    target.Mup_image = Utils.findRequiredViewAsType(source, R.id.up_image, "field 'Mup_image'", ImageView.class);
    target.mIcRadioLevelAnimal = Utils.findRequiredViewAsType(source, R.id.mic_radio_level_animal, "field 'mIcRadioLevelAnimal'", ImageView.class);
    target.mLevelImageView = Utils.findRequiredViewAsType(source, R.id.ic_level, "field 'mLevelImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomTopUpGuardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the view tree once the
    // bindings are cleared.
    target.mInfoTextView = null;
    target.mShouHuWeiTextView = null;
    target.mShouXunZhangTextView = null;
    target.mPriceTextView = null;
    target.mTopUpButton = null;
    target.Mup_image = null;
    target.mIcRadioLevelAnimal = null;
    target.mLevelImageView = null;
  }
}
