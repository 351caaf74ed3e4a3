package com.dratavan.cutesound;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.dratavan.cutesound.databinding.DialogGiftAllServiceLevelTwoBinding;
import com.dratavan.cutesound.databinding.DialogGiftPackageBinding;
import com.dratavan.cutesound.databinding.DialogGoldMoreSheetBinding;
import com.dratavan.cutesound.databinding.SettingsSwitchBinding;
import com.dratavan.cutesound.databinding.AvatarItemBinding;
import com.dratavan.cutesound.databinding.VoiceListBinding;
import com.dratavan.cutesound.databinding.UserCardBinding3;
import com.dratavan.cutesound.databinding.HourRankBinding;
import com.dratavan.cutesound.databinding.HourRankTipsBinding;
import com.dratavan.cutesound.databinding.PrizeListBindingImpl;
import com.dratavan.cutesound.databinding.UpdateDialogBindingImpl;
import com.dratavan.cutesound.databinding.CardActionBindingImpl;
import com.dratavan.cutesound.databinding.LevelTipBindingImpl;
import com.dratavan.cutesound.databinding.UserProfileBindingImpl;
import com.dratavan.cutesound.databinding.PlateInfoBinding;
import com.dratavan.cutesound.databinding.NotifySettingsBinding;
import com.dratavan.cutesound.databinding.UserHomeBinding;
import com.dratavan.cutesound.databinding.TicketTopicBinding;
import com.dratavan.cutesound.databinding.PkJoinProgressBinding;
import com.dratavan.cutesound.databinding.PkTeamBinding;
import com.dratavan.cutesound.databinding.PkJoinLiveBinding;
import com.dratavan.cutesound.databinding.PkTeamSupportBinding;
import com.dratavan.cutesound.databinding.PkResultBinding;
import com.dratavan.cutesound.databinding.PkWinResultBinding;
import com.dratavan.cutesound.databinding.DialogPkSpanRoomResultBinding;
import com.dratavan.cutesound.databinding.DialogPkTeamResultTieBinding;
import com.dratavan.cutesound.databinding.DialogPkTeamResultWinBinding;
import com.dratavan.cutesound.databinding.DialogPkTimeBinding;
import com.dratavan.cutesound.databinding.DialogPkingBinding2;
import com.dratavan.cutesound.databinding.DialogPubHeadLineBinding;
import com.dratavan.cutesound.databinding.DialogRobotWelcomeBinding2;
import com.dratavan.cutesound.databinding.DialogRoomMoreBinding2;
import com.dratavan.cutesound.databinding.DialogRoomNameplateBinding;
import com.dratavan.cutesound.databinding.DialogRoomPwdBinding2;
import com.dratavan.cutesound.databinding.DialogSendRedpacketBinding;
import com.dratavan.cutesound.databinding.DialogShareHomeBinding;
import com.dratavan.cutesound.databinding.DialogStartAppBinding;
import com.dratavan.cutesound.databinding.DialogSysNotifyBinding;
import com.dratavan.cutesound.databinding.DialogTopUpGuardBinding;
import com.dratavan.cutesound.databinding.DialogTreasureBoxBinding;
import com.dratavan.cutesound.databinding.ClickIconsBinding;
import com.dratavan.cutesound.databinding.RecyclerBinding;
import com.dratavan.cutesound.databinding.UserCardBinding4;
import com.dratavan.cutesound.databinding.CardListBinding;
import com.dratavan.cutesound.databinding.SvgaBinding;
import com.dratavan.cutesound.databinding.GiftDialogBinding;
import com.dratavan.cutesound.databinding.GiftPanelBindingImpl;
import com.dratavan.cutesound.databinding.PanelListBindingImpl;
import com.dratavan.cutesound.databinding.RedPacketItemBindingImpl;
import com.dratavan.cutesound.databinding.RefreshListBindingImpl;

/**
 * Maps layout ids to their generated binding classes. This part covers ids 151 to 200. Each id
 * accepts exactly one root tag and builds exactly one binding class. The binding class name does
 * not always follow the layout name, so the switch is the only record of which class belongs to
 * which layout. For example, dialog_gold_more_sheet_ny builds SettingsSwitchBinding, and
 * dialog_guest_card builds AvatarItemBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 151 to 200 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // There are three outcomes. An id in range with a matching tag returns a new binding. An id in
    // range with any other tag, including null, throws. An id outside 151 to 200 falls through
    // every case and returns null. Callers can tell "not this range" apart from "wrong view" only
    // by null versus an exception.
    switch (layoutId) {
      // Each case sits in its own braces, so a block can be added or removed without touching its
      // neighbours. Every block ends in return or throw, so control never falls into the next
      // case.
      case 151: {
        // The literal is the receiver of equals, so a null tag gives false here rather than a
        // NullPointerException, and it then reaches the throw below. Only this exact string
        // passes: the layout name with a "layout/" prefix and a "_0" suffix. A tag with another
        // prefix or suffix is rejected.
        if ("layout/dialog_gift_all_service_level_two_0".equals(tag)) {
          return new DialogGiftAllServiceLevelTwoBinding(bindingComponent, view);
        }
        // The tag is checked before the constructor runs, so a view inflated from a different
        // layout is refused outright rather than bound to the wrong fields. The message drops the
        // "layout/" prefix and the "_0" suffix but prints the received tag as is; for a missing
        // tag it shows "Received: null".
        throw new IllegalArgumentException("The tag for dialog_gift_all_service_level_two is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/dialog_gift_package_0".equals(tag)) {
          return new DialogGiftPackageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_package is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/dialog_gold_more_sheet_0".equals(tag)) {
          return new DialogGoldMoreSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gold_more_sheet is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/dialog_gold_more_sheet_ny_0".equals(tag)) {
          // The tag and the class must change together. Renaming the layout means updating both
          // this string and the name in the message. Swapping the class alone would bind a view
          // whose structure that class was not built for.
          return new SettingsSwitchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gold_more_sheet_ny is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/dialog_guest_card_0".equals(tag)) {
          return new AvatarItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guest_card is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/dialog_help_voice_0".equals(tag)) {
          return new VoiceListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_help_voice is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/dialog_home_me_right_menu_0".equals(tag)) {
          return new UserCardBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_me_right_menu is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/dialog_hour_band_0".equals(tag)) {
          return new HourRankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hour_band is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/dialog_hour_tips_0".equals(tag)) {
          return new HourRankTipsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hour_tips is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/dialog_ingot_one_prize_0".equals(tag)) {
          return new PrizeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ingot_one_prize is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/dialog_install_0".equals(tag)) {
          return new UpdateDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_install is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/dialog_key_deficiency_0".equals(tag)) {
          return new CardActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_key_deficiency is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/dialog_level_up_0".equals(tag)) {
          return new LevelTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_level_up is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/dialog_my_user_info_0".equals(tag)) {
          return new UserProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_user_info is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/dialog_new_plate_0".equals(tag)) {
          return new PlateInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_plate is invalid. Received: " + tag);
      }
      // Cases 151 to 200 are contiguous and sorted by layout name. A new layout that sorts into
      // this stretch shifts the later ids by one, so every case after it would need its number
      // changed to match.
      case 166: {
        if ("layout/dialog_order_grab_setting_0".equals(tag)) {
          return new NotifySettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_grab_setting is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/dialog_other_user_info_0".equals(tag)) {
          return new UserHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_other_user_info is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/dialog_pk_0".equals(tag)) {
          return new TicketTopicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/dialog_pk_join_0".equals(tag)) {
          return new PkJoinProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_join is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/dialog_pk_join_team_0".equals(tag)) {
          return new PkTeamBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_join_team is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/dialog_pk_live_double_0".equals(tag)) {
          return new PkJoinLiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_live_double is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/dialog_pk_live_team_0".equals(tag)) {
          return new PkTeamSupportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_live_team is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/dialog_pk_rank_result_0".equals(tag)) {
          return new PkResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_rank_result is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/dialog_pk_rank_result_one_0".equals(tag)) {
          return new PkWinResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_rank_result_one is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/dialog_pk_span_room_result_0".equals(tag)) {
          return new DialogPkSpanRoomResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_span_room_result is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/dialog_pk_team_result_tie_0".equals(tag)) {
          return new DialogPkTeamResultTieBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_team_result_tie is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/dialog_pk_team_result_win_0".equals(tag)) {
          return new DialogPkTeamResultWinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_team_result_win is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/dialog_pk_time_0".equals(tag)) {
          return new DialogPkTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_time is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/dialog_pking_0".equals(tag)) {
          return new DialogPkingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pking is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/dialog_pub_head_line_0".equals(tag)) {
          return new DialogPubHeadLineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pub_head_line is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/dialog_robot_welcome_0".equals(tag)) {
          return new DialogRobotWelcomeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_robot_welcome is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/dialog_room_more_0".equals(tag)) {
          return new DialogRoomMoreBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_more is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/dialog_room_nameplate_0".equals(tag)) {
          return new DialogRoomNameplateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_nameplate is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/dialog_room_pwd_0".equals(tag)) {
          return new DialogRoomPwdBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_pwd is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/dialog_send_redpacket_0".equals(tag)) {
          return new DialogSendRedpacketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_redpacket is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/dialog_share_home_0".equals(tag)) {
          return new DialogShareHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_home is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/dialog_start_app_0".equals(tag)) {
          return new DialogStartAppBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_start_app is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/dialog_sys_notify_0".equals(tag)) {
          return new DialogSysNotifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sys_notify is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/dialog_top_up_guard_0".equals(tag)) {
          return new DialogTopUpGuardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_top_up_guard is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/dialog_treasure_box_0".equals(tag)) {
          return new DialogTreasureBoxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_treasure_box is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/dialog_treasure_rules_box_0".equals(tag)) {
          return new ClickIconsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_treasure_rules_box is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/dialog_up_mic_0".equals(tag)) {
          return new RecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_up_mic is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/dialog_user_info_0".equals(tag)) {
          return new UserCardBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_info is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/dialog_user_manage_0".equals(tag)) {
          return new CardListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_manage is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/dialog_vip_card_0".equals(tag)) {
          return new SvgaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_card is invalid. Received: " + tag);
      }
      case 196: {
        // Matching uses equals, not a prefix test. That keeps dialog_wheel_gift apart from
        // dialog_wheel_gift222 in the next case, even though one name starts with the other. A
        // startsWith check here would send the second layout to GiftPanelBindingImpl.
        if ("layout/dialog_wheel_gift_0".equals(tag)) {
          return new GiftPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wheel_gift is invalid. Received: " + tag);
      }
      case 197: {
        // This tag differs from case 196 only by the trailing digits before "_0". It builds
        // GiftDialogBinding, not the class used for dialog_wheel_gift.
        if ("layout/dialog_wheel_gift222_0".equals(tag)) {
          return new GiftDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wheel_gift222 is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/dialog_who_can_see_0".equals(tag)) {
          return new PanelListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_who_can_see is invalid. Received: " + tag);
      }
      case 199: {
        // The tag keeps the layout name exactly as written, "eft_red_packet_dialog". Any
        // correction to the spelling has to be made in the tag string and the message together.
        if ("layout/eft_red_packet_dialog_0".equals(tag)) {
          return new RedPacketItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eft_red_packet_dialog is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/fragment_attention_room_0".equals(tag)) {
          return new RefreshListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention_room is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 151 to 200. A matched id never gets here, because it
    // either returns a binding or throws. So null here means "no layout in this range", never "tag
    // mismatch".
    return null;
  }

}
