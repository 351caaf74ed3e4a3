/*
 * Reads noble-related display data for chat-room users and loads head-wear images into ImageViews.
 * The image loaders get a bitmap from Glide or from app resources and pass it through
 * ImageSplitter. They then install a looping AnimationDrawable, a single drawable, or a one-shot
 * animation parked on its last frame. A view tag stored under the caller's id makes each callback
 * drop its result if the view was rebound in the meantime. Data lookups go through getExtension,
 * which finds the per-account map inside a ChatRoomMember or ChatRoomMessage extension.
 * getResource also checks the NobleRight for the user's level before returning a value, and
 * BasicConfig's fluent mode lowers image quality or skips animation.
 */
package com.dratavan.xchat_android_core.noble;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.netease.nim.uikit.support.glide.GlideApp;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.FaceAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.GiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MagicAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.ImageSplitter;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.List;
import java.util.Map;

/**
 * 新贵族资料工具类
 */

public class NobleUtil {


    /**
     * URLs containing this substring are the only ones getImageUrlFormat rewrites; all others are
     * returned unchanged.
     */
    private static final String ACCESS_URL = "img.cdn.example";

    // 图片处理图片拼接
    private static final String PIC_PROCESSING = "?imageslim";

    /**
     * Builds a processed image URL by appending query text. Example: a matching URL without "?" in
     * normal mode becomes url + "?imageslim|imageView2/1/format/webp/q/75". A null url throws from
     * the StringBuilder constructor.
     */
    public static String getImageUrlFormat(String url) {
        StringBuilder sb = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            // The "?imageslim" prefix is added only when no query exists yet, so a URL that
            // already has "?a=b" gets "|imageView2..." appended directly after its own query.
            if (!url.contains("?")) {
                sb.append(PIC_PROCESSING);
            }
            sb.append("|imageView2/1/format/webp");
            // Fluent mode appends a smaller /q/ value than normal mode.
            if (BasicConfig.INSTANCE.isFluentMode()) {
                sb.append("/q/35");
            } else {
                sb.append("/q/75");
            }
        }
        return sb.toString();
    }

    /**
     * Shows one static drawable, taken from ImageSplitter.splitFirst, instead of an animation.
     */
    public static void loadPreviewHeadWear(final int id, String url, final ImageView imageView) {
        // setTag(int, Object) requires id to be an application resource id, or Android throws
        // IllegalArgumentException. Storing the url under id lets the callback skip the result if
        // the view was rebound to another url before loading finished, as happens with recycled
        // list rows.
        imageView.setTag(id, url);
        // submit() loads into a FutureTarget rather than into the view, so the view changes only
        // through this listener.
        GlideApp.with(imageView).asBitmap().dontAnimate().dontTransform()
                .load(url)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean isFirstResource) {
                        // On failure the preview clears the view; the other loaders here leave the
                        // current image in place.
                        imageView.setImageDrawable(null);
                        // Returning false lets Glide continue its normal handling of the failure
                        // or result.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        Drawable drawable = ImageSplitter.splitFirst(resource);
                        // The tag is cast to String, so this id must only ever hold a String tag
                        // on this view.
                        if (((String) imageView.getTag(id)).equals(url)) {
                            imageView.setImageDrawable(drawable);
                        }
                        return false;
                    }
                }).submit();
    }

    /**
     * @param id         标识
     * @param url        图片链接
     * @param interval   动画间隔
     * @param imageView  动画容器
     */
    public static void loadHeadWear(final int id, String url, final int interval, final ImageView imageView) {
        // In fluent mode the animation is skipped. The static preview is loaded from the raw,
        // unformatted url and tagged with that raw url.
        if (BasicConfig.INSTANCE.isFluentMode()) {
            loadPreviewHeadWear(id, url, imageView);
            return;
        }
        // The URL is rewritten before tagging, so the tag and the later comparison both use the
        // formatted form.
        url = NobleUtil.getImageUrlFormat(url);
        Log.d("loadHeadWear", url);
        // url is reassigned above and cannot be captured by the listener, so this final copy is
        // used. It must equal the value tagged on the next line.
        final String finalUrl = url;
        imageView.setTag(id, url);
        GlideApp.with(imageView).asBitmap().dontAnimate().dontTransform()
                .load(url)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        List<Drawable> drawables = ImageSplitter.split(resource);
                        AnimationDrawable animation = new AnimationDrawable();
                        for (int i = 0; i < drawables.size(); i++) {
                            Drawable drawable = drawables.get(i);
                            // A zero interval falls back to 200 ms per frame. Example: 5 split
                            // frames with interval 0 give a one-second loop.
                            animation.addFrame(drawable, interval == 0 ? 200 : interval);
                        }
                        // If a newer request has retagged the view, this animation is built but
                        // never shown or started.
                        if (((String) imageView.getTag(id)).equals(finalUrl)) {
                            imageView.setImageDrawable(animation);
                            // setOneShot(false) makes the head-wear animation loop until the
                            // drawable is replaced.
                            animation.setOneShot(false);
                            animation.start();
                        }
                        return false;
                    }
                }).submit();
    }

    /**
     * Resource-id variant of the animated loader. In fluent mode it returns at once and leaves the
     * view untouched.
     */
    public static void loadHeadWear(final int id, final int resId, final int interval, final ImageView imageView) {
        if (BasicConfig.INSTANCE.isFluentMode()) {
            return;
        }
        // The int is boxed to an Integer tag, so the check below unboxes it and compares by value.
        imageView.setTag(id, resId);
        GlideApp.with(imageView).asBitmap().dontAnimate().dontTransform().load(resId)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        List<Drawable> drawables = ImageSplitter.split(resource);
                        AnimationDrawable animation = new AnimationDrawable();
                        for (int i = 0; i < drawables.size(); i++) {
                            Drawable drawable = drawables.get(i);
                            animation.addFrame(drawable, interval == 0 ? 200 : interval);
                        }
                        if (((Integer) imageView.getTag(id)).intValue() == resId) {
                            imageView.setImageDrawable(animation);
                            animation.setOneShot(false);
                            animation.start();
                        }
                        return false;
                    }
                }).submit();
    }

    //大图没有动画
    public static void loadRes2BipMapNoAnim(Context context,final int id, int resId, int interval, final ImageView imageView, final AnimDrawablCallback callback) {
        imageView.setTag(id, resId);
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        List<Drawable> drawables = ImageSplitter.split(bitmap);
        final AnimationDrawable animation = new AnimationDrawable();
        for (int i = 0; i < drawables.size(); i++) {
            Drawable drawable = drawables.get(i);
            animation.addFrame(drawable, interval == 0 ? 200 : interval);
        }
        // The tag was set earlier in this same call, so this check compares against the id just
        // stored.
        if (((Integer) imageView.getTag(id)).intValue() == resId) {
            imageView.setImageDrawable(animation);
            // One-shot playback plus selecting the last frame makes the view show the final frame
            // statically. Starting the animation later through the callback plays it once and ends
            // on that same frame.
            animation.setOneShot(true);
            animation.selectDrawable(animation.getNumberOfFrames() - 1);
            callback.onResult(animation);
        }
    }

    /**
     * Glide-based version of the parked one-shot loader. The url is not reformatted, and a failed
     * load leaves the view and callback untouched.
     */
    public static void loadUrlNoAnim(final int id, String url, final int interval, final ImageView imageView, final AnimDrawablCallback callback) {
        imageView.setTag(id, url);
        GlideApp.with(imageView).asBitmap().dontAnimate().dontTransform().load(url)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        List<Drawable> drawables = ImageSplitter.split(resource);
                        final AnimationDrawable animation = new AnimationDrawable();
                        for (int i = 0; i < drawables.size(); i++) {
                            Drawable drawable = drawables.get(i);
                            animation.addFrame(drawable, interval == 0 ? 200 : interval);
                        }
                        if (((String) imageView.getTag(id)).equals(url)) {
                            imageView.setImageDrawable(animation);
                            animation.setOneShot(true);
                            animation.selectDrawable(animation.getNumberOfFrames() - 1);
                            callback.onResult(animation);
                        }
                        return false;
                    }
                }).submit();
    }

    /**
     * @return 1.  res/drawable中包含的资源
     */
    public static int getResourceType(String resource) {
        return TextUtils.isEmpty(resource) ? -1 :
                resource.toLowerCase().endsWith(".svga") ? 4 :
                        resource.toLowerCase().startsWith("http") ? 2 :
                                resource.startsWith("#") ? 3 :
                                        resource.toLowerCase().startsWith("bubble") ? 5 :
                                                1;
    }

    // 进场通知
    public static String getBannerByLevel(int level){
        // Returns the first banner of the level's config, or "" when the config or its banner list
        // is missing or empty.
        NobleConfig nobleConfig = NobleDataManager.get().getNobleConfig(level);
        if (nobleConfig == null || ListUtils.isEmpty(nobleConfig.getBanner())) {
            return "";
        }
        return nobleConfig.getBanner().get(0);
    }

    // 进场特效
    public static String getOpenEffectByLevel(int level){
        NobleConfig nobleConfig = NobleDataManager.get().getNobleConfig(level);
        // Unlike getBannerByLevel, this returns null rather than "" when nothing is configured, so
        // callers must check for null.
        if (nobleConfig == null) {
            return null;
        }
        List<String> openEffects = nobleConfig.getOpenEffect();
        if (ListUtils.isEmpty(openEffects)) {
            return null;
        }
        return openEffects.get(0);
    }

    private static String getBiggerBadge(List<String> badgeList, int badgeLevel) {
        if (ListUtils.isEmpty(badgeList)) return "";
        if (badgeLevel == 1) {
            return badgeList.get(1);
        } else if (badgeLevel == 2) {
            return badgeList.get(1);
        } else if (badgeLevel == 3) {
            return badgeList.get(1);
        } else if (badgeLevel == 4) {
            return badgeList.get(1);
        } else if (badgeLevel == 5) {
            return badgeList.get(1);
        } else if (badgeLevel == 6) {
            return badgeList.get(1);
        } else if (badgeLevel == 7) {
            return badgeList.get(1);
        }
        return badgeList.get(0);
    }

    /**
     * The member's extension is a map keyed by account whose value is itself a map of user fields.
     * userType selects one field from that inner map.
     */
    public static String getHeadResource(String userType, ChatRoomMember member) {
        if (member == null
                || TextUtils.isEmpty(member.getAccount())
                || member.getExtension() == null) {
            return "";
        }
        if (member.getExtension().get(member.getAccount()) == null)
            return "";

        Map extension = ((Map) member.getExtension().get(member.getAccount()));
        // Numeric values are turned into text. Example: Integer 3 gives "3" and Double 2.5 gives
        // "2.5". Other values are returned as Strings via a cast.
        if (extension.get(userType) instanceof Integer
                || extension.get(userType) instanceof Long
                || extension.get(userType) instanceof Float
                || extension.get(userType) instanceof Double) {
            return String.valueOf(extension.get(userType));
        }
        return (String) extension.get(userType);
    }


    /**
     * 高级权限判断
     *
     * @param level 贵族等级
     * @param type  特权类型
     */
    private static boolean hasRightToDo(String type, int level) {
        // Returns true only for a positive level with a NobleRight entry, using the flag that
        // matches type.
        if (level <= 0 || TextUtils.isEmpty(type)) return false;
        // Because this starts as true, "cardbg", "zonebg" and any unrecognised type are granted
        // whenever a NobleRight exists for the level.
        boolean right = true;
        NobleRight nobleRight = NobleDataManager.get().getNobleRight(level);
        if (nobleRight == null) {
            return false;
        }
        switch (type) {
            case "headwear":
                right = nobleRight.isMicDecorate();
                break;
            case "halo":
                right = nobleRight.isMicHalo();
                break;
            case "bubble":
                right = nobleRight.isChatBubble();
                break;
            case "badge":
                // Badges are allowed if any one of the three medal flags is set.
                right = nobleRight.isUserMedal() || nobleRight.isRoomMedal() || nobleRight.isScreenMedal();
                break;
            case "cardbg":
                break;
            case "zonebg":
                break;
            case "banner"://入场提示权限
                right = nobleRight.isEnterNotice();
                break;
            case "open_effect": //入场特效权限
                right = nobleRight.isOpenEffect();
                break;
            default:
                break;
        }
        return right;
    }

    /**
     * 高级权限判断
     *
     * @param type   特权类型
     * @param member 聊天室用户资料
     */
    private static boolean hasRightToDo(String type, ChatRoomMember member) {
        if (TextUtils.isEmpty(type) || member == null) {
            return false;
        }
        int level = getLevel(member);
        if (level == 0) {
            return false;
        }
        return hasRightToDo(type, level);
    }

    private static int getLevel(ChatRoomMember member) {
        Map map = getExtension(member);
        if (map == null) {
            return 0;
        }
        Object levelObj = map.get("level");
        if (levelObj == null) {
            return 0;
        }
        if (levelObj instanceof String) {
            return Integer.valueOf((String) levelObj);
        }
        if (levelObj instanceof Integer) {
            return (Integer) levelObj;
        }
        return 0;
    }

    /**
     * Normalises a stored level to text. A String is returned as is, an Integer is converted, and
     * null or any other type gives null.
     */
    private static String getLevel(Object level) {
        if (level == null) {
            return null;
        }
        if (level instanceof String) {
            return (String) level;
        }
        if (level instanceof Integer) {
            return String.valueOf(level);
        }
        return null;
    }


    /**
     * Picks whose extension data describes a message. Tip, text and notification messages use the
     * sender. Custom messages use a uid from the attachment, and unmatched types return "". A
     * custom message's attachment must be a CustomAttachment of the subclass its codes imply, or
     * the casts fail.
     */
    public static String getAccount(ChatRoomMessage message) throws NullPointerException {
        String account = "";
        if (message.getMsgType() == MsgTypeEnum.tip) {
            account = message.getFromAccount();
        } else if (message.getMsgType() == MsgTypeEnum.text) {
            account = message.getFromAccount();
        } else if (message.getMsgType() == MsgTypeEnum.notification) {
            account = message.getFromAccount();
        } else if (message.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
            // The OR means a second code of 281 selects GiftAttachment whatever the first code is.
            // This test runs before the others, so it takes priority.
            if (customAttachment.getFirst() == 3
                    || customAttachment.getSecond() == 281) {
                // Concatenating onto "" turns the uid into text. Example: uid 1024 becomes "1024".
                account = account + ((GiftAttachment) customAttachment).getGiftReceiveInfo().getUid();
            } else if (customAttachment.getFirst() == 12) {
                account = account + ((MultiGiftAttachment) customAttachment).getMultiGiftReceiveInfo().getUid();
            } else if (customAttachment.getFirst() == 2) {
                account = account + ((RoomTipAttachment) customAttachment).getUid();
            } else if (customAttachment.getFirst() == 9) {
                account = account + ((FaceAttachment) customAttachment).getUid();
            } else if (customAttachment.getFirst() == 16) {
                // For first code 16, second code 161 is read as a single MagicAttachment and every
                // other second code as MagicAllMicAttachment.
                if (customAttachment.getSecond() == 161) {
                    account = account + ((MagicAttachment) customAttachment).getMagicReceivedInfo().getUid();
                } else {
                    account = account + ((MagicAllMicAttachment) customAttachment).getMultiMagicReceivedInfo().getUid();
                }
            }
        }

        return account;
    }


    /**
     * 高级权限判断 （信息流转方式）
     *
     * @param userType 特权类型
     * @param msg      聊天室信息
     * @param account  用户ID
     */
    public static String getResource(String userType, ChatRoomMessage msg, String account) {
        // Returns the userType value for account from the message extension only when the
        // account's stored level is positive and its NobleRight grants that type. Every failed
        // step returns "".
        if (msg == null || TextUtils.isEmpty(account) || TextUtils.isEmpty(userType)) {
            return "";
        }
        Map roleMap = getExtension(msg, account);
        if (roleMap == null) {
            return "";
        }
        String level = getLevel(roleMap.get("level"));
        // A non-numeric String level such as "vip" makes Integer.valueOf throw
        // NumberFormatException instead of returning "".
        if (TextUtils.isEmpty(level) || Integer.valueOf(level) <= 0) {
            return "";
        }
        if (!hasRightToDo(userType, Integer.valueOf(level))) {
            return "";
        }
        Object obj = roleMap.get(userType);
        if (obj == null)
            return "";
        if (roleMap.get(userType) instanceof Integer || roleMap.get(userType) instanceof Long ||
                roleMap.get(userType) instanceof Float || roleMap.get(userType) instanceof Double) {
            return String.valueOf(obj);
        } else if (obj instanceof Boolean) {
            // Booleans become "1" or "0". Any other non-numeric value is returned via a String
            // cast.
            return ((boolean) obj) ? "1" : "0";
        }
        return (String) obj;
    }


    /**
     * Reads any field from the member's own map and returns it through toString(), so numbers and
     * booleans come back as text. A missing map or field gives "".
     */
    public static String getLevel(String type, ChatRoomMember member) {
        Map map = getExtension(member);
        if (map == null) {
            return "";
        }
        if (map.get(type) == null) {
            return "";
        }
        return map.get(type).toString();

    }

    public static int getGender(ChatRoomMember member) {
        Map map = getExtension(member);
        if (map == null) {
            return 0;
        }
        if (map.get(UserInfo.GENDER) == null) {
            return 0;
        }
        // The unboxing cast needs an Integer value; a Long or String stored under the gender key
        // throws ClassCastException.
        return (int) map.get(UserInfo.GENDER);
    }

    public static int getDefUser(ChatRoomMember member) {
        Map map = getExtension(member);
        if (map == null) {
            return 0;
        }
        if (map.get(UserInfo.IS_DEF_USER) == null) {
            return 0;
        }
        return (int) map.get(UserInfo.IS_DEF_USER);
    }

    public static String getUserBubbleUrl(ChatRoomMember member) {
        Map map = getExtension(member);
        if (map == null) {
            return "";
        }
        if (map.get("bubble_url_android") == null) {
            return "";
        }
        return (String) map.get("bubble_url_android");
    }

    public static String getUserBubbleUrl(ChatRoomMessage message) {
        // The account whose data is read comes from getAccount, so for gift-style custom messages
        // this is the receiver's entry, not the sender's.
        Map map = getExtension(message, getAccount(message));
        if (map == null) {
            return "";
        }
        if (map.get("bubble_url_android") == null) {
            return "";
        }
        return (String) map.get("bubble_url_android");
    }

    public static String getCarName(String name, ChatRoomMessage message) {
        Map map = getExtension(message, getAccount(message));
        if (map == null) {
            return "";
        }
        if (map.get(name) == null) {
            return "";
        }
        return map.get(name).toString();
    }

    public static String getLevel(String name, ChatRoomMessage message) {
        Map map = getExtension(message, getAccount(message));
        if (map == null) {
            return "";
        }
        if (map.get(name) == null) {
            return "";
        }
        return map.get(name).toString();
    }

    public static String getEntryEffectUrl(String name, ChatRoomMessage message) {
        Map map = getExtension(message, getAccount(message));
        if (map == null) {
            return "";
        }
        if (map.get(name) == null) {
            return "";
        }
        return map.get(name).toString();
    }

    public static String getCharmLevelWithMember(int charmLevel, ChatRoomMember member, ChatRoomMessage message) {
        // Levels 1 to 30 read "charmUrl", and anything else, including 0 and negatives, reads
        // "charmLarge". A non-null member is used in preference to the message.
        if (charmLevel <= 0 || charmLevel >= 31) {
            if (member != null) {
                return getLevel("charmLarge", member);
            } else {
                return getLevel("charmLarge", message);
            }
        } else {
            if (member != null) {
                return getLevel("charmUrl", member);
            } else {
                return getLevel("charmUrl", message);
            }

        }
    }

    public static String getWealthLevelWithMember(int wealthLevel, ChatRoomMember member, ChatRoomMessage message) {
        // Same 1 to 30 split as the charm lookup: inside the range the "wealthUrl" field is read.
        if (wealthLevel > 0 && wealthLevel < 31) {
            if (member != null) {
                return getLevel("wealthUrl", member);
            } else {
                return getLevel("wealthUrl", message);
            }
        }
        if (member != null) {
            String wealthLarge = getLevel("wealthLarge", member);
            // Outside the range, an empty "wealthLarge" falls back to the key "weathLarge", so
            // data stored under either spelling is found.
            return TextUtils.isEmpty(wealthLarge) ? getLevel("weathLarge", member)
                    : wealthLarge;
        } else {
            String wealthLarge = getLevel("wealthLarge", message);
            return TextUtils.isEmpty(wealthLarge) ? getLevel("weathLarge", message)
                    : wealthLarge;
        }


    }

    public static boolean getIsOfficial(String name, ChatRoomMessage message) {
        Map map = getExtension(message, getAccount(message));
        if (map == null) {
            return false;
        }
        if (map.get(name) == null) {
            return false;
        }
        // The stored value must be a Boolean; other types throw ClassCastException on the cast.
        return (boolean) map.get(name);
    }

    public static List<String> getUserTagList(ChatRoomMessage message) {
        Map map = getExtension(message, getAccount(message));
        if (map == null) {
            return null;
        }
        if (map.get(UserInfo.USER_TAG_LIST) == null) {
            return null;
        }
        // The cast is unchecked, and null is returned rather than an empty list when there is no
        // map or tag entry.
        return (List<String>) map.get(UserInfo.USER_TAG_LIST);
    }

    public static boolean getIsNewUser(String name, ChatRoomMessage message) {
        Map map = getExtension(message, getAccount(message));
        if (map == null) {
            return false;
        }
        if (map.get(name) == null) {
            return false;
        }
        return (boolean) map.get(name);
    }

    public static boolean getBoolean(String type, ChatRoomMember member) {
        Map map = getExtension(member);
        if (map == null) {
            return false;
        }
        if (map.get(type) == null) {
            return false;
        }
        return (boolean) map.get(type);
    }

    public static boolean getBoolean(String type, ChatRoomMessage message) {
        Map map = getExtension(message, getAccount(message));
        if (map == null) {
            return false;
        }
        if (map.get(type) == null) {
            return false;
        }
        return (boolean) map.get(type);
    }

    public static int getGender(ChatRoomMessage message) {
        Map map = getExtension(message, getAccount(message));
        if (map == null) {
            return 0;
        }
        if (map.get(UserInfo.GENDER) == null) {
            return 0;
        }
        return (int) map.get(UserInfo.GENDER);
    }


    /**
     * @param type    type
     * @param message message
     * @param account 消息发送者的id
     * @return value
     */
    public static String getLevel(String type, ChatRoomMessage message, String account) {
        // Takes the account explicitly instead of deriving it with getAccount, so callers can read
        // any user's entry in the message.
        Map map = getExtension(message, account);
        if (map == null) {
            return "";
        }
        if (map.get(type) == null) {
            return "";
        }
        return map.get(type).toString();
    }


    public static Map<String, Object> getExtension(ChatRoomMessage message, String account) {
        // Looks for the account's entry in three places in order: the local extension, then the
        // remote extension, then the chat-room sender extension. The first non-null entry is used,
        // so local data shadows remote data. message must be non-null.
        Object localExtension = message.getLocalExtension() != null && message.getLocalExtension().get(account) != null ?
                message.getLocalExtension().get(account) : null;
        if (localExtension == null) {
            localExtension = (message.getRemoteExtension() != null && message.getRemoteExtension().get(account) != null) ?
                    message.getRemoteExtension().get(account) : null;
        }
        if (localExtension == null)
            localExtension = message.getChatRoomMessageExtension() != null &&
                    message.getChatRoomMessageExtension().getSenderExtension() != null
                    && message.getChatRoomMessageExtension().getSenderExtension().get(account) != null ?
                    message.getChatRoomMessageExtension().getSenderExtension().get(account) : null;
        return localExtension != null ? (Map<String, Object>) localExtension : null;
    }

    /**
     * Returns null when the member is null, has an empty account, has no extension, or has no
     * entry for its own account.
     */
    public static Map<String, Object> getExtension(ChatRoomMember member) {
        if (member == null
                || TextUtils.isEmpty(member.getAccount())) {
            return null;
        }
        if (member.getExtension() == null) {
            return null;
        }
        if (member.getExtension().get(member.getAccount()) == null) {
            return null;
        }
        return (Map) member.getExtension().get(member.getAccount());
    }

    /**
     * 从发送者扩展信息中取出该用户的资料
     *
     * @param msg     聊天室信息
     * @param account 用户ID
     */
    public static Map<String, Object> getRoomExtension(ChatRoomMessage msg, String account) {
        // Unlike getExtension, this reads only the sender extension and ignores local and remote
        // extensions.
        Object localExtension = msg.getChatRoomMessageExtension() != null &&
                msg.getChatRoomMessageExtension().getSenderExtension() != null
                && msg.getChatRoomMessageExtension().getSenderExtension().get(account) != null ?
                msg.getChatRoomMessageExtension().getSenderExtension().get(account) : null;
        return localExtension != null ? (Map<String, Object>) localExtension : null;
    }


}
