// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.robot.model): a robot account.
package com.netease.nimlib.sdk.robot.model;

import java.io.Serializable;

public interface NimRobotInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
