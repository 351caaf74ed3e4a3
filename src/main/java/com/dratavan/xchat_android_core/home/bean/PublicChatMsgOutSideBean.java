/*
 * Serializable container of one headline record and a list of PublicChatMsgBean items.
 * HeadlineVoBean holds the headline's id, sender uid, message, gold amount, status, times, nick
 * and avatar, plus a nested UserLevelVoBean of experience, charm and wealth level data. All three
 * types only store and return values; none validates or derives anything, and unset primitives
 * stay 0 or false.
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also walks headlineVo and msgs, so every object reached must be
 * Serializable or writeObject throws NotSerializableException.
 */
public class PublicChatMsgOutSideBean implements Serializable {

    private HeadlineVoBean headlineVo;
    /**
     * The list is stored and returned by reference, so changes made through the getter's result
     * affect this bean.
     */
    private List<PublicChatMsgBean> msgs;

    public HeadlineVoBean getHeadlineVo() {
        return headlineVo;
    }

    public void setHeadlineVo(HeadlineVoBean headlineVo) {
        this.headlineVo = headlineVo;
    }

    public List<PublicChatMsgBean> getMsgs() {
        return msgs;
    }

    public void setMsgs(List<PublicChatMsgBean> msgs) {
        this.msgs = msgs;
    }

    /**
     * Static nested, so it can be created without an outer instance; it implements Serializable
     * itself because the outer bean serializes it as a field.
     */
    public static class HeadlineVoBean implements Serializable {

        private int id;
        private int uid;
        private String message;
        /**
         * goldNum, status and remainTimes are plain values; nothing here decrements remainTimes or
         * checks status.
         */
        private int goldNum;
        private boolean status;
        /**
         * createTime is a long while effectiveTime is an int; the code does not relate or combine
         * them.
         */
        private long createTime;
        private int effectiveTime;
        private String nick;
        private String avatar;
        /**
         * Null until set, so callers reading level data through it must check.
         */
        private UserLevelVoBean userLevelVo;

        private int remainTimes;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getGoldNum() {
            return goldNum;
        }

        public void setGoldNum(int goldNum) {
            this.goldNum = goldNum;
        }

        /**
         * The boolean accessor uses the is prefix, so bean tools see the property as status.
         */
        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getEffectiveTime() {
            return effectiveTime;
        }

        public void setEffectiveTime(int effectiveTime) {
            this.effectiveTime = effectiveTime;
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

        /**
         * Returns the same nested object it holds, not a copy.
         */
        public UserLevelVoBean getUserLevelVo() {
            return userLevelVo;
        }

        public void setUserLevelVo(UserLevelVoBean userLevelVo) {
            this.userLevelVo = userLevelVo;
        }

        public int getRemainTimes() {
            return remainTimes;
        }

        public void setRemainTimes(int remainTimes) {
            this.remainTimes = remainTimes;
        }

        /**
         * Groups parallel fields for three tracks, exper, charm and wealth: each has a level seq,
         * an image URL, a level name, a group string, an amount and a large image, and charm and
         * wealth each add a background and a VggCar string.
         */
        public static class UserLevelVoBean implements Serializable {

            /**
             * Level numbers default to 0 when absent.
             */
            private int experLevelSeq;
            private int charmLevelSeq;
            private int wealthLevelSeq;
            private String experUrl;
            private String charmUrl;
            private String wealthUrl;
            private String experLevelName;
            private String charmLevelName;
            private String wealthLevelName;
            /**
             * Grp values are kept as strings; the code gives them no meaning.
             */
            private String experLevelGrp;
            private String charmLevelGrp;
            private String wealthLevelGrp;
            /**
             * Amounts are ints kept apart from the level seq values; nothing here keeps the two in
             * step.
             */
            private int experAmount;
            private int charmAmount;
            private int wealthAmount;
            private String experLarge;
            private String charmLarge;
            /**
             * Spelled weathLarge in the field and in getWeathLarge and setWeathLarge, so callers
             * and any name-based mapping must use that spelling.
             */
            private String weathLarge;

            /**
             * Only charm and wealth have background and VggCar strings; exper has none.
             */
            private String charmBackground;
            private String wealthBackground;
            private String charmVggCar;
            private String wealthVggCar;


            /**
             * Accessors start with the amounts rather than following field order; the order has no
             * effect on behaviour.
             */
            public int getExperAmount() {
                return experAmount;
            }

            public void setExperAmount(int experAmount) {
                this.experAmount = experAmount;
            }

            public int getCharmAmount() {
                return charmAmount;
            }

            public void setCharmAmount(int charmAmount) {
                this.charmAmount = charmAmount;
            }

            public int getWealthAmount() {
                return wealthAmount;
            }

            public void setWealthAmount(int wealthAmount) {
                this.wealthAmount = wealthAmount;
            }

            /**
             * URL getters return the stored string as is; nothing checks its format.
             */
            public String getExperUrl() {
                return experUrl;
            }

            public void setExperUrl(String experUrl) {
                this.experUrl = experUrl;
            }

            public String getCharmUrl() {
                return charmUrl;
            }

            public void setCharmUrl(String charmUrl) {
                this.charmUrl = charmUrl;
            }

            public String getWealthUrl() {
                return wealthUrl;
            }

            public void setWealthUrl(String wealthUrl) {
                this.wealthUrl = wealthUrl;
            }

            public String getExperLevelName() {
                return experLevelName;
            }

            public void setExperLevelName(String experLevelName) {
                this.experLevelName = experLevelName;
            }

            public String getCharmLevelName() {
                return charmLevelName;
            }

            public void setCharmLevelName(String charmLevelName) {
                this.charmLevelName = charmLevelName;
            }

            public String getWealthLevelName() {
                return wealthLevelName;
            }

            public void setWealthLevelName(String wealthLevelName) {
                this.wealthLevelName = wealthLevelName;
            }

            public String getExperLevelGrp() {
                return experLevelGrp;
            }

            public void setExperLevelGrp(String experLevelGrp) {
                this.experLevelGrp = experLevelGrp;
            }

            public String getCharmLevelGrp() {
                return charmLevelGrp;
            }

            public void setCharmLevelGrp(String charmLevelGrp) {
                this.charmLevelGrp = charmLevelGrp;
            }

            public String getWealthLevelGrp() {
                return wealthLevelGrp;
            }

            public void setWealthLevelGrp(String wealthLevelGrp) {
                this.wealthLevelGrp = wealthLevelGrp;
            }

            /**
             * Seq getters come after the group ones; each returns the raw int the field holds.
             */
            public int getExperLevelSeq() {
                return experLevelSeq;
            }

            public void setExperLevelSeq(int experLevelSeq) {
                this.experLevelSeq = experLevelSeq;
            }

            public int getCharmLevelSeq() {
                return charmLevelSeq;
            }

            public void setCharmLevelSeq(int charmLevelSeq) {
                this.charmLevelSeq = charmLevelSeq;
            }

            public int getWealthLevelSeq() {
                return wealthLevelSeq;
            }

            public void setWealthLevelSeq(int wealthLevelSeq) {
                this.wealthLevelSeq = wealthLevelSeq;
            }

            public String getExperLarge() {
                return experLarge;
            }

            public void setExperLarge(String experLarge) {
                this.experLarge = experLarge;
            }

            public String getCharmLarge() {
                return charmLarge;
            }

            public void setCharmLarge(String charmLarge) {
                this.charmLarge = charmLarge;
            }

            /**
             * The spelling carries over here; a call to getWealthLarge will not compile.
             */
            public String getWeathLarge() {
                return weathLarge;
            }

            public void setWeathLarge(String weathLarge) {
                this.weathLarge = weathLarge;
            }

            public String getCharmBackground() {
                return charmBackground;
            }

            public void setCharmBackground(String charmBackground) {
                this.charmBackground = charmBackground;
            }

            /**
             * Same property name as wealthBackground in PublicChatMsgFormExtBean, but a separate
             * field in a separate class.
             */
            public String getWealthBackground() {
                return wealthBackground;
            }

            public void setWealthBackground(String wealthBackground) {
                this.wealthBackground = wealthBackground;
            }

            public String getCharmVggCar() {
                return charmVggCar;
            }

            public void setCharmVggCar(String charmVggCar) {
                this.charmVggCar = charmVggCar;
            }

            /**
             * Last accessor pair; the class has no equals, hashCode or toString overrides, so
             * instances compare by identity.
             */
            public String getWealthVggCar() {
                return wealthVggCar;
            }

            public void setWealthVggCar(String wealthVggCar) {
                this.wealthVggCar = wealthVggCar;
            }
        }
    }
}
