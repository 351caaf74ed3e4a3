/*
 * Declares the view references and the @Bindable roomInfo variable shared by room card bindings. A
 * subclass maps layout views into the ten final fields through this constructor, which first hands
 * the root and localFieldCount to ViewDataBinding.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;

public abstract class RoomCardBaseBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView gameTagImage;
  @NonNull
  public final ImageView hotImage;
  @NonNull
  public final ImageView liveImage;
  @NonNull
  public final ImageView pkMarkImage;
  @NonNull
  public final RoundedImageView roomAvatar;
  @NonNull
  public final ImageView topAimImage;
  @NonNull
  public final LinearLayout roomTypeTagLayout;
  /**
   * RoomCardBinding fills this from slot 0, the layout root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView roomTypeTagText;
  @NonNull
  public final TextView userNameText;
  @Bindable
  protected FunRoomInfo roomInfo;

  protected RoomCardBaseBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RoundedImageView gameTagImage, ImageView hotImage, ImageView liveImage,
      ImageView pkMarkImage, RoundedImageView roomAvatar, ImageView topAimImage,
      LinearLayout roomTypeTagLayout, ConstraintLayout rootLayout, TextView roomTypeTagText,
      TextView userNameText) {
    // The super call must come before the assignments, and the public fields are final, so each
    // view reference is fixed once the binding exists.
    super(bindingComponent, root, localFieldCount);
    this.gameTagImage = gameTagImage;
    this.hotImage = hotImage;
    this.liveImage = liveImage;
    this.pkMarkImage = pkMarkImage;
    this.roomAvatar = roomAvatar;
    this.topAimImage = topAimImage;
    this.roomTypeTagLayout = roomTypeTagLayout;
    this.rootLayout = rootLayout;
    this.roomTypeTagText = roomTypeTagText;
    this.userNameText = userNameText;
  }
}
