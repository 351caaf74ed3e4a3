package com.dratavan.xchat_android_core.bills.bean;

import java.util.List;

import lombok.Data;

/**
 * A page of noble purchase records.
 */
@Data
public class NobleBillListInfo {
    private List<BillInfo> billList;
}
