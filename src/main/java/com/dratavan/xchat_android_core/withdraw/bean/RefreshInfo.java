package com.dratavan.xchat_android_core.withdraw.bean;

import lombok.Data;

/**
 * Posted to refresh the withdrawal page.
 */
@Data
public class RefreshInfo {
    private boolean refresh;
}
