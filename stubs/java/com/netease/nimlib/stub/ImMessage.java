// Stand-in for the NIM IM SDK: the message object of the in-process IM service (P2P and team; chat-room messages
// extend it). Each account keeps its own copies, as each device keeps its own message store.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ImMessage implements IMMessage {
    String uuid = UUID.randomUUID().toString().replace("-", "");
    String sessionId;
    SessionTypeEnum sessionType;
    MsgTypeEnum msgType;
    MsgStatusEnum status = MsgStatusEnum.sending;
    MsgDirectionEnum direct = MsgDirectionEnum.Out;
    String content;
    long time;
    String fromAccount;
    String fromNick;
    MsgAttachment attachment;
    AttachStatusEnum attachStatus = AttachStatusEnum.def;
    CustomMessageConfig config;
    Map<String, Object> remoteExtension;
    Map<String, Object> localExtension;
    String pushContent;
    Map<String, Object> pushPayload;
    MemberPushOption memberPushOption;
    boolean remoteRead;
    boolean msgAck;
    boolean sendAck;
    int teamAckCount;
    int teamUnAckCount;
    boolean clientAntiSpam;
    boolean forceUploadFile;
    boolean inBlackList;
    int subtype;

    public static ImMessage outgoing(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type) {
        ImMessage m = new ImMessage();
        m.init(sessionId, sessionType, type);
        return m;
    }

    /** An anchor for history queries: no content, never sent; time 0 stands for "after every message". */
    public static ImMessage anchor(String sessionId, SessionTypeEnum sessionType, long time) {
        ImMessage m = new ImMessage();
        m.sessionId = sessionId;
        m.sessionType = sessionType;
        m.msgType = MsgTypeEnum.text;
        m.time = time == 0 ? Long.MAX_VALUE : time;
        return m;
    }

    void init(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = type;
        this.time = System.currentTimeMillis();
        // The sender is the account of whichever ImClient is current when the message is built, so
        // a message built before ImClient.use switches clients carries the previous client's
        // account, or null if that client has none.
        this.fromAccount = ImClient.current().getAccount();
    }

    /** A copy as another store keeps it: same uuid and content, its own state. */
    ImMessage copyInto(ImMessage c) {
        c.uuid = uuid;
        c.sessionId = sessionId;
        c.sessionType = sessionType;
        c.msgType = msgType;
        c.status = status;
        c.direct = direct;
        c.content = content;
        c.time = time;
        c.fromAccount = fromAccount;
        c.fromNick = fromNick;
        // Attachment, config, push payload and member push option stay shared with the original,
        // so a change to one shows on both copies, unlike the SDK, where each device decodes its
        // own objects; only remoteExtension gets a new map.
        c.attachment = attachment;
        c.attachStatus = attachStatus;
        c.config = config;
        c.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
        c.pushContent = pushContent;
        c.pushPayload = pushPayload;
        c.memberPushOption = memberPushOption;
        c.msgAck = msgAck;
        c.clientAntiSpam = clientAntiSpam;
        c.subtype = subtype;
        // localExtension, remoteRead, sendAck, both team ack counts, forceUploadFile and
        // inBlackList are not carried over, so a fresh copy keeps null, false or 0 for them.
        return c;
    }

    ImMessage copy() {
        return copyInto(new ImMessage());
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public boolean isTheSame(IMMessage message) {
        return message != null && uuid.equals(message.getUuid());
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public void setFromAccount(String account) {
        this.fromAccount = account;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }

    @Override
    public void setPushPayload(Map<String, Object> pushPayload) {
        this.pushPayload = pushPayload;
    }

    @Override
    public MemberPushOption getMemberPushOption() {
        return memberPushOption;
    }

    @Override
    public void setMemberPushOption(MemberPushOption pushOption) {
        this.memberPushOption = pushOption;
    }

    @Override
    public boolean isRemoteRead() {
        return remoteRead;
    }

    @Override
    public int getFromClientType() {
        // Every message reports the Android client type, whoever sent it, unlike the SDK, which
        // reports the sender's client type.
        return com.netease.nimlib.sdk.auth.ClientType.Android;
    }

    @Override
    public boolean needMsgAck() {
        return msgAck;
    }

    @Override
    public void setMsgAck() {
        this.msgAck = true;
    }

    @Override
    public boolean hasSendAck() {
        return sendAck;
    }

    @Override
    public int getTeamMsgAckCount() {
        return teamAckCount;
    }

    @Override
    public int getTeamMsgUnAckCount() {
        return teamUnAckCount;
    }

    @Override
    public void setClientAntiSpam(boolean antiSpam) {
        this.clientAntiSpam = antiSpam;
    }

    @Override
    public void setForceUploadFile(boolean forceUpload) {
        this.forceUploadFile = forceUpload;
    }

    @Override
    public boolean isInBlackList() {
        return inBlackList;
    }

    @Override
    public int getSubtype() {
        return subtype;
    }

    @Override
    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{uuid=" + uuid + ", session=" + sessionType + ":" + sessionId + ", type=" + msgType
                + ", from=" + fromAccount + ", content=" + content + "}";
    }
}
