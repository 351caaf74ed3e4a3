package com.dratavan.cutesound.event;

/**
 * Posted on EventBus when a moment (circle) changed, so lists and the detail page refresh;
 * circleId names the moment when only one changed.
 */
public class CircleRefreshEvent {
    private String circleId;

    public String getCircleId() {
        return circleId;
    }

    public CircleRefreshEvent setCircleId(String circleId) {
        this.circleId = circleId;
        return this;
    }
}
