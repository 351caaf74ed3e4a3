/*
 * Carries the details of a sent reply between screens as a plain holder. Each setter returns the
 * same object so calls can be chained, and each with… method is a second name for a setter that
 * writes the same field. Likewise getTarget and getTargetUser read one field, as do getLayoutType
 * and getReplyType. Fields that are never set stay null or 0.
 */
package com.mellador.siyu.circle.event;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

/**
 * A reply under a comment was sent: the user replied to, the text, the position of the parent
 * comment in the list, the id of the comment and the reply type (2: the reply names its target).
 */
public class ChildCommentSendEvent {
    private UserInfo target;
    private String content;
    /**
     * Index of the parent comment in the list; it is 0 when never set, which is also the first
     * row's index.
     */
    private int position;
    private String commentId;
    /**
     * Read back by both getLayoutType() and getReplyType().
     */
    private int type;

    public ChildCommentSendEvent setUserInfo(UserInfo target) {
        this.target = target;
        return this;
    }

    public ChildCommentSendEvent withTargetUser(UserInfo target) {
        return setUserInfo(target);
    }

    public ChildCommentSendEvent setContent(String content) {
        this.content = content;
        return this;
    }

    public ChildCommentSendEvent withContent(String content) {
        return setContent(content);
    }

    public ChildCommentSendEvent setPosition(int position) {
        this.position = position;
        return this;
    }

    public ChildCommentSendEvent withPosition(int position) {
        return setPosition(position);
    }

    public ChildCommentSendEvent setTargetId(String commentId) {
        this.commentId = commentId;
        return this;
    }

    public ChildCommentSendEvent withParentId(String commentId) {
        return setTargetId(commentId);
    }

    public ChildCommentSendEvent setType(int type) {
        this.type = type;
        return this;
    }

    public ChildCommentSendEvent withReplyFlag(int type) {
        return setType(type);
    }

    public UserInfo getTarget() {
        return target;
    }

    public UserInfo getTargetUser() {
        return target;
    }

    public String getContent() {
        return content;
    }

    public int getPosition() {
        return position;
    }

    public String getCommentId() {
        return commentId;
    }

    public int getLayoutType() {
        return type;
    }

    public int getReplyType() {
        return type;
    }
}
