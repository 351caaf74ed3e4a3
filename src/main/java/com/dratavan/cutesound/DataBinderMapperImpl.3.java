package com.dratavan.cutesound;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.dratavan.cutesound.databinding.ActivityLogin2Binding;
import com.dratavan.cutesound.databinding.ActivityLogoutCodeBinding;
import com.dratavan.cutesound.databinding.ActivityLuckyMoneyCreationBinding;
import com.dratavan.cutesound.databinding.LuckyMoneyBinding;
import com.dratavan.cutesound.databinding.ContentTitleBarBinding;
import com.dratavan.cutesound.databinding.PwdSetBinding;
import com.dratavan.cutesound.databinding.CarDetailBinding;
import com.dratavan.cutesound.databinding.MyFamilyBinding;
import com.dratavan.cutesound.databinding.LabelsBinding;
import com.dratavan.cutesound.databinding.VoiceBarBinding;
import com.dratavan.cutesound.databinding.PublishCircleBinding;
import com.dratavan.cutesound.databinding.FamilyNotifyBinding;
import com.dratavan.cutesound.databinding.TitleRecyclerBinding;
import com.dratavan.cutesound.databinding.MessageToolbarBinding;
import com.dratavan.cutesound.databinding.UserListBinding;
import com.dratavan.cutesound.databinding.PersonalHomepageBinding;
import com.dratavan.cutesound.databinding.ListPageBindingImpl;
import com.dratavan.cutesound.databinding.PkBindingImpl;
import com.dratavan.cutesound.databinding.ActivityPreviewPhotoBinding;
import com.dratavan.cutesound.databinding.ActivityPreviewVideoBinding;
import com.dratavan.cutesound.databinding.ActivityPrivacyPolicyBinding2;
import com.dratavan.cutesound.databinding.ActivityProxyChargeBinding;
import com.dratavan.cutesound.databinding.ActivityPublicChatHallAitFriendsBinding;
import com.dratavan.cutesound.databinding.ActivityPublicChatHallSearchFriendsBinding;
import com.dratavan.cutesound.databinding.CirclePublishBinding;
import com.dratavan.cutesound.databinding.TitleLabelsLayoutBinding;
import com.dratavan.cutesound.databinding.RecyclerFollowBinding;
import com.dratavan.cutesound.databinding.ActivityRecordBinding;
import com.dratavan.cutesound.databinding.ActivityRedRecordBinding;
import com.dratavan.cutesound.databinding.ActivityRegisterBinding2;
import com.dratavan.cutesound.databinding.ActivityRelationBinding2;
import com.dratavan.cutesound.databinding.ActivityRemarkBinding;
import com.dratavan.cutesound.databinding.ActivityRoomBgBinding2;
import com.dratavan.cutesound.databinding.ActivityRoomConsortiumManagerBinding;
import com.dratavan.cutesound.databinding.ActivityRoomFeedBackBinding;
import com.dratavan.cutesound.databinding.ActivityRoomInfoEditBinding;
import com.dratavan.cutesound.databinding.RoomInfoBindingImpl;
import com.dratavan.cutesound.databinding.RoomSettingsBindingImpl;
import com.dratavan.cutesound.databinding.RecyclerRefreshBindingImpl;
import com.dratavan.cutesound.databinding.RoomEditBindingImpl;
import com.dratavan.cutesound.databinding.ActivityRoomVisitorListBinding;
import com.dratavan.cutesound.databinding.ActivitySelectFriendBinding;
import com.dratavan.cutesound.databinding.ActivitySelectUserBinding;
import com.dratavan.cutesound.databinding.ActivitySetpasswordBinding2;
import com.dratavan.cutesound.databinding.ActivitySettingBinding;
import com.dratavan.cutesound.databinding.ActivitySilverBeanRecordBinding;
import com.dratavan.cutesound.databinding.ActivityTeamManagementBinding;
import com.dratavan.cutesound.databinding.ActivityTeamMemberListBinding;
import com.dratavan.cutesound.databinding.ActivityTeamMemberSearchListBinding;
import com.dratavan.cutesound.databinding.ActivityTeamWeeklyBillBinding;

/**
 * Maps a layout id and a view's tag to the binding class for that layout. Each served id accepts
 * exactly one tag string. The constructor runs only after that string matches, so a view from
 * another layout is never passed to the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Creates the generated binding for layout ids 51 to 100, after checking that the view's tag
   * matches the layout; returns null for other ids.
   */
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case ends in a return or a throw, so no break is needed and control never falls into
    // the next case. Case labels must stay unique, which Java enforces when compiling. Each id
    // owns one layout, one tag and one binding class.
    switch(internalId) {
      // Id 51 is the lowest id served here. Lower ids skip every case and reach the null return.
      case 51:
        // The literal is the receiver of equals, so a null tag yields false instead of a
        // NullPointerException and falls through to the throw below. The accepted tag is
        // "layout/", then the layout name, then "_0". For id 51 that is
        // "layout/activity_login2_0". Any other suffix, such as "_1", is rejected.
        if ("layout/activity_login2_0".equals(tag)) {
          return new ActivityLogin2Binding(component, view);
        }
        // A known id with a wrong tag throws instead of returning null. This keeps a mismatched
        // view apart from an id this method does not serve. The message carries the received tag,
        // e.g. "Received: null" when the view has no tag.
        throw new IllegalArgumentException("The tag for activity_login2 is invalid. Received: " + tag);
      case 52:
        if ("layout/activity_logout_code_0".equals(tag)) {
          return new ActivityLogoutCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_code is invalid. Received: " + tag);
      case 53:
        if ("layout/activity_lucky_money_creation_0".equals(tag)) {
          return new ActivityLuckyMoneyCreationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lucky_money_creation is invalid. Received: " + tag);
      case 54:
        if ("layout/activity_lucky_money_detail_0".equals(tag)) {
          return new LuckyMoneyBinding(component, view);
        }
        // The message names the layout, not the class. For id 54 it reads
        // activity_lucky_money_detail even though the binding built is LuckyMoneyBinding, so
        // search by layout name when tracing this error.
        throw new IllegalArgumentException("The tag for activity_lucky_money_detail is invalid. Received: " + tag);
      case 55:
        if ("layout/activity_me_circle_0".equals(tag)) {
          // The class name need not follow the layout name: activity_room_show_gift builds
          // RecyclerRefreshBindingImpl. The check is against the layout name only. Renaming the
          // class leaves the tag literal as it is, but renaming the layout means changing both the
          // literal and the message.
          return new ContentTitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_circle is invalid. Received: " + tag);
      case 56:
        if ("layout/activity_modify_pwd_0".equals(tag)) {
          return new PwdSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
      case 57:
        if ("layout/activity_my_decoration_0".equals(tag)) {
          return new CarDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_decoration is invalid. Received: " + tag);
      case 58:
        if ("layout/activity_my_family_0".equals(tag)) {
          return new MyFamilyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_family is invalid. Received: " + tag);
      case 59:
        if ("layout/activity_my_labels_0".equals(tag)) {
          return new LabelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_labels is invalid. Received: " + tag);
      case 60:
        if ("layout/activity_my_voice_0".equals(tag)) {
          return new VoiceBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_voice is invalid. Received: " + tag);
      case 61:
        if ("layout/activity_new_circle_0".equals(tag)) {
          return new PublishCircleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_circle is invalid. Received: " + tag);
      case 62:
        if ("layout/activity_nim_team_set_0".equals(tag)) {
          return new FamilyNotifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nim_team_set is invalid. Received: " + tag);
      case 63:
        if ("layout/activity_order_grab_0".equals(tag)) {
          return new TitleRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_grab is invalid. Received: " + tag);
      case 64:
        if ("layout/activity_p2p_message_0".equals(tag)) {
          return new MessageToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2p_message is invalid. Received: " + tag);
      case 65:
        if ("layout/activity_personal_gift_0".equals(tag)) {
          return new UserListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_gift is invalid. Received: " + tag);
      case 66:
        if ("layout/activity_personal_home_other_user_0".equals(tag)) {
          return new PersonalHomepageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_home_other_user is invalid. Received: " + tag);
      case 67:
        if ("layout/activity_personal_medal_0".equals(tag)) {
          return new ListPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_medal is invalid. Received: " + tag);
      case 68:
        if ("layout/activity_pk_record_0".equals(tag)) {
          return new PkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pk_record is invalid. Received: " + tag);
      case 69:
        if ("layout/activity_preview_photo_0".equals(tag)) {
          return new ActivityPreviewPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_photo is invalid. Received: " + tag);
      case 70:
        if ("layout/activity_preview_video_0".equals(tag)) {
          return new ActivityPreviewVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_video is invalid. Received: " + tag);
      case 71:
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      case 72:
        if ("layout/activity_proxy_charge_0".equals(tag)) {
          return new ActivityProxyChargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_proxy_charge is invalid. Received: " + tag);
      case 73:
        if ("layout/activity_public_chat_hall_ait_friends_0".equals(tag)) {
          return new ActivityPublicChatHallAitFriendsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_chat_hall_ait_friends is invalid. Received: " + tag);
      case 74:
        if ("layout/activity_public_chat_hall_search_friends_0".equals(tag)) {
          return new ActivityPublicChatHallSearchFriendsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_chat_hall_search_friends is invalid. Received: " + tag);
      case 75:
        if ("layout/activity_publish_0".equals(tag)) {
          return new CirclePublishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
      case 76:
        if ("layout/activity_recive_order_0".equals(tag)) {
          return new TitleLabelsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recive_order is invalid. Received: " + tag);
      case 77:
        if ("layout/activity_recommend_users_0".equals(tag)) {
          return new RecyclerFollowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_users is invalid. Received: " + tag);
      case 78:
        if ("layout/activity_record_0".equals(tag)) {
          return new ActivityRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      case 79:
        if ("layout/activity_red_record_0".equals(tag)) {
          return new ActivityRedRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_record is invalid. Received: " + tag);
      case 80:
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      case 81:
        if ("layout/activity_relation_0".equals(tag)) {
          return new ActivityRelationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation is invalid. Received: " + tag);
      case 82:
        if ("layout/activity_remark_0".equals(tag)) {
          return new ActivityRemarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remark is invalid. Received: " + tag);
      case 83:
        if ("layout/activity_room_bg_0".equals(tag)) {
          return new ActivityRoomBgBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_bg is invalid. Received: " + tag);
      case 84:
        if ("layout/activity_room_consortium_manager_0".equals(tag)) {
          return new ActivityRoomConsortiumManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_consortium_manager is invalid. Received: " + tag);
      case 85:
        if ("layout/activity_room_feed_back_0".equals(tag)) {
          return new ActivityRoomFeedBackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_feed_back is invalid. Received: " + tag);
      case 86:
        if ("layout/activity_room_info_edit_0".equals(tag)) {
          return new ActivityRoomInfoEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_info_edit is invalid. Received: " + tag);
      case 87:
        if ("layout/activity_room_manager_0".equals(tag)) {
          return new RoomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_manager is invalid. Received: " + tag);
      case 88:
        if ("layout/activity_room_setting_0".equals(tag)) {
          return new RoomSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_setting is invalid. Received: " + tag);
      case 89:
        if ("layout/activity_room_show_gift_0".equals(tag)) {
          return new RecyclerRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_show_gift is invalid. Received: " + tag);
      case 90:
        if ("layout/activity_room_title_edit_0".equals(tag)) {
          return new RoomEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_title_edit is invalid. Received: " + tag);
      case 91:
        if ("layout/activity_room_visitor_list_0".equals(tag)) {
          return new ActivityRoomVisitorListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_visitor_list is invalid. Received: " + tag);
      case 92:
        if ("layout/activity_select_friend_0".equals(tag)) {
          return new ActivitySelectFriendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_friend is invalid. Received: " + tag);
      case 93:
        if ("layout/activity_select_user_0".equals(tag)) {
          return new ActivitySelectUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_user is invalid. Received: " + tag);
      case 94:
        if ("layout/activity_setpassword_0".equals(tag)) {
          return new ActivitySetpasswordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setpassword is invalid. Received: " + tag);
      case 95:
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      case 96:
        if ("layout/activity_silver_bean_record_0".equals(tag)) {
          return new ActivitySilverBeanRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_silver_bean_record is invalid. Received: " + tag);
      case 97:
        if ("layout/activity_team_management_0".equals(tag)) {
          return new ActivityTeamManagementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_management is invalid. Received: " + tag);
      case 98:
        if ("layout/activity_team_member_list_0".equals(tag)) {
          return new ActivityTeamMemberListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_member_list is invalid. Received: " + tag);
      case 99:
        if ("layout/activity_team_member_search_list_0".equals(tag)) {
          return new ActivityTeamMemberSearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_member_search_list is invalid. Received: " + tag);
      // Id 100 is the highest id served here. An id of 101 or more reaches the null return.
      case 100:
        if ("layout/activity_team_weekly_bill_0".equals(tag)) {
          return new ActivityTeamWeeklyBillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_weekly_bill is invalid. Received: " + tag);
    }
    // Only ids outside 51 to 100 reach this line. Every served id either returns a binding or
    // throws, so null here always means the id is out of range, never that a tag failed to match.
    return null;
  }
}
