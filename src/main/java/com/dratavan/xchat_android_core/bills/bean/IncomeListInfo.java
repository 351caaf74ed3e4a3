package com.dratavan.xchat_android_core.bills.bean;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * A page of income records: each map goes from a day (epoch millis as text) to that day's
 * records.
 */
@Data
public class IncomeListInfo {
    private List<Map<String, List<IncomeInfo>>> billList;
}
