package com.dratavan.xchat_android_core.room.bean;

import lombok.Data;
import java.util.List;

/**
 * Answer of opening a box: the prizes, the keys and gold left.
 */
@Data
public class OpenBoxResult {
    private List<PrizeInfo> prizeItemList;
    private int remainKeyNum;
    private long goldNum;
}
