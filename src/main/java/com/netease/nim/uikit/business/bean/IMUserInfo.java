/*
 * Holds a user's profile as plain fields, with three nested types for the user's room presence,
 * level data and nameplate, each reached through a getter on the outer object. Every accessor
 * stores or returns its value unchanged except UserNamePlate.getTextDesc, which cleans its text on
 * read. All four types implement Serializable, so an IMUserInfo can be serialized together with
 * the nested objects it holds. None declares a serialVersionUID, so Java derives one from each
 * class's fields, and changing fields breaks reading previously serialized copies.
 */
package com.netease.nim.uikit.business.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class IMUserInfo implements Serializable {
    /**
     * Stored independently of the uid fields in UserInRoomBean and UserNamePlate, which are set
     * separately; nothing in this class keeps them equal.
     */
    private int uid;
    private String avatar;
    private int gender;
    private int onlineType;
    private UserLevelVoBean userLevelVo;
    private boolean specialLike;
    //是否关注
    private boolean isFocus;
    /**
     * Kept as a raw long with no conversion or check here, so its unit is whatever the code that
     * sets it uses.
     */
    private long birth;
    private String userDesc;
    private int defUser;
    private boolean inBlackList;
    private UserInRoomBean userInRoom;
    private UserNamePlate userNamePlate;

    /**
     * Returns the stored reference rather than a copy, so the caller shares the same UserNamePlate
     * with this object; it is null until setUserNamePlate is called.
     */
    public UserNamePlate getUserNamePlate() {
        return userNamePlate;
    }

    public void setUserNamePlate(UserNamePlate userNamePlate) {
        this.userNamePlate = userNamePlate;
    }

    public int getDefUser() {
        return defUser;
    }

    public void setDefUser(int defUser) {
        this.defUser = defUser;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getOnlineType() {
        return onlineType;
    }

    public void setOnlineType(int onlineType) {
        this.onlineType = onlineType;
    }

    public UserLevelVoBean getUserLevelVo() {
        return userLevelVo;
    }

    public void setUserLevelVo(UserLevelVoBean userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public boolean isSpecialLike() {
        return specialLike;
    }

    public void setSpecialLike(boolean specialLike) {
        this.specialLike = specialLike;
    }

    /**
     * The accessor names repeat the field's "is" prefix, giving isIsFocus and setIsFocus, and
     * callers must use these exact names.
     */
    public boolean isIsFocus() {
        return isFocus;
    }

    public void setIsFocus(boolean isFocus) {
        this.isFocus = isFocus;
    }

    public long getBirth() {
        return birth;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public boolean isInBlackList() {
        return inBlackList;
    }

    public void setInBlackList(boolean inBlackList) {
        this.inBlackList = inBlackList;
    }

    public UserInRoomBean getUserInRoom() {
        return userInRoom;
    }

    public void setUserInRoom(UserInRoomBean userInRoom) {
        this.userInRoom = userInRoom;
    }

    /**
     * Static nested class, so it can be created without an IMUserInfo instance. isPermitRoom is an
     * int rather than a boolean, so any value is stored and returned unchanged.
     */
    public static class UserInRoomBean implements Serializable {

        private int uid;
        private String title;
        private int roomId;
        private int isPermitRoom;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public int getIsPermitRoom() {
            return isPermitRoom;
        }

        public void setIsPermitRoom(int isPermitRoom) {
            this.isPermitRoom = isPermitRoom;
        }

    }

    /**
     * Static nested class holding three parallel sets of values under the exper, charm and wealth
     * prefixes. Each set has an amount, a url, a level name, a level group, a level sequence and a
     * large image string. Only charm and wealth also carry VggCar and Background strings. No
     * accessor checks ranges or nulls.
     */
    public static class UserLevelVoBean implements Serializable {
        private long experAmount;
        private long charmAmount;
        private long wealthAmount;
        private String experUrl;
        private String charmUrl;
        private String wealthUrl;
        private String experLevelName;
        private String charmLevelName;
        private String wealthLevelName;
        private String experLevelGrp;
        private String charmLevelGrp;
        private String wealthLevelGrp;
        private int experLevelSeq;
        private int charmLevelSeq;
        private int wealthLevelSeq;
        private String experLarge;
        private String charmLarge;
        /**
         * The wealth large-image field is spelled weathLarge, and getWeathLarge and setWeathLarge
         * match it. Java serialization matches fields by name, so renaming it changes the
         * serialized form.
         */
        private String weathLarge;
        private String wealthVggCar;
        private String charmVggCar;
        private String charmBackground;
        private String wealthBackground;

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
    }

    /**
     * Declared without static, so each instance is tied to an enclosing IMUserInfo. Creating one
     * with new needs an outer instance, as in outer.new UserNamePlate(). Serializing one also
     * serializes that outer object, unlike the two static nested classes above.
     */
    public class UserNamePlate implements Serializable {
        //主键id
        private int id;
        //用户id
        private int uid;
        //铭牌ID
        private int nameplateId;
        //铭牌名称
        private String nameplateName;
        //铭牌图片
        private String nameplatePic;
        //文字描述
        private String textDesc;
        //是否使用
        private boolean used;
        //获取方式描述
        private String obtainDesc;
        //获取时间
        private long obtainTime;
        //过期时间
        private long expireTime;
        //用户获得铭牌来源
        private int comeFrom;
        //审核状态
        private int auditStatus;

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

        public int getNameplateId() {
            return nameplateId;
        }

        public void setNameplateId(int nameplateId) {
            this.nameplateId = nameplateId;
        }

        public String getNameplateName() {
            return nameplateName;
        }

        public void setNameplateName(String nameplateName) {
            this.nameplateName = nameplateName;
        }

        public String getNameplatePic() {
            return nameplatePic;
        }

        public void setNameplatePic(String nameplatePic) {
            this.nameplatePic = nameplatePic;
        }

        /**
         * Unlike the other getters, this one cleans its value on read. Null or empty text gives ""
         * instead of null. Otherwise every line feed and every ASCII space is removed, so "Top\n
         * fan club" returns "Topfanclub". Tabs, carriage returns and other whitespace stay in
         * place.
         */
        public String getTextDesc() {
            if (TextUtils.isEmpty(textDesc)) {
                return "";
            }
            return textDesc.replace("\n", "").replace(" ", "");
        }

        /**
         * Stores the raw text, so the field keeps its line feeds and spaces, and only getTextDesc
         * strips them. Anything that reads the field directly, such as Java serialization, sees
         * the original text.
         */
        public void setTextDesc(String textDesc) {
            this.textDesc = textDesc;
        }

        /**
         * A boolean getter named getUsed rather than isUsed, so callers must use that name.
         */
        public boolean getUsed() {
            return used;
        }

        public void setUsed(boolean used) {
            this.used = used;
        }

        public String getObtainDesc() {
            return obtainDesc;
        }

        public void setObtainDesc(String obtainDesc) {
            this.obtainDesc = obtainDesc;
        }

        public long getObtainTime() {
            return obtainTime;
        }

        public void setObtainTime(long obtainTime) {
            this.obtainTime = obtainTime;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public int getComeFrom() {
            return comeFrom;
        }

        public void setComeFrom(int comeFrom) {
            this.comeFrom = comeFrom;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }
    }
}
