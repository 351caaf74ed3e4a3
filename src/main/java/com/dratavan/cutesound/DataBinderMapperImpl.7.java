package com.dratavan.cutesound;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.dratavan.cutesound.databinding.TabPagerBinding3;
import com.dratavan.cutesound.databinding.StatusRefreshListBinding;
import com.dratavan.cutesound.databinding.StatusRefreshRecyclerBinding;
import com.dratavan.cutesound.databinding.FooterRefreshListBinding;
import com.dratavan.cutesound.databinding.RefreshListBinding6;
import com.dratavan.cutesound.databinding.FragmentXrexylerviewBinding;
import com.dratavan.cutesound.databinding.HeadFragmentHotBinding;
import com.dratavan.cutesound.databinding.HeaderTeamCurrencyBillBinding;
import com.dratavan.cutesound.databinding.ItemAddPersonalizedLableBinding;
import com.dratavan.cutesound.databinding.ItemAddTeamMemberBinding;
import com.dratavan.cutesound.databinding.CircleMeItemBinding;
import com.dratavan.cutesound.databinding.AttentionRoomItemBinding;
import com.dratavan.cutesound.databinding.BgInfoItemBinding;
import com.dratavan.cutesound.databinding.BillRecordGoldBinding;
import com.dratavan.cutesound.databinding.BillRecordDiamondBinding;
import com.dratavan.cutesound.databinding.BillRecordGiftBinding;
import com.dratavan.cutesound.databinding.BillRecordSettleBinding;
import com.dratavan.cutesound.databinding.PrizeCurrencyBinding;
import com.dratavan.cutesound.databinding.PrizeValueBinding;
import com.dratavan.cutesound.databinding.PrizeInfoBinding2;
import com.dratavan.cutesound.databinding.BuyKeyBinding;
import com.dratavan.cutesound.databinding.TicketBinding;
import com.dratavan.cutesound.databinding.TicketNyBinding;
import com.dratavan.cutesound.databinding.CarInfoBinding;
import com.dratavan.cutesound.databinding.CircleItemBinding2;
import com.dratavan.cutesound.databinding.CommentItemBinding2;
import com.dratavan.cutesound.databinding.TopicTextBinding;
import com.dratavan.cutesound.databinding.PrizeDiamondBinding;
import com.dratavan.cutesound.databinding.PrizeItemNameBinding;
import com.dratavan.cutesound.databinding.CircleItemDeleteBinding;
import com.dratavan.cutesound.databinding.MeCircleItemBinding2;
import com.dratavan.cutesound.databinding.TopicSearchItemBinding2;
import com.dratavan.cutesound.databinding.PlateItemBinding;
import com.dratavan.cutesound.databinding.FamilyAccountItemBinding;
import com.dratavan.cutesound.databinding.FamilyAccountDayBinding;
import com.dratavan.cutesound.databinding.FamilyAccountDetailItemBinding;
import com.dratavan.cutesound.databinding.FamilyApplyItemBinding;
import com.dratavan.cutesound.databinding.AvatarStringBinding;
import com.dratavan.cutesound.databinding.FamilyInfoAvatarBinding;
import com.dratavan.cutesound.databinding.FamilyMemberNameplateBinding;
import com.dratavan.cutesound.databinding.FamilyMemberDetailBinding;
import com.dratavan.cutesound.databinding.FamilyManagerActionBinding;
import com.dratavan.cutesound.databinding.FamilyInfoCardBinding;
import com.dratavan.cutesound.databinding.FamilyRoomItemBinding;
import com.dratavan.cutesound.databinding.ItemFamilySettingItemBinding;
import com.dratavan.cutesound.databinding.ItemFindAdvBinding;
import com.dratavan.cutesound.databinding.ItemFriendBlackListManageBinding;
import com.dratavan.cutesound.databinding.ItemGiftMemberBinding;
import com.dratavan.cutesound.databinding.ItemGiftMicUserBinding;
import com.dratavan.cutesound.databinding.ItemGiftRoomShowBinding;

/**
 * Maps layout ids to binding classes for ids 251 to 300. The binding class name does not have to
 * follow the layout name: fragment_silver_bean_income builds a TabPagerBinding3. If a layout or a
 * class is renamed, the case body and the tag string must both change.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Checks the tag and builds the matching binding for layout ids 251 to 300.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next one. An id
    // outside 251 to 300 matches no case and reaches the null return at the end.
    switch (layoutId) {
      case  251: {
        // The literal is the receiver of equals, so a null tag gives false and goes to the throw
        // instead of raising a NullPointerException. The message then reads "Received: null". The
        // match is exact, including the "_0" suffix: for id 251,
        // "layout/fragment_silver_bean_income_0" builds a TabPagerBinding3, and the same name with
        // any other suffix throws.
        if ("layout/fragment_silver_bean_income_0".equals(tag)) {
          // The tag is checked before the constructor runs, so no binding object is created for a
          // view whose tag does not fit the id.
          return new TabPagerBinding3(bindingComponent, view);
        }
        // A wrong tag is an exception rather than a null return. A caller can therefore tell "id
        // not handled here" (null) apart from "id handled but the view does not fit" (exception).
        throw new IllegalArgumentException("The tag for fragment_silver_bean_income is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/fragment_silver_record_0".equals(tag)) {
          return new StatusRefreshListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_silver_record is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/fragment_team_list_0".equals(tag)) {
          return new StatusRefreshRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_list is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/fragment_topic_rank_0".equals(tag)) {
          return new FooterRefreshListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_rank is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/fragment_visitor_list_0".equals(tag)) {
          return new RefreshListBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitor_list is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/fragment_xrexylerview_0".equals(tag)) {
          return new FragmentXrexylerviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xrexylerview is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/head_fragment_hot_0".equals(tag)) {
          return new HeadFragmentHotBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for head_fragment_hot is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/header_team_currency_bill_0".equals(tag)) {
          return new HeaderTeamCurrencyBillBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_team_currency_bill is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_add_personalized_lable_0".equals(tag)) {
          return new ItemAddPersonalizedLableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_personalized_lable is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_add_team_member_0".equals(tag)) {
          return new ItemAddTeamMemberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_team_member is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_attention_circle_0".equals(tag)) {
          return new CircleMeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_attention_circle is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_attention_home_0".equals(tag)) {
          return new AttentionRoomItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_attention_home is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_bg_0".equals(tag)) {
          return new BgInfoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bg is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_bill_record_0".equals(tag)) {
          return new BillRecordGoldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_record is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_black_gold_record_0".equals(tag)) {
          return new BillRecordDiamondBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_black_gold_record is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_black_record_income_0".equals(tag)) {
          return new BillRecordGiftBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_black_record_income is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_black_record_out_0".equals(tag)) {
          return new BillRecordSettleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_black_record_out is invalid. Received: " + tag);
      }
      // Ids 268 and 269 have tags that differ only by "_ny" and build different classes. Because
      // equals is an exact match, the item_box_jackpot tag never satisfies case 269, and the
      // reverse also holds.
      case  268: {
        if ("layout/item_box_jackpot_0".equals(tag)) {
          return new PrizeCurrencyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_box_jackpot is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_box_jackpot_ny_0".equals(tag)) {
          return new PrizeValueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_box_jackpot_ny is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_box_result_0".equals(tag)) {
          return new PrizeInfoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_box_result is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_buy_key_0".equals(tag)) {
          return new BuyKeyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_key is invalid. Received: " + tag);
      }
      // Ids 272 and 273 follow the same pattern as 268 and 269. item_buy_ticket and
      // item_buy_ticket_ny are separate ids with separate binding classes, and only the full tag
      // tells them apart.
      case  272: {
        if ("layout/item_buy_ticket_0".equals(tag)) {
          return new TicketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_ticket is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_buy_ticket_ny_0".equals(tag)) {
          return new TicketNyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_ticket_ny is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_car_shop_0".equals(tag)) {
          return new CarInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_car_shop is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_circle_0".equals(tag)) {
          return new CircleItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_circle is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_circle_comment_0".equals(tag)) {
          return new CommentItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_comment is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_common_language_0".equals(tag)) {
          return new TopicTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_language is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_diamond_box_jackpot_0".equals(tag)) {
          return new PrizeDiamondBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_diamond_box_jackpot is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_diamond_box_result_0".equals(tag)) {
          return new PrizeItemNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_diamond_box_result is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_drafts_0".equals(tag)) {
          return new CircleItemDeleteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_drafts is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_dynamic_circle_0".equals(tag)) {
          return new MeCircleItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_circle is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_dynamic_top_topic_0".equals(tag)) {
          return new TopicSearchItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_top_topic is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_edit_my_plate_0".equals(tag)) {
          return new PlateItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_my_plate is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_family_account_0".equals(tag)) {
          return new FamilyAccountItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_account is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_family_account_day_0".equals(tag)) {
          return new FamilyAccountDayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_account_day is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_family_account_detail_0".equals(tag)) {
          return new FamilyAccountDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_account_detail is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_family_apply_list_item_0".equals(tag)) {
          return new FamilyApplyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_apply_list_item is invalid. Received: " + tag);
      }
      // item_family_avatar_item and item_family_avatar_recommend_item share a prefix, and only the
      // full tag string decides between them. A view tagged for id 288 but passed with id 289
      // throws.
      case  288: {
        if ("layout/item_family_avatar_item_0".equals(tag)) {
          return new AvatarStringBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_avatar_item is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_family_avatar_recommend_item_0".equals(tag)) {
          return new FamilyInfoAvatarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_avatar_recommend_item is invalid. Received: " + tag);
      }
      // Ids 290, 291 and 292 have tags that all start with item_family_member. Each builds a
      // different class, and a tag from one of them passed with another of these ids throws.
      case  290: {
        if ("layout/item_family_member_item_0".equals(tag)) {
          return new FamilyMemberNameplateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_member_item is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_family_member_list_item_0".equals(tag)) {
          return new FamilyMemberDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_member_list_item is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_family_member_manager_list_item_0".equals(tag)) {
          return new FamilyManagerActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_member_manager_list_item is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_family_rank_0".equals(tag)) {
          return new FamilyInfoCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_rank is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_family_room_0".equals(tag)) {
          return new FamilyRoomItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_room is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_family_setting_item_0".equals(tag)) {
          return new ItemFamilySettingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_setting_item is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_find_adv_0".equals(tag)) {
          return new ItemFindAdvBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_find_adv is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_friend_black_list_manage_0".equals(tag)) {
          return new ItemFriendBlackListManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_black_list_manage is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_gift_member_0".equals(tag)) {
          return new ItemGiftMemberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_member is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_gift_mic_user_0".equals(tag)) {
          return new ItemGiftMicUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_mic_user is invalid. Received: " + tag);
      }
      // Case 300 is the upper end of this range. An id of 301 matches nothing here and returns
      // null.
      case  300: {
        if ("layout/item_gift_room_show_0".equals(tag)) {
          return new ItemGiftRoomShowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_room_show is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 251 to 300. A null here means this range does not hold
    // the id, not that the tag was wrong, because a wrong tag always throws above.
    return null;
  }
}
