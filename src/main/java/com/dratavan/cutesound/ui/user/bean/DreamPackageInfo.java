package com.dratavan.cutesound.ui.user.bean;

import lombok.Data;

/**
 * A wish package on sale: its price in gold and the wish stars and wish tickets it gives;
 * isSelected marks the row the user picked.
 */
@Data
public class DreamPackageInfo {
    private String id;
    private long amount;
    private int giftNum;
    private int ticketNum;
    public boolean isSelected;
}
