/*
 * Shows the user's wallet balances and routes the withdraw, exchange, record and rule buttons to
 * their screens. A button click passes the view id to the presenter. The view's handleClick checks
 * the cached login user, then phone binding, payment password and certification, and opens either
 * the target or a setup step. Only the withdraw path asks the presenter for a phone-binding check;
 * it sets isRequest so that hasBindPhone and hasBindPhoneFail act only on that result. Balances
 * are fetched again on every onResume.
 */
package com.dratavan.cutesound.ui.income.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.exchange.gold.activity.ExchangeGoldActivity;
import com.dratavan.cutesound.ui.income.presenter.IncomePresenter;
import com.dratavan.cutesound.ui.income.view.IIncomeView;
import com.dratavan.cutesound.ui.login.BinderPhoneActivity;
import com.dratavan.cutesound.ui.setting.ModifyPwdActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.withdraw.WithdrawActivity;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.statistic.StatUtil;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import io.reactivex.functions.Consumer;

/**
 * 我的收益
 */
@RequiresPresenter(IncomePresenter.class)
public class MyIncomeActivity extends BaseMvpActivity<IIncomeView, IncomePresenter> implements View.OnClickListener, IIncomeView {
    /**
     * ButterKnife.bind in onCreate fills these views and the title string; they are null before
     * that call.
     */
    @BindView(R.id.ll_withdrawal)
    LinearLayout llWithdrawal;
    @BindString(R.string.my_income)
    String titleContent;
    /**
     * Set just before the withdraw flow asks the presenter about phone binding; both result
     * callbacks ignore results while it is false, and hasBindPhone resets it.
     */
    private boolean isRequest;

    @BindView(R.id.tv_my_black_bean)
    TextView tvBlackBean;
    /**
     * Despite its name, this view shows the wallet's gemNum.
     */
    @BindView(R.id.tv_my_income_diamond_balance)
    TextView tvSilverBean;
    @BindView(R.id.btn_my_exchange)
    TextView tvExchange;
    @BindView(R.id.btn_my_income_exchange_gold)
    TextView exchangeGoldButton;
    @BindView(R.id.btn_my_income_withdraw)
    TextView withdrawButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, and bind must run before
        // initTitleBar and initViews, which use titleContent and the bound views.
        setContentView(R.layout.activity_my_income);
        ButterKnife.bind(this);
        initTitleBar(titleContent);
        initViews();
        StatisticManager.Instance().onEvent("Page_Mine_Profit", "我的-我的收益");
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onResume() {
        super.onResume();

        // Refetched on each resume, so balances changed on a screen opened from here are shown
        // when the user returns.
        PayModel.get().getMyRemoteWalletInfo().subscribe(new Consumer<WalletInfo>() {
            @Override
            public void accept(WalletInfo walletInfo) throws Exception {
                setupUserWalletBalance(walletInfo);
            }
        });
    }

    private void initViews() {

        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setActionTextColor(getResources().getColor(R.color.color_99ffffff));
        // This title-bar action opens the diamond record screen, the same target as the tv_black
        // entry.
        mTitleBar.addAction(new TitleBar.Action() {
            @Override
            public void performAction(View view) {

                startActivity(new Intent(MyIncomeActivity.this, DiamondRecordActivity.class));

            }

            @Override
            public int getDrawable() {
                return 0;
            }

            @Override
            public String getText() {
                return "";
            }
        });

        // These six views share onClick, which passes the view id to the presenter.
        exchangeGoldButton.setOnClickListener(this);
        withdrawButton.setOnClickListener(this);
        tvExchange.setOnClickListener(this);
        findViewById(R.id.tv_selver).setOnClickListener(this);
        findViewById(R.id.tv_black).setOnClickListener(this);
        findViewById(R.id.tv_rule).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        getMvpPresenter().handleClick(v.getId());
    }

    @Override
    public void setupUserWalletBalance(WalletInfo walletInfo) {
        // diamondNum goes through NumberUtils.formatNumber, while gemNum is narrowed by an int
        // cast and shown as plain digits.
        tvBlackBean.setText(NumberUtils.formatNumber(walletInfo.diamondNum));
        tvSilverBean.setText((int) walletInfo.gemNum + "");
    }

    @Override
    public void getUserWalletInfoFail(String error) {
        // On failure, both balances fall back to 0 after the error toast.
        toast(error);
        tvBlackBean.setText(String.valueOf(0));
        tvSilverBean.setText(String.valueOf(0));
    }

    @Override
    public void setWithdrawal(boolean isWithdrawal) {

    }

    @Override
    public void handleClick(int id) {
        // Every branch needs the cached login user; without it, the click ends with a toast.
        UserInfo info = UserModel.get().getCacheLoginUserInfo();
        if (info == null) {
            toast("用户信息过期，请重新登录");
            return;
        }
        switch (id) {
            case R.id.btn_my_income_withdraw: //钻石提现
                StatUtil.onEvent("my_gift_account_withdraw_click", "我的金币_提现按钮");
                // When UserUtils.checkBindPhone returns true, the withdraw flow stops here; an
                // uncertified user then gets a dialog whose OK button opens the real-name web
                // page.
                if (UserUtils.checkBindPhone(this)) return;
                if (!info.isCertified()) {
                    getDialogManager().showOkCancelWithText("你还没实名认证哦", "", "", new DialogManager.DialogCallback() {
                        @Override
                        public void onOk() {
                            CommonWebViewActivity.start(MyIncomeActivity.this, UriProvider.getMengshengRealNamePage());
                        }
                    });
                    return;
                }
                // The answer arrives later in hasBindPhone or hasBindPhoneFail; isRequest marks
                // that this flow is waiting for it.
                isRequest = true;
                getMvpPresenter().hasBindPhone();
                break;
            case R.id.btn_my_income_exchange_gold: //金币兑换
                // With both phone and payment password bound, the exchange screen opens with
                // argument 4; with only the phone bound, ModifyPwdActivity opens with 3; with no
                // phone, the phone-binding screen opens.
                if (info.isBindPhone() && info.isBindPaymentPwd()) {
                    StatUtil.onEvent("my_coin_exchange_click", "我的金币_兑换金币");
                    ExchangeGoldActivity.newInstance(this, 4);
                } else if (info.isBindPhone()) {
                    ModifyPwdActivity.start(this, 3);
                } else {
                    startActivity(new Intent(this, BinderPhoneActivity.class));
                }
                break;
            // Record and rule entries open their screens without any check beyond the login check
            // above.
            case R.id.tv_selver: {//银豆记录
                Intent intent = new Intent(this, SilverBeanRecordActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.tv_black: {//钻石记录
                Intent intent = new Intent(this, DiamondRecordActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.tv_rule: {//规则
                CommonWebViewActivity.start(this, UriProvider.JAVA_WEB_URL + "/wanpi/static/withdraw-and-exchange/");
            }
            break;
            // Same phone and certification gates as withdraw, then the same three-way choice as
            // the gold exchange, but with argument 2.
            case R.id.btn_my_exchange:
                if (UserUtils.checkBindPhone(this)) return;
                if (!info.isCertified()) {
                    getDialogManager().showOkCancelWithText("你还没实名认证哦", "", "", new DialogManager.DialogCallback() {
                        @Override
                        public void onOk() {
                            CommonWebViewActivity.start(MyIncomeActivity.this, UriProvider.getMengshengRealNamePage());
                        }
                    });
                    return;
                }

                if (info.isBindPhone() && info.isBindPaymentPwd()) {
                    StatUtil.onEvent("my_coin_exchange_click", "我的金币_兑换金币");
                    ExchangeGoldActivity.newInstance(this, 2);
                } else if (info.isBindPhone()) {
                    ModifyPwdActivity.start(this, 3);
                } else {
                    startActivity(new Intent(this, BinderPhoneActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void hasBindPhone() {
        // Ignores results the withdraw flow did not start; resetting the flag means one request
        // opens at most one screen.
        if (!isRequest) return;
        isRequest = false;
        // The user info is read again, since it may have changed while the request ran; with phone
        // and payment password bound, the withdraw screen opens, otherwise ModifyPwdActivity with
        // argument 3.
        UserInfo info = UserModel.get().getCacheLoginUserInfo();
        if (info == null) {
            toast("用户信息过期，请重新登录");
            return;
        }
        if (info.isBindPhone() && info.isBindPaymentPwd()) {
            startActivity(new Intent(MyIncomeActivity.this, WithdrawActivity.class));
        } else {
            ModifyPwdActivity.start(this, 3);
        }
    }

    @Override
    public void hasBindPhoneFail(String error) {
        // A failed check during the withdraw flow leads to the phone-binding screen.
        if (!isRequest) return;
        startActivity(new Intent(this, BinderPhoneActivity.class));
    }
}
