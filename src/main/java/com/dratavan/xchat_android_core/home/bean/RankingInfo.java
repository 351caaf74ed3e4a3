/*
 * Holds three rankings, star, noble and room, each a list of Ranking entries that have a uid, an
 * avatar and a nick.
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the backend answers, fields named as in its JSON.
 */
public class RankingInfo implements Serializable {

    /**
     * The three lists are public fields with no accessors and are read and written directly; each
     * is null if the answer omits it.
     */
    public List<Ranking> starList;
    public List<Ranking> nobleList;
    public List<Ranking> roomList;

    /**
     * Static and Serializable, so RankingInfo as a whole stays serializable.
     */
    public static class Ranking implements Serializable {
        private long uid;
        private String avatar;
        private String nick;

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }
    }
}
