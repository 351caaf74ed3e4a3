/*
 * Serializable ranking response: a list of ranking entries plus a separate entry held in me. Both
 * use the nested TtRankingInfo type, which carries a rank number, nickname, avatar and a list of
 * TurntablePrize.
 */
package com.vallatec.live.room.turntable.bean;

import java.io.Serializable;
import java.util.List;

public class TtRankingBean implements Serializable {


    private List<TtRankingInfo> list;
    private TtRankingInfo me;

    public List<TtRankingInfo> getList() {
        return list;
    }

    public void setList(List<TtRankingInfo> list) {
        this.list = list;
    }

    public TtRankingInfo getMe() {
        return me;
    }

    public void setMe(TtRankingInfo me) {
        this.me = me;
    }

    /**
     * A non-static inner class, so each TtRankingInfo holds a reference to an enclosing
     * TtRankingBean and can only be created through one; Java serialization of an entry also
     * writes that enclosing bean.
     */
    public class TtRankingInfo implements Serializable {
        private int rankNum;
        private List<TurntablePrize> prizeInfos;
        private String nick;
        private String avatar;


        public int getRankNum() {
            return rankNum;
        }

        public void setRankNum(int rankNum) {
            this.rankNum = rankNum;
        }

        public List<TurntablePrize> getPrizeInfos() {
            return prizeInfos;
        }

        public void setPrizeInfos(List<TurntablePrize> prizeInfos) {
            this.prizeInfos = prizeInfos;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
