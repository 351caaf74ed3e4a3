// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.robot.model): the request (or reply) part of a robot message.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONObject;

public class RobotAttachment implements MsgAttachment {
    private final String robotAccount;
    private final String type;
    private final String content;
    private final String target;
    private final String params;
    private boolean robotSend;

    public RobotAttachment(String robotAccount, String type, String content, String target, String params) {
        this.robotAccount = robotAccount;
        this.type = type;
        this.content = content;
        this.target = target;
        this.params = params;
    }

    public String getFromRobotAccount() {
        return robotAccount;
    }

    public boolean isRobotSend() {
        return robotSend;
    }

    public void setRobotSend(boolean robotSend) {
        this.robotSend = robotSend;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getTarget() {
        return target;
    }

    public String getParams() {
        return params;
    }

    @Override
    public String toJson(boolean send) {
        try {
            JSONObject o = new JSONObject();
            o.put("robotAccid", robotAccount);
            o.put("type", type);
            o.put("content", content);
            o.put("target", target);
            o.put("params", params);
            o.put("robotSend", robotSend);
            return o.toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
