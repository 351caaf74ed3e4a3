// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.msg.attachment): the attachment of a message; toJson gives what is sent.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
