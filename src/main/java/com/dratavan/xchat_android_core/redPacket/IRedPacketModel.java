/*
 * Declares the red packet calls: reading the balance, listing the activity pop-ups of a given
 * type, listing the withdrawal choices, listing the invite rewards, and making a withdrawal. Each
 * call returns a Single that delivers one result or an error.
 */
package com.dratavan.xchat_android_core.redPacket;

import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.dratavan.xchat_android_core.redPacket.bean.RedDrawListInfo;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfo;
import com.dratavan.xchat_android_core.redPacket.bean.WithdrawRedListInfo;
import com.dratavan.xchat_android_core.redPacket.bean.WithdrawRedSucceedInfo;
import io.reactivex.Single;
import java.util.List;

/**
 * Red packet balance and withdrawal calls.
 */
public interface IRedPacketModel {

    Single<RedPacketInfo> getRedPacketInfo();

    Single<List<ActionDialogInfo>> getActionDialog(int type);

    Single<List<WithdrawRedListInfo>> getRedList();

    /**
     * Withdraws the choice with the given packetId for uid, sending the payment password along;
     * the answer carries the balance left.
     */
    Single<WithdrawRedSucceedInfo> getRedWithdraw(long uid, int packetId, String paymentPwd);

    Single<List<RedDrawListInfo>> getRedDrawList();
}
