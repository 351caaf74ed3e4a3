/*
 * Binds RoomRankRoomInsidePKFragment's view fields to the views of its layout and releases them
 * again. The constructor looks up each id in the given root view and assigns the view straight
 * into the fragment's package-visible fields. Those fields therefore hold views only from
 * construction until unbind. unbind sets the same fields back to null and may succeed only once
 * per binding.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;

/**
 * Holds the fragment between binding and unbinding; a null target marks the binding as already
 * released.
 */
public class RoomRankRoomInsidePKFragment_ViewBinding implements Unbinder {
  private RoomRankRoomInsidePKFragment target;

  /**
   * Must run on the UI thread; source must be the root of a layout that contains every id listed
   * below.
   */
  @UiThread
  public RoomRankRoomInsidePKFragment_ViewBinding(RoomRankRoomInsidePKFragment target,
      View source) {
    // Kept so unbind can reach the same fragment later without being handed it again.
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field when an id is absent or its
    // view is not of the given class, so a layout missing any of these views cannot be bound. The
    // description strings exist only for that message.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTop2Layout = Utils.findRequiredViewAsType(source, R.id.layout_top_2, "field 'mTop2Layout'", RelativeLayout.class);
    target.mTop2Avatar = Utils.findRequiredViewAsType(source, R.id.iv_top_2_avatar, "field 'mTop2Avatar'", CircleImageView.class);
    target.mTop2Name = Utils.findRequiredViewAsType(source, R.id.top_2_tags_view_name, "field 'mTop2Name'", TagsView.class);
    target.mTop2Level = Utils.findRequiredViewAsType(source, R.id.top_2_tags_view_level, "field 'mTop2Level'", TagsView.class);
    target.mTop2Value = Utils.findRequiredViewAsType(source, R.id.tv_top_2_value, "field 'mTop2Value'", TextView.class);
    target.mTop2LoveValue = Utils.findRequiredViewAsType(source, R.id.tv_top_2_love_value, "field 'mTop2LoveValue'", TextView.class);
    target.mTop1Layout = Utils.findRequiredViewAsType(source, R.id.layout_top_1, "field 'mTop1Layout'", RelativeLayout.class);
    target.mTop1Avatar = Utils.findRequiredViewAsType(source, R.id.iv_top_1_avatar, "field 'mTop1Avatar'", CircleImageView.class);
    target.mTop1Name = Utils.findRequiredViewAsType(source, R.id.top_1_tags_view_name, "field 'mTop1Name'", TagsView.class);
    target.mTop1Level = Utils.findRequiredViewAsType(source, R.id.top_1_tags_view_level, "field 'mTop1Level'", TagsView.class);
    target.mTop1Value = Utils.findRequiredViewAsType(source, R.id.tv_top_1_value, "field 'mTop1Value'", TextView.class);
    target.mTop1LoveValue = Utils.findRequiredViewAsType(source, R.id.tv_top_1_love_value, "field 'mTop1LoveValue'", TextView.class);
    target.mTop3Layout = Utils.findRequiredViewAsType(source, R.id.layout_top_3, "field 'mTop3Layout'", RelativeLayout.class);
    target.mTop3Avatar = Utils.findRequiredViewAsType(source, R.id.iv_top_3_avatar, "field 'mTop3Avatar'", CircleImageView.class);
    target.mTop3Name = Utils.findRequiredViewAsType(source, R.id.top_3_tags_view_name, "field 'mTop3Name'", TagsView.class);
    target.mTop3Level = Utils.findRequiredViewAsType(source, R.id.top_3_tags_view_level, "field 'mTop3Level'", TagsView.class);
    target.mTop3Value = Utils.findRequiredViewAsType(source, R.id.tv_top_3_value, "field 'mTop3Value'", TextView.class);
    target.mTop3LoveValue = Utils.findRequiredViewAsType(source, R.id.tv_top_3_love_value, "field 'mTop3LoveValue'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRoomRankRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_room_rank_list, "field 'mRoomRankRecycler'", RecyclerView.class);
    target.mRlMineInfo = Utils.findRequiredViewAsType(source, R.id.rl_rank_mine_info, "field 'mRlMineInfo'", RelativeLayout.class);
    target.mMineInfo = Utils.findRequiredViewAsType(source, R.id.ll_rank_mine_info, "field 'mMineInfo'", LinearLayout.class);
    target.mMineAvatar = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_mine_avatar, "field 'mMineAvatar'", AvatarView.class);
    target.mMineNick = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_nick, "field 'mMineNick'", TextView.class);
    target.mMineValue = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_value, "field 'mMineValue'", TextView.class);
    target.mMineRanking = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_mine_ranking, "field 'mMineRanking'", TextView.class);
    // These three fields use ids that match their field names, unlike the prefixed ids above.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    target.relativeLayout3 = Utils.findRequiredViewAsType(source, R.id.relativeLayout3, "field 'relativeLayout3'", RelativeLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this one, or the fields stay
   * set.
   */
  @Override
  @CallSuper
  public void unbind() {
    RoomRankRoomInsidePKFragment target = this.target;
    // A second call finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the check above reject any further call.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the fragment no longer holds
    // references to these views once unbound.
    target.mAppBarLayout = null;
    target.mTop2Layout = null;
    target.mTop2Avatar = null;
    target.mTop2Name = null;
    target.mTop2Level = null;
    target.mTop2Value = null;
    target.mTop2LoveValue = null;
    target.mTop1Layout = null;
    target.mTop1Avatar = null;
    target.mTop1Name = null;
    target.mTop1Level = null;
    target.mTop1Value = null;
    target.mTop1LoveValue = null;
    target.mTop3Layout = null;
    target.mTop3Avatar = null;
    target.mTop3Name = null;
    target.mTop3Level = null;
    target.mTop3Value = null;
    target.mTop3LoveValue = null;
    target.mSwipeRefresh = null;
    target.mRoomRankRecycler = null;
    target.mRlMineInfo = null;
    target.mMineInfo = null;
    target.mMineAvatar = null;
    target.mMineNick = null;
    target.mMineValue = null;
    target.mMineRanking = null;
    target.relativeLayout = null;
    target.relativeLayout1 = null;
    target.relativeLayout3 = null;
  }
}
