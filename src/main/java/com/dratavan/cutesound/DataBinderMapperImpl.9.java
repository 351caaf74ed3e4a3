package com.dratavan.cutesound;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.databinding.CircleRecordBindingImpl;
import com.dratavan.cutesound.databinding.PrizeBindingImpl;
import com.dratavan.cutesound.databinding.RankItemBinding;
import com.dratavan.cutesound.databinding.UserProfileBinding;
import com.dratavan.cutesound.databinding.ReceiveRecordItemBinding;
import com.dratavan.cutesound.databinding.SendRecordItemBinding;
import com.dratavan.cutesound.databinding.AvatarHeadwearBinding;
import com.dratavan.cutesound.databinding.RoomRankingItemBinding2;
import com.dratavan.cutesound.databinding.UserAvatarHeadwearBinding;
import com.dratavan.cutesound.databinding.NameplateImageBinding;
import com.dratavan.cutesound.databinding.ThemeCardBinding;
import com.dratavan.cutesound.databinding.SearchRoomItemBinding;
import com.dratavan.cutesound.databinding.UserInfoItemBindingImpl;
import com.dratavan.cutesound.databinding.BillSilverBindingImpl;
import com.dratavan.cutesound.databinding.BillRoomTitleBindingImpl;
import com.dratavan.cutesound.databinding.BillGiftBindingImpl;
import com.dratavan.cutesound.databinding.BillShowBindingImpl;
import com.dratavan.cutesound.databinding.ItemBillRecordBinding;
import com.dratavan.cutesound.databinding.ItemRoomInviteBinding;
import com.dratavan.cutesound.databinding.TeamInfoBindingImpl;
import com.dratavan.cutesound.databinding.TeamMemberItemBindingImpl;
import com.dratavan.cutesound.databinding.TransactionRecordItemBindingImpl;
import com.dratavan.cutesound.databinding.SendUserAvatarBindingImpl;
import com.dratavan.cutesound.databinding.TopicSearchListBindingImpl;
import com.dratavan.cutesound.databinding.TopicSearchItemBindingImpl;
import com.dratavan.cutesound.databinding.ItemTopicImageBinding;
import com.dratavan.cutesound.databinding.ItemTopicSearchBinding;
import com.dratavan.cutesound.databinding.ItemTopicSquareBinding;
import com.dratavan.cutesound.databinding.ItemTurntableGiftBinding;
import com.dratavan.cutesound.databinding.ItemUserCarBinding;
import com.dratavan.cutesound.databinding.ItemUserRankBinding;
import com.dratavan.cutesound.databinding.GiftItemBinding;
import com.dratavan.cutesound.databinding.PositionAvatarBinding;
import com.dratavan.cutesound.databinding.DiamondWdItemBinding;
import com.dratavan.cutesound.databinding.LayoutChatSettingBinding;
import com.dratavan.cutesound.databinding.CircleChatHallTextBinding;
import com.dratavan.cutesound.databinding.CircleItemBinding;
import com.dratavan.cutesound.databinding.MeCircleItemBinding;
import com.dratavan.cutesound.databinding.CircleUserInfoBinding;
import com.dratavan.cutesound.databinding.CircleNoticeBinding;
import com.dratavan.cutesound.databinding.HomeTopTagBinding;
import com.dratavan.cutesound.databinding.AudioPlayerBinding;
import com.dratavan.cutesound.databinding.PkTeamBindingImpl;
import com.dratavan.cutesound.databinding.RecyclerListBindingImpl;
import com.dratavan.cutesound.databinding.FloatingListBindingImpl;
import com.dratavan.cutesound.databinding.RankingItemBindingImpl;
import com.dratavan.cutesound.databinding.FamilyHeaderBindingImpl;
import com.dratavan.cutesound.databinding.RankingItemBinding2;
import com.dratavan.cutesound.databinding.PrizeItemBinding;
import com.dratavan.cutesound.databinding.UserAvatarItemBinding;
import com.dratavan.cutesound.databinding.UserCardBinding;
import com.dratavan.cutesound.databinding.IngotRecordItemBinding;
import com.dratavan.cutesound.databinding.ListItemMagicWallInfoBinding;
import com.dratavan.cutesound.databinding.ListItemPriceBinding;
import com.dratavan.cutesound.databinding.ListItemPriceRecordBinding;
import com.dratavan.cutesound.databinding.ListItemPriceRecordNyBinding;
import com.dratavan.cutesound.databinding.RecommendUserItemBinding;
import com.dratavan.cutesound.databinding.UserCardBinding2;
import com.dratavan.cutesound.databinding.UserInfoBaseBinding2;
import com.dratavan.cutesound.databinding.RemoveOperationBinding;
import com.dratavan.cutesound.databinding.RoomVisitItemBinding;
import com.dratavan.cutesound.databinding.PrizeItemBinding2;
import com.dratavan.cutesound.databinding.PrizeInfoBinding;
import com.dratavan.cutesound.databinding.VisitItemBinding;
import com.dratavan.cutesound.databinding.RedPacketDialogBinding;
import com.dratavan.cutesound.databinding.RedPacketListBinding;
import com.dratavan.cutesound.databinding.TkItemCircleCommentBinding;
import com.dratavan.cutesound.databinding.WheelSurfFragmentRoomCommonBinding;
import com.dratavan.cutesound.databinding.RankItemRectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Localized layout ids are consecutive integers. The helper that handles an id is chosen only by
   * its block of 50 in getDataBinder, so 351 to 400 must have their cases in createItemBinding and
   * 401 to 419 in createListItemBinding. If an id is renumbered across a multiple of 50, its case
   * must move to the other helper, or that helper falls through and returns null.
   */
  private static final int LAYOUT_ITEMRANKINGPKROOMLAYOUT = 351;

  private static final int LAYOUT_ITEMRECORD = 352;

  private static final int LAYOUT_ITEMRECYCLERVIEWGAMERESULT = 353;

  private static final int LAYOUT_ITEMRECYCLERVIEWWHEELSURFMAGICRANKITEM = 354;

  private static final int LAYOUT_ITEMREDPACKETDETAIL = 355;

  private static final int LAYOUT_ITEMREDRECEIVERECORD = 356;

  private static final int LAYOUT_ITEMREDSENDRECORD = 357;

  private static final int LAYOUT_ITEMROOMCONSORTIUMLIST = 358;

  private static final int LAYOUT_ITEMROOMCONSORTIUMSELECTLIST = 359;

  private static final int LAYOUT_ITEMROOMCONSORTIUMSELECTEDLIST = 360;

  private static final int LAYOUT_ITEMROOMNAMEPLATEDIALOG = 361;

  private static final int LAYOUT_ITEMROOMTHEME = 362;

  private static final int LAYOUT_ITEMSEARCHROOM = 363;

  private static final int LAYOUT_ITEMSEARCHUSER = 364;

  private static final int LAYOUT_ITEMSILVERGOLDRECORD = 365;

  private static final int LAYOUT_ITEMSILVERRECORD = 366;

  private static final int LAYOUT_ITEMSILVERRECORDGIFT = 367;

  private static final int LAYOUT_ITEMSILVERRECORDREDPACKAGE = 368;

  private static final int LAYOUT_ITEMSILVERRECORDSETTLE = 369;

  private static final int LAYOUT_ITEMSPANROOMINVITELIST = 370;

  private static final int LAYOUT_ITEMTEAMLIST = 371;

  private static final int LAYOUT_ITEMTEAMMEMBERLIST = 372;

  private static final int LAYOUT_ITEMTEAMWEEKLYBILLTRANSCATIONRECORD = 373;

  private static final int LAYOUT_ITEMTHUMBPHOTO = 374;

  private static final int LAYOUT_ITEMTOPIC = 375;

  private static final int LAYOUT_ITEMTOPICHOT = 376;

  private static final int LAYOUT_ITEMTOPICIMAGE = 377;

  private static final int LAYOUT_ITEMTOPICSEARCH = 378;

  private static final int LAYOUT_ITEMTOPICSQUARE = 379;

  private static final int LAYOUT_ITEMTURNTABLEGIFT = 380;

  private static final int LAYOUT_ITEMUSERCAR = 381;

  private static final int LAYOUT_ITEMUSERRANK = 382;

  private static final int LAYOUT_ITEMWHEELGIFT = 383;

  private static final int LAYOUT_ITEMWHEELMERBER = 384;

  private static final int LAYOUT_ITEMSDIAMONDBILLRECORDS = 385;

  private static final int LAYOUT_LAYOUTCHATSETTING = 386;

  private static final int LAYOUT_LAYOUTCIRCLECHATHALLTEXT = 387;

  private static final int LAYOUT_LAYOUTCIRCLECONTENT = 388;

  private static final int LAYOUT_LAYOUTCIRCLEINFO = 389;

  private static final int LAYOUT_LAYOUTHEADRED = 390;

  private static final int LAYOUT_LAYOUTHOMENOTICE = 391;

  private static final int LAYOUT_LAYOUTHOMETOPTAG = 392;

  private static final int LAYOUT_LAYOUTPKSMALL = 393;

  private static final int LAYOUT_LAYOUTPKSMALLNEW = 394;

  private static final int LAYOUT_LAYOUTREFRESHRV = 395;

  private static final int LAYOUT_LAYOUTREFRESHRVMARGIN = 396;

  private static final int LAYOUT_LAYOUTROOMRANK = 397;

  private static final int LAYOUT_LAYOUTUSERFAMILY = 398;

  private static final int LAYOUT_LISTITEMBOXRANKING = 399;

  private static final int LAYOUT_LISTITEMDIAMONDPRICERECORD = 400;

  private static final int LAYOUT_LISTITEMFINDSTARFAMILYLIST = 401;

  private static final int LAYOUT_LISTITEMFRIEND = 402;

  private static final int LAYOUT_LISTITEMINGOTRECORD = 403;

  private static final int LAYOUT_LISTITEMMAGICWALLINFO = 404;

  private static final int LAYOUT_LISTITEMPRICE = 405;

  private static final int LAYOUT_LISTITEMPRICERECORD = 406;

  private static final int LAYOUT_LISTITEMPRICERECORDNY = 407;

  private static final int LAYOUT_LISTITEMRECOMMENDUSER = 408;

  private static final int LAYOUT_LISTITEMROOMBLACK = 409;

  private static final int LAYOUT_LISTITEMROOMVISIT = 410;

  private static final int LAYOUT_LISTITEMVIPPRICERECORD = 411;

  private static final int LAYOUT_LISTITEMVIPPRICERECORDNY = 412;

  private static final int LAYOUT_LISTITEMVISIT = 413;

  private static final int LAYOUT_REDPACKETDIALOG = 414;

  private static final int LAYOUT_TIKTOKDIALOGCHATMORE = 415;

  private static final int LAYOUT_TKITEMCIRCLECOMMENT = 416;

  private static final int LAYOUT_TKLAYOUTCIRCLECHATHALLTEXT = 417;

  private static final int LAYOUT_WALLETFRAGMENTREDBAG = 418;

  private static final int LAYOUT_WHEELSURFFRAGMENTROOMCOMMON = 419;

  /**
   * Maps layout ids to localized ids from 1 to 419. The initial capacity equals that count, so
   * adding entries beyond 419 only causes the array to grow; it does not fail.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(419);

  /**
   * Builds the binding for localized ids 351 to 400. tag is the view's tag, which getDataBinder
   * has already checked is not null. Each case either returns a new binding for its layout or
   * throws IllegalArgumentException when the tag does not match.
   */
  private final ViewDataBinding createItemBinding(DataBindingComponent bindingComponent,
      View view, int tag, Object o) {
    switch(tag) {
      case  LAYOUT_ITEMRANKINGPKROOMLAYOUT: {
        // The id alone is not enough to create the binding; the view's tag must also equal this
        // exact string, including the "layout/" prefix and the "_0" suffix. The literal is the
        // receiver of equals, so a tag of any other type, or any other string, simply fails the
        // match and reaches the throw below.
        if ("layout/item_ranking_pk_room_layout_0".equals(o)) {
          return new RankItemRectBindingImpl(bindingComponent, view);
        }
        // A view whose tag names a different layout, or a different suffix, is rejected here
        // instead of being bound with the wrong binding class. The message includes the received
        // tag so it can be compared with the expected one.
        throw new IllegalArgumentException("The tag for item_ranking_pk_room_layout is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMRECORD: {
        if ("layout/item_record_0".equals(o)) {
          return new CircleRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMRECYCLERVIEWGAMERESULT: {
        if ("layout/item_recyclerview_game_result_0".equals(o)) {
          return new PrizeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recyclerview_game_result is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMRECYCLERVIEWWHEELSURFMAGICRANKITEM: {
        if ("layout/item_recyclerview_wheel_surf_magic_rank_item_0".equals(o)) {
          return new RankItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recyclerview_wheel_surf_magic_rank_item is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMREDPACKETDETAIL: {
        if ("layout/item_red_packet_detail_0".equals(o)) {
          return new UserProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_red_packet_detail is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMREDRECEIVERECORD: {
        if ("layout/item_red_receive_record_0".equals(o)) {
          return new ReceiveRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_red_receive_record is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMREDSENDRECORD: {
        if ("layout/item_red_send_record_0".equals(o)) {
          return new SendRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_red_send_record is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMROOMCONSORTIUMLIST: {
        if ("layout/item_room_consortium_list_0".equals(o)) {
          return new AvatarHeadwearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_room_consortium_list is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMROOMCONSORTIUMSELECTLIST: {
        if ("layout/item_room_consortium_select_list_0".equals(o)) {
          return new RoomRankingItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_room_consortium_select_list is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMROOMCONSORTIUMSELECTEDLIST: {
        if ("layout/item_room_consortium_selected_list_0".equals(o)) {
          return new UserAvatarHeadwearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_room_consortium_selected_list is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMROOMNAMEPLATEDIALOG: {
        if ("layout/item_room_nameplate_dialog_0".equals(o)) {
          return new NameplateImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_room_nameplate_dialog is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMROOMTHEME: {
        if ("layout/item_room_theme_0".equals(o)) {
          return new ThemeCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_room_theme is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMSEARCHROOM: {
        if ("layout/item_search_room_0".equals(o)) {
          return new SearchRoomItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_room is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMSEARCHUSER: {
        if ("layout/item_search_user_0".equals(o)) {
          return new UserInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMSILVERGOLDRECORD: {
        if ("layout/item_silver_gold_record_0".equals(o)) {
          return new BillSilverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_gold_record is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMSILVERRECORD: {
        if ("layout/item_silver_record_0".equals(o)) {
          return new BillRoomTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_record is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMSILVERRECORDGIFT: {
        if ("layout/item_silver_record_gift_0".equals(o)) {
          return new BillGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_record_gift is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMSILVERRECORDREDPACKAGE: {
        if ("layout/item_silver_record_red_package_0".equals(o)) {
          return new BillShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_record_red_package is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMSILVERRECORDSETTLE: {
        if ("layout/item_silver_record_settle_0".equals(o)) {
          return new ItemBillRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_record_settle is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMSPANROOMINVITELIST: {
        if ("layout/item_span_room_invite_list_0".equals(o)) {
          return new ItemRoomInviteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_span_room_invite_list is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMTEAMLIST: {
        if ("layout/item_team_list_0".equals(o)) {
          return new TeamInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_team_list is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMTEAMMEMBERLIST: {
        if ("layout/item_team_member_list_0".equals(o)) {
          return new TeamMemberItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_team_member_list is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMTEAMWEEKLYBILLTRANSCATIONRECORD: {
        if ("layout/item_team_weekly_bill_transcation_record_0".equals(o)) {
          return new TransactionRecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_team_weekly_bill_transcation_record is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMTHUMBPHOTO: {
        if ("layout/item_thumb_photo_0".equals(o)) {
          return new SendUserAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_thumb_photo is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMTOPIC: {
        if ("layout/item_topic_0".equals(o)) {
          return new TopicSearchListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMTOPICHOT: {
        if ("layout/item_topic_hot_0".equals(o)) {
          return new TopicSearchItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_hot is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMTOPICIMAGE: {
        if ("layout/item_topic_image_0".equals(o)) {
          return new ItemTopicImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_image is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMTOPICSEARCH: {
        if ("layout/item_topic_search_0".equals(o)) {
          return new ItemTopicSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_search is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMTOPICSQUARE: {
        if ("layout/item_topic_square_0".equals(o)) {
          return new ItemTopicSquareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_square is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMTURNTABLEGIFT: {
        if ("layout/item_turntable_gift_0".equals(o)) {
          return new ItemTurntableGiftBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_turntable_gift is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMUSERCAR: {
        if ("layout/item_user_car_0".equals(o)) {
          return new ItemUserCarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_car is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMUSERRANK: {
        if ("layout/item_user_rank_0".equals(o)) {
          return new ItemUserRankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_rank is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMWHEELGIFT: {
        if ("layout/item_wheel_gift_0".equals(o)) {
          return new GiftItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wheel_gift is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMWHEELMERBER: {
        if ("layout/item_wheel_merber_0".equals(o)) {
          return new PositionAvatarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wheel_merber is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMSDIAMONDBILLRECORDS: {
        if ("layout/items_diamond_bill_records_0".equals(o)) {
          return new DiamondWdItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for items_diamond_bill_records is invalid. Received: " + o);
      }
      case  LAYOUT_LAYOUTCHATSETTING: {
        if ("layout/layout_chat_setting_0".equals(o)) {
          return new LayoutChatSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_setting is invalid. Received: " + o);
      }
      case  LAYOUT_LAYOUTCIRCLECHATHALLTEXT: {
        if ("layout/layout_circle_chat_hall_text_0".equals(o)) {
          return new CircleChatHallTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_chat_hall_text is invalid. Received: " + o);
      }
      case  LAYOUT_LAYOUTCIRCLECONTENT: {
        if ("layout/layout_circle_content_0".equals(o)) {
          return new CircleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_content is invalid. Received: " + o);
      }
      case  LAYOUT_LAYOUTCIRCLEINFO: {
        if ("layout/layout_circle_info_0".equals(o)) {
          return new MeCircleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_info is invalid. Received: " + o);
      }
      case  LAYOUT_LAYOUTHEADRED: {
        if ("layout/layout_head_red_0".equals(o)) {
          return new CircleUserInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_head_red is invalid. Received: " + o);
      }
      case  LAYOUT_LAYOUTHOMENOTICE: {
        if ("layout/layout_home_notice_0".equals(o)) {
          return new CircleNoticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_notice is invalid. Received: " + o);
      }
      case  LAYOUT_LAYOUTHOMETOPTAG: {
        if ("layout/layout_home_top_tag_0".equals(o)) {
          return new HomeTopTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_top_tag is invalid. Received: " + o);
      }
      case  LAYOUT_LAYOUTPKSMALL: {
        if ("layout/layout_pk_small_0".equals(o)) {
          return new AudioPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_small is invalid. Received: " + o);
      }
      case  LAYOUT_LAYOUTPKSMALLNEW: {
        if ("layout/layout_pk_small_new_0".equals(o)) {
          return new PkTeamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_small_new is invalid. Received: " + o);
      }
      case  LAYOUT_LAYOUTREFRESHRV: {
        if ("layout/layout_refresh_rv_0".equals(o)) {
          return new RecyclerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_refresh_rv is invalid. Received: " + o);
      }
      case  LAYOUT_LAYOUTREFRESHRVMARGIN: {
        if ("layout/layout_refresh_rv_margin_0".equals(o)) {
          return new FloatingListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_refresh_rv_margin is invalid. Received: " + o);
      }
      case  LAYOUT_LAYOUTROOMRANK: {
        if ("layout/layout_room_rank_0".equals(o)) {
          return new RankingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_rank is invalid. Received: " + o);
      }
      case  LAYOUT_LAYOUTUSERFAMILY: {
        if ("layout/layout_user_family_0".equals(o)) {
          return new FamilyHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_family is invalid. Received: " + o);
      }
      case  LAYOUT_LISTITEMBOXRANKING: {
        if ("layout/list_item_box_ranking_0".equals(o)) {
          return new RankingItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_box_ranking is invalid. Received: " + o);
      }
      case  LAYOUT_LISTITEMDIAMONDPRICERECORD: {
        if ("layout/list_item_diamond_price_record_0".equals(o)) {
          return new PrizeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_diamond_price_record is invalid. Received: " + o);
      }
    }
    // Every id from 351 to 400 has a case above, so this line is reached only for an id outside
    // that block.
    return null;
  }

  /**
   * Same contract as createItemBinding, for localized ids 401 to 419. The binding class for each
   * case is fixed by the constructor it calls, not by the layout name, so check the case body when
   * changing a layout's binding.
   */
  private final ViewDataBinding createListItemBinding(DataBindingComponent bindingComponent,
      View view, int tag, Object o) {
    switch(tag) {
      case  LAYOUT_LISTITEMFINDSTARFAMILYLIST: {
        if ("layout/list_item_find_star_family_list_0".equals(o)) {
          return new UserAvatarItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_find_star_family_list is invalid. Received: " + o);
      }
      case  LAYOUT_LISTITEMFRIEND: {
        if ("layout/list_item_friend_0".equals(o)) {
          return new UserCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_friend is invalid. Received: " + o);
      }
      case  LAYOUT_LISTITEMINGOTRECORD: {
        if ("layout/list_item_ingot_record_0".equals(o)) {
          return new IngotRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ingot_record is invalid. Received: " + o);
      }
      case  LAYOUT_LISTITEMMAGICWALLINFO: {
        if ("layout/list_item_magic_wall_info_0".equals(o)) {
          return new ListItemMagicWallInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_magic_wall_info is invalid. Received: " + o);
      }
      case  LAYOUT_LISTITEMPRICE: {
        if ("layout/list_item_price_0".equals(o)) {
          return new ListItemPriceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_price is invalid. Received: " + o);
      }
      case  LAYOUT_LISTITEMPRICERECORD: {
        if ("layout/list_item_price_record_0".equals(o)) {
          return new ListItemPriceRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_price_record is invalid. Received: " + o);
      }
      case  LAYOUT_LISTITEMPRICERECORDNY: {
        if ("layout/list_item_price_record_ny_0".equals(o)) {
          return new ListItemPriceRecordNyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_price_record_ny is invalid. Received: " + o);
      }
      case  LAYOUT_LISTITEMRECOMMENDUSER: {
        if ("layout/list_item_recommend_user_0".equals(o)) {
          return new RecommendUserItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recommend_user is invalid. Received: " + o);
      }
      case  LAYOUT_LISTITEMROOMBLACK: {
        if ("layout/list_item_room_black_0".equals(o)) {
          return new UserCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_room_black is invalid. Received: " + o);
      }
      case  LAYOUT_LISTITEMROOMVISIT: {
        if ("layout/list_item_room_visit_0".equals(o)) {
          return new UserInfoBaseBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_room_visit is invalid. Received: " + o);
      }
      case  LAYOUT_LISTITEMVIPPRICERECORD: {
        if ("layout/list_item_vip_price_record_0".equals(o)) {
          return new RemoveOperationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_vip_price_record is invalid. Received: " + o);
      }
      case  LAYOUT_LISTITEMVIPPRICERECORDNY: {
        if ("layout/list_item_vip_price_record_ny_0".equals(o)) {
          return new RoomVisitItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_vip_price_record_ny is invalid. Received: " + o);
      }
      case  LAYOUT_LISTITEMVISIT: {
        if ("layout/list_item_visit_0".equals(o)) {
          return new PrizeItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_visit is invalid. Received: " + o);
      }
      case  LAYOUT_REDPACKETDIALOG: {
        if ("layout/red_packet_dialog_0".equals(o)) {
          return new PrizeInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for red_packet_dialog is invalid. Received: " + o);
      }
      case  LAYOUT_TIKTOKDIALOGCHATMORE: {
        if ("layout/tiktok_dialog_chat_more_0".equals(o)) {
          return new VisitItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tiktok_dialog_chat_more is invalid. Received: " + o);
      }
      case  LAYOUT_TKITEMCIRCLECOMMENT: {
        if ("layout/tk_item_circle_comment_0".equals(o)) {
          return new RedPacketDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tk_item_circle_comment is invalid. Received: " + o);
      }
      case  LAYOUT_TKLAYOUTCIRCLECHATHALLTEXT: {
        if ("layout/tk_layout_circle_chat_hall_text_0".equals(o)) {
          return new RedPacketListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tk_layout_circle_chat_hall_text is invalid. Received: " + o);
      }
      case  LAYOUT_WALLETFRAGMENTREDBAG: {
        if ("layout/wallet_fragment_redbag_0".equals(o)) {
          return new TkItemCircleCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wallet_fragment_redbag is invalid. Received: " + o);
      }
      case  LAYOUT_WHEELSURFFRAGMENTROOMCOMMON: {
        if ("layout/wheel_surf_fragment_room_common_0".equals(o)) {
          return new WheelSurfFragmentRoomCommonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wheel_surf_fragment_room_common is invalid. Received: " + o);
      }
    }
    // Reached for any id in the 401 to 450 block without a case above, which currently means 420
    // to 450. The caller receives null rather than an exception.
    return null;
  }
  /**
   * Converts a global layout id into this module's localized id, then passes it to the helper for
   * its block of 50. Returns null when the id is not handled or the helper has no matching case.
   * Throws when the view has no tag or its tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and localized ids start at 1. So
    // the check below treats 0 as "layout not handled by this mapper" and returns null without
    // touching the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be handled, because unhandled ids return
      // null without needing a tag. A missing tag throws a RuntimeException instead of returning
      // null, so callers cannot treat that as "not found".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper covers a block of 50 localized layout ids
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return createBinding1To50(component, view, localizedLayoutId, tag);
        case 1:
          return createBinding51To100(component, view, localizedLayoutId, tag);
        case 2:
          return createBinding101To150(component, view, localizedLayoutId, tag);
        case 3:
          return createBinding151To200(component, view, localizedLayoutId, tag);
        case 4:
          return createBinding201To250(component, view, localizedLayoutId, tag);
        case 5:
          return createBinding251To300(component, view, localizedLayoutId, tag);
        case 6:
          return createBinding301To350(component, view, localizedLayoutId, tag);
        case 7:
          // Covers ids 351 to 400. createItemBinding has a case for every one of these 50
          // constants, so its trailing return null is only reached when it is called with an id
          // outside this block.
          return createItemBinding(component, view, localizedLayoutId, tag);
        case 8:
          // Covers ids 401 to 450. Only 401 to 419 have cases in createListItemBinding, so an id
          // from 420 to 450 falls through there and comes back as null.
          return createListItemBinding(component, view, localizedLayoutId, tag);
        // Ids above 450 fall here and the method returns null. Ids of 0 or less never reach the
        // switch.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error on
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. It must be non-null for any handled id, even though
      // the switch below has no cases.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for every layout id this method returns null once the tag check
      // passes. A multi-root layout needs a case here before it can be bound through this path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, which is the same value returned for an unknown tag. So 0 always means
    // "no layout id" from this mapper.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing happens only after the null check, so an absent key returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns exactly what the lookup holds for localId, with no default substituted. Callers must
    // handle a null result when the id is not present.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. These mappers are returned so that
    // layouts and binding ids defined in those modules are resolved as well as this module's own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratavan.xchat_android_library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps layout tag strings to layout ids for getLayoutId. Any tag without an entry yields 0. The
   * initial capacity of 419 matches the number of localized layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(419);
  }
}
