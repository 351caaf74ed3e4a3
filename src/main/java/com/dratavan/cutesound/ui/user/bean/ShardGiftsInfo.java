package com.dratavan.cutesound.ui.user.bean;

import lombok.Data;

/**
 * A gift that can be had for shards: the gift and how many shards it costs.
 */
@Data
public class ShardGiftsInfo {
    private String id;
    private String giftName;
    private String giftUrl;
    private int shardNum;
}
