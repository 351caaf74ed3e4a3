/*
 * Holds one interaction on the user's moments as the backend sends it: the sender, the moment it
 * concerns, and a list of users who liked it. SendUserBean keeps only uid, nick and avatar.
 */
package com.dratavan.xchat_android_core.circle.bean;

import lombok.Data;
import java.util.List;
import java.util.Map;

/**
 * One interaction record on the user's moments (like, comment, gift).
 */
@Data
public class RecordBean {
    private int type;
    private int responseType;
    private int status;
    private String content;
    private long createTime;
    private SendUserBean sendUser;
    private MeCircleBean momentEntity;
    private List<SendUserBean> thumbsUsers;
    private Map<String, Object> oneLineMap;
    private boolean showGroupTime;

    @Data
    public static class SendUserBean {
        private long uid;
        private String nick;
        private String avatar;
    }
}
