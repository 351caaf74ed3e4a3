// Stand-in for the NIM UI kit (com.netease.nim.uikit): switches of the kit.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    public boolean aitEnable = true;
    public boolean aitTeamMember = true;
    public boolean aitIMRobot = true;
    public boolean shouldHandleReceipt = true;
    public int maxInputTextLength = 5000;
    public boolean buildNimUserCache = true;
}
