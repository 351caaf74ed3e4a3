/*
 * Wraps the IM SDK's local sensitive-word check. Each method passes text to
 * MsgService.checkLocalAntiSpam and takes the returned content, in which matched words are
 * replaced. The message variants write the filtered text back into the message object they were
 * given.
 */
package com.netease.nim.uikit.common.util;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

public class AntiSpamUtil {

    /**
     * 本地先行关键词过滤
     */
    public static boolean checkLocalAntiSpam(IMMessage msg) {
        String text = msg.getContent();
        MsgService msgService = NIMClient.getService(MsgService.class);
        // Matches are masked with "***" here, while the getMsg overloads use a single "*".
        LocalAntiSpamResult result = msgService.checkLocalAntiSpam(text, "***");
        msg.setContent(result.getContent());
        boolean antiSpaming;
        // Any non-zero operator counts as a hit: the message is flagged for client anti-spam and
        // true is returned. The content is replaced either way.
        if (result.getOperator() != 0) {
            msg.setClientAntiSpam(true);
            antiSpaming = true;
        } else {
            antiSpaming = false;
        }
        return antiSpaming;
    }

    /**
     * 把普通字符串内容的敏感词替换成指定的字符串
     *
     * @param content                   原始字符串
     * @param replaceSensitiveWord 敏感词的替换词
     */
    public static String replaceSensitiveWord(String content, String replaceSensitiveWord) {
        // Null or empty text skips the SDK call and is returned unchanged.
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        LocalAntiSpamResult result = NIMClient.getService(MsgService.class).checkLocalAntiSpam(content, replaceSensitiveWord);
        return result.getContent();
    }

    /**
     * Mutates and returns the same message object, so the call can be chained.
     */
    public static ChatRoomMessage getMsg(ChatRoomMessage msg) {
        String content = msg.getContent();
        MsgService service = NIMClient.getService(MsgService.class);
        LocalAntiSpamResult localAntiSpamResult = service.checkLocalAntiSpam(content, "*");
        String newContent = localAntiSpamResult.getContent();
        msg.setContent(newContent);
        return msg;
    }


    public static IMMessage getMsg(IMMessage msg) {
        String content = msg.getContent();
        MsgService service = NIMClient.getService(MsgService.class);
        LocalAntiSpamResult localAntiSpamResult = service.checkLocalAntiSpam(content, "*");
        String newContent = localAntiSpamResult.getContent();
        msg.setContent(newContent);
        return msg;
    }
}
