/*
 * Connects RoomRankWeekStarFragment's layout to its fields. These are the tab row shared with the
 * other room-rank screens, three gift slots each made of a layout, an image and a text, the pager,
 * and a bottom strip with the current user's ranking. The constructor looks every view up by id
 * under source, type-checked, and assigns it. unbind clears the same fields once, after which the
 * binding refuses further use.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;

/**
 * ButterKnife binding for RoomRankWeekStarFragment: its @BindView fields.
 */
public class RoomRankWeekStarFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind and null afterwards, which is how unbind detects a
   * repeated call.
   */
  private RoomRankWeekStarFragment target;

  @UiThread
  public RoomRankWeekStarFragment_ViewBinding(final RoomRankWeekStarFragment target, View source) {
    this.target = target;

    // These three tab ids are the same ones RoomRankRoomInsideFragment_ViewBinding binds. Both
    // layouts must define them under these ids as TextViews.
    target.mHalfHourTab = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_half_hour_tab, "field 'mHalfHourTab'", TextView.class);
    target.mWeekStarTab = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_week_star_tab, "field 'mWeekStarTab'", TextView.class);
    target.mInsideRoomTab = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_in_room_tab, "field 'mInsideRoomTab'", TextView.class);
    // Gift slots are bound by number, 1 to 3. Each number needs its layout, image and text ids all
    // present, or construction throws, naming the missing field.
    target.mGift1Layout = Utils.findRequiredViewAsType(source, R.id.layout_room_rank_gift_1, "field 'mGift1Layout'", LinearLayout.class);
    target.mGift2Layout = Utils.findRequiredViewAsType(source, R.id.layout_room_rank_gift_2, "field 'mGift2Layout'", LinearLayout.class);
    target.mGift3Layout = Utils.findRequiredViewAsType(source, R.id.layout_room_rank_gift_3, "field 'mGift3Layout'", LinearLayout.class);
    target.mGift1Image = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_week_star_gift_1, "field 'mGift1Image'", ImageView.class);
    target.mGift2Image = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_week_star_gift_2, "field 'mGift2Image'", ImageView.class);
    target.mGift3Image = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_week_star_gift_3, "field 'mGift3Image'", ImageView.class);
    target.mGift1Text = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_week_star_gift_1, "field 'mGift1Text'", TextView.class);
    target.mGift2Text = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_week_star_gift_2, "field 'mGift2Text'", TextView.class);
    target.mGift3Text = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_week_star_gift_3, "field 'mGift3Text'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_room_rank, "field 'mViewPager'", ViewPager.class);
    target.mMineInfoLayout = Utils.findRequiredViewAsType(source, R.id.layout_room_rank_bottom_mine_info, "field 'mMineInfoLayout'", LinearLayout.class);
    target.mMineRankingTop = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_bottom_mine_ranking_top, "field 'mMineRankingTop'", TextView.class);
    target.mMineRanking = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_bottom_mine_ranking_value, "field 'mMineRanking'", TextView.class);
    // Bound as a LinearLayout, unlike the TextView ranking fields around it. Changing that
    // element's class in the layout makes the type check fail.
    target.mMineRankingNotOnTheList = Utils.findRequiredViewAsType(source, R.id.layout_room_rank_bottom_mine_ranking_not_on_the_list, "field 'mMineRankingNotOnTheList'", LinearLayout.class);
    target.mMineAvatar = Utils.findRequiredViewAsType(source, R.id.iv_room_rank_bottom_mine_avatar, "field 'mMineAvatar'", CircleImageView.class);
    target.mMineTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_bottom_mine_title, "field 'mMineTitle'", TextView.class);
    target.mMineValue = Utils.findRequiredViewAsType(source, R.id.tv_room_rank_bottom_mine_value, "field 'mMineValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomRankWeekStarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the fragment even if a later
    // line failed.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to one list must be added
    // to the other, or its view stays reachable from the fragment after unbind.
    target.mHalfHourTab = null;
    target.mWeekStarTab = null;
    target.mInsideRoomTab = null;
    target.mGift1Layout = null;
    target.mGift2Layout = null;
    target.mGift3Layout = null;
    target.mGift1Image = null;
    target.mGift2Image = null;
    target.mGift3Image = null;
    target.mGift1Text = null;
    target.mGift2Text = null;
    target.mGift3Text = null;
    target.mViewPager = null;
    target.mMineInfoLayout = null;
    target.mMineRankingTop = null;
    target.mMineRanking = null;
    target.mMineRankingNotOnTheList = null;
    target.mMineAvatar = null;
    target.mMineTitle = null;
    target.mMineValue = null;
  }
}
