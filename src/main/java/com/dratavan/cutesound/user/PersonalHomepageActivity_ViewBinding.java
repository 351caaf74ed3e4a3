/*
 * Wires the personal home page activity to its views. The constructor looks up each required view
 * by id in a source view and writes it into the activity's matching field; unbind writes null into
 * the same fields and drops the activity. A binding serves one bind and one unbind, and the target
 * field doubles as the marker that unbinding has already happened, so the calls must come in that
 * order and unbind only once.
 */
package com.dratavan.cutesound.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavan.cutesound.R;

/**
 * Binds the activity's annotated view fields to views in its content (ButterKnife.bind(this)).
 */
public class PersonalHomepageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null afterwards means the bindings are gone.
   */
  private PersonalHomepageActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or the required lookups find nothing and fail.
   */
  @UiThread
  public PersonalHomepageActivity_ViewBinding(PersonalHomepageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view containing all the ids below; fields are filled one by one, so a
   * missing view stops the binding part way with the earlier fields already set.
   */
  @UiThread
  public PersonalHomepageActivity_ViewBinding(PersonalHomepageActivity target, View source) {
    this.target = target;

      // Each lookup is required: a missing id or a view of another type raises an error whose
      // message carries the quoted field description.
      target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", android.support.design.widget.AppBarLayout.class);
      target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.mCollapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", android.support.design.widget.CollapsingToolbarLayout.class);
      // The id titleText differs from the field name; the pairing comes only from this line.
      target.mTitleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'mTitleText'", TextView.class);
      target.mToolBarLayout = Utils.findRequiredViewAsType(source, R.id.mToolBarLayout, "field 'mToolBarLayout'", RelativeLayout.class);
      target.mBackImage = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackImage'", ImageView.class);
      // mMoreText and mEditText are bound as ImageView, so the layout's iv_more and tv_edit must
      // be images, whatever their ids suggest.
      target.mMoreText = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mMoreText'", ImageView.class);
      target.mEditText = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mEditText'", ImageView.class);
      target.mAvatarLayout = Utils.findRequiredViewAsType(source, R.id.mAvatarLayout, "field 'mAvatarLayout'", RelativeLayout.class);
      // Types from outside the platform are written with full names, here a third-party banner
      // pager and next the app's own round image view.
      target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.mBannerViewPager, "field 'bannerViewPager'", com.zhpan.bannerview.BannerViewPager.class);
      target.mAvatarImage = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarImage'", com.dratavan.cutesound.common.widget.CircleImageView.class);
      target.mAvatarHeadWear = Utils.findRequiredViewAsType(source, R.id.avatar_head_wear, "field 'mAvatarHeadWear'", ImageView.class);
      target.mUserTagNew = Utils.findRequiredViewAsType(source, R.id.tv_user_tag_new, "field 'mUserTagNew'", ImageView.class);
      target.mUserTagOfficial = Utils.findRequiredViewAsType(source, R.id.tv_user_tag_official, "field 'mUserTagOfficial'", TextView.class);
      target.mUserNickTV = Utils.findRequiredViewAsType(source, R.id.tv_user_nick, "field 'mUserNickTV'", TextView.class);
      // Field name kept as mUerIDTV; renaming it means changing it here and in unbind.
      target.mUerIDTV = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mUerIDTV'", TextView.class);
      target.mUserSignature = Utils.findRequiredViewAsType(source, R.id.tv_user_signature, "field 'mUserSignature'", TextView.class);
      target.mUserTagLayout = Utils.findRequiredViewAsType(source, R.id.userTagLayout, "field 'mUserTagLayout'", LinearLayout.class);
      target.mInRoomLinearLayout = Utils.findRequiredViewAsType(source, R.id.in_room, "field 'mInRoomLinearLayout'", LinearLayout.class);
      target.mVoicePlayIV = Utils.findRequiredViewAsType(source, R.id.iv_play_audio, "field 'mVoicePlayIV'", ImageView.class);
      target.mVoiceDurationTV = Utils.findRequiredViewAsType(source, R.id.tv_play_duration, "field 'mVoiceDurationTV'", TextView.class);
      target.mVoicePlayTV = Utils.findRequiredViewAsType(source, R.id.tv_play_btn, "field 'mVoicePlayTV'", TextView.class);
      target.mVoiceLayout = Utils.findRequiredViewAsType(source, R.id.voice_layout, "field 'mVoiceLayout'", RelativeLayout.class);
      target.mUserInfoLayout = Utils.findRequiredViewAsType(source, R.id.user_info_layout, "field 'mUserInfoLayout'", LinearLayout.class);
      // iv_pick_up fills mAnimalImageView; ids and fields are not always named alike.
      target.mAnimalImageView = Utils.findRequiredViewAsType(source, R.id.iv_pick_up, "field 'mAnimalImageView'", ImageView.class);
      target.mLevelImageView = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mLevelImageView'", ImageView.class);
      target.mSexView = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mSexView'", ImageView.class);
      target.mUserInfoFansText = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mUserInfoFansText'", TextView.class);
      target.mUserInfoFansLayout = Utils.findRequiredViewAsType(source, R.id.fans_layout, "field 'mUserInfoFansLayout'", LinearLayout.class);
      target.mViewCountAll = Utils.findRequiredViewAsType(source, R.id.tv_view_count_all, "field 'mViewCountAll'", TextView.class);
      target.mViewCountToday = Utils.findRequiredViewAsType(source, R.id.tv_view_count_today, "field 'mViewCountToday'", TextView.class);
      target.mViewCountLayout = Utils.findRequiredViewAsType(source, R.id.view_count_layout, "field 'mViewCountLayout'", LinearLayout.class);
      target.mBottomViewLayout = Utils.findRequiredViewAsType(source, R.id.bottom_view_layout, "field 'mBottomViewLayout'", LinearLayout.class);
      target.mSendMsgButtonLayout = Utils.findRequiredViewAsType(source, R.id.send_msg_layout, "field 'mSendMsgButtonLayout'", LinearLayout.class);
      target.mAttentionButtonLayout = Utils.findRequiredViewAsType(source, R.id.attention_layout, "field 'mAttentionButtonLayout'", LinearLayout.class);
      target.mAttentionImageView = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'mAttentionImageView'", ImageView.class);
      target.mTextAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTextAttention'", TextView.class);
      // The tab group and its three radio buttons are bound separately, so each button is
      // reachable without searching the group.
      target.mTabGroup = Utils.findRequiredViewAsType(source, R.id.mTabGroup, "field 'mTabGroup'", RadioGroup.class);
      target.mTabUserInfo = Utils.findRequiredViewAsType(source, R.id.tab_user_info, "field 'mTabUserInfo'", RadioButton.class);
      target.mTabVoiceWorks = Utils.findRequiredViewAsType(source, R.id.tab_voice_works, "field 'mTabVoiceWorks'", RadioButton.class);
      target.mTabVoiceLikes = Utils.findRequiredViewAsType(source, R.id.tab_voice_likes, "field 'mTabVoiceLikes'", RadioButton.class);
      // MagicIndicator is the app's own indicator widget type; the view in the layout must be that
      // class or a subclass.
      target.miPersonIndicator = Utils.findRequiredViewAsType(source, R.id.miPersonIndicator, "field 'miPersonIndicator'", com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator.class);
      target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", android.support.v4.view.ViewPager.class);
      // The animation player view from the SVGA library is bound like the rest.
      target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.svga_image, "field 'mSVGAImageView'", com.opensource.svgaplayer.SVGAImageView.class);
  }

  /**
   * Marked CallSuper, so a subclass overriding unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalHomepageActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the guard above.
    this.target = null;

      // Every field set in the constructor is nulled here, in the same order, so the activity no
      // longer holds its views; a field added to the constructor must be added here too.
      target.mAppBarLayout = null;
      target.mCollapsingToolbarLayout = null;
      target.mTitleText = null;
      target.mToolBarLayout = null;
      target.mBackImage = null;
      target.mMoreText = null;
      target.mEditText = null;
      target.mAvatarLayout = null;
      target.bannerViewPager = null;
      target.mAvatarImage = null;
      target.mAvatarHeadWear = null;
      target.mUserTagNew = null;
      target.mUserTagOfficial = null;
      target.mUserNickTV = null;
      target.mUerIDTV = null;
      target.mUserSignature = null;
      target.mUserTagLayout = null;
      target.mInRoomLinearLayout = null;
      target.mVoicePlayIV = null;
      target.mVoiceDurationTV = null;
      target.mVoicePlayTV = null;
      target.mVoiceLayout = null;
      target.mUserInfoLayout = null;
      target.mAnimalImageView = null;
      target.mLevelImageView = null;
      target.mSexView = null;
      target.mUserInfoFansText = null;
      target.mUserInfoFansLayout = null;
      target.mViewCountAll = null;
      target.mViewCountToday = null;
      target.mViewCountLayout = null;
      target.mBottomViewLayout = null;
      target.mSendMsgButtonLayout = null;
      target.mAttentionButtonLayout = null;
      target.mAttentionImageView = null;
      target.mTextAttention = null;
      target.mTabGroup = null;
      target.mTabUserInfo = null;
      target.mTabVoiceWorks = null;
      target.mTabVoiceLikes = null;
      target.miPersonIndicator = null;
      target.mViewPager = null;
      target.mSVGAImageView = null;
  }
}
