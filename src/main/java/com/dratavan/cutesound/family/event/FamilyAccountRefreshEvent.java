package com.dratavan.cutesound.family.event;

/**
 * Posted by the account page's refresh action. It is a FamilyRefreshEvent, so the account
 * fragment that subscribes to FamilyRefreshEvent receives it (EventBus delivers to superclass
 * subscribers).
 */
public class FamilyAccountRefreshEvent extends FamilyRefreshEvent {
}
