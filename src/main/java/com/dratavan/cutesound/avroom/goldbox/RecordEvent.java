package com.dratavan.cutesound.avroom.goldbox;

/**
 * RxBus event: the box prize records changed, the record lists reload.
 */
public class RecordEvent {
}
