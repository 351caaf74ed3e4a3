/*
 * Provides an empty implementation of every GiftDialog.GiftSendListener callback, so a subclass
 * can override only the gift-dialog button events it handles and inherit no-op behaviour for the
 * rest.
 */
package com.dratavan.cutesound.ui.gift.callback;

import com.dratavan.cutesound.avroom.gift.GiftDialog;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;

import java.util.List;

public class OnGiftDialogBtnClickListenerWrapper implements GiftDialog.GiftSendListener {

    /**
     * 点击首充的回调
     */
    @Override
    public void onFirstChargeClick() {

    }

    @Override
    public void onSendGiftBtnClick(GiftInfo giftInfo, long uid, int giftNum,String roomUid,boolean isComboGift) {

    }

    @Override
    public void onSendGiftBtnClick(GiftInfo giftInfo, List<MicMemberInfo> uidList, int singleGiftCount, String sixRoomUid,boolean isComboGift, boolean isBatchGift) {

    }

    @Override
    public void onSendVipCardBtnClick(GiftInfo giftInfo, long targetUid, int vipDateType, String giftName) {

    }

    @Override
    public void onOneSendAllGiftClick(List<GiftInfo> allAmountGift, long targetUid, String roomUid,boolean isComboGift) {

    }
}
