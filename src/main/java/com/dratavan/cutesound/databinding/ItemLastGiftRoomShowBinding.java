/*
 * Holds the two views of a gift row, its count text giftSum and its picture imgGift, plus the
 * bindable GiftInfo that a subclass reads when it binds.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.xchat_android_core.gift.bean.GiftInfo;

public abstract class ItemLastGiftRoomShowBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftSum;

  @NonNull
  public final ImageView imgGift;

  /**
   * Protected and with no setter here, so only a subclass can assign it and push it into the
   * views.
   */
  @Bindable
  protected GiftInfo gift;

  protected ItemLastGiftRoomShowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView giftSum, ImageView imgGift) {
    super(bindingComponent, root, localFieldCount);
    this.giftSum = giftSum;
    this.imgGift = imgGift;
  }
}
