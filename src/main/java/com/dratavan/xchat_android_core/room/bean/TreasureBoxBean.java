package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;
import java.util.List;

/**
 * The room's treasure boxes of online time, and how many are not yet claimed.
 */
@Data
public class TreasureBoxBean {
    private int unclaimedNum;
    private List<BoxesBean> boxes;

    @Data
    public static class BoxesBean {
        private int id;
        private int status;
        private int seqNo;
        private int onlineTime;
        private int currentOnlineTimeSecond;
        private String pic;
        private String prizeName;
        /** how much the opened box gave */
        private int realNum;
    }
}
