/*
 * Settings screen that shows account, binding and version details and sends each row tap to its
 * own screen or action. onResume fills the views from the cached user first, then refreshes them
 * from a fresh user fetch and a withdrawal-account fetch, both bound to the activity lifecycle.
 * The fluent-mode switch, the setCheck flag and FluentModeDialog work together: a user toggle
 * opens the dialog, confirming saves the mode and ends the process a second later, and closing
 * puts the switch back without reopening the dialog.
 */
package com.dratavan.cutesound.ui.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dratavan.cutesound.Navigator;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.databinding.SettingActivityBinding;
import com.dratavan.cutesound.ui.im.avtivity.BlackListManageActivity;
import com.dratavan.cutesound.ui.login.BinderPhoneActivity;
import com.dratavan.cutesound.ui.user.AboutActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.withdraw.BinderAlipayActivity;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.cutesound.utils.VersionChecker;
import com.dratavan.erban.bank_card.activity.BankCardListActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.withdraw.WithdrawModel;
import com.dratavan.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

public class SettingActivity extends BaseActivity {
    /**
     * Latest user; initView fills it from the cache when empty, and the server copy replaces it in
     * onResume.
     */
    private UserInfo userInfo;
    private SettingActivityBinding settingBinding;
    private TitleBar mTitleBar;
    /**
     * Raised only by the dialog's close callback just before the switch is reset in code, so the
     * listener skips the dialog once and clears the flag.
     */
    private boolean setCheck = false;

    /**
     * Withdrawal account from the last fetch; passed to the Alipay binding screen when not null.
     */
    private WithdrawInfo withdrawInfoS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        settingBinding.setClick(this);

        settingBinding.switchFluentMode.setChecked(BasicConfig.INSTANCE.isFluentMode());
        settingBinding.switchFluentMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A user toggle arrives here with setCheck false; the chosen value waits in
                // fluentMode until the dialog confirms, and nothing is saved yet.
                if (!setCheck) {
                    fluentMode = isChecked;
                    showFluentModeDialog();
                } else {
                    setCheck = false;
                }
            }
        });
        initTitleBar();
        StatisticManager.Instance().onEvent("Page_Mine_Option", "我的-设置");
    }

    @Override
    public void initTitleBar() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setTitle("设置");
        mTitleBar.setTitleColor(Color.parseColor("#FFFFFF"));
        mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
        mTitleBar.setLeftClickListener(v -> finish());
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onResume() {
        super.onResume();
        // The cached user is drawn first so the page is filled before the network answers;
        // initView runs again once the fetched user arrives.
        initView();
        initData();
        // Fetch errors are ignored, so the cached values stay on screen. A certified user also
        // gets tag "1" on the deletion row, which onClick reads to decide whether deletion may
        // start.
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid(), true).compose(bindToLifecycle()).subscribe((userInfo -> {
            this.userInfo = userInfo;
            initView();
            if (userInfo.isBindPhone()) {
                settingBinding.tvPhone.setText(String.valueOf(userInfo.getPhone()));
            }
            if (userInfo.isCertified()) {
                settingBinding.tvCertifyState.setText("已认证");
                settingBinding.tvLoggedOut.setTag("1");
            }
        }), throwable -> {
        });

        WithdrawModel.get().getWithdrawUserInfo(AuthModel.get().getCurrentUid()).compose(bindToLifecycle()).subscribe((data) -> {
            withdrawInfoS = data;
            // Only a non-empty account that is not the literal text "null" is shown, as
            // "account(name)"; otherwise the layout's default text stays.
            if (data != null && !TextUtils.isEmpty(data.alipayAccount) && !data.alipayAccount.equals("null")) {
                settingBinding.tvAlipayAccount.setText(data.alipayAccount + "(" + data.alipayAccountName + ")");
            }
        }, throwable -> {
        });
    }

    private void initData() {
        settingBinding.tvVersion.setText("V" + BasicConfig.getLocalVersionName(getApplicationContext()));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_login_out:
                // The logout result and any error are ignored; the screen closes at once without
                // waiting.
                AuthModel.get().logout().subscribe(s -> {
                }, throwable -> {
                });
                finish();
                break;
            case R.id.rly_binder://手机号 第三方绑定
                getDialogManager().showProgressDialog(SettingActivity.this, "正在查询请稍后...");
                // Any error from the bind check is handled in doOnError, which dismisses the
                // progress dialog and opens phone binding; success opens phone verification
                // instead. The empty error consumer keeps the error from being unhandled, and
                // bindUntilEvent drops the result if the activity is destroyed first.
                AuthModel.get().isBindPhone().compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .doOnError(e -> {
                            getDialogManager().dismissDialog();
                            startActivity(new Intent(SettingActivity.this, BinderPhoneActivity.class));
                        })
                        .subscribe(changePhone -> {
                            getDialogManager().dismissDialog();
                            startActivity(new Intent(SettingActivity.this, VerifyPhoneActivity.class));
                        }, e -> {});
                StatisticManager.Instance().onEvent("Page_Mine_Option_Bind", "我的-设置-手机绑定");
                break;

            case R.id.rly_login_pwd://修改登录密码
                // Both password rows need a bound phone on the cached user; argument 1 is used for
                // the login-password row and 2 for the payment-password row.
                if (UserModel.get().getCacheLoginUserInfo().isBindPhone()) {
                    ModifyPwdActivity.start(this, 1);
                } else {
                    startActivity(new Intent(SettingActivity.this, BinderPhoneActivity.class));
                }
                break;

            case R.id.rly_pay_pwd://修改支付密码
                if (UserModel.get().getCacheLoginUserInfo().isBindPhone()) {
                    ModifyPwdActivity.start(this, 2);
                } else {
                    startActivity(new Intent(SettingActivity.this, BinderPhoneActivity.class));
                }
                break;

            case R.id.rly_contact_us://联系我们
                Navigator.openContactUs(this);
                break;

            case R.id.rly_help://帮助中心
                Navigator.openHelp(this);
                break;

            case R.id.rly_check://版本检测
                VersionChecker.checkVersion(getBaseContext(), true, bindToLifecycle());
                break;

            case R.id.rly_update://关于我们
                startActivity(new Intent(getApplicationContext(), AboutActivity.class));
                break;

            case R.id.rly_unio_binder://银行卡绑定
                BankCardListActivity.start(SettingActivity.this);
                break;

            case R.id.rly_alipay_binder://支付宝绑定
                if (UserModel.get().getCacheLoginUserInfo().isBindPhone()) {
                    Intent intent = new Intent(getApplicationContext(), BinderAlipayActivity.class);
                    // Without fetched withdrawal data the binding screen opens with no
                    // withdrawInfo extra.
                    if (withdrawInfoS != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("withdrawInfo", withdrawInfoS);
                        intent.putExtras(bundle);
                    }
                    startActivity(intent);
                } else {
                    //没绑定手机
                    startActivity(new Intent(SettingActivity.this, BinderPhoneActivity.class));
                }

                break;

            case R.id.rly_content://意见反馈
                startActivity(new Intent(getApplicationContext(), FeedbackActivity.class));

                break;

            case R.id.rly_lab:
                startActivity(new Intent(getApplicationContext(), LabActivity.class));
                break;

            case R.id.rly_community_norms:
                CommonWebViewActivity.start(SettingActivity.this, UriProvider.JAVA_WEB_URL + "/wanpi/static/community-protocal/");
                break;
            case R.id.tv_teenager_model:
                startActivity(new Intent(SettingActivity.this, TeenagerModeActivity.class));
                break;
            case R.id.tv_black_manager:
                BlackListManageActivity.start(SettingActivity.this);
                break;
            case R.id.tv_auth:
                // When checkBindPhone returns true the click ends here and the real-name page is
                // not opened.
                if (UserUtils.checkBindPhone(this)) {
                    return;
                }
                CommonWebViewActivity.start(SettingActivity.this, UriProvider.getMengshengRealNamePage());
                break;
            case R.id.tv_logged_out:
                if (UserUtils.checkBindPhone(this)) {
                    return;
                }
                // The tag is "1" only after onResume saw a certified user; with no tag the state
                // is empty and the user is offered real-name verification instead.
                String state = (settingBinding.tvLoggedOut.getTag() != null) ? settingBinding.tvLoggedOut.getTag().toString() : "";

                if (!TextUtils.isEmpty(state) && state.equals("1")) {
                    startActivity(new Intent(SettingActivity.this, LoggedOutActivity.class));
                } else {
                    getDialogManager().showOkCancelDialog(0, null, "你还没实名认证哦~", "实名认证", "取消",
                            () -> CommonWebViewActivity.start(SettingActivity.this, UriProvider.getMengshengRealNamePage()));
                }
                break;
        }
    }


    /**
     * Switch value picked by the user, waiting for confirmation in FluentModeDialog; saved only by
     * fishFluentMode.
     */
    private boolean fluentMode;

    private void showFluentModeDialog() {
        FluentModeDialog fluentModeDialog = new FluentModeDialog(this);
        fluentModeDialog.setOnFinisListener(new FluentModeDialog.OnFinisListener() {
            @Override
            public void finsh() {
                fishFluentMode();
            }

            @Override
            public void close() {
                setCheck = true;
                // Resets the switch to the saved mode; setCheck is raised first so the listener
                // call this triggers does not open the dialog again.
                settingBinding.switchFluentMode.setChecked(BasicConfig.INSTANCE.isFluentMode());
            }
        });
        fluentModeDialog.openDialog();
    }

    private void fishFluentMode() {
        // The choice is saved first and then read back into BasicConfig through getAppFluentMode,
        // which receives isLowDevice; the status records 1 for on and 2 for off.
        SharedPreferenceUtils.setAppFluentMode(fluentMode);
        BasicConfig.INSTANCE.setFluentMode(SharedPreferenceUtils.getAppFluentMode(BasicConfig.INSTANCE.isLowDevice()));
        SharedPreferenceUtils.setAppFluentModeStatus(fluentMode ? 1 : 2);
        //延时退出,造成强杀app的效果
        settingBinding.switchFluentMode.postDelayed(() -> {
            finishAffinity();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }, 1000);
    }

    private void initView() {
        // The hidden section is set GONE on every call, cached or fetched.
        settingBinding.layoutHidden.setVisibility(View.GONE);

        if (userInfo == null) {
            userInfo = UserModel.get().getCacheLoginUserInfo();
        }
        // With neither a fetched nor a cached user, the third-party row keeps its current state.
        if (userInfo == null) {
            return;
        }
        // 优先展示第三方登录信息，否则按绑定类型展示
        if (AuthModel.get().getThirdUserInfo() != null && !TextUtils.isEmpty(AuthModel.get().getThirdUserInfo().getUserName())) {
            settingBinding.tvThirdPlatform.setText(AuthModel.get().getThirdUserInfo().getPlatform());
            settingBinding.tvThirdName.setText(AuthModel.get().getThirdUserInfo().getUserName());
        } else if (userInfo.getBindType() == 1) {
            settingBinding.tvThirdPlatform.setText("微信");
            settingBinding.tvThirdName.setText("已绑定");
        } else if (userInfo.getBindType() == 2) {
            settingBinding.tvThirdPlatform.setText("QQ");
            settingBinding.tvThirdName.setText("已绑定");
        } else {
            settingBinding.rlyThirdAccount.setVisibility(View.GONE);
        }
    }
}
