package com.dratavan.cutesound;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.dratavan.cutesound.databinding.FamilyAccountDayBindingImpl;
import com.dratavan.cutesound.databinding.ChooseBindingImpl;
import com.dratavan.cutesound.databinding.VersionDialogBinding;
import com.dratavan.cutesound.databinding.ActivityChatRoomBinding;
import com.dratavan.cutesound.databinding.ActivityCircleDetailBinding;
import com.dratavan.cutesound.databinding.ActivityCirclePhotoShowBinding;
import com.dratavan.cutesound.databinding.ActivityCreateTeamMessageBinding;
import com.dratavan.cutesound.databinding.ActivityDecorationStoreBinding;
import com.dratavan.cutesound.databinding.ActivityDraftsBinding;
import com.dratavan.cutesound.databinding.TopicVoteBindingImpl;
import com.dratavan.cutesound.databinding.RecyclerStatusBindingImpl;
import com.dratavan.cutesound.databinding.ExchangeGoldBindingImpl;
import com.dratavan.cutesound.databinding.PersonIndicatorBindingImpl;
import com.dratavan.cutesound.databinding.FamilyAccountDetailBindingImpl;
import com.dratavan.cutesound.databinding.EditTextBindingImpl;
import com.dratavan.cutesound.databinding.FamilyCreateFragmentBindingImpl;
import com.dratavan.cutesound.databinding.FamilyCreateEntryBindingImpl;
import com.dratavan.cutesound.databinding.FamilyUncheckedItemBinding;
import com.dratavan.cutesound.databinding.FamilyCreateBinding;
import com.dratavan.cutesound.databinding.PicItemBinding;
import com.dratavan.cutesound.databinding.SearchListBinding;
import com.dratavan.cutesound.databinding.RecyclerListBindingImpl2;
import com.dratavan.cutesound.databinding.SearchListBindingImpl;
import com.dratavan.cutesound.databinding.SearchListAltBindingImpl;
import com.dratavan.cutesound.databinding.FamilyDetailBinding;
import com.dratavan.cutesound.databinding.SimpleTitleTextBinding;
import com.dratavan.cutesound.databinding.FamilySettingBinding;
import com.dratavan.cutesound.databinding.ActivityForgerTeenagerPwdBinding;
import com.dratavan.cutesound.databinding.ActivityForgetPswBinding;
import com.dratavan.cutesound.databinding.ActivityFriendBlackListManageBinding;
import com.dratavan.cutesound.databinding.ActivityGenderUpdateBinding2;
import com.dratavan.cutesound.databinding.ActivityGoldBeanRecordBinding;
import com.dratavan.cutesound.databinding.GoldBoxBindingImpl;
import com.dratavan.cutesound.databinding.SearchFragmentBindingImpl;
import com.dratavan.cutesound.databinding.JackpotBindingImpl;
import com.dratavan.cutesound.databinding.PhoneVerifyBindingImpl;
import com.dratavan.cutesound.databinding.ActivityInteractRecordBinding;
import com.dratavan.cutesound.databinding.ActivityLocalMusicListBinding;
import com.dratavan.cutesound.databinding.ActivityActivityCenterBinding;
import com.dratavan.cutesound.databinding.ActivityAddMusicListBinding;
import com.dratavan.cutesound.databinding.ActivityAddPersonalizedLableBinding;
import com.dratavan.cutesound.databinding.ActivityAddTeamMemberBinding;
import com.dratavan.cutesound.databinding.SearchMemberBinding;
import com.dratavan.cutesound.databinding.ActivityAddinfo2Binding;
import com.dratavan.cutesound.databinding.ProfileEditBinding;
import com.dratavan.cutesound.databinding.TabPagerBinding2;
import com.dratavan.cutesound.databinding.ActivityAudiorecordBinding;
import com.dratavan.cutesound.databinding.RecyclerListBinding3;
import com.dratavan.cutesound.databinding.DateListBinding;
import com.dratavan.cutesound.databinding.ActivityBillsGiftBinding;

/**
 * Maps internal layout ids to binding objects. Each id is tied to exactly one layout name and one
 * binding class, and that pairing exists only in the switch below. The id passed in must therefore
 * come from the same numbering.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 1..50 after checking the root view's tag.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases run in alphabetical order of layout name, from activity_account_day as 1 to
    // activity_local_music_list as 50. Each case accepts only its own layout's tag. If the caller
    // numbered its ids from a different list, almost every view would be rejected by the tag
    // checks.
    switch(internalId) {
      // Each case body is braced and ends in either return or throw, so control never falls
      // through into the next case.
      case  1: {
        // The literal is the receiver of equals, so a null tag does not cause a
        // NullPointerException. It fails the match and reaches the throw, giving "Received: null".
        // Only the exact string "layout/<name>_0" matches; any other prefix or suffix is rejected.
        if ("layout/activity_account_day_0".equals(tag)) {
          return new FamilyAccountDayBindingImpl(component, view);
        }
        // A tag naming a different layout means the view and the id disagree. This is treated as
        // an error rather than a lookup miss, so it throws instead of returning null. The message
        // includes the received tag, which shows which layout was actually inflated.
        throw new IllegalArgumentException("The tag for activity_account_day is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_activity_center_0".equals(tag)) {
          return new ActivityActivityCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_center is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_add_music_list_0".equals(tag)) {
          return new ActivityAddMusicListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_music_list is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_add_personalized_lable_0".equals(tag)) {
          return new ActivityAddPersonalizedLableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_personalized_lable is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_add_team_member_0".equals(tag)) {
          // Exact matching keeps prefix-related names apart. A root tagged
          // activity_add_team_member_search_list_0 fails here and passes only case 6.
          return new ActivityAddTeamMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_team_member is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_add_team_member_search_list_0".equals(tag)) {
          return new SearchMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_team_member_search_list is invalid. Received: " + tag);
      }
      case  7: {
        // A root tagged for activity_addinfo2 fails this check even though the names share a
        // prefix, and it is accepted only by case 8.
        if ("layout/activity_addinfo_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addinfo is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_addinfo2_0".equals(tag)) {
          return new ActivityAddinfo2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addinfo2 is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_attention_home_0".equals(tag)) {
          // A binding class name need not match its layout name. Here activity_attention_home is
          // served by TabPagerBinding2, and cases 11 and 12 use RecyclerListBinding3 and
          // DateListBinding. Renaming a class does not move it to another layout; only the tag
          // string in its case decides that.
          return new TabPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attention_home is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_audiorecord_0".equals(tag)) {
          return new ActivityAudiorecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audiorecord is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_bill_record_0".equals(tag)) {
          return new RecyclerListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_record is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_bills_0".equals(tag)) {
          return new DateListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bills is invalid. Received: " + tag);
      }
      case  13: {
        // Like cases 7 and 8, activity_bills and activity_bills_gift differ only by a suffix. Each
        // is accepted only by its own case.
        if ("layout/activity_bills_gift_0".equals(tag)) {
          return new ActivityBillsGiftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bills_gift is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_box_buy_tickets_0".equals(tag)) {
          return new ChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_box_buy_tickets is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_buglyupgrade_0".equals(tag)) {
          return new VersionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buglyupgrade is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_chat_room_0".equals(tag)) {
          return new ActivityChatRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_circle_detail_0".equals(tag)) {
          return new ActivityCircleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_detail is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_circle_photo_show_0".equals(tag)) {
          return new ActivityCirclePhotoShowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_photo_show is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_create_team_message_0".equals(tag)) {
          return new ActivityCreateTeamMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_team_message is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_decoration_store_0".equals(tag)) {
          return new ActivityDecorationStoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decoration_store is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_drafts_0".equals(tag)) {
          return new ActivityDraftsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drafts is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_dynamic_topic_detail_0".equals(tag)) {
          return new TopicVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_topic_detail is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_edit_plate_0".equals(tag)) {
          return new RecyclerStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_plate is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_exchange_gold_0".equals(tag)) {
          return new ExchangeGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_gold is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_family_account_0".equals(tag)) {
          return new PersonIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_account is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_family_account_detail_0".equals(tag)) {
          return new FamilyAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_account_detail is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_family_announce_0".equals(tag)) {
          return new EditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_announce is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_family_creat_0".equals(tag)) {
          return new FamilyCreateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_creat is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_family_create_add_0".equals(tag)) {
          return new FamilyCreateEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_create_add is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_family_edit_info_0".equals(tag)) {
          return new FamilyUncheckedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_edit_info is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_family_empty_0".equals(tag)) {
          return new FamilyCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_empty is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_family_head_image_0".equals(tag)) {
          return new PicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_head_image is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_family_list_0".equals(tag)) {
          return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_list is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_family_member_0".equals(tag)) {
          return new RecyclerListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_member is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_family_member_manager_list_0".equals(tag)) {
          return new SearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_member_manager_list is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_family_normal_member_list_0".equals(tag)) {
          return new SearchListAltBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_normal_member_list is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_family_operation_0".equals(tag)) {
          return new FamilyDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_operation is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_family_verify_0".equals(tag)) {
          return new SimpleTitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_verify is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_family_vip_manager_0".equals(tag)) {
          return new FamilySettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_vip_manager is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_forger_teenager_pwd_0".equals(tag)) {
          return new ActivityForgerTeenagerPwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forger_teenager_pwd is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_forget_psw_0".equals(tag)) {
          return new ActivityForgetPswBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_psw is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_friend_black_list_manage_0".equals(tag)) {
          return new ActivityFriendBlackListManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_black_list_manage is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_gender_update_0".equals(tag)) {
          return new ActivityGenderUpdateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gender_update is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_gold_bean_record_0".equals(tag)) {
          return new ActivityGoldBeanRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_bean_record is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_gold_box_0".equals(tag)) {
          return new GoldBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_box is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_home_search_0".equals(tag)) {
          return new SearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_ingot_open_0".equals(tag)) {
          return new JackpotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ingot_open is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_input_code_0".equals(tag)) {
          return new PhoneVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_code is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_interact_record_0".equals(tag)) {
          return new ActivityInteractRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interact_record is invalid. Received: " + tag);
      }
      // This is the highest id handled. A new layout needs both a new case here and the same id on
      // the caller's side, or its views reach the null return below.
      case  50: {
        if ("layout/activity_local_music_list_0".equals(tag)) {
          return new ActivityLocalMusicListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_music_list is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1..50, including 0 and negative values, because every case
    // either returns or throws. Here the caller gets null rather than an exception, so it must
    // check the result before use.
    return null;
  }

}
