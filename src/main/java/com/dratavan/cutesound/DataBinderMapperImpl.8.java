package com.dratavan.cutesound;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.dratavan.cutesound.databinding.ItemGoldRecordBinding;
import com.dratavan.cutesound.databinding.HeadWearItemBinding;
import com.dratavan.cutesound.databinding.TextValueBinding;
import com.dratavan.cutesound.databinding.RoomItemBinding;
import com.dratavan.cutesound.databinding.DynamicItemBinding;
import com.dratavan.cutesound.databinding.RoomCardBinding;
import com.dratavan.cutesound.databinding.RankingItemBinding3;
import com.dratavan.cutesound.databinding.CardCoverBinding;
import com.dratavan.cutesound.databinding.IngotPrizeBinding;
import com.dratavan.cutesound.databinding.IngotItemBinding;
import com.dratavan.cutesound.databinding.PkInviteBinding;
import com.dratavan.cutesound.databinding.PkPosBinding;
import com.dratavan.cutesound.databinding.CircleRecordItemBindingImpl;
import com.dratavan.cutesound.databinding.LabelItemBindingImpl;
import com.dratavan.cutesound.databinding.GiftItemBindingImpl;
import com.dratavan.cutesound.databinding.NobleMemberItemBindingImpl;
import com.dratavan.cutesound.databinding.BackgroundItemBindingImpl;
import com.dratavan.cutesound.databinding.HeadWearItemBindingImpl;
import com.dratavan.cutesound.databinding.PlateItemBindingImpl;
import com.dratavan.cutesound.databinding.AvatarBindingImpl;
import com.dratavan.cutesound.databinding.OrderGrabItemBindingImpl;
import com.dratavan.cutesound.databinding.PersonActyBindingImpl;
import com.dratavan.cutesound.databinding.UserAvatarRoomTagBinding;
import com.dratavan.cutesound.databinding.PersonKaiheiBinding;
import com.dratavan.cutesound.databinding.GiftWallItemBindingImpl;
import com.dratavan.cutesound.databinding.UserMedalBindingImpl;
import com.dratavan.cutesound.databinding.LabelBindingImpl;
import com.dratavan.cutesound.databinding.CircleAvatarItemBindingImpl;
import com.dratavan.cutesound.databinding.ItemPkRankLiveBinding;
import com.dratavan.cutesound.databinding.ItemPkRankResultBinding;
import com.dratavan.cutesound.databinding.ItemPkRankResultDevoteBinding;
import com.dratavan.cutesound.databinding.ItemPkRecordBinding;
import com.dratavan.cutesound.databinding.ItemPkResultUserBinding;
import com.dratavan.cutesound.databinding.ItemPkResultUserLoseBinding;
import com.dratavan.cutesound.databinding.ItemPkSpanLiveItemBinding;
import com.dratavan.cutesound.databinding.ItemPkSpanResultItemBinding;
import com.dratavan.cutesound.databinding.ItemPkStarRankingLayoutBinding2;
import com.dratavan.cutesound.databinding.ItemPkSupportItemBinding;
import com.dratavan.cutesound.databinding.ItemPkTeamItemBinding;
import com.dratavan.cutesound.databinding.ItemPkTeamLiveItemBinding;
import com.dratavan.cutesound.databinding.ItemPkTeamMiniItemBinding;
import com.dratavan.cutesound.databinding.ItemPkTeamResultBinding;
import com.dratavan.cutesound.databinding.ItemPkTeamResultTieBinding;
import com.dratavan.cutesound.databinding.ItemPkUserBinding;
import com.dratavan.cutesound.databinding.ItemPkUserSmallBinding;
import com.dratavan.cutesound.databinding.ItemPkUserTwoBinding;
import com.dratavan.cutesound.databinding.ItemPkUserTwoSmallBinding2;
import com.dratavan.cutesound.databinding.ItemPublishImageBinding2;
import com.dratavan.cutesound.databinding.ItemRankingLayoutBinding2;
import com.dratavan.cutesound.databinding.RankItemCircleBindingImpl;

/**
 * Maps a layout id, plus the tag found on an inflated root view, to the binding class for that
 * layout. Every case pairs one id with exactly one tag literal and one binding constructor.
 * Renaming a layout therefore means changing the tag literal, the error text and, if needed, the
 * constructor together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles only layout ids 301 through 350. The id chooses the case, and the view's tag then
   * confirms that the view really came from that layout. Any other id returns null. A known id
   * with a disagreeing tag throws, so callers can tell "no entry here" apart from "wrong view for
   * this id".
   */
  private final ViewDataBinding createBinding4(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      // Each case returns only after the tag check passes, so a binding is never built over a view
      // whose tag does not match its id.
      case  301: {
        // The literal is on the left of equals, so a null tag just fails the match and reaches the
        // throw below instead of causing a NullPointerException. The comparison is exact, so the
        // tag must carry the "layout/" prefix and the "_0" suffix exactly as written.
        if ("layout/item_gold_record_0".equals(tag)) {
          return new ItemGoldRecordBinding(component, view);
        }
        // Reached when the id is known but the tag names a different layout or is missing. The
        // message includes the received tag, which prints as "null" when the view carries none.
        throw new IllegalArgumentException("The tag for item_gold_record is invalid. Received: " + tag);
      }
      case  302: {
        // This layout uses HeadWearItemBinding, while item_my_head_wear at 318 uses
        // HeadWearItemBindingImpl. These are two separate classes tied to two different layouts
        // and must not be swapped.
        if ("layout/item_head_wear_0".equals(tag)) {
          return new HeadWearItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_wear is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_help_voice_0".equals(tag)) {
          // Binding class names here often do not follow the layout names; item_help_voice, for
          // example, builds a TextValueBinding. Only this table tells which class belongs to which
          // layout.
          return new TextValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_voice is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_home_hot_recommend_0".equals(tag)) {
          return new RoomItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_recommend is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_home_me_dynamic_circle_0".equals(tag)) {
          return new DynamicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_me_dynamic_circle is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/item_home_person_hot_0".equals(tag)) {
          return new RoomCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_person_hot is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/item_hour_ranking_0".equals(tag)) {
          // Some class names end in a digit, such as RankingItemBinding3 here and
          // ItemPkStarRankingLayoutBinding2 at 337. The digit is part of the name, and the
          // constructor call must use it exactly.
          return new RankingItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hour_ranking is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_image_0".equals(tag)) {
          return new CardCoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/item_ingot_jackpot_0".equals(tag)) {
          return new IngotPrizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ingot_jackpot is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/item_ingot_open_one_0".equals(tag)) {
          return new IngotItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ingot_open_one is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/item_inroom_join_online_0".equals(tag)) {
          return new PkInviteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inroom_join_online is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_inroom_pk_join_on_mic_0".equals(tag)) {
          return new PkPosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inroom_pk_join_on_mic is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/item_interact_record_0".equals(tag)) {
          // From here on some classes carry an Impl suffix and others do not. The constructor
          // named in each case is the one that must be built for that tag, whatever its suffix.
          return new CircleRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interact_record is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/item_label_list_0".equals(tag)) {
          return new LabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_list is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_last_gift_room_show_0".equals(tag)) {
          return new GiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_last_gift_room_show is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/item_lucky_money_member_list_0".equals(tag)) {
          return new NobleMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lucky_money_member_list is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/item_my_bg_0".equals(tag)) {
          return new BackgroundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bg is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/item_my_head_wear_0".equals(tag)) {
          return new HeadWearItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_head_wear is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/item_my_plate_0".equals(tag)) {
          return new PlateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_plate is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/item_online_wealth_avar_0".equals(tag)) {
          return new AvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_wealth_avar is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/item_order_grab_0".equals(tag)) {
          return new OrderGrabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_grab is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/item_person_acty_rv_0".equals(tag)) {
          return new PersonActyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_acty_rv is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/item_person_following_rv_0".equals(tag)) {
          return new UserAvatarRoomTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_following_rv is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/item_person_kaihei_rv_0".equals(tag)) {
          return new PersonKaiheiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_kaihei_rv is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/item_personal_gift_0".equals(tag)) {
          return new GiftWallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_gift is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/item_personal_medal_0".equals(tag)) {
          return new UserMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_medal is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/item_personalized_lable_0".equals(tag)) {
          return new LabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personalized_lable is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/item_pk_mic_0".equals(tag)) {
          return new CircleAvatarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_mic is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/item_pk_rank_live_0".equals(tag)) {
          return new ItemPkRankLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_rank_live is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/item_pk_rank_result_0".equals(tag)) {
          return new ItemPkRankResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_rank_result is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/item_pk_rank_result_devote_0".equals(tag)) {
          return new ItemPkRankResultDevoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_rank_result_devote is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/item_pk_record_0".equals(tag)) {
          return new ItemPkRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_record is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/item_pk_result_user_0".equals(tag)) {
          return new ItemPkResultUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_result_user is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/item_pk_result_user_lose_0".equals(tag)) {
          return new ItemPkResultUserLoseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_result_user_lose is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/item_pk_span_live_item_0".equals(tag)) {
          return new ItemPkSpanLiveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_span_live_item is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/item_pk_span_result_item_0".equals(tag)) {
          return new ItemPkSpanResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_span_result_item is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/item_pk_star_ranking_layout_0".equals(tag)) {
          return new ItemPkStarRankingLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_star_ranking_layout is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/item_pk_support_item_0".equals(tag)) {
          return new ItemPkSupportItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_support_item is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/item_pk_team_item_0".equals(tag)) {
          return new ItemPkTeamItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_team_item is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/item_pk_team_live_item_0".equals(tag)) {
          return new ItemPkTeamLiveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_team_live_item is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/item_pk_team_mini_item_0".equals(tag)) {
          return new ItemPkTeamMiniItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_team_mini_item is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/item_pk_team_result_0".equals(tag)) {
          return new ItemPkTeamResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_team_result is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/item_pk_team_result_tie_0".equals(tag)) {
          return new ItemPkTeamResultTieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_team_result_tie is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/item_pk_user_0".equals(tag)) {
          return new ItemPkUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_user is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/item_pk_user_small_0".equals(tag)) {
          return new ItemPkUserSmallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_user_small is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/item_pk_user_two_0".equals(tag)) {
          return new ItemPkUserTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_user_two is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/item_pk_user_two_small_0".equals(tag)) {
          return new ItemPkUserTwoSmallBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_user_two_small is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/item_publish_image_0".equals(tag)) {
          return new ItemPublishImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_image is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/item_ranking_layout_0".equals(tag)) {
          return new ItemRankingLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_layout is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/item_ranking_pk_layout_0".equals(tag)) {
          // The last id in this block. item_ranking_pk_layout builds a RankItemCircleBindingImpl,
          // not a class named after the layout.
          return new RankItemCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_pk_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 301–350, because every case inside the range either returns or
    // throws. Null here means this method has no entry for the id, not that the view is invalid.
    return null;
  }

}
