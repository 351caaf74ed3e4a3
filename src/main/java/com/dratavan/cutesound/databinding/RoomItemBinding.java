/*
 * Shows a room's avatar and title in a home list item. setRoomInfo stores a FunRoomInfo, raises
 * flag 0x1 and requests a rebind, and executeBindings then sends the title and avatar to the title
 * text and avatar image. mapBindings fills an 11-slot array: slots 3 to 10 come from view ids,
 * slots 1 and 2 from binding tags, and slot 0 is the root. The private constructor passes these on
 * to ItemHomeHotRecommendBinding. Dirty flags are read and written under this binding's monitor.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;

public class RoomItemBinding extends ItemHomeHotRecommendBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots start at 3 because slot 0 is the root ConstraintLayout and slots 1 and 2 are the bound
    // avatar and title views.
    sViewsWithIds.put(R.id.cl_home_room_root, 3);
    sViewsWithIds.put(R.id.hotroom_layout, 4);
    sViewsWithIds.put(R.id.item_game_tag, 5);
    sViewsWithIds.put(R.id.ll_room_type_tag, 6);
    sViewsWithIds.put(R.id.tv_room_type_tag, 7);
    sViewsWithIds.put(R.id.iv_join, 8);
    sViewsWithIds.put(R.id.rv_hot_room_mic, 9);
    sViewsWithIds.put(R.id.iv_hot_room_rank_tag, 10);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;

  public RoomItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private RoomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.constraint.ConstraintLayout) bindings[3]
        , (android.support.constraint.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.support.v7.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
    // The avatar, root and title are the views with binding expressions. Their tags are cleared
    // before setRootTag tags the root with this binding.
    this.avatarImage.setTag(null);
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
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
    if (110 == variableId) {
      setRoomInfo((FunRoomInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets the field first, then the flag, the notification for property 110 and the rebind request,
   * so the scheduled pass reads the new room.
   */
  public void setRoomInfo(@Nullable FunRoomInfo roomInfo) {
    this.roomInfo = roomInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String RoomInfoTitle = null;
    java.lang.String roomInfoAvatar = null;
    FunRoomInfo roomInfo = this.roomInfo;

    // True after setRoomInfo (0x1) or invalidateAll (0x2); with neither, the views are left as
    // they were.
    if ((dirtyFlags & 0x3L) != 0) {




        // A null roomInfo leaves both strings null, so the image is given a null URL and the title
        // text is cleared.
        if (roomInfo != null) {
          // read RoomInfo.title
          RoomInfoTitle = roomInfo.getTitle();
          // read RoomInfo.avatar
          roomInfoAvatar = roomInfo.getAvatar();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewAdapter.setNomalUrl(this.avatarImage, roomInfoAvatar);
      TextViewBindingAdapter.setText(this.titleText, RoomInfoTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): roomInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
