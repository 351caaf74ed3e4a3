package com.mellador.bibi.redpachet.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.xchat_android_core.redPacket.bean.SendRecordListBean;

/**
 * Rows of the sent red packets record: each row layout binds one SendRecordListBean.
 */
public class RedSendAdapter extends BaseAdapter<SendRecordListBean> {

    public RedSendAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }
}
