package com.dratavan.cutesound.avroom.goldbox;

/**
 * RxBus event: the box rankings changed, the ranking lists reload.
 */
public class RefreshRankingEvent {
}
