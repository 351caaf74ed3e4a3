/*
 * Row model for the draw result list, extending TtGiftBaseInfo with a second gift, two skill
 * flags, a span size and an item type. getItemType implements MultiItemEntity, so its value is
 * what TtGetResultAdapter's multi-type base uses to pick the row layout and the branch that binds
 * the row.
 */
package com.vallatec.live.room.turntable.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TtResultBean extends TtGiftBaseInfo implements MultiItemEntity {
    /**
     * 一般大转盘最大item view占比
     */
    public static final int ITEM_SPAN_SIZE_MAX = 3;
    /**
     * 一般大转盘最小item view占比
     */
    public static final int ITEM_SPAN_SIZE_MIN = 1;

    /**
     * 正常类型
     */
    public static final int ITEM_TYPE_RESULT_NORMAL = 1;
    /**
     * 带第二个礼物的类型
     */
    public static final int ITEM_TYPE_RESULT_ONLY_SECOND = 2;
    /**
     * 存在特殊钥匙
     */
    public static final int ITEM_TYPE_RESULT_WITH_SPECIAL_KEY = 3;

    /**
     * 该礼物是否有被激活特技  默认否
     */
    private boolean skillPrizeFlag;
    /**
     * 第二个礼物是否有被激活特技
     */
    private boolean secSkillPrizeFlag;
    private long secId;
    private String secGiftName;
    private String secGiftImageUrl;
    private int spanSize;
    /**
     * 要展示的礼物数量
     */
    private String secGiftCount;
    /**
     * 类型
     */
    private int itemType;

    public boolean isSecSkillPrizeFlag() {
        return secSkillPrizeFlag;
    }

    public void setSecSkillPrizeFlag(boolean secSkillPrizeFlag) {
        this.secSkillPrizeFlag = secSkillPrizeFlag;
    }

    public boolean isSkillPrizeFlag() {
        return skillPrizeFlag;
    }

    public void setSkillPrizeFlag(boolean skillPrizeFlag) {
        this.skillPrizeFlag = skillPrizeFlag;
    }

    /**
     * Returned to the multi-item adapter as the view type; it stays 0 until setItemType is called,
     * and 0 matches none of the three type constants.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public long getSecId() {
        return secId;
    }

    public void setSecId(long secId) {
        this.secId = secId;
    }

    public String getSecGiftName() {
        return secGiftName;
    }

    public void setSecGiftName(String secGiftName) {
        this.secGiftName = secGiftName;
    }

    public String getSecGiftImageUrl() {
        return secGiftImageUrl;
    }

    public void setSecGiftImageUrl(String secGiftImageUrl) {
        this.secGiftImageUrl = secGiftImageUrl;
    }

    public String getSecGiftCount() {
        return secGiftCount;
    }

    public void setSecGiftCount(String secGiftCount) {
        this.secGiftCount = secGiftCount;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }
}
