package com.dratavan.cutesound.team.event;

/**
 * Posted on the RxBus when the members of a team changed (added through AddMemberActivity): open
 * member lists reload.
 */
public class TeamUpdateEvent {
}
