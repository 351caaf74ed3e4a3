/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, and answers
 * the name lookups the data binding library asks a DataBinderMapper for. A request starts in
 * getDataBinder with an R.layout id. INTERNAL_LAYOUT_ID_LOOKUP turns it into a dense id from 1 to
 * 486, integer division picks one of ten helper methods by blocks of 50, and the helper's case
 * compares the root view's tag with "layout/<name>_0" before constructing the class or throwing.
 * getLayoutId runs the other way, from that tag string back to the R.layout id, through the lazily
 * built InnerLayoutIdLookup map. convertBrIdToString reads bindable property names from
 * InnerBrLookup. All three tables are static, filled once in static initializers and only read
 * afterwards.
 */
package com.dratavan.cutesound;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.databinding.RefreshListBaseBindingImpl;
import com.dratavan.cutesound.databinding.ListRefreshBindingImpl;
import com.dratavan.cutesound.databinding.AbstractGoldBoxBindingImpl;
import com.dratavan.cutesound.databinding.RecyclerRefreshViewModelBindingImpl;
import com.dratavan.cutesound.databinding.ForgetPwdBindingImpl;
import com.dratavan.cutesound.databinding.RefreshRecyclerTextBindingImpl;
import com.dratavan.cutesound.databinding.ActivityAddMusicListBinding;
import com.dratavan.cutesound.databinding.ActivityAddPersonalizedLableBinding;
import com.dratavan.cutesound.databinding.ActivityAddTeamMemberBinding;
import com.dratavan.cutesound.databinding.ActivityAddinfo2Binding;
import com.dratavan.cutesound.databinding.ActivityAudiorecordBinding;
import com.dratavan.cutesound.databinding.ActivityBillsGiftBinding;
import com.dratavan.cutesound.databinding.ActivityChatRoomBinding;
import com.dratavan.cutesound.databinding.ActivityCircleDetailBinding;
import com.dratavan.cutesound.databinding.ActivityCirclePhotoShowBinding;
import com.dratavan.cutesound.databinding.ActivityCreateTeamMessageBinding;
import com.dratavan.cutesound.databinding.ActivityDecorationStoreBinding;
import com.dratavan.cutesound.databinding.ActivityDraftsBinding;
import com.dratavan.cutesound.databinding.ActivityForgetPswBinding;
import com.dratavan.cutesound.databinding.ActivityFriendBlackListManageBinding;
import com.dratavan.cutesound.databinding.ActivityGenderUpdateBindingImpl;
import com.dratavan.cutesound.databinding.ActivityGoldBeanRecordBinding;
import com.dratavan.cutesound.databinding.ActivityInteractRecordBinding;
import com.dratavan.cutesound.databinding.ActivityLocalMusicListBinding;
import com.dratavan.cutesound.databinding.ActivityLogin2Binding;
import com.dratavan.cutesound.databinding.ActivityLogoutCodeBinding;
import com.dratavan.cutesound.databinding.ActivityLuckyMoneyCreationBinding;
import com.dratavan.cutesound.databinding.ActivityPreviewPhotoBinding;
import com.dratavan.cutesound.databinding.ActivityPreviewVideoBinding;
import com.dratavan.cutesound.databinding.ActivityPrivacyPolicyBinding;
import com.dratavan.cutesound.databinding.ActivityProxyChargeBinding;
import com.dratavan.cutesound.databinding.ActivityPublicChatHallAitFriendsBinding;
import com.dratavan.cutesound.databinding.ActivityPublicChatHallSearchFriendsBinding;
import com.dratavan.cutesound.databinding.ActivityRecordBinding;
import com.dratavan.cutesound.databinding.ActivityRedRecordBinding;
import com.dratavan.cutesound.databinding.ActivityRegisterBindingImpl;
import com.dratavan.cutesound.databinding.ActivityRelationBindingImpl;
import com.dratavan.cutesound.databinding.ActivityRemarkBinding;
import com.dratavan.cutesound.databinding.ActivityRoomBgBindingImpl;
import com.dratavan.cutesound.databinding.ActivityRoomConsortiumManagerBinding;
import com.dratavan.cutesound.databinding.ActivityRoomFeedBackBinding;
import com.dratavan.cutesound.databinding.ActivityRoomInfoEditBinding;
import com.dratavan.cutesound.databinding.ActivitySelectFriendBinding;
import com.dratavan.cutesound.databinding.ActivitySelectUserBinding;
import com.dratavan.cutesound.databinding.ActivitySetpasswordBindingImpl;
import com.dratavan.cutesound.databinding.ActivitySettingBinding;
import com.dratavan.cutesound.databinding.ActivitySilverBeanRecordBinding;
import com.dratavan.cutesound.databinding.ActivityTeamManagementBinding;
import com.dratavan.cutesound.databinding.ActivityTeamMemberListBinding;
import com.dratavan.cutesound.databinding.ActivityTeamMemberSearchListBinding;
import com.dratavan.cutesound.databinding.ActivityTeamWeeklyBillBinding;
import com.dratavan.cutesound.databinding.AttentionRoomItemBinding;
import com.dratavan.cutesound.databinding.AudioPlayerBinding;
import com.dratavan.cutesound.databinding.AvRoomBindingImpl;
import com.dratavan.cutesound.databinding.AvatarBindingImpl;
import com.dratavan.cutesound.databinding.AvatarHeadwearBinding;
import com.dratavan.cutesound.databinding.AvatarItemBinding;
import com.dratavan.cutesound.databinding.AvatarStringBinding;
import com.dratavan.cutesound.databinding.BackgroundItemBindingImpl;
import com.dratavan.cutesound.databinding.BannerBinding;
import com.dratavan.cutesound.databinding.BgInfoItemBinding;
import com.dratavan.cutesound.databinding.BillGiftBindingImpl;
import com.dratavan.cutesound.databinding.BillRecordDiamondBinding;
import com.dratavan.cutesound.databinding.BillRecordGiftBinding;
import com.dratavan.cutesound.databinding.BillRecordGoldBinding;
import com.dratavan.cutesound.databinding.BillRecordSettleBinding;
import com.dratavan.cutesound.databinding.BillRoomTitleBindingImpl;
import com.dratavan.cutesound.databinding.BillShowBindingImpl;
import com.dratavan.cutesound.databinding.BillSilverBindingImpl;
import com.dratavan.cutesound.databinding.BlindDateJoinBindingImpl;
import com.dratavan.cutesound.databinding.BuyKeyBinding;
import com.dratavan.cutesound.databinding.CarDetailBinding;
import com.dratavan.cutesound.databinding.CarInfoBinding;
import com.dratavan.cutesound.databinding.CardActionBindingImpl;
import com.dratavan.cutesound.databinding.CardCoverBinding;
import com.dratavan.cutesound.databinding.CardListBinding;
import com.dratavan.cutesound.databinding.ChatHallBinding;
import com.dratavan.cutesound.databinding.ChooseBindingImpl;
import com.dratavan.cutesound.databinding.CircleAvatarItemBindingImpl;
import com.dratavan.cutesound.databinding.CircleChatHallTextBinding;
import com.dratavan.cutesound.databinding.CircleItemBinding2;
import com.dratavan.cutesound.databinding.CircleItemBinding;
import com.dratavan.cutesound.databinding.CircleItemDeleteBinding;
import com.dratavan.cutesound.databinding.CircleMeItemBinding;
import com.dratavan.cutesound.databinding.CircleNoticeBinding;
import com.dratavan.cutesound.databinding.CirclePublishBinding;
import com.dratavan.cutesound.databinding.CircleRecordBindingImpl;
import com.dratavan.cutesound.databinding.CircleRecordItemBindingImpl;
import com.dratavan.cutesound.databinding.CircleUserInfoBinding;
import com.dratavan.cutesound.databinding.ClickIconsBinding;
import com.dratavan.cutesound.databinding.CommentItemBinding2;
import com.dratavan.cutesound.databinding.ContentTitleBarBinding;
import com.dratavan.cutesound.databinding.DateListBinding;
import com.dratavan.cutesound.databinding.DialogBoxResultBinding;
import com.dratavan.cutesound.databinding.DialogBuyCarBindingImpl;
import com.dratavan.cutesound.databinding.DialogBuyKeyBinding;
import com.dratavan.cutesound.databinding.DialogChargeDiyBinding;
import com.dratavan.cutesound.databinding.DialogCircleOperationBinding;
import com.dratavan.cutesound.databinding.DialogCircleReportBinding;
import com.dratavan.cutesound.databinding.DialogCreateBinding;
import com.dratavan.cutesound.databinding.DialogCreateTopicBinding;
import com.dratavan.cutesound.databinding.DialogCustomWalletBinding;
import com.dratavan.cutesound.databinding.DialogDiamonBoxSettingBinding;
import com.dratavan.cutesound.databinding.DialogDiamondBoxAnimalBindingImpl;
import com.dratavan.cutesound.databinding.DialogDiamondBoxBinding;
import com.dratavan.cutesound.databinding.DialogDiamondBoxHelpBinding;
import com.dratavan.cutesound.databinding.DialogDiamondBoxJackpotBinding;
import com.dratavan.cutesound.databinding.DialogDiamondBoxResultBinding;
import com.dratavan.cutesound.databinding.DialogDiamondBuyKyBinding;
import com.dratavan.cutesound.databinding.DialogDiyPriceBinding;
import com.dratavan.cutesound.databinding.DialogFirstChargeBinding;
import com.dratavan.cutesound.databinding.DialogFirstChargeGetBinding;
import com.dratavan.cutesound.databinding.DialogFluentModeBindingImpl;
import com.dratavan.cutesound.databinding.DialogGiftAllServiceBinding;
import com.dratavan.cutesound.databinding.DialogGiftAllServiceLevelFourBinding;
import com.dratavan.cutesound.databinding.DialogGiftAllServiceLevelOneBinding;
import com.dratavan.cutesound.databinding.DialogGiftAllServiceLevelThreeBinding;
import com.dratavan.cutesound.databinding.DialogGiftAllServiceLevelTwoBinding;
import com.dratavan.cutesound.databinding.DialogGiftPackageBinding;
import com.dratavan.cutesound.databinding.DialogGoldMoreSheetBinding;
import com.dratavan.cutesound.databinding.DialogPkSpanRoomResultBinding;
import com.dratavan.cutesound.databinding.DialogPkTeamResultTieBinding;
import com.dratavan.cutesound.databinding.DialogPkTeamResultWinBinding;
import com.dratavan.cutesound.databinding.DialogPkTimeBinding;
import com.dratavan.cutesound.databinding.DialogPkingBindingImpl;
import com.dratavan.cutesound.databinding.DialogPubHeadLineBinding;
import com.dratavan.cutesound.databinding.DialogRobotWelcomeBindingImpl;
import com.dratavan.cutesound.databinding.DialogRoomMoreBindingImpl;
import com.dratavan.cutesound.databinding.DialogRoomNameplateBinding;
import com.dratavan.cutesound.databinding.DialogRoomPwdBindingImpl;
import com.dratavan.cutesound.databinding.DialogSendRedpacketBinding;
import com.dratavan.cutesound.databinding.DialogShareHomeBinding;
import com.dratavan.cutesound.databinding.DialogStartAppBinding;
import com.dratavan.cutesound.databinding.DialogSysNotifyBinding;
import com.dratavan.cutesound.databinding.DialogTopUpGuardBinding;
import com.dratavan.cutesound.databinding.DialogTreasureBoxBinding;
import com.dratavan.cutesound.databinding.DiamondWdItemBinding;
import com.dratavan.cutesound.databinding.DynamicItemBinding;
import com.dratavan.cutesound.databinding.EditTextBindingImpl;
import com.dratavan.cutesound.databinding.ExchangeGoldBindingImpl;
import com.dratavan.cutesound.databinding.FamilyAccountBindingImpl;
import com.dratavan.cutesound.databinding.FamilyAccountDayBinding;
import com.dratavan.cutesound.databinding.FamilyAccountDayBindingImpl;
import com.dratavan.cutesound.databinding.FamilyAccountDetailBindingImpl;
import com.dratavan.cutesound.databinding.FamilyAccountDetailItemBinding;
import com.dratavan.cutesound.databinding.FamilyAccountItemBinding;
import com.dratavan.cutesound.databinding.FamilyApplyBindingImpl;
import com.dratavan.cutesound.databinding.FamilyApplyItemBinding;
import com.dratavan.cutesound.databinding.FamilyCreateBinding;
import com.dratavan.cutesound.databinding.FragmentFamilyCreat1BindingImpl;
import com.dratavan.cutesound.databinding.FamilyCreateEntryBindingImpl;
import com.dratavan.cutesound.databinding.FamilyCreateFragmentBindingImpl;
import com.dratavan.cutesound.databinding.FamilyDetailBinding;
import com.dratavan.cutesound.databinding.FamilyHeaderBindingImpl;
import com.dratavan.cutesound.databinding.FamilyInfoAvatarBinding;
import com.dratavan.cutesound.databinding.FamilyInfoBinding;
import com.dratavan.cutesound.databinding.FamilyInfoCardBinding;
import com.dratavan.cutesound.databinding.FamilyManagerActionBinding;
import com.dratavan.cutesound.databinding.FamilyMemberDetailBinding;
import com.dratavan.cutesound.databinding.FamilyMemberNameplateBinding;
import com.dratavan.cutesound.databinding.FamilyNotifyBinding;
import com.dratavan.cutesound.databinding.FamilyRoomItemBinding;
import com.dratavan.cutesound.databinding.FamilySettingBinding;
import com.dratavan.cutesound.databinding.FamilyUncheckedItemBinding;
import com.dratavan.cutesound.databinding.FloatingListBindingImpl;
import com.dratavan.cutesound.databinding.FooterRefreshListBinding;
import com.dratavan.cutesound.databinding.FragmentCircleContentBinding;
import com.dratavan.cutesound.databinding.FragmentCircleFindBindingImpl;
import com.dratavan.cutesound.databinding.FragmentCirclePlazaBinding;
import com.dratavan.cutesound.databinding.FragmentCommonWebViewBinding;
import com.dratavan.cutesound.databinding.FragmentDiamondBoxPrizeRecordBindingImpl;
import com.dratavan.cutesound.databinding.FragmentDiamondRecordBindingImpl;
import com.dratavan.cutesound.databinding.FragmentFindBinding;
import com.dratavan.cutesound.databinding.FrameRecyclerTextBinding;
import com.dratavan.cutesound.databinding.GiftDetailBinding;
import com.dratavan.cutesound.databinding.GiftDialogBinding;
import com.dratavan.cutesound.databinding.GiftDialogBindingImpl;
import com.dratavan.cutesound.databinding.GiftItemBinding;
import com.dratavan.cutesound.databinding.ItemLastGiftRoomShowBindingImpl;
import com.dratavan.cutesound.databinding.GiftLightBindingImpl;
import com.dratavan.cutesound.databinding.GiftPanelBindingImpl;
import com.dratavan.cutesound.databinding.GiftWallItemBindingImpl;
import com.dratavan.cutesound.databinding.GoldBoxBindingImpl;
import com.dratavan.cutesound.databinding.HeadFragmentHotBinding;
import com.dratavan.cutesound.databinding.HeadWearItemBinding;
import com.dratavan.cutesound.databinding.ItemMyHeadWearBindingImpl;
import com.dratavan.cutesound.databinding.HeaderTeamCurrencyBillBinding;
import com.dratavan.cutesound.databinding.HelpDialogBindingImpl;
import com.dratavan.cutesound.databinding.FragmentMsgNewBindingImpl;
import com.dratavan.cutesound.databinding.HomeBindingImpl;
import com.dratavan.cutesound.databinding.HomeTopTagBinding;
import com.dratavan.cutesound.databinding.HourRankBinding;
import com.dratavan.cutesound.databinding.HourRankDialogBinding;
import com.dratavan.cutesound.databinding.HourRankTipsBinding;
import com.dratavan.cutesound.databinding.IndicatorBinding;
import com.dratavan.cutesound.databinding.IndicatorPagerBindingImpl;
import com.dratavan.cutesound.databinding.IngotItemBinding;
import com.dratavan.cutesound.databinding.IngotPrizeBinding;
import com.dratavan.cutesound.databinding.IngotRecordItemBinding;
import com.dratavan.cutesound.databinding.ItemAddPersonalizedLableBinding;
import com.dratavan.cutesound.databinding.ItemAddTeamMemberBinding;
import com.dratavan.cutesound.databinding.ItemBillRecordBinding;
import com.dratavan.cutesound.databinding.ItemFamilySettingItemBinding;
import com.dratavan.cutesound.databinding.ItemFindAdvBinding;
import com.dratavan.cutesound.databinding.ItemFriendBlackListManageBinding;
import com.dratavan.cutesound.databinding.ItemGiftMemberBinding;
import com.dratavan.cutesound.databinding.ItemGiftMicUserBinding;
import com.dratavan.cutesound.databinding.ItemGiftRoomShowBinding;
import com.dratavan.cutesound.databinding.ItemGoldRecordBinding;
import com.dratavan.cutesound.databinding.ItemPkRankLiveBinding;
import com.dratavan.cutesound.databinding.ItemPkRankResultBinding;
import com.dratavan.cutesound.databinding.ItemPkRankResultDevoteBinding;
import com.dratavan.cutesound.databinding.ItemPkRecordBinding;
import com.dratavan.cutesound.databinding.ItemPkResultUserBinding;
import com.dratavan.cutesound.databinding.ItemPkResultUserLoseBinding;
import com.dratavan.cutesound.databinding.ItemPkSpanLiveItemBinding;
import com.dratavan.cutesound.databinding.ItemPkSpanResultItemBinding;
import com.dratavan.cutesound.databinding.ItemPkStarRankingLayoutBinding;
import com.dratavan.cutesound.databinding.ItemPkSupportItemBinding;
import com.dratavan.cutesound.databinding.ItemPkTeamItemBinding;
import com.dratavan.cutesound.databinding.ItemPkTeamLiveItemBinding;
import com.dratavan.cutesound.databinding.ItemPkTeamMiniItemBinding;
import com.dratavan.cutesound.databinding.ItemPkTeamResultBinding;
import com.dratavan.cutesound.databinding.ItemPkTeamResultTieBinding;
import com.dratavan.cutesound.databinding.ItemPkUserBinding;
import com.dratavan.cutesound.databinding.ItemPkUserSmallBinding;
import com.dratavan.cutesound.databinding.ItemPkUserTwoBinding;
import com.dratavan.cutesound.databinding.ItemPkUserTwoSmallBindingImpl;
import com.dratavan.cutesound.databinding.ItemPublishImageBindingImpl;
import com.dratavan.cutesound.databinding.ItemRankingLayoutBinding;
import com.dratavan.cutesound.databinding.ItemRoomInviteBinding;
import com.dratavan.cutesound.databinding.ItemTopicImageBinding;
import com.dratavan.cutesound.databinding.ItemTopicSearchBinding;
import com.dratavan.cutesound.databinding.ItemTopicSquareBinding;
import com.dratavan.cutesound.databinding.ItemTurntableGiftBinding;
import com.dratavan.cutesound.databinding.ItemUserCarBinding;
import com.dratavan.cutesound.databinding.ItemUserRankBinding;
import com.dratavan.cutesound.databinding.JackpotBindingImpl;
import com.dratavan.cutesound.databinding.LabelBindingImpl;
import com.dratavan.cutesound.databinding.LabelItemBindingImpl;
import com.dratavan.cutesound.databinding.LabelsBinding;
import com.dratavan.cutesound.databinding.LayoutChatSettingBinding;
import com.dratavan.cutesound.databinding.LevelTipBindingImpl;
import com.dratavan.cutesound.databinding.FragmentFamilyRoomsBindingImpl;
import com.dratavan.cutesound.databinding.ListFabBindingImpl;
import com.dratavan.cutesound.databinding.ListItemMagicWallInfoBinding;
import com.dratavan.cutesound.databinding.ListItemPriceBinding;
import com.dratavan.cutesound.databinding.ListItemPriceRecordBinding;
import com.dratavan.cutesound.databinding.ListItemPriceRecordNyBinding;
import com.dratavan.cutesound.databinding.ListPageBindingImpl;
import com.dratavan.cutesound.databinding.ListStatusBindingImpl;
import com.dratavan.cutesound.databinding.ListSumBindingImpl;
import com.dratavan.cutesound.databinding.LoginCodeBindingImpl;
import com.dratavan.cutesound.databinding.LuckyMoneyBinding;
import com.dratavan.cutesound.databinding.MeCircleItemBinding2;
import com.dratavan.cutesound.databinding.MeCircleItemBinding;
import com.dratavan.cutesound.databinding.MessageBinding;
import com.dratavan.cutesound.databinding.MessageToolbarBinding;
import com.dratavan.cutesound.databinding.MineBindingImpl;
import com.dratavan.cutesound.databinding.MoreListsBinding;
import com.dratavan.cutesound.databinding.MyFamilyBinding;
import com.dratavan.cutesound.databinding.NameplateImageBinding;
import com.dratavan.cutesound.databinding.NobleMemberItemBindingImpl;
import com.dratavan.cutesound.databinding.NormalPkResultBindingImpl;
import com.dratavan.cutesound.databinding.NotifySettingsBinding;
import com.dratavan.cutesound.databinding.OrderGrabItemBindingImpl;
import com.dratavan.cutesound.databinding.PanelListBindingImpl;
import com.dratavan.cutesound.databinding.PersonActyBindingImpl;
import com.dratavan.cutesound.databinding.PersonIndicatorBindingImpl;
import com.dratavan.cutesound.databinding.PersonKaiheiBinding;
import com.dratavan.cutesound.databinding.PersonalHomepageBinding;
import com.dratavan.cutesound.databinding.PersonalHomepageBindingImpl;
import com.dratavan.cutesound.databinding.PhoneVerifyBindingImpl;
import com.dratavan.cutesound.databinding.PicItemBinding;
import com.dratavan.cutesound.databinding.PkBindingImpl;
import com.dratavan.cutesound.databinding.PkInviteBinding;
import com.dratavan.cutesound.databinding.PkJoinLiveBinding;
import com.dratavan.cutesound.databinding.PkJoinProgressBinding;
import com.dratavan.cutesound.databinding.PkPosBinding;
import com.dratavan.cutesound.databinding.PkResultBinding;
import com.dratavan.cutesound.databinding.PkResultOneOnOneBinding;
import com.dratavan.cutesound.databinding.PkResultTeamBinding;
import com.dratavan.cutesound.databinding.PkStarRankingBinding;
import com.dratavan.cutesound.databinding.PkTeamBinding;
import com.dratavan.cutesound.databinding.PkTeamBindingImpl;
import com.dratavan.cutesound.databinding.PkTeamSupportBinding;
import com.dratavan.cutesound.databinding.PkWinResultBinding;
import com.dratavan.cutesound.databinding.PlateInfoBinding;
import com.dratavan.cutesound.databinding.PlateItemBinding;
import com.dratavan.cutesound.databinding.ItemMyPlateBindingImpl;
import com.dratavan.cutesound.databinding.PositionAvatarBinding;
import com.dratavan.cutesound.databinding.PrizeBindingImpl;
import com.dratavan.cutesound.databinding.PrizeCurrencyBinding;
import com.dratavan.cutesound.databinding.PrizeDiamondBinding;
import com.dratavan.cutesound.databinding.ItemBoxResultBindingImpl;
import com.dratavan.cutesound.databinding.PrizeInfoBinding;
import com.dratavan.cutesound.databinding.ListItemVipPriceRecordBindingImpl;
import com.dratavan.cutesound.databinding.PrizeItemBinding;
import com.dratavan.cutesound.databinding.PrizeItemNameBinding;
import com.dratavan.cutesound.databinding.PrizeListBindingImpl;
import com.dratavan.cutesound.databinding.PrizeValueBinding;
import com.dratavan.cutesound.databinding.ProfileEditBinding;
import com.dratavan.cutesound.databinding.PublishCircleBinding;
import com.dratavan.cutesound.databinding.PwdSetBinding;
import com.dratavan.cutesound.databinding.RankItemBinding;
import com.dratavan.cutesound.databinding.RankItemCircleBindingImpl;
import com.dratavan.cutesound.databinding.RankItemRectBindingImpl;
import com.dratavan.cutesound.databinding.RankPkBinding;
import com.dratavan.cutesound.databinding.RankPkRoomBinding;
import com.dratavan.cutesound.databinding.ListItemBoxRankingBindingImpl;
import com.dratavan.cutesound.databinding.RankingItemBinding3;
import com.dratavan.cutesound.databinding.RankingItemBindingImpl;
import com.dratavan.cutesound.databinding.RankingTabBinding;
import com.dratavan.cutesound.databinding.ReceiveRecordItemBinding;
import com.dratavan.cutesound.databinding.FragmentPersonActyBindingImpl;
import com.dratavan.cutesound.databinding.RecyclerBinding;
import com.dratavan.cutesound.databinding.RecyclerDialogBindingImpl;
import com.dratavan.cutesound.databinding.RecyclerFollowBinding;
import com.dratavan.cutesound.databinding.FragmentPersonKaiheiBindingImpl;
import com.dratavan.cutesound.databinding.ActivityBillRecordBindingImpl;
import com.dratavan.cutesound.databinding.ActivityFamilyMemberBindingImpl;
import com.dratavan.cutesound.databinding.RecyclerListBindingImpl;
import com.dratavan.cutesound.databinding.RecyclerRefreshBinding2;
import com.dratavan.cutesound.databinding.RecyclerRefreshBindingImpl;
import com.dratavan.cutesound.databinding.RecyclerRefreshLoadingBinding;
import com.dratavan.cutesound.databinding.RecyclerStatusBindingImpl;
import com.dratavan.cutesound.databinding.RedPacketBinding;
import com.dratavan.cutesound.databinding.RedPacketDialogBinding;
import com.dratavan.cutesound.databinding.RedPacketItemBindingImpl;
import com.dratavan.cutesound.databinding.RedPacketListBinding;
import com.dratavan.cutesound.databinding.RedPacketSendBinding;
import com.dratavan.cutesound.databinding.FragmentSearchRoomBindingImpl;
import com.dratavan.cutesound.databinding.FragmentVisitorListBindingImpl;
import com.dratavan.cutesound.databinding.FragmentBoxPrizeBindingImpl;
import com.dratavan.cutesound.databinding.RefreshListBindingImpl3;
import com.dratavan.cutesound.databinding.RefreshListBindingImpl;
import com.dratavan.cutesound.databinding.RefreshPageBinding;
import com.dratavan.cutesound.databinding.RemoveOperationBinding;
import com.dratavan.cutesound.databinding.RoomCardBinding;
import com.dratavan.cutesound.databinding.RoomEditBindingImpl;
import com.dratavan.cutesound.databinding.RoomInfoBindingImpl;
import com.dratavan.cutesound.databinding.RoomItemBinding;
import com.dratavan.cutesound.databinding.RoomPanelBindingImpl;
import com.dratavan.cutesound.databinding.FragmentRoomRankBindingImpl;
import com.dratavan.cutesound.databinding.RoomRankBinding;
import com.dratavan.cutesound.databinding.RoomRankingItemBindingImpl;
import com.dratavan.cutesound.databinding.RoomSettingsBindingImpl;
import com.dratavan.cutesound.databinding.RoomVisitItemBinding;
import com.dratavan.cutesound.databinding.ScrollImageBindingImpl;
import com.dratavan.cutesound.databinding.SearchFragmentBindingImpl;
import com.dratavan.cutesound.databinding.SearchListAltBindingImpl;
import com.dratavan.cutesound.databinding.SearchListBinding;
import com.dratavan.cutesound.databinding.ActivityFamilyMemberManagerListBindingImpl;
import com.dratavan.cutesound.databinding.SearchMemberBinding;
import com.dratavan.cutesound.databinding.SearchRoomItemBinding;
import com.dratavan.cutesound.databinding.SearchTopicBindingImpl;
import com.dratavan.cutesound.databinding.FragmentRoomContributeTabBindingImpl;
import com.dratavan.cutesound.databinding.SendRecordItemBinding;
import com.dratavan.cutesound.databinding.SendUserAvatarBindingImpl;
import com.dratavan.cutesound.databinding.SettingsSwitchBinding;
import com.dratavan.cutesound.databinding.SimpleTitleTextBinding;
import com.dratavan.cutesound.databinding.StatusListBinding;
import com.dratavan.cutesound.databinding.FragmentRecyclerIngotRecordBindingImpl;
import com.dratavan.cutesound.databinding.FragmentRecyclerViewBindNoBgBindingImpl;
import com.dratavan.cutesound.databinding.StatusRecyclerBinding;
import com.dratavan.cutesound.databinding.StatusRecyclerViewModelBinding;
import com.dratavan.cutesound.databinding.StatusRefreshListBinding;
import com.dratavan.cutesound.databinding.StatusRefreshRecyclerBinding;
import com.dratavan.cutesound.databinding.SvgaBinding;
import com.dratavan.cutesound.databinding.TabLayoutHelpBinding;
import com.dratavan.cutesound.databinding.TabLayoutPagerBinding;
import com.dratavan.cutesound.databinding.TabTitleBindingImpl;
import com.dratavan.cutesound.databinding.FragmentSilverBeanIncomeBindingImpl;
import com.dratavan.cutesound.databinding.TabPagerBindingImpl;
import com.dratavan.cutesound.databinding.TeamInfoBindingImpl;
import com.dratavan.cutesound.databinding.TeamMemberItemBindingImpl;
import com.dratavan.cutesound.databinding.TeamNameBindingImpl;
import com.dratavan.cutesound.databinding.TeamWeeklyBillSearchBinding;
import com.dratavan.cutesound.databinding.TeenagerModeBinding;
import com.dratavan.cutesound.databinding.TeenagerPwdBinding;
import com.dratavan.cutesound.databinding.TextValueBinding;
import com.dratavan.cutesound.databinding.ThemeCardBinding;
import com.dratavan.cutesound.databinding.TicketBinding;
import com.dratavan.cutesound.databinding.TicketNyBinding;
import com.dratavan.cutesound.databinding.TicketTopicBinding;
import com.dratavan.cutesound.databinding.TitleLabelsLayoutBinding;
import com.dratavan.cutesound.databinding.TitleRecyclerBinding;
import com.dratavan.cutesound.databinding.TkItemCircleCommentBinding;
import com.dratavan.cutesound.databinding.TkVideoBinding;
import com.dratavan.cutesound.databinding.TopicDetailBindingImpl;
import com.dratavan.cutesound.databinding.TopicSearchBindingImpl;
import com.dratavan.cutesound.databinding.TopicSearchItemBindingImpl;
import com.dratavan.cutesound.databinding.TopicSearchListBindingImpl;
import com.dratavan.cutesound.databinding.TopicTextBinding;
import com.dratavan.cutesound.databinding.TopicVoteBindingImpl;
import com.dratavan.cutesound.databinding.TransactionRecordItemBindingImpl;
import com.dratavan.cutesound.databinding.UpdateDialogBindingImpl;
import com.dratavan.cutesound.databinding.UserAvatarHeadwearBinding;
import com.dratavan.cutesound.databinding.UserAvatarItemBinding;
import com.dratavan.cutesound.databinding.UserAvatarRoomTagBinding;
import com.dratavan.cutesound.databinding.RecommendUserItemBindingImpl;
import com.dratavan.cutesound.databinding.HomeMeRightMenuBindingImpl;
import com.dratavan.cutesound.databinding.UserCardBinding;
import com.dratavan.cutesound.databinding.UserHomeBinding;
import com.dratavan.cutesound.databinding.ItemSearchUserBindingImpl;
import com.dratavan.cutesound.databinding.UserListBinding;
import com.dratavan.cutesound.databinding.UserMedalBindingImpl;
import com.dratavan.cutesound.databinding.UserProfileBinding;
import com.dratavan.cutesound.databinding.DialogMyUserInfoBindingImpl;
import com.dratavan.cutesound.databinding.VersionDialogBinding;
import com.dratavan.cutesound.databinding.VisitItemBinding;
import com.dratavan.cutesound.databinding.VisitorBindingImpl;
import com.dratavan.cutesound.databinding.VoiceBarBinding;
import com.dratavan.cutesound.databinding.VoiceListBinding;
import com.dratavan.cutesound.databinding.WheelSurfBinding;
import com.dratavan.cutesound.databinding.WheelSurfFragmentRoomCommonBinding;
import com.dratavan.cutesound.databinding.TkLayoutCircleChatHallTextBinding;
import com.dratavan.cutesound.databinding.WalletRedbagBinding;
import com.dratavan.cutesound.databinding.ItemCircleTopicSquareBindingImpl;
import com.dratavan.cutesound.databinding.ItemCircleDynamicBindingImpl;
import com.dratavan.cutesound.databinding.ReplyInputBindingImpl;
import com.dratavan.cutesound.databinding.BuyPackageBindingImpl;
import com.dratavan.cutesound.databinding.ExchangeGiftsBindingImpl;
import com.dratavan.cutesound.databinding.BaseListBinding2Impl;
import com.dratavan.cutesound.databinding.PkHeaderBindingImpl;
import com.dratavan.cutesound.databinding.PreviewVideoBindingImpl;
import com.dratavan.cutesound.databinding.DialogHourRankBindingImpl;
import com.dratavan.cutesound.databinding.HourRankTipsBindingBaseImpl;
import com.dratavan.cutesound.databinding.DialogPkRankWinnerBindingImpl;
import com.dratavan.cutesound.databinding.ActivityPublishBindingImpl;
import com.dratavan.cutesound.databinding.RecordBindingImpl;
import com.dratavan.cutesound.databinding.RedRecordBindingImpl;
import com.dratavan.cutesound.databinding.SelectUserBindingImpl;
import com.dratavan.cutesound.databinding.ActivityTkCircleDetailBindingImpl;
import com.dratavan.cutesound.databinding.PkSpanResultBindingImpl;
import com.dratavan.cutesound.databinding.DialogPkTeamTieBindingImpl;
import com.dratavan.cutesound.databinding.DialogPkTeamResultBindingImpl;
import com.dratavan.cutesound.databinding.ExDreamTicketRecordBindingImpl;
import com.dratavan.cutesound.databinding.ExchangeGiftsRecordBindingImpl;
import com.dratavan.cutesound.databinding.ExchangeGiftsRoomRecordBindingImpl;
import com.dratavan.cutesound.databinding.PKRoomRankBindingImpl;
import com.dratavan.cutesound.databinding.SlidingTabsBindingImpl;
import com.dratavan.cutesound.databinding.RankMineBindingImpl;
import com.dratavan.cutesound.databinding.CircleDetailContentBindingImpl;
import com.dratavan.cutesound.databinding.CircleDetailHeaderBindingImpl;
import com.dratavan.cutesound.databinding.PKStarRankBindingImpl;
import com.dratavan.cutesound.databinding.RoomRankBindingBaseImpl;
import com.dratavan.cutesound.databinding.FragmentCircleDetailBindingImpl;
import com.dratavan.cutesound.databinding.ItemPkTeamDevoteBindingImpl;
import com.dratavan.cutesound.databinding.ItemPkSpanLiveBindingImpl;
import com.dratavan.cutesound.databinding.ItemPkSpanResultBindingImpl;
import com.dratavan.cutesound.databinding.ItemPkTeamLiveBindingImpl;
import com.dratavan.cutesound.databinding.ItemPkTeamMiniBindingImpl;
import com.dratavan.cutesound.databinding.ItemPkTeamTieResultBindingImpl;
import com.dratavan.cutesound.databinding.ItemPkRankDevoteBindingImpl;
import com.dratavan.cutesound.databinding.CoverItemBindingImpl;
import com.dratavan.cutesound.databinding.U8Binding;
import com.dratavan.cutesound.databinding.U9Binding;
import com.dratavan.cutesound.databinding.ItemExchangeGiftsBinding;
import com.dratavan.cutesound.databinding.ItemExDreamTicketRecordBinding;
import com.dratavan.cutesound.databinding.ItemExGiftsRecordBinding;
import com.dratavan.cutesound.databinding.ItemXinyuanPackageBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances share one set of lookups and
 * answer the same way for a given layout. The outer table and the block helpers must stay in step.
 * If the static block gives a layout localized id N, then exactly one helper must have case N, and
 * it must be the helper that (N - 1) / 50 selects. That case's tag literal must also equal the
 * layout's key in InnerLayoutIdLookup, or getLayoutId and getDataBinder disagree about the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The initial capacity of 419 equals the number of entries, so filling the table never grows
     * the backing arrays. Adding a layout without raising this number still works: SparseIntArray
     * grows on demand, at the cost of one reallocation. SparseIntArray keys on int without boxing
     * and keeps its keys sorted for a binary-search lookup. Insertion order therefore does not
     * affect the result of a lookup.
     *
     * Maps layout ids to localized ids from 1 to 419. The initial capacity equals that count, so
     * adding entries beyond 419 only causes the array to grow; it does not fail.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(419);

    static {
        // The table holds 486 puts with values 1 through 486, one per layout, with no gaps and no
        // repeats. Density matters because getDataBinder picks a helper by (id - 1) / 50, and each
        // helper switches on exact values. A repeated value would send two layouts into one case,
        // where the tag check throws for whichever layout the case does not name. Id 1 here lands
        // in block (1 - 1) / 50 = 0, createBinding1To50.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_day, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_center, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_music_list, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_personalized_lable, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_team_member, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_team_member_search_list, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addinfo, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addinfo2, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attention_home, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audiorecord, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_record, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bills, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bills_gift, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_box_buy_tickets, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buglyupgrade, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_detail, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_photo_show, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_team_message, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decoration_store, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drafts, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_topic_detail, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_plate, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_gold, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_account, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_account_detail, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_announce, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_creat, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_create_add, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_edit_info, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_empty, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_head_image, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_list, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_member, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_member_manager_list, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_normal_member_list, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_operation, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_verify, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_vip_manager, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forger_teenager_pwd, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_psw, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_black_list_manage, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gender_update, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_bean_record, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_box, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ingot_open, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_code, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interact_record, 49);
        // activity_local_music_list gets 50, the last id of the first block, since (50 - 1) / 50 =
        // 0 sends it to createBinding1To50. The next value, 51, gives 50 / 50 = 1 and belongs to
        // createBinding51To100. Moving a layout's number across such a boundary therefore means
        // moving its case body to the other helper too. Otherwise getDataBinder calls a helper
        // whose switch has no case for it and gets null back.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_music_list, 50);
        // activity_login2 opens the second block with id 51. Its case in createBinding51To100 is
        // written with a plain literal 51 rather than a named constant. Either form works, because
        // the switch compares the same int value this put stores.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login2, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_code, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_money_creation, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_money_detail, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_circle, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_decoration, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_family, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_labels, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_voice, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_circle, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nim_team_set, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_grab, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_p2p_message, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_gift, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_home_other_user, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_medal, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pk_record, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_photo, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_video, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proxy_charge, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_chat_hall_ait_friends, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_chat_hall_search_friends, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recive_order, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_users, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_record, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relation, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remark, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_bg, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_consortium_manager, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_feed_back, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_info_edit, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_manager, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_setting, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_show_gift, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_title_edit, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_visitor_list, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_friend, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_user, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setpassword, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_silver_bean_record, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_management, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_member_list, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_member_search_list, 99);
        // Id 100 is the top of block 1: (100 - 1) / 50 = 1. Integer division truncates, so ids 51
        // through 100 all give 1 and 101 is the first to give 2. Subtracting one first is what
        // keeps 50, 100, 150 and the other multiples of 50 inside their own blocks.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_weekly_bill, 100);
        // activity_team_weekly_bill_search takes 101, the first id routed to
        // createBinding101To150. That helper switches on named constants, and
        // LAYOUT_ACTIVITYTEAMWEEKLYBILLSEARCH is declared as 101. The constant and this value must
        // therefore change together; changing only one leaves the layout without a matching case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_weekly_bill_search, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenager_mode, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenager_pwd, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tk_video, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_detail, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_search, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_team_name, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wheel_surf, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_bills, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ym_more_room, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_red_packet_dialog, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_nim_message_fragment, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_all_service_fortune_cat, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blind_date_join_list, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_gift, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_help, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_jackpot, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_result, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_car, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_key, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_charge_diy, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_circle_operation, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_circle_report, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_topic, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_wallet, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_diamon_box_setting, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_diamond_box, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_diamond_box_animal, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_diamond_box_help, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_diamond_box_jackpot, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_diamond_box_result, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_diamond_buy_ky, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_diy_price, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_my_plate_content, 137);
        // dialog_eft_transfer is given 138, and its case builds RedPacketSendBinding. The layouts
        // registered as ka (425) and hr (426) build that same class. Three ids thus share one
        // binding type, while each still checks its own tag literal.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_eft_transfer, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_end_result, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_end_result_one, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_end_win, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_family_dedicate, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feeling, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_charge, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_charge_get, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fluent_mode, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_all_service, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_all_service_level_four, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_all_service_level_one, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_all_service_level_three, 150);
        // Id 150, dialog_gift_all_service_level_three, is the last case in createBinding101To150,
        // because (150 - 1) / 50 = 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_all_service_level_two, 151);
        // dialog_gift_all_service_level_two sits at 151, after levels four, one and three, because
        // the ids here follow the alphabetical order of the names rather than the level number.
        // Being 151, it falls in block (151 - 1) / 50 = 3 and is built in createBinding151To200,
        // apart from its three sibling levels.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_package, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gold_more_sheet, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gold_more_sheet_ny, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guest_card, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help_voice, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_me_right_menu, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hour_band, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hour_tips, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ingot_one_prize, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_install, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_key_deficiency, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_level_up, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_user_info, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_plate, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_grab_setting, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_other_user_info, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_join, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_join_team, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_live_double, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_live_team, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_rank_result, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_rank_result_one, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_span_room_result, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_team_result_tie, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_team_result_win, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_time, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pking, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pub_head_line, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_robot_welcome, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_more, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_nameplate, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_pwd, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_redpacket, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_home, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_start_app, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sys_notify, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_top_up_guard, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_treasure_box, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_treasure_rules_box, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_up_mic, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_info, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_manage, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_card, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheel_gift, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheel_gift222, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_who_can_see, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eft_red_packet_dialog, 199);
        // fragment_attention_room, id 200, is the last case of createBinding151To200: (200 - 1) /
        // 50 = 3. Its binding, RefreshListBindingImpl, is a different class from
        // RefreshListBindingImpl3 at 208 and RefreshListBaseBindingImpl at 234, though the three
        // names share a stem.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention_room, 200);
        // fragment_av_room_game at 201 opens block 4, which createBinding201To250 handles, because
        // (201 - 1) / 50 = 4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_av_room_game, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_v2_record, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box_help, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box_prize, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box_prize_record, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box_rank, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatroom_game_main, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_comment, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_content, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_find, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_plaza, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_web_view, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diamond_box_prize_record, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diamond_record, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_account, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_creat1, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_creat2, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_rooms, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_2, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_attention, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_dynamic, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_me_dynamic, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_more, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_new, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_family_content, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_head_wear, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_plate, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_me, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_acty, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_kaihei, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pk, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pk_ranking_list_child, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pk_ranking_list_room_child, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pk_star_ranking_list_child, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_chat_hall_my_mesage, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_list, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_list_child, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_list_type, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_ingot_record, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_view_bind_no_bg, 243);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_record, 244);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rexylerview_bind, 245);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_contribute, 246);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_contribute_tab, 247);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_rank, 248);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_room, 249);
        // Id 250 closes block 4, since (250 - 1) / 50 = 4; fragment_search_user is the last layout
        // createBinding201To250 builds.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_user, 250);
        // fragment_silver_bean_income starts block 5 with 251, so createBinding251To300 builds it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_silver_bean_income, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_silver_record, 252);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_list, 253);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_rank, 254);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_list, 255);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xrexylerview, 256);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_fragment_hot, 257);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_team_currency_bill, 258);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_personalized_lable, 259);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_team_member, 260);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention_circle, 261);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention_home, 262);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg, 263);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_record, 264);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_gold_record, 265);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_record_income, 266);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_record_out, 267);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_jackpot, 268);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_jackpot_ny, 269);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box_result, 270);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_key, 271);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_ticket, 272);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_ticket_ny, 273);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_shop, 274);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle, 275);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_comment, 276);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_language, 277);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diamond_box_jackpot, 278);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diamond_box_result, 279);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drafts, 280);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_circle, 281);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_top_topic, 282);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_my_plate, 283);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_account, 284);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_account_day, 285);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_account_detail, 286);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_apply_list_item, 287);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_avatar_item, 288);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_avatar_recommend_item, 289);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_member_item, 290);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_member_list_item, 291);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_member_manager_list_item, 292);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_rank, 293);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_room, 294);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_setting_item, 295);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_adv, 296);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_black_list_manage, 297);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_member, 298);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_mic_user, 299);
        // item_gift_room_show takes 300, the last id in block 5. item_last_gift_room_show is far
        // off at 315 because ids follow the layout names, and the two build different classes:
        // ItemGiftRoomShowBinding and ItemLastGiftRoomShowBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_room_show, 300);
        // item_gold_record opens block 6 with 301, the first id createBinding301To350 handles.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_record, 301);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_wear, 302);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_voice, 303);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_hot_recommend, 304);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_me_dynamic_circle, 305);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_person_hot, 306);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hour_ranking, 307);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, 308);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ingot_jackpot, 309);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ingot_open_one, 310);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inroom_join_online, 311);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inroom_pk_join_on_mic, 312);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interact_record, 313);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_list, 314);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_last_gift_room_show, 315);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lucky_money_member_list, 316);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_bg, 317);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_head_wear, 318);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_plate, 319);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_wealth_avar, 320);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_grab, 321);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_acty_rv, 322);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_following_rv, 323);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_kaihei_rv, 324);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_gift, 325);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_medal, 326);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personalized_lable, 327);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_mic, 328);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_rank_live, 329);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_rank_result, 330);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_rank_result_devote, 331);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_record, 332);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_result_user, 333);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_result_user_lose, 334);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_span_live_item, 335);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_span_result_item, 336);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_star_ranking_layout, 337);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_support_item, 338);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_team_item, 339);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_team_live_item, 340);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_team_mini_item, 341);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_team_result, 342);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_team_result_tie, 343);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_user, 344);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_user_small, 345);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_user_two, 346);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_user_two_small, 347);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_image, 348);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_layout, 349);
        // item_ranking_pk_layout at 350 is the last id routed to createBinding301To350. It builds
        // RankItemCircleBindingImpl, while item_ranking_pk_room_layout, one id later, builds
        // RankItemRectBindingImpl in another helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_pk_layout, 350);
        // Id 351 gives (351 - 1) / 50 = 7, which getDataBinder sends to createItemBinding. That
        // helper's case label is LAYOUT_ITEMRANKINGPKROOMLAYOUT, declared as 351 with the other
        // high constants, so this value and that declaration must match.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_pk_room_layout, 351);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record, 352);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recyclerview_game_result, 353);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recyclerview_wheel_surf_magic_rank_item, 354);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_packet_detail, 355);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_receive_record, 356);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_send_record, 357);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_consortium_list, 358);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_consortium_select_list, 359);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_consortium_selected_list, 360);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_nameplate_dialog, 361);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_theme, 362);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_room, 363);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, 364);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_gold_record, 365);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_record, 366);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_record_gift, 367);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_record_red_package, 368);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_record_settle, 369);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_span_room_invite_list, 370);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_list, 371);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_member_list, 372);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_weekly_bill_transcation_record, 373);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thumb_photo, 374);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, 375);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_hot, 376);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_image, 377);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_search, 378);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_square, 379);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_turntable_gift, 380);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_car, 381);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_rank, 382);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wheel_gift, 383);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wheel_merber, 384);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_diamond_bill_records, 385);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_setting, 386);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_chat_hall_text, 387);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_content, 388);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_info, 389);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_red, 390);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_notice, 391);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_top_tag, 392);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pk_small, 393);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pk_small_new, 394);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refresh_rv, 395);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refresh_rv_margin, 396);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_rank, 397);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_family, 398);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_box_ranking, 399);
        // list_item_diamond_price_record at 400 is the last id in createItemBinding, since (400 -
        // 1) / 50 = 7.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_diamond_price_record, 400);
        // list_item_find_star_family_list at 401 is the first id that createListItemBinding
        // handles, because (401 - 1) / 50 = 8.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_find_star_family_list, 401);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_friend, 402);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ingot_record, 403);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_magic_wall_info, 404);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_price, 405);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_price_record, 406);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_price_record_ny, 407);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recommend_user, 408);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_room_black, 409);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_room_visit, 410);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vip_price_record, 411);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vip_price_record_ny, 412);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_visit, 413);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_packet_dialog, 414);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tiktok_dialog_chat_more, 415);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tk_item_circle_comment, 416);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tk_layout_circle_chat_hall_text, 417);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_fragment_redbag, 418);
        // wheel_surf_fragment_room_common takes 419. (419 - 1) / 50 = 8, so createListItemBinding
        // builds it under the label LAYOUT_WHEELSURFFRAGMENTROOMCOMMON.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wheel_surf_fragment_room_common, 419);
        // From here the ids no longer follow an alphabetical run. Short names such as vg sit
        // beside full names like activity_me_buy_package and item_pk_rank_devote, in the order the
        // puts are written. Order does not affect lookup, but each number must still appear once.
        // For vg, the case checks the tag "layout/vg_0" under the label LAYOUT_VG, which is 420.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vg, 420);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qt, 421);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a69, 422);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b3, 423);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fe, 424);
        // ka (425) and hr (426), in the next put, both map to cases that build
        // RedPacketSendBinding. The keys are different R.layout values, so the two stay distinct
        // entries; only the class they produce is shared.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ka, 425);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hr, 426);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kz, 427);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m2, 428);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nz, 429);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a5v, 430);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cq, 431);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a6f, 432);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_buy_package, 433);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_exchange_gifts, 434);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cc, 435);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.de, 436);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df, 437);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hour_rank, 438);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hour_rank_tips, 439);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_rank_winner, 440);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dm, 441);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dq, 442);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ds, 443);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ed, 444);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eu, 445);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jw, 446);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jx, 447);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jy, 448);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ex_dream_ticket_record, 449);
        // layout_ex_gifts_record at 450 is the last case of createListItemBinding: (450 - 1) / 50
        // = 8.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ex_gifts_record, 450);
        // layout_ex_gifts_room_game_record at 451 opens the last block, 9, which
        // createBinding451To500 handles.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ex_gifts_room_game_record, 451);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nl, 452);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nu, 453);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_mine, 454);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_detail_content, 455);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_detail_header, 456);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nm, 457);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nt, 458);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m3, 459);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tt, 460);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb, 461);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tf, 462);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tg, 463);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tk, 464);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tl, 465);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tn, 466);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_rank_devote, 467);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tm, 468);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u7, 469);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb, 470);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ql, 471);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u8, 472);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u9, 473);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_gifts, 474);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xinyuan_package, 475);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v1, 476);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sf, 477);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.se, 478);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sa, 479);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.px, 480);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sx, 481);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u0, 482);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sg, 483);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ex_dream_ticket_record, 484);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ex_gifts_record, 485);
        // qk takes 486, the highest id in use: (486 - 1) / 50 = 9. A new layout given 487 to 500
        // would still reach createBinding451To500. An id of 501 would give 10, which
        // getDataBinder's switch does not list, so that layout would get null unless getDataBinder
        // gains a case 10 and a helper behind it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk, 486);
    }


  // Creates the binding for internal layout ids 1..50 after checking the root view's tag.
  private final ViewDataBinding createBinding1To50(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the dense id from INTERNAL_LAYOUT_ID_LOOKUP, which getDataBinder has already
    // confined to 1 through 50 by its block arithmetic. tag is the root view's tag, already
    // checked to be non-null there. The braces around each case body only open a scope; no case
    // declares a variable, so they have no effect at run time, and the brace-free cases in
    // createBinding51To100 behave the same.
    switch(internalId) {
      // Every case in the helpers has one shape. It compares the tag with its layout's literal,
      // constructs that layout's binding class from the component and the root view on a match,
      // and otherwise throws an IllegalArgumentException naming the layout and the tag received.
      // For example, a view tagged "layout/activity_account_day_0" passed with
      // R.layout.activity_activity_center gets localized id 2 and reaches case 2 instead. It fails
      // with "The tag for activity_activity_center is invalid. Received:
      // layout/activity_account_day_0".
      case  1: {
        if ("layout/activity_account_day_0".equals(tag)) {
          // FamilyAccountDayBindingImpl here and FamilyAccountDayBinding, built for
          // item_family_account_day at id 285, are two separate classes told apart only by the
          // Impl suffix. Editing by name similarity alone could swap them; the tag literal in each
          // case decides which layout each one serves.
          return new FamilyAccountDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_day is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_activity_center_0".equals(tag)) {
          return new ListRefreshBindingImpl(component, view);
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
          return new ActivityAddTeamMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_team_member is invalid. Received: " + tag);
      }
      // activity_add_team_member_search_list (6) and activity_team_member_search_list (99) differ
      // only by the add_ part of the name. They build SearchMemberBinding and
      // ActivityTeamMemberSearchListBinding. The comparison is on the whole tag string, so a view
      // from one layout handed over with the other's id always throws rather than binding with the
      // wrong class.
      case  6: {
        if ("layout/activity_add_team_member_search_list_0".equals(tag)) {
          return new SearchMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_team_member_search_list is invalid. Received: " + tag);
      }
      // String.equals matches the entire tag, with no prefix matching.
      // "layout/activity_addinfo2_0" does not equal "layout/activity_addinfo_0", so a view from
      // activity_addinfo2 passed with the id of activity_addinfo throws here instead of building
      // ProfileEditBinding. The reverse pairing throws in case 8 the same way.
      case  7: {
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
          // served by TabTitleBindingImpl, and case 12 uses DateListBinding. Renaming a class does
          // not move it to another layout; only the tag string in its case decides that.
          return new TabTitleBindingImpl(component, view);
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
          return new ActivityBillRecordBindingImpl(component, view);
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
          // TopicVoteBindingImpl is built here for activity_dynamic_topic_detail and again at id
          // 423 for the layout registered as b3. One class serving two layouts works in this table
          // because each case checks its own tag. Removing either case leaves the other layout
          // working.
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
        // activity_family_account builds PersonIndicatorBindingImpl, whereas
        // fragment_family_account at id 215 builds FamilyAccountBindingImpl. Only the first word
        // of the layout name differs. When searching for the class behind one of these layouts,
        // the tag literal here is the reliable guide, not the name stem.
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
        // activity_family_creat builds FamilyCreateFragmentBindingImpl. fragment_family_creat1
        // (216) builds FragmentFamilyCreat1BindingImpl, and activity_family_empty (31) builds
        // FamilyCreateBinding. The three similar names map to three classes, so a rename has to be
        // traced through each tag literal rather than found by searching for one stem.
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
          return new ActivityFamilyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_member is invalid. Received: " + tag);
      }
      case  35: {
        // activity_family_member (34), activity_family_member_manager_list (35) and
        // activity_family_normal_member_list (36) are adjacent ids with different classes:
        // ActivityFamilyMemberBindingImpl, ActivityFamilyMemberManagerListBindingImpl and
        // SearchListAltBindingImpl. A tag from one of these views, passed with a neighbour's id,
        // throws, because the literals differ.
        if ("layout/activity_family_member_manager_list_0".equals(tag)) {
          return new ActivityFamilyMemberManagerListBindingImpl(component, view);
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
          return new ForgetPwdBindingImpl(component, view);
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
          return new ActivityGenderUpdateBindingImpl(component, view);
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
      case  50: {
        if ("layout/activity_local_music_list_0".equals(tag)) {
          return new ActivityLocalMusicListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_music_list is invalid. Received: " + tag);
      }
    }
    // Java requires a return after the switch. From getDataBinder this line is never reached,
    // because every id from 1 to 50 has a case that either returns or throws. It returns null only
    // if some other caller passes an id outside that range.
    return null;
  }


  /**
   * Creates the generated binding for layout ids 51 to 100, after checking that the view's tag
   * matches the layout; returns null for other ids.
   */
  private final ViewDataBinding createBinding51To100(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases in this helper are written without braces. Each still ends in a return or a throw,
    // so control never falls from one case into the next. A case added here that ended in neither
    // would fall into the following case and run its tag check against the wrong layout.
    switch(internalId) {
      // For id 51 the error message reads "The tag for activity_login2 is invalid. Received: "
      // followed by the tag. The concatenation calls String.valueOf on the tag, so a tag that is
      // not a String, such as an Integer, never equals the literal, and its toString() text
      // appears in the message.
      case 51:
        if ("layout/activity_login2_0".equals(tag)) {
          return new ActivityLogin2Binding(component, view);
        }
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
        throw new IllegalArgumentException("The tag for activity_lucky_money_detail is invalid. Received: " + tag);
      case 55:
        if ("layout/activity_me_circle_0".equals(tag)) {
          // ContentTitleBarBinding is built for activity_me_circle here and for the layout
          // registered as cq at id 431. A view tagged "layout/cq_0" passed with
          // R.layout.activity_me_circle still throws in this case, even though the class would be
          // the same, because the check is on the tag, not on the class.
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
        // activity_personal_home_other_user builds PersonalHomepageBinding, and fragment_new_me at
        // id 230 builds PersonalHomepageBindingImpl. The import list carries both names one after
        // the other, so each case has to keep the exact one written for its layout.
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
          return new ActivityPrivacyPolicyBinding(component, view);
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
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      case 81:
        if ("layout/activity_relation_0".equals(tag)) {
          return new ActivityRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation is invalid. Received: " + tag);
      case 82:
        if ("layout/activity_remark_0".equals(tag)) {
          return new ActivityRemarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remark is invalid. Received: " + tag);
      case 83:
        if ("layout/activity_room_bg_0".equals(tag)) {
          return new ActivityRoomBgBindingImpl(component, view);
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
        // activity_room_show_gift (89) builds RecyclerRefreshBindingImpl and
        // activity_room_visitor_list (91) builds RecyclerRefreshViewModelBindingImpl.
        // fragment_red_record (244) and fragment_rexylerview_bind (245) use
        // RecyclerRefreshBinding2 and RecyclerRefreshLoadingBinding. These four classes share a
        // stem but are distinct types, each tied to its layouts by tag.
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
          return new RecyclerRefreshViewModelBindingImpl(component, view);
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
          return new ActivitySetpasswordBindingImpl(component, view);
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
      case 100:
        if ("layout/activity_team_weekly_bill_0".equals(tag)) {
          return new ActivityTeamWeeklyBillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_weekly_bill is invalid. Received: " + tag);
    }
    // As in the first helper, all fifty ids from 51 to 100 have cases, so calls from getDataBinder
    // never get here. The line meets the compiler's need for a return after the switch.
    return null;
  }

  // Turns a layout id and tag into the matching generated binding.

  private static final int LAYOUT_ACTIVITYTEAMWEEKLYBILLSEARCH = 101;

  /**
   * The constants from 101 to 150 are compile-time ints, which is what lets them serve as case
   * labels in createBinding101To150. Each must equal the number the static block gives the same
   * layout. activity_teenager_mode is put with 102, so LAYOUT_ACTIVITYTEENAGERMODE is 102, and the
   * switch compares the looked-up 102 against it.
   */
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

  /**
   * Java rejects two case labels with the same value in one switch at compile time. If two of
   * these constants were ever given one number, the build would fail rather than send one layout
   * into the other's case. Constants used in different switches are never compared with each
   * other, so the compiler does not check them against one another.
   */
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
   * LAYOUT_DIALOGGIFTALLSERVICELEVELTHREE ends this run of constants at 150.
   * dialog_gift_all_service_level_two, the next id, is 151 and is written as a plain literal in
   * createBinding151To200, which uses numbers rather than named constants.
   */
  private static final int LAYOUT_DIALOGGIFTALLSERVICELEVELTHREE = 150;

  /**
   * Builds the binding for localized ids 101 to 150, selected by getDataBinder when (id - 1) / 50
   * is 2. The labels are the LAYOUT_ constants declared just above, so reading a case means
   * checking the constant's value against the static block. For instance, LAYOUT_DIALOGBUYCAR is
   * 121, matching the put for dialog_buy_car, and case 121 builds DialogBuyCarBindingImpl.
   */
  private final ViewDataBinding createBinding101To150(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // The first label, LAYOUT_ACTIVITYTEAMWEEKLYBILLSEARCH, is 101, so getDataBinder's
      // arithmetic (101 - 1) / 50 = 2 and this case agree. The literal
      // "layout/activity_team_weekly_bill_search_0" is also the key getLayoutId accepts for this
      // layout.
      case  LAYOUT_ACTIVITYTEAMWEEKLYBILLSEARCH: {
        if ("layout/activity_team_weekly_bill_search_0".equals(tag)) {
          return new TeamWeeklyBillSearchBinding(component, view);
        }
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
          // RedPacketBinding serves all_red_packet_dialog here and the layout registered as fe at
          // id 424. The class is shared but the tag literals are not, so each layout keeps its own
          // case and its own error message.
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
          // dialog_bottom_gift builds GiftDialogBindingImpl, and dialog_wheel_gift222 at id 197
          // builds GiftDialogBinding. The two are different types despite the shared stem.
          // Swapping the constructors between the cases would build, for each layout, the class
          // written for the other.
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
          return new AbstractGoldBoxBindingImpl(component, view);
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
          return new DialogBuyCarBindingImpl(component, view);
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
          return new DialogDiamondBoxAnimalBindingImpl(component, view);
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
          // RedPacketSendBinding is constructed here and in the cases for ka (425) and hr (426).
          // Worked through: R.layout.dialog_eft_transfer looks up 138, (138 - 1) / 50 = 2 selects
          // this helper, and LAYOUT_DIALOGEFTTRANSFER is 138. A view tagged
          // "layout/dialog_eft_transfer_0" therefore gets a new RedPacketSendBinding.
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
          return new DialogFluentModeBindingImpl(component, view);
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
    // Every id from 101 to 150 has a constant and a case here, so getDataBinder never reaches this
    // return. It exists because the method must return a value on every path.
    return null;
  }



  // Creates the binding for layout ids 151 to 200 after checking the root view's tag.
  private final ViewDataBinding createBinding151To200(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // The parameter is called layoutId, but it holds the localized id from 151 to 200 that
    // getDataBinder computed, not an R.layout value. That is why the cases compare it with small
    // literals. Passing an R.layout value here would match no case and return null.
    switch (layoutId) {
      // dialog_gift_all_service_level_two is the only one of the four level dialogs handled in
      // this helper; the other three, at 148 to 150, are in createBinding101To150. Each of the
      // four builds its own class, DialogGiftAllServiceLevelTwoBinding here.
      case 151: {
        if ("layout/dialog_gift_all_service_level_two_0".equals(tag)) {
          return new DialogGiftAllServiceLevelTwoBinding(bindingComponent, view);
        }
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
          return new HomeMeRightMenuBindingImpl(bindingComponent, view);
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
          return new DialogMyUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_user_info is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/dialog_new_plate_0".equals(tag)) {
          return new PlateInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_plate is invalid. Received: " + tag);
      }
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
          // dialog_pk_join_team builds PkTeamBinding, and layout_pk_small_new at id 394 builds
          // PkTeamBindingImpl. Both names are imported, so the compiler accepts either constructor
          // in either case. Only the tag check ties each class to its layout.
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
          return new DialogPkingBindingImpl(bindingComponent, view);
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
          return new DialogRobotWelcomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_robot_welcome is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/dialog_room_more_0".equals(tag)) {
          return new DialogRoomMoreBindingImpl(bindingComponent, view);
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
          return new DialogRoomPwdBindingImpl(bindingComponent, view);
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
          // UserCardBinding is built here for dialog_user_info and in createListItemBinding for
          // list_item_friend at 402. The two layouts reach different helpers, because (193 - 1) /
          // 50 = 3 and (402 - 1) / 50 = 8, yet they produce instances of the same class.
          return new UserCardBinding(bindingComponent, view);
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
        if ("layout/dialog_wheel_gift_0".equals(tag)) {
          // dialog_wheel_gift builds GiftPanelBindingImpl, while dialog_wheel_gift222 in the next
          // case builds GiftDialogBinding. The two tag literals differ before their "_0" endings,
          // so neither can match the other's case.
          return new GiftPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wheel_gift is invalid. Received: " + tag);
      }
      case 197: {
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
        if ("layout/eft_red_packet_dialog_0".equals(tag)) {
          // RedPacketItemBindingImpl is built for eft_red_packet_dialog here and for the layout
          // registered as kz at 427. eft_red_packet_dialog (199) and dialog_eft_transfer (138) are
          // separate layouts with separate classes: RedPacketItemBindingImpl and
          // RedPacketSendBinding.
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
    // All ids from 151 to 200 have cases above, so this return runs only when a caller passes an
    // id outside the block.
    return null;
  }


  // Turns a layout id and the tag on a layout's root view into the generated binding class for that
  // layout. The tag check makes sure a view is bound only by the class written for its own layout.
  // Creates the binding for layout ids 201 to 250 after checking the view's layout tag.
  private final ViewDataBinding createBinding201To250(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 201 to 250 come here when getDataBinder computes (id - 1) / 50 = 4. As in
    // createBinding1To50, internalId carries the localized id, not the R.layout value.
    switch(internalId) {
      case  201: {
        if ("layout/fragment_av_room_game_0".equals(tag)) {
          return new AvRoomBindingImpl(component, view);
        }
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
          return new FragmentBoxPrizeBindingImpl(component, view);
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
          // RefreshListBindingImpl3 is built for fragment_circle_comment and for the layout
          // registered as m2 at 428. The digit 3 is part of the class name, so this is a different
          // type from the RefreshListBindingImpl used at 200.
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
          return new FragmentCircleFindBindingImpl(component, view);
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
          return new FragmentDiamondBoxPrizeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diamond_box_prize_record is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/fragment_diamond_record_0".equals(tag)) {
          return new FragmentDiamondRecordBindingImpl(component, view);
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
        if ("layout/fragment_family_creat1_0".equals(tag)) {
          return new FragmentFamilyCreat1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_creat1 is invalid. Received: " + tag);
      }
      case  217: {
        // Ids 216 and 217 share a name stem but build different classes
        // (FragmentFamilyCreat1BindingImpl and FamilyApplyBindingImpl). Swapping them would
        // construct a binding against the wrong view tree.
        if ("layout/fragment_family_creat2_0".equals(tag)) {
          return new FamilyApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_creat2 is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/fragment_family_rooms_0".equals(tag)) {
          return new FragmentFamilyRoomsBindingImpl(component, view);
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
          // fragment_find (219) and fragment_find_2 (220) are neighbours with unrelated classes:
          // FragmentFindBinding and MineBindingImpl. The whole-string comparison keeps
          // "layout/fragment_find_2_0" from matching case 219's literal "layout/fragment_find_0".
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
          return new FragmentMsgNewBindingImpl(component, view);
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
          // fragment_new_me at 230 reaches this helper because (230 - 1) / 50 = 4, and it gets
          // PersonalHomepageBindingImpl. The similarly named PersonalHomepageBinding, for id 66,
          // is built in createBinding51To100.
          return new PersonalHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_me is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_person_0".equals(tag)) {
          // HomeBindingImpl is built for fragment_person. FragmentMsgNewBindingImpl (225) is a
          // different class, built for fragment_msg_new.
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/fragment_person_acty_0".equals(tag)) {
          return new FragmentPersonActyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_acty is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_person_kaihei_0".equals(tag)) {
          return new FragmentPersonKaiheiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_kaihei is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/fragment_pk_0".equals(tag)) {
          return new RefreshListBaseBindingImpl(component, view);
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
          // FragmentRecyclerIngotRecordBindingImpl here and StatusListBinding at 202 are separate
          // classes for separate layouts. Changing one does not change the other.
          return new FragmentRecyclerIngotRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_ingot_record is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/fragment_recycler_view_bind_no_bg_0".equals(tag)) {
          // FragmentRecyclerViewBindNoBgBindingImpl is distinct from StatusRecyclerBinding (226) and
          // StatusRecyclerViewModelBinding (228). Each is tied only to the layout tag checked in
          // its own case.
          return new FragmentRecyclerViewBindNoBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view_bind_no_bg is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/fragment_red_record_0".equals(tag)) {
          // RecyclerRefreshBinding2 is built for fragment_red_record and for nz at 429. A view
          // tagged "layout/nz_0" given with R.layout.fragment_red_record reaches this case and
          // throws "The tag for fragment_red_record is invalid. Received: layout/nz_0", even
          // though both cases construct the same class.
          return new RecyclerRefreshBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_record is invalid. Received: " + tag);
      }
      case  245: {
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
          return new FragmentRoomContributeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_contribute_tab is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/fragment_room_rank_0".equals(tag)) {
          // FragmentRoomRankBindingImpl goes with fragment_room_rank. RoomRankBinding (240) goes with
          // fragment_ranking_list_child, so the two ids must not be merged.
          return new FragmentRoomRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_rank is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/fragment_search_room_0".equals(tag)) {
          return new FragmentSearchRoomBindingImpl(component, view);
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
    // Reached only for ids outside 201 to 250; every id in the block has a case above.
    return null;
  }

  // Maps layout ids to binding classes for ids 251 to 300. The binding class name does not have to
  // follow the layout name: fragment_silver_record builds a StatusRefreshListBinding. If a layout or a
  // class is renamed, the case body and the tag string must both change.

  // Checks the tag and builds the matching binding for layout ids 251 to 300.
  private final ViewDataBinding createBinding251To300(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Ids 251 to 300 arrive here as block 5. As in createBinding151To200, the parameter named
    // layoutId is the localized id, so case 263 means item_bg whatever value R.layout.item_bg has
    // in a given build.
    switch (layoutId) {
      case  251: {
        // The literal is the receiver of equals, so a null tag gives false and goes to the throw
        // instead of raising a NullPointerException. The message then reads "Received: null". The
        // match is exact, including the "_0" suffix: for id 251,
        // "layout/fragment_silver_bean_income_0" builds a FragmentSilverBeanIncomeBindingImpl, and
        // the same name with any other suffix throws.
        if ("layout/fragment_silver_bean_income_0".equals(tag)) {
          return new FragmentSilverBeanIncomeBindingImpl(bindingComponent, view);
        }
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
          return new FragmentVisitorListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitor_list is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/fragment_xrexylerview_0".equals(tag)) {
          return new RefreshRecyclerTextBindingImpl(bindingComponent, view);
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
          // CircleMeItemBinding is shared by item_attention_circle here and the layout registered
          // as px at 480. Traced: R.layout.px looks up 480, (480 - 1) / 50 = 9 selects
          // createBinding451To500, and LAYOUT_PX builds this class for a view tagged
          // "layout/px_0".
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
      // Ids 264 to 267 build four BillRecord classes. item_bill_record gives
      // BillRecordGoldBinding, item_black_gold_record gives BillRecordDiamondBinding,
      // item_black_record_income gives BillRecordGiftBinding, and item_black_record_out gives
      // BillRecordSettleBinding. The suffixes do not follow the layout names, so each pairing has
      // to be read from its own case, not guessed from its neighbours.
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
          return new ItemBoxResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_box_result is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_buy_key_0".equals(tag)) {
          return new BuyKeyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_key is invalid. Received: " + tag);
      }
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
          // CircleItemBinding2 is built for item_circle and for the layout registered as qk at
          // 486, the highest id in the table. CircleItemBinding, without the digit, is a different
          // class, used for layout_circle_content at 388.
          return new CircleItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_circle is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_circle_comment_0".equals(tag)) {
          // CommentItemBinding2 serves item_circle_comment here and the layout registered as ql at
          // 471. tk_item_circle_comment at 416 uses its own class, TkItemCircleCommentBinding.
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
          return new TopicSearchBindingImpl(bindingComponent, view);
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
          // item_family_account_day reaches case 285 and gets FamilyAccountDayBinding, while
          // activity_account_day at id 1 gets FamilyAccountDayBindingImpl. A view tagged
          // "layout/item_family_account_day_0" passed with R.layout.activity_account_day throws in
          // case 1.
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
      case  300: {
        if ("layout/item_gift_room_show_0".equals(tag)) {
          return new ItemGiftRoomShowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_room_show is invalid. Received: " + tag);
      }
    }
    // Every id from 251 to 300 has a case above; this line runs only for an id outside the block.
    return null;
  }

  /**
   * Builds the binding for localized ids 301 to 350, selected when (id - 1) / 50 is 6. It uses the
   * same tag check and throw as the other helpers, and like them returns null only for an id with
   * no case.
   */
  private final ViewDataBinding createBinding301To350(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // layoutId here is again the localized id. Case 320 means item_online_wealth_avar and builds
    // AvatarBindingImpl; the case numbers run without gaps from 301 to 350.
    switch(layoutId) {
      case  301: {
        if ("layout/item_gold_record_0".equals(tag)) {
          return new ItemGoldRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_record is invalid. Received: " + tag);
      }
      case  302: {
        // This layout uses HeadWearItemBinding, while item_my_head_wear at 318 uses
        // ItemMyHeadWearBindingImpl. These are two separate classes tied to two different layouts
        // and must not be swapped.
        if ("layout/item_head_wear_0".equals(tag)) {
          return new HeadWearItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_wear is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_help_voice_0".equals(tag)) {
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
      // RankingItemBinding3 is built for item_hour_ranking and again for the layout registered as
      // sa at 479. RankingItemBindingImpl, built for layout_room_rank at 397, is a different class
      // despite the shared stem.
      case  307: {
        if ("layout/item_hour_ranking_0".equals(tag)) {
          // Some class names end in a digit, such as RankingItemBinding3 here. The digit is part
          // of the name, and the constructor call must use it exactly.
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
          // PkInviteBinding serves item_inroom_join_online here and se at 478. PkPosBinding, in
          // the next case, serves item_inroom_pk_join_on_mic and sf at 477. The short-named
          // layouts pair with these classes in reverse id order: se at 478 goes with
          // PkInviteBinding, and sf at 477 with PkPosBinding.
          return new PkInviteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inroom_join_online is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_inroom_pk_join_on_mic_0".equals(tag)) {
          // item_inroom_pk_join_on_mic and item_inroom_join_online differ by the pk_ and _on_mic
          // parts. The literals are compared in full, so neither view can bind through the other's
          // case.
          return new PkPosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inroom_pk_join_on_mic is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/item_interact_record_0".equals(tag)) {
          // CircleRecordItemBindingImpl serves item_interact_record here and sg at 483.
          // CircleRecordBindingImpl, a separate class, serves item_record at 352 and u0 at 482.
          // Four layouts thus share two classes, and each class is built in two helpers.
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
          return new ItemLastGiftRoomShowBindingImpl(component, view);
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
          return new ItemMyHeadWearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_head_wear is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/item_my_plate_0".equals(tag)) {
          return new ItemMyPlateBindingImpl(component, view);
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
          // UserAvatarRoomTagBinding serves item_person_following_rv here and sx at 481. (323 - 1)
          // / 50 = 6 brings the first layout to this helper; (481 - 1) / 50 = 9 brings the second
          // to createBinding451To500.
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
          return new ItemPkStarRankingLayoutBinding(component, view);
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
          // ItemPkTeamResultBinding is built for item_pk_team_result and for tm at 468.
          // item_pk_team_result_tie at 343 builds ItemPkTeamResultTieBinding, and tn at 466 builds
          // ItemPkTeamTieResultBindingImpl, whose words run in a different order. All three are
          // distinct classes.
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
          return new ItemPkUserTwoSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_user_two_small is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/item_publish_image_0".equals(tag)) {
          // ItemPublishImageBindingImpl serves item_publish_image here and tt at 460. (348 - 1) /
          // 50 = 6 and (460 - 1) / 50 = 9 put the two cases in different helpers.
          return new ItemPublishImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_image is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/item_ranking_layout_0".equals(tag)) {
          return new ItemRankingLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_layout is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/item_ranking_pk_layout_0".equals(tag)) {
          return new RankItemCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_pk_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 301 to 350, since each id in the block has a case.
    return null;
  }


  /**
   * LAYOUT_ITEMRANKINGPKROOMLAYOUT opens the constants for 351 and up, the ids handled by
   * createItemBinding, createListItemBinding and createBinding451To500. Unlike the run for 101 to
   * 150, these continue without a break to 486. Each equals the value the static block puts for
   * its layout.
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

  /**
   * LAYOUT_WHEELSURFFRAGMENTROOMCOMMON is 419, the same number the static block gives
   * wheel_surf_fragment_room_common. It is the label that layout's case in createListItemBinding
   * uses.
   */
  private static final int LAYOUT_WHEELSURFFRAGMENTROOMCOMMON = 419;
  /**
   * From 420 the constants take their names from short layout names, upper-cased: LAYOUT_VG for
   * vg, LAYOUT_A69 for a69 and so on. The name is only a label. What ties each constant to its
   * layout is that its value equals the number the static block gives that R.layout entry.
   */
  private static final int LAYOUT_VG = 420;
  private static final int LAYOUT_QT = 421;
  private static final int LAYOUT_A69 = 422;
  private static final int LAYOUT_B3 = 423;
  private static final int LAYOUT_FE = 424;
  private static final int LAYOUT_KA = 425;
  private static final int LAYOUT_HR = 426;
  private static final int LAYOUT_KZ = 427;
  private static final int LAYOUT_M2 = 428;
  private static final int LAYOUT_NZ = 429;
  private static final int LAYOUT_A5V = 430;
  private static final int LAYOUT_CQ = 431;
  private static final int LAYOUT_A6F = 432;
  private static final int LAYOUT_ACTIVITYMEBUYPACKAGE = 433;
  private static final int LAYOUT_ACTIVITYMEEXCHANGEGIFTS = 434;
  private static final int LAYOUT_CC = 435;
  private static final int LAYOUT_DE = 436;
  private static final int LAYOUT_DF = 437;
  private static final int LAYOUT_DIALOGHOURRANK = 438;
  private static final int LAYOUT_DIALOGHOURRANKTIPS = 439;
  private static final int LAYOUT_DIALOGPKRANKWINNER = 440;
  private static final int LAYOUT_DM = 441;
  private static final int LAYOUT_DQ = 442;
  private static final int LAYOUT_DS = 443;
  private static final int LAYOUT_ED = 444;
  private static final int LAYOUT_EU = 445;
  private static final int LAYOUT_JW = 446;
  private static final int LAYOUT_JX = 447;
  private static final int LAYOUT_JY = 448;
  private static final int LAYOUT_LAYOUTEXDREAMTICKETRECORD = 449;
  private static final int LAYOUT_LAYOUTEXGIFTSRECORD = 450;
  private static final int LAYOUT_LAYOUTEXGIFTSROOMGAMERECORD = 451;
  private static final int LAYOUT_NL = 452;
  private static final int LAYOUT_NU = 453;
  private static final int LAYOUT_RANKMINE = 454;
  private static final int LAYOUT_CIRCLEDETAILCONTENT = 455;
  private static final int LAYOUT_CIRCLEDETAILHEADER = 456;
  private static final int LAYOUT_NM = 457;
  private static final int LAYOUT_NT = 458;
  private static final int LAYOUT_M3 = 459;
  private static final int LAYOUT_TT = 460;
  private static final int LAYOUT_TB = 461;
  private static final int LAYOUT_TF = 462;
  private static final int LAYOUT_TG = 463;
  private static final int LAYOUT_TK = 464;
  private static final int LAYOUT_TL = 465;
  private static final int LAYOUT_TN = 466;
  private static final int LAYOUT_ITEMPKRANKDEVOTE = 467;
  private static final int LAYOUT_TM = 468;
  private static final int LAYOUT_U7 = 469;
  private static final int LAYOUT_SB = 470;
  private static final int LAYOUT_QL = 471;
  private static final int LAYOUT_U8 = 472;
  private static final int LAYOUT_U9 = 473;
  private static final int LAYOUT_ITEMEXCHANGEGIFTS = 474;
  private static final int LAYOUT_ITEMXINYUANPACKAGE = 475;
  private static final int LAYOUT_V1 = 476;
  private static final int LAYOUT_SF = 477;
  private static final int LAYOUT_SE = 478;
  private static final int LAYOUT_SA = 479;
  private static final int LAYOUT_PX = 480;
  private static final int LAYOUT_SX = 481;
  private static final int LAYOUT_U0 = 482;
  private static final int LAYOUT_SG = 483;
  private static final int LAYOUT_ITEMEXDREAMTICKETRECORD = 484;
  private static final int LAYOUT_ITEMEXGIFTSRECORD = 485;
  /**
   * LAYOUT_QK, 486, is the highest constant and matches the last put in the static block.
   * createBinding451To500 uses it as its final label.
   */
  private static final int LAYOUT_QK = 486;


  /**
   * Builds the binding for localized ids 351 to 400, chosen when (id - 1) / 50 is 7. The int
   * parameter named tag carries the localized id, while the Object parameter o carries the root
   * view's tag; the case literals are compared with o. For example, item_search_user has id 364,
   * which gives 7. LAYOUT_ITEMSEARCHUSER is 364, so a view tagged "layout/item_search_user_0" gets
   * ItemSearchUserBindingImpl.
   */
  private final ViewDataBinding createItemBinding(DataBindingComponent bindingComponent,
      View view, int tag, Object o) {
    // Despite its name, the switch variable tag is the int id; it is never compared with the
    // string literals.
    switch(tag) {
      case  LAYOUT_ITEMRANKINGPKROOMLAYOUT: {
        if ("layout/item_ranking_pk_room_layout_0".equals(o)) {
          return new RankItemRectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_pk_room_layout is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMRECORD: {
        if ("layout/item_record_0".equals(o)) {
          // CircleRecordBindingImpl serves item_record here and u0 at 482. A view tagged
          // "layout/item_record_0" passed with R.layout.u0 reaches the u0 case and throws, because
          // that case checks "layout/u0_0".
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
          // UserProfileBinding serves item_red_packet_detail here and u7 at 469. Both cases
          // construct it, each only for its own tag.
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
          return new RoomRankingItemBindingImpl(bindingComponent, view);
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
          return new ItemSearchUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMSILVERGOLDRECORD: {
        if ("layout/item_silver_gold_record_0".equals(o)) {
          // BillSilverBindingImpl is built for item_silver_gold_record here and for
          // item_silver_record_settle four cases down, both in this helper. The two labels are
          // different constants, 365 and 369, so they share a class without clashing as case
          // labels.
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
          // Traced: R.layout.item_silver_record_settle looks up 369, and (369 - 1) / 50 = 7
          // selects createItemBinding. A view tagged "layout/item_silver_record_settle_0" then
          // gets a BillSilverBindingImpl, the same class case 365 builds.
          return new BillSilverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_record_settle is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMSPANROOMINVITELIST: {
        if ("layout/item_span_room_invite_list_0".equals(o)) {
          // ItemRoomInviteBinding serves item_span_room_invite_list here and v1 at 476. The first
          // reaches this helper as 7 in the block arithmetic; the second reaches
          // createBinding451To500 as 9.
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
          // HomeTopTagBindingImpl is written with its full package because the import list names
          // HomeTopTagBinding rather than this class; the qualified name compiles without an
          // import. Importing HomeTopTagBindingImpl would allow the short form.
          return new com.dratavan.cutesound.databinding.HomeTopTagBindingImpl(bindingComponent, view);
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
          // layout_pk_small_new builds PkTeamBindingImpl, and layout_pk_small, one case up, builds
          // AudioPlayerBinding. PkTeamBinding without Impl belongs to dialog_pk_join_team at 170.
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
          return new ListItemBoxRankingBindingImpl(bindingComponent, view);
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
    // Ids 351 to 400 all have cases, so this line is reached only for an id outside that block.
    return null;
  }

  /**
   * Builds the binding for localized ids 401 to 450. As in createItemBinding, the int named tag is
   * the id and o is the view's tag. Ids 401 to 419 are full-name layouts. From 420 most labels are
   * short names, mixed with longer ones such as activity_me_buy_package and dialog_hour_rank.
   */
  private final ViewDataBinding createListItemBinding(DataBindingComponent bindingComponent,
      View view, int tag, Object o) {
    // The labels here run from LAYOUT_LISTITEMFINDSTARFAMILYLIST, 401, to
    // LAYOUT_LAYOUTEXGIFTSRECORD, 450, covering every value in between.
    switch(tag) {
      case  LAYOUT_LISTITEMFINDSTARFAMILYLIST: {
        if ("layout/list_item_find_star_family_list_0".equals(o)) {
          return new UserAvatarItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_find_star_family_list is invalid. Received: " + o);
      }
      case  LAYOUT_LISTITEMFRIEND: {
        if ("layout/list_item_friend_0".equals(o)) {
          // Traced: R.layout.list_item_friend looks up 402, and (402 - 1) / 50 = 8 brings it here.
          // A view tagged "layout/list_item_friend_0" gets UserCardBinding, the same class
          // dialog_user_info builds at 193.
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
          return new RecommendUserItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recommend_user is invalid. Received: " + o);
      }
      case  LAYOUT_LISTITEMROOMBLACK: {
        if ("layout/list_item_room_black_0".equals(o)) {
          return new RemoveOperationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_room_black is invalid. Received: " + o);
      }
      case  LAYOUT_LISTITEMROOMVISIT: {
        if ("layout/list_item_room_visit_0".equals(o)) {
          return new RoomVisitItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_room_visit is invalid. Received: " + o);
      }
      case  LAYOUT_LISTITEMVIPPRICERECORD: {
        if ("layout/list_item_vip_price_record_0".equals(o)) {
          return new ListItemVipPriceRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_vip_price_record is invalid. Received: " + o);
      }
      case  LAYOUT_LISTITEMVIPPRICERECORDNY: {
        if ("layout/list_item_vip_price_record_ny_0".equals(o)) {
          // list_item_vip_price_record_ny builds PrizeInfoBinding, while
          // list_item_vip_price_record, one case earlier, builds
          // ListItemVipPriceRecordBindingImpl. The _ny variant is a separate layout with its own
          // class, as list_item_price_record_ny is with ListItemPriceRecordNyBinding.
          return new PrizeInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_vip_price_record_ny is invalid. Received: " + o);
      }
      case  LAYOUT_LISTITEMVISIT: {
        if ("layout/list_item_visit_0".equals(o)) {
          return new VisitItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_visit is invalid. Received: " + o);
      }
      case  LAYOUT_REDPACKETDIALOG: {
        if ("layout/red_packet_dialog_0".equals(o)) {
          // RedPacketDialogBinding serves red_packet_dialog here and a5v at 430. Both ids sit in
          // this helper, so two cases of one switch construct the same class.
          return new RedPacketDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for red_packet_dialog is invalid. Received: " + o);
      }
      case  LAYOUT_TIKTOKDIALOGCHATMORE: {
        if ("layout/tiktok_dialog_chat_more_0".equals(o)) {
          // RedPacketListBinding is built for tiktok_dialog_chat_more here and for a69 at 422,
          // both in this helper.
          return new RedPacketListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tiktok_dialog_chat_more is invalid. Received: " + o);
      }
      case  LAYOUT_TKITEMCIRCLECOMMENT: {
        if ("layout/tk_item_circle_comment_0".equals(o)) {
          return new TkItemCircleCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tk_item_circle_comment is invalid. Received: " + o);
      }
      case  LAYOUT_TKLAYOUTCIRCLECHATHALLTEXT: {
        if ("layout/tk_layout_circle_chat_hall_text_0".equals(o)) {
          return new TkLayoutCircleChatHallTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tk_layout_circle_chat_hall_text is invalid. Received: " + o);
      }
      case  LAYOUT_WALLETFRAGMENTREDBAG: {
        if ("layout/wallet_fragment_redbag_0".equals(o)) {
          return new WalletRedbagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wallet_fragment_redbag is invalid. Received: " + o);
      }
      case  LAYOUT_WHEELSURFFRAGMENTROOMCOMMON: {
        if ("layout/wheel_surf_fragment_room_common_0".equals(o)) {
          return new WheelSurfFragmentRoomCommonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wheel_surf_fragment_room_common is invalid. Received: " + o);
      }
      case  LAYOUT_VG: {
        // vg builds ItemCircleTopicSquareBindingImpl. Its tag literal follows the same "layout/" +
        // name + "_0" scheme as the long names. So getLayoutId("layout/vg_0") returns R.layout.vg,
        // and getDataBinder then reaches this case with 420.
        if ("layout/vg_0".equals(o)) {
          return new ItemCircleTopicSquareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vg is invalid. Received: " + o);
      }
      case  LAYOUT_QT: {
        if ("layout/qt_0".equals(o)) {
          return new ItemCircleDynamicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for qt is invalid. Received: " + o);
      }
      case  LAYOUT_A69: {
        if ("layout/a69_0".equals(o)) {
          // a69 reuses RedPacketListBinding. A view tagged "layout/tiktok_dialog_chat_more_0"
          // passed with R.layout.a69 throws here with "The tag for a69 is invalid. Received:
          // layout/tiktok_dialog_chat_more_0".
          return new RedPacketListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for a69 is invalid. Received: " + o);
      }
      case  LAYOUT_B3: {
        if ("layout/b3_0".equals(o)) {
          // b3 reuses TopicVoteBindingImpl, first built for activity_dynamic_topic_detail at 22 in
          // createBinding1To50. The two cases sit in different helpers and share nothing but the
          // constructor call.
          return new TopicVoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for b3 is invalid. Received: " + o);
      }
      case  LAYOUT_FE: {
        if ("layout/fe_0".equals(o)) {
          // fe reuses RedPacketBinding, which is also built for all_red_packet_dialog at 113 in
          // createBinding101To150.
          return new RedPacketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fe is invalid. Received: " + o);
      }
      case  LAYOUT_KA: {
        if ("layout/ka_0".equals(o)) {
          // ka and hr, in the next case, both construct RedPacketSendBinding, as
          // dialog_eft_transfer does at 138.
          return new RedPacketSendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ka is invalid. Received: " + o);
      }
      case  LAYOUT_HR: {
        if ("layout/hr_0".equals(o)) {
          // hr at 426 is the third layout for RedPacketSendBinding. Its label LAYOUT_HR and ka's
          // LAYOUT_KA differ by one, so the two cases stay distinct even though their bodies
          // differ only in the tag text.
          return new RedPacketSendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hr is invalid. Received: " + o);
      }
      case  LAYOUT_KZ: {
        if ("layout/kz_0".equals(o)) {
          // kz reuses RedPacketItemBindingImpl from eft_red_packet_dialog at 199; a "layout/kz_0"
          // tag is the only one accepted here.
          return new RedPacketItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kz is invalid. Received: " + o);
      }
      case  LAYOUT_M2: {
        if ("layout/m2_0".equals(o)) {
          // m2 reuses RefreshListBindingImpl3 from fragment_circle_comment at 208; R.layout.m2
          // looks up 428, and (428 - 1) / 50 = 8 brings it here.
          return new RefreshListBindingImpl3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m2 is invalid. Received: " + o);
      }
      case  LAYOUT_NZ: {
        if ("layout/nz_0".equals(o)) {
          // nz reuses RecyclerRefreshBinding2 from fragment_red_record at 244; R.layout.nz looks
          // up 429, and 428 / 50 = 8 brings it here.
          return new RecyclerRefreshBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nz is invalid. Received: " + o);
      }
      case  LAYOUT_A5V: {
        if ("layout/a5v_0".equals(o)) {
          // a5v reuses RedPacketDialogBinding from red_packet_dialog at 414, so two cases of this
          // switch build that class.
          return new RedPacketDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for a5v is invalid. Received: " + o);
      }
      case  LAYOUT_CQ: {
        if ("layout/cq_0".equals(o)) {
          // cq reuses ContentTitleBarBinding from activity_me_circle at 55, which is built in
          // createBinding51To100.
          return new ContentTitleBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cq is invalid. Received: " + o);
      }
      case  LAYOUT_A6F: {
        if ("layout/a6f_0".equals(o)) {
          return new ReplyInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for a6f is invalid. Received: " + o);
      }
      case  LAYOUT_ACTIVITYMEBUYPACKAGE: {
        if ("layout/activity_me_buy_package_0".equals(o)) {
          // activity_me_buy_package (433) and activity_me_exchange_gifts (434) sit among short
          // names because ids from 420 are assigned in the order of the puts, not alphabetically.
          // An activity_ prefix does not by itself place a layout in createBinding1To50.
          return new BuyPackageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_buy_package is invalid. Received: " + o);
      }
      case  LAYOUT_ACTIVITYMEEXCHANGEGIFTS: {
        if ("layout/activity_me_exchange_gifts_0".equals(o)) {
          return new ExchangeGiftsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_exchange_gifts is invalid. Received: " + o);
      }
      case  LAYOUT_CC: {
        if ("layout/cc_0".equals(o)) {
          return new BaseListBinding2Impl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cc is invalid. Received: " + o);
      }
      case  LAYOUT_DE: {
        if ("layout/de_0".equals(o)) {
          return new PkHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for de is invalid. Received: " + o);
      }
      case  LAYOUT_DF: {
        if ("layout/df_0".equals(o)) {
          return new PreviewVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for df is invalid. Received: " + o);
      }
      case  LAYOUT_DIALOGHOURRANK: {
        if ("layout/dialog_hour_rank_0".equals(o)) {
          // dialog_hour_rank builds DialogHourRankBindingImpl, while dialog_hour_band at 158
          // builds HourRankBinding. The names differ in one word; the tags are what separate them.
          return new DialogHourRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hour_rank is invalid. Received: " + o);
      }
      case  LAYOUT_DIALOGHOURRANKTIPS: {
        if ("layout/dialog_hour_rank_tips_0".equals(o)) {
          // dialog_hour_rank_tips builds HourRankTipsBindingBaseImpl, and dialog_hour_tips at 159
          // builds HourRankTipsBinding. Four classes with HourRank in their names cover ids 158,
          // 159, 438 and 439, one class for each.
          return new HourRankTipsBindingBaseImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hour_rank_tips is invalid. Received: " + o);
      }
      case  LAYOUT_DIALOGPKRANKWINNER: {
        if ("layout/dialog_pk_rank_winner_0".equals(o)) {
          return new DialogPkRankWinnerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_rank_winner is invalid. Received: " + o);
      }
      case  LAYOUT_DM: {
        if ("layout/dm_0".equals(o)) {
          return new ActivityPublishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dm is invalid. Received: " + o);
      }
      case  LAYOUT_DQ: {
        if ("layout/dq_0".equals(o)) {
          return new RecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dq is invalid. Received: " + o);
      }
      case  LAYOUT_DS: {
        if ("layout/ds_0".equals(o)) {
          return new RedRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ds is invalid. Received: " + o);
      }
      case  LAYOUT_ED: {
        if ("layout/ed_0".equals(o)) {
          return new SelectUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ed is invalid. Received: " + o);
      }
      case  LAYOUT_EU: {
        if ("layout/eu_0".equals(o)) {
          return new ActivityTkCircleDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eu is invalid. Received: " + o);
      }
      case  LAYOUT_JW: {
        if ("layout/jw_0".equals(o)) {
          return new PkSpanResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jw is invalid. Received: " + o);
      }
      case  LAYOUT_JX: {
        if ("layout/jx_0".equals(o)) {
          return new DialogPkTeamTieBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jx is invalid. Received: " + o);
      }
      case  LAYOUT_JY: {
        if ("layout/jy_0".equals(o)) {
          return new DialogPkTeamResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jy is invalid. Received: " + o);
      }
      case  LAYOUT_LAYOUTEXDREAMTICKETRECORD: {
        if ("layout/layout_ex_dream_ticket_record_0".equals(o)) {
          return new ExDreamTicketRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ex_dream_ticket_record is invalid. Received: " + o);
      }
      case  LAYOUT_LAYOUTEXGIFTSRECORD: {
        if ("layout/layout_ex_gifts_record_0".equals(o)) {
          // layout_ex_gifts_record at 450 is the last label in this switch. The related
          // layout_ex_gifts_room_game_record at 451 falls in the next block and is built in
          // createBinding451To500.
          return new ExchangeGiftsRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ex_gifts_record is invalid. Received: " + o);
      }
    }
    // Reached for any id in the 401 to 450 block without a case above. The caller receives null
    // rather than an exception.
    return null;
  }

  // Builds the binding for localized ids 451 to 500, as the helpers above do for theirs.
  private final ViewDataBinding createBinding451To500(DataBindingComponent bindingComponent,
      View view, int tag, Object o) {
    // Handles (id - 1) / 50 = 9, which in the current table means 451 to 486. Labels run from
    // LAYOUT_LAYOUTEXGIFTSROOMGAMERECORD, 451, to LAYOUT_QK, 486. Ids from 487 to 500 would arrive
    // here too but match no case.
    switch(tag) {
      case  LAYOUT_LAYOUTEXGIFTSROOMGAMERECORD: {
        if ("layout/layout_ex_gifts_room_game_record_0".equals(o)) {
          // layout_ex_gifts_room_game_record builds ExchangeGiftsRoomRecordBindingImpl, a third
          // class beside ExDreamTicketRecordBindingImpl (449) and ExchangeGiftsRecordBindingImpl
          // (450).
          return new ExchangeGiftsRoomRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ex_gifts_room_game_record is invalid. Received: " + o);
      }
      case  LAYOUT_NL: {
        if ("layout/nl_0".equals(o)) {
          return new PKRoomRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nl is invalid. Received: " + o);
      }
      case  LAYOUT_NU: {
        if ("layout/nu_0".equals(o)) {
          return new SlidingTabsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nu is invalid. Received: " + o);
      }
      case  LAYOUT_RANKMINE: {
        if ("layout/rank_mine_0".equals(o)) {
          return new RankMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rank_mine is invalid. Received: " + o);
      }
      case  LAYOUT_CIRCLEDETAILCONTENT: {
        if ("layout/circle_detail_content_0".equals(o)) {
          return new CircleDetailContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for circle_detail_content is invalid. Received: " + o);
      }
      case  LAYOUT_CIRCLEDETAILHEADER: {
        if ("layout/circle_detail_header_0".equals(o)) {
          return new CircleDetailHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for circle_detail_header is invalid. Received: " + o);
      }
      case  LAYOUT_NM: {
        if ("layout/nm_0".equals(o)) {
          return new PKStarRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nm is invalid. Received: " + o);
      }
      case  LAYOUT_NT: {
        if ("layout/nt_0".equals(o)) {
          // nt builds RoomRankBindingBaseImpl, which is separate from RoomRankBinding at 240 and
          // FragmentRoomRankBindingImpl at 248.
          return new RoomRankBindingBaseImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nt is invalid. Received: " + o);
      }
      case  LAYOUT_M3: {
        if ("layout/m3_0".equals(o)) {
          return new FragmentCircleDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for m3 is invalid. Received: " + o);
      }
      case  LAYOUT_TT: {
        if ("layout/tt_0".equals(o)) {
          // tt reuses ItemPublishImageBindingImpl from item_publish_image at 348. A view tagged
          // "layout/item_publish_image_0" passed with R.layout.tt still throws here.
          return new ItemPublishImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tt is invalid. Received: " + o);
      }
      case  LAYOUT_TB: {
        if ("layout/tb_0".equals(o)) {
          return new ItemPkTeamDevoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tb is invalid. Received: " + o);
      }
      case  LAYOUT_TF: {
        if ("layout/tf_0".equals(o)) {
          return new ItemPkSpanLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tf is invalid. Received: " + o);
      }
      case  LAYOUT_TG: {
        if ("layout/tg_0".equals(o)) {
          return new ItemPkSpanResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tg is invalid. Received: " + o);
      }
      case  LAYOUT_TK: {
        if ("layout/tk_0".equals(o)) {
          return new ItemPkTeamLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tk is invalid. Received: " + o);
      }
      case  LAYOUT_TL: {
        if ("layout/tl_0".equals(o)) {
          return new ItemPkTeamMiniBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tl is invalid. Received: " + o);
      }
      case  LAYOUT_TN: {
        if ("layout/tn_0".equals(o)) {
          return new ItemPkTeamTieResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tn is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMPKRANKDEVOTE: {
        if ("layout/item_pk_rank_devote_0".equals(o)) {
          return new ItemPkRankDevoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_rank_devote is invalid. Received: " + o);
      }
      case  LAYOUT_TM: {
        if ("layout/tm_0".equals(o)) {
          // tm reuses ItemPkTeamResultBinding from item_pk_team_result at 342. The label LAYOUT_TM
          // is 468 while LAYOUT_TN is 466: the constants follow the put order, not the letters.
          return new ItemPkTeamResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tm is invalid. Received: " + o);
      }
      case  LAYOUT_U7: {
        if ("layout/u7_0".equals(o)) {
          // u7 reuses UserProfileBinding from item_red_packet_detail at 355; R.layout.u7 looks up
          // 469, and 468 / 50 = 9 brings it here.
          return new UserProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for u7 is invalid. Received: " + o);
      }
      case  LAYOUT_SB: {
        if ("layout/sb_0".equals(o)) {
          return new CoverItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sb is invalid. Received: " + o);
      }
      case  LAYOUT_QL: {
        if ("layout/ql_0".equals(o)) {
          // ql reuses CommentItemBinding2 from item_circle_comment at 276.
          return new CommentItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ql is invalid. Received: " + o);
      }
      case  LAYOUT_U8: {
        if ("layout/u8_0".equals(o)) {
          // U8Binding here and U9Binding in the next case are each built for one layout only: u8
          // and u9.
          return new U8Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for u8 is invalid. Received: " + o);
      }
      case  LAYOUT_U9: {
        if ("layout/u9_0".equals(o)) {
          return new U9Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for u9 is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMEXCHANGEGIFTS: {
        if ("layout/item_exchange_gifts_0".equals(o)) {
          return new ItemExchangeGiftsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_gifts is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMXINYUANPACKAGE: {
        if ("layout/item_xinyuan_package_0".equals(o)) {
          return new ItemXinyuanPackageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_xinyuan_package is invalid. Received: " + o);
      }
      case  LAYOUT_V1: {
        if ("layout/v1_0".equals(o)) {
          // v1 reuses ItemRoomInviteBinding from item_span_room_invite_list at 370.
          return new ItemRoomInviteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v1 is invalid. Received: " + o);
      }
      case  LAYOUT_SF: {
        if ("layout/sf_0".equals(o)) {
          // sf reuses PkPosBinding from item_inroom_pk_join_on_mic at 312.
          return new PkPosBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf is invalid. Received: " + o);
      }
      case  LAYOUT_SE: {
        if ("layout/se_0".equals(o)) {
          // se reuses PkInviteBinding from item_inroom_join_online at 311.
          return new PkInviteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for se is invalid. Received: " + o);
      }
      case  LAYOUT_SA: {
        if ("layout/sa_0".equals(o)) {
          // sa reuses RankingItemBinding3 from item_hour_ranking at 307.
          return new RankingItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sa is invalid. Received: " + o);
      }
      case  LAYOUT_PX: {
        if ("layout/px_0".equals(o)) {
          // px reuses CircleMeItemBinding from item_attention_circle at 261.
          return new CircleMeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for px is invalid. Received: " + o);
      }
      case  LAYOUT_SX: {
        if ("layout/sx_0".equals(o)) {
          // sx reuses UserAvatarRoomTagBinding from item_person_following_rv at 323.
          return new UserAvatarRoomTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sx is invalid. Received: " + o);
      }
      case  LAYOUT_U0: {
        if ("layout/u0_0".equals(o)) {
          // u0 reuses CircleRecordBindingImpl from item_record at 352.
          return new CircleRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for u0 is invalid. Received: " + o);
      }
      case  LAYOUT_SG: {
        if ("layout/sg_0".equals(o)) {
          // sg reuses CircleRecordItemBindingImpl from item_interact_record at 313.
          return new CircleRecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sg is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMEXDREAMTICKETRECORD: {
        if ("layout/item_ex_dream_ticket_record_0".equals(o)) {
          return new ItemExDreamTicketRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ex_dream_ticket_record is invalid. Received: " + o);
      }
      case  LAYOUT_ITEMEXGIFTSRECORD: {
        if ("layout/item_ex_gifts_record_0".equals(o)) {
          return new ItemExGiftsRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ex_gifts_record is invalid. Received: " + o);
      }
      case  LAYOUT_QK: {
        if ("layout/qk_0".equals(o)) {
          // qk reuses CircleItemBinding2 from item_circle at 275, and is the last case of the last
          // helper.
          return new CircleItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for qk is invalid. Received: " + o);
      }
    }
    // Reached for any id in the 451 to 500 block without a case above.
    return null;
  }
  /**
   * Entry point for a single-root layout. Given the layout's R.layout id and its inflated root
   * view, it returns the binding instance. It returns null when the layout is not in this table,
   * and throws when the view's tag is missing or names another layout. The steps run in a fixed
   * order: look up the dense id, read and null-check the tag, pick the block helper, then let the
   * helper's case compare the tag and construct the class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and the table never stores 0 as a
    // value. A result of 0 therefore means the layout is not one of the 486 this mapper knows.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test turns an unknown layout into a null result instead of an exception. Negative
    // values never occur, since every stored value is between 1 and 486.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A view from an unknown layout returns null
      // without its tag being looked at.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag throws RuntimeException with its own message, before any helper runs. Code
        // that catches only IllegalArgumentException will not catch this one, because
        // RuntimeException is its superclass, not a subclass.
        throw new RuntimeException("view must have a tag");
      }
      // each helper covers a block of 50 localized layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 holds localized ids 1 to 50. For activity_family_operation, id 37, (37 - 1) / 50
        // = 0, and createBinding1To50 builds FamilyDetailBinding.
        case 0:
          return createBinding1To50(component, view, localizedLayoutId, tag);
        // Block 1 holds ids 51 to 100. activity_register at 80 gives 79 / 50 = 1 and reaches
        // createBinding51To100.
        case 1:
          return createBinding51To100(component, view, localizedLayoutId, tag);
        // Block 2 holds ids 101 to 150. dialog_create at 126 gives 125 / 50 = 2 and reaches the
        // constant-labelled switch.
        case 2:
          return createBinding101To150(component, view, localizedLayoutId, tag);
        // Block 3 holds ids 151 to 200. dialog_level_up at 163 gives 162 / 50 = 3.
        case 3:
          return createBinding151To200(component, view, localizedLayoutId, tag);
        // Block 4 holds ids 201 to 250. fragment_msg_new at 225 gives 224 / 50 = 4.
        case 4:
          return createBinding201To250(component, view, localizedLayoutId, tag);
        // Block 5 holds ids 251 to 300. item_bg at 263 gives 262 / 50 = 5.
        case 5:
          return createBinding251To300(component, view, localizedLayoutId, tag);
        // Block 6 holds ids 301 to 350. item_order_grab at 321 gives 320 / 50 = 6.
        case 6:
          return createBinding301To350(component, view, localizedLayoutId, tag);
        // Block 7 holds ids 351 to 400. layout_chat_setting at 386 gives 385 / 50 = 7, and
        // createItemBinding builds LayoutChatSettingBinding.
        case 7:
          return createItemBinding(component, view, localizedLayoutId, tag);
        // tiktok_dialog_chat_more at 415 gives 414 / 50 = 8, as do vg at 420 and jy at 448.
        case 8:
          // Covers ids 401 to 450.
          return createListItemBinding(component, view, localizedLayoutId, tag);
        // Block 9 holds ids 451 up to 500; qk at 486 gives 485 / 50 = 9.
        case 9:
          return createBinding451To500(component, view, localizedLayoutId, tag);
        // Ids above 500 fall here and the method returns null. Ids of 0 or less never reach the
        // switch.
        default:
          break;
      }
    }
    // Reached when the lookup gave 0 for an unknown layout, or when a localized id fell past block
    // 9. With the current table, whose highest id is 486, only the first of these occurs.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. It uses the same table, and only the
   * first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is indexed; indexing it would otherwise
    // throw NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same INTERNAL_LAYOUT_ID_LOOKUP serves both overloads, so an unknown layout gets 0 here
    // as well and skips the tag read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a null tag on the first view throws RuntimeException for
        // any layout in the table.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id, the inverse of the literals checked in
   * the helper cases. A result from here can be passed straight to getDataBinder. For example,
   * "layout/item_bg_0" gives R.layout.item_bg, which the outer table turns into 263, and
   * createBinding251To300 builds BgInfoItemBinding for a view with that same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check returns before InnerLayoutIdLookup is touched, so a null tag neither builds
    // the map nor looks anything up. HashMap would accept get(null) and return null anyway, giving
    // the same 0.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers InnerLayoutIdLookup's class initialization, which fills the map
    // once; later calls only read it. The match is exact and case-sensitive, so "layout/Item_bg_0"
    // or "layout/item_bg" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags give 0, which Android does not use as a resource id, so callers can test for 0
    // without catching anything. A found Integer is unboxed to its int id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the bindable property name for a numeric id, such as "data" for 61, by reading
   * InnerBrLookup. Ids with no entry, such as 115, give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key instead of throwing, and a negative id is
    // simply missing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The result is returned unchanged, so callers must be ready for null.
    return tmpVal;
  }

  /**
   * Lists the other mappers to be consulted along with this one. Each call builds a new list and
   * new mapper instances; nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data binding library's own base-adapters mapper comes first.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper with the same class name from the com.dratavan.xchat_android_library package comes
    // second.
    result.add(new com.dratavan.xchat_android_library.DataBinderMapperImpl());
    // The list is a fresh ArrayList each time, so a caller that adds to or clears it affects no
    // other call.
    return result;
  }

  /**
   * Holds the tag-to-layout map in its own nested class, so the map is built only when getLayoutId
   * first reads sKeys, not when DataBinderMapperImpl itself loads. getDataBinder never touches it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map receives 486 keys, more than the 419 passed as initial capacity, so it resizes at
     * least once while the static block below runs. Capacity affects only speed; every key stays
     * reachable.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(419);

    static {
        // This block runs once, when InnerLayoutIdLookup is first initialized, and the JVM's
        // class-initialization lock covers it. Any thread that reads sKeys after that
        // sees every entry without extra locking. That only holds while the map is written
        // nowhere but here. A put from anywhere else would race with readers, because HashMap
        // itself is not synchronized. Each key is built as "layout/" + resource name + "_0".
        // For example, the layout activity_account_day becomes
        // "layout/activity_account_day_0". A lookup has to present that exact string,
        // including the folder prefix and the "_0" ending. The value is the R.layout field of
        // the same name, boxed to Integer. Those ids are assigned per build, so they are read
        // from R here rather than written as numbers. Every key in the block is distinct. A
        // repeated key would silently overwrite the earlier id, since put replaces. The
        // alphabetical order is only for reading: HashMap keeps no insertion order, and moving
        // lines changes no lookup result.
        sKeys.put("layout/activity_account_day_0", R.layout.activity_account_day);
        // Each key here has a twin: the literal compared in the helper case for the same layout.
        // activity_activity_center's key equals the literal checked in case 2, so getLayoutId and
        // getDataBinder agree on it. If either string changed alone, getLayoutId would return an
        // id whose case then rejects the tag.
        sKeys.put("layout/activity_activity_center_0", R.layout.activity_activity_center);
        sKeys.put("layout/activity_add_music_list_0", R.layout.activity_add_music_list);
        sKeys.put("layout/activity_add_personalized_lable_0", R.layout.activity_add_personalized_lable);
        sKeys.put("layout/activity_add_team_member_0", R.layout.activity_add_team_member);
        sKeys.put("layout/activity_add_team_member_search_list_0", R.layout.activity_add_team_member_search_list);
        sKeys.put("layout/activity_addinfo_0", R.layout.activity_addinfo);
        sKeys.put("layout/activity_addinfo2_0", R.layout.activity_addinfo2);
        // A round trip for one layout: getLayoutId("layout/activity_attention_home_0") returns
        // R.layout.activity_attention_home, and the outer table gives 9. (9 - 1) / 50 = 0, so case
        // 9 builds TabTitleBindingImpl for a view carrying that tag.
        sKeys.put("layout/activity_attention_home_0", R.layout.activity_attention_home);
        sKeys.put("layout/activity_audiorecord_0", R.layout.activity_audiorecord);
        sKeys.put("layout/activity_bill_record_0", R.layout.activity_bill_record);
        sKeys.put("layout/activity_bills_0", R.layout.activity_bills);
        sKeys.put("layout/activity_bills_gift_0", R.layout.activity_bills_gift);
        sKeys.put("layout/activity_box_buy_tickets_0", R.layout.activity_box_buy_tickets);
        sKeys.put("layout/activity_buglyupgrade_0", R.layout.activity_buglyupgrade);
        sKeys.put("layout/activity_chat_room_0", R.layout.activity_chat_room);
        sKeys.put("layout/activity_circle_detail_0", R.layout.activity_circle_detail);
        sKeys.put("layout/activity_circle_photo_show_0", R.layout.activity_circle_photo_show);
        sKeys.put("layout/activity_create_team_message_0", R.layout.activity_create_team_message);
        sKeys.put("layout/activity_decoration_store_0", R.layout.activity_decoration_store);
        sKeys.put("layout/activity_drafts_0", R.layout.activity_drafts);
        sKeys.put("layout/activity_dynamic_topic_detail_0", R.layout.activity_dynamic_topic_detail);
        sKeys.put("layout/activity_edit_plate_0", R.layout.activity_edit_plate);
        sKeys.put("layout/activity_exchange_gold_0", R.layout.activity_exchange_gold);
        sKeys.put("layout/activity_family_account_0", R.layout.activity_family_account);
        sKeys.put("layout/activity_family_account_detail_0", R.layout.activity_family_account_detail);
        sKeys.put("layout/activity_family_announce_0", R.layout.activity_family_announce);
        sKeys.put("layout/activity_family_creat_0", R.layout.activity_family_creat);
        sKeys.put("layout/activity_family_create_add_0", R.layout.activity_family_create_add);
        sKeys.put("layout/activity_family_edit_info_0", R.layout.activity_family_edit_info);
        sKeys.put("layout/activity_family_empty_0", R.layout.activity_family_empty);
        sKeys.put("layout/activity_family_head_image_0", R.layout.activity_family_head_image);
        sKeys.put("layout/activity_family_list_0", R.layout.activity_family_list);
        sKeys.put("layout/activity_family_member_0", R.layout.activity_family_member);
        sKeys.put("layout/activity_family_member_manager_list_0", R.layout.activity_family_member_manager_list);
        sKeys.put("layout/activity_family_normal_member_list_0", R.layout.activity_family_normal_member_list);
        sKeys.put("layout/activity_family_operation_0", R.layout.activity_family_operation);
        sKeys.put("layout/activity_family_verify_0", R.layout.activity_family_verify);
        sKeys.put("layout/activity_family_vip_manager_0", R.layout.activity_family_vip_manager);
        sKeys.put("layout/activity_forger_teenager_pwd_0", R.layout.activity_forger_teenager_pwd);
        sKeys.put("layout/activity_forget_psw_0", R.layout.activity_forget_psw);
        sKeys.put("layout/activity_friend_black_list_manage_0", R.layout.activity_friend_black_list_manage);
        sKeys.put("layout/activity_gender_update_0", R.layout.activity_gender_update);
        sKeys.put("layout/activity_gold_bean_record_0", R.layout.activity_gold_bean_record);
        sKeys.put("layout/activity_gold_box_0", R.layout.activity_gold_box);
        sKeys.put("layout/activity_home_search_0", R.layout.activity_home_search);
        sKeys.put("layout/activity_ingot_open_0", R.layout.activity_ingot_open);
        sKeys.put("layout/activity_input_code_0", R.layout.activity_input_code);
        sKeys.put("layout/activity_interact_record_0", R.layout.activity_interact_record);
        sKeys.put("layout/activity_local_music_list_0", R.layout.activity_local_music_list);
        // Keys have no numeric order. activity_login2 is only a string key here, even though its
        // localized id, 51, starts a new helper block; block boundaries exist only in
        // getDataBinder, not in this map.
        sKeys.put("layout/activity_login2_0", R.layout.activity_login2);
        sKeys.put("layout/activity_logout_code_0", R.layout.activity_logout_code);
        sKeys.put("layout/activity_lucky_money_creation_0", R.layout.activity_lucky_money_creation);
        sKeys.put("layout/activity_lucky_money_detail_0", R.layout.activity_lucky_money_detail);
        sKeys.put("layout/activity_me_circle_0", R.layout.activity_me_circle);
        sKeys.put("layout/activity_modify_pwd_0", R.layout.activity_modify_pwd);
        sKeys.put("layout/activity_my_decoration_0", R.layout.activity_my_decoration);
        sKeys.put("layout/activity_my_family_0", R.layout.activity_my_family);
        sKeys.put("layout/activity_my_labels_0", R.layout.activity_my_labels);
        sKeys.put("layout/activity_my_voice_0", R.layout.activity_my_voice);
        sKeys.put("layout/activity_new_circle_0", R.layout.activity_new_circle);
        sKeys.put("layout/activity_nim_team_set_0", R.layout.activity_nim_team_set);
        sKeys.put("layout/activity_order_grab_0", R.layout.activity_order_grab);
        sKeys.put("layout/activity_p2p_message_0", R.layout.activity_p2p_message);
        sKeys.put("layout/activity_personal_gift_0", R.layout.activity_personal_gift);
        sKeys.put("layout/activity_personal_home_other_user_0", R.layout.activity_personal_home_other_user);
        sKeys.put("layout/activity_personal_medal_0", R.layout.activity_personal_medal);
        sKeys.put("layout/activity_pk_record_0", R.layout.activity_pk_record);
        sKeys.put("layout/activity_preview_photo_0", R.layout.activity_preview_photo);
        sKeys.put("layout/activity_preview_video_0", R.layout.activity_preview_video);
        sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
        sKeys.put("layout/activity_proxy_charge_0", R.layout.activity_proxy_charge);
        sKeys.put("layout/activity_public_chat_hall_ait_friends_0", R.layout.activity_public_chat_hall_ait_friends);
        sKeys.put("layout/activity_public_chat_hall_search_friends_0", R.layout.activity_public_chat_hall_search_friends);
        sKeys.put("layout/activity_publish_0", R.layout.activity_publish);
        sKeys.put("layout/activity_recive_order_0", R.layout.activity_recive_order);
        sKeys.put("layout/activity_recommend_users_0", R.layout.activity_recommend_users);
        sKeys.put("layout/activity_record_0", R.layout.activity_record);
        sKeys.put("layout/activity_red_record_0", R.layout.activity_red_record);
        sKeys.put("layout/activity_register_0", R.layout.activity_register);
        sKeys.put("layout/activity_relation_0", R.layout.activity_relation);
        sKeys.put("layout/activity_remark_0", R.layout.activity_remark);
        sKeys.put("layout/activity_room_bg_0", R.layout.activity_room_bg);
        sKeys.put("layout/activity_room_consortium_manager_0", R.layout.activity_room_consortium_manager);
        sKeys.put("layout/activity_room_feed_back_0", R.layout.activity_room_feed_back);
        sKeys.put("layout/activity_room_info_edit_0", R.layout.activity_room_info_edit);
        sKeys.put("layout/activity_room_manager_0", R.layout.activity_room_manager);
        sKeys.put("layout/activity_room_setting_0", R.layout.activity_room_setting);
        sKeys.put("layout/activity_room_show_gift_0", R.layout.activity_room_show_gift);
        sKeys.put("layout/activity_room_title_edit_0", R.layout.activity_room_title_edit);
        sKeys.put("layout/activity_room_visitor_list_0", R.layout.activity_room_visitor_list);
        sKeys.put("layout/activity_select_friend_0", R.layout.activity_select_friend);
        sKeys.put("layout/activity_select_user_0", R.layout.activity_select_user);
        sKeys.put("layout/activity_setpassword_0", R.layout.activity_setpassword);
        sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
        sKeys.put("layout/activity_silver_bean_record_0", R.layout.activity_silver_bean_record);
        sKeys.put("layout/activity_team_management_0", R.layout.activity_team_management);
        sKeys.put("layout/activity_team_member_list_0", R.layout.activity_team_member_list);
        sKeys.put("layout/activity_team_member_search_list_0", R.layout.activity_team_member_search_list);
        sKeys.put("layout/activity_team_weekly_bill_0", R.layout.activity_team_weekly_bill);
        // activity_team_weekly_bill_search, whose localized id 101 begins the constant-labelled
        // block, is keyed here by its plain tag string. getLayoutId never sees the LAYOUT_
        // constants or the localized ids, only R.layout values.
        sKeys.put("layout/activity_team_weekly_bill_search_0", R.layout.activity_team_weekly_bill_search);
        sKeys.put("layout/activity_teenager_mode_0", R.layout.activity_teenager_mode);
        sKeys.put("layout/activity_teenager_pwd_0", R.layout.activity_teenager_pwd);
        sKeys.put("layout/activity_tk_video_0", R.layout.activity_tk_video);
        sKeys.put("layout/activity_topic_detail_0", R.layout.activity_topic_detail);
        sKeys.put("layout/activity_topic_search_0", R.layout.activity_topic_search);
        sKeys.put("layout/activity_update_team_name_0", R.layout.activity_update_team_name);
        sKeys.put("layout/activity_verify_phone_0", R.layout.activity_verify_phone);
        sKeys.put("layout/activity_visitor_0", R.layout.activity_visitor);
        sKeys.put("layout/activity_wheel_surf_0", R.layout.activity_wheel_surf);
        sKeys.put("layout/activity_withdraw_bills_0", R.layout.activity_withdraw_bills);
        sKeys.put("layout/activity_ym_more_room_0", R.layout.activity_ym_more_room);
        sKeys.put("layout/all_red_packet_dialog_0", R.layout.all_red_packet_dialog);
        sKeys.put("layout/app_nim_message_fragment_0", R.layout.app_nim_message_fragment);
        sKeys.put("layout/dialog_all_service_fortune_cat_0", R.layout.dialog_all_service_fortune_cat);
        sKeys.put("layout/dialog_blind_date_join_list_0", R.layout.dialog_blind_date_join_list);
        sKeys.put("layout/dialog_bottom_gift_0", R.layout.dialog_bottom_gift);
        sKeys.put("layout/dialog_box_help_0", R.layout.dialog_box_help);
        sKeys.put("layout/dialog_box_jackpot_0", R.layout.dialog_box_jackpot);
        sKeys.put("layout/dialog_box_result_0", R.layout.dialog_box_result);
        sKeys.put("layout/dialog_buy_car_0", R.layout.dialog_buy_car);
        sKeys.put("layout/dialog_buy_key_0", R.layout.dialog_buy_key);
        sKeys.put("layout/dialog_charge_diy_0", R.layout.dialog_charge_diy);
        sKeys.put("layout/dialog_circle_operation_0", R.layout.dialog_circle_operation);
        sKeys.put("layout/dialog_circle_report_0", R.layout.dialog_circle_report);
        sKeys.put("layout/dialog_create_0", R.layout.dialog_create);
        sKeys.put("layout/dialog_create_topic_0", R.layout.dialog_create_topic);
        sKeys.put("layout/dialog_custom_wallet_0", R.layout.dialog_custom_wallet);
        sKeys.put("layout/dialog_diamon_box_setting_0", R.layout.dialog_diamon_box_setting);
        sKeys.put("layout/dialog_diamond_box_0", R.layout.dialog_diamond_box);
        sKeys.put("layout/dialog_diamond_box_animal_0", R.layout.dialog_diamond_box_animal);
        sKeys.put("layout/dialog_diamond_box_help_0", R.layout.dialog_diamond_box_help);
        sKeys.put("layout/dialog_diamond_box_jackpot_0", R.layout.dialog_diamond_box_jackpot);
        sKeys.put("layout/dialog_diamond_box_result_0", R.layout.dialog_diamond_box_result);
        sKeys.put("layout/dialog_diamond_buy_ky_0", R.layout.dialog_diamond_buy_ky);
        sKeys.put("layout/dialog_diy_price_0", R.layout.dialog_diy_price);
        sKeys.put("layout/dialog_edit_my_plate_content_0", R.layout.dialog_edit_my_plate_content);
        // The key for dialog_eft_transfer returns R.layout.dialog_eft_transfer. That leads to case
        // 138 and RedPacketSendBinding, the class ka and hr also get.
        sKeys.put("layout/dialog_eft_transfer_0", R.layout.dialog_eft_transfer);
        sKeys.put("layout/dialog_end_result_0", R.layout.dialog_end_result);
        sKeys.put("layout/dialog_end_result_one_0", R.layout.dialog_end_result_one);
        sKeys.put("layout/dialog_end_win_0", R.layout.dialog_end_win);
        sKeys.put("layout/dialog_family_dedicate_0", R.layout.dialog_family_dedicate);
        sKeys.put("layout/dialog_feeling_0", R.layout.dialog_feeling);
        sKeys.put("layout/dialog_first_charge_0", R.layout.dialog_first_charge);
        sKeys.put("layout/dialog_first_charge_get_0", R.layout.dialog_first_charge_get);
        sKeys.put("layout/dialog_fluent_mode_0", R.layout.dialog_fluent_mode);
        sKeys.put("layout/dialog_gift_all_service_0", R.layout.dialog_gift_all_service);
        sKeys.put("layout/dialog_gift_all_service_level_four_0", R.layout.dialog_gift_all_service_level_four);
        sKeys.put("layout/dialog_gift_all_service_level_one_0", R.layout.dialog_gift_all_service_level_one);
        sKeys.put("layout/dialog_gift_all_service_level_three_0", R.layout.dialog_gift_all_service_level_three);
        sKeys.put("layout/dialog_gift_all_service_level_two_0", R.layout.dialog_gift_all_service_level_two);
        sKeys.put("layout/dialog_gift_package_0", R.layout.dialog_gift_package);
        sKeys.put("layout/dialog_gold_more_sheet_0", R.layout.dialog_gold_more_sheet);
        sKeys.put("layout/dialog_gold_more_sheet_ny_0", R.layout.dialog_gold_more_sheet_ny);
        sKeys.put("layout/dialog_guest_card_0", R.layout.dialog_guest_card);
        sKeys.put("layout/dialog_help_voice_0", R.layout.dialog_help_voice);
        sKeys.put("layout/dialog_home_me_right_menu_0", R.layout.dialog_home_me_right_menu);
        sKeys.put("layout/dialog_hour_band_0", R.layout.dialog_hour_band);
        sKeys.put("layout/dialog_hour_tips_0", R.layout.dialog_hour_tips);
        sKeys.put("layout/dialog_ingot_one_prize_0", R.layout.dialog_ingot_one_prize);
        sKeys.put("layout/dialog_install_0", R.layout.dialog_install);
        sKeys.put("layout/dialog_key_deficiency_0", R.layout.dialog_key_deficiency);
        sKeys.put("layout/dialog_level_up_0", R.layout.dialog_level_up);
        sKeys.put("layout/dialog_my_user_info_0", R.layout.dialog_my_user_info);
        sKeys.put("layout/dialog_new_plate_0", R.layout.dialog_new_plate);
        sKeys.put("layout/dialog_order_grab_setting_0", R.layout.dialog_order_grab_setting);
        sKeys.put("layout/dialog_other_user_info_0", R.layout.dialog_other_user_info);
        sKeys.put("layout/dialog_pk_0", R.layout.dialog_pk);
        sKeys.put("layout/dialog_pk_join_0", R.layout.dialog_pk_join);
        sKeys.put("layout/dialog_pk_join_team_0", R.layout.dialog_pk_join_team);
        sKeys.put("layout/dialog_pk_live_double_0", R.layout.dialog_pk_live_double);
        sKeys.put("layout/dialog_pk_live_team_0", R.layout.dialog_pk_live_team);
        sKeys.put("layout/dialog_pk_rank_result_0", R.layout.dialog_pk_rank_result);
        sKeys.put("layout/dialog_pk_rank_result_one_0", R.layout.dialog_pk_rank_result_one);
        sKeys.put("layout/dialog_pk_span_room_result_0", R.layout.dialog_pk_span_room_result);
        sKeys.put("layout/dialog_pk_team_result_tie_0", R.layout.dialog_pk_team_result_tie);
        sKeys.put("layout/dialog_pk_team_result_win_0", R.layout.dialog_pk_team_result_win);
        sKeys.put("layout/dialog_pk_time_0", R.layout.dialog_pk_time);
        sKeys.put("layout/dialog_pking_0", R.layout.dialog_pking);
        sKeys.put("layout/dialog_pub_head_line_0", R.layout.dialog_pub_head_line);
        sKeys.put("layout/dialog_robot_welcome_0", R.layout.dialog_robot_welcome);
        sKeys.put("layout/dialog_room_more_0", R.layout.dialog_room_more);
        sKeys.put("layout/dialog_room_nameplate_0", R.layout.dialog_room_nameplate);
        sKeys.put("layout/dialog_room_pwd_0", R.layout.dialog_room_pwd);
        sKeys.put("layout/dialog_send_redpacket_0", R.layout.dialog_send_redpacket);
        sKeys.put("layout/dialog_share_home_0", R.layout.dialog_share_home);
        sKeys.put("layout/dialog_start_app_0", R.layout.dialog_start_app);
        sKeys.put("layout/dialog_sys_notify_0", R.layout.dialog_sys_notify);
        sKeys.put("layout/dialog_top_up_guard_0", R.layout.dialog_top_up_guard);
        sKeys.put("layout/dialog_treasure_box_0", R.layout.dialog_treasure_box);
        sKeys.put("layout/dialog_treasure_rules_box_0", R.layout.dialog_treasure_rules_box);
        sKeys.put("layout/dialog_up_mic_0", R.layout.dialog_up_mic);
        sKeys.put("layout/dialog_user_info_0", R.layout.dialog_user_info);
        sKeys.put("layout/dialog_user_manage_0", R.layout.dialog_user_manage);
        sKeys.put("layout/dialog_vip_card_0", R.layout.dialog_vip_card);
        sKeys.put("layout/dialog_wheel_gift_0", R.layout.dialog_wheel_gift);
        sKeys.put("layout/dialog_wheel_gift222_0", R.layout.dialog_wheel_gift222);
        sKeys.put("layout/dialog_who_can_see_0", R.layout.dialog_who_can_see);
        sKeys.put("layout/eft_red_packet_dialog_0", R.layout.eft_red_packet_dialog);
        // fragment_attention_room's key leads to id 200, the last case of createBinding151To200.
        sKeys.put("layout/fragment_attention_room_0", R.layout.fragment_attention_room);
        sKeys.put("layout/fragment_av_room_game_0", R.layout.fragment_av_room_game);
        sKeys.put("layout/fragment_bill_v2_record_0", R.layout.fragment_bill_v2_record);
        sKeys.put("layout/fragment_box_help_0", R.layout.fragment_box_help);
        sKeys.put("layout/fragment_box_prize_0", R.layout.fragment_box_prize);
        sKeys.put("layout/fragment_box_prize_record_0", R.layout.fragment_box_prize_record);
        sKeys.put("layout/fragment_box_rank_0", R.layout.fragment_box_rank);
        sKeys.put("layout/fragment_chatroom_game_main_0", R.layout.fragment_chatroom_game_main);
        sKeys.put("layout/fragment_circle_comment_0", R.layout.fragment_circle_comment);
        sKeys.put("layout/fragment_circle_content_0", R.layout.fragment_circle_content);
        sKeys.put("layout/fragment_circle_find_0", R.layout.fragment_circle_find);
        sKeys.put("layout/fragment_circle_plaza_0", R.layout.fragment_circle_plaza);
        sKeys.put("layout/fragment_common_web_view_0", R.layout.fragment_common_web_view);
        sKeys.put("layout/fragment_diamond_box_prize_record_0", R.layout.fragment_diamond_box_prize_record);
        sKeys.put("layout/fragment_diamond_record_0", R.layout.fragment_diamond_record);
        sKeys.put("layout/fragment_family_account_0", R.layout.fragment_family_account);
        sKeys.put("layout/fragment_family_creat1_0", R.layout.fragment_family_creat1);
        sKeys.put("layout/fragment_family_creat2_0", R.layout.fragment_family_creat2);
        sKeys.put("layout/fragment_family_rooms_0", R.layout.fragment_family_rooms);
        sKeys.put("layout/fragment_find_0", R.layout.fragment_find);
        sKeys.put("layout/fragment_find_2_0", R.layout.fragment_find_2);
        sKeys.put("layout/fragment_home_attention_0", R.layout.fragment_home_attention);
        sKeys.put("layout/fragment_home_dynamic_0", R.layout.fragment_home_dynamic);
        sKeys.put("layout/fragment_home_me_dynamic_0", R.layout.fragment_home_me_dynamic);
        sKeys.put("layout/fragment_home_more_0", R.layout.fragment_home_more);
        sKeys.put("layout/fragment_msg_new_0", R.layout.fragment_msg_new);
        sKeys.put("layout/fragment_my_car_0", R.layout.fragment_my_car);
        sKeys.put("layout/fragment_my_family_content_0", R.layout.fragment_my_family_content);
        sKeys.put("layout/fragment_my_head_wear_0", R.layout.fragment_my_head_wear);
        sKeys.put("layout/fragment_my_plate_0", R.layout.fragment_my_plate);
        sKeys.put("layout/fragment_new_me_0", R.layout.fragment_new_me);
        sKeys.put("layout/fragment_person_0", R.layout.fragment_person);
        sKeys.put("layout/fragment_person_acty_0", R.layout.fragment_person_acty);
        sKeys.put("layout/fragment_person_kaihei_0", R.layout.fragment_person_kaihei);
        sKeys.put("layout/fragment_pk_0", R.layout.fragment_pk);
        sKeys.put("layout/fragment_pk_ranking_list_child_0", R.layout.fragment_pk_ranking_list_child);
        sKeys.put("layout/fragment_pk_ranking_list_room_child_0", R.layout.fragment_pk_ranking_list_room_child);
        sKeys.put("layout/fragment_pk_star_ranking_list_child_0", R.layout.fragment_pk_star_ranking_list_child);
        sKeys.put("layout/fragment_public_chat_hall_my_mesage_0", R.layout.fragment_public_chat_hall_my_mesage);
        sKeys.put("layout/fragment_ranking_list_0", R.layout.fragment_ranking_list);
        sKeys.put("layout/fragment_ranking_list_child_0", R.layout.fragment_ranking_list_child);
        sKeys.put("layout/fragment_ranking_list_type_0", R.layout.fragment_ranking_list_type);
        sKeys.put("layout/fragment_recycler_ingot_record_0", R.layout.fragment_recycler_ingot_record);
        sKeys.put("layout/fragment_recycler_view_bind_no_bg_0", R.layout.fragment_recycler_view_bind_no_bg);
        sKeys.put("layout/fragment_red_record_0", R.layout.fragment_red_record);
        sKeys.put("layout/fragment_rexylerview_bind_0", R.layout.fragment_rexylerview_bind);
        sKeys.put("layout/fragment_room_contribute_0", R.layout.fragment_room_contribute);
        sKeys.put("layout/fragment_room_contribute_tab_0", R.layout.fragment_room_contribute_tab);
        sKeys.put("layout/fragment_room_rank_0", R.layout.fragment_room_rank);
        sKeys.put("layout/fragment_search_room_0", R.layout.fragment_search_room);
        sKeys.put("layout/fragment_search_user_0", R.layout.fragment_search_user);
        sKeys.put("layout/fragment_silver_bean_income_0", R.layout.fragment_silver_bean_income);
        sKeys.put("layout/fragment_silver_record_0", R.layout.fragment_silver_record);
        sKeys.put("layout/fragment_team_list_0", R.layout.fragment_team_list);
        sKeys.put("layout/fragment_topic_rank_0", R.layout.fragment_topic_rank);
        sKeys.put("layout/fragment_visitor_list_0", R.layout.fragment_visitor_list);
        sKeys.put("layout/fragment_xrexylerview_0", R.layout.fragment_xrexylerview);
        sKeys.put("layout/head_fragment_hot_0", R.layout.head_fragment_hot);
        sKeys.put("layout/header_team_currency_bill_0", R.layout.header_team_currency_bill);
        sKeys.put("layout/item_add_personalized_lable_0", R.layout.item_add_personalized_lable);
        sKeys.put("layout/item_add_team_member_0", R.layout.item_add_team_member);
        sKeys.put("layout/item_attention_circle_0", R.layout.item_attention_circle);
        sKeys.put("layout/item_attention_home_0", R.layout.item_attention_home);
        // The key "layout/item_bg_0" is distinct from "layout/item_my_bg_0" further down. HashMap
        // compares the whole string, so each returns its own layout id, which the outer table
        // turns into 263 and 317.
        sKeys.put("layout/item_bg_0", R.layout.item_bg);
        sKeys.put("layout/item_bill_record_0", R.layout.item_bill_record);
        sKeys.put("layout/item_black_gold_record_0", R.layout.item_black_gold_record);
        sKeys.put("layout/item_black_record_income_0", R.layout.item_black_record_income);
        sKeys.put("layout/item_black_record_out_0", R.layout.item_black_record_out);
        sKeys.put("layout/item_box_jackpot_0", R.layout.item_box_jackpot);
        sKeys.put("layout/item_box_jackpot_ny_0", R.layout.item_box_jackpot_ny);
        sKeys.put("layout/item_box_result_0", R.layout.item_box_result);
        sKeys.put("layout/item_buy_key_0", R.layout.item_buy_key);
        sKeys.put("layout/item_buy_ticket_0", R.layout.item_buy_ticket);
        sKeys.put("layout/item_buy_ticket_ny_0", R.layout.item_buy_ticket_ny);
        sKeys.put("layout/item_car_shop_0", R.layout.item_car_shop);
        sKeys.put("layout/item_circle_0", R.layout.item_circle);
        sKeys.put("layout/item_circle_comment_0", R.layout.item_circle_comment);
        sKeys.put("layout/item_common_language_0", R.layout.item_common_language);
        sKeys.put("layout/item_diamond_box_jackpot_0", R.layout.item_diamond_box_jackpot);
        sKeys.put("layout/item_diamond_box_result_0", R.layout.item_diamond_box_result);
        sKeys.put("layout/item_drafts_0", R.layout.item_drafts);
        sKeys.put("layout/item_dynamic_circle_0", R.layout.item_dynamic_circle);
        sKeys.put("layout/item_dynamic_top_topic_0", R.layout.item_dynamic_top_topic);
        sKeys.put("layout/item_edit_my_plate_0", R.layout.item_edit_my_plate);
        sKeys.put("layout/item_family_account_0", R.layout.item_family_account);
        sKeys.put("layout/item_family_account_day_0", R.layout.item_family_account_day);
        sKeys.put("layout/item_family_account_detail_0", R.layout.item_family_account_detail);
        sKeys.put("layout/item_family_apply_list_item_0", R.layout.item_family_apply_list_item);
        sKeys.put("layout/item_family_avatar_item_0", R.layout.item_family_avatar_item);
        sKeys.put("layout/item_family_avatar_recommend_item_0", R.layout.item_family_avatar_recommend_item);
        sKeys.put("layout/item_family_member_item_0", R.layout.item_family_member_item);
        sKeys.put("layout/item_family_member_list_item_0", R.layout.item_family_member_list_item);
        sKeys.put("layout/item_family_member_manager_list_item_0", R.layout.item_family_member_manager_list_item);
        sKeys.put("layout/item_family_rank_0", R.layout.item_family_rank);
        sKeys.put("layout/item_family_room_0", R.layout.item_family_room);
        sKeys.put("layout/item_family_setting_item_0", R.layout.item_family_setting_item);
        sKeys.put("layout/item_find_adv_0", R.layout.item_find_adv);
        sKeys.put("layout/item_friend_black_list_manage_0", R.layout.item_friend_black_list_manage);
        sKeys.put("layout/item_gift_member_0", R.layout.item_gift_member);
        sKeys.put("layout/item_gift_mic_user_0", R.layout.item_gift_mic_user);
        sKeys.put("layout/item_gift_room_show_0", R.layout.item_gift_room_show);
        sKeys.put("layout/item_gold_record_0", R.layout.item_gold_record);
        sKeys.put("layout/item_head_wear_0", R.layout.item_head_wear);
        sKeys.put("layout/item_help_voice_0", R.layout.item_help_voice);
        sKeys.put("layout/item_home_hot_recommend_0", R.layout.item_home_hot_recommend);
        sKeys.put("layout/item_home_me_dynamic_circle_0", R.layout.item_home_me_dynamic_circle);
        sKeys.put("layout/item_home_person_hot_0", R.layout.item_home_person_hot);
        sKeys.put("layout/item_hour_ranking_0", R.layout.item_hour_ranking);
        sKeys.put("layout/item_image_0", R.layout.item_image);
        sKeys.put("layout/item_ingot_jackpot_0", R.layout.item_ingot_jackpot);
        sKeys.put("layout/item_ingot_open_one_0", R.layout.item_ingot_open_one);
        sKeys.put("layout/item_inroom_join_online_0", R.layout.item_inroom_join_online);
        sKeys.put("layout/item_inroom_pk_join_on_mic_0", R.layout.item_inroom_pk_join_on_mic);
        sKeys.put("layout/item_interact_record_0", R.layout.item_interact_record);
        sKeys.put("layout/item_label_list_0", R.layout.item_label_list);
        sKeys.put("layout/item_last_gift_room_show_0", R.layout.item_last_gift_room_show);
        sKeys.put("layout/item_lucky_money_member_list_0", R.layout.item_lucky_money_member_list);
        sKeys.put("layout/item_my_bg_0", R.layout.item_my_bg);
        sKeys.put("layout/item_my_head_wear_0", R.layout.item_my_head_wear);
        sKeys.put("layout/item_my_plate_0", R.layout.item_my_plate);
        sKeys.put("layout/item_online_wealth_avar_0", R.layout.item_online_wealth_avar);
        sKeys.put("layout/item_order_grab_0", R.layout.item_order_grab);
        sKeys.put("layout/item_person_acty_rv_0", R.layout.item_person_acty_rv);
        sKeys.put("layout/item_person_following_rv_0", R.layout.item_person_following_rv);
        sKeys.put("layout/item_person_kaihei_rv_0", R.layout.item_person_kaihei_rv);
        sKeys.put("layout/item_personal_gift_0", R.layout.item_personal_gift);
        sKeys.put("layout/item_personal_medal_0", R.layout.item_personal_medal);
        sKeys.put("layout/item_personalized_lable_0", R.layout.item_personalized_lable);
        sKeys.put("layout/item_pk_mic_0", R.layout.item_pk_mic);
        sKeys.put("layout/item_pk_rank_live_0", R.layout.item_pk_rank_live);
        sKeys.put("layout/item_pk_rank_result_0", R.layout.item_pk_rank_result);
        sKeys.put("layout/item_pk_rank_result_devote_0", R.layout.item_pk_rank_result_devote);
        sKeys.put("layout/item_pk_record_0", R.layout.item_pk_record);
        sKeys.put("layout/item_pk_result_user_0", R.layout.item_pk_result_user);
        sKeys.put("layout/item_pk_result_user_lose_0", R.layout.item_pk_result_user_lose);
        sKeys.put("layout/item_pk_span_live_item_0", R.layout.item_pk_span_live_item);
        sKeys.put("layout/item_pk_span_result_item_0", R.layout.item_pk_span_result_item);
        sKeys.put("layout/item_pk_star_ranking_layout_0", R.layout.item_pk_star_ranking_layout);
        sKeys.put("layout/item_pk_support_item_0", R.layout.item_pk_support_item);
        sKeys.put("layout/item_pk_team_item_0", R.layout.item_pk_team_item);
        sKeys.put("layout/item_pk_team_live_item_0", R.layout.item_pk_team_live_item);
        sKeys.put("layout/item_pk_team_mini_item_0", R.layout.item_pk_team_mini_item);
        sKeys.put("layout/item_pk_team_result_0", R.layout.item_pk_team_result);
        sKeys.put("layout/item_pk_team_result_tie_0", R.layout.item_pk_team_result_tie);
        sKeys.put("layout/item_pk_user_0", R.layout.item_pk_user);
        sKeys.put("layout/item_pk_user_small_0", R.layout.item_pk_user_small);
        sKeys.put("layout/item_pk_user_two_0", R.layout.item_pk_user_two);
        sKeys.put("layout/item_pk_user_two_small_0", R.layout.item_pk_user_two_small);
        sKeys.put("layout/item_publish_image_0", R.layout.item_publish_image);
        sKeys.put("layout/item_ranking_layout_0", R.layout.item_ranking_layout);
        sKeys.put("layout/item_ranking_pk_layout_0", R.layout.item_ranking_pk_layout);
        // item_ranking_pk_room_layout's key leads to 351, the first id getDataBinder hands to
        // createItemBinding.
        sKeys.put("layout/item_ranking_pk_room_layout_0", R.layout.item_ranking_pk_room_layout);
        sKeys.put("layout/item_record_0", R.layout.item_record);
        sKeys.put("layout/item_recyclerview_game_result_0", R.layout.item_recyclerview_game_result);
        sKeys.put("layout/item_recyclerview_wheel_surf_magic_rank_item_0", R.layout.item_recyclerview_wheel_surf_magic_rank_item);
        sKeys.put("layout/item_red_packet_detail_0", R.layout.item_red_packet_detail);
        sKeys.put("layout/item_red_receive_record_0", R.layout.item_red_receive_record);
        sKeys.put("layout/item_red_send_record_0", R.layout.item_red_send_record);
        sKeys.put("layout/item_room_consortium_list_0", R.layout.item_room_consortium_list);
        sKeys.put("layout/item_room_consortium_select_list_0", R.layout.item_room_consortium_select_list);
        sKeys.put("layout/item_room_consortium_selected_list_0", R.layout.item_room_consortium_selected_list);
        sKeys.put("layout/item_room_nameplate_dialog_0", R.layout.item_room_nameplate_dialog);
        sKeys.put("layout/item_room_theme_0", R.layout.item_room_theme);
        sKeys.put("layout/item_search_room_0", R.layout.item_search_room);
        sKeys.put("layout/item_search_user_0", R.layout.item_search_user);
        sKeys.put("layout/item_silver_gold_record_0", R.layout.item_silver_gold_record);
        sKeys.put("layout/item_silver_record_0", R.layout.item_silver_record);
        sKeys.put("layout/item_silver_record_gift_0", R.layout.item_silver_record_gift);
        sKeys.put("layout/item_silver_record_red_package_0", R.layout.item_silver_record_red_package);
        sKeys.put("layout/item_silver_record_settle_0", R.layout.item_silver_record_settle);
        sKeys.put("layout/item_span_room_invite_list_0", R.layout.item_span_room_invite_list);
        sKeys.put("layout/item_team_list_0", R.layout.item_team_list);
        sKeys.put("layout/item_team_member_list_0", R.layout.item_team_member_list);
        sKeys.put("layout/item_team_weekly_bill_transcation_record_0", R.layout.item_team_weekly_bill_transcation_record);
        sKeys.put("layout/item_thumb_photo_0", R.layout.item_thumb_photo);
        sKeys.put("layout/item_topic_0", R.layout.item_topic);
        sKeys.put("layout/item_topic_hot_0", R.layout.item_topic_hot);
        sKeys.put("layout/item_topic_image_0", R.layout.item_topic_image);
        sKeys.put("layout/item_topic_search_0", R.layout.item_topic_search);
        sKeys.put("layout/item_topic_square_0", R.layout.item_topic_square);
        sKeys.put("layout/item_turntable_gift_0", R.layout.item_turntable_gift);
        sKeys.put("layout/item_user_car_0", R.layout.item_user_car);
        sKeys.put("layout/item_user_rank_0", R.layout.item_user_rank);
        sKeys.put("layout/item_wheel_gift_0", R.layout.item_wheel_gift);
        sKeys.put("layout/item_wheel_merber_0", R.layout.item_wheel_merber);
        sKeys.put("layout/items_diamond_bill_records_0", R.layout.items_diamond_bill_records);
        sKeys.put("layout/layout_chat_setting_0", R.layout.layout_chat_setting);
        sKeys.put("layout/layout_circle_chat_hall_text_0", R.layout.layout_circle_chat_hall_text);
        sKeys.put("layout/layout_circle_content_0", R.layout.layout_circle_content);
        sKeys.put("layout/layout_circle_info_0", R.layout.layout_circle_info);
        sKeys.put("layout/layout_head_red_0", R.layout.layout_head_red);
        sKeys.put("layout/layout_home_notice_0", R.layout.layout_home_notice);
        sKeys.put("layout/layout_home_top_tag_0", R.layout.layout_home_top_tag);
        sKeys.put("layout/layout_pk_small_0", R.layout.layout_pk_small);
        sKeys.put("layout/layout_pk_small_new_0", R.layout.layout_pk_small_new);
        sKeys.put("layout/layout_refresh_rv_0", R.layout.layout_refresh_rv);
        sKeys.put("layout/layout_refresh_rv_margin_0", R.layout.layout_refresh_rv_margin);
        sKeys.put("layout/layout_room_rank_0", R.layout.layout_room_rank);
        sKeys.put("layout/layout_user_family_0", R.layout.layout_user_family);
        sKeys.put("layout/list_item_box_ranking_0", R.layout.list_item_box_ranking);
        sKeys.put("layout/list_item_diamond_price_record_0", R.layout.list_item_diamond_price_record);
        // list_item_find_star_family_list's key leads to 401, the first id createListItemBinding
        // handles.
        sKeys.put("layout/list_item_find_star_family_list_0", R.layout.list_item_find_star_family_list);
        sKeys.put("layout/list_item_friend_0", R.layout.list_item_friend);
        sKeys.put("layout/list_item_ingot_record_0", R.layout.list_item_ingot_record);
        sKeys.put("layout/list_item_magic_wall_info_0", R.layout.list_item_magic_wall_info);
        sKeys.put("layout/list_item_price_0", R.layout.list_item_price);
        sKeys.put("layout/list_item_price_record_0", R.layout.list_item_price_record);
        sKeys.put("layout/list_item_price_record_ny_0", R.layout.list_item_price_record_ny);
        sKeys.put("layout/list_item_recommend_user_0", R.layout.list_item_recommend_user);
        sKeys.put("layout/list_item_room_black_0", R.layout.list_item_room_black);
        sKeys.put("layout/list_item_room_visit_0", R.layout.list_item_room_visit);
        sKeys.put("layout/list_item_vip_price_record_0", R.layout.list_item_vip_price_record);
        sKeys.put("layout/list_item_vip_price_record_ny_0", R.layout.list_item_vip_price_record_ny);
        sKeys.put("layout/list_item_visit_0", R.layout.list_item_visit);
        sKeys.put("layout/red_packet_dialog_0", R.layout.red_packet_dialog);
        sKeys.put("layout/tiktok_dialog_chat_more_0", R.layout.tiktok_dialog_chat_more);
        sKeys.put("layout/tk_item_circle_comment_0", R.layout.tk_item_circle_comment);
        sKeys.put("layout/tk_layout_circle_chat_hall_text_0", R.layout.tk_layout_circle_chat_hall_text);
        sKeys.put("layout/wallet_fragment_redbag_0", R.layout.wallet_fragment_redbag);
        sKeys.put("layout/wheel_surf_fragment_room_common_0", R.layout.wheel_surf_fragment_room_common);
        // Short-named layouts from here on use the same scheme: "layout/vg_0" maps to R.layout.vg.
        // Their keys must match the literals in createListItemBinding and createBinding451To500
        // exactly, just like the long ones.
        sKeys.put("layout/vg_0", R.layout.vg);
        sKeys.put("layout/qt_0", R.layout.qt);
        sKeys.put("layout/a69_0", R.layout.a69);
        sKeys.put("layout/b3_0", R.layout.b3);
        sKeys.put("layout/fe_0", R.layout.fe);
        sKeys.put("layout/ka_0", R.layout.ka);
        sKeys.put("layout/hr_0", R.layout.hr);
        sKeys.put("layout/kz_0", R.layout.kz);
        sKeys.put("layout/m2_0", R.layout.m2);
        sKeys.put("layout/nz_0", R.layout.nz);
        sKeys.put("layout/a5v_0", R.layout.a5v);
        sKeys.put("layout/cq_0", R.layout.cq);
        sKeys.put("layout/a6f_0", R.layout.a6f);
        sKeys.put("layout/activity_me_buy_package_0", R.layout.activity_me_buy_package);
        sKeys.put("layout/activity_me_exchange_gifts_0", R.layout.activity_me_exchange_gifts);
        sKeys.put("layout/cc_0", R.layout.cc);
        sKeys.put("layout/de_0", R.layout.de);
        sKeys.put("layout/df_0", R.layout.df);
        sKeys.put("layout/dialog_hour_rank_0", R.layout.dialog_hour_rank);
        sKeys.put("layout/dialog_hour_rank_tips_0", R.layout.dialog_hour_rank_tips);
        sKeys.put("layout/dialog_pk_rank_winner_0", R.layout.dialog_pk_rank_winner);
        sKeys.put("layout/dm_0", R.layout.dm);
        sKeys.put("layout/dq_0", R.layout.dq);
        sKeys.put("layout/ds_0", R.layout.ds);
        sKeys.put("layout/ed_0", R.layout.ed);
        sKeys.put("layout/eu_0", R.layout.eu);
        sKeys.put("layout/jw_0", R.layout.jw);
        sKeys.put("layout/jx_0", R.layout.jx);
        sKeys.put("layout/jy_0", R.layout.jy);
        sKeys.put("layout/layout_ex_dream_ticket_record_0", R.layout.layout_ex_dream_ticket_record);
        sKeys.put("layout/layout_ex_gifts_record_0", R.layout.layout_ex_gifts_record);
        // layout_ex_gifts_room_game_record's key leads to 451 and createBinding451To500.
        sKeys.put("layout/layout_ex_gifts_room_game_record_0", R.layout.layout_ex_gifts_room_game_record);
        sKeys.put("layout/nl_0", R.layout.nl);
        sKeys.put("layout/nu_0", R.layout.nu);
        sKeys.put("layout/rank_mine_0", R.layout.rank_mine);
        sKeys.put("layout/circle_detail_content_0", R.layout.circle_detail_content);
        sKeys.put("layout/circle_detail_header_0", R.layout.circle_detail_header);
        sKeys.put("layout/nm_0", R.layout.nm);
        sKeys.put("layout/nt_0", R.layout.nt);
        sKeys.put("layout/m3_0", R.layout.m3);
        sKeys.put("layout/tt_0", R.layout.tt);
        sKeys.put("layout/tb_0", R.layout.tb);
        sKeys.put("layout/tf_0", R.layout.tf);
        sKeys.put("layout/tg_0", R.layout.tg);
        sKeys.put("layout/tk_0", R.layout.tk);
        sKeys.put("layout/tl_0", R.layout.tl);
        sKeys.put("layout/tn_0", R.layout.tn);
        sKeys.put("layout/item_pk_rank_devote_0", R.layout.item_pk_rank_devote);
        sKeys.put("layout/tm_0", R.layout.tm);
        sKeys.put("layout/u7_0", R.layout.u7);
        sKeys.put("layout/sb_0", R.layout.sb);
        sKeys.put("layout/ql_0", R.layout.ql);
        sKeys.put("layout/u8_0", R.layout.u8);
        sKeys.put("layout/u9_0", R.layout.u9);
        sKeys.put("layout/item_exchange_gifts_0", R.layout.item_exchange_gifts);
        sKeys.put("layout/item_xinyuan_package_0", R.layout.item_xinyuan_package);
        sKeys.put("layout/v1_0", R.layout.v1);
        sKeys.put("layout/sf_0", R.layout.sf);
        sKeys.put("layout/se_0", R.layout.se);
        sKeys.put("layout/sa_0", R.layout.sa);
        sKeys.put("layout/px_0", R.layout.px);
        sKeys.put("layout/sx_0", R.layout.sx);
        sKeys.put("layout/u0_0", R.layout.u0);
        sKeys.put("layout/sg_0", R.layout.sg);
        sKeys.put("layout/item_ex_dream_ticket_record_0", R.layout.item_ex_dream_ticket_record);
        sKeys.put("layout/item_ex_gifts_record_0", R.layout.item_ex_gifts_record);
        // qk is the 486th and last key, the same count as the values in INTERNAL_LAYOUT_ID_LOOKUP.
        sKeys.put("layout/qk_0", R.layout.qk);
    }

  }

  // Table of bindable property names, keyed by integer id.
  private static class InnerBrLookup {
    /**
     * Holds 115 names under ids 0 to 114, one fewer than the capacity of 116 passed here, so the
     * arrays never grow. SparseArray keeps its keys sorted and finds them by binary search. The
     * puts below come in increasing order, so each lands at the end of the key array and no
     * earlier entry has to move.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(116);

    static {
      // Id 0 holds "_all", the name data binding uses for BR._all, which stands for every property
      // at once; each other id names a single bindable property.
      sKeys.put(0, "_all");
      sKeys.put(1, "gift");
      sKeys.put(2, "userInfo");
      sKeys.put(3, "actyModel");
      sKeys.put(4, "sendInfo");
      sKeys.put(5, "showMicUser");
      sKeys.put(6, "familyListItemBean");
      sKeys.put(7, "pkTeamUserInfo");
      sKeys.put(8, "type");
      sKeys.put(9, "personLabel");
      sKeys.put(10, "redPacketInfo");
      sKeys.put(11, "circleInfoBean");
      sKeys.put(12, "applyUnRead");
      sKeys.put(13, "listHot");
      sKeys.put(14, "homeTopTag");
      sKeys.put(15, "dynamicInfo");
      sKeys.put(16, "rankingsBean");
      sKeys.put(17, "magicInfo");
      sKeys.put(18, "meCircleInfo");
      sKeys.put(19, "boxModel");
      sKeys.put(20, "click");
      sKeys.put(21, "teamInfo");
      sKeys.put(22, "userMedalInfo");
      sKeys.put(23, "nimUserInfo");
      sKeys.put(24, "transactionRecordInfo");
      sKeys.put(25, "plateInfo");
      sKeys.put(26, "phone");
      sKeys.put(27, "showTeam");
      sKeys.put(28, "kaiheiModel");
      sKeys.put(29, "isSelf");
      sKeys.put(30, "roomShowGiftBean");
      sKeys.put(31, "roomVisitBean");
      // personalHomeOtherUserVm at 32 and PersonalHomeOtherUserVm at 111 differ only in the case
      // of the first letter and are two entries. convertBrIdToString returns whichever spelling
      // belongs to the id asked for.
      sKeys.put(32, "personalHomeOtherUserVm");
      sKeys.put(33, "giftWallInfo");
      sKeys.put(34, "funRoomInfo");
      sKeys.put(35, "boxInfo");
      sKeys.put(36, "recordInfo");
      sKeys.put(37, "orderGrabMsgBean");
      sKeys.put(38, "carInfo");
      sKeys.put(39, "topicInfo");
      sKeys.put(40, "headLinesInfo");
      sKeys.put(41, "minePageInfo");
      sKeys.put(42, "quitUnRead");
      sKeys.put(43, "wealth");
      sKeys.put(44, "memberInfo");
      sKeys.put(45, "giftInfo");
      sKeys.put(46, "prizeInfo");
      // MyActivitty at 47 and myActivitty at 100 are separate names in the same way.
      // convertBrIdToString(47) returns "MyActivitty", and convertBrIdToString(100) returns
      // "myActivitty".
      sKeys.put(47, "MyActivitty");
      sKeys.put(48, "avatarString");
      sKeys.put(49, "sendMessage");
      sKeys.put(50, "norank");
      sKeys.put(51, "url");
      sKeys.put(52, "commlanguage");
      sKeys.put(53, "pkRankUserInfo");
      sKeys.put(54, "nameplateBean");
      sKeys.put(55, "labelBean");
      sKeys.put(56, "familyUncked");
      sKeys.put(57, "micUser");
      sKeys.put(58, "roomRankingsInfo");
      sKeys.put(59, "familyMemberVosBean");
      sKeys.put(60, "sendUserInfo");
      // data at 61 is one of several generic names, along with view at 65, bean at 72 and name at
      // 87; each id maps to exactly one string.
      sKeys.put(61, "data");
      sKeys.put(62, "userDetail");
      sKeys.put(63, "roomInfo");
      sKeys.put(64, "noRankBean");
      sKeys.put(65, "view");
      sKeys.put(66, "giftBean");
      sKeys.put(67, "visitBean");
      sKeys.put(68, "bgInfo");
      sKeys.put(69, "pkUserInfo");
      sKeys.put(70, "hasAnimationEffect");
      sKeys.put(71, "contentType");
      sKeys.put(72, "bean");
      sKeys.put(73, "searchUserModel");
      // visible at 74 and viewmodel at 75 sit near vm at 86 and viewModel at 88. viewmodel and
      // viewModel differ only in the case of one letter and are stored under two ids.
      sKeys.put(74, "visible");
      sKeys.put(75, "viewmodel");
      sKeys.put(76, "maps");
      sKeys.put(77, "prizeRecord");
      sKeys.put(78, "showTicket");
      sKeys.put(79, "billRecordInfo");
      sKeys.put(80, "searchRoomModel");
      sKeys.put(81, "ingotRecordResponseBean");
      sKeys.put(82, "buyTickets");
      sKeys.put(83, "topicSearchBean");
      sKeys.put(84, "commentsInfo");
      sKeys.put(85, "catInfo");
      sKeys.put(86, "vm");
      sKeys.put(87, "name");
      sKeys.put(88, "viewModel");
      sKeys.put(89, "isLimit");
      sKeys.put(90, "position");
      sKeys.put(91, "myPlateInfo");
      sKeys.put(92, "personLabelItem");
      sKeys.put(93, "operationBean");
      sKeys.put(94, "rankInfo");
      sKeys.put(95, "receiverInfo");
      sKeys.put(96, "attachment");
      sKeys.put(97, "isUserSelf");
      sKeys.put(98, "chatRoomMessage");
      sKeys.put(99, "imageUrl");
      sKeys.put(100, "myActivitty");
      sKeys.put(101, "prizeItemVoListBean");
      sKeys.put(102, "myFamilyInfo");
      sKeys.put(103, "turntableGiftInfo");
      sKeys.put(104, "familyRoomsBean");
      // textUtil at 105 and TextUtil at 109 are another pair that differ only in case.
      sKeys.put(105, "textUtil");
      sKeys.put(106, "diamondWdInfo");
      sKeys.put(107, "amount");
      sKeys.put(108, "familyApplyListBean");
      sKeys.put(109, "TextUtil");
      sKeys.put(110, "homeHotRoomInfo");
      sKeys.put(111, "PersonalHomeOtherUserVm");
      sKeys.put(112, "fragment");
      sKeys.put(113, "headWearInfo");
      // time at 114 is the highest id; convertBrIdToString returns null for 115 and above.
      sKeys.put(114, "time");
    }
  }
}
