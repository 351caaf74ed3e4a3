/*
 * Event telling whether the user closed the web window with submit (true) or cancel (false).
 */
package com.dratavan.xchat_android_core.im.event;

public class WebUserCommitEvent {


    /**
     * 用户点击的是提交换关闭，还是取消按钮关闭
     */
    public boolean mCommit;

    public WebUserCommitEvent(boolean commit) {
        mCommit = commit;
    }
}
