package com.mellador.siyu.circle.widget;

/** The "load more" row of the moment lists (light background). */
public class CircleLoadMoreView extends LoadMoreView {
    public CircleLoadMoreView() {
        super(1);
    }
}
