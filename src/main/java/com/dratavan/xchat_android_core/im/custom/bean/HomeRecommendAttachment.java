/*
 * Attachment whose JSON payload is a single recommendation. parseData uses Gson to build a
 * Recommend, with its nested UserLevelVoBean, from the payload text, and packData turns it back
 * into a fastjson object through a Gson string. Because Gson matches JSON keys to field names, the
 * field names in Recommend and UserLevelVoBean are the wire format, and renaming one stops that
 * key from being read or written. Fields absent from the JSON keep Java defaults: 0 for the long
 * fields and null for the strings, the list and the level object.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * 首页的推送
 *
 */
public class HomeRecommendAttachment extends CustomAttachment {

    /**
     * Both numbers go to the parent unchanged; recommend stays null until parseData or
     * setRecommend runs.
     */
    public HomeRecommendAttachment(int first, int second) {
        super(first, second);
    }

    public Recommend getRecommend() {
        return recommend;
    }

    public void setRecommend(Recommend recommend) {
        this.recommend = recommend;
    }

    /**
     * Declared after its accessors; field order has no effect on which keys Gson reads.
     */
    private Recommend recommend;

    @Override
    protected void parseData(JSONObject data) {
        // A null payload fails at data.toJSONString, so callers must pass an object; a new Gson
        // instance is built on each call.
        Gson gson = new Gson();
        recommend = gson.fromJson(data.toJSONString(), Recommend.class);
    }

    @Override
    protected JSONObject packData() {
        Gson gson = new Gson();
        // Gson omits null fields by default, so a Recommend with unset strings packs to an object
        // without those keys; an unset recommend serializes to the text null.
        String json = gson.toJson(recommend);
        return JSONObject.parseObject(json);

    }

    /**
     * Static, so it needs no enclosing HomeRecommendAttachment instance to be created; it is
     * Serializable, as is the UserLevelVoBean it holds.
     */
    public static class Recommend implements Serializable{

        /**
         * Kept as a raw long; this class maps no value to a meaning.
         */
        private long pushType;// 推送类型
        private long recordId; // 记录id
        private long uid;
        /**
         * roomUid is a separate key from uid, so a payload may set either without the other; both
         * default to 0 when absent.
         */
        private long roomUid;
        private long onlineType;//在线状态
        private UserLevelVoBean userLevelVo; //用户等级相关信息

        /**
         * birthday is a long, so the JSON must carry it as a number or numeric text; any other
         * string makes Gson fail.
         */
        private long birthday;
        private String nick;
        private String avatar;
        /**
         * gender is a raw long with no mapping in this class.
         */
        private long gender;
        private long messageTime; //推送的消息时间
        private long pushRate;//推送概率
        /**
         * beginTime and endTime are plain longs; nothing here compares them with each other or
         * with messageTime.
         */
        private long beginTime; //开始时间
        private long endTime; //结束时间
        /**
         * Gson fills this interface-typed list with an ArrayList; a missing key leaves it null,
         * not empty.
         */
        private List<String> labels;//标签

        public void setRoomUid(long roomUid) {
            this.roomUid = roomUid;
        }

        public long getRoomUid() {
            return roomUid;
        }

        public long getBirthday() {
            return birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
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

        public long getGender() {
            return gender;
        }

        public void setGender(long gender) {
            this.gender = gender;
        }

        public long getOnlineType() {
            return onlineType;
        }

        public void setOnlineType(long onlineType) {
            this.onlineType = onlineType;
        }

        /**
         * Returns the live nested object, so changes made through it show up in later packData
         * output.
         */
        public UserLevelVoBean getUserLevelVo() {
            return userLevelVo;
        }

        public void setUserLevelVo(UserLevelVoBean userLevelVo) {
            this.userLevelVo = userLevelVo;
        }

        public long getPushType() {
            return pushType;
        }

        public void setPushType(long pushType) {
            this.pushType = pushType;
        }

        public long getRecordId() {
            return recordId;
        }

        public void setRecordId(long recordId) {
            this.recordId = recordId;
        }

        public long getMessageTime() {
            return messageTime;
        }

        public void setMessageTime(long messageTime) {
            this.messageTime = messageTime;
        }

        public long getPushRate() {
            return pushRate;
        }

        public void setPushRate(long pushRate) {
            this.pushRate = pushRate;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        /**
         * Returns the list itself rather than a copy, so a caller that edits it changes what
         * packData writes.
         */
        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        /**
         * Static nested bean for level data in three tracks (experience, charm and wealth), each
         * with amount, url, level name, group, sequence and large-image fields; charm and wealth
         * also carry background and mount-name fields.
         */
        public static class UserLevelVoBean implements Serializable {
            private long experAmount;//经验等级经验值

            public long getExperAmount() {
                return experAmount;
            }

            public void setExperAmount(long experAmount) {
                this.experAmount = experAmount;
            }

            public long getCharmAmount() {
                return charmAmount;
            }

            public void setCharmAmount(long charmAmount) {
                this.charmAmount = charmAmount;
            }

            public long getWealthAmount() {
                return wealthAmount;
            }

            public void setWealthAmount(long wealthAmount) {
                this.wealthAmount = wealthAmount;
            }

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

            public long getExperLevelSeq() {
                return experLevelSeq;
            }

            public void setExperLevelSeq(long experLevelSeq) {
                this.experLevelSeq = experLevelSeq;
            }

            public long getCharmLevelSeq() {
                return charmLevelSeq;
            }

            public void setCharmLevelSeq(long charmLevelSeq) {
                this.charmLevelSeq = charmLevelSeq;
            }

            public long getWealthLevelSeq() {
                return wealthLevelSeq;
            }

            public void setWealthLevelSeq(long wealthLevelSeq) {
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
             * The accessor and field keep the weathLarge spelling, so the JSON key read and
             * written is weathLarge, not wealthLarge.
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

            public String getWealthVggCar() {
                return wealthVggCar;
            }

            public void setWealthVggCar(String wealthVggCar) {
                this.wealthVggCar = wealthVggCar;
            }

            /**
             * Amounts and sequences are longs that default to 0 when absent; the url, name, group
             * and large fields are strings that stay null.
             */
            private long charmAmount;//魅力值
            private long wealthAmount;//财富值
            private String experUrl;//经验等级url
            private String charmUrl;//魅力等级url
            private String wealthUrl;//财富等级url
            private String experLevelName;
            private String charmLevelName;
            private String wealthLevelName;
            private String experLevelGrp;
            private String charmLevelGrp;
            private String wealthLevelGrp;
            /**
             * The three LevelSeq fields are numeric, while the matching LevelGrp fields above are
             * strings, so the JSON must send sequences as numbers.
             */
            private long experLevelSeq;
            private long charmLevelSeq;
            private long wealthLevelSeq;
            private String experLarge;
            private String charmLarge;
            private String weathLarge;
            // 坐骑名字
            private String charmVggCar;
            /**
             * wealthVggCar pairs with charmVggCar above as a mount name per track; the experience
             * track has no such field.
             */
            private String wealthVggCar;
            // 背景名字
            private String charmBackground;
            /**
             * Last field; like charmBackground, it exists only for the charm and wealth tracks.
             */
            private String wealthBackground;
        }


    }
}
