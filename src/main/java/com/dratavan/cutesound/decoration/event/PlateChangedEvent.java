package com.dratavan.cutesound.decoration.event;

/**
 * Posted when the user's nameplates changed (worn, edited), so the plate list loads again.
 */
public class PlateChangedEvent {
}
