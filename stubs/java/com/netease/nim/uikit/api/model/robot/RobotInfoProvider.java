// Stand-in for the NIM UI kit (com.netease.nim.uikit.api.model.robot): robot accounts known to the IM service (this service has none registered).
package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

import java.util.HashMap;
import java.util.Map;

public class RobotInfoProvider {
    private final Map<String, NimRobotInfo> robots = new HashMap<>();

    public NimRobotInfo getRobotByAccount(String account) {
        return account == null ? null : robots.get(account);
    }

    public void addRobot(NimRobotInfo robot) {
        robots.put(robot.getAccount(), robot);
    }
}
