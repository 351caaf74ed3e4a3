package com.vallatec.live.room.turntable.bean;

/**
 * One prize slot on the turntable wheel.
 */
public class TurntableGiftBean extends TtGiftBaseInfo {
}
