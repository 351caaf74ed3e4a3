package com.dratavan.xchat_android_core.bills.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a bill list: type 1 is a date title (time holds the day), type 2 a detail row
 * carrying the record of its list kind.
 */
public class BillItemEntity implements MultiItemEntity {
    private final int itemType;
    public String time;
    public IncomeInfo mGiftInComeInfo;
    public ExpendInfo mGiftExpendInfo;
    public IncomeInfo mChatInComeInfo;
    public ExpendInfo mChargeExpendInfo;
    public IncomeInfo mWithdrawInfo;
    public IncomeInfo mGemInfo;
    public RedBagInfo mRedBagInfo;

    public BillItemEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
