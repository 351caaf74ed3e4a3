/*
 * Lists OrderGrabMsgBean entries in item_order_grab through the data-binding BaseAdapter, passing
 * 37 as its brId. Each bind registers the avatar and join views as child-click targets. Taps
 * therefore reach the owner's child-click listener with the row position, and the owner decides
 * what to do.
 */
package com.dratavan.cutesound.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.im.custom.OrderGrabMsgBean;

public class OrderGrabAdapter extends BaseAdapter<OrderGrabMsgBean> {

    public OrderGrabAdapter() {
        super(R.layout.item_order_grab,37);
    }

    /**
     * The cast assumes every holder is a BindingViewHolder; any other type throws
     * ClassCastException.
     */
    protected void convert(BaseViewHolder helper, OrderGrabMsgBean item) {
        bindGrabItem((BindingViewHolder) helper,item);
    }

    @Override
    protected void convert(BindingViewHolder helper, OrderGrabMsgBean item) {
        bindGrabItem(helper,item);
    }

    protected void bindGrabItem(BindingViewHolder helper, OrderGrabMsgBean item){
        // The base convert runs first; this adapter then only adds the click targets.
        super.convert(helper, item);
        helper.addOnClickListener(R.id.iv_room_avatar);
        helper.addOnClickListener(R.id.iv_join);
    }
}
