/*
 * Holds order-grab messages for the whole process in one lazily created instance, along with an
 * unread counter. Adding a message appends it and raises the counter by one. The other counter
 * methods change only the count and never touch the list.
 */
package com.dratavan.xchat_android_core.utils;

import com.dratavan.xchat_android_core.im.custom.OrderGrabMsgBean;

import java.util.ArrayList;
import java.util.List;

public class OrderGrabMsgListUtil {

    //单例
    private static OrderGrabMsgListUtil orderGrabMsgListUtil;
    //抢单消息的未读消息个数
    private int unReadMsgCount = 0;

    private List<OrderGrabMsgBean> msgList = new ArrayList<>();

    private OrderGrabMsgListUtil(){
        unReadMsgCount = 0;
    }

    /**
     * The second null check, made inside the lock, stops two threads that both saw null from each
     * creating an instance.
     */
    public static OrderGrabMsgListUtil getInstance(){
        if (orderGrabMsgListUtil == null){
            synchronized (OrderGrabMsgListUtil.class){
                if (orderGrabMsgListUtil == null){
                    orderGrabMsgListUtil = new OrderGrabMsgListUtil();
                }
            }
        }
        return orderGrabMsgListUtil;
    }

    public void addOrderGrabMsg(OrderGrabMsgBean bean){
        msgList.add(bean);
        addUnReadMsgCount();
    }

    /**
     * Returns the stored list itself, so a caller's changes alter the messages held here.
     */
    public List<OrderGrabMsgBean> getMsgList() {
        return msgList;
    }

    public int getUnReadMsgCount(){
        return unReadMsgCount;
    }

    /**
     * Resets only the count; the messages stay in the list.
     */
    public void cleanUnReadMsgCount(){
        unReadMsgCount = 0;
    }

    public void lessUnReadMsgCount(){
        --unReadMsgCount;
    }

    public void addUnReadMsgCount(){
        ++unReadMsgCount;
    }
}
