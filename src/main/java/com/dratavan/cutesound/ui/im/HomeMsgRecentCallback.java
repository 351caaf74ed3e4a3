/*
 * Tells the NIM recent-contacts list how to behave in this app: it forwards unread-count changes
 * on the EventBus, routes item clicks to the matching chat or notification screen, and builds the
 * one-line digest shown for attachments. The isInRoom flag, fixed at construction, switches clicks
 * to the in-room activity variants and suppresses unread-count events. getDigestOfAttachment
 * checks a custom attachment's first code, then for some codes its second code, and falls back to
 * a JSON probe when no branch returns; a null result means this callback offers no digest.
 */
package com.dratavan.cutesound.ui.im;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.dratavan.cutesound.team.view.NimTeamMessageActivity;
import com.dratavan.cutesound.team.view.NimTeamRoomMessageActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimNotifyMessageActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.CarAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.EliminateHead;
import com.dratavan.xchat_android_core.im.custom.bean.GiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MomentAuditPassAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MomentCommentAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MomentGiftSendAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.NoticeAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RedPacketAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.SysMsgMengShengCommunityAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.SysMsgMengShengH5Attachment;
import com.dratavan.xchat_android_core.im.custom.bean.SysMsgMengShengTopicAttachment;
import com.dratavan.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.dratavan.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;
import com.dratavan.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.mellador.siyu.circle.CircleRepository;
import com.mellador.siyu.circle.activity.InteractRecordActivity;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class HomeMsgRecentCallback implements RecentContactsCallback {
    private Context mContext;
    /**
     * True when the list is shown inside a room; read only by onUnreadCountChange and onItemClick.
     */
    private boolean isInRoom;

    public HomeMsgRecentCallback(Context context, boolean isInRoom) {
        this.mContext = context;
        this.isInRoom = isInRoom;
    }

    @Override
    public void onRecentContactsLoaded() {

    }

    @Override
    public void onUnreadCountChange(int unreadCount, List<RecentContact> recentContacts) {
        // Unread changes are broadcast only outside a room, so UnreadCountChangeEvent subscribers
        // hear nothing while the list sits in a room.
        if (!isInRoom) {
            EventBus.getDefault().post(new UnreadCountChangeEvent(unreadCount, recentContacts));
        }
    }

    @Override
    public void onItemClick(RecentContact recent) {
        // Only Team and P2P sessions are handled; a click on any other session type does nothing.
        if (recent.getSessionType() == SessionTypeEnum.Team) {//是群，群的item点击事件
            if (isInRoom) {
                NimTeamRoomMessageActivity.start(mContext, recent.getContactId());
            } else {
                NimTeamMessageActivity.start(mContext, recent.getContactId());
            }
        } else if (recent.getSessionType() == SessionTypeEnum.P2P) {//是个人，个人的item点击事件
            // Fixed contact ids are compared as strings before the generic chat route: the first
            // two pairs open NimNotifyMessageActivity with mode 0 or 1, the third id opens
            // InteractRecordActivity, and each posts an EliminateHead with its own value of -1, -2
            // or -3.
            if (recent.getContactId().equals(String.valueOf(143211L)) || recent.getContactId().equals("9036177")) {
                NimNotifyMessageActivity.start(mContext, recent.getContactId(),0);
                // The unread-clear request is fire-and-forget: both handlers are empty, so a
                // failed clear stays silent and the screen has already been opened.
                CircleRepository.getInstance().cleanUnread(1).subscribe(o -> {}, throwable -> {});
                EventBus.getDefault().post(new CommentUnReadCountEvent());
                EventBus.getDefault().post(new EliminateHead(recent,-1));
            }else if (recent.getContactId().equals("9049325") || recent.getContactId().equals("143628")) {
                NimNotifyMessageActivity.start(mContext, recent.getContactId(),1);
                CircleRepository.getInstance().cleanUnread(1).subscribe(o -> {}, throwable -> {});
                EventBus.getDefault().post(new CommentUnReadCountEvent());
                EventBus.getDefault().post(new EliminateHead(recent,-2));
            } else if(recent.getContactId().equals("155522333")){
                EventBus.getDefault().post(new CommentUnReadCountEvent());
                // Unlike the two notification branches, this branch does not call cleanUnread.
                InteractRecordActivity.start(mContext,-1);
                EventBus.getDefault().post(new EliminateHead(recent,-3));
            }else {
                // Every other P2P contact opens the ordinary private chat, using the room variant
                // when isInRoom is set.
                if (isInRoom) {
                    NimRoomP2PMessageActivity.start(mContext, recent.getContactId());
                } else {
                    NimP2PMessageActivity.start(mContext, recent.getContactId());
                }
            }

        }
    }

    @Override
    public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {

        // Each matched first code either returns a fixed label or casts the attachment to the
        // subclass paired with that code and reads text from it; the casts assume code and
        // subclass agree, and a mismatch throws ClassCastException.
        if (attachment instanceof CustomAttachment) {
            CustomAttachment customAttachment = (CustomAttachment) attachment;
            if (customAttachment.getFirst() == 6) {
                return "您关注的TA上线啦，快去围观吧~~~";
            } else if (customAttachment.getFirst() == 3) {
                // This branch inspects recent.getAttachment() rather than the attachment argument:
                // when that is an AllGiftAttachment or GiftAttachment its toString becomes the
                // digest, otherwise a fixed gift label is used.
                return (recent.getAttachment() instanceof AllGiftAttachment || recent.getAttachment() instanceof GiftAttachment) ? recent.getAttachment().toString() : "[礼物]";
            } else if (customAttachment.getFirst() == 60) {
                return "[金币红包]";
            } else if (customAttachment.getFirst() == 10) {
                return ((NoticeAttachment) attachment).getTitle();
            } else if (customAttachment.getFirst() == 11) {
                return "您收到一个" + ((RedPacketAttachment) attachment).getRedPacketInfo().getPacketName() + "红包哦!";
            } else if (customAttachment.getFirst() == 13) {
                return "恭喜您，获得抽奖机会";
            } else if (customAttachment.getFirst() == 15) {
                return ((CarAttachment) attachment).msg;
            } else if (customAttachment.getFirst() == 24) {
                return "升级消息";
            } else if (customAttachment.getFirst() == 22) {
                // Second codes 221 through 226, with no case for 225, get specific share labels;
                // any other second code gets the generic share label.
                switch (customAttachment.getSecond()) {
                    case 221:
                        return "[分享房间]";
                    case 222:
                        return "[分享家族]";
                    case 223:
                        return "[分享群组]";
                    case 224:
                        return "[分享声音]";
                    case 226:
                        return "[分享活动]";
                    default:
                        return "[您收到一条分享消息]";
                }
            } else if (customAttachment.getFirst() == 21) {
                switch (customAttachment.getSecond()) {
                    case 211:
                        return "[您收到了一个群红包]";
                    case 212:
                        // The wording depends on the current user, compared by string uid: the
                        // sender check runs first, so a user who both sent and grabbed the packet
                        // gets the sender wording, and a user who is neither gets the third-person
                        // form.
                        LuckyMoneyTipsAttachment luckyMoneyTipsAttachment = (LuckyMoneyTipsAttachment)attachment;
                        String uid = String.valueOf(AuthModel.get().getCurrentUid()); //当前uid
                        LuckyMoneyInfo info = luckyMoneyTipsAttachment.getLuckyMoneyInfo(); //红包数据
                        String sendUid = String.valueOf(info.getSenderUid()); //发送者uid
                        String grabUid = info.getReceiveUid(); //领取者Uid
                        if (Objects.equals(uid,sendUid)) return "[" + info.getReceiveNick() + "领取了你的红包]";
                        if (Objects.equals(uid,grabUid)) return "[你领取了" + info.getNick() + "的红包]";
                        return "[" + info.getReceiveNick() + "领取了" + info.getNick() + "的红包]";
                    // Other second codes under 21 leave the chain without returning and reach the
                    // JSON fallback below, as do unmatched second codes under 38 and 39.
                    default:
                        break;
                }
            } else if (customAttachment.getFirst() == 23) {
                return "[您收到一条系统消息]";
            }else if (customAttachment.getFirst() == 38) {
                if (customAttachment.getSecond() == 381) {
                    return ((SysMsgMengShengCommunityAttachment) attachment).title;
                } else if (customAttachment.getSecond() == 382) {
                    return ((SysMsgMengShengTopicAttachment) attachment).title;
                } else if (customAttachment.getSecond() == 383) {
                    return ((SysMsgMengShengH5Attachment) attachment).title;
                }
            }else if (customAttachment.getFirst() == 28) {
                if (customAttachment.getSecond() == 284) {
                    AitMeAttachment a = ((AitMeAttachment) customAttachment);
                    return a.getAitMeInfo().getContent();
                } else {
                    return "[您收到一条公聊大厅相关消息]";
                }
            }
            else if (customAttachment.getFirst() == 50) {
                return "[您收到一个全服红包]";
            } else if (customAttachment.getFirst() == 39) {
                if (customAttachment.getSecond() == 393) {
                    MomentAuditPassAttachment a = ((MomentAuditPassAttachment) customAttachment);
                    String msg = a.getMomentPassBean().getMsg();
                    // Moment messages use the server text when present and a fixed label
                    // otherwise; TextUtils.isEmpty treats null and empty text alike.
                    return TextUtils.isEmpty(msg) ? "[您关注的TA发布了一条新动态]" : msg;
                } else if (customAttachment.getSecond() == 395) {
                    MomentGiftSendAttachment a = ((MomentGiftSendAttachment) customAttachment);
                    String msg = a.getMomentMsgBean().getMsg();
                    return TextUtils.isEmpty(msg) ? "[TA打赏了你的动态]" : msg;
                } else if (customAttachment.getSecond() == 396) {
                    MomentCommentAttachment a = ((MomentCommentAttachment) customAttachment);
                    String msg = a.getMomentMsgBean().getMsg();
                    return TextUtils.isEmpty(msg) ? "[TA评论了你的动态]" : msg;
                }
            } else if (customAttachment.getFirst() == 55
                    ) {
                return "[礼包消息]";
            }
        } else if (attachment instanceof AudioAttachment) {
            return "[语音]";
        }
        // Reached by non-custom, non-audio attachments and by custom ones that no branch answered:
        // fastjson serializes the attachment and reads back its first field, so only a value of 9
        // yields a label and every other value returns null.
        JSONObject object = JSON.parseObject(JSON.toJSONString(attachment));
        int first = object.getIntValue("first");
        // 表情消息
        if (first == 9) {
            return "[表情]";
        }
        return null;
    }

    @Override
    public String getDigestOfTipMsg(RecentContact recent) {

        // Tip messages get no custom digest from this callback.
        return null;
    }
}
