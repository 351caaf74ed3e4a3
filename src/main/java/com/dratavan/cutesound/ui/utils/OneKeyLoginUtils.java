/*
 * Drives a one-key phone login through the Shanyan SDK. It opens the authorization page with a UI
 * config built on first use, then takes the token from the SDK's JSON result and exchanges it
 * through AuthModel for the phone number. It then runs the SDK's local authentication and logs in
 * with that number and a second token, posting a LoginEvent on success. The async steps share
 * disposable and isCanceled: closeAuthActivity disposes the pending request, marks the flow
 * canceled and finishes the page, and later steps check the flag before starting network calls.
 * Failures go to the OKLErrorCallback passed to openOneKeyLogin, and cancel() clears it so that
 * pending steps report nothing more.
 */
package com.dratavan.cutesound.ui.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.application.XChatApplication;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.auth.event.LoginEvent;
import com.dratavan.xchat_android_core.base.BaseException;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("CheckResult")
public class OneKeyLoginUtils {
    /**
     * Holds whichever AuthModel request is in flight so closeAuthActivity can dispose it; each new
     * request overwrites it.
     */
    private Disposable disposable;
    /**
     * Cached after the first build and reused for every later opening of the page.
     */
    private ShanYanUIConfig config;
    /**
     * Set by closeAuthActivity and reset by openOneKeyLogin; queryMobile and localVerify read it
     * so no network call starts after the page has closed.
     */
    private boolean isCanceled;
    /**
     * Cleared by cancel(), which silences errors from callbacks that are still pending.
     */
    private OKLErrorCallback errorCallback;

    /**
     * 构建一键登录授权页的界面配置
     */
    private ShanYanUIConfig getCJSConfig(Context mContext) {
        // The config is built once, so a Context passed on later calls is ignored; the caller
        // passes the application context.
        if (config == null) {
            config = new ShanYanUIConfig.Builder()
                    .setAuthBGImgPath(mContext.getResources().getDrawable(R.drawable.onekey_login_bg))  //授权页背景图片
                    .setNavColor(Color.WHITE)
                    .setNavText("")
                    .setNavReturnImgHidden(false)
                    .setNavReturnImgPath(mContext.getResources().getDrawable(R.drawable.one_key_ic_close_white))  //设置授权页  关闭按钮
                    .setNavReturnBtnWidth(24)
                    .setNavReturnBtnOffsetRightX(18)
                    .setNavReturnBtnOffsetY(18)
                    .setNavReturnBtnHeight(24)
                    .setLogoImgPath(mContext.getResources().getDrawable(R.drawable.about_logo)) //设置授权页  logo
                    .setLogoWidth(80)
                    .setLogoHeight(80)
                    .setLogoOffsetY(130)
                    .setNavTextSize(0.0F)
                    .setStatusBarHidden(true)
                    .setStatusBarColor(Color.WHITE)
                    .setLightColor(false)
                    .setNumberColor(Color.parseColor("#ffffff"))
                    .setNumFieldOffsetY(230)
                    .setNumberSize(20)
                    .setSloganTextColor(Color.parseColor("#ffffff"))
                    .setSloganTextSize(13)
                    .setSloganOffsetY(260)
                    .setLogBtnText("本机号码一键登录") // 设置授权页  登录按钮标题
                    .setLogBtnTextColor(Color.parseColor("#333333"))
                    .setLogBtnImgPath(mContext.getResources().getDrawable(R.drawable.shape_onekey_bg)) //设置授权页  登录按钮图片
                    .setLogBtnTextSize(16)
                    .setLogBtnHeight(46)
                    .setLogBtnWidth(323)
                    .setLogBtnOffsetY(308)
                    .setAppPrivacyOne("用户协议", UriProvider.getRecommendHelpUrl())
                    .setAppPrivacyTwo("隐私政策", UriProvider.getPrivacy())
                    .setAppPrivacyColor(Color.parseColor("#ffffff"), Color.parseColor("#3DFFF2"))
                    .setPrivacyText("已阅读并同意","及","","","")// 协议文字开头//协议文字分隔符
                    .setCheckedImgPath(mContext.getResources().getDrawable(R.drawable.login_ic_checked)) // 设置授权页  checkBox按钮图片
                    .setPrivacyCustomToastText("请先阅读并同意用户协议和隐私政策")  //设置授权页  check没有被选择时的吐司文字
                    .setCheckBoxWH(20)
                    .setPrivacyState(false)
                    .setPrivacyTextSize(11)
                    .setPrivacyOffsetBottomY(26)
                    .setPrivacySmhHidden(false)
                    .setPrivacyOffsetGravityLeft(true)
                    .build();
        }
        return config;
    }

    /**
     * Resets the canceled flag for a new attempt, so an instance can be reused after a previous
     * flow closed.
     */
    public void openOneKeyLogin(OKLErrorCallback errorCallback) {
        isCanceled = false;
        this.errorCallback = errorCallback;

        OneKeyLoginManager.getInstance().setLoadingVisibility(true);
        // The theme must be set before openLoginAuth so the page opens with it.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(getCJSConfig(XChatApplication.getInstance()), null);
        // The first listener gets the result of opening the page and the second gets the result of
        // the login-button step; both treat 1000 as success.
        OneKeyLoginManager.getInstance().openLoginAuth(false, (code, result) -> {
            if (1000 != code) {
                closeAuthActivity();
                // Code 1011 closes the page without reporting an error; every other failure code
                // is mapped to a message by getMsg.
                if (this.errorCallback != null && code != 1011) {
                    this.errorCallback.onError(new BaseException(getMsg(code)));
                }
            }
        }, (code, result) -> {
            if (1000 == code) {
                String token = getToken(result);
                // getToken returns null for malformed JSON or a missing key, and TextUtils.isEmpty
                // treats null as empty, so both close the page without calling errorCallback.
                if (TextUtils.isEmpty(token)) {
                    closeAuthActivity();
                    return;
                }
                //获取token成功，开始查询手机号
                queryMobile(token);
            } else {
                if (this.errorCallback != null && code != 1011) {
                    this.errorCallback.onError(new BaseException(getMsg(code)));
                }

                closeAuthActivity();
            }
        });
    }

    // 将token发送到自己的服务器，使用token来兑换用户信息，返回给客户端本机号码信息
    private void queryMobile(String token) {
        // Skips the request if the flow was closed or canceled while the SDK was working.
        if (isCanceled) return;
        disposable = AuthModel.get().queryMobile(token).subscribe((serverData) -> {
            // The server response is expected to carry a "mobile" field.
            String mobile = serverData.get("mobile").getAsString();
            localVerify(mobile);
        }, (throwable) -> {
            if (errorCallback != null) {
                errorCallback.onError(throwable);
            }

            closeAuthActivity();
        });
    }

    //本机校验，通过后用手机号和token登录
    private void localVerify(final String finalMobile) {
        // The cast selects the AuthenticationExecuteListener overload; 2000 is handled as success,
        // and any other code closes the page without reporting an error.
        OneKeyLoginManager.getInstance().startAuthentication((com.chuanglan.shanyan_sdk.listener.AuthenticationExecuteListener) (code, result) -> {
            if (code == 2000) {
                String token = getToken(result);
                if (TextUtils.isEmpty(token)) {
                    closeAuthActivity();
                    return;
                }

                // Checked again because the page may have been closed during local authentication.
                if (isCanceled) return;
                disposable = AuthModel.get()
                        .oneKeyLogin(finalMobile, token)
                        .subscribe((userInfo) -> {
                            // The page closes before LoginEvent is posted, so subscribers see the
                            // login finished with the auth page gone.
                            closeAuthActivity();
                            EventBus.getDefault().post(new LoginEvent());
                        }, (throwable) -> {
                            if (errorCallback != null) {
                                errorCallback.onError(throwable);
                            }
                            closeAuthActivity();
                        });
            } else {
                closeAuthActivity();
            }
        });
    }

    /**
     * 取消进行中的请求，关闭授权页面和loading的弹窗
     */
    private void closeAuthActivity() {
        // Disposing stops the pending request's callbacks from running after the page is gone.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        // Marks the flow finished so later async steps stop and cancel() does not close twice.
        isCanceled = true;
        OneKeyLoginManager.getInstance().setLoadingVisibility(false);
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    /**
     * The callback is cleared before the flag check, so even an already-closed flow reports no
     * further errors.
     */
    public void cancel() {
        errorCallback = null;

        if (isCanceled) return;
        closeAuthActivity();
    }

    /**
     * Example: {"token":"abc"} gives "abc"; a result without a "token" key makes getString throw
     * JSONException, so null is returned.
     */
    private String getToken(String result) {
        try {
            return new JSONObject(result).getString("token");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Codes 1002 and 1021 share one message; any unlisted code, such as 1005, falls to the
     * default.
     */
    private String getMsg(int code) {
        switch (code) {
            case 1001:
                return "运营商通道关闭";
            case 1002:
                return "运营商信息获取失败";
            case 1003:
                return "获取token失败";
            case 1007:
                return "网络请求失败";
            case 1021:
                return "运营商信息获取失败";
            case 1023:
                return "没有网络";
            case 1031:
                return "请求过于频繁";
            case 1032:
                return "账户禁用";
            case 1018:
                return "请开启移动网络后，再使用一键登录功能";
            default:
                return "未知错误";
        }
    }

    /**
     * Receives a BaseException carrying a getMsg text for SDK failures, or the raw throwable from
     * AuthModel requests.
     */
    public interface OKLErrorCallback {
        void onError(Throwable throwable);
    }
}
