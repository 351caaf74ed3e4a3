package com.dratavan.cutesound.family.event;

/**
 * Asks the family account pages to load their numbers again.
 */
public class FamilyRefreshEvent {
}
