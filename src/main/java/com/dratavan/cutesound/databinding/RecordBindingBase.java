/*
 * Abstract holder for a record card. It takes thirteen views from a subclass constructor, stores
 * each in a public final field, and keeps the RecordBean that subclass setters assign. It binds
 * nothing itself; the fields only give named access to the views, in the order the constructor
 * parameters list them.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.circle.bean.RecordBean;

public abstract class RecordBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView timeView;

  @Bindable
  protected RecordBean record;

  /**
   * Each argument is stored unchanged in the field at the same position, so a subclass must pass
   * the views in exactly this order, from cardView through timeView. localFieldCount is handed to
   * ViewDataBinding before any field is set.
   */
  protected RecordBindingBase(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CardView cardView, TextView titleView, FrameLayout imageContainer,
      TextView contentView, CircleImageView avatarView, ImageView likeIcon, ImageView commentIcon,
      ImageView shareIcon, ImageView moreIcon, FrameLayout mediaContainer, TextView likeCount,
      TextView commentCount, TextView timeView) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.titleView = titleView;
    this.imageContainer = imageContainer;
    this.contentView = contentView;
    this.avatarView = avatarView;
    this.likeIcon = likeIcon;
    this.commentIcon = commentIcon;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.mediaContainer = mediaContainer;
    this.likeCount = likeCount;
    this.commentCount = commentCount;
    this.timeView = timeView;
  }
}
