/*
 * Adapts an NIM SDK IMMessage to XIMMessage by forwarding each call to the wrapped message, which
 * holds all the state. Message types and session types become ints taken from the SDK enums'
 * declaration positions. Status, direction and attachment status go both ways through the enums'
 * numeric values. The message config differs from plain forwarding: it is copied field by field
 * into or out of a fresh object on each call.
 */
package com.dratavan.xchat_android_core.xim.nim;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dratavan.xchat_android_core.xim.message.XIMMessage;
import com.dratavan.xchat_android_core.xim.message.XIMMessageConfig;

import java.util.Map;

public class NIMMessage implements XIMMessage<MsgAttachment, IMMessage> {

    /**
     * The only field; two wrappers around the same IMessage see each other's changes.
     */
    private IMMessage realMessage;

    /**
     * realMessage must be non-null, since every method dereferences it without a check.
     */
    public NIMMessage(IMMessage realMessage) {
        this.realMessage = realMessage;
    }

    @Override
    public IMMessage getRealMessage() {
        return realMessage;
    }

    @Override
    public String getUuid() {
        return realMessage.getUuid();
    }

    /**
     * Delegates to the SDK's own comparison after casting msg's real message to IMMessage, so msg
     * must wrap an IMMessage or the cast throws ClassCastException.
     */
    @Override
    public boolean isTheSame(XIMMessage msg) {
        return realMessage.isTheSame((IMMessage) msg.getRealMessage());
    }

    @Override
    public String getSessionId() {
        return realMessage.getSessionId();
    }

    /**
     * Declaration position minus one: the first SDK constant gives -1, the second 0 and the third
     * 1, so the result follows the SDK enum's declaration order.
     */
    @Override
    public int getSessionType() {
        return realMessage.getSessionType().ordinal() - 1;
    }

    @Override
    public String getFromNick() {
        return realMessage.getFromNick();
    }

    @Override
    public int getMsgType() {
        // The declaration position itself, so the first declared type (undef) gives 0, unknow.
        return realMessage.getMsgType().ordinal();
    }

    /**
     * Uses the enum's numeric value rather than its position, so getStatus and setStatus speak the
     * same numeric codes.
     */
    @Override
    public int getStatus() {
        return realMessage.getStatus().getValue();
    }

    @Override
    public void setStatus(int status) {
        realMessage.setStatus(MsgStatusEnum.statusOfValue(status));
    }

    @Override
    public int getDirect() {
        return realMessage.getDirect().getValue();
    }

    /**
     * Converts through MsgDirectionEnum.directionOfValue, the counterpart of the getValue used in
     * getDirect.
     */
    @Override
    public void setDirect(int direct) {
        realMessage.setDirect(MsgDirectionEnum.directionOfValue(direct));
    }

    @Override
    public void setContent(String content) {
        realMessage.setContent(content);
    }

    @Override
    public String getContent() {
        return realMessage.getContent();
    }

    @Override
    public long getTime() {
        return realMessage.getTime();
    }

    @Override
    public void setFromAccount(String account) {
        realMessage.setFromAccount(account);
    }

    @Override
    public String getFromAccount() {
        return realMessage.getFromAccount();
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        realMessage.setAttachment(attachment);
    }

    @Override
    public MsgAttachment getAttachment() {
        return realMessage.getAttachment();
    }

    @Override
    public int getAttachStatus() {
        return realMessage.getAttachStatus().getValue();
    }

    /**
     * Same numeric round trip as setStatus, through AttachStatusEnum.
     */
    @Override
    public void setAttachStatus(int attachStatus) {
        realMessage.setAttachStatus(AttachStatusEnum.statusOfValue(attachStatus));
    }

    @Override
    public XIMMessageConfig getConfig() {
        // The message must already have a config, since its fields are read without a null check.
        CustomMessageConfig config = realMessage.getConfig();
        // A new XIMMessageConfig is made on each call; for example, setting enablePush on it
        // leaves the message unchanged until the object is passed to setConfig.
        XIMMessageConfig messageConfig = new XIMMessageConfig();
        messageConfig.enableHistory = config.enableHistory;
        messageConfig.enablePersist = config.enablePersist;
        messageConfig.enablePush = config.enablePush;
        messageConfig.enablePushNick = config.enablePushNick;
        messageConfig.enableRoaming = config.enableRoaming;
        messageConfig.enableRoute = config.enableRoute;
        messageConfig.enableSelfSync = config.enableSelfSync;
        messageConfig.enableUnreadCount = config.enableUnreadCount;
        return messageConfig;
    }

    @Override
    public void setConfig(XIMMessageConfig config) {
        // Builds a fresh CustomMessageConfig instead of editing the existing one, then installs
        // it, so the message gets a new config object carrying these eight flags from config,
        // which must be non-null.
        CustomMessageConfig messageConfig = new CustomMessageConfig();
        messageConfig.enableHistory = config.enableHistory;
        messageConfig.enablePersist = config.enablePersist;
        messageConfig.enablePush = config.enablePush;
        messageConfig.enablePushNick = config.enablePushNick;
        messageConfig.enableRoaming = config.enableRoaming;
        messageConfig.enableRoute = config.enableRoute;
        messageConfig.enableSelfSync = config.enableSelfSync;
        messageConfig.enableUnreadCount = config.enableUnreadCount;
        realMessage.setConfig(messageConfig);
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return realMessage.getRemoteExtension();
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return realMessage.getLocalExtension();
    }

    @Override
    public String getPushContent() {
        return realMessage.getPushContent();
    }

    @Override
    public void setPushContent(String content) {
        realMessage.setPushContent(content);
    }

    @Override
    public Map<String, Object> getPushPayload() {
        return realMessage.getPushPayload();
    }

    @Override
    public boolean isRemoteRead() {
        return realMessage.isRemoteRead();
    }

    @Override
    public boolean needMsgAck() {
        return realMessage.needMsgAck();
    }

    @Override
    public void setMsgAck() {
        realMessage.setMsgAck();
    }

    @Override
    public boolean hasSendAck() {
        return realMessage.hasSendAck();
    }

    /**
     * Both ack counts come straight from the SDK with no conversion.
     */
    @Override
    public int getTeamMsgAckCount() {
        return realMessage.getTeamMsgAckCount();
    }

    @Override
    public int getTeamMsgUnAckCount() {
        return realMessage.getTeamMsgUnAckCount();
    }

    /**
     * The raw SDK int, not mapped to any XIMConstants code.
     */
    @Override
    public int getFromClientType() {
        return realMessage.getFromClientType();
    }

    @Override
    public void setClientAntiSpam(boolean antiSpam) {
        realMessage.setClientAntiSpam(antiSpam);
    }

    @Override
    public void setForceUploadFile(boolean forceUpload) {
        realMessage.setForceUploadFile(forceUpload);
    }

    @Override
    public boolean isInBlackList() {
        return realMessage.isInBlackList();
    }

    @Override
    public void setPushPayload(Map<String, Object> payload) {
        realMessage.setPushPayload(payload);
    }

    @Override
    public void setLocalExtension(Map<String, Object> localextension) {
        realMessage.setLocalExtension(localextension);
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        realMessage.setRemoteExtension(remoteExtension);
    }

}
