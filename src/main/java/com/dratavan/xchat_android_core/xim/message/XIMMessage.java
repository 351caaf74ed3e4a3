/*
 * SDK-neutral view of one chat message, generic over the attachment type T and the wrapped SDK
 * message type M. Enum-like properties travel as ints from XIMConstants, and getRealMessage
 * exposes the wrapped object so backend code can hand it to the SDK.
 */
package com.dratavan.xchat_android_core.xim.message;

import java.io.Serializable;
import java.util.Map;

public interface XIMMessage<T, M> extends Serializable {

    /**
     * NIMMessageHelper.sendMessage casts this to the SDK message type, so a message sent through
     * XIMUtils must wrap one.
     */
    M getRealMessage();

    /**
     * 获取消息 ID。
     *
     * @return 消息 ID
     */
    String getUuid();

    /**
     * In NIMMessage this casts msg's real message, so both sides must wrap the same SDK type.
     */
    boolean isTheSame(XIMMessage msg);

    String getSessionId();

    /**
     * sessionType={@link XIMConstants.SessionType} @SessionTypeEnum
     */
    int getSessionType();

    void setFromAccount(String account);

    String getFromAccount();

    String getFromNick();

    void setAttachment(T attachment);

    T getAttachment();

    /**
     * msgType={@link XIMConstants.MessageType} @MsgTypeEnum
     */
    int getMsgType();

    /**
     * status={@link XIMConstants.MessageStatus} @MsgStatusEnum
     */
    int getStatus();

    void setStatus(int status);

    /**
     * attachStatus={@link XIMConstants.AttachStatus} @AttachStatusEnum
     */
    int getAttachStatus();

    void setAttachStatus(int attachStatus);

    int getDirect();

    void setDirect(int direct);

    void setContent(String content);

    String getContent();

    long getTime();

    /**
     * NIMMessage returns a new copy here, so changes reach the message only through setConfig.
     */
    XIMMessageConfig getConfig();

    void setConfig(XIMMessageConfig config);

    Map<String, Object> getRemoteExtension();

    void setRemoteExtension(Map<String, Object> remoteExtension);

    Map<String, Object> getLocalExtension();

    void setLocalExtension(Map<String, Object> localExtension);

    String getPushContent();

    void setPushContent(String content);

    Map<String, Object> getPushPayload();

    void setPushPayload(Map<String, Object> payload);

    boolean isRemoteRead();

    boolean needMsgAck();

    void setMsgAck();

    boolean hasSendAck();

    int getTeamMsgAckCount();

    int getTeamMsgUnAckCount();

    int getFromClientType();

    void setClientAntiSpam(boolean antiSpam);

    void setForceUploadFile(boolean forceUpload);

    boolean isInBlackList();
}
