/*
 * Carries a turntable draw notice from the backend: the happy-time state in happyTimeVo and a list
 * of prize wins in obtainMsg. Both nested types are plain getter and setter holders named as in
 * the JSON. All three classes are Serializable, so the whole notice can be written with Java
 * serialization as long as the list it holds is serializable.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class TurnTableDrawNotice implements Serializable {

    private HappyTimeVo happyTimeVo;
    /**
     * This stays null when the answer has no obtainMsg key, so callers must check it before
     * iterating.
     */
    private List<ObtainMsgBean> obtainMsg;

    public HappyTimeVo getHappyTimeVo() {
        return happyTimeVo;
    }

    public void setHappyTimeVo(HappyTimeVo happyTimeVo) {
        this.happyTimeVo = happyTimeVo;
    }

    public List<ObtainMsgBean> getObtainMsg() {
        return obtainMsg;
    }

    public void setObtainMsg(List<ObtainMsgBean> obtainMsg) {
        this.obtainMsg = obtainMsg;
    }

    /**
     * Holds the happy-time state at draw time: the current value, the prize to show with its image
     * and name, the remaining times, and whether it is active.
     */
    public static class HappyTimeVo implements Serializable {
        private int currentVal;
        private String prizeImg;
        private String prizeName;
        private int remainTimes;
        /**
         * This defaults to false when the key is missing, just as the int fields default to 0.
         */
        private boolean activation;

        public int getCurrentVal() {
            return currentVal;
        }

        public void setCurrentVal(int currentVal) {
            this.currentVal = currentVal;
        }

        public String getPrizeImg() {
            return prizeImg;
        }

        public void setPrizeImg(String prizeImg) {
            this.prizeImg = prizeImg;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public int getRemainTimes() {
            return remainTimes;
        }

        public void setRemainTimes(int remainTimes) {
            this.remainTimes = remainTimes;
        }

        public boolean isActivation() {
            return activation;
        }

        public void setActivation(boolean activation) {
            this.activation = activation;
        }
    }

    /**
     * Holds one prize win for the notice list: the winner's nick name, the prize name and how many
     * were won.
     */
    public static class ObtainMsgBean implements Serializable {
        private String nickName;
        private String prizeName;
        private int prizeNum;
        /**
         * The type is kept as the backend's int; nothing in this class gives its values a meaning.
         */
        private int type;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public int getPrizeNum() {
            return prizeNum;
        }

        public void setPrizeNum(int prizeNum) {
            this.prizeNum = prizeNum;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
