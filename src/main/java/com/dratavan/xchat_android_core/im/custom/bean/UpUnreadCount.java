package com.dratavan.xchat_android_core.im.custom.bean;

/**
 * <p> 未读数更新事件 </p>
 */
public class UpUnreadCount {

}
