package com.dratavan.xchat_android_core.bills.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * One diamond withdrawal: the money asked for, when, its audit status text, and the reason
 * when it failed.
 */
@Data
public class DiamondWdItem implements Serializable {
    private String money;
    private long createTime;
    private String statusStr;
    private String remark;
    private boolean fail;
}
