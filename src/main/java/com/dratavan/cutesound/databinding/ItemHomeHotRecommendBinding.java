/*
 * Abstract binding for a hot recommended room card. It keeps ten views handed over by a concrete
 * subclass, among them a RecyclerView for the mic list and a RoundedImageView avatar, plus a
 * bindable FunRoomInfo that the subclass reads when binding. The base itself sets no view.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;

public abstract class ItemHomeHotRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout homeRoomRoot;
  @NonNull
  public final ConstraintLayout hotRoomLayout;
  @NonNull
  public final ImageView itemGameTag;
  @NonNull
  public final ImageView rankTag;
  @NonNull
  public final ImageView joinButton;
  @NonNull
  public final RoundedImageView avatarImage;
  @NonNull
  public final LinearLayout roomTypeTagLayout;
  @NonNull
  public final RecyclerView micList;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView roomTypeTagText;
  @Bindable
  protected FunRoomInfo roomInfo;

  /**
   * Views are taken by position, in the same order as the fields. The two ConstraintLayouts, three
   * ImageViews and two TextViews each share a type, so a swap within a group compiles but binds
   * the wrong view.
   */
  protected ItemHomeHotRecommendBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ConstraintLayout homeRoomRoot, ConstraintLayout hotRoomLayout,
      ImageView itemGameTag, ImageView rankTag, ImageView joinButton, RoundedImageView avatarImage,
      LinearLayout roomTypeTagLayout, RecyclerView micList, TextView titleText,
      TextView roomTypeTagText) {
    super(bindingComponent, root, localFieldCount);
    this.homeRoomRoot = homeRoomRoot;
    this.hotRoomLayout = hotRoomLayout;
    this.itemGameTag = itemGameTag;
    this.rankTag = rankTag;
    this.joinButton = joinButton;
    this.avatarImage = avatarImage;
    this.roomTypeTagLayout = roomTypeTagLayout;
    this.micList = micList;
    this.titleText = titleText;
    this.roomTypeTagText = roomTypeTagText;
  }
}
