package com.dratavan.xchat_android_core.im.event;

/**
 * <p> app退出登录 </p>
 */
public class AppLogout {

}
