/*
 * Builds share cards for ShareSDK platforms (WeChat, WeChat Moments, QQ, QZone) from web pages,
 * topics, moments, rooms, families and voice works. Each share method returns a cold Single that,
 * on subscription, fills Platform.ShareParams, attaches a listener and calls platform.share; the
 * listener turns the platform's complete, error and cancel callbacks into the Single's success or
 * error. Some completions also report the share to the backend through the Retrofit Api, and room
 * shares post a tip message into the current chat room. The singleton holds one shared web host
 * that every generated link except shareH5's is built on.
 */
package com.dratavan.xchat_android_core.share;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.dratavan.config.AppConfig;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.bean.response.result.ShareRedPacketResult;
import com.dratavan.xchat_android_core.circle.bean.DynamicTopicSquareBean;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.statistic.StatUtil;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.web.bean.WebJsBeanInfo;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.dratavan.xchat_android_library.utils.ListUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Singleton share model; callers obtain it through get() because the constructor is private.
 */
public class ShareModel extends BaseModel implements IShareModel {

    /**
     * Result strings handed to subscribers: the success text reaches onSuccess, and the failure
     * and cancel texts become the messages of the Throwables passed to onError.
     */
    private interface MSG {
        String success = "分享成功";
        String failed = "分享失败，请重试";
        String cancel = "分享取消";
    }

    /**
     * Retrofit proxy for the two share-reporting endpoints, created once per instance and used
     * only by the fire-and-forget report methods.
     */
    private final Api api = ApiServiceFactory.create(Api.class);

    /**
     * The shareHost field initializer runs before this body even though it appears later, so the
     * web host from the cached init info overrides the AppConfig default only when init info
     * exists and its host is non-empty.
     */
    private ShareModel() {
        InitInfo info = InitialModel.get().getCacheInitInfo();
        if (info != null && !TextUtils.isEmpty(info.getWebHostName())) {
            shareHost = info.getWebHostName();
        }
    }

    /**
     * Base host for the topic, moment, room, family and voice links; it is fixed at construction,
     * so init info that arrives later is not picked up.
     */
    private String shareHost = AppConfig.webHost;

    /**
     * Returns the instance held by Helper, which the JVM creates once when Helper is first loaded
     * on the first call here.
     */
    public static ShareModel get() {
        return ShareModel.Helper.INSTANCE;
    }

    /**
     * Delegates with https off, so the image URL is passed through unchanged.
     */
    @Override
    public Single<String> shareH5(WebJsBeanInfo.DataBean webViewInfo, Platform platform) {
        return shareH5(webViewInfo, platform, false);
    }

    @Override
    public Single<String> shareH5(WebJsBeanInfo.DataBean webViewInfo, Platform platform, boolean https) {
        // Nothing runs until someone subscribes, and every new subscription builds the params and
        // shares again.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> emitter) throws Exception {
                if (webViewInfo == null || platform == null) {
                    return;
                }
                Platform.ShareParams shareParams = null;
                LogUtil.e(webViewInfo.toString());
                shareParams = new Platform.ShareParams();
                shareParams.setText(webViewInfo.getDesc());
                shareParams.setTitle(webViewInfo.getTitle());
                if (https) {
                    shareParams.setImageUrl(webViewInfo.getImgUrl().replace("http:", "https:"));
                } else {
                    shareParams.setImageUrl(webViewInfo.getImgUrl());
                }
                // The page's show URL is the one shared and is dereferenced without a null check,
                // whereas the link reported after completion comes from getLink.
                String siteUrl = webViewInfo.getShowUrl();

                final String shareUrl;
                // The sharer's uid is appended with the separator the URL needs: for uid 42,
                // "h/p?" gives "h/p?shareUid=42", "h/p?a=1" gives "h/p?a=1&shareUid=42", and "h/p"
                // gives "h/p?shareUid=42".
                String sb = "shareUid=" + String.valueOf(AuthModel.get().getCurrentUid());
                if (siteUrl.contains("?")) {
                    if (siteUrl.endsWith("?")) {
                        shareUrl = siteUrl + sb;
                    } else {
                        shareUrl = siteUrl + "&" + sb;
                    }
                } else {
                    shareUrl = siteUrl + "?" + sb;
                }
                // The site, site URL, title URL and URL all receive the same shareUrl, so each
                // platform receives the same link whichever of these fields it reads.
                shareParams.setSite(webViewInfo.getDesc());
                shareParams.setSiteUrl(shareUrl);
                shareParams.setTitleUrl(shareUrl);
                shareParams.setUrl(shareUrl);
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                // The listener is attached before share() is called so that the platform's
                // callback for this share reaches this emitter.
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // The reported link gains "?shareUid=" only when it has no query yet; a
                        // link that already contains "?" is reported unchanged, without the uid.
                        String shareLink = webViewInfo.getLink();
                        if (shareLink != null && !shareLink.contains("?")) {
                            shareLink += "?shareUid=" + String.valueOf(AuthModel.get().getCurrentUid());
                        }

                        // 抽奖活动页的分享单独上报
                        if (UriProvider.getLotteryActivityPage().contains("modules/userDraw/")
                                && webViewInfo.getShowUrl() != null
                                && webViewInfo.getShowUrl().contains("modules/userDraw/")) {
                            // The share is reported with type 888 only when the configured lottery
                            // page and this page's show URL both contain "modules/userDraw/";
                            // otherwise it is reported with type 1.
                            reportShare(null, 888, platform, shareLink);
                        } else {
                            reportShare(null, 1, platform, shareLink);
                        }

                        // Success is emitted after the report call starts; the report's own result
                        // never affects this Single.
                        emitter.onSuccess(MSG.success);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        // Platform errors and cancellations both reach subscribers as errors, told
                        // apart only by the message text.
                        emitter.onError(new Throwable(MSG.failed));
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        emitter.onError(new Throwable(MSG.cancel));
                    }
                });

                //调用分享
                platform.share(shareParams);
            }
        });
    }

    /**
     * 分享话题
     *
     * @param noRankBean 话题信息
     * @param platform   分享途径
     * @return 分享结果
     */
    public Single<String> shareTopic(DynamicTopicSquareBean.NoRankBean noRankBean, Platform platform) {
        // Follows the same subscribe, build, listen and share flow as shareH5, but reports nothing
        // on completion.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> emitter) throws Exception {
                if (noRankBean == null || platform == null) {
                    return;
                }
                Platform.ShareParams shareParams = null;
                LogUtil.e(noRankBean.toString());
                shareParams = new Platform.ShareParams();
                // The topic text is wrapped in hash marks, so topic "music" gets the title
                // "#music#".
                shareParams.setTitle("#" + noRankBean.getText() + "#");
                String descContent = "这个话题很有趣，一定要打开看看";
                if (!TextUtils.isEmpty(descContent)) {
                    shareParams.setText(descContent);
                } else {
                    shareParams.setText(" ");
                }
                // The image URL is set only when the topic cover is non-empty; otherwise no image
                // is given to the platform.
                String imageUrl = "";
                String topicImgUrl = noRankBean.getCover();
                if (topicImgUrl != null && !TextUtils.isEmpty(topicImgUrl)) {
                    imageUrl = topicImgUrl;
                }
                if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
                    shareParams.setImageUrl(imageUrl);
                }
                // This URL already holds "?id=", so the uid is always joined with "&", for example
                // ".../share/topic/?id=7&shareUid=42".
                String siteUrl = shareHost + "/wanpi/app/share/topic/?id=" + noRankBean.getId();

                final String shareUrl;
                String sb = "shareUid=" + String.valueOf(AuthModel.get().getCurrentUid());
                if (siteUrl.contains("?")) {
                    if (siteUrl.endsWith("?")) {
                        shareUrl = siteUrl + sb;
                    } else {
                        shareUrl = siteUrl + "&" + sb;
                    }
                } else {
                    shareUrl = siteUrl + "?" + sb;
                }
                // The raw topic text, without hash marks, is used as the site name.
                shareParams.setSite(noRankBean.getText());
                shareParams.setSiteUrl(shareUrl);
                shareParams.setTitleUrl(shareUrl);
                shareParams.setUrl(shareUrl);
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        emitter.onSuccess(MSG.success);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        emitter.onError(new Throwable(MSG.failed));
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        emitter.onError(new Throwable(MSG.cancel));
                    }
                });
                // 调用分享
                platform.share(shareParams);
            }
        });
    }

    /**
     * 分享动态
     *
     * @param webViewInfo 动态信息
     * @param platform    分享途径
     * @return 分享结果
     */
    public Single<String> shareCircle(MeCircleBean webViewInfo, Platform platform) {
        // Shares a user's moment through the same flow as shareTopic, again with no backend
        // report.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> emitter) throws Exception {
                if (webViewInfo == null || platform == null) {
                    return;
                }
                Platform.ShareParams shareParams;
                LogUtil.e(webViewInfo.toString());
                shareParams = new Platform.ShareParams();
                // The title is the author's nickname followed by a fixed suffix, and the author
                // object is dereferenced without a null check.
                shareParams.setTitle(webViewInfo.getMe().getNick() + "的动态");
                // An empty or missing moment text is replaced by a single space rather than left
                // unset.
                String descContent = webViewInfo.getText();
                if (descContent != null && !TextUtils.isEmpty(descContent)) {
                    shareParams.setText(descContent);
                } else {
                    shareParams.setText(" ");
                }
                // The image is chosen in order: the video cover if non-empty, then the first
                // attachment URL if the list is non-empty, then the author's avatar.
                String imageUrl;
                String topicImgUrl = webViewInfo.getVideoCover();
                if (topicImgUrl != null && !TextUtils.isEmpty(topicImgUrl)) {
                    imageUrl = topicImgUrl;
                } else {
                    if (webViewInfo.getAttachmentsUrl() != null && !ListUtils.isEmpty(webViewInfo.getAttachmentsUrl())) {
                        imageUrl = webViewInfo.getAttachmentsUrl().get(0);
                    } else {
                        imageUrl = webViewInfo.me.getAvatar();
                    }
                }
                shareParams.setImageUrl(imageUrl);
                // The moment id is the first query parameter, so the uid is appended with "&",
                // giving ".../share/moment/?momentId=5&shareUid=42".
                String siteUrl = shareHost + "/wanpi/app/share/moment/?momentId=" + webViewInfo.getId();

                final String shareUrl;
                String sb = "shareUid=" + String.valueOf(AuthModel.get().getCurrentUid());
                if (siteUrl.contains("?")) {
                    if (siteUrl.endsWith("?")) {
                        shareUrl = siteUrl + sb;
                    } else {
                        shareUrl = siteUrl + "&" + sb;
                    }
                } else {
                    shareUrl = siteUrl + "?" + sb;
                }
                shareParams.setSite(webViewInfo.getText());
                shareParams.setSiteUrl(shareUrl);
                shareParams.setTitleUrl(shareUrl);
                shareParams.setUrl(shareUrl);
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        emitter.onSuccess(MSG.success);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        emitter.onError(new Throwable(MSG.failed));
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        emitter.onError(new Throwable(MSG.cancel));
                    }
                });
                // 调用分享
                platform.share(shareParams);
            }
        });
    }

    /**
     * Delegates with https off, so the room owner's avatar URL is used as is.
     */
    @Override
    public Single<String> shareRoom(Platform platform, long roomUid, String roomTag) {
        return shareRoom(platform, roomUid, roomTag, false);
    }

    @Override
    public Single<String> shareRoom(Platform platform, final long roomUid, String roomTag, boolean https) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> emitter) throws Exception {
                // Only cached user info is consulted; if the room owner is not cached,
                // subscription does nothing further and share() is never called.
                UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(roomUid);
                if (userInfo == null || platform == null) {
                    return;
                }
                Platform.ShareParams shareParams = null;

                shareParams = new Platform.ShareParams();
                shareParams.setText("顽皮就一起玩，汇集1000万年轻人的语音娱乐社区");
                shareParams.setTitle("邀请你一起来连麦");
                // With https on, "http:" in the avatar URL is rewritten to "https:" in the same
                // way as in shareH5.
                if (https) {
                    shareParams.setImageUrl(userInfo.getAvatar().replace("http:", "https:"));
                } else {
                    shareParams.setImageUrl(userInfo.getAvatar());
                }
                // The link carries both the sharer's uid and the room owner's uid, for example
                // ".../share/room/?shareUid=42&roomUid=100".
                final String siteUrl = shareHost + "/wanpi/app/share/room/?shareUid=" + String.valueOf(AuthModel.get().getCurrentUid())
                        + "&roomUid=" + String.valueOf(roomUid);
                LogUtil.e(siteUrl+"===");
                // The site text is the owner's nickname, then a fixed slogan, then the room tag
                // appended directly.
                shareParams.setSite(userInfo.getNick() + "顽皮就一起玩，汇集1000万年轻人的语音娱乐社区" + roomTag);
                shareParams.setSiteUrl(siteUrl);
                shareParams.setTitleUrl(siteUrl);
                shareParams.setUrl(siteUrl);
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // The tip message is sent into whichever room the app is currently in,
                        // before the share is reported and before success is emitted.
                        sendShareRoomTipMsg(roomUid);

                        // Room shares report the room owner's uid as the target with type 1 and
                        // the room link as the URL.
                        reportShare(String.valueOf(roomUid), 1, platform, siteUrl);

                        emitter.onSuccess(MSG.success);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        emitter.onError(new Throwable(MSG.failed));
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        emitter.onError(new Throwable(MSG.cancel));
                    }
                });
                //调用分享
                platform.share(shareParams);
            }
        });

    }

    /**
     * Retrofit endpoints for share reporting; every parameter travels as a query string on a POST.
     */
    interface Api {

        /**
         * Its single result is discarded by the caller, reportShare.
         */
        @POST("/usershare/save")
        Single<ShareRedPacketResult> getShareRedPacket(
                @Query("uid") String uid,
                @Query("targetUid") String roomUid,
                @Query("shareType") String shareType,
                @Query("sharePageId") String sharePageId,
                @Query("shareUrl") String shareUrl,
                @Query("ticket") String ticket
        );

        /**
         * 上报作品分享数据
         */
        @POST("/works/share")
        Single<ServiceResult<Object>> reportShareVoiceData(
                @Query("uid") long uid,
                @Query("worksId") String worksId,
                @Query("ticket") String ticket,
                @Query("platform") int sharePageId//平台id：0->未知 1->微信 2->QQ 3->朋友圈 4->qq空间 5->站内好友
        );
    }

    /**
     * Holder class whose static field creates the singleton on first access.
     */
    private static final class Helper {
        public static final ShareModel INSTANCE = new ShareModel();
    }

    /**
     * Maps the platform to a code (0 when the platform matches none of the four names) and posts
     * the share without waiting for the result. The mapping here puts Moments at 2 and QQ at 3,
     * unlike reportShareVoiceData.
     */
    private void reportShare(String roomUid, int shareType, Platform platform, String shareUrl) {
        int sharePageId = 0;
        if (platform.getName().equals(Wechat.NAME)) {
            //微信好友
            sharePageId = 1;
        } else if (platform.getName().equals(WechatMoments.NAME)) {
            //朋友圈
            sharePageId = 2;
        } else if (platform.getName().equals(QQ.NAME)) {
            //qq好友
            sharePageId = 3;
        } else if (platform.getName().equals(QZone.NAME)) {
            //qq空间
            sharePageId = 4;
        }

        // The platform code is passed as the third Api argument and the caller's share type as the
        // fourth; a null roomUid is sent for shares that have no target.
        api.getShareRedPacket(String.valueOf(AuthModel.get().getCurrentUid()), roomUid, String.valueOf(sharePageId), shareType + "",
                shareUrl,
                AuthModel.get().getTicket())
                .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {});
    }

    /**
     * 分享家族
     *
     * @param familyId   家族id
     * @param familyIcon 家族图标
     */
    @Override
    public Single<String> shareFamily(Platform platform, final String familyId, String familyIcon, String familyName) {
        // Unlike the other builders, this one does not check for a null platform before using it.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> emitter) throws Exception {
                // Family shares point at a static page, with the family passed as a query
                // parameter next to the sharer's uid.
                String mainUrl = shareHost + "/bibi/modules/share/share_family.html";
                Platform.ShareParams shareParams = null;
                shareParams = new Platform.ShareParams();
                shareParams.setText("加入家族,和你兴趣相投的小伙伴一起玩耍吧~");
                shareParams.setTitle("hi,我想邀请您加入我的顽皮语音家族:“" + familyName + "”");
                shareParams.setImageUrl(familyIcon);
                shareParams.setSite("加入家族,和你兴趣相投的小伙伴一起玩耍吧~");

                final String shareUrl;
                // The family id is appended as is, with no encoding, for example
                // "...share_family.html?shareUid=42&familyId=9".
                String siteUrl = mainUrl + "?shareUid=" + String.valueOf(AuthModel.get().getCurrentUid())
                        + "&familyId=" + familyId;
                shareParams.setSiteUrl(siteUrl);
                shareParams.setTitleUrl(siteUrl);
                shareParams.setUrl(siteUrl);
                shareUrl = siteUrl;
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                        // Family shares are reported with no target and with type 1.
                        reportShare(null, 1, platform, shareUrl);

                        emitter.onSuccess(MSG.success);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        emitter.onError(new Throwable(MSG.failed));
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        emitter.onError(new Throwable(MSG.cancel));
                    }
                });
                //调用分享
                platform.share(shareParams);
            }
        });
    }

    /**
     * Builds the same family page and text as shareFamily, passing the team id as the familyId
     * parameter and the team name in the title.
     */
    @Override
    public Single<String> shareFamilyTeam(Platform platform, final String teamId, String teamIcon, String teamName) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> emitter) throws Exception {
                String mainUrl = shareHost + "/bibi/modules/share/share_family.html";
                Platform.ShareParams shareParams = null;
                shareParams = new Platform.ShareParams();
                shareParams.setText("加入家族,和你兴趣相投的小伙伴一起玩耍吧~");
                shareParams.setTitle("hi,我想邀请您加入我的顽皮语音家族:“" + teamName + "”");
                shareParams.setImageUrl(teamIcon);
                shareParams.setSite("加入家族,和你兴趣相投的小伙伴一起玩耍吧~");

                final String shareUrl;
                String siteUrl = mainUrl + "?shareUid=" + String.valueOf(AuthModel.get().getCurrentUid())
                        + "&familyId=" + teamId;
                shareParams.setSiteUrl(siteUrl);
                shareParams.setTitleUrl(siteUrl);
                shareParams.setUrl(siteUrl);
                shareUrl = siteUrl;
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                        // Reported with no target and type 1, the same as shareFamily.
                        reportShare(null, 1, platform, shareUrl);

                        emitter.onSuccess(MSG.success);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        emitter.onError(new Throwable(MSG.failed));
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        emitter.onError(new Throwable(MSG.cancel));
                    }
                });
                //调用分享
                platform.share(shareParams);
            }
        });
    }

    @Override
    public Single<String> shareVoice(Platform platform, final String worksId, String imageUrl, String title) {
        // The anonymous classes below call the report method through this captured reference.
        final ShareModel model = this;
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> emitter) throws Exception {
                // Prefixing the empty string turns a null title into the text "null" instead of
                // passing a null.
                String desc = "" + title;
                String mainUrl = shareHost + "/bibi/modules/share/share-wx.html";
                Platform.ShareParams shareParams = null;
                shareParams = new Platform.ShareParams();
                shareParams.setTitle("——来自顽皮语音情感社");
                shareParams.setText(desc);
                shareParams.setImageUrl(imageUrl);
                shareParams.setSite(desc);

                final String shareUrl;
                // The voice work id follows the sharer's uid, for example
                // "...share-wx.html?shareUid=42&worksId=abc".
                String siteUrl = mainUrl + "?shareUid=" + String.valueOf(AuthModel.get().getCurrentUid())
                        + "&worksId=" + worksId;
                shareParams.setSiteUrl(siteUrl);
                shareParams.setTitleUrl(siteUrl);
                shareParams.setUrl(siteUrl);
                shareUrl = siteUrl;
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform sharedPlatform, int i, HashMap<String, Object> hashMap) {

                        // Reports with the platform passed to shareVoice, not the callback's
                        // sharedPlatform, and marks the share as external so the platform code is
                        // derived from that platform's name.
                        model.reportShareVoiceData(false, worksId, platform);

                        emitter.onSuccess(MSG.success);
                    }

                    @Override
                    public void onError(Platform sharedPlatform, int i, Throwable throwable) {
                        emitter.onError(new Throwable(MSG.failed));
                    }

                    @Override
                    public void onCancel(Platform sharedPlatform, int i) {
                        emitter.onError(new Throwable(MSG.cancel));
                    }
                });
                //调用分享
                platform.share(shareParams);
            }
        });
    }

    /**
     * Picks the platform code (for an in-app share the platform is never read), logs a statistics
     * event, then posts the report to the works endpoint and ignores its outcome.
     */
    @Override
    public void reportShareVoiceData(boolean isShareInner, String worksId, Platform platform) {
        // Matches the Api's documented codes: WeChat 1, QQ 2, Moments 3, QZone 4, in-app 5, and it
        // stays 0 when an external platform matches none of the four names.
        int sharePageId = 0;
        if (!isShareInner) {
            if (platform.getName().equals(Wechat.NAME)) {
                //微信好友
                sharePageId = 1;
                StatUtil.onEvent("share_WeChat", "萌圈_分享到微信");
            } else if (platform.getName().equals(WechatMoments.NAME)) {
                //朋友圈
                sharePageId = 3;
                StatUtil.onEvent("share_friendscircle", "萌圈_分享到朋友圈");
            } else if (platform.getName().equals(QQ.NAME)) {
                //qq好友
                sharePageId = 2;
                StatUtil.onEvent("share_QQ", "萌圈_分享到QQ好友");
            } else if (platform.getName().equals(QZone.NAME)) {
                //qq空间
                sharePageId = 4;
                StatUtil.onEvent("share_QZone", "萌圈_分享到QQ空间");
            }
        } else {
            // In-app sharing is coded as 5 whatever platform is passed.
            sharePageId = 5;
            StatUtil.onEvent("share_cutefriend", "萌圈_分享到站内好友");
        }

        // Fire-and-forget: subscribed on io and observed on main, with an empty consumer that
        // discards both the result and any error.
        api.reportShareVoiceData(AuthModel.get().getCurrentUid(), worksId, AuthModel.get().getTicket(), sharePageId)
                .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {});
    }

    @SuppressLint("CheckResult")
    private void sendShareRoomTipMsg(long targetUid) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        UserInfo targetInfo = UserModel.get().getCacheUserInfoByUid(targetUid);
        if (roomInfo == null || targetInfo == null) {
            return;
        }
        final long currentUid = AuthModel.get().getCurrentUid();
        // The sharer's info also comes only from the cache and is not null-checked before getNick
        // is called.
        UserInfo currentInfo = UserModel.get().getCacheUserInfoByUid(currentUid);
        // 房间内分享提示消息
        RoomTipAttachment attachment = new RoomTipAttachment(2, 21);
        attachment.setUid(currentUid);
        attachment.setNick(currentInfo.getNick());
        attachment.setTargetUid(targetUid);
        attachment.setTargetNick(targetInfo.getNick());

        // The room id is turned into the string form that the NetEase message builder expects.
        ChatRoomMessage roomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfo.getRoomId() + "", attachment);
        IMNetEaseManager.get().sendChatRoomMessage(roomMessage, true)
                .subscribe(chatRoomMessage -> {
                    // A null echo from the send call leaves the local message list unchanged.
                    if (chatRoomMessage == null) {
                        return;
                    }
                    // On a successful send the message is also added to the local list at once.
                    IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
                });
    }
}
