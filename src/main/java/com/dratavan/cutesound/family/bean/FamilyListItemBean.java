/*
 * Describes one family as a list item: identity fields, leader, icon, experience, verify type,
 * status, creation time, current member count, a nested level record and the manager uid list. The
 * nested FamilyLevelBean pairs the family's current level with the next one. Each level is a
 * record of sequence, name, amount, member limit, status and creation time, and only the current
 * level also carries a url. Every class in the tree is Serializable, so an item can be passed
 * whole, and reference fields stay null until their setters run.
 */
package com.dratavan.cutesound.family.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyListItemBean implements Serializable {
    /**
     * The numeric id of the family; tid is a separate string identifier held alongside it.
     */
    private int familyId;
    private String tid;
    private String familyName;
    /**
     * An int uid, while managerUids holds strings, so checking whether one uid is the leader or a
     * manager needs a conversion on one side.
     */
    private int leaderUid;
    private String icon;
    /**
     * A plain int total; nothing in this class compares it with the amount fields of the level
     * records.
     */
    private int familyExperience;
    /**
     * verifyType and familyStatus are plain ints whose codes this class does not define.
     */
    private int verifyType;
    private int familyStatus;
    private long createTime;
    /**
     * Kept apart from the level records' memberLimit; this class does not check the count against
     * that limit.
     */
    private int currentMemberCount;
    /**
     * Null until set, and its own two level fields can also be null, so a read such as
     * getFamilyLevel().getLevelExperience().getLevelName() needs a null check at each step.
     */
    private FamilyLevelBean familyLevel;
    /**
     * Holds uids as strings, and the getter returns this same list instance rather than a copy, so
     * changes made through the getter show in this item.
     */
    private List<String> managerUids;


    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public int getLeaderUid() {
        return leaderUid;
    }

    public void setLeaderUid(int leaderUid) {
        this.leaderUid = leaderUid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getFamilyExperience() {
        return familyExperience;
    }

    public void setFamilyExperience(int familyExperience) {
        this.familyExperience = familyExperience;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public int getFamilyStatus() {
        return familyStatus;
    }

    public void setFamilyStatus(int familyStatus) {
        this.familyStatus = familyStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCurrentMemberCount() {
        return currentMemberCount;
    }

    public void setCurrentMemberCount(int currentMemberCount) {
        this.currentMemberCount = currentMemberCount;
    }

    public FamilyLevelBean getFamilyLevel() {
        return familyLevel;
    }

    public void setFamilyLevel(FamilyLevelBean familyLevel) {
        this.familyLevel = familyLevel;
    }

    public List<String> getManagerUids() {
        return managerUids;
    }

    public void setManagerUids(List<String> managerUids) {
        this.managerUids = managerUids;
    }

    /**
     * Groups the current level record with the record of the level after it.
     */
    public static class FamilyLevelBean implements Serializable{

        private LevelExperienceBean levelExperience;
        private NextLevelExperienceBean nextLevelExperience;

        public LevelExperienceBean getLevelExperience() {
            return levelExperience;
        }

        public void setLevelExperience(LevelExperienceBean levelExperience) {
            this.levelExperience = levelExperience;
        }

        public NextLevelExperienceBean getNextLevelExperience() {
            return nextLevelExperience;
        }

        public void setNextLevelExperience(NextLevelExperienceBean nextLevelExperience) {
            this.nextLevelExperience = nextLevelExperience;
        }

        /**
         * Has the same fields as LevelExperienceBean except url, so code moving data between the
         * two types cannot carry a url over.
         */
        public static class NextLevelExperienceBean implements Serializable{

            private int id;
            private int levelSeq;
            private String levelName;
            /**
             * amount and memberLimit are plain ints, and no bounds are checked here.
             */
            private int amount;
            private int memberLimit;
            private int status;
            private long createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLevelSeq() {
                return levelSeq;
            }

            public void setLevelSeq(int levelSeq) {
                this.levelSeq = levelSeq;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public int getMemberLimit() {
                return memberLimit;
            }

            public void setMemberLimit(int memberLimit) {
                this.memberLimit = memberLimit;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }

        /**
         * The record for the family's current level, and the only level record that carries a url.
         */
        public static class LevelExperienceBean implements Serializable{

            private int id;
            private int levelSeq;
            private String levelName;
            private int amount;
            private int memberLimit;
            /**
             * A string stored as given; no format is checked.
             */
            private String url;
            private int status;
            private long createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLevelSeq() {
                return levelSeq;
            }

            public void setLevelSeq(int levelSeq) {
                this.levelSeq = levelSeq;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public int getMemberLimit() {
                return memberLimit;
            }

            public void setMemberLimit(int memberLimit) {
                this.memberLimit = memberLimit;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }
    }
}
