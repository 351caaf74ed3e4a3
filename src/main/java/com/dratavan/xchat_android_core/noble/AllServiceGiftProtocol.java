package com.dratavan.xchat_android_core.noble;

import lombok.Data;

/**
 * The whole-server gift broadcast (an IM protocol message), its data as the broadcast dialogs show it.
 */
@Data
public class AllServiceGiftProtocol {
    private int first;
    private int second;
    private DataBean data;

    @Data
    public static class DataBean {
        private long roomUid;
        private String roomTitle;
        private long roomErbanNo;
        private String giftUrl;
        private String svgaImgUrl;
        private String recvUserNick;
        private String kiMeGift;
        private String levelNum;
        private int triggerType;
        private long notifyStaySecond;
        private boolean wholeMicro;
    }
}
