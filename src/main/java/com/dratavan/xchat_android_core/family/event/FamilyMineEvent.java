package com.dratavan.xchat_android_core.family.event;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Posted when a system message changed the user's own family: which family and the action type.
 */
@Data
@Accessors(chain = true)
public class FamilyMineEvent {
    private String familyId;
    private int type;
}
