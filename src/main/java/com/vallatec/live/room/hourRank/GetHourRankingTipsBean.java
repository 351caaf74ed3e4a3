/*
 * Serializable payload carrying the image address shown by the hourly ranking tips dialog.
 */
package com.vallatec.live.room.hourRank;

import java.io.Serializable;

public class GetHourRankingTipsBean implements Serializable {
    public String hourRankImg;
}
