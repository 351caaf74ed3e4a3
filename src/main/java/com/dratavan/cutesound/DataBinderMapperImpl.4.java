package com.dratavan.cutesound;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.dratavan.cutesound.databinding.TeamWeeklyBillSearchBinding;
import com.dratavan.cutesound.databinding.TeenagerModeBinding;
import com.dratavan.cutesound.databinding.TeenagerPwdBinding;
import com.dratavan.cutesound.databinding.TkVideoBinding;
import com.dratavan.cutesound.databinding.TopicDetailBindingImpl;
import com.dratavan.cutesound.databinding.SearchTopicBindingImpl;
import com.dratavan.cutesound.databinding.TeamNameBindingImpl;
import com.dratavan.cutesound.databinding.LoginCodeBindingImpl;
import com.dratavan.cutesound.databinding.VisitorBindingImpl;
import com.dratavan.cutesound.databinding.WheelSurfBinding;
import com.dratavan.cutesound.databinding.IndicatorBinding;
import com.dratavan.cutesound.databinding.BannerBinding;
import com.dratavan.cutesound.databinding.RedPacketBinding;
import com.dratavan.cutesound.databinding.MessageBinding;
import com.dratavan.cutesound.databinding.GiftLightBindingImpl;
import com.dratavan.cutesound.databinding.BlindDateJoinBindingImpl;
import com.dratavan.cutesound.databinding.GiftDialogBindingImpl;
import com.dratavan.cutesound.databinding.HelpDialogBindingImpl;
import com.dratavan.cutesound.databinding.DialogBoxJackpotBinding;
import com.dratavan.cutesound.databinding.DialogBoxResultBinding;
import com.dratavan.cutesound.databinding.DialogBuyCarBinding2;
import com.dratavan.cutesound.databinding.DialogBuyKeyBinding;
import com.dratavan.cutesound.databinding.DialogChargeDiyBinding;
import com.dratavan.cutesound.databinding.DialogCircleOperationBinding;
import com.dratavan.cutesound.databinding.DialogCircleReportBinding;
import com.dratavan.cutesound.databinding.DialogCreateBinding;
import com.dratavan.cutesound.databinding.DialogCreateTopicBinding;
import com.dratavan.cutesound.databinding.DialogCustomWalletBinding;
import com.dratavan.cutesound.databinding.DialogDiamonBoxSettingBinding;
import com.dratavan.cutesound.databinding.DialogDiamondBoxAnimalBinding2;
import com.dratavan.cutesound.databinding.DialogDiamondBoxBinding;
import com.dratavan.cutesound.databinding.DialogDiamondBoxHelpBinding;
import com.dratavan.cutesound.databinding.DialogDiamondBoxJackpotBinding;
import com.dratavan.cutesound.databinding.DialogDiamondBoxResultBinding;
import com.dratavan.cutesound.databinding.DialogDiamondBuyKyBinding;
import com.dratavan.cutesound.databinding.DialogDiyPriceBinding;
import com.dratavan.cutesound.databinding.HourRankDialogBinding;
import com.dratavan.cutesound.databinding.RedPacketSendBinding;
import com.dratavan.cutesound.databinding.PkResultTeamBinding;
import com.dratavan.cutesound.databinding.PkResultOneOnOneBinding;
import com.dratavan.cutesound.databinding.NormalPkResultBindingImpl;
import com.dratavan.cutesound.databinding.GiftDetailBinding;
import com.dratavan.cutesound.databinding.RecyclerDialogBindingImpl;
import com.dratavan.cutesound.databinding.DialogFirstChargeBinding;
import com.dratavan.cutesound.databinding.DialogFirstChargeGetBinding;
import com.dratavan.cutesound.databinding.DialogFluentModeBinding2;
import com.dratavan.cutesound.databinding.DialogGiftAllServiceBinding;
import com.dratavan.cutesound.databinding.DialogGiftAllServiceLevelFourBinding;
import com.dratavan.cutesound.databinding.DialogGiftAllServiceLevelOneBinding;
import com.dratavan.cutesound.databinding.DialogGiftAllServiceLevelThreeBinding;

/**
 * Turns a layout id and tag into the matching generated binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids for the layouts this mapper resolves. They run from 101 through 150 with no gaps,
   * one per layout. Each value must stay unique because it is used as a case label in the switch
   * below, and a repeated label does not compile. Adding a layout needs a new constant, a new case
   * and the matching tag string.
   */
  private static final int LAYOUT_ACTIVITYTEAMWEEKLYBILLSEARCH = 101;

  private static final int LAYOUT_ACTIVITYTEENAGERMODE = 102;

  private static final int LAYOUT_ACTIVITYTEENAGERPWD = 103;

  private static final int LAYOUT_ACTIVITYTKVIDEO = 104;

  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 105;

  private static final int LAYOUT_ACTIVITYTOPICSEARCH = 106;

  private static final int LAYOUT_ACTIVITYUPDATETEAMNAME = 107;

  private static final int LAYOUT_ACTIVITYVERIFYPHONE = 108;

  private static final int LAYOUT_ACTIVITYVISITOR = 109;

  private static final int LAYOUT_ACTIVITYWHEELSURF = 110;

  private static final int LAYOUT_ACTIVITYWITHDRAWBILLS = 111;

  private static final int LAYOUT_ACTIVITYYMMOREROOM = 112;

  private static final int LAYOUT_ALLREDPACKETDIALOG = 113;

  private static final int LAYOUT_APPNIMMESSAGEFRAGMENT = 114;

  private static final int LAYOUT_DIALOGALLSERVICEFORTUNECAT = 115;

  private static final int LAYOUT_DIALOGBLINDDATEJOINLIST = 116;

  private static final int LAYOUT_DIALOGBOTTOMGIFT = 117;

  private static final int LAYOUT_DIALOGBOXHELP = 118;

  private static final int LAYOUT_DIALOGBOXJACKPOT = 119;

  private static final int LAYOUT_DIALOGBOXRESULT = 120;

  private static final int LAYOUT_DIALOGBUYCAR = 121;

  private static final int LAYOUT_DIALOGBUYKEY = 122;

  private static final int LAYOUT_DIALOGCHARGEDIY = 123;

  private static final int LAYOUT_DIALOGCIRCLEOPERATION = 124;

  private static final int LAYOUT_DIALOGCIRCLEREPORT = 125;

  private static final int LAYOUT_DIALOGCREATE = 126;

  private static final int LAYOUT_DIALOGCREATETOPIC = 127;

  private static final int LAYOUT_DIALOGCUSTOMWALLET = 128;

  private static final int LAYOUT_DIALOGDIAMONBOXSETTING = 129;

  private static final int LAYOUT_DIALOGDIAMONDBOX = 130;

  private static final int LAYOUT_DIALOGDIAMONDBOXANIMAL = 131;

  private static final int LAYOUT_DIALOGDIAMONDBOXHELP = 132;

  private static final int LAYOUT_DIALOGDIAMONDBOXJACKPOT = 133;

  private static final int LAYOUT_DIALOGDIAMONDBOXRESULT = 134;

  private static final int LAYOUT_DIALOGDIAMONDBUYKY = 135;

  private static final int LAYOUT_DIALOGDIYPRICE = 136;

  private static final int LAYOUT_DIALOGEDITMYPLATECONTENT = 137;

  private static final int LAYOUT_DIALOGEFTTRANSFER = 138;

  private static final int LAYOUT_DIALOGENDRESULT = 139;

  private static final int LAYOUT_DIALOGENDRESULTONE = 140;

  private static final int LAYOUT_DIALOGENDWIN = 141;

  private static final int LAYOUT_DIALOGFAMILYDEDICATE = 142;

  private static final int LAYOUT_DIALOGFEELING = 143;

  private static final int LAYOUT_DIALOGFIRSTCHARGE = 144;

  private static final int LAYOUT_DIALOGFIRSTCHARGEGET = 145;

  private static final int LAYOUT_DIALOGFLUENTMODE = 146;

  private static final int LAYOUT_DIALOGGIFTALLSERVICE = 147;

  private static final int LAYOUT_DIALOGGIFTALLSERVICELEVELFOUR = 148;

  private static final int LAYOUT_DIALOGGIFTALLSERVICELEVELONE = 149;

  /**
   * Highest id handled here. Any internalId above 150 or below 101 falls through the whole switch
   * and gets null.
   */
  private static final int LAYOUT_DIALOGGIFTALLSERVICELEVELTHREE = 150;

  /**
   * Builds the binding for one layout id after checking the view's tag. A known id with the exact
   * matching tag returns a new binding built from the given component and view. A known id with
   * any other tag, including null, throws IllegalArgumentException. An id with no case returns
   * null. For example, id 116 with tag "layout/dialog_blind_date_join_list_0" returns a
   * BlindDateJoinBindingImpl. The same id with "layout/dialog_blind_date_join_list_1" throws. Id
   * 151 returns null whatever the tag. Every successful call constructs a fresh binding; nothing
   * is cached or reused between calls.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so there is no fall-through between cases and their
    // order has no effect on the result.
    switch(internalId) {
      // The literal is the receiver of equals and the tag is its argument, so a null tag compares
      // false and ends in the IllegalArgumentException below rather than a NullPointerException.
      // The match is exact and case-sensitive. It covers the "layout/" prefix and the "_0" suffix
      // as well as the name, so a tag differing only in prefix or suffix is rejected the same way
      // as a wrong name. The same shape repeats in every case that follows.
      case  LAYOUT_ACTIVITYTEAMWEEKLYBILLSEARCH: {
        if ("layout/activity_team_weekly_bill_search_0".equals(tag)) {
          return new TeamWeeklyBillSearchBinding(component, view);
        }
        // The message names the expected layout and echoes the received tag, so a mismatched or
        // untagged view can be traced from the exception alone.
        throw new IllegalArgumentException("The tag for activity_team_weekly_bill_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEENAGERMODE: {
        if ("layout/activity_teenager_mode_0".equals(tag)) {
          return new TeenagerModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenager_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEENAGERPWD: {
        if ("layout/activity_teenager_pwd_0".equals(tag)) {
          return new TeenagerPwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenager_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTKVIDEO: {
        if ("layout/activity_tk_video_0".equals(tag)) {
          return new TkVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tk_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICDETAIL: {
        if ("layout/activity_topic_detail_0".equals(tag)) {
          return new TopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICSEARCH: {
        if ("layout/activity_topic_search_0".equals(tag)) {
          return new SearchTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATETEAMNAME: {
        if ("layout/activity_update_team_name_0".equals(tag)) {
          return new TeamNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_team_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYPHONE: {
        if ("layout/activity_verify_phone_0".equals(tag)) {
          return new LoginCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITOR: {
        if ("layout/activity_visitor_0".equals(tag)) {
          return new VisitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHEELSURF: {
        if ("layout/activity_wheel_surf_0".equals(tag)) {
          return new WheelSurfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wheel_surf is invalid. Received: " + tag);
      }
      // The binding class is fixed by this case, not derived from the layout name:
      // activity_withdraw_bills builds IndicatorBinding. Renaming either the layout or the class
      // means updating the tag literal, the constructor call and the exception message here
      // together, or inflating that layout will start throwing.
      case  LAYOUT_ACTIVITYWITHDRAWBILLS: {
        if ("layout/activity_withdraw_bills_0".equals(tag)) {
          return new IndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_bills is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYMMOREROOM: {
        if ("layout/activity_ym_more_room_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ym_more_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLREDPACKETDIALOG: {
        if ("layout/all_red_packet_dialog_0".equals(tag)) {
          return new RedPacketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for all_red_packet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_APPNIMMESSAGEFRAGMENT: {
        if ("layout/app_nim_message_fragment_0".equals(tag)) {
          return new MessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_nim_message_fragment is invalid. Received: " + tag);
      }
      // As with several other cases, the layout name and the binding class name differ:
      // dialog_all_service_fortune_cat builds GiftLightBindingImpl. Other examples are
      // activity_ym_more_room with BannerBinding, dialog_edit_my_plate_content with
      // HourRankDialogBinding and dialog_eft_transfer with RedPacketSendBinding. This switch is
      // the only place shown that ties each layout to its class.
      case  LAYOUT_DIALOGALLSERVICEFORTUNECAT: {
        if ("layout/dialog_all_service_fortune_cat_0".equals(tag)) {
          return new GiftLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_all_service_fortune_cat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLINDDATEJOINLIST: {
        if ("layout/dialog_blind_date_join_list_0".equals(tag)) {
          return new BlindDateJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_blind_date_join_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMGIFT: {
        if ("layout/dialog_bottom_gift_0".equals(tag)) {
          return new GiftDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOXHELP: {
        if ("layout/dialog_box_help_0".equals(tag)) {
          return new HelpDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_box_help is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOXJACKPOT: {
        if ("layout/dialog_box_jackpot_0".equals(tag)) {
          return new DialogBoxJackpotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_box_jackpot is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOXRESULT: {
        if ("layout/dialog_box_result_0".equals(tag)) {
          return new DialogBoxResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_box_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYCAR: {
        if ("layout/dialog_buy_car_0".equals(tag)) {
          return new DialogBuyCarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_car is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYKEY: {
        if ("layout/dialog_buy_key_0".equals(tag)) {
          return new DialogBuyKeyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_key is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHARGEDIY: {
        if ("layout/dialog_charge_diy_0".equals(tag)) {
          return new DialogChargeDiyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_charge_diy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCIRCLEOPERATION: {
        if ("layout/dialog_circle_operation_0".equals(tag)) {
          return new DialogCircleOperationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_circle_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCIRCLEREPORT: {
        if ("layout/dialog_circle_report_0".equals(tag)) {
          return new DialogCircleReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_circle_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATE: {
        if ("layout/dialog_create_0".equals(tag)) {
          return new DialogCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATETOPIC: {
        if ("layout/dialog_create_topic_0".equals(tag)) {
          return new DialogCreateTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMWALLET: {
        if ("layout/dialog_custom_wallet_0".equals(tag)) {
          return new DialogCustomWalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDIAMONBOXSETTING: {
        if ("layout/dialog_diamon_box_setting_0".equals(tag)) {
          return new DialogDiamonBoxSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamon_box_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDIAMONDBOX: {
        if ("layout/dialog_diamond_box_0".equals(tag)) {
          return new DialogDiamondBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamond_box is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDIAMONDBOXANIMAL: {
        if ("layout/dialog_diamond_box_animal_0".equals(tag)) {
          return new DialogDiamondBoxAnimalBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamond_box_animal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDIAMONDBOXHELP: {
        if ("layout/dialog_diamond_box_help_0".equals(tag)) {
          return new DialogDiamondBoxHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamond_box_help is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDIAMONDBOXJACKPOT: {
        if ("layout/dialog_diamond_box_jackpot_0".equals(tag)) {
          return new DialogDiamondBoxJackpotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamond_box_jackpot is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDIAMONDBOXRESULT: {
        if ("layout/dialog_diamond_box_result_0".equals(tag)) {
          return new DialogDiamondBoxResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamond_box_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDIAMONDBUYKY: {
        if ("layout/dialog_diamond_buy_ky_0".equals(tag)) {
          return new DialogDiamondBuyKyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamond_buy_ky is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDIYPRICE: {
        if ("layout/dialog_diy_price_0".equals(tag)) {
          return new DialogDiyPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diy_price is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITMYPLATECONTENT: {
        if ("layout/dialog_edit_my_plate_content_0".equals(tag)) {
          return new HourRankDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_my_plate_content is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEFTTRANSFER: {
        if ("layout/dialog_eft_transfer_0".equals(tag)) {
          return new RedPacketSendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_eft_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENDRESULT: {
        if ("layout/dialog_end_result_0".equals(tag)) {
          return new PkResultTeamBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_end_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENDRESULTONE: {
        if ("layout/dialog_end_result_one_0".equals(tag)) {
          return new PkResultOneOnOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_end_result_one is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENDWIN: {
        if ("layout/dialog_end_win_0".equals(tag)) {
          return new NormalPkResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_end_win is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFAMILYDEDICATE: {
        if ("layout/dialog_family_dedicate_0".equals(tag)) {
          return new GiftDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_family_dedicate is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEELING: {
        if ("layout/dialog_feeling_0".equals(tag)) {
          return new RecyclerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feeling is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIRSTCHARGE: {
        if ("layout/dialog_first_charge_0".equals(tag)) {
          return new DialogFirstChargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIRSTCHARGEGET: {
        if ("layout/dialog_first_charge_get_0".equals(tag)) {
          return new DialogFirstChargeGetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_charge_get is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFLUENTMODE: {
        if ("layout/dialog_fluent_mode_0".equals(tag)) {
          return new DialogFluentModeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fluent_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIFTALLSERVICE: {
        if ("layout/dialog_gift_all_service_0".equals(tag)) {
          return new DialogGiftAllServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_all_service is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIFTALLSERVICELEVELFOUR: {
        if ("layout/dialog_gift_all_service_level_four_0".equals(tag)) {
          return new DialogGiftAllServiceLevelFourBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_all_service_level_four is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIFTALLSERVICELEVELONE: {
        if ("layout/dialog_gift_all_service_level_one_0".equals(tag)) {
          return new DialogGiftAllServiceLevelOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_all_service_level_one is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIFTALLSERVICELEVELTHREE: {
        if ("layout/dialog_gift_all_service_level_three_0".equals(tag)) {
          return new DialogGiftAllServiceLevelThreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_all_service_level_three is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the 50 cases. Unlike a bad tag, an unknown id
    // does not throw; the tag is not examined at all and the caller receives null. A caller must
    // therefore check for null before using the result.
    return null;
  }

}
