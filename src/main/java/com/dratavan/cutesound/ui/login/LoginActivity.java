/*
 * Login screen that offers SMS-code login, phone-and-password login, one-key carrier login, and QQ
 * and WeChat login, and closes itself once a login succeeds. onCreate registers with EventBus,
 * reads the launch extras to show a kicked-offline dialog or finish, requests the phone-state
 * permission and starts the OAID lookup; both the permission grant and the OAID callback send a
 * device activation through AuthModel. All clicks go through one onClick switch, where the
 * loginType field decides whether the main button asks for a code or submits a password. Success
 * arrives either as a direct result or as a LoginEvent, and both dismiss the progress dialog and
 * finish.
 */
package com.dratavan.cutesound.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.LoginActivityBinding;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.base.BaseBindingActivity;
import com.dratavan.cutesound.ui.utils.OneKeyLoginUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.auth.event.LoginEvent;
import com.dratavan.xchat_android_core.auth.exception.BanAccountException;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.utils.ErrorTipUtils;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ClickUtils;
import com.dratavan.xchat_android_library.utils.DeviceIdUtils;
import com.dratavan.xchat_android_library.utils.NetworkUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 *
 */
@LayoutId(R.layout.activity_login2)
public class LoginActivity extends BaseBindingActivity<LoginActivityBinding> implements TextWatcher, View.OnClickListener {

    private static final String TAG = "LoginActivity";
    /**
     * Boolean extra key; true means the screen was opened after the account was kicked offline,
     * which makes onParseIntent show the offline dialog.
     */
    private static final String KICK_OUT = "KICK_OUT";
    /**
     * Boolean extra key asking the screen to close: onNewIntent handles it when the intent reaches
     * a running instance, onParseIntent when a new instance is created.
     */
    private static final String FINISH = "finish";

    /**
     * Read by onClick and afterTextChanged to pick which rule enables tvGetCode and what that
     * button does; only the switch button changes it.
     */
    private int loginType = 1; //1为验证码登录，2为密码登录
    /**
     * Created once the phone-state permission is granted, or lazily by the one-key button;
     * cancelled in onDestroy.
     */
    private OneKeyLoginUtils oneKeyLoginUtils;

    /**
     * Permissions requested by permission(); one-key login opens automatically only after these
     * are granted.
     */
    private final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
    };

    /**
     * 启动登录页面,不是从踢出下线启动
     */
    public static void start(Context context) {
        start(context, false);
    }

    /**
     * 启动登录页面
     *
     * @param kickOut 是否是从踢出下线启动
     */
    public static void start(Context context, boolean kickOut) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(KICK_OUT, kickOut);
        context.startActivity(intent);
    }

    /**
     * Launches this activity with the FINISH extra so that the instance receiving it closes
     * itself.
     */
    public static void finish(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        LogUtil.e(FINISH);
        intent.putExtra(FINISH, true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister call in onDestroy so onLoginEvent can receive login results.
        EventBus.getDefault().register(this);
        onParseIntent();
        // Asks for READ_PHONE_STATE; the grant opens one-key login and triggers a device
        // activation.
        permission();
        setSwipeBackEnable(false);
        //获取oaid 进行账号激活
        oaidCallBack = new OaidCallBack();
        // The SDK answers through OaidCallBack.OnSupport, which stores oaid and sends its own
        // activation request.
        MdidSdkHelper.InitSdk(this.getApplicationContext(), true, oaidCallBack);
        StatisticManager.Instance().onEvent("Page_Login", "账户登录");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the FINISH extra is acted on here; a KICK_OUT extra on a reused instance shows no
        // dialog, since onParseIntent runs only from onCreate.
        if (intent != null && intent.getBooleanExtra(FINISH, false)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != oneKeyLoginUtils) {
            oneKeyLoginUtils.cancel();
        }
        // Releases this activity's reference to the OAID listener.
        if (oaidCallBack != null) {
            oaidCallBack = null;
        }
        // Without this, EventBus would keep referencing the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void init() {
        mBinding.setClick(this);
        // Both fields share this activity as their TextWatcher, so afterTextChanged rechecks the
        // button after an edit in either one.
        mBinding.etPhone.addTextChangedListener(this);
        mBinding.etPassword.addTextChangedListener(this);
        // The agreement checkbox state persists under the login_check key, so a user who agreed
        // once sees it pre-checked; the listener below writes each change back.
        Boolean aBoolean = (Boolean) SharedPreferenceUtils.get("login_check", false);
        // 获取存储的数据
        mBinding.cbAgreement.setChecked(aBoolean);
        mBinding.cbAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferenceUtils.put("login_check", isChecked);
        });
        // The main button starts disabled; afterTextChanged and the login switch enable it once
        // the input passes their length checks.
        mBinding.tvGetCode.setEnabled(false);
    }

    private void onParseIntent() {
        // The kicked-offline extra is tested first, so an intent carrying both extras shows the
        // dialog instead of finishing.
        if (getIntent().getBooleanExtra(KICK_OUT, false)) {
            // 获取踢出信息
            int type = NIMClient.getService(AuthService.class).getKickedClientType();
            String client;
            // Maps the kicked client type from the NIM auth service to the dialog label: 16 web, 4
            // desktop, 32 server, and any other value mobile.
            switch (type) {
                case 16:
                    client = "网页端";
                    break;
                case 4:
                    client = "电脑端";
                    break;
                case 32:
                    client = "服务端";
                    break;
                default:
                    client = "移动端";
                    break;
            }

            // 显示对话框
            getDialogManager().showOkDialog("你的帐号在" + client + "登录，被踢出下线，请确定帐号信息安全", "下线通知", true, true,
                    false, false, () -> {
                    });
        } else if (getIntent().getBooleanExtra(FINISH, false)) {
            finish();
        }
    }

    private void permission() {
        // The lambda runs only once permission is granted; its error handler passes tip false, so
        // a failure there shows a dialog only for a banned account.
        checkPermission(() -> {
            oneKeyLoginUtils = new OneKeyLoginUtils();
            oneKeyLoginUtils.openOneKeyLogin(t -> {
                dealWithLoginError(t, false);
            });
        }, R.string.ask_again, BASIC_PERMISSIONS);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        String deviceId = DeviceIdUtils.getDeviceId(getApplicationContext());
        // Activates with the device id and the current oaid, which is still null if OnSupport has
        // not run yet; OnSupport sends its own activation when it does.
        mCompositeDisposable.add(AuthModel.get().activate(deviceId, oaid).subscribe(success -> Log.i(TAG, "accept: " + success), throwable -> Log.e(TAG, "activate: ", throwable)));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back sends the whole task to the background instead of closing this screen;
                // returning true stops the default back handling.
                moveTaskToBack(true);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Runs on every click, before the switch, so these stored entries are overwritten by any
        // tap here, including the clear and eye icons.
        SharedPreferenceUtils.put("one_start", "11111");
        SharedPreferenceUtils.put("home_recommen_data", "");
        SharedPreferenceUtils.put("home_recommen_old_user", "");
        SharedPreferenceUtils.put("home_recommen", "");
        String phone = mBinding.etPhone.getText().toString().trim();
        switch (v.getId()) {
            // 清除手机号
            case R.id.iv_clear_phone:
                mBinding.etPhone.setText("");
                break;
            // 是否显示密码
            case R.id.iv_eyes:
                // Toggles the password field between input types 129 and 145 and swaps the eye
                // icon to match; any current type other than 129 is switched to 129.
                if (mBinding.etPassword.getInputType() == 129) {
                    mBinding.etPassword.setInputType(145);
                    mBinding.ivEyes.setImageResource(R.drawable.ic_eyes_open);
                } else {
                    mBinding.etPassword.setInputType(129);
                    mBinding.ivEyes.setImageResource(R.drawable.ic_eyes_close);
                }
                // Puts the cursor after the last character once the input type has changed.
                mBinding.etPassword.setSelection(mBinding.etPassword.getText().length());
                break;
            // 切换密码登录与验证码登录
            case R.id.tv_switch_login:
                if (loginType == 1) {
                    loginType = 2;
                    mBinding.passwordLayout.setVisibility(View.VISIBLE);
                    mBinding.tvSwitchLogin.setText("验证码登录");
                    mBinding.passwordExtraView.setVisibility(View.VISIBLE);
                    // Password mode needs a non-empty phone and a trimmed password longer than 5
                    // characters; for example, 5 characters keep the button disabled.
                    mBinding.tvGetCode.setEnabled(!TextUtils.isEmpty(phone) && mBinding.etPassword.getText().toString().trim().length() > 5);
                    StatisticManager.Instance().onEvent(
                            "Btn_Login_Password",
                            "账户登录-密码登录");
                } else {
                    loginType = 1;
                    mBinding.passwordLayout.setVisibility(View.GONE);
                    mBinding.tvSwitchLogin.setText("密码登录");
                    mBinding.passwordExtraView.setVisibility(View.GONE);
                    // Code mode enables the button only for an 11-character phone.
                    mBinding.tvGetCode.setEnabled(phone.length() == 11);
                    StatisticManager.Instance().onEvent(
                            "Btn_Password_GetCode",
                            "密码登录-切至验证码按钮");
                }
                break;

            // 忘记密码
            case R.id.tv_forget:
                Navigator.openForgetPassword(this);
                break;

            // 一键登录
            case R.id.one_key_login:
                // Ignores a second tap within 500 ms so one-key login is not opened twice.
                if (ClickUtils.isFastDoubleClick(500)) {
                    return;
                }
                if (null == oneKeyLoginUtils) {
                    oneKeyLoginUtils = new OneKeyLoginUtils();
                }
                // One-key login is refused off mobile data; the helper has already been created
                // even when this returns.
                if (!NetworkUtils.isMobileNetwork(this)) {
                    toast("请开启移动网络后，再使用一键登录功能");
                    return;
                }
                oneKeyLoginUtils.openOneKeyLogin(t -> {
                    // Here tip is true, so failures other than a ban show the network error tip.
                    dealWithLoginError(t, true);
                });
                break;

            // QQ登录
            case R.id.iv_qq_login:
                // QQ, WeChat and the main button all require the agreement checkbox first.
                if (!checkUserAgreement())
                    return;
                getDialogManager().showProgressDialog(this, "请稍后");
                // OtherLogin holds this activity weakly and on result dismisses the progress
                // dialog, then finishes or reports the error; bindUntilEvent(DESTROY) ends the
                // stream once the activity is destroyed.
                LoginActivity.OtherLogin oaLogin = new LoginActivity.OtherLogin(LoginActivity.this);
                AuthModel.get().qqLogin()
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(oaLogin);
                StatisticManager.Instance().onEvent("Btn_Login_QQ", "账户登录-QQ登录");
                break;

            // 微信登录
            case R.id.iv_we_chat_login:
                if (!checkUserAgreement())
                    return;
                getDialogManager().showProgressDialog(this, "请稍后");
                LoginActivity.OtherLogin oaLogin1 = new LoginActivity.OtherLogin(LoginActivity.this);
                // Same flow as QQ login, using the WeChat call.
                AuthModel.get().wxLogin()
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(oaLogin1);
                StatisticManager.Instance().onEvent("Btn_Login_Wechat", "账户登录-微信登录");
                break;

            // 获取验证码，密码登录模式下为登录
            case R.id.tv_get_code:
                if (!checkUserAgreement())
                    return;
                if (TextUtils.isEmpty(phone)) {
                    toast("手机号码不能为空");
                    return;
                }
                if (loginType == 1) {
                    // Code mode: the phone must be exactly 11 characters; InputCodeActivity
                    // receives it to continue code login.
                    if (phone.length() != 11) {
                        toast("请输入11位数的手机号码");
                        return;
                    }
                    InputCodeActivity.start(this, phone);
                    StatisticManager.Instance().onEvent(
                            "Btn_Login_GetCode",
                            "账户登录-获取验证码");
                } else {
                    // Password mode: lengths outside 6 to 16 return with no toast. This checks the
                    // untrimmed length, so a 16-character password followed by a space enables the
                    // button but returns here.
                    if (mBinding.etPassword.getText().toString().length() < 6 || mBinding.etPassword.getText().toString().length() > 16) {
                        return;
                    }
                    // Phone and password are sent untrimmed. On failure, doOnError dismisses the
                    // dialog and calls dealWithLoginError with tip true, and the subscriber's
                    // error consumer then only logs; on success the dialog is dismissed and the
                    // screen finishes.
                    AuthModel.get().login(mBinding.etPhone.getText().toString(), mBinding.etPassword.getText().toString())
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .doOnError(throwable -> {
                                getDialogManager().dismissDialog();
                                dealWithLoginError(throwable, true);
                            })
                            .subscribe(s -> {
                                getDialogManager().dismissDialog();
                                finish();
                            }, throwable -> Log.e(TAG, "login: ", throwable));
                    // The cancelable progress dialog is shown after the subscription is made; its
                    // dismiss listener does nothing.
                    showDialog("正在登录...", true, dialog -> {
                    });
                    StatisticManager.Instance().onEvent(
                            "Btn_Password_Login",
                            "密码登录-登录按钮");
                }
                break;

            // 用户协议
            case R.id.tv_agreement:
                CommonWebViewActivity.start(this, UriProvider.getRecommendHelpUrl());
                break;

            // 隐私条款
            case R.id.tv_privacy:
                CommonWebViewActivity.start(this, UriProvider.getPrivacy());
                break;

            default:
                break;
        }
    }

    /**
     * Shared gate for the QQ, WeChat and main-button paths; while the agreement box is unchecked
     * it shows a toast and returns false.
     */
    private boolean checkUserAgreement() {
        if (!mBinding.cbAgreement.isChecked()) {
            ToastUtils.show("请先阅读并同意用户协议和隐私政策");
            return false;
        }
        return true;
    }

    /**
     * Failure handler for the login paths: it always dismisses the current dialog. A
     * BanAccountException gets the ban dialog, with the exception's date formatted as yyyy/MM/dd
     * HH:mm and its message as the reason; any other error shows the network tip only when tip is
     * true.
     */
    public void dealWithLoginError(Throwable throwable, boolean tip) {
        getDialogManager().dismissDialog();
        if (throwable instanceof BanAccountException) {
            String date = TimeUtils.format(((BanAccountException) throwable).getDate(), "yyyy/MM/dd HH:mm");
            String desc = "您的账号因" + throwable.getMessage() + "被封";
            getDialogManager().showAccountBanDialog(date, desc);
        } else {
            if (tip) {
                ErrorTipUtils.showNetErrorTip(throwable);
            }
        }
    }

    /**
     * Passes canceledOnTouchOutside for both of the dialog manager's boolean flags.
     */
    private void showDialog(String message,
                            boolean canceledOnTouchOutside,
                            DialogInterface.OnDismissListener listener) {
        getDialogManager().showCancelableProgressDialog(this, message, canceledOnTouchOutside,
                canceledOnTouchOutside, listener);
    }

    /**
     * Runs on the main thread for any LoginEvent on the default bus, so logins completed outside
     * this activity's own subscriptions also close it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        getDialogManager().dismissDialog();
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields call this, but the clear icon follows the length of whichever field changed,
        // so typing a password also shows the phone clear icon.
        if (s.toString().length() == 0) {
            mBinding.ivClearPhone.setVisibility(View.GONE);
        } else {
            mBinding.ivClearPhone.setVisibility(View.VISIBLE);
        }
        String phone = mBinding.etPhone.getText().toString().trim();
        // Same enable rules as the login switch: code mode needs exactly 11 characters, and
        // password mode needs a phone and a trimmed password longer than 5 characters.
        if (loginType == 1) {
            mBinding.tvGetCode.setEnabled(!TextUtils.isEmpty(phone) && phone.length() == 11);
        } else {
            String password = mBinding.etPassword.getText().toString().trim();
            mBinding.tvGetCode.setEnabled(!TextUtils.isEmpty(phone) && password.length() > 5);
        }
    }

    /**
     * Static, with a WeakReference, so a pending QQ or WeChat call does not keep the activity
     * reachable.
     */
    static class OtherLogin implements SingleObserver<String> {
        WeakReference<LoginActivity> activity;

        private OtherLogin(LoginActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onSuccess(String s) {
            // Dismisses the progress dialog shown in onClick and closes the login screen.
            LoginActivity actual = activity.get();
            actual.getDialogManager().dismissDialog();
            actual.finish();
        }

        @Override
        public void onError(Throwable e) {
            // Dismisses the dialog, then routes the failure to dealWithLoginError with tip true.
            LoginActivity actual = activity.get();
            actual.getDialogManager().dismissDialog();
            actual.dealWithLoginError(e, true);
        }
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    private OaidCallBack oaidCallBack;
    /**
     * Filled by OaidCallBack and read by onPermissionsGranted for activation.
     */
    String oaid;

    /**
     * Inner (non-static) listener, so it writes the activity's oaid field and uses its disposables
     * directly.
     */
    private class OaidCallBack implements IIdentifierListener {


        @Override
        public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
            // Without a supplier, no OAID is stored and no activation is sent from here.
            if (idSupplier == null) {
                return;
            }
            oaid = idSupplier.getOAID();
            // The OAID is stored in AuthModel as well as in the field.
            AuthModel.get().setOaid(oaid);
            String deviceId = DeviceIdUtils.getDeviceId(getApplicationContext());
            // Skipped when mCompositeDisposable is null.
            if (mCompositeDisposable != null) {
                mCompositeDisposable.add(AuthModel.get().activate(deviceId, oaid).subscribe(success -> Log.i(TAG, "accept: " + success), throwable -> Log.e(TAG, "activate: ", throwable)));
            }
            Log.d(TAG, "oaid = " + oaid);
        }
    }
}
