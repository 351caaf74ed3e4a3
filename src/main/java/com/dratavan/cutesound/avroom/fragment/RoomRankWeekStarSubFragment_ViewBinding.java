/*
 * Binds RoomRankWeekStarSubFragment's views: an app bar, the ranking RecyclerView, an empty-state
 * layout, and three top places. Each place has an avatar, a second image, nick and id texts, a
 * container and a value. Views are fetched by id from source with a class check and stored on the
 * fragment. unbind reverses this exactly once.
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
 * ButterKnife binding for RoomRankWeekStarSubFragment: its @BindView fields.
 */
public class RoomRankWeekStarSubFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled, kept so unbind can clear them. It is null once unbind
   * has run.
   */
  private RoomRankWeekStarSubFragment target;

  @UiThread
  public RoomRankWeekStarSubFragment_ViewBinding(final RoomRankWeekStarSubFragment target, View source) {
    this.target = target;

    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mRoomRankRecycler = Utils.findRequiredViewAsType(source, R.id.room_rank_recycler, "field 'mRoomRankRecycler'", RecyclerView.class);
    // The three places follow one pattern, Top1 to Top3, under ids prefixed top1_, top2_ and
    // top3_. In each place the avatar must be a CircleImageView and the matching _df view a plain
    // ImageView. A place missing any of its six ids fails the whole binding.
    target.mTop1Avatar = Utils.findRequiredViewAsType(source, R.id.top1_avatar, "field 'mTop1Avatar'", CircleImageView.class);
    target.mTop1AvatarDF = Utils.findRequiredViewAsType(source, R.id.top1_avatar_df, "field 'mTop1AvatarDF'", ImageView.class);
    target.mTop1Nick = Utils.findRequiredViewAsType(source, R.id.top1_nick, "field 'mTop1Nick'", TextView.class);
    target.mTop1ID = Utils.findRequiredViewAsType(source, R.id.top1_id, "field 'mTop1ID'", TextView.class);
    target.mTop1Layout = Utils.findRequiredViewAsType(source, R.id.top1_layout, "field 'mTop1Layout'", RelativeLayout.class);
    target.mTop1Value = Utils.findRequiredViewAsType(source, R.id.top1_value, "field 'mTop1Value'", TextView.class);
    target.mTop2Avatar = Utils.findRequiredViewAsType(source, R.id.top2_avatar, "field 'mTop2Avatar'", CircleImageView.class);
    target.mTop2AvatarDF = Utils.findRequiredViewAsType(source, R.id.top2_avatar_df, "field 'mTop2AvatarDF'", ImageView.class);
    target.mTop2Nick = Utils.findRequiredViewAsType(source, R.id.top2_nick, "field 'mTop2Nick'", TextView.class);
    target.mTop2ID = Utils.findRequiredViewAsType(source, R.id.top2_id, "field 'mTop2ID'", TextView.class);
    target.mTop2Layout = Utils.findRequiredViewAsType(source, R.id.top2_layout, "field 'mTop2Layout'", RelativeLayout.class);
    target.mTop2Value = Utils.findRequiredViewAsType(source, R.id.top2_value, "field 'mTop2Value'", TextView.class);
    target.mTop3Avatar = Utils.findRequiredViewAsType(source, R.id.top3_avatar, "field 'mTop3Avatar'", CircleImageView.class);
    target.mTop3AvatarDF = Utils.findRequiredViewAsType(source, R.id.top3_avatar_df, "field 'mTop3AvatarDF'", ImageView.class);
    target.mTop3Nick = Utils.findRequiredViewAsType(source, R.id.top3_nick, "field 'mTop3Nick'", TextView.class);
    target.mTop3ID = Utils.findRequiredViewAsType(source, R.id.top3_id, "field 'mTop3ID'", TextView.class);
    target.mTop3Layout = Utils.findRequiredViewAsType(source, R.id.top3_layout, "field 'mTop3Layout'", RelativeLayout.class);
    target.mTop3Value = Utils.findRequiredViewAsType(source, R.id.top3_value, "field 'mTop3Value'", TextView.class);
    // The empty-state container is required like every other view here. A layout without
    // no_data_layout cannot be bound even if it never needs the empty state.
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'mNoDataLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomRankWeekStarSubFragment target = this.target;
    // The first unbind set the target to null, so a second one lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same twenty-one fields the constructor set, in the same order. Keep both lists
    // matched when a view is added or removed.
    target.mAppBarLayout = null;
    target.mRoomRankRecycler = null;
    target.mTop1Avatar = null;
    target.mTop1AvatarDF = null;
    target.mTop1Nick = null;
    target.mTop1ID = null;
    target.mTop1Layout = null;
    target.mTop1Value = null;
    target.mTop2Avatar = null;
    target.mTop2AvatarDF = null;
    target.mTop2Nick = null;
    target.mTop2ID = null;
    target.mTop2Layout = null;
    target.mTop2Value = null;
    target.mTop3Avatar = null;
    target.mTop3AvatarDF = null;
    target.mTop3Nick = null;
    target.mTop3ID = null;
    target.mTop3Layout = null;
    target.mTop3Value = null;
    target.mNoDataLayout = null;
  }
}
