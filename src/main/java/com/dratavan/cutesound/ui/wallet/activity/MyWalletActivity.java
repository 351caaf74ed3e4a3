/*
 * Shows the user's wallet balances and a grid of charge products, then starts a top-up through
 * whichever payment channel the server lists. onCreate binds the views, loads the product list and
 * registers with EventBus. onClick passes view ids to the presenter's handleClick, and
 * handleClickByViewId holds the action for each view. Depending on the channel, a payment starts
 * in PaymentActivity, in a web page from a server-issued URL, or in a WeChat mini program, and the
 * pending order id and channel are kept in mChargeRecordId and mPayChannel. When a mini program or
 * union flag is set, onResume posts a ThreePayEvent that this class receives to query the result
 * once, while fast-pay outcomes arrive through onActivityResult and may be polled by
 * queryingPaymentResult.
 */
package com.dratavan.cutesound.ui.wallet.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.bills.activities.BillRecordActivity;
import com.dratavan.cutesound.common.widget.RectRoundImageView;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.pay.MyWalletAdapter;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.setting.ModifyPwdActivity;
import com.dratavan.cutesound.ui.wallet.presenter.MyWalletPresenter;
import com.dratavan.cutesound.ui.wallet.view.IMyWalletView;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.cutesound.ui.widget.password.PassWordFragment;
import com.dratavan.erban.bank_card.ConfirmPaymentDialog;
import com.dratavan.erban.bank_card.activity.AddBankCardAgreementActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.PaymentActivity;
import com.dratavan.xchat_android_core.pay.bean.AliPayUrlBean;
import com.dratavan.xchat_android_core.pay.bean.BankCardBean;
import com.dratavan.xchat_android_core.pay.bean.ChargeBean;
import com.dratavan.xchat_android_core.pay.bean.ChargeListBean;
import com.dratavan.xchat_android_core.pay.bean.MiniWxUrlBean;
import com.dratavan.xchat_android_core.pay.bean.PasswordEvent;
import com.dratavan.xchat_android_core.pay.bean.PayListInfo;
import com.dratavan.xchat_android_core.pay.bean.PaymentResult;
import com.dratavan.xchat_android_core.pay.bean.UnionPayOrder;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.pay.event.ThreePayEvent;
import com.dratavan.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.dratavan.xchat_android_core.pay.event.WeChatAndAliPayEvent;
import com.dratavan.xchat_android_core.pay.model.UnionPayModel;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresPresenter(MyWalletPresenter.class)
public class MyWalletActivity extends BaseMvpActivity<IMyWalletView, MyWalletPresenter> implements IMyWalletView {

    @BindView(R.id.bt_pay_now)
    Button bt_pay_now;

    @BindView(R.id.tv_wallet_gold_num)
    TextView tvGoldNum;

    @BindView(R.id.tv_wallet_red_diamond_num)
    TextView tvRedDiamondNum;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.iv_banner)
    RectRoundImageView ivBanner;

    @BindView(R.id.iv_select_agreement)
    ImageView ivSelectAgreement;

    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @BindView(R.id.tv_needpay_account)
    TextView tv_needpay_account;

    @BindView(R.id.tv_agreement_protect)
    TextView tvAgreement_protect;

    @BindString(R.string.bill_title)
    String billTitle;

    @BindString(R.string.my_wallet)
    String titleBarContent;

    private MyWalletAdapter myWalletAdapter;

    /**
     * Currently chosen product, set by a grid tap or preselected in buildChargeList; it must be
     * non-null before the channel dialog or the bank card confirmation dialog can open.
     */
    private ChargeBean mSelectChargeBean;

    private TitleBar mTitleBar;
    private static final String KEY_IS_FROM_FIRST_CHARGE = "is_from_first_charge";
    /**
     * Set after a merchant mini program launch request is sent; onResume reads it and resets it
     * together with the two union flags below.
     */
    boolean isMiniPaying=false;//判断小程序支付

    /**
     * Set when the wx_ums channel is picked; like isUnionALI, its only effect is to make the next
     * onResume post a ThreePayEvent.
     */
    private boolean isUnionWeChat=false;//是否为银联微信
    private boolean isUnionALI=false;//是否为银联支付宝

    /**
     * Channel name and order id of the pending third-party payment; onThreePayEvent needs both to
     * be non-empty before it queries, and clears both as soon as that query is subscribed.
     */
    String mPayChannel="";
    private String mChargeRecordId;//订单单号
    /**
     * Request code checked in onActivityResult; a RESULT_OK result with this code opens
     * ModifyPwdActivity with mode 3.
     */
    private final int BIND_CODE_GOLD = 200;//绑定步骤码
    /**
     * Banner click target taken from the charge list's skip URL; it stays null when the server
     * sends none, so banner taps then do nothing.
     */
    private String mBannerH5;
    /**
     * Holds the polling subscription from queryingPaymentResult so it can be cleared on the first
     * accepted result or in onDestroy.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static void start(Context context) {
        Intent intent = new Intent(context, ChargeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Stores the first-charge flag in the intent; onCreate reads it back into isFormFirstCharge.
     */
    public static void start(Context context, boolean isFromFirstCharge) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        intent.putExtra(KEY_IS_FROM_FIRST_CHARGE, isFromFirstCharge);
        context.startActivity(intent);
    }

    /**
     * Passed along to PaymentActivity starts and to the server URL requests, so the server can
     * tell a first-charge order apart.
     */
    boolean isFormFirstCharge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any request is made, so events from the payment screens reach the
        // @Subscribe methods below; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_my_wallet2);
        ButterKnife.bind(this);

        // If the extra is absent, the flag defaults to false.
        if (getIntent() != null) {
            isFormFirstCharge = getIntent().getBooleanExtra(KEY_IS_FROM_FIRST_CHARGE, false);
        }

        initTitleBar(titleBarContent);

        initViews();
        // The product list loads asynchronously; buildChargeList fills the grid and preselects an
        // item when the list arrives.
        PayModel.get().getChargeList(1).subscribe(this::buildChargeList);

        // onResume runs right after onCreate, so the device-brand notice appears at most once per
        // activity instance.
        isFirstIn=true;

        // The stored agreement flag (default false) decides the checkbox image; the same key is
        // toggled by iv_select_agreement and checked by the pay button.
        if(!(boolean) SharedPreferenceUtils.get("recharge_agreement_agree", false)){
            ivSelectAgreement.setImageResource(R.drawable.iv_no_select_agreement);
        }else{
            ivSelectAgreement.setImageResource(R.drawable.iv_select_agreement);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 更新个人钱包信息
        getMvpPresenter().loadWalletInfo();

        // Any of these flags means a payment left the app. Resetting them first makes the event
        // fire only once per return, and onThreePayEvent then queries the stored order.
        if(isMiniPaying||isUnionWeChat||isUnionALI){
            isMiniPaying=false;
            isUnionWeChat=false;
            isUnionALI=false;
            ThreePayEvent event=new ThreePayEvent();
            EventBus.getDefault().post(event);
        }
        // The brand check runs on every resume, but isFirstIn limits the notice to the first
        // resume.
        if(dealHuaWeiWeChatMINIShow()){
            Log.i(TAG, "判读是否为华为机子");

            if(isFirstIn){
                isFirstIn=false;
                getDialogManager().showOkCancelNoDismiss("华为机子用户请确定微信支付已经开启了-允许悬浮窗的权限。", false, new DialogManager.DialogCallback() {
                    @Override
                    public void onOk() {
                        getDialogManager().dismissDialog();
                    }
                });
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing the disposables stops any payment poll that is still running, so its callbacks
        // do not touch a destroyed screen.
        disposeCompositeDisposable();
    }

    @Override
    public void initTitleBar(String title) {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);
            mTitleBar.setDividerColor(Color.TRANSPARENT);
            mTitleBar.setCommonBackgroundColor(getResources().getColor(R.color.transparent));
            mTitleBar.setTitleColor(getResources().getColor(R.color.white));
            mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
            mTitleBar.setLeftClickListener(v -> finish());
        }
        mTitleBar.setActionTextColor(getResources().getColor(R.color.color_EFFAFF));
        // The right-hand text action opens the bill records screen.
        mTitleBar.addAction(new TitleBar.TextAction(billTitle) {
            @Override
            public void performAction(View view) {
                startActivity(new Intent(MyWalletActivity.this, BillRecordActivity.class));
            }
        });
    }

    /**
     * Wires every clickable view to this activity's onClick, which routes the click through the
     * presenter; the product grid uses three columns.
     */
    private void initViews() {
        ivSelectAgreement.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        tvAgreement_protect.setOnClickListener(this);
        ivBanner.setOnClickListener(this);
        myWalletAdapter = new MyWalletAdapter();
        // Single selection: the tapped item becomes mSelectChargeBean and every other item is
        // unselected. For example, tapping position 2 in a list of six sets isSelected only on
        // index 2, then the whole grid redraws and the amount label shows that item's money.
        myWalletAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<ChargeBean> datas = myWalletAdapter.getData();
            // Ignores taps that arrive while the adapter holds no data.
            if (ListUtils.isEmpty(datas)) return;
            mSelectChargeBean = datas.get(position);

            int size = datas.size();
            for (int i = 0; i < size; i++) {
                if (position == i) {
                    datas.get(i).isSelected = true;
                } else {
                    datas.get(i).isSelected = false;
                }
            }
            myWalletAdapter.notifyDataSetChanged();
            tv_needpay_account.setText(mSelectChargeBean.money + "");
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mRecyclerView.setAdapter(myWalletAdapter);
        bt_pay_now.setOnClickListener(this);
    }

    /**
     * A null input leaves the screen unchanged.
     */
    public void buildChargeList(ChargeListBean chargeListBean) {
        if (chargeListBean == null) return;
        chargeListBean.getBannerUrl();
        String skipUrl = chargeListBean.getSkipUrl();
        // Only a non-empty skip URL replaces mBannerH5, so an earlier value survives a later empty
        // one.
        if (!(skipUrl == null || TextUtils.isEmpty(skipUrl))) {
            mBannerH5 = skipUrl;
        }
        List<ChargeBean> chargeBeanList = chargeListBean.getChargeProdVos();
        // A null or empty product list shows the no-data state and leaves the grid as it is.
        if (chargeBeanList == null || chargeBeanList.size() <= 0) {
            showNoData();
        } else {
            for (int i = 0; i < chargeBeanList.size(); i++) {
                ChargeBean chargeBean = chargeBeanList.get(i);
                // Items whose money equals 48 are marked selected. If several match, the last one
                // becomes mSelectChargeBean; if none match, nothing is preselected and the pay
                // button shows no channels until the user taps an item.
                chargeBean.isSelected = chargeBean.getMoney() == 48;

                if (48 == chargeBean.getMoney()) {
                    mSelectChargeBean = chargeBean;
                }
            }
            myWalletAdapter.setNewData(chargeBeanList);
            mRecyclerView.setVisibility(View.VISIBLE);
            hideStatus();
        }
    }

    @Override
    public void onClick(View v) {
        // Every bound view's click is routed by id through the presenter instead of being handled
        // here.
        getMvpPresenter().handleClick(v.getId());
    }


    /**
     * 获取钱包信息成功回调,更新UI
     *
     * @param walletInfo:余额钱包信息
     */
    @Override
    public void setupUserWalletBalance(WalletInfo walletInfo) {
        tvGoldNum.setText(NumberUtils.formatGold(walletInfo.goldNum));
        tvRedDiamondNum.setText(NumberUtils.formatDiamond(walletInfo.diamondNum));
    }

    @Override
    public void getUserWalletInfoFail(String message) {
        toast(message);
        // A failed load shows zero for both balances instead of leaving the earlier text.
        tvGoldNum.setText("0");
        tvRedDiamondNum.setText("0");
    }

    @Override
    public void handleClickByViewId(int viewId) {
        switch (viewId) {
            // Paying requires the stored agreement flag. Without it, a dialog asks first: its
            // accept button stores the flag, ticks the checkbox and goes on to the channel list,
            // while its other button opens the charge agreement page instead.
            case R.id.bt_pay_now:

                //点击同意协议
                if(!(boolean) SharedPreferenceUtils.get("recharge_agreement_agree", false)){
                    getDialogManager().showRechargeAgreementDialog(v -> {
                        SharedPreferenceUtils.put("recharge_agreement_agree", true);
                        ivSelectAgreement.setImageResource(R.drawable.iv_select_agreement);
                        displayChargeOptionsDialog();
                    }, v -> {
                        CommonWebViewActivity.start(MyWalletActivity.this, UriProvider.getCharge());
                    });
                }else{
                    displayChargeOptionsDialog();
                }
                break;
            case R.id.iv_banner:
                if (mBannerH5 != null && !TextUtils.isEmpty(mBannerH5)) {
                    CommonWebViewActivity.start(this, mBannerH5);
                }
                break;

            // Toggles the stored agreement flag and its checkbox image, so unticking makes the
            // next pay tap show the agreement dialog again.
            case R.id.iv_select_agreement:

                //点击是否同意协议
                if((boolean) SharedPreferenceUtils.get("recharge_agreement_agree", false)){
                    SharedPreferenceUtils.put("recharge_agreement_agree", false);
                    ivSelectAgreement.setImageResource(R.drawable.iv_no_select_agreement);
                }else{
                    SharedPreferenceUtils.put("recharge_agreement_agree", true);
                    ivSelectAgreement.setImageResource(R.drawable.iv_select_agreement);
                }
                break;

            case R.id.tv_agreement:

                //点击充值协议
                CommonWebViewActivity.start(MyWalletActivity.this, UriProvider.getCharge());
                break;

            case R.id.tv_agreement_protect:

                //点击青少年充值协议
                CommonWebViewActivity.start(MyWalletActivity.this, UriProvider.JAVA_WEB_URL + "/wanpi/static/teenager-protect/");
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the payment channels from the server each time and builds one popup button per
     * channel; a button's action depends on the channel's type (1 to 4) and its channel string.
     * Type 3, the type 1 channels and the non-merchant type 2 channels go through PaymentActivity.
     * The merchant WeChat channel opens a web page through requestWxPayUrl, and type 4 launches a
     * mini program.
     */
    @SuppressLint("CheckResult")
    public void displayChargeOptionsDialog() {

        // Nothing is shown until a product is selected.
        if (mSelectChargeBean == null) return;
        List<ButtonItem> buttonItems = new ArrayList<>();
        // Bound to the activity lifecycle, so the popup is not built after the screen has ended.
        PayModel.get().getChargechannelList().compose(this.bindToLifecycle()).subscribe(newBeans -> {
            for (PayListInfo payListInfo : newBeans) {
                // Each lambda captures its own payListInfo, but mSelectChargeBean is read when the
                // button is tapped, not when the popup is built.
                ButtonItem payButton = new ButtonItem(payListInfo.getName(), () -> {
                    if (payListInfo.getType() == 1) {//支付宝
                        //商家支付宝
                        if(payListInfo.getChannel().equals("business_pay")){
                            mPayChannel="business_pay";
                            PaymentActivity.start(this, payListInfo.getChannel(), String.valueOf(mSelectChargeBean.chargeProdId), 1, isFormFirstCharge);
                        }
                        else
                        {
                            //银联支付宝
                            if(payListInfo.getChannel().equals("ali_ums"))
                            {
                                // Only the flag is raised here; mChargeRecordId and mPayChannel
                                // for this path are filled by onUnionPayEvent.
                                isUnionALI=true;
                            }

                            PaymentActivity.start(this, payListInfo.getChannel(), String.valueOf(mSelectChargeBean.chargeProdId), 1, isFormFirstCharge);
                        }


                    } else if (payListInfo.getType() == 2) {//微信

                        //商家微信
                        if(payListInfo.getChannel().equals("wx_business_pay")){
                            mPayChannel="wx_business_pay";
                            // The channel is set first and requestWxPayUrl sets the order id once
                            // the server answers, so both values are present for the later result
                            // query.
                            requestWxPayUrl(String.valueOf(mSelectChargeBean.chargeProdId), isFormFirstCharge);

                        }
                        else{
                            //银联微信
                            if(payListInfo.getChannel().equals("wx_ums"))
                            {
                                isUnionWeChat=true;
                            }

                            PaymentActivity.start(this, payListInfo.getChannel(), String.valueOf(mSelectChargeBean.chargeProdId), 2, isFormFirstCharge);
                        }

                    } else if (payListInfo.getType() == 3) {//阿里
                        PaymentActivity.start(this, payListInfo.getChannel(), String.valueOf(mSelectChargeBean.chargeProdId), 3, isFormFirstCharge);

                    } else if (payListInfo.getType() == 4) {//小程序支付

                        //商家小程序
                        if(payListInfo.getChannel().equals("wx_mini_business_pay")){
                            mPayChannel="wx_mini_business_pay";
                            // The merchant path asks the server for launch data, while the union
                            // path below launches the mini program directly.
                            requestMiniWxPayUrl(String.valueOf(mSelectChargeBean.chargeProdId), isFormFirstCharge);
                        }
                        else {
                            //银联小程序

                            String APP_ID = "YOUR_WECHAT_APP_ID";//appId
                            // The app id from the cached init info replaces the default when that
                            // info has been loaded.
                            InitInfo initInfo = InitialModel.get().getCacheInitInfo();
                            if (initInfo != null) {
                                APP_ID = initInfo.getPublicAppId();
                            }
                            //小程序调起
                            IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = InitialModel.get().getMiniAppId();
                            // The mini program path carries the auth ticket, the selected product
                            // id and the current uid as query parameters.
                            req.path = "pages/index/index?ticket=" + AuthModel.get().getTicket()
                                    + "&chargeProductId=" + mSelectChargeBean.chargeProdId + "&uid=" + AuthModel.get().getCurrentUid();
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            api.sendReq(req);
                        }
                    }
                });
                buttonItems.add(payButton);
            }
            getDialogManager().showCancelablePopupDialog(buttonItems, getString(R.string.cancel), false);

        });

    }

    private void requestAliPayUrl(String product_id, boolean isFristCharge) {
        PayModel.get().requestAliPayUrlOrder(product_id, isFristCharge).subscribe((response, t) -> {
            if (t != null) {
                Toast.makeText(MyWalletActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                if (!TextUtils.isEmpty(response)) {
                    Gson gson = new Gson();
                    try {
                        AliPayUrlBean aliPayUrlBean = gson.fromJson(response, AliPayUrlBean.class);
                        if (aliPayUrlBean.getCode() == 200) {
                            if (TextUtils.isEmpty(aliPayUrlBean.getData().getUrl())) {
                                Toast.makeText(MyWalletActivity.this, "链接出错", Toast.LENGTH_LONG).show();
                            } else {
                                mChargeRecordId=aliPayUrlBean.getData().getChargeRecordId();
                                Log.i(TAG, "获取的单号为-----"+mChargeRecordId);
                                CommonWebViewActivity.start(this, aliPayUrlBean.getData().getUrl());
                            }
                        } else {
                            Toast.makeText(MyWalletActivity.this, aliPayUrlBean.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(MyWalletActivity.this, "解析报错，请求支付报错。。。", Toast.LENGTH_LONG).show();
                    }
                }

            }
        });
    }

    /**
     * Asks the server for a merchant WeChat payment URL, parsed with the AliPayUrlBean shape. With
     * code 200 and a non-empty URL, it stores the order id and opens the URL in the in-app web
     * view. Request errors, other codes and parse failures, including a null data object, each end
     * in a toast, and an empty response body is ignored.
     */
    private void requestWxPayUrl(String product_id, boolean isFristCharge) {
        PayModel.get().requestWxUrlOrder(product_id, isFristCharge).subscribe((response, t) -> {
            if (t != null) {
                Toast.makeText(MyWalletActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                if (!TextUtils.isEmpty(response)) {
                    Gson gson = new Gson();
                    try {
                        AliPayUrlBean aliPayUrlBean = gson.fromJson(response, AliPayUrlBean.class);
                        if (aliPayUrlBean.getCode() == 200) {
                            if (TextUtils.isEmpty(aliPayUrlBean.getData().getUrl())) {
                                Toast.makeText(MyWalletActivity.this, "链接出错", Toast.LENGTH_LONG).show();
                            } else {
                                mChargeRecordId=aliPayUrlBean.getData().getChargeRecordId();
                                Log.i(TAG, "获取的单号为-----"+mChargeRecordId);
                                CommonWebViewActivity.start(this, aliPayUrlBean.getData().getUrl());
                            }
                        } else {
                            Toast.makeText(MyWalletActivity.this, aliPayUrlBean.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(MyWalletActivity.this, "解析报错，请求支付报错。。。", Toast.LENGTH_LONG).show();
                    }
                }

            }
        });
    }

    /**
     * Asks the server for mini program launch data, whose url field is itself a JSON string. With
     * code 200, the target mini program's id is read from that string, the mini program is
     * launched with the raw string passed as rc_result in its path, and isMiniPaying is set so the
     * next onResume posts a ThreePayEvent.
     */
    private void requestMiniWxPayUrl(String product_id, boolean isFristCharge) {
        PayModel.get().requestMiniWxUrlOrder(product_id, isFristCharge).subscribe((response, t) -> {
            if (t != null) {
                Toast.makeText(MyWalletActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                if (!TextUtils.isEmpty(response)) {
                    Gson gson = new Gson();
                    try {
                        MiniWxUrlBean miniWxUrlBean = gson.fromJson(response, MiniWxUrlBean.class);

                        mChargeRecordId=miniWxUrlBean.getData().getChargeRecordId();

                        if (miniWxUrlBean.getCode() == 200) {
                            if (TextUtils.isEmpty(miniWxUrlBean.getData().getUrl())) {
                                Toast.makeText(MyWalletActivity.this, "获取小程序出错", Toast.LENGTH_LONG).show();
                            } else {
                                // A second parse decodes the url string into UrlBean to get the id
                                // that is used as req.userName.
                                MiniWxUrlBean.DataBean.UrlBean urlBean=gson.fromJson(miniWxUrlBean.getData().getUrl(), MiniWxUrlBean.DataBean.UrlBean.class);
                                String green_id=urlBean.getOriginal_id();

                                IWXAPI api = WXAPIFactory.createWXAPI(MyWalletActivity.this.context, "YOUR_WECHAT_APP_ID");
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = green_id;
                                //跳到签名下
                                String path = "/pages/payIndex/payIndex?rc_result=" + miniWxUrlBean.getData().getUrl();
                                Log.i(TAG, "requestMiniWxPayUrl: "+path);
                                req.path = path;
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                                api.sendReq(req);
                                // Set only after sendReq, so an empty URL or a parse failure
                                // leaves no pending query.
                                isMiniPaying=true;
                            }
                        } else {
                            Toast.makeText(MyWalletActivity.this, miniWxUrlBean.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(MyWalletActivity.this, "解析报错，请求支付报错。。。", Toast.LENGTH_LONG).show();
                    }
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any open dialog, such as the progress dialog from onGetPassword, is dismissed before the
        // result is read.
        getDialogManager().dismissDialog();
        // Request 1000 carries a PaymentResult under key_pay_result, and its code picks the
        // follow-up: -100 opens the bank card confirmation, -101 starts polling, 10108 offers the
        // real-name page, 30006 offers adding a bank card, and any other code toasts the message
        // and reloads the wallet.
        if (requestCode == 1000) {
            if (data != null && data.getExtras() != null) {
                PaymentResult result = data.getParcelableExtra("key_pay_result");
                if (result != null) {
                    int code = NumberUtils.toInt(result.getCode());
                    switch (code) {
                        case -100:
                            showPaymentConfirmDialog();
                            break;
                        case -101:
                            queryingPaymentResult();
                            break;
                        case 10108:
                            getDialogManager().showConfirmDialogWithText(getString(R.string.tips_need_to_certification), getString(R.string.go_to_certification),
                                    new DialogManager.OkCallbackAdapter() {
                                        @Override
                                        public void onOk() {
                                            CommonWebViewActivity.start(MyWalletActivity.this, UriProvider.getMengshengRealNamePage());
                                        }
                                    });
                            break;
                        case 30006:
                            getDialogManager().showMessageDialog(getString(R.string.tips_need_bind_bank_card_first), new DialogManager.OkCallbackAdapter() {
                                @Override
                                public void onOk() {
                                    AddBankCardAgreementActivity.start(MyWalletActivity.this);
                                }
                            });
                            break;
                        default:
                            toast(result.getMsg());
                            PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid()).subscribe();
                            break;
                    }
                }
            }
        }

        // Checked separately from the payment result above.
        if (requestCode == BIND_CODE_GOLD) {
            if (resultCode == RESULT_OK) {
                ModifyPwdActivity.start(this, 3);
            }

        }

    }

    /**
     * Shows the bank card picker for the selected amount; the chosen card is stored in
     * UnionPayModel, and a PassWordFragment is then shown to ask for the password.
     */
    private void showPaymentConfirmDialog() {
        if (mSelectChargeBean == null) return;
        ConfirmPaymentDialog.newInstance(mSelectChargeBean.getMoney(), new ConfirmPaymentDialog.PaymentSelectListener() {
            @Override
            public void onSelectFinish(BankCardBean selectedBankInfo) {
                UnionPayModel.getInstance().setSelectedBankInfo(selectedBankInfo);
                PassWordFragment.newInstace().show(getSupportFragmentManager(), "PassWordFragment");
            }
        }).show(getSupportFragmentManager(), ConfirmPaymentDialog.class.getName());
    }

    /**
     * Polls the union pay order status once a second, up to five times. Only results with code 200
     * or 30014 pass the filter; the first one closes the dialog, clears the subscription and
     * toasts either the server message or success. For example, if the second poll, at about one
     * second, returns 30014, its message is shown and polling stops; if nothing passes within five
     * seconds, the stream completes and the delayed-result toast appears.
     */
    private void queryingPaymentResult() {
        UnionPayOrder order = UnionPayModel.getInstance().getUnionPayOrder();
        // With no stored order there is nothing to poll, so only the dialog is closed.
        if (order == null) {
            getDialogManager().dismissDialog();
            return;
        }

        // Requests run on the io scheduler, and results switch to the main thread before filtering
        // and UI work.
        Observable<ServiceResult<Object>> resultObservable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(5L)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Long, ObservableSource<ServiceResult<Object>>>() {
                    @Override
                    public ObservableSource<ServiceResult<Object>> apply(Long aLong) throws Exception {
                        return (ObservableSource) UnionPayModel.getInstance().unionPayResult(order.getOrderNo())
                                .toObservable();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<ServiceResult<Object>>() {
                    @Override
                    public boolean test(ServiceResult<Object> objectServiceResult) throws Exception {
                        return objectServiceResult.getCode() == 200 || objectServiceResult.getCode() == 30014;
                    }
                })
                .take(5L, TimeUnit.SECONDS);

        compositeDisposable.add(resultObservable.subscribe(new Consumer<ServiceResult<Object>>() {
            @Override
            public void accept(ServiceResult<Object> objectServiceResult) throws Exception {
                // The clear below is required: without it, later accepted results would toast
                // again and completion would also show the delayed toast.
                getDialogManager().dismissDialog();
                // 这里必须要清楚
                disposeCompositeDisposable();
                if (objectServiceResult != null && !objectServiceResult.isSuccess()) {
                    toast(objectServiceResult.getMessage());
                } else if (objectServiceResult != null && objectServiceResult.isSuccess()) {
                    toast("支付成功");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                getDialogManager().dismissDialog();
                toast(throwable.getMessage());
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                // 超时
                getDialogManager().dismissDialog();
                toast(R.string.toast_payment_result_delayed);
            }
        }));
    }

    /**
     * Reads the cached wallet from PayModel rather than from the event; unlike
     * setupUserWalletBalance, it shows gold without formatting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent updateWalletInfoEvent) {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            tvGoldNum.setText(String.valueOf(walletInfo.getGoldNum()));
            tvRedDiamondNum.setText(walletInfo.getDiamond());
        }
    }

    /**
     * 销毁所有订阅消息通道
     */
    private void disposeCompositeDisposable() {
        // clear() is used rather than dispose() because it keeps the container usable for a later
        // poll on the same screen.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }

    /**
     * Shows a progress dialog and starts the fast_pay channel with the entered password;
     * onActivityResult dismisses the dialog when a result comes back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPassword(PasswordEvent passwordEvent) {
        getDialogManager().showProgressDialog(this, "请稍后...", true);
        PaymentActivity.startToPay(this, "fast_pay", passwordEvent.getPassword());
    }

    /**
     * Triggered by the post in onResume, this queries the server once for the stored order and
     * channel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThreePayEvent(ThreePayEvent threePayEvent) {
        // A resume with no stored order id or no channel ends here without a request.
        if (TextUtils.isEmpty(mChargeRecordId) || TextUtils.isEmpty(mPayChannel)){
            return;
        }
        getDialogManager().showProgressDialog(this, "请稍后...", true);
        PayModel.get().requestThreeAndUnionPayResult(mChargeRecordId, mPayChannel).subscribe(new SingleObserver<ServiceResult<String>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Clearing the values in onSubscribe, before the answer arrives, stops a second
                // event from querying the same order again.
                mChargeRecordId="";
                mPayChannel="";
            }

            @Override
            public void onSuccess(ServiceResult<String> s) {
                Log.i(TAG, s.getMessage());
                Toast.makeText(MyWalletActivity.this, s.getMessage(), Toast.LENGTH_LONG).show();
                getDialogManager().dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, String.valueOf(e.getMessage()));
                Toast.makeText(MyWalletActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                getDialogManager().dismissDialog();

            }
        });
    }

    /**
     * Stores the order id and channel from the event; events with an empty id are ignored, so
     * earlier values stay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnionPayEvent(WeChatAndAliPayEvent weChatAndAliPayEvent) {

        if (!TextUtils.isEmpty(weChatAndAliPayEvent.getChargId())){
            Log.i(TAG, "银联微信支付的账单id"+weChatAndAliPayEvent.getChargId());
            mChargeRecordId=weChatAndAliPayEvent.getChargId();
            mPayChannel=weChatAndAliPayEvent.getChannel();
        }
    }

    /**
     * 小程序分享，华为机子要开启后台运行权限
     */
    private boolean dealHuaWeiWeChatMINIShow(){
        // Returns true when the brand matches either of two fixed names, ignoring case, or when
        // the manufacturer equals the first name exactly. An empty brand returns false without
        // checking the manufacturer.
        boolean isSHow=false;
        String phoneBrand = Build.BRAND; //手机品牌

        String phoneFac = android.os.Build.MANUFACTURER;

        if(!TextUtils.isEmpty(phoneBrand)){
            boolean isXiaoMi = "HUAWEI".toLowerCase().equals(phoneBrand.toLowerCase());
            boolean isRedMi =  "HONOR".toLowerCase().equals(phoneBrand.toLowerCase());

           if(isXiaoMi||isRedMi||"HUAWEI".equals(phoneFac)){
               isSHow = true;
          }
        }

        return isSHow;
    }

    /**
     * Set in onCreate and cleared at the first onResume that passes the brand check.
     */
    boolean isFirstIn=false;
}
