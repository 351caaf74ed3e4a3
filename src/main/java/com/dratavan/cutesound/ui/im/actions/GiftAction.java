/*
 * Chat input-panel action that lets the user send a gift to the chat partner. Tapping it creates a
 * GiftDialog, or reuses one that has not been dismissed, and the dialog reports the user's choice
 * back through onSendGiftBtnClick. That method sends the gift through GiftModel. On success it
 * posts a custom gift message into the conversation and lowers the local backpack count or gold
 * balance. A balance error routes to onNeedCharge, which shows one charge prompt at a time, using
 * isShowingChargeDialog as a guard.
 */
package com.dratavan.cutesound.ui.im.actions;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.gift.GiftDialog;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.gift.ChargeListener;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.im.custom.bean.GiftAttachment;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.dratavan.xchat_android_core.share.bean.SessionType;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.BalanceNotEnoughExeption;

import java.util.List;

public class GiftAction extends BaseAction implements GiftDialog.GiftSendListener, ChargeListener {

    /**
     * Holds the dialog while one exists. The dismiss listener sets it back to null, so the next
     * tap builds a fresh dialog.
     */
    private transient GiftDialog giftDialog;
    /**
     * True while the charge prompt is open, and blocks further prompts. It is cleared by a click
     * inside the prompt or reset by the next onClick.
     */
    private boolean isShowingChargeDialog;

    public GiftAction() {
        super(R.drawable.icon_gift_action, R.string.input_panel_empty);
    }

    @Override
    public void onClick() {
        isShowingChargeDialog = false;
        if (giftDialog == null) {
            // The session account is converted with Long.valueOf, so it must be a numeric uid or a
            // NumberFormatException is thrown.
            giftDialog = new GiftDialog(getActivity(), Long.valueOf(getAccount()), true);
            giftDialog.setActionListener(this);
            giftDialog.setOnDismissListener(dialog -> giftDialog = null);
        }
        // The isShowing check stops a reused dialog from being shown a second time while it is
        // already visible.
        if (!giftDialog.isShowing()) {
            giftDialog.show();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onSendGiftBtnClick(GiftInfo giftInfo, long avRoomTargetUid, int sendGiftNum, String avRoomId, boolean isFree) {
        if (giftInfo == null) return;

        // doOnError runs before the subscriber's error consumer, which is empty. A
        // BalanceNotEnoughExeption therefore opens the charge prompt, and other errors have no
        // effect here.
        GiftModel.get().sendPersonalGift(giftInfo.getGiftId(), avRoomTargetUid, sendGiftNum, avRoomId, isFree, giftInfo.getCurrency())
                .doOnError(throwable -> {
                    if (throwable instanceof BalanceNotEnoughExeption) {
                        onNeedCharge();
                    }
                })
                .subscribe(giftReceiveInfoServiceResult -> {
                    // Building the message needs the sender's cached profile. If it is missing,
                    // neither the chat message nor the local balance change happens.
                    long uid = AuthModel.get().getCurrentUid();
                    UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(uid);
                    if (userInfo == null) {
                        return;
                    }
                    // The first received gift in the response becomes the effect gift. The
                    // GiftInfo returned, which may be swapped for a locally cached one, supplies
                    // the price used below.
                    GiftInfo effectGiftInfo = sendGiftAttachment(giftInfo, avRoomTargetUid, sendGiftNum, giftReceiveInfoServiceResult.getData().get(0).getGift(), uid, userInfo);

                    //扣减背包礼物或金币
                    if (isFree){
                        // Free sends use up backpack stock by count. Paid sends subtract price
                        // times count; for example, a 10-gold gift sent 5 times deducts 50.
                        PayModel.get().changeGiftKnapMsg(sendGiftNum);
                    }else {
                        PayModel.get().minusGold(effectGiftInfo.getGoldPrice() * sendGiftNum);
                    }

                }, throwable -> {
                });
    }

    @Override
    public void onSendGiftBtnClick(GiftInfo giftInfo, List<MicMemberInfo> targetInme, int sendGiftNum, String avRoomId, boolean isFree, boolean isAllMic) {

    }

    /**
     * Fills a GiftReceiveInfo with the sender's nick, avatar and uid, plus the target, gift id and
     * count, and wraps it in a GiftAttachment. It then sends the attachment as a custom message to
     * avRoomTargetUid and returns the GiftInfo that was finally attached.
     */
    public GiftInfo sendGiftAttachment(GiftInfo giftInfo, long avRoomTargetUid, int sendGiftNum, GiftInfo effectGift, long uid, UserInfo userInfo) {
        GiftAttachment attachment = new GiftAttachment(3, 31);
        attachment.setUid(uid + "");
        GiftReceiveInfo giftReceiveInfo = new GiftReceiveInfo();
        giftReceiveInfo.setNick(userInfo.getNick());
        giftReceiveInfo.setTargetUid(avRoomTargetUid);
        giftReceiveInfo.setAvatar(userInfo.getAvatar());
        giftReceiveInfo.setGiftId(giftInfo.getGiftId());
        giftReceiveInfo.setUid(uid);
        giftReceiveInfo.setGiftNum(sendGiftNum);
        giftReceiveInfo.setGift(effectGift);

        attachment.setGiftReceiveInfo(giftReceiveInfo);
        GiftInfo newGiftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
        // The local catalogue entry is preferred, but only if it has a gift URL; otherwise the
        // effect gift from the server response is kept.
        if (newGiftInfo == null || TextUtils.isEmpty(newGiftInfo.getGiftUrl())) {
            newGiftInfo = giftReceiveInfo.getGift();
        }
        giftReceiveInfo.setGift(newGiftInfo);
        CustomMessageConfig config = new CustomMessageConfig();
        // Push is disabled, so this message does not trigger a push notification.
        config.enablePush = false;
        sendMessage(MessageBuilder.createCustomMessage(avRoomTargetUid + "", SessionType.get(1), "", attachment, config));
        return newGiftInfo;
    }

    @Override
    public void onSendVipCardBtnClick(GiftInfo vipCardInfo, long avRoomTargetUid, int sendGiftNum, String avRoomId) {
    }

    @Override
    public void onOneSendAllGiftClick(List<GiftInfo> giftList, long avRoomTargetUid, String avRoomId, boolean isFree) {

    }

    @Override
    public void onNeedCharge() {
        // The early return stops repeated balance failures from stacking several prompts.
        if (isShowingChargeDialog) return;
        isShowingChargeDialog = true;
        // Cancel only dismisses the prompt, while OK also opens ChargeActivity. Any click on the
        // prompt clears the flag, so a later failure can show it again.
        ChargeDialogFragment.instance("余额不足，是否充值", (v, f) -> {
            if (v.getId() == R.id.btn_cancel) {
                f.dismiss();
            } else if (v.getId() == R.id.btn_ok) {
                ChargeActivity.start(getActivity());
                f.dismiss();
            }
            isShowingChargeDialog = false;
        }).show(getActivity().getFragmentManager(), "charge");
    }


    @Override
    public void onFirstChargeClick() {
    }
}
