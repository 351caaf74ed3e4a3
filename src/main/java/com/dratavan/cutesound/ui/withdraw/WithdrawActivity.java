/*
 * Shows the user's diamond balance and bound payout account, lists exchange products, and lets the
 * user exchange one product for its diamond cost. Two fields hold the shared state: withdrawInfos
 * (user info from the server) and checkedPosition (the chosen product). isWithdraw recomputes the
 * button's enabled state whenever either changes. Tapping a product installs the button handler,
 * which confirms the choice and shows a password fragment. The public commit(password) sends the
 * exchange, and its result updates the balance. A RefreshInfo posted on EventBus reloads the user
 * info; the activity registers in onCreate and unregisters in onDestroy.
 */
package com.dratavan.cutesound.ui.withdraw;

import static com.dratavan.xchat_android_library.utils.codec.CodecUtil.DESAndBase64;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.password.PassWordFragment;
import com.dratavan.cutesound.ui.wallet.adapter.WithdrawJewelAdapter;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.pay.bean.NotRealNameYetException;
import com.dratavan.xchat_android_core.withdraw.WithdrawModel;
import com.dratavan.xchat_android_core.withdraw.bean.ExchangerInfo;
import com.dratavan.xchat_android_core.withdraw.bean.RefreshInfo;
import com.dratavan.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.dratavan.xchat_android_core.withdraw.bean.WithdrwaListInfo;
import com.dratavan.xchat_android_library.utils.ListUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawActivity extends BaseActivity{

    private SuperTextView btnWithdraw;
    /**
     * Shows the formatted diamond balance, set from the user-info response and again after each
     * successful exchange.
     */
    private TextView diamondNumWithdraw;
    /**
     * 钻石提现
     */
    private RecyclerView mRecyclerView;

    private WithdrawJewelAdapter mJewelAdapter;

    /**
     * 未绑定状态
     */
    private RelativeLayout binder;
    //绑定成功状态
    private RelativeLayout binderSucceed;
    //账号
    private TextView alipayAccount;
    //姓名
    private TextView alipayName;

    /** 点击的提现
     */
    public WithdrwaListInfo checkedPosition;

    private TitleBar mTitleBar;

    /**
     * The instance initializer gives a blank WithdrawInfo so isWithdraw and the bind-screen clicks
     * can read it before the first user-info response; onGetWithdrawUserInfo then replaces it with
     * the server object.
     */
    private WithdrawInfo withdrawInfos;
    {
        withdrawInfos = new WithdrawInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initTitleBar and initView look up views. initView must run
        // before setListener and initData, which use the fields it fills.
        setContentView(R.layout.activity_withdraw);
        initTitleBar(getString(R.string.withdraw));
        initView();
        setListener();
        initData();
        EventBus.getDefault().register(this);
    }

    private void initData(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mJewelAdapter = new WithdrawJewelAdapter();
        // Marks only the tapped row as selected, redraws, stores that row as checkedPosition,
        // refreshes the button state, then installs the withdraw click handler for it.
        mJewelAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<WithdrwaListInfo> data = mJewelAdapter.getData();
            if (ListUtils.isListEmpty(data)) return;
            int size = data.size();
            for (int i = 0; i < size; i++) {
                // For example, tapping position 2 in a four-row list leaves isSelected as false,
                // false, true, false.
                data.get(i).isSelected = (position == i);
            }
            mJewelAdapter.notifyDataSetChanged();
            checkedPosition = data.get(position);
            // The return value is ignored here; the call only updates btnWithdraw's enabled state.
            isWithdraw();
                btnWithdraw.setOnClickListener(v -> {
                    // The balance is checked again at click time because an exchange may have
                    // lowered it since the row was tapped.
                    if (!isWithdraw()) return;
                    // An account that is empty or the literal text "null" counts as unbound, the
                    // same test onGetWithdrawUserInfo uses to pick the layout.
                    if (withdrawInfos == null || TextUtils.isEmpty(withdrawInfos.alipayAccount) || withdrawInfos.alipayAccount.equals("null")) {
                        toast("请先绑定支付宝帐号");
                        return;
                    }
                    getDialogManager().showDefaultConfirmDialog("您将要兑换" + checkedPosition.getCashProdName(),
                            true,
                            new DialogManager.DialogCallback() {
                        @Override
                        public void onCancel() {
                            getDialogManager().dismissDialog();
                        }

                        @Override
                        public void onOk() {
                            getDialogManager().dismissDialog();
                            if (null != checkedPosition) {
                                // The password is entered in a fragment tagged "PassWordFragment";
                                // the exchange is sent later through commit.
                                PassWordFragment.newInstace(0).show(getSupportFragmentManager(), "PassWordFragment");
                            } else {
                                toast("兑换失败");
                            }
                        }
                    });
                });
        });

        mRecyclerView.setAdapter(mJewelAdapter);

        // 请求钻石数量
        loadAlipayInfo();
        // 请求提现列表
        loadRecyclerViewData();
    }

    @SuppressLint("CheckResult")
    public void commit(String mLoginPass){
        // Requires checkedPosition to be set. It sends the current uid, the selected cashProdId,
        // and the password passed through DESAndBase64. bindToLifecycle ties the request to this
        // activity's lifecycle. On success, onRequestExchange runs. A NotRealNameYetException
        // opens a dialog that leads to the real-name certification web page. Any other error shows
        // its message as a toast.
        WithdrawModel.get()
                .requestExchange(AuthModel.get().getCurrentUid(), checkedPosition.cashProdId,DESAndBase64(mLoginPass))
                .compose(bindToLifecycle())
                .subscribe((response, throwable) -> {
                if (throwable == null) {
                    onRequestExchange(response);
                } else if (throwable instanceof NotRealNameYetException) {
                    NotRealNameYetException realNameException = (NotRealNameYetException) throwable;
                    getDialogManager().showSimpleDialog(getString(R.string.tips_need_to_certification),
                            getString(R.string.go_to_certification), new DialogManager.OkCallbackAdapter() {
                                @Override
                                public void onOk() {
                                    CommonWebViewActivity.start(WithdrawActivity.this,
                                            UriProvider.getMengshengRealNamePage());
                                }
                            });

                } else {
                    throwable.printStackTrace();
                    toast(throwable.getMessage());
                }
        });
    }

    private void loadAlipayInfo(){
        // Called from initData and on every RefreshInfo event; on failure the error message is
        // shown as a toast and withdrawInfos keeps its previous value.
        WithdrawModel.get().getWithdrawUserInfo(AuthModel.get().getCurrentUid())
                .compose(bindToLifecycle())
                .subscribe((v, throwable) -> {
                    if (throwable == null) {
                        onGetWithdrawUserInfo(v);
                    } else {
                        toast(throwable.getMessage());
                    }
                });
    }

    public void onGetWithdrawUserInfo(WithdrawInfo withdrawInfo) {
        // A null response is ignored, so the previous withdrawInfos and layout stay in place.
        if (withdrawInfo != null){
            withdrawInfos = withdrawInfo;
            if (!TextUtils.isEmpty(withdrawInfo.alipayAccount)&& !withdrawInfo.alipayAccount.equals("null")){
                // Only one of the two account layouts is visible at a time: the bound one with
                // account and name, or the unbound prompt.
                binder.setVisibility(View.GONE);
                binderSucceed.setVisibility(View.VISIBLE);
                alipayAccount.setText(withdrawInfo.alipayAccount);
                alipayName.setText(withdrawInfo.alipayAccountName);
            }else {
                binder.setVisibility(View.VISIBLE);
                binderSucceed.setVisibility(View.GONE);
            }
            // Runs after the replacement because both diamondNum and isNotBoundPhone may have
            // changed.
            isWithdraw();

           diamondNumWithdraw.setText(NumberUtils.format(withdrawInfo.diamondNum));
        }
    }

    /**
     * 提现列表
     */
    private void loadRecyclerViewData(){
        WithdrawModel.get().getWithdrawList()
                    .compose(bindToLifecycle())
                    .subscribe((response, throwable) -> {
                    if (throwable == null){
                        onGetWithdrawList(response);
                    }else {
                        toast("获取提现列表失败");
                    }
                });
    }


    public void onGetWithdrawList(List<WithdrwaListInfo> withdrawInfoList) {
        // A null or empty response leaves the adapter's current rows untouched.
        if (withdrawInfoList != null && withdrawInfoList.size() > 0){
            mJewelAdapter.setNewData(withdrawInfoList);
        }
    }

    private void setListener(){
        // Both layouts open the same bind screen. They pass the current withdrawInfos as the
        // "withdrawInfo" extra, which is the blank initial object if the user info has not loaded
        // yet.
        binder.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), BinderAlipayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("withdrawInfo",withdrawInfos);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        binderSucceed.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), BinderAlipayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("withdrawInfo",withdrawInfos);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    private boolean isWithdraw(){
        // Returns true and enables the button only if isNotBoundPhone is false, a row is selected,
        // and the balance covers that row's diamondNum. For example, a balance of 500 with a row
        // costing 300 gives true, while a row costing 600 disables the button. If the phone is not
        // bound or no row is selected, it returns false without touching the button.
        if (!withdrawInfos.isNotBoundPhone && checkedPosition != null) {
            if (withdrawInfos.diamondNum >= checkedPosition.diamondNum){
                btnWithdraw.setEnabled(true);
                return true;
            }else {
                btnWithdraw.setEnabled(false);
            }
        }
        return false;
    }

    /**
     * 提现请求结果
     */
    public void onRequestExchange(ExchangerInfo exchangerInfo) {
        if (exchangerInfo != null){
            // Only the balance is taken from the response; the account fields of withdrawInfos
            // keep their values.
            this.withdrawInfos.diamondNum = exchangerInfo.diamondNum;
            diamondNumWithdraw.setText(NumberUtils.format(exchangerInfo.diamondNum));
            toast("提现成功");
            // Rechecks the button after the balance drops. For example, 500 minus an exchange of
            // 300 leaves 200, so the same 300 row now disables it.
            isWithdraw();
        }
    }

    private void initView(){
        diamondNumWithdraw = (TextView) findViewById(R.id.tv_diamondNums);
        binder = (RelativeLayout) findViewById(R.id.rly_binder);
        binderSucceed = (RelativeLayout) findViewById(R.id.rly_binder_succeed);
        alipayAccount = (TextView) findViewById(R.id.tv_user_zhifubao);
        alipayName = (TextView) findViewById(R.id.tv_user_zhifubao_name);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        btnWithdraw = (SuperTextView) findViewById(R.id.btn_withdraw);
    }

    @Override
    public void initTitleBar(String title) {
        mTitleBar = findViewById(R.id.title_bar);
        if (null != mTitleBar) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);
            mTitleBar.setImmersive(false);
            mTitleBar.setCommonBackgroundColor(getResources().getColor(R.color.transparent));
            mTitleBar.setTitleColor(getResources().getColor(R.color.white));
            mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
            mTitleBar.setLeftClickListener(v -> finish());
        }
        // Adds a text action to the title bar that opens WithdrawRuleActivity.
        mTitleBar.addAction(new TitleBar.TextAction("提现规则") {
            @Override
            public void performAction(View view) {
                startActivity(new Intent(getApplicationContext(),WithdrawRuleActivity.class));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshInfo refreshInfo){
        // The event's contents are not read; any RefreshInfo simply reloads the user info on the
        // main thread.
        loadAlipayInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering to this instance.
        EventBus.getDefault().unregister(this);
    }
}
