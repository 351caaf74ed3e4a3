/*
 * Turns the JSON text of a custom instant-message attachment into a typed attachment object, and
 * builds that JSON text for outgoing data. parse reads two integer codes, first and second, from
 * the top level of the object. A nested switch on these codes picks an attachment class, and the
 * parser then hands the object's data sub-object to that instance's fromJson. Empty input, unknown
 * or unmatched code pairs, and any exception during parsing all produce null. packData writes the
 * same first/second/data layout that parse reads, so a new code pair sent through packData is only
 * understood once a branch for it exists here.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.dratavan.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.dratavan.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.dratavan.xchat_android_core.im.attachment.RoomTipsAttachment;
import com.dratavan.xchat_android_core.im.attachment.ScreenTipsAttachment;
import com.dratavan.xchat_android_core.im.attachment.ShareH5InfoAttachment;
import com.dratavan.xchat_android_core.im.attachment.SpanRoomInviteAttachment;
import com.dratavan.xchat_android_core.public_chat_hall.attachment.AitFriendsAttachment;
import com.dratavan.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;
import com.dratavan.xchat_android_library.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * As a MsgAttachmentParser, its parse method is the point where custom message content becomes a
 * MsgAttachment, and it holds no state between calls.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    /**
     * Used only for the raw-input log line in parse; the error lines go through LogUtil without a
     * tag.
     */
    private static final String TAG = "CustomAttachParser";

    /**
     * Returns null for empty input, for the literal text "null", for unknown or unmatched code
     * pairs, for pair 65 and for any exception; otherwise it returns an attachment already filled
     * by fromJson.
     */
    @Override
    public MsgAttachment parse(String json) {
        // Logs the raw input before any check, so rejected and empty inputs also show up in the
        // log.
        LogUtils.log(TAG, "CustomAttachParser: json=" + json);
        // Starts as null so that every branch that assigns nothing falls through to the null
        // return and also skips the fromJson step.
        CustomAttachment attachment = null;
        // Empty strings and the text "null" are returned as null without being handed to the JSON
        // parser.
        if(!TextUtils.isEmpty(json)&&!TextUtils.equals("null",json)){
            try {
                JSONObject object = JSON.parseObject(json);
                // Both codes are unboxed into ints, so a missing key gives a null Integer whose
                // unboxing throws; the catch below turns that into a null result.
                int first = object.getInteger("first");
                int second = object.getInteger("second");
                // first picks a family and second picks a variant inside it. Some families ignore
                // second when choosing the class (1, 2, 6, 10). Some match exact second values and
                // leave null for the rest (9, 12, 19). Others fall back to a default class for any
                // other second (3, 20, 26, 39, 53, 58).
                switch (first) {
                    case 1:
                        attachment = new AuctionAttachment(first, second);
                        break;
                    case 2:
                        attachment = new RoomTipAttachment(first, second);
                        break;
                    case 3:
                        // For family 3, second 32 gives RoomGiftAttachment and 34 or 37 give
                        // AllGiftAttachment; any other value, such as 31, gives GiftAttachment.
                        if (second == 32) {
                            attachment = new RoomGiftAttachment(first, second);
                        } else if(second == 34 || second == 37){
                            attachment = new AllGiftAttachment(first, second);
                        }else {
                            attachment = new GiftAttachment(first, second);
                        }
                        break;
                    case 6:
                        attachment= new OpenRoomNotiAttachment(first,second);
                        break;
                    case 8:
                        attachment = new RoomQueueMsgAttachment(first, second);
                        break;
                    case 9:
                        // Only 91 and 92 are handled here; a value such as 93 leaves attachment
                        // null, so fromJson is skipped and the result is null.
                        if (second == 91) {
                            attachment = new FaceAttachment(first, second);
                        } else if(second == 92){
                            attachment = new FaceGameRollAttachment(first, second);
                        }
                        break;
                    case 10:
                        attachment = new NoticeAttachment(first, second);
                        break;
                    case 11:
                        attachment = new RedPacketAttachment(first, second);
                        break;
                    case 12:
                        // This inner switch has no default: 121 and 123 share MultiGiftAttachment,
                        // 122 gets MultiLuckyGiftAttachment, and a value such as 124 yields null.
                        switch (second) {
                            case 121:
                            case 123:
                                attachment = new MultiGiftAttachment(first, second);
                                break;
                            case 122:
                                attachment = new MultiLuckyGiftAttachment(first, second);
                                break;
                        }
                        break;
                    case 13:
                        attachment = new LotteryAttachment(first, second);
                        break;
                    case 14:
                        attachment = new NobleAttachment(first, second);
                        break;
                    case 15:
                        attachment = new CarAttachment(first, second);
                        break;
                    case 16:
                        if (second == 162) {
                            // Neither constructor in family 16 takes codes, so the first and
                            // second read here are not passed on to these objects.
                            attachment = new MagicAllMicAttachment();
                        } else if (second == 161) {
                            attachment = new MagicAttachment();
                        }
                        break;
                    case 18:
                        if (second == 181 || second == 182) {
                            // Family 18 reuses the class that family 8 uses, but only for 181 and
                            // 182; other values give null.
                            attachment = new RoomQueueMsgAttachment(first, second);
                        }
                        break;
                    case 19:
                        if (second == 191) {
                            attachment = new HomeNotifyMsgAttachment(first, second);
                        }
                        break;
                    case 20:
                        if (second == 201) {
                            attachment = new RoomInfoAttachment(first, second);
                        } else if (second == 206) {
                            attachment = new ScreenTipsAttachment(first, second);
                        } else if (second == 204) {
                            attachment = new RoomTipsAttachment(first, second);
                        }else {
                            // Any second other than 201, 204 or 206 becomes a RoomInfoAttachment
                            // with second forced to 202; for example, 205 is built as (20, 202).
                            attachment = new RoomInfoAttachment(first,202);
                        }
                        break;
                    case 21:
                        switch(second){
                            case 211:
                                attachment = new LuckyMoneyAttachment();
                                break;
                            case 212:
                                attachment = new LuckyMoneyTipsAttachment();
                                break;
                        }
                        break;
                    case 22:
                        switch(second){
                            case 221:
                                // Pair 221 reuses RoomInfoAttachment from family 20, but keeps the
                                // received second instead of replacing it.
                                attachment = new RoomInfoAttachment(first,second);
                                break;
                            case 222:
                                attachment = new InAppSharingFamilyAttachment();
                                break;
                            case 223:
                                attachment = new InAppSharingTeamAttachment();
                                break;
                            case 224:
                                attachment = new InAppSharingVoiceAttachment();
                                break;
                            case 225:
                                attachment = new ShareCircleAttachment();
                                break;
                            case 226:
                                attachment = new ShareH5InfoAttachment();
                                break;
                        }
                        break;
                    case 23:
                        // Only second reaches this constructor; the family code 23 is not passed.
                        attachment = new SysMsgAttachment(second);
                        break;
                    case 24:
                        // The literal 24 equals first in this branch, so the result matches
                        // passing first; family 53 below builds the same class with 53.
                        attachment = new LevelUpAttachment(24, second);
                        break;
                    case 25:
                        attachment = new FaceAttachment(25, second);
                        break;
                    case 26:
                        switch (second) {
                            case 265:
                                attachment = new RoomBoxGiftAttachment(first,second);
                                break;
                            case 266:
                                attachment = new MultiGiftAttachment(first, second);
                                break;
                            case 267:
                            case 268:
                            case 269:
                                attachment = new RoomBoxCritAttachment(first,second);
                                break;
                            case 271:
                                // The literal 271 equals second in this branch, so the codes
                                // stored match the ones received.
                                attachment = new TurnTableTopNoticeAttachment(first, 271);
                                break;
                            default:
                                // Every family-26 value not listed above, for example 261 or 270,
                                // becomes RoomBoxPrizeAttachment.
                                attachment = new RoomBoxPrizeAttachment(first, second);
                                break;
                        }
                        break;
                    case 27:
                        attachment = new MusicInfoAttachment(first, second);
                        break;
                    case 28:
                        if (second == 281) {
                            // Pair 281 builds the same GiftAttachment class that family 3 uses as
                            // its default; 283 and other unlisted values give null.
                            attachment = new GiftAttachment(28, 281);
                        }
                        else if (second == 282) {
                            attachment = new AitFriendsAttachment();
                        }

                        else if (second == 284) {
                            attachment = new AitMeAttachment();
                        }
                        break;
                    case 38:
                        if(second == 381){
                            attachment = new SysMsgMengShengCommunityAttachment(first, second);
                        } else if(second == 382){
                            attachment = new SysMsgMengShengTopicAttachment(first, second);
                        } else if(second == 383){
                            attachment = new SysMsgMengShengH5Attachment(first, second);
                        }
                        break;
                    case 39:
                        switch (second){
                            case 396:
                                attachment = new MomentCommentAttachment();
                                break;
                            case 393:
                                attachment = new MomentAuditPassAttachment();
                                break;
                            case 395:
                                attachment = new MomentGiftSendAttachment();
                                break;
                            default:
                                // Any second other than 393, 395 or 396 becomes
                                // FCMsgCounterAttachment, and like the other family-39 classes it
                                // gets no codes.
                                attachment = new FCMsgCounterAttachment();
                                break;
                        }
                        break;
                    case 42:
                        if(second == 421){
                            attachment = new RoomGiftValueAttachment();
                        }
                        break;
                    case 43:
                        if(second == 431) {
                            attachment = new LeaveModeAttachment();
                        }
                        break;
                    case 44:
                        switch (second){
                            case 441:
                            case 442:
                            case 443:
                                // The three accepted values share one class and only second is
                                // passed; for example, 444 gives null.
                                attachment = new BoxCatActAttachment(second);
                                break;
                        }
                        break;
                    case 45:
                        if(second == 451){
                            attachment = new BlindDateAttachment(second);
                        }
                        break;
                    case 46:
                        attachment = new RoomSysMsgAttachment(first, second);
                        break;
                    case 48:
                        switch (second) {
                            case 482:
                            case 483:
                            case 484:
                                // Family 48 splits six values across three classes; the explicit
                                // default leaves attachment null for values such as 487.
                                attachment = new RoomCritAttachment(second);
                                break;
                            case 481:
                            case 485:
                                attachment = new RoomTurnTableAttachment(second);
                                break;
                            case 486:
                                attachment = new RoomCritStopCountTimeAttachment(second);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 50 :
                        //红包3.0
                        if(second == 501){
                            attachment = new RedPacket3Attachment(first, second);
                        } else if(second == 502){
                            attachment = new OpenRedPacketAttachment();
                        }
                        break;
                    case 52:
                        if (second == 521) {
                            attachment = new HomeDynamicAttachment();
                        } else if (second == 522) {
                            attachment = new HomeGangUpAttachment();
                        }
                        break;
                    case 53:
                        if (second == 535) {
                            attachment = new GuestCardAttachment();
                        }else {
                            // Everything in family 53 except 535 maps to the level-up class with
                            // first fixed at 53, for example (53, 531).
                            attachment = new LevelUpAttachment(53, second);
                        }
                        break;
                    case 55:
                        attachment = new GiftPackageAttachment(55, second);
                        break;
                    case 58:
                        // The six listed values go to FamilyAttachment. Any other family-58 value,
                        // such as 581, becomes HomeNotifyMsgAttachment, the class family 19 uses
                        // only for 191.
                        if (second == 580
                                || second == 585
                                || second == 587
                                || second == 588
                                || second == 589
                                || second == 590) {
                            attachment = new FamilyAttachment(first, second);
                        } else {
                            attachment = new HomeNotifyMsgAttachment(first, second);
                        }
                        break;
                    case 59:
                        attachment = new GuardAttachment(first, second);
                        break;
                    case 60:
                        attachment = new EFTAttachment(first, second);
                        break;
                    case 61:
                        attachment = new PkAttachment(second);
                        break;
                    case 62:
                        attachment = new PkV3Attachment(second);
                        break;
                    case 63:
                        attachment = new SpanRoomInviteAttachment(first,second);
                        break;
                    case 64:
                        attachment = new FirstChargeAttachment(64, second);
                        break;
                    case 65:
                        // the recommendation is delivered through EventBus, no attachment is returned
                        HomeRecommendAttachment recommendAttachment = new HomeRecommendAttachment(65, second);
                        // Here data is parsed inside the case. Because attachment stays null, the
                        // shared fromJson step after the switch is skipped, so data is read once.
                        recommendAttachment.fromJson(object.getJSONObject("data"));
                        // The post happens before the return, so subscribers are notified even
                        // though parse yields null. If fromJson throws, the catch is reached first
                        // and nothing is posted.
                        EventBus.getDefault().post(recommendAttachment.getRecommend());
                        break;
                    case 88:
                        if (second == 882) {
                            attachment = new H5RunAttachment(88, 882);
                        }
                        break;
                    case 89:
                        if (second == 890) {
                            // For 890 the data value is read as a plain string and given to the
                            // constructor; the shared fromJson step below still runs on the same
                            // key.
                            String cardExchangeToken = object.getString("data");
                            attachment = new CardExchangeAttachment(89, 890, cardExchangeToken);
                        } else if (second == 891) {
                            attachment = new TurnTableJoyTimeAttachment(89, 891);
                        }
                        break;
                    case 90:
                        attachment = new PkBannerAttachment(90, second);
                        break;
                    case 700:
                        attachment = new InvitePkAttachment(first, second);
                        break;
                    case 800:
                        attachment = new RoomQuitAttachment(first, second);
                        break;
                    // Unknown first values only log both codes, and attachment stays null.
                    default:
                        LogUtil.e("未知MsgAttachment,请检查是否在CustomAttachParser中加入该消息的Parser方式!!first="
                                + first + "&&second=" + second);
                        break;
                }

                // data is fetched after the switch for every pair, and each chosen class fills its
                // own fields from this one sub-object; when the key is absent, null is what gets
                // passed on.
                JSONObject data = object.getJSONObject("data");
                if (null != attachment) {
                    // The null check keeps unmatched pairs, the default case and pair 65 from
                    // reaching fromJson.
                    attachment.fromJson(data);
                }
            } catch (Exception ex) {
                // Any exception, including one thrown inside a class's fromJson, discards a partly
                // built attachment, so a half-filled object is never returned.
                attachment = null;
                ex.printStackTrace();
                LogUtil.e("解析出差" + ex.getMessage());
            }

        }

        return attachment;
    }

    /**
     * 规范化格式
     */
    public static String packData(int first, int second, JSONObject data) {
        // Builds the envelope parse expects, with integer first and second at the top level and
        // the payload under data. For example, packData(12, 122, payload) is turned by parse into
        // a MultiLuckyGiftAttachment filled from payload.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("first", first);
        jsonObj.put("second", second);
        // With null data the key is left out rather than written, so parse later reads data as
        // absent.
        if (data != null) {
            jsonObj.put("data", data);
        }
        // The returned text is the form parse takes as its json argument.
        return jsonObj.toJSONString();
    }
}
