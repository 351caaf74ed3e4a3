// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.msg.attachment): turns the JSON of a received custom attachment back into an object.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
