package com.dratavan.xchat_android_core.team.bean;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Posted when something of a family team changed; operation says what, msgUuid which message
 * caused it.
 */
@Data
@Accessors(chain = true)
public class TeamEvent {
    private int operation;
    private String msgUuid;
}
