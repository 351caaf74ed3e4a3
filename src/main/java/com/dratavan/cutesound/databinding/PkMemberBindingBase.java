/*
 * Abstract holder for a PK member row. It keeps six views from the subclass constructor in public
 * final fields, the root layout among them, plus the PkChatRoomMember that subclass setters assign
 * and the binding pass reads. Fields take the arguments in parameter order, so the caller's
 * argument order alone decides which view each name holds.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.common.widget.DrawableTextView;
import com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember;
import com.dratavan.cutesound.ui.widget.AvatarView;

public abstract class PkMemberBindingBase extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DrawableTextView inviteView;

  @NonNull
  public final DrawableTextView refuseView;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TextView nameView;

  /**
   * PkInviteBinding.setMember assigns this before setting its dirty bit, so the pass that bit
   * triggers reads the new member.
   */
  @Bindable
  protected PkChatRoomMember member;

  protected PkMemberBindingBase(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AvatarView avatarView, ConstraintLayout rootLayout,
      DrawableTextView inviteView, DrawableTextView refuseView, TextView tipsView,
      TextView nameView) {
    super(bindingComponent, root, localFieldCount);
    this.avatarView = avatarView;
    this.rootLayout = rootLayout;
    this.inviteView = inviteView;
    this.refuseView = refuseView;
    this.tipsView = tipsView;
    this.nameView = nameView;
  }
}
