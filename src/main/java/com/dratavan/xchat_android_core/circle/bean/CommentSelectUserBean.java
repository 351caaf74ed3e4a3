package com.dratavan.xchat_android_core.circle.bean;

import lombok.Data;

/**
 * A user offered for an @ in a comment.
 */
@Data
public class CommentSelectUserBean {
    private long uid;
    private String nick;
    private String avatar;
}
