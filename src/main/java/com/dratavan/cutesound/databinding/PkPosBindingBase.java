/*
 * Abstract holder for a PK position slot: it stores the position text, avatar and close views the
 * subclass passes, in parameter order, and keeps the PkChatRoomMember that subclass setters assign
 * and the binding pass reads.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.common.widget.DrawableTextView;
import com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember;
import com.dratavan.cutesound.ui.widget.AvatarView;

public abstract class PkPosBindingBase extends ViewDataBinding {
  @NonNull
  public final DrawableTextView posView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView closeView;

  @Bindable
  protected PkChatRoomMember member;

  /**
   * localFieldCount goes straight to ViewDataBinding before the views are stored; PkPosBinding
   * passes 0.
   */
  protected PkPosBindingBase(DataBindingComponent bindingComponent, View root,
      int localFieldCount, DrawableTextView posView, AvatarView avatarView, ImageView closeView) {
    super(bindingComponent, root, localFieldCount);
    this.posView = posView;
    this.avatarView = avatarView;
    this.closeView = closeView;
  }
}
