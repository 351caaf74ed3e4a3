/*
 * Receives a sent comment with its source, target id, text, user, status and list position.
 */
package com.drarotra.dkplayer.callback;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

public interface ReplyCallback {
    void onCommentSent(String source, String id, String content, UserInfo user, int status, int position);
}
