package com.dratavan.cutesound;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.dratavan.cutesound.databinding.AvRoomBinding2;
import com.dratavan.cutesound.databinding.StatusListBinding;
import com.dratavan.cutesound.databinding.ScrollImageBindingImpl;
import com.dratavan.cutesound.databinding.RefreshListBindingImpl2;
import com.dratavan.cutesound.databinding.TabPagerBindingImpl;
import com.dratavan.cutesound.databinding.IndicatorPagerBindingImpl;
import com.dratavan.cutesound.databinding.RoomPanelBindingImpl;
import com.dratavan.cutesound.databinding.RefreshListBindingImpl3;
import com.dratavan.cutesound.databinding.FragmentCircleContentBinding;
import com.dratavan.cutesound.databinding.FragmentCircleFindBinding2;
import com.dratavan.cutesound.databinding.FragmentCirclePlazaBinding;
import com.dratavan.cutesound.databinding.FragmentCommonWebViewBinding;
import com.dratavan.cutesound.databinding.FragmentDiamondBoxPrizeRecordBinding2;
import com.dratavan.cutesound.databinding.FragmentDiamondRecordBinding2;
import com.dratavan.cutesound.databinding.FamilyAccountBindingImpl;
import com.dratavan.cutesound.databinding.FamilyCreateBindingImpl;
import com.dratavan.cutesound.databinding.FamilyApplyBindingImpl;
import com.dratavan.cutesound.databinding.ListBindingImpl;
import com.dratavan.cutesound.databinding.FragmentFindBinding;
import com.dratavan.cutesound.databinding.MineBindingImpl;
import com.dratavan.cutesound.databinding.ListFabBindingImpl;
import com.dratavan.cutesound.databinding.ListStatusBindingImpl;
import com.dratavan.cutesound.databinding.ListSumBindingImpl;
import com.dratavan.cutesound.databinding.MoreListsBinding;
import com.dratavan.cutesound.databinding.HomeBinding2;
import com.dratavan.cutesound.databinding.StatusRecyclerBinding;
import com.dratavan.cutesound.databinding.FamilyInfoBinding;
import com.dratavan.cutesound.databinding.StatusRecyclerViewModelBinding;
import com.dratavan.cutesound.databinding.FrameRecyclerTextBinding;
import com.dratavan.cutesound.databinding.PersonalHomepageBindingImpl;
import com.dratavan.cutesound.databinding.RecyclerBinding2;
import com.dratavan.cutesound.databinding.HomeBindingImpl;
import com.dratavan.cutesound.databinding.RecyclerListBinding2;
import com.dratavan.cutesound.databinding.SwipeListBinding;
import com.dratavan.cutesound.databinding.RankPkBinding;
import com.dratavan.cutesound.databinding.RankPkRoomBinding;
import com.dratavan.cutesound.databinding.PkStarRankingBinding;
import com.dratavan.cutesound.databinding.ChatHallBinding;
import com.dratavan.cutesound.databinding.TabLayoutHelpBinding;
import com.dratavan.cutesound.databinding.RoomRankBinding;
import com.dratavan.cutesound.databinding.RankingTabBinding;
import com.dratavan.cutesound.databinding.StatusListBindingImpl;
import com.dratavan.cutesound.databinding.StatusRecyclerBinding2;
import com.dratavan.cutesound.databinding.RecyclerRefreshBinding2;
import com.dratavan.cutesound.databinding.RecyclerRefreshLoadingBinding;
import com.dratavan.cutesound.databinding.TabLayoutPagerBinding;
import com.dratavan.cutesound.databinding.SegmentViewPagerBinding2;
import com.dratavan.cutesound.databinding.RoomRankBinding2;
import com.dratavan.cutesound.databinding.RefreshListBinding5;
import com.dratavan.cutesound.databinding.RefreshPageBinding;

/**
 * Turns a layout id and the tag on a layout's root view into the generated binding class for that
 * layout. The tag check makes sure a view is bound only by the class written for its own layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 201 to 250 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each id maps to exactly one accepted tag and one binding class, and every case either
    // returns or throws. Nothing falls through into the next case. A new layout in this range
    // needs its own case with its own tag and class.
    switch(internalId) {
      case  201: {
        // The literal is the receiver of equals, so a null tag just compares false and reaches the
        // throw below rather than causing a NullPointerException. Every case in this switch
        // follows the same pattern.
        if ("layout/fragment_av_room_game_0".equals(tag)) {
          return new AvRoomBinding2(component, view);
        }
        // The received tag is put into the message, so a null tag shows up as "Received: null".
        // That points to a root view that carries no layout tag at all, not one that carries the
        // wrong tag.
        throw new IllegalArgumentException("The tag for fragment_av_room_game is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/fragment_bill_v2_record_0".equals(tag)) {
          return new StatusListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_v2_record is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/fragment_box_help_0".equals(tag)) {
          return new ScrollImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_help is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/fragment_box_prize_0".equals(tag)) {
          return new RefreshListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_prize is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_box_prize_record_0".equals(tag)) {
          return new TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_prize_record is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_box_rank_0".equals(tag)) {
          return new IndicatorPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_rank is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_chatroom_game_main_0".equals(tag)) {
          return new RoomPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatroom_game_main is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/fragment_circle_comment_0".equals(tag)) {
          return new RefreshListBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_comment is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/fragment_circle_content_0".equals(tag)) {
          return new FragmentCircleContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_content is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/fragment_circle_find_0".equals(tag)) {
          return new FragmentCircleFindBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_find is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/fragment_circle_plaza_0".equals(tag)) {
          return new FragmentCirclePlazaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_plaza is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/fragment_common_web_view_0".equals(tag)) {
          return new FragmentCommonWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_web_view is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/fragment_diamond_box_prize_record_0".equals(tag)) {
          return new FragmentDiamondBoxPrizeRecordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diamond_box_prize_record is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/fragment_diamond_record_0".equals(tag)) {
          return new FragmentDiamondRecordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diamond_record is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/fragment_family_account_0".equals(tag)) {
          return new FamilyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_account is invalid. Received: " + tag);
      }
      case  216: {
        // The accepted tag must equal the layout resource name exactly, "creat1" spelling
        // included, plus the "_0" suffix. Renaming the layout file without changing this string
        // makes every inflation of it throw.
        if ("layout/fragment_family_creat1_0".equals(tag)) {
          return new FamilyCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_creat1 is invalid. Received: " + tag);
      }
      case  217: {
        // Ids 216 and 217 share a name stem but build different classes (FamilyCreateBindingImpl
        // and FamilyApplyBindingImpl). Swapping them would construct a binding against the wrong
        // view tree.
        if ("layout/fragment_family_creat2_0".equals(tag)) {
          return new FamilyApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_creat2 is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/fragment_family_rooms_0".equals(tag)) {
          return new ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_rooms is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new FragmentFindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/fragment_find_2_0".equals(tag)) {
          // The class here is not derived from the layout name: fragment_find_2 builds
          // MineBindingImpl, and fragment_find (219) builds FragmentFindBinding. Use the id and
          // tag pair to find the class, not the name.
          return new MineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_2 is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/fragment_home_attention_0".equals(tag)) {
          return new ListFabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_attention is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/fragment_home_dynamic_0".equals(tag)) {
          return new ListStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_dynamic is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/fragment_home_me_dynamic_0".equals(tag)) {
          return new ListSumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_me_dynamic is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/fragment_home_more_0".equals(tag)) {
          return new MoreListsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_more is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/fragment_msg_new_0".equals(tag)) {
          return new HomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_new is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_my_car_0".equals(tag)) {
          return new StatusRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/fragment_my_family_content_0".equals(tag)) {
          return new FamilyInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_family_content is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_my_head_wear_0".equals(tag)) {
          return new StatusRecyclerViewModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_head_wear is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/fragment_my_plate_0".equals(tag)) {
          return new FrameRecyclerTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_plate is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/fragment_new_me_0".equals(tag)) {
          return new PersonalHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_me is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_person_0".equals(tag)) {
          // HomeBindingImpl is built for fragment_person. HomeBinding2 (225) is a different class,
          // built for fragment_msg_new.
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/fragment_person_acty_0".equals(tag)) {
          return new RecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_acty is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_person_kaihei_0".equals(tag)) {
          return new RecyclerListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_kaihei is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/fragment_pk_0".equals(tag)) {
          return new SwipeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pk is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/fragment_pk_ranking_list_child_0".equals(tag)) {
          return new RankPkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pk_ranking_list_child is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/fragment_pk_ranking_list_room_child_0".equals(tag)) {
          return new RankPkRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pk_ranking_list_room_child is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/fragment_pk_star_ranking_list_child_0".equals(tag)) {
          return new PkStarRankingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pk_star_ranking_list_child is invalid. Received: " + tag);
      }
      case  238: {
        // The tag must match "fragment_public_chat_hall_my_mesage" exactly as spelled. Correcting
        // the spelling in only one place, the layout file or this string, breaks the match.
        if ("layout/fragment_public_chat_hall_my_mesage_0".equals(tag)) {
          return new ChatHallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_chat_hall_my_mesage is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/fragment_ranking_list_0".equals(tag)) {
          return new TabLayoutHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_list is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/fragment_ranking_list_child_0".equals(tag)) {
          return new RoomRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_list_child is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/fragment_ranking_list_type_0".equals(tag)) {
          return new RankingTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_list_type is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/fragment_recycler_ingot_record_0".equals(tag)) {
          // StatusListBindingImpl here and StatusListBinding at 202 are separate classes for
          // separate layouts. Changing one does not change the other.
          return new StatusListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_ingot_record is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/fragment_recycler_view_bind_no_bg_0".equals(tag)) {
          // StatusRecyclerBinding2 is distinct from StatusRecyclerBinding (226) and
          // StatusRecyclerViewModelBinding (228). Each is tied only to the layout tag checked in
          // its own case.
          return new StatusRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view_bind_no_bg is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/fragment_red_record_0".equals(tag)) {
          return new RecyclerRefreshBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_record is invalid. Received: " + tag);
      }
      case  245: {
        // The tag must match the resource name "fragment_rexylerview_bind" exactly as spelled. The
        // message text below uses the same name, so keep the two in step.
        if ("layout/fragment_rexylerview_bind_0".equals(tag)) {
          return new RecyclerRefreshLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rexylerview_bind is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/fragment_room_contribute_0".equals(tag)) {
          return new TabLayoutPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_contribute is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/fragment_room_contribute_tab_0".equals(tag)) {
          return new SegmentViewPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_contribute_tab is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/fragment_room_rank_0".equals(tag)) {
          // RoomRankBinding2 goes with fragment_room_rank. RoomRankBinding (240) goes with
          // fragment_ranking_list_child, so the two ids must not be merged.
          return new RoomRankBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_rank is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/fragment_search_room_0".equals(tag)) {
          return new RefreshListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_room is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/fragment_search_user_0".equals(tag)) {
          return new RefreshPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
      }
    }
    // Ids outside 201 to 250 fall through to null instead of throwing, so the caller can tell "not
    // handled here" apart from "handled but wrong tag". A caller that dereferences the result
    // without a null check will fail for any other id.
    return null;
  }
}
