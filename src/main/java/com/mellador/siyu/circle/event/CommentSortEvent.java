package com.mellador.siyu.circle.event;

/** The comment order was changed: sortType 1 by time, 2 by likes; sortOrder 1 or -1. */
public class CommentSortEvent {
    private int sortType;
    private int sortOrder;

    public CommentSortEvent setSortType(int sortType) {
        this.sortType = sortType;
        return this;
    }

    public CommentSortEvent setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public int getSortType() {
        return sortType;
    }

    public int getSortOrder() {
        return sortOrder;
    }
}
