package com.mellador.bibi.redpachet.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.xchat_android_core.redPacket.bean.ReceiveRecordListBean;

/**
 * Rows of the received red packets record: each row layout binds one ReceiveRecordListBean.
 */
public class RedReceiveAdapter extends BaseAdapter<ReceiveRecordListBean> {

    public RedReceiveAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }
}
