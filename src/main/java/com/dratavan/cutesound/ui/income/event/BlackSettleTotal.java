package com.dratavan.cutesound.ui.income.event;

/**
 * Posted on the RxBus by BillVm when the black-bean withdrawal list loads: its total in RMB (above zero).
 */
public class BlackSettleTotal {

    private final double totalRmb;

    public BlackSettleTotal(double totalRmb) {
        this.totalRmb = totalRmb;
    }

    public double getTotalRmb() {
        return totalRmb;
    }
}
