package com.dratavan.xchat_android_core.circle.bean;

import lombok.Data;
import java.util.List;

/**
 * A topic found by search or listed in the topic rank, with its top moments.
 */
@Data
public class TopicSearchBean {
    private String id;
    private String text;
    private int rankNo;
    private boolean isNew;

    public boolean getIsNew() {
        return isNew;
    }
    private List<MomentsBean> moments;

    @Data
    public static class MomentsBean {
        private String id;
        private String cover;
        private String text;
        /** the moment's first picture, shown as its cover in the topic ranking; empty when it has none */
        private String firstPic;
    }
}
