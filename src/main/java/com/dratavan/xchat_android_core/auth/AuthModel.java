/*
 * Manages the signed-in account: it exchanges a phone and password, an SMS code, a one-key token
 * or a WeChat/QQ authorization for an AccountInfo from the server's /oauth/token endpoint. With
 * that record's access token it then fetches a ticket, and it logs into the NIM SDK with the uid
 * and NIM token. The singleton keeps the current account, ticket and third-party profile in fields
 * mirrored to DemoCache, so a later start can resume through autoLogin. Each login path runs
 * account, then ticket, then IM, and posts LoginEvent only after the IM step succeeds. The
 * remaining calls wrap Retrofit Singles and turn unsuccessful ServiceResults into errors carrying
 * the server message.
 */
package com.dratavan.xchat_android_core.auth;

import static com.dratavan.xchat_android_library.utils.codec.CodecUtil.DESAndBase64;
import android.provider.Settings;
import retrofit2.http.GET;
import retrofit2.http.Field;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.cache.DataCacheManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.orhanobut.logger.Logger;
import com.dratavan.xchat_android_core.DemoCache;
import com.dratavan.xchat_android_core.PreferencesUtils;
import com.dratavan.xchat_android_core.auth.entity.AccountInfo;
import com.dratavan.xchat_android_core.auth.entity.ThirdUserInfo;
import com.dratavan.xchat_android_core.auth.entity.TicketInfo;
import com.dratavan.xchat_android_core.auth.event.GetCurrentUidEvent;
import com.dratavan.xchat_android_core.auth.event.KickOutEvent;
import com.dratavan.xchat_android_core.auth.event.LoginEvent;
import com.dratavan.xchat_android_core.auth.event.LogoutEvent;
import com.dratavan.xchat_android_core.auth.exception.BanAccountException;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.bean.response.result.LoginResult;
import com.dratavan.xchat_android_core.bean.response.result.RegisterResult;
import com.dratavan.xchat_android_core.bean.response.result.TicketResult;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachParser;
import com.dratavan.xchat_android_core.im.event.AppLogout;
import com.dratavan.xchat_android_core.linked.LinkedModel;
import com.dratavan.xchat_android_core.linked.bean.LinkedInfo;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.utils.APIEncryptUtil;
import com.dratavan.xchat_android_core.utils.EmulationUtil;
import com.dratavan.xchat_android_core.utils.OldHttpErrorHandleUtil;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.utils.net.NeedLoginExeption;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.api.ApiServiceFactory;
import com.dratavan.xchat_android_library.utils.NetworkUtils;
import com.dratavan.xchat_android_library.utils.VersionUtil;
import com.dratavan.xchat_android_library.utils.codec.StringCodec;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.dratavan.xchat_android_library.utils.LogUtils;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登录认证模块
 */
public class AuthModel extends BaseModel implements IAuthModel {

    /**
     * Result codes checked only by autoLogin: a ticket response with 199 or 111 ends auto-login
     * with NeedLoginExeption, so callers can send the user to a manual login instead of showing a
     * generic error.
     */
    public static final int INVALID_SERVICE = 199;//invalid_service
    public static final int INVALID_TOKEN = 111;//token 失效
    //账号被封禁
    public static final int CODE_BAN_ACCOUNT = 407;
    //设备被封禁
    public static final int CODE_BAN_DEVICE = 408;
    private static final String TAG = "AuthModel";
    /**
     * Sent as the "type" field of threelogin: qqLogin passes 2 and wxLogin passes 1.
     */
    private static final int TYPE_QQ_LOGIN = 2;
    private static final int TYPE_WECHAT_LOGIN = 1;
    private static final int TYPE_LOGIN_NORMAL = 1;
    private static final int TYPE_LOGIN_BIND_QQ = 2;
    /**
     * Selects the branch in loginInternal: LOGIN_WAY_CODE posts the password form through
     * api.login, while any other value, such as LOGIN_WAY_OKL from oneKeyLogin, goes to
     * api.oneKeyLogin.
     */
    private static final int LOGIN_WAY_CODE=1;
    private static final int LOGIN_WAY_OKL=2;
    /**
     * Replaced on each successful account step of a login and by reset. Its access token feeds
     * requestTicket, and its uid and NIM token feed imLogin.
     */
    private AccountInfo currentAccountInfo;
    /**
     * Holds the tickets from /oauth/ticket; getTicket reads only the first entry.
     */
    private TicketInfo ticketInfo;
    /**
     * Profile built from the WeChat or QQ user data in wxLogin/qqLogin and cached through
     * DemoCache.
     */
    private ThirdUserInfo thirdUserInfo;
    private Api api;
    private Platform qq;
    private Platform wechat;
    /**
     * Last online status pushed by the NIM observer; it stays null until
     * registerAuthServiceObserver has run, so isImLogin reports false before the first IM login.
     */
    private StatusCode statusCode;
    /**
     * Only stored and returned here; activate takes its own oaid parameter rather than reading
     * this field.
     */
    private String oaid;
    /**
     * Set on the first call to registerAuthServiceObserver so that repeated IM logins, each of
     * which calls it on success, add the status observer only once.
     */
    private boolean isRegist;

    public AccountInfo getCurrentAccountInfo() {
        return currentAccountInfo;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    /**
     * Restores the cached account and ticket, substituting empty objects when nothing is cached so
     * that getters and requestTicket start from a non-null record. The custom attachment parser is
     * registered here, once per instance.
     */
    private AuthModel() {
        api = ApiServiceFactory.create(Api.class);
        currentAccountInfo = DemoCache.readCurrentAccountInfo();
        ticketInfo = DemoCache.readTicketInfo();

        if (currentAccountInfo == null) {
            currentAccountInfo = new AccountInfo();
        }

        if (ticketInfo == null) {
            ticketInfo = new TicketInfo();
        }

        //注册自定义消息类型
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
    }

    /**
     * volatile, so the double-checked locking in get() cannot hand out a partly constructed
     * instance to another thread.
     */
    private static volatile AuthModel instance;

    public static AuthModel get() {
        if (instance == null) {
            synchronized (AuthModel.class) {
                if (instance == null) {
                    instance = new AuthModel();
                }
            }
        }
        return instance;
    }

    @Override
    public ThirdUserInfo getThirdUserInfo() {
        return thirdUserInfo;
    }

    @Override
    public void setThirdUserInfo(ThirdUserInfo thirdUserInfo) {
        this.thirdUserInfo = thirdUserInfo;
    }

    @Override
    public long getCurrentUid() {
        // 0 stands for "no account": isBindPhone, bindPhone and setLoginPwd all refuse to call the
        // server when the uid is 0.
        return currentAccountInfo == null ? 0 : currentAccountInfo.getUid();
    }

    @Override
    public String getTicket() {
        // Returns an empty string when there is no ticket object or the list is null or empty;
        // modifyLoginPwd and setLoginPwd treat that empty string as "not logged in".
        if (ticketInfo == null || ticketInfo.getTickets() == null || ticketInfo.getTickets().size() <= 0) {
            return "";
        }

        return ticketInfo.getTickets().get(0).getTicket();
    }

    /**
     * 内部自动登录
     */
    @Override
    public Single<String> autoLogin() {
        // Auto-login needs a saved access token; without one, it fails at once with
        // NeedLoginExeption and makes no network call.
        if (currentAccountInfo == null || TextUtils.isEmpty(currentAccountInfo.getAccess_token())) {
            return Single.error(new NeedLoginExeption("没有账号信息"));
        }
        return requestTicket().flatMap(new Function<TicketResult, SingleSource<? extends String>>() {
            @Override
            public SingleSource<? extends String> apply(TicketResult ticketResult) throws Exception {
                // Codes 199 and 111 become NeedLoginExeption; any other unsuccessful result
                // becomes a plain Throwable with the server message, so callers can tell "log in
                // again" from a transient failure.
                if (ticketResult.getCode() == INVALID_SERVICE || ticketResult.getCode() == INVALID_TOKEN) {
                    return Single.error(new NeedLoginExeption("invalid service"));
                }
                if (!ticketResult.isSuccess()) {
                    return Single.error(new Throwable(ticketResult.getMessage()));
                }

                // The new ticket is stored and cached before the IM step, so it stays saved even
                // if imLogin later fails.
                ticketInfo = ticketResult.getData();
                DemoCache.saveTicketInfo(ticketInfo);
                return Single.just("自动登录成功");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<String, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(String s) throws Exception {
                LogUtil.e("autoLogin");
                // Runs on the main thread after the observeOn above; it logs into IM with the
                // account that was already loaded, since auto-login does not refresh it.
                return imLogin(currentAccountInfo);
            }
        }).doOnSuccess(s -> EventBus.getDefault().post(new LoginEvent()));
    }

    /**
     * CodeLogin
     * @param account
     * @param code
     * @return
     */
    public Single<String> codeLogin(final String account, final String code) {
        // The network check runs when the method is called, not on subscription, so a Single
        // created while offline fails even if the network returns before subscribing.
        if (!NetworkUtils.isNetworkAvailable(BasicConfig.INSTANCE.getAppContext())) {
            return Single.error(new Throwable("网络错误，清检查手机网络"));
        }
        // Both server calls block inside this emitter on an io thread, which keeps them strictly
        // ordered: the ticket request must see the account saved by the first step.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> e) throws Exception {
                try {
                    // Uses the GET overload of login, sending the SMS code unchanged as the "code"
                    // query parameter with grant type "verify_code" and the emulator flag.
                    LoginResult loginResult = api.login(account, VersionUtil.getVersionName(BasicConfig.INSTANCE
                            .getAppContext()), "YOUR_CLIENT_ID", "verify_code", "YOUR_CLIENT_SECRET", code, EmulationUtil
                            .isEmulatorByX86(getContext())).blockingGet();

                    if (!loginResult.isSuccess()) {
                        // 407 (account banned) and 408 (device banned) become BanAccountException
                        // with the server's reason and date; every other failure carries the
                        // server message.
                        if (loginResult.getCode() == CODE_BAN_ACCOUNT || loginResult.getCode() == CODE_BAN_DEVICE) {
                            e.onError(new BanAccountException(loginResult.getReason(), loginResult.getDate()));
                        } else {
                            e.onError(new Throwable(loginResult.getMessage()));
                        }
                        // Returning here skips the ticket request, so a failed login leaves the
                        // previous account and ticket fields untouched.
                        return;
                    }

                    // The account must be stored before requestTicket, which reads
                    // currentAccountInfo's access token. GetCurrentUidEvent is posted here even if
                    // the ticket or IM step fails later.
                    currentAccountInfo = loginResult.getData();
                    DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                    EventBus.getDefault().post(new GetCurrentUidEvent(true));
                } catch (Exception exception) {
                    // Exceptions are passed on as thrown; thirdLogin instead maps them through
                    // OldHttpErrorHandleUtil into message-only Throwables.
                    e.onError(exception);
                    return;
                }

                try {
                    // blockingGet is acceptable here because the emitter runs on Schedulers.io()
                    // via the subscribeOn below.
                    TicketResult ticketResult = requestTicket().blockingGet();
                    if (!ticketResult.isSuccess()) {
                        e.onError(new Throwable(ticketResult.getMessage()));
                        return;
                    }

                    ticketInfo = ticketResult.getData();
                    DemoCache.saveTicketInfo(ticketInfo);
                } catch (Exception exception) {
                    e.onError(exception);
                    return;
                }
                // Emitted only after both the account and ticket steps succeeded; the text itself
                // is ignored by the following flatMap.
                e.onSuccess("登录成功!");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<String, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(String s) throws Exception {
                LogUtil.e("codeLogin");
                // The IM login reuses the account just saved by the first step.
                return imLogin(currentAccountInfo);
            }
        }).doOnSuccess(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // LoginEvent is posted only after the whole chain, including the IM login, has
                // succeeded.
                EventBus.getDefault().post(new LoginEvent());
            }
        });
    }

    /**
     * 手机号登陆
     *
     * @param account
     * @param password
     * @return
     */
    @Override
    public Single<String> login(final String account, final String password) {
        // Phone login is the LOGIN_WAY_CODE branch of loginInternal, which posts the password
        // form.
        return loginInternal(account, password, LOGIN_WAY_CODE);
    }

    /**
     * The "code" parameter is the password when loginWay is LOGIN_WAY_CODE and the one-key token
     * otherwise; the steps after the first call match codeLogin.
     */
    private Single<String> loginInternal(final String account, final String code, final int loginWay) {
        if (!NetworkUtils.isNetworkAvailable(BasicConfig.INSTANCE.getAppContext())) {
            return Single.error(new Throwable("网络错误，清检查手机网络"));
        }
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> e) throws Exception {
                try {
                    LoginResult loginResult;
                    // Any loginWay other than LOGIN_WAY_CODE falls into the one-key branch.
                    if(loginWay==LOGIN_WAY_CODE){
                        // POST overload: the account is sent as both phone and username, and the
                        // password is passed through DESAndBase64 before sending, with grant type
                        // "password".
                        loginResult= api.login(account, VersionUtil.getVersionName(BasicConfig.INSTANCE
                                .getAppContext()), "YOUR_CLIENT_ID", account, DESAndBase64(code), "password",
                                "YOUR_CLIENT_SECRET", EmulationUtil.isEmulatorByX86(getContext())).blockingGet();
                    }else{
                        // The one-key token is sent unchanged as flash_token, with os "android"
                        // and grant type "flash_click_token".
                        loginResult = api.oneKeyLogin(account,code,"android", "YOUR_CLIENT_ID", "flash_click_token",
                                "YOUR_CLIENT_SECRET", EmulationUtil.isEmulatorByX86(getContext())).blockingGet();
                    }
                    // Same ban handling as codeLogin: 407/408 become BanAccountException, anything
                    // else a Throwable with the server message.
                    if (!loginResult.isSuccess()) {
                        if (loginResult.getCode() == CODE_BAN_ACCOUNT || loginResult.getCode() == CODE_BAN_DEVICE) {
                            e.onError(new BanAccountException(loginResult.getReason(), loginResult.getDate()));
                        } else {
                            e.onError(new Throwable(loginResult.getMessage()));
                        }
                        return;
                    }

                    // Saved before requestTicket because the ticket request reads this field's
                    // access token.
                    currentAccountInfo = loginResult.getData();
                    DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                    EventBus.getDefault().post(new GetCurrentUidEvent(true));
                } catch (Exception exception) {
                    e.onError(exception);
                    return;
                }

                try {
                    // Runs on the io thread set by subscribeOn below, so the blocking call stays
                    // off the main thread.
                    TicketResult ticketResult = requestTicket().blockingGet();
                    if (!ticketResult.isSuccess()) {
                        e.onError(new Throwable(ticketResult.getMessage()));
                        return;
                    }

                    ticketInfo = ticketResult.getData();
                    DemoCache.saveTicketInfo(ticketInfo);
                } catch (Exception exception) {
                    e.onError(exception);
                    return;
                }
                // Reached only when the account and the ticket were both obtained.
                e.onSuccess("登录成功!");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<String, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(String s) throws Exception {
                LogUtil.e("login");
                // The IM login uses the account saved above.
                return imLogin(currentAccountInfo);
            }
        }).doOnSuccess(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                EventBus.getDefault().post(new LoginEvent());
            }
        });
    }

    @Override
    public Single<String> wxLogin() {
        // Three stages: ShareSDK authorization yields a Platform, thirdLogin trades its ids and
        // token for an account and ticket, and imLogin logs into IM; LoginEvent follows only if
        // all of them succeed.
        return Single.create(new SingleOnSubscribe<Platform>() {
            @Override
            public void subscribe(SingleEmitter<Platform> e) throws Exception {
                // The Platform is kept in a field so that it stays referenced while the
                // authorization runs asynchronously.
                wechat = ShareSDK.getPlatform(Wechat.NAME);
                // Fails with "not installed" when ShareSDK has no WeChat platform or the client
                // check fails.
                if (wechat == null || !wechat.isClientValid()) {
                    e.onError(new Throwable("未安装微信"));
                    return;
                }

                // 先删除已有的授权信息
                if (wechat.isAuthValid()) {
                    // Removing a valid earlier authorization makes showUser start a fresh
                    // authorization, so the listener below receives new user data.
                    wechat.removeAccount(true);
                }
                //设置监听回调
                wechat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // Only ACTION_USER_INFOR completes the Single; a completion for any other
                        // action leaves it pending.
                        if (i == Platform.ACTION_USER_INFOR) {
                            String openid = platform.getDb().getUserId(); // 获取用户账号
                            String unionid = platform.getDb().get("unionid"); //微信平台获取unionid方法
                            Logger.i(platform.getDb().getUserGender()+"----openid"+ openid + "unionid" + unionid + platform.getDb().getUserIcon());
                            // The profile is saved to the field and to DemoCache before emitting,
                            // so it is available by the time the later stages run.
                            thirdUserInfo = new ThirdUserInfo();
                            thirdUserInfo.setPlatform("微信");
                            thirdUserInfo.setUserName(platform.getDb().getUserName());
                            thirdUserInfo.setUserGender(platform.getDb().getUserGender());
                            thirdUserInfo.setUserIcon(platform.getDb().getUserIcon());
                            DemoCache.saveThirdUserInfo(thirdUserInfo);
                            // Emitting first does not stop the statistics event below; it is
                            // recorded after the Single has already succeeded.
                            e.onSuccess(platform);
                            Map<String, String> maps = new HashMap<String, String>();
                            maps.put("loginType", "wechat");
                            StatisticManager.Instance().onEvent("Page_ThirdLogin", "第三方授权页面", maps);
                        }
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        // The SDK's throwable is dropped; only a fixed message reaches the
                        // subscriber.
                        e.onError(new Throwable("获取微信信息失败"));
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        e.onError(new Throwable("微信登录取消"));
                    }
                });
                // After the listener is attached, showUser(null) starts the authorization and
                // user-info request whose result arrives in the callbacks above.
                wechat.SSOSetting(false);
                wechat.showUser(null);
            }
        }).flatMap(new Function<Platform, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(Platform platform) throws Exception {
                // The openid is the platform user id, and the unionid is read from the platform
                // database key "unionid"; both go to thirdLogin with the platform token and type
                // 1.
                String openid=platform.getDb().getUserId();
                String unionid=platform.getDb().get("unionid");
                LogUtil.e(openid+"=="+unionid);
                return thirdLogin(openid,unionid, platform.getDb().getToken(), TYPE_WECHAT_LOGIN);
            }
        }).flatMap(new Function<String, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(String s) throws Exception {
                // IM login uses the account that thirdLogin has just stored.
                return imLogin(currentAccountInfo);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Posted only after the third-party login and the IM login both succeed.
                EventBus.getDefault().post(new LoginEvent());
            }
        });
    }

    @Override
    public Single<String> qqLogin() {
        // Same three-stage flow as wxLogin, but for the QQ platform and with login type 2.
        return Single.create(new SingleOnSubscribe<Platform>() {
            @Override
            public void subscribe(SingleEmitter<Platform> e) throws Exception {
                // Kept in a field so the platform stays referenced during the asynchronous
                // authorization.
                qq = ShareSDK.getPlatform(QQ.NAME);
                // Fails early when the QQ platform is missing or its client check fails.
                if (qq == null || !qq.isClientValid()) {
                    e.onError(new Throwable("未安装腾讯QQ或TIM"));
                    return;
                }
                //先删除已有的授权信息
                if (qq.isAuthValid()) {
                    // Clears a previous authorization so that showUser triggers a new one and
                    // reaches the listener.
                    qq.removeAccount(true);
                }
                //设置监听回调
                qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // Only the user-info action resolves the Single; other completed actions
                        // leave it waiting.
                        if (i == Platform.ACTION_USER_INFOR) {
                            Logger.i("openid:" + platform.getDb().getUserId() + "    unionid:" + platform.getDb().get("unionid")+platform.getDb().getUserIcon());
                            thirdUserInfo = new ThirdUserInfo();
                            thirdUserInfo.setPlatform("QQ");
                            thirdUserInfo.setUserName(platform.getDb().getUserName());
                            thirdUserInfo.setUserGender(platform.getDb().getUserGender());
                            thirdUserInfo.setUserIcon(platform.getDb().getUserIcon());
                            // The profile is cached before emitting, matching the WeChat flow.
                            DemoCache.saveThirdUserInfo(thirdUserInfo);
                            e.onSuccess(platform);
                            Map<String, String> maps = new HashMap<String, String>();
                            maps.put("loginType", "qq");
                            StatisticManager.Instance().onEvent("Page_ThirdLogin", "第三方授权页面", maps);
                        }
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        // A fixed message replaces the SDK's error.
                        e.onError(new Throwable("获取QQ登录信息错误"));
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        e.onError(new Throwable("QQ登录取消"));
                    }
                });
                // showUser(null) starts the authorization; the listener above delivers the
                // outcome.
                qq.SSOSetting(false);
                qq.showUser(null);
            }
        }).flatMap(new Function<Platform, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(Platform platform) throws Exception {
                // The QQ ids and token are exchanged for an account with type 2.
                String openid=platform.getDb().getUserId();
                String unionid=platform.getDb().get("unionid");
                return thirdLogin(openid,unionid, platform.getDb().getToken(), TYPE_QQ_LOGIN);
            }
        }).flatMap(new Function<String, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(String s) throws Exception {
                // Logs into IM with the account stored by thirdLogin.
                return imLogin(currentAccountInfo);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Reached only after the full QQ login chain succeeds.
                EventBus.getDefault().post(new LoginEvent());
            }
        });
    }

    /**
     * 第三方登录
     *
     * @param openid
     * @param unionid
     * @param third_party_token
     * @param type
     * @return
     */
    private Single<String> thirdLogin(String openid,String unionid, String third_party_token, int type) {
        String linkedChannel = null;
        LinkedInfo linkedInfo = LinkedModel.get().getLinkedInfo();
        // 邀请码获取做一道判断
        if (linkedInfo != null && !StringUtil.isEmpty(linkedInfo.getChannel())) {
            linkedChannel = linkedInfo.getChannel();
        }
        // Runs the account-then-ticket sequence of the phone logins on an io thread, but both
        // failure paths pass exceptions through OldHttpErrorHandleUtil, so subscribers receive
        // message-only Throwables.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> e) throws Exception {
                try {
                    // Posts grant type "openid" with the third-party token, type (1 WeChat, 2 QQ),
                    // openid, unionid and the emulator flag.
                    LoginResult loginResult = api.threelogin(third_party_token, type, "YOUR_CLIENT_ID", openid,unionid, "openid", "YOUR_CLIENT_SECRET", EmulationUtil.isEmulatorByX86(getContext())).blockingGet();
                    if (!loginResult.isSuccess()) {
                        // Ban codes 407/408 become BanAccountException, as in the phone logins.
                        if (loginResult.getCode() == CODE_BAN_ACCOUNT || loginResult.getCode() == CODE_BAN_DEVICE) {
                            e.onError(new BanAccountException(loginResult.getReason(), loginResult.getDate()));
                        } else {
                            e.onError(new Throwable(loginResult.getMessage()));
                        }
                        return;
                    } else {
                        // Stored before the ticket request, which depends on this account's access
                        // token.
                        currentAccountInfo = loginResult.getData();
                        DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                        EventBus.getDefault().post(new GetCurrentUidEvent(true));
                    }
                } catch (Exception exception) {
                    // Network or parsing exceptions are turned into a readable message by
                    // OldHttpErrorHandleUtil.
                    e.onError(new Throwable(OldHttpErrorHandleUtil.handle(exception)));
                    return;
                }

                try {
                    // Blocking here is acceptable because subscribeOn(Schedulers.io()) below moves
                    // the emitter off the main thread.
                    TicketResult ticketResult = requestTicket().blockingGet();
                    if (!ticketResult.isSuccess()) {
                        e.onError(new Throwable(ticketResult.getMessage()));
                        return;
                    }

                    ticketInfo = ticketResult.getData();
                    DemoCache.saveTicketInfo(ticketInfo);
                } catch (Exception exception) {
                    e.onError(new Throwable(OldHttpErrorHandleUtil.handle(exception)));
                    return;
                }
                // Success requires both the account and the ticket; the caller's next step is
                // imLogin.
                e.onSuccess("登录成功!");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads currentAccountInfo when called, so it must run after a login has assigned the account;
     * "multi" is sent as issue_type.
     */
    private Single<TicketResult> requestTicket() {
        return api.requestTicket("multi", currentAccountInfo.getAccess_token());
    }


    @Override
    public void reset() {
        // Empty objects are used instead of null, so getTicket and getCurrentUid keep working
        // after logout; the cache is overwritten with empty records so the next start finds no
        // account for autoLogin.
        currentAccountInfo = new AccountInfo();
        ticketInfo = new TicketInfo();
        thirdUserInfo = new ThirdUserInfo();
        DemoCache.saveCurrentAccountInfo(new AccountInfo());
        DemoCache.saveTicketInfo(new TicketInfo());
        DemoCache.saveThirdUserInfo(new ThirdUserInfo());
    }

    /**
     * 获取验证码
     *
     * @param phone
     * @param type
     * @return
     */
    @Override
    public Single<String> requestSMSCode(final String phone, final int type) {
        // The type is sent as its decimal string; a failure becomes a Throwable with either the
        // server message or the handled exception text.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> e) throws Exception {
                try {
                    ServiceResult result = api.requestSMSCode(phone, String.valueOf(type)).blockingGet();
                    if (!result.isSuccess()) {
                        e.onError(new Throwable(result.getMessage()));
                        return;
                    }
                    e.onSuccess("获取短信验证码成功");
                } catch (Exception exception) {
                    e.onError(new Throwable(OldHttpErrorHandleUtil.handle(exception)));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> requestResetPsw(final String phone, final String smsCode, String newPsw) {
        // A repeated tap within the guard's window fails immediately with a Throwable that has no
        // message, so subscribers must allow a null message.
        if (PreventDoubleClickUtil.isFastClick()) {
            return Single.error(new Throwable());
        }
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> e) throws Exception {
                try {
                    // Sends the current uid, which is 0 when nobody is logged in, and passes the
                    // new password through DESAndBase64, matching the password login.
                    ServiceResult result = api.requestResetPsw(get().getCurrentUid(), phone, smsCode, DESAndBase64(newPsw)).blockingGet();
                    if (!result.isSuccess()) {
                        e.onError(new Throwable(result.getMessage()));
                        return;
                    }
                    e.onSuccess("重置密码成功");
                } catch (Exception exception) {
                    // The stack trace is printed, then the exception is mapped to a message-only
                    // Throwable.
                    exception.printStackTrace();
                    e.onError(new Throwable(OldHttpErrorHandleUtil.handle(exception)));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 查询当前用户是否已绑定手机
     */
    @Override
    public Single<String> isBindPhone() {
        // Requires a logged-in uid. Only success or failure is reported: the result data is
        // discarded, and success yields a fixed string.
        if (currentAccountInfo == null || currentAccountInfo.getUid() == 0) {
            return Single.error(new Throwable("获取不到当前用户UID"));
        }
        return api.isBindPhone(String.valueOf(currentAccountInfo.getUid()))
                .flatMap(new Function<ServiceResult, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult serviceResult) throws Exception {
                        if (!serviceResult.isSuccess()) {
                            return Single.error(new Throwable(serviceResult.getMessage()));
                        }
                        return Single.just("获取手机绑定信息成功");
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提现绑定手机
     *
     * @param phone 手机号
     * @param code  验证码
     * @return
     */
    @Override
    public Single<String> bindPhone(String phone, String code) {

        // The uid check matches isBindPhone; the request also carries the current ticket, which is
        // empty if none was obtained.
        if (currentAccountInfo == null || currentAccountInfo.getUid() == 0) {
            return Single.error(new Throwable("获取不到当前用户UID"));
        }

        // An unsuccessful result becomes an error with the server message; success yields a fixed
        // string.
        return api.bindPhone(String.valueOf(currentAccountInfo.getUid()), phone, code, getTicket())
                .flatMap(new Function<ServiceResult, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult serviceResult) throws Exception {
                        if (!serviceResult.isSuccess()) {
                            return Single.error(new Throwable(serviceResult.getMessage()));
                        }
                        return Single.just("绑定手机成功");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> getSMSCode(String phone) {
        // The phone number is sent as encrypted params plus a signature rather than as a plain
        // field.
        Map<String, String> mp = new HashMap<String, String>();
        mp.put("phone", phone);
        String params = "";
        String sign = "";
        // If encryption or signing throws, the trace is printed and the request still goes out,
        // with whichever of params and sign stayed as the initial empty string.
        try {
            params = APIEncryptUtil.encryptParams(mp);
            sign = APIEncryptUtil.paramsToSign(mp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Turns an unsuccessful result into an error with the server message and runs on io,
        // delivering on the main thread.
        return api.getSMSCode(params, sign).flatMap(new Function<ServiceResult, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(ServiceResult serviceResult) throws Exception {
                if (!serviceResult.isSuccess()) {
                    return Single.error(new Throwable(serviceResult.getMessage()));
                }
                return Single.just("获取手机验证码成功");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 注册账户
     *
     * @param phone    手机号
     * @param smsCode  验证码
     * @param password 密码
     * @return
     */
    @Override
    public Single<String> register(String phone, String smsCode, String password) {
        // linkedChannel stays null unless LinkedModel has link info with a non-empty channel, and
        // a null Retrofit field is omitted from the form.
        String linkedChannel = null;
        LinkedInfo linkedInfo = LinkedModel.get().getLinkedInfo();
        // 获取邀请码(做判断)
        if (linkedInfo != null && !StringUtil.isEmpty(linkedInfo.getChannel())) {
            linkedChannel = linkedInfo.getChannel();
        }
        // The password passes through DESAndBase64, as in login. Registration does not sign the
        // user in; the caller must call login afterwards.
        return api.register(phone, smsCode, DESAndBase64(password), linkedChannel)
                .flatMap(new Function<RegisterResult, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(RegisterResult serviceResult) throws Exception {
                        if (!serviceResult.isSuccess()) {
                            return Single.error(new Throwable(serviceResult.getMessage()));
                        }
                        return Single.just("注册成功");
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 登出
     */
    @Override
    public Single<String> logout() {
        // Work runs when logout is called, not on subscription. LogoutEvent is posted before
        // reset, so its subscribers still see the old account; AppLogout follows after the NIM
        // logout and the preference updates.
        Logger.i("logout ~~ ");
        EventBus.getDefault().post(new LogoutEvent());
        reset();
        // 注销
        NIMClient.getService(AuthService.class).logout();
        // Resets the stored login flags: login_check becomes false and the first-QQ flag becomes
        // true.
        SharedPreferenceUtils.put("login_check", false);
        PreferencesUtils.setFristQQ(true);
        EventBus.getDefault().post(new AppLogout());
        return Single.just("登出成功");
    }

    @Override
    public Single<String> modifyLoginPwd(String phone, String pwd, String newPwd) {
        // Needs a ticket, so it works only after a login has fetched one; the uid comes from the
        // singleton.
        if (TextUtils.isEmpty(getTicket())) {
            return Single.error(new Throwable("没有ticket信息"));
        }
        return api.changeLoginPwd(phone, pwd, newPwd, getTicket(), AuthModel.get().getCurrentUid())
                .flatMap(new Function<ServiceResult<String>, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult<String> result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just("修改登录密码成功");
                        } else {
                            return Single.error(new Throwable(result.getMessage()));
                        }
                    }
                })
                .compose(new Transformer<String>());
    }

    @Override
    public Single<String> setLoginPwd(String phone, String newPwd) {
        // Checks the uid first and then the ticket; either missing produces a distinct error
        // message before any request is made.
        if (getCurrentUid() == 0) {
            return Single.error(new Throwable("没有uid"));
        }
        if (TextUtils.isEmpty(getTicket())) {
            return Single.error(new Throwable("没有ticket信息"));
        }
        // The uid is sent as a string here, while changeLoginPwd sends it as a long.
        return api.setLoginPwd(phone, newPwd, String.valueOf(getCurrentUid()), getTicket())
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just("设置登录密码成功");
                        } else {
                            return Single.error(new Throwable(result.getMessage()));
                        }
                    }
                })
                .compose(new BaseModel.Transformer<String>());
    }

    public Single<String> activate(String imei, String oaid) {
        // Reads the device's ANDROID_ID and encodes it with StringCodec before sending it with the
        // imei and oaid.
        String androidId = StringCodec.encode(Settings.Secure.getString(getContext()
                .getContentResolver(), Settings.Secure.ANDROID_ID));
        // The raw String response is passed through RxHelper.handleSchedulers with no success
        // check here.
        return api.activate(imei, oaid, androidId).compose(RxHelper.handleSchedulers());
    }

    @Override
    public boolean isImLogin() {
        // True only while the last status from the NIM observer is LOGINED.
        return statusCode == StatusCode.LOGINED;
    }

    /**
     * 注册监听
     */
    final void registerAuthServiceObserver() {
        // The first call sets the flag; later calls from each successful IM login return here.
        if (isRegist) {
            return;
        }
        isRegist = true;
        // Every status change is stored first, so isImLogin reflects it before any reaction below.
        Observer<StatusCode> statusCodeObserver = (statusCode) -> {
            AuthModel.this.statusCode = statusCode;
            LogUtils.v(TAG, "observeOnlineStatus: statusCode==" + AuthModel.this.statusCode);
            // For statuses where the SDK will not log in again on its own, both kick-out kinds
            // post KickOutEvent first, and every such status then runs logout, which clears the
            // local account.
            if (statusCode.wontAutoLogin()) {
                switch (statusCode) {
                    case KICKOUT:
                    case KICK_BY_OTHER_CLIENT:
                        EventBus.getDefault().post(new KickOutEvent());
                        break;
                }
                logout();
            } else if (statusCode.shouldReLogin()) {
                // 有账号时重新登录云信
                if (currentAccountInfo.getUid() != 0) {
                    // For statuses that need a new login, the IM login is repeated only when an
                    // account uid is known; errors are only logged, and noticeImNetReLogin is
                    // called without waiting for the login result.
                    imLogin(currentAccountInfo).subscribe(s -> {
                    }, throwable -> LogUtils.d(TAG, "imLogin error: " + throwable));
                    IMNetEaseManager.get().noticeImNetReLogin(null);
                }
            }
        };
        // Registers the observer with the NIM status service; the true flag adds it rather than
        // removing it.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusCodeObserver, true);
    }

    /**
     * Fails with NeedLoginExeption when there is no account. Otherwise the NIM login starts on
     * subscription, and the Single settles through the callback below.
     */
    private Single<String> imLogin(AccountInfo accountInfo) {
        LogUtils.i(TAG, "imLogin");
        if (accountInfo == null) {
            return Single.error(new NeedLoginExeption("没有账户信息"));
        }
        LogUtils.d(TAG, "account:" + accountInfo.getUid());
        // The IM account is the numeric uid as a string, paired with the account's NIM token.
        LoginInfo info = new LoginInfo(String.valueOf(accountInfo.getUid()), accountInfo.getNetEaseToken());
        {
            // Subscribed on the main thread, so the SDK login and its callbacks run there.
            return Single.create((SingleOnSubscribe<String>) emitter -> NIMClient.getService(AuthService.class).login(info)
                    .setCallback(new RequestCallback<LoginInfo>() {
                        @Override
                        public void onSuccess(LoginInfo loginInfo) {
                            LogUtils.d(TAG, "onSuccess loginInfo: " + loginInfo.getAccount());
                            // On success, the UI kit is told the account and the data and image
                            // caches are built. Notifications are turned on, the status observer
                            // is registered once and mixed push is enabled; only then is success
                            // emitted.
                            NimUIKit.setAccount(loginInfo.getAccount());
                            //添加本地缓存
                            DataCacheManager.buildDataCacheAsync();
                            NimUIKit.getImageLoaderKit().buildImageCache();
                            initNotificationConfig();
                            registerAuthServiceObserver();
                            // 开启混合推送
                            NIMClient.getService(MixPushService.class).enable(true);
                            emitter.onSuccess("IM登录成功");
                        }

                        @Override
                        public void onFailed(int code) {
                            // The numeric failure code is logged and also included in the error
                            // message for callers.
                            LogUtils.d(TAG, "失败错误码 code: " + code);
                            emitter.onError(new Throwable("IM登录失败 code: " + code));
                        }

                        @Override
                        public void onException(Throwable exception) {
                            LogUtils.d(TAG, "失败错误码 exception: " + exception.toString());
                            // SDK exceptions are passed through unchanged.
                            emitter.onError(exception);
                        }
                    })).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * 一键登录，查询用户手机号
     *
     * @return
     */
    public Single<JsonObject> queryMobile(String token) {
        // Returns the JSON payload from the one-key mobile query after RxHelper.singleMainResult
        // has processed the ServiceResult.
        return api.queryMobile(token, "android").compose(RxHelper.singleMainResult());
    }

    public Single<String> oneKeyLogin(String phone,String token) {
        // Reuses the whole phone-login chain, including ticket, IM login and LoginEvent, but sends
        // the one-key token instead of a password.
        return loginInternal(phone,token,LOGIN_WAY_OKL);
    }

    /**
     * 设置通知提醒
     */
    final void initNotificationConfig() {
        // Called from the IM login success path so that notifications are enabled after each
        // login.
        NIMClient.toggleNotification(true);
    }

    /**
     * Retrofit endpoints. Password, SMS-code, third-party and one-key logins all hit /oauth/token
     * and differ in their grant_type values and fields.
     */
    private interface Api {
        /**
         * 登录认证
         *
         * @param phone
         * @param version
         * @param clientId
         * @param username
         * @param password
         * @param grant_type
         * @param client_secret
         * @return
         */
        @FormUrlEncoded
        @POST("/oauth/token")
        Single<LoginResult> login(@Field("phone") String phone, @Field("version") String version,
                             @Field("client_id") String clientId, @Field("username") String username,
                             @Field("password") String password, @Field("grant_type") String grant_type,
                             @Field("client_secret") String client_secret, @Field("isSimulator") boolean isSimulator);

        /**
         * GET overload used by codeLogin; the SMS code travels as a query parameter instead of a
         * form field.
         */
        @GET("/oauth/token")
        Single<LoginResult> login(@Query("phone") String phone, @Query("version") String version,
                             @Query("client_id") String clientId, @Query("grant_type") String grant_type,
                             @Query("client_secret") String client_secret, @Query("code") String code,
                             @Query("isSimulator") boolean isSimulator);

        /**
         * 注册
         *
         * @param phone
         * @param smsCode
         * @param password
         * @return
         */
        @FormUrlEncoded
        @POST("/user/signup")
        Single<RegisterResult> register(@Field("phone") String phone, @Field("smsCode") String smsCode, @Field("password") String password, @Field("linkedmeChannel") String linkedmeChannel);

        /**
         * 第三方登录认证
         *
         * @param third_party_token
         * @param typ
         * @param clientId
         * @param openid
         * @param unionid
         * @param grant_type
         * @param client_secret
         */
        @FormUrlEncoded
        @POST("/oauth/token")
        Single<LoginResult> threelogin(@Field("third_party_token") String third_party_token, @Field("type") int typ, @Field("client_id") String clientId,
                                  @Field("openid") String openid,@Field("unionid")String unionid, @Field("grant_type") String grant_type,
                                  @Field("client_secret") String client_secret, @Field("isSimulator") boolean isSimulator);

        /**
         * 获取验证码
         *
         * @param phone
         * @param type
         * @return
         */
        @FormUrlEncoded
        @POST("/acc/verification/code")
        Single<ServiceResult> requestSMSCode(@Field("phone") String phone, @Field("type") String type);

        /**
         * The newPwd value arrives here already passed through DESAndBase64 by requestResetPsw.
         */
        @FormUrlEncoded
        @POST("/user/pwd/reset")
        Single<ServiceResult> requestResetPsw(@Field("uid") long uid, @Field("phone") String phone, @Field("smsCode") String verifCode,
                                         @Field("newPwd") String newPwd);

        /**
         * 请求Ticket
         *
         * @param issue_type
         * @param access_token
         * @return
         */
        @GET("/oauth/ticket")
        Single<TicketResult> requestTicket(@Query("issue_type") String issue_type, @Query("access_token") String access_token);

        /**
         * 修改密码
         * @param phone
         * @param pwd
         * @param newPwd
         * @return
         */
        @FormUrlEncoded
        @POST("user/pwd/modify")
        Single<ServiceResult<String>> changeLoginPwd(@Field("phone")String phone, @Field("pwd") String pwd,
                                                @Field("newPwd") String newPwd, @Field("ticket")String ticket, @Field("uid")long uid);

        /**
         * 设置登录密码
         */
        @FormUrlEncoded
        @POST("user/pwd/set")
        Single<ServiceResult<String>> setLoginPwd(@Field("phone") String phone,
                                             @Field("newPwd") String newPwd,
                                             @Field("uid") String uid,
                                             @Field("ticket") String ticket);

        /**
         * 查询是否已绑定手机
         */
        @GET("/user/isBindPhone")
        Single<ServiceResult> isBindPhone(@Query("uid") String uid);

        /**
         * 提现绑定手机
         */
        @FormUrlEncoded
        @POST("/withDraw/phone")
        Single<ServiceResult> bindPhone(@Field("uid") String uid, @Field("phone") String phone,
                                   @Field("code") String smsCode, @Field("ticket") String token);

        /**
         * Not form-encoded: the encrypted params and the signature travel as query parameters on a
         * POST.
         */
        @POST("/withDraw/phoneCode")
        Single<ServiceResult> getSMSCode(@Query("params") String params, @Query("sign") String sign);

        /**
         * Returns the raw response body as a String rather than a ServiceResult, so no isSuccess
         * check applies.
         */
        @GET("oceanEngine/activate")
        Single<String> activate(@Query("imei") String imei, @Query("oaid") String oaid, @Query("androidId") String androidId);

        /**
         * 一键登录
         * @param phone 手机号，一键登录接口返回
         * @param token  一键登录接口返回Token
         * @param os
         * @param clientId
         * @param grantType
         * @param clientSecret
         * @param isSimulator
         * @return
         */
        @FormUrlEncoded
        @POST("/oauth/token")
        Single<LoginResult> oneKeyLogin(@Field("phone") String phone, @Field("flash_token") String token,
                             @Field("os") String os, @Field("client_id") String clientId,
                             @Field("grant_type") String grantType,
                             @Field("client_secret") String clientSecret, @Field("isSimulator") boolean isSimulator);

        /**
         * 查询手机号
         * @param token
         * @param os
         * @return
         */
        @FormUrlEncoded
        @POST("acc/flash/click/mobile/query")
        Single<ServiceResult<JsonObject>> queryMobile(@Field("token") String token,
                                              @Field("os") String os);
    }
}
