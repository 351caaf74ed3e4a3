/*
 * Actions that InputBar forwards to its owner through InputHost. onTargetSet receives the reply
 * target that InputBar stored last.
 */
package com.mellador.siyu.circle.input;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

public interface InputCallback {

    /**
     * 表情点击回调函数
     */
    void onEmojiClick();

    /**
     * 取消回调函数
     */
    void onCancel();

    /**
     * 发送按钮点击回调函数
     */
    void onSend();

    /**
     * 发送@点击回调函数
     */
    void onTargetSet(String userId, String nickName, UserInfo userInfo, int replyType, int postion);


}
