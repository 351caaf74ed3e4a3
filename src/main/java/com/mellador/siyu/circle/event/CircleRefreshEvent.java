package com.mellador.siyu.circle.event;

/** The comments of a moment changed; its comment count is fetched again. */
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
