/*
 * Binds each red-packet record row to a shared user-profile layout. The receiver's info fills the
 * profile, the received amount with a gold label fills the name, and the record time fills the
 * signature line.
 */
package com.mellador.bibi.redpachet.adapter;

import com.dratavan.cutesound.databinding.UserProfileBaseBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 红包详情列表 联系人
 */
public class RedPacketDetailListAdapter extends BaseAdapter<RedPacketDetail.RedPacketRecordItem> {

    public RedPacketDetailListAdapter(int resId, int headerNum) {
        super(resId, headerNum);
    }

    @Override
    protected void convert(BindingViewHolder helper, RedPacketDetail.RedPacketRecordItem item) {
        // The row shows the receiver's profile. The nickname slot holds the received amount in
        // gold, the currency red packets are sent in.
        UserInfo receiver = item.getReceiver();
        UserProfileBaseBinding binding = (UserProfileBaseBinding) helper.getBinding();
        binding.setUserInfo(receiver);
        binding.setNickName(item.getReceiveAmount() + "金币");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        // The create-time string is parsed as a long, passed to Date and shown as month-day
        // hour:minute in the device locale. A non-numeric value throws NumberFormatException.
        long createTimeSeconds = Long.valueOf(item.getCreateTime());
        String createTimeStr = simpleDateFormat.format(new Date(createTimeSeconds));
        binding.setSignature(createTimeStr);
    }
}
