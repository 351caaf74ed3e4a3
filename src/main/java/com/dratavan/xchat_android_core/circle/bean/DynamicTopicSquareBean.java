package com.dratavan.xchat_android_core.circle.bean;

import lombok.Data;
import java.util.List;

/**
 * The topic square: topics without a rank.
 */
@Data
public class DynamicTopicSquareBean {
    private List<NoRankBean> noRank;

    @Data
    public static class NoRankBean {
        private String id;
        private String text;
        private String cover;
        private String comment;
        private String categories;
        private int momentCount;
        private String expireAt;
        private List<NotesBean> notes;

        /**
         * One side of a vote topic: its index, short name, reason and votes.
         */
        @Data
        public static class NotesBean {
            private int index;
            private String overview;
            private String reason;
            private int supportCount;
        }
    }
}
