/*
 * Connects a room card layout to RoomCardBaseBinding by collecting nine id-located views plus the
 * root into a 10-slot array and passing them to the base constructor. The roomInfo variable can be
 * set through setVariable or setRoomInfo. The dirty-flag word is set by invalidateAll and cleared
 * by executeBindings under this binding's monitor, and executeBindings writes to no view.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;

public class RoomCardBinding extends RoomCardBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 9 come from these ids and slot 0 is the root ConstraintLayout. For example,
    // R.id.iv_room_avatar lands in slot 1 and becomes the base's roomAvatar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_room_avatar, 1);
    sViewsWithIds.put(R.id.item_game_tag, 2);
    sViewsWithIds.put(R.id.iv_live, 3);
    sViewsWithIds.put(R.id.iv_pk_mark, 4);
    sViewsWithIds.put(R.id.ll_room_type_tag, 5);
    sViewsWithIds.put(R.id.iv_hot, 6);
    sViewsWithIds.put(R.id.tv_room_type_tag, 7);
    sViewsWithIds.put(R.id.iv_top_aim, 8);
    sViewsWithIds.put(R.id.tv_user_name, 9);
  }

  public RoomCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private RoomCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.support.constraint.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    // The root is the only view whose tag is reset here, before setRootTag attaches this binding
    // to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any id other than 34 returns false and leaves roomInfo unchanged.
      if (34 == variableId) {
        setRoomInfo((FunRoomInfo) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Stores roomInfo without setting a dirty flag or requesting a rebind.
   */
  public void setRoomInfo(@Nullable FunRoomInfo roomInfo) {
    this.roomInfo = roomInfo;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and zeroes the flags under the lock, after which hasPendingBindings returns false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
