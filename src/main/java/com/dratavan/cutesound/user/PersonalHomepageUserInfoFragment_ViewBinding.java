/*
 * Wires a PersonalHomepageUserInfoFragment to its inflated layout. The constructor looks up each
 * view the fragment uses by resource ID and stores it in the fragment's fields, and it attaches
 * click handlers to two views that both forward to the fragment's onViewClicked. unbind reverses
 * all of this, nulling the fields and removing the listeners. Between the two calls the object
 * holds the fragment and the two clickable views, and unbind may run only once per binding.
 */
package com.dratavan.cutesound.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.cutesound.R;

/**
 * Implements Unbinder so the owner can release every view reference with one unbind call when the
 * view goes away.
 */
public class PersonalHomepageUserInfoFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment, non-null from construction until unbind, where setting it to null marks
     * the binding as cleared.
     */
    private PersonalHomepageUserInfoFragment target;
    /**
     * Kept only so unbind can detach the click listener from the empty-family view.
     */
    private View familyEmptyView;
    /**
     * Kept for the same reason for the recommend view, which has no matching field on the
     * fragment.
     */
    private View familyRecommendView;

    @UiThread
    public PersonalHomepageUserInfoFragment_ViewBinding(final PersonalHomepageUserInfoFragment target, View source) {
        // source is the root view that all lookups search, and target is stored first because
        // unbind relies on it.
        this.target = target;
        // Each findRequiredViewAsType call throws an exception naming the quoted field if the ID
        // is missing from source or the view is not of the given class. A layout change therefore
        // breaks binding at once instead of leaving a null field.
        target.mLevelWeathImage = Utils.findRequiredViewAsType(source, R.id.iv_level_weath, "field 'mLevelWeathImage'", ImageView.class);
        target.mLevelCharmImage = Utils.findRequiredViewAsType(source, R.id.iv_level_charm, "field 'mLevelCharmImage'", ImageView.class);
        target.mUserSign = Utils.findRequiredViewAsType(source, R.id.user_sign, "field 'mUserSign'", TextView.class);
        target.user_sign_desc = Utils.findRequiredViewAsType(source, R.id.user_sign_desc, "field 'user_sign_desc'", TextView.class);
        target.mPhotoDataLayout = Utils.findRequiredViewAsType(source, R.id.photo_fl_data, "field 'mPhotoDataLayout'", FrameLayout.class);
        target.mPhotoNoDataHint = Utils.findRequiredViewAsType(source, R.id.photo_tv_no_data_hint, "field 'mPhotoNoDataHint'", TextView.class);
        target.mPhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'mPhotoRecyclerView'", RecyclerView.class);
        target.mPhotoUserDesc = Utils.findRequiredViewAsType(source, R.id.photo_tv_userDesc, "field 'mPhotoUserDesc'", TextView.class);
        target.hobbyLabel = Utils.findRequiredViewAsType(source, R.id.ll_labels_hobby, "field 'hobbyLabel'", LinearLayout.class);
        target.tv_tag_no_data_hint = Utils.findRequiredViewAsType(source, R.id.tv_tag_no_data_hint, "field 'tv_tag_no_data_hint'", TextView.class);
        target.personalityLabel = Utils.findRequiredViewAsType(source, R.id.ll_labels_personality, "field 'personalityLabel'", LinearLayout.class);
        target.personalityLabelView = Utils.findRequiredViewAsType(source, R.id.labels_personality, "field 'personalityLabelView'", LabelsView.class);
        target.personalityArrow = Utils.findRequiredViewAsType(source, R.id.iv_label_personality_arrow, "field 'personalityArrow'", ImageView.class);
        target.hobbyArrow = Utils.findRequiredViewAsType(source, R.id.iv_label_hobby_arrow, "field 'hobbyArrow'", ImageView.class);
        target.mRankContainer = Utils.findRequiredViewAsType(source, R.id.rank_container, "field 'mRankContainer'", LinearLayout.class);
        target.mRankRecyclerView = Utils.findRequiredViewAsType(source, R.id.rank_recycler_view, "field 'mRankRecyclerView'", RecyclerView.class);
        target.mRankNoDataHint = Utils.findRequiredViewAsType(source, R.id.rank_tv_no_data_hint, "field 'mRankNoDataHint'", TextView.class);
        target.mMedalContainer = Utils.findRequiredViewAsType(source, R.id.medal_container, "field 'mMedalContainer'", LinearLayout.class);
        target.mMedalRecyclerView = Utils.findRequiredViewAsType(source, R.id.medal_recycler_view, "field 'mMedalRecyclerView'", RecyclerView.class);
        target.mMedalNoDataHint = Utils.findRequiredViewAsType(source, R.id.medal_tv_no_data_hint, "field 'mMedalNoDataHint'", TextView.class);
        target.mMedalCountView = Utils.findRequiredViewAsType(source, R.id.medal_count, "field 'mMedalCountView'", TextView.class);
        target.mGiftNum = Utils.findRequiredViewAsType(source, R.id.gift_number, "field 'mGiftNum'", TextView.class);
        target.mGiftNoDataHint = Utils.findRequiredViewAsType(source, R.id.gift_tv_no_data_hint, "field 'mGiftNoDataHint'", TextView.class);
        target.unionAvatar = Utils.findRequiredViewAsType(source, R.id.union_avatar, "field 'unionAvatar'", RoundedImageView.class);
        target.unionName = Utils.findRequiredViewAsType(source, R.id.union_name, "field 'unionName'", TextView.class);
        target.llUserFamily = Utils.findRequiredViewAsType(source, R.id.ll_user_family, "field 'llUserFamily'", LinearLayout.class);
        target.llUserLiveRoom = Utils.findRequiredViewAsType(source, R.id.ll_user_live_room, "field 'llUserLiveRoom'", LinearLayout.class);
        target.llUserRoom = Utils.findRequiredViewAsType(source, R.id.ll_user_room, "field 'llUserRoom'", LinearLayout.class);
        // This view needs both a field and a click handler, so it is found as a plain View first
        // and cast separately; the description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.ll_user_family_empty, "field 'llUserFamilyEmpty' and method 'onViewClicked'");
        target.llUserFamilyEmpty = Utils.castView(view, R.id.ll_user_family_empty, "field 'llUserFamilyEmpty'", LinearLayout.class);
        // Retained so that unbind can remove the listener set below.
        this.familyEmptyView = view;
        // The debouncing listener drops a second click that arrives in quick succession, so a
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both handlers share one method, so onViewClicked has to tell the two views apart
                // from v, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        target.rvFamilyRecommend = Utils.findRequiredViewAsType(source, R.id.rv_family_recommend, "field 'rvFamilyRecommend'", RecyclerView.class);
        target.tvFamilyDesc = Utils.findRequiredViewAsType(source, R.id.tv_family_desc, "field 'tvFamilyDesc'", TextView.class);
        target.tvFamilyId = Utils.findRequiredViewAsType(source, R.id.tv_family_id, "field 'tvFamilyId'", TextView.class);
        target.tvFamilyMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_family_member_count, "field 'tvFamilyMemberCount'", TextView.class);
        target.ivLiveRoomAvatar = Utils.findRequiredViewAsType(source, R.id.iv_live_room_avatar, "field 'ivLiveRoomAvatar'", RoundedImageView.class);
        target.tvLiveRoomName = Utils.findRequiredViewAsType(source, R.id.tv_live_room_name, "field 'tvLiveRoomName'", TextView.class);
        target.tvLiveRoomDesc = Utils.findRequiredViewAsType(source, R.id.tv_live_room_desc, "field 'tvLiveRoomDesc'", TextView.class);
        target.tvLiveRoomId = Utils.findRequiredViewAsType(source, R.id.tv_live_room_id, "field 'tvLiveRoomId'", TextView.class);
        target.tvLiveRoomCount = Utils.findRequiredViewAsType(source, R.id.tv_live_room_member_count, "field 'tvLiveRoomCount'", TextView.class);
        target.ivUserRoomAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_room_avatar, "field 'ivUserRoomAvatar'", RoundedImageView.class);
        target.tvUserRoomName = Utils.findRequiredViewAsType(source, R.id.tv_user_room_name, "field 'tvUserRoomName'", TextView.class);
        target.tvUserRoomDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_room_desc, "field 'tvUserRoomDesc'", TextView.class);
        target.tvUserRoomId = Utils.findRequiredViewAsType(source, R.id.tv_user_room_id, "field 'tvUserRoomId'", TextView.class);
        target.tvUserRoomCount = Utils.findRequiredViewAsType(source, R.id.tv_user_room_member_count, "field 'tvUserRoomCount'", TextView.class);
        // Only a click handler is bound here; the fragment gets no field for this view.
        View view2 = Utils.findRequiredView(source, R.id.v_family_recommend, "method 'onViewClicked'");
        this.familyRecommendView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses that override unbind must call super so that these references are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        PersonalHomepageUserInfoFragment target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the binding itself no longer refers to the fragment.
        this.target = null;
        // Nulling each view field lets the fragment outlive its view hierarchy without holding
        // those views in memory. Fragment code that runs after this must expect nulls.
        target.mLevelWeathImage = null;
        target.mLevelCharmImage = null;
        target.mUserSign = null;
        target.user_sign_desc = null;
        target.mPhotoDataLayout = null;
        target.mPhotoNoDataHint = null;
        target.mPhotoRecyclerView = null;
        target.mPhotoUserDesc = null;
        target.hobbyLabel = null;
        target.tv_tag_no_data_hint = null;
        target.personalityLabel = null;
        target.personalityLabelView = null;
        target.personalityArrow = null;
        target.hobbyArrow = null;
        target.mRankContainer = null;
        target.mRankRecyclerView = null;
        target.mRankNoDataHint = null;
        target.mMedalContainer = null;
        target.mMedalRecyclerView = null;
        target.mMedalNoDataHint = null;
        target.mMedalCountView = null;
        target.mGiftNum = null;
        target.mGiftNoDataHint = null;
        target.unionAvatar = null;
        target.unionName = null;
        target.llUserFamily = null;
        target.llUserLiveRoom = null;
        target.llUserRoom = null;
        target.llUserFamilyEmpty = null;
        target.rvFamilyRecommend = null;
        target.tvFamilyDesc = null;
        target.tvFamilyId = null;
        target.tvFamilyMemberCount = null;
        target.ivLiveRoomAvatar = null;
        target.tvLiveRoomName = null;
        target.tvLiveRoomDesc = null;
        target.tvLiveRoomId = null;
        target.tvLiveRoomCount = null;
        target.ivUserRoomAvatar = null;
        target.tvUserRoomName = null;
        target.tvUserRoomDesc = null;
        target.tvUserRoomId = null;
        target.tvUserRoomCount = null;
        // Both anonymous listeners capture the fragment, so they are removed to stop the views
        // from referring back to it.
        this.familyEmptyView.setOnClickListener(null);
        this.familyEmptyView = null;
        this.familyRecommendView.setOnClickListener(null);
        this.familyRecommendView = null;
    }
}
