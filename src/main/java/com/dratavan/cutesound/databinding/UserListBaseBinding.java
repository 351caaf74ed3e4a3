/*
 * Declares the views and bindable variables of a user list screen. The views are an avatar, a
 * refreshable RecyclerView, a title bar and two total text views, and the data is a UserInfo and a
 * BaseListViewModel. A subclass supplies the views through the constructor and implements
 * setUserInfo.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public abstract class UserListBaseBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView totalType;

  @Bindable
  protected UserInfo userInfo;

  @Bindable
  protected BaseListViewModel viewModel;

  /**
   * The view fields are assigned after the superclass constructor, and each view is fixed for the
   * binding's lifetime.
   */
  protected UserListBaseBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AvatarView avatarView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TitleBar titleBar, TextView totalCount, TextView totalType) {
    super(bindingComponent, root, localFieldCount);
    this.avatarView = avatarView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.totalCount = totalCount;
    this.totalType = totalType;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

}
