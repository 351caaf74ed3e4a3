/*
 * Binds RoomRankHalfHourFragment's view fields. The constructor looks up each view by id under
 * source and stores it in the fragment, so the fragment can use these fields only after
 * construction. The views are three tabs, the current user's ranking row, an empty-state
 * container, three top-entry blocks, the ranking list and the app bar. unbind sets every one of
 * those fields back to null and drops the target.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;

/**
 * ButterKnife binding for RoomRankHalfHourFragment: its @BindView fields.
 */
public class RoomRankHalfHourFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind sets it to null.
   */
  private RoomRankHalfHourFragment target;

  /**
   * Runs on the UI thread. source is the root view that holds every id below.
   */
  @UiThread
  public RoomRankHalfHourFragment_ViewBinding(final RoomRankHalfHourFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another type, so the layout must contain all 27 views.
    target.mHalfHourTab = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_half_hour_tab, "field 'mHalfHourTab'", TextView.class);
    target.mWeekStarTab = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_week_star_tab, "field 'mWeekStarTab'", TextView.class);
    target.mInsideRoomTab = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_in_room_tab, "field 'mInsideRoomTab'", TextView.class);
    // The current user's row: avatar, ranking texts, value and title, plus a separate layout for
    // when the user is not on the list.
    target.mMineInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_room_rank_mine_info_layout, "field 'mMineInfoLayout'", LinearLayout.class);
    target.mMineAvatar = Utils.findRequiredViewAsType(source, R.id.civ_room_rank_mine_avatar, "field 'mMineAvatar'", CircleImageView.class);
    target.mMineRanking = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_ranking, "field 'mMineRanking'", TextView.class);
    target.mMineRankingTop = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_ranking_top, "field 'mMineRankingTop'", TextView.class);
    target.mMineValue = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_value, "field 'mMineValue'", TextView.class);
    target.mMineTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_title, "field 'mMineTitle'", TextView.class);
    target.mMineRankingNotOnTheList = Utils.findRequiredViewAsType(source, R.id.ll_room_rank_not_on_the_list, "field 'mMineRankingNotOnTheList'", LinearLayout.class);
    // The empty-state container must be a LinearLayout in the layout, or the type check fails.
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.fl_room_rank_no_data_container, "field 'mNoDataLayout'", LinearLayout.class);
    // Each of the three top blocks binds a layout, an avatar, a title, a value and a default
    // avatar image.
    target.mTop1Layout = Utils.findRequiredViewAsType(source, R.id.rl_room_rank_top_3_layout, "field 'mTop1Layout'", RelativeLayout.class);
    target.mTop1Avatar = Utils.findRequiredViewAsType(source, R.id.civ_room_rank_top_1_avatar, "field 'mTop1Avatar'", CircleImageView.class);
    target.mTop1Title = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_1_title, "field 'mTop1Title'", TextView.class);
    target.mTop1Value = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_1_value, "field 'mTop1Value'", TextView.class);
    target.mTop1AvatarDF = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_top_1_avatar_default, "field 'mTop1AvatarDF'", ImageView.class);
    target.mTop2Layout = Utils.findRequiredViewAsType(source, R.id.rl_room_rank_top_4_layout, "field 'mTop2Layout'", RelativeLayout.class);
    target.mTop2Avatar = Utils.findRequiredViewAsType(source, R.id.civ_room_rank_top_2_avatar, "field 'mTop2Avatar'", CircleImageView.class);
    target.mTop2Title = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_2_title, "field 'mTop2Title'", TextView.class);
    target.mTop2Value = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_2_value, "field 'mTop2Value'", TextView.class);
    target.mTop2AvatarDF = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_top_2_avatar_default, "field 'mTop2AvatarDF'", ImageView.class);
    target.mTop3Layout = Utils.findRequiredViewAsType(source, R.id.rl_room_rank_top_5_layout, "field 'mTop3Layout'", RelativeLayout.class);
    target.mTop3Avatar = Utils.findRequiredViewAsType(source, R.id.civ_room_rank_top_3_avatar, "field 'mTop3Avatar'", CircleImageView.class);
    target.mTop3Title = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_3_title, "field 'mTop3Title'", TextView.class);
    target.mTop3Value = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_top_3_value, "field 'mTop3Value'", TextView.class);
    target.mTop3AvatarDF = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_top_3_avatar_default, "field 'mTop3AvatarDF'", ImageView.class);
    // The remaining ranks are shown in this list.
    target.mRoomRankRecycler = Utils.findRequiredViewAsType(source, R.id.rv_room_rank_recycler, "field 'mRoomRankRecycler'", RecyclerView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_room_rank_app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    RoomRankHalfHourFragment target = this.target;
    // Unbinding twice throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind finds it null.
    this.target = null;

    // After this, the fragment holds no references to the views bound above.
    target.mHalfHourTab = null;
    target.mWeekStarTab = null;
    target.mInsideRoomTab = null;
    target.mMineInfoLayout = null;
    target.mMineAvatar = null;
    target.mMineRanking = null;
    target.mMineRankingTop = null;
    target.mMineValue = null;
    target.mMineTitle = null;
    target.mMineRankingNotOnTheList = null;
    target.mNoDataLayout = null;
    target.mTop1Layout = null;
    target.mTop1Avatar = null;
    target.mTop1Title = null;
    target.mTop1Value = null;
    target.mTop1AvatarDF = null;
    target.mTop2Layout = null;
    target.mTop2Avatar = null;
    target.mTop2Title = null;
    target.mTop2Value = null;
    target.mTop2AvatarDF = null;
    target.mTop3Layout = null;
    target.mTop3Avatar = null;
    target.mTop3Title = null;
    target.mTop3Value = null;
    target.mTop3AvatarDF = null;
    target.mRoomRankRecycler = null;
    target.mAppBarLayout = null;
  }
}
