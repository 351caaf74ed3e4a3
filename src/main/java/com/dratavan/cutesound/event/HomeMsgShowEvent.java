package com.dratavan.cutesound.event;

/**
 * Posted on RxBus each time the home screen shows its message tab.
 */
public class HomeMsgShowEvent {
}
