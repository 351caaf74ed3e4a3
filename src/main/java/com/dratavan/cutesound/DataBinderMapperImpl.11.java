package com.dratavan.cutesound;

import android.databinding.DataBinderMapper;
import android.util.SparseArray;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Table of bindable property names, keyed by integer id.
  private static class BindableNames {
    /**
     * Capacity 116 covers all 115 entries (ids 0 to 114), so the array never grows while the table
     * is filled. Lookups of an id with no entry return null.
     */
    static final SparseArray<String> names = new SparseArray<>(116);

    static {
      // Keys go in ascending order, so each put appends at the end and shifts no entries. A
      // repeated key would overwrite the earlier name.
      names.put(0, "_all");
      names.put(1, "gift");
      names.put(2, "userInfo");
      names.put(3, "actyModel");
      names.put(4, "sendInfo");
      names.put(5, "showMicUser");
      names.put(6, "familyListItemBean");
      names.put(7, "pkTeamUserInfo");
      names.put(8, "type");
      names.put(9, "personLabel");
      names.put(10, "redPacketInfo");
      names.put(11, "circleInfoBean");
      names.put(12, "applyUnRead");
      names.put(13, "listHot");
      names.put(14, "homeTopTag");
      names.put(15, "dynamicInfo");
      names.put(16, "rankingsBean");
      names.put(17, "magicInfo");
      names.put(18, "meCircleInfo");
      names.put(19, "boxModel");
      names.put(20, "click");
      names.put(21, "teamInfo");
      names.put(22, "userMedalInfo");
      names.put(23, "nimUserInfo");
      names.put(24, "transactionRecordInfo");
      names.put(25, "plateInfo");
      names.put(26, "phone");
      names.put(27, "showTeam");
      names.put(28, "kaiheiModel");
      names.put(29, "isSelf");
      names.put(30, "roomShowGiftBean");
      names.put(31, "roomVisitBean");
      names.put(32, "personalHomeOtherUserVm");
      names.put(33, "giftWallInfo");
      // Names are case-sensitive: this entry and id 100 differ only in their first letter and stay
      // separate.
      names.put(34, "funRoomInfo");
      names.put(35, "boxInfo");
      names.put(36, "recordInfo");
      names.put(37, "orderGrabMsgBean");
      names.put(38, "carInfo");
      names.put(39, "topicInfo");
      names.put(40, "headLinesInfo");
      names.put(41, "minePageInfo");
      names.put(42, "quitUnRead");
      names.put(43, "wealth");
      names.put(44, "memberInfo");
      names.put(45, "giftInfo");
      names.put(46, "prizeInfo");
      names.put(47, "MyActivitty");
      names.put(48, "avatarString");
      names.put(49, "sendMessage");
      names.put(50, "norank");
      names.put(51, "url");
      names.put(52, "commlanguage");
      names.put(53, "pkRankUserInfo");
      names.put(54, "nameplateBean");
      names.put(55, "labelBean");
      names.put(56, "familyUncked");
      names.put(57, "micUser");
      names.put(58, "roomRankingsInfo");
      names.put(59, "familyMemberVosBean");
      names.put(60, "sendUserInfo");
      names.put(61, "data");
      names.put(62, "userDetail");
      names.put(63, "roomInfo");
      names.put(64, "noRankBean");
      names.put(65, "view");
      names.put(66, "giftBean");
      names.put(67, "visitBean");
      names.put(68, "bgInfo");
      names.put(69, "pkUserInfo");
      names.put(70, "hasAnimationEffect");
      names.put(71, "contentType");
      names.put(72, "bean");
      names.put(73, "searchUserModel");
      names.put(74, "visible");
      names.put(75, "viewmodel");
      names.put(76, "maps");
      names.put(77, "prizeRecord");
      names.put(78, "showTicket");
      names.put(79, "billRecordInfo");
      names.put(80, "searchRoomModel");
      names.put(81, "ingotRecordResponseBean");
      names.put(82, "buyTickets");
      names.put(83, "topicSearchBean");
      names.put(84, "commentsInfo");
      names.put(85, "catInfo");
      names.put(86, "vm");
      names.put(87, "name");
      names.put(88, "viewModel");
      names.put(89, "isLimit");
      names.put(90, "position");
      names.put(91, "myPlateInfo");
      // Id 109 holds the same name with a capital first letter. Both ids must be kept.
      names.put(92, "personLabelItem");
      names.put(93, "operationBean");
      names.put(94, "rankInfo");
      names.put(95, "receiverInfo");
      names.put(96, "attachment");
      names.put(97, "isUserSelf");
      // This is a separate entry from id 32, which differs only in the case of its first letter.
      names.put(98, "chatRoomMessage");
      names.put(99, "imageUrl");
      names.put(100, "myActivitty");
      names.put(101, "prizeItemVoListBean");
      names.put(102, "myFamilyInfo");
      names.put(103, "turntableGiftInfo");
      names.put(104, "familyRoomsBean");
      names.put(105, "textUtil");
      names.put(106, "diamondWdInfo");
      names.put(107, "amount");
      names.put(108, "familyApplyListBean");
      names.put(109, "TextUtil");
      names.put(110, "homeHotRoomInfo");
      names.put(111, "PersonalHomeOtherUserVm");
      names.put(112, "fragment");
      names.put(113, "headWearInfo");
      names.put(114, "time");
    }
  }
}
