/*
 * Shows the charge packages in a grid along with the user's gold balance, and runs a bank-card
 * fast-pay flow for the selected package. ChargePresenter loads the package list and the wallet.
 * It reports back through the IChargeView callbacks, which fill the grid, preselect a default
 * package and show the balance. Picking a bank card leads to a password screen, and a
 * PasswordEvent then launches PaymentActivity. Its result returns in onActivityResult, which may
 * poll the order status through compositeDisposable. EventBus is registered only between onResume
 * and onPause, so wallet and password events are handled only while the screen is in the
 * foreground.
 */
package com.dratavan.cutesound.ui.pay.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.pay.MyWalletAdapter;
import com.dratavan.cutesound.ui.pay.presenter.ChargePresenter;
import com.dratavan.cutesound.ui.pay.view.IChargeView;
import com.dratavan.cutesound.ui.setting.ModifyPwdActivity;
import com.dratavan.cutesound.ui.wallet.activity.MyWalletActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.password.PassWordFragment;
import com.dratavan.erban.bank_card.ConfirmPaymentDialog;
import com.dratavan.erban.bank_card.activity.AddBankCardAgreementActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.PaymentActivity;
import com.dratavan.xchat_android_core.pay.bean.ChargeBean;
import com.dratavan.xchat_android_core.pay.bean.ChargeListBean;
import com.dratavan.xchat_android_core.pay.bean.PasswordEvent;
import com.dratavan.xchat_android_core.pay.bean.PaymentResult;
import com.dratavan.xchat_android_core.pay.bean.UnionPayOrder;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.dratavan.xchat_android_core.pay.model.UnionPayModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresPresenter(ChargePresenter.class)
public class ChargeActivity extends BaseMvpActivity<IChargeView, ChargePresenter> implements IChargeView {

    @BindString(R.string.charge)
    String activityTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_gold)
    TextView mTv_gold;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    private MyWalletAdapter mChargeAdapter;
    /**
     * Package that the payment is made for. buildChargeList sets it to the default package and a
     * grid click replaces it. While it is null, showPaymentConfirmDialog and
     * displayChargeOptionsDialog do nothing.
     */
    private ChargeBean mSelectChargeBean;
    /**
     * Request code checked in onActivityResult; a RESULT_OK result under it opens
     * ModifyPwdActivity.
     */
    private final int BIND_CODE_GOLD = 200;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyWalletActivity.class));
    }

    /**
     * Holds the payment-status polling subscription. It is cleared as soon as a final answer
     * arrives and disposed in onDestroy, so no poll can reach the UI after the screen is gone.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @SuppressLint("StringFormatMatches")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge);
        ButterKnife.bind(this);
        initTitleBar(activityTitle);
        initViews();
        loadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the register call in onResume; without it, a second register on the next
        // resume would throw in EventBus.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        // Re-reads the cached user and the wallet on each resume, so the balance catches up after
        // returning from payment or web screens.
        getMvpPresenter().loadUserInfo();
    }

    private void initViews() {
        tvAgreement.setOnClickListener(this);
        // Three packages per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mChargeAdapter = new MyWalletAdapter();
        mRecyclerView.setAdapter(mChargeAdapter);
        // Marks only the tapped item as selected so the grid shows a single highlight, stores it
        // as the payment target, then asks the presenter to show the options. For example, tapping
        // position 2 of 6 sets isSelected true for index 2 and false for the other five.
        mChargeAdapter.setOnItemClickListener((adapter, view, position) -> {
            final List<ChargeBean> data = mChargeAdapter.getData();
            if (ListUtils.isEmpty(data)) {
                return;
            }
            mSelectChargeBean = data.get(position);
            final int size = data.size();
            for (int i = 0; i < size; i++) {
                data.get(i).isSelected = position == i;
            }
            mChargeAdapter.notifyDataSetChanged();
            getMvpPresenter().showChargeOptionsDialog();
        });
    }

    public void loadData() {
        // When offline, no request is made; the grid is hidden and the network error state lets
        // the user retry through onReloadDate.
        if (!NetworkUtil.isNetAvailable(this)) {
            showNetworkErr();
            mRecyclerView.setVisibility(View.GONE);
        } else {
            showLoading();
            getMvpPresenter().getChargeList();

            // A cached user with security mode 1 gets the teenager notice and the cover view
            // shown; any other mode, or no cached user, hides both.
            if (UserModel.get().getCacheLoginUserInfo() != null && UserModel.get().getCacheLoginUserInfo().getSecurityMode() == 1) {
                findViewById(R.id.tv_teenager).setVisibility(View.VISIBLE);
                findViewById(R.id.cover).setVisibility(View.VISIBLE);

            } else {
                findViewById(R.id.tv_teenager).setVisibility(View.GONE);
                findViewById(R.id.cover).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onReloadDate() {
        // Retry entry point from the status views; it repeats the list load and also refreshes the
        // user and wallet.
        loadData();
        getMvpPresenter().loadUserInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agreement:
                CommonWebViewActivity.start(this, UriProvider.getCharge());

                break;
        }
    }

    @Override
    public void setupUserWalletBalance(WalletInfo wallet) {
        // Double.toString formats the balance, so 12 is shown as "12.0".
        mTv_gold.setText(Double.toString(wallet.goldNum));
    }

    @Override
    public void getUserWalletInfoFail(String errorMsg) {
        toast(errorMsg);
    }

    @Override
    public void setupUserInfo(UserInfo userInfo) {

    }

    @Override
    public void buildChargeList(ChargeListBean chargeListBean) {
        if (chargeListBean == null) {
            return;
        }
        // The package with money 48 is preselected. If none has money 48, mSelectChargeBean keeps
        // whatever it held before. If several have money 48, all are flagged as selected and the
        // last one becomes the payment target.
        List<ChargeBean> chargePriceList = chargeListBean.getChargeProdVos();
        if (chargePriceList != null && chargePriceList.size() > 0) {
            // the 48 package is selected by default
            for (int i = 0; i < chargePriceList.size(); i++) {
                ChargeBean chargeBean = chargePriceList.get(i);
                chargeBean.isSelected = chargeBean.getMoney() == 48;
                if (48 == chargeBean.getMoney()) {
                    mSelectChargeBean = chargeBean;
                }
            }
            mChargeAdapter.setNewData(chargePriceList);
            mRecyclerView.setVisibility(View.VISIBLE);
            hideStatus();
        } else {
            // A null or empty product list shows the no-data state and leaves the grid as it was.
            showNoData();
        }
    }

    @Override
    public void getChargeListFail(String error) {
        toast(error);
        // Shows the reload state so the user can retry through onReloadDate.
        showReload();
    }

    @Override
    public void displayChargeOptionsDialog() {
        if (mSelectChargeBean == null) {
            return;
        }
    }

    @Override
    public void getChargeOrOrderInfo(String chargeOrderInfo) {
    }

    @Override
    public void getChargeOrOrderInfoFail(String error) {
        toast("发起充值失败" + error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dismisses the progress dialog opened in onGetPassword, whatever the request code.
        getDialogManager().dismissDialog();
        // Only request code 1000 with extras is read as a payment result. The PaymentResult code
        // is parsed to an int and chooses the branch.
        if (requestCode == 1000 && data != null && data.getExtras() != null) {
            PaymentResult paymentResult = data.getParcelableExtra("key_pay_result");

            if (paymentResult != null) {
                int code = NumberUtils.parseInt(paymentResult.getCode());

                switch (code) {
                    // -101 starts polling the order status.
                    case -101:
                        queryingPaymentResult();

                        break;
                    // -100 reopens the bank-card confirmation for the selected package.
                    case -100:
                        showPaymentConfirmDialog();

                        break;
                    // 30006 prompts the user to bind a bank card and opens the bank-card agreement
                    // screen on OK.
                    case 30006:
                        getDialogManager().showMessageDialog(getString(R.string.tips_need_bind_bank_card_first), new DialogManager.OkCallbackAdapter() {
                            @Override
                            public void onOk() {
                                AddBankCardAgreementActivity.start(ChargeActivity.this);
                            }
                        });

                        break;
                    // 10108 offers the real-name certification web page.
                    case 10108:
                        getDialogManager().showConfirmTips(getString(R.string.tips_need_to_certification), getString(R.string.go_to_certification), new DialogManager.OkCallbackAdapter() {
                            @Override
                            public void onOk() {
                                CommonWebViewActivity.start(ChargeActivity.this, UriProvider.getMengshengRealNamePage());
                            }
                        });
                        break;
                    default:
                        // Any other code shows the result message and requests the wallet info
                        // again.
                        toast(paymentResult.getMsg());
                        PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid()).subscribe(walletInfo -> {
                        }, Throwable::printStackTrace);
                        break;
                }
            }
        }

        // Checked separately from the block above, so it applies whatever happened there.
        if (requestCode == BIND_CODE_GOLD && resultCode == Activity.RESULT_OK) {
            ModifyPwdActivity.start(this, 3);
        }

    }

    private void showPaymentConfirmDialog() {
        // Without a selected package there is no amount to confirm.
        if (mSelectChargeBean == null) return;
        ConfirmPaymentDialog
                .newInstance(mSelectChargeBean.getMoney(), bankCardBean -> {
                    // Stores the chosen card in UnionPayModel before asking for the password, so
                    // the card is already set when the payment is started.
                    UnionPayModel.getInstance()
                            .setSelectedBankInfo(bankCardBean);

                    PassWordFragment.newInstace()
                            .show(getSupportFragmentManager(), "PassWordFragment");
                })
                .show(getSupportFragmentManager(), ConfirmPaymentDialog.class.getName());
    }

    private void queryingPaymentResult() {
        UnionPayOrder unionPayOrder = UnionPayModel.getInstance().getUnionPayOrder();
        // Without a stored order there is nothing to query, so the progress dialog is just closed.
        if (unionPayOrder == null) {
            getDialogManager().dismissDialog();
            return;
        }

        // poll the order result once a second, up to five times
        Observable<ServiceResult> paymentQuery = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(5)
                .subscribeOn(Schedulers.io())
                .flatMap((Function) ((Function<Long, ObservableSource>) tick -> {
                    return UnionPayModel
                            .getInstance()
                            .unionPayResult(unionPayOrder.getOrderNo())
                            .toObservable();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .filter((Predicate<ServiceResult>) result -> result.getCode() == 200 || result.getCode() == 30014)
                .take(5, TimeUnit.SECONDS);

        compositeDisposable.add(paymentQuery
                .subscribe((Consumer<ServiceResult>) result -> {
                            // The first final answer clears the whole container, which stops the
                            // polls still pending.
                            getDialogManager().dismissDialog();
                            compositeDisposable.clear();

                            // Both passing codes reach this point; isSuccess decides whether the
                            // server message or the success toast is shown.
                            if (result != null && !result.isSuccess()) {
                                toast(result.getMessage());
                            } else if (result != null && result.isSuccess()) {
                                toast("支付成功");
                            }
                        },
                        (Consumer<Throwable>) error -> {
                            // A failed query ends the stream, so the remaining polls do not run.
                            error.printStackTrace();

                            getDialogManager().dismissDialog();
                            toast(error.getMessage());
                        },
                        () -> {
                            getDialogManager().dismissDialog();
                            toast(R.string.toast_payment_result_delayed);
                        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        // The event's fields are not read. The balance comes from the wallet cached in PayModel,
        // which PayPresenter.refreshWalletInfo keeps current.
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            mTv_gold.setText(String.valueOf(walletInfo.getGoldNum()));
        }
    }

    private void disposeCompositeDisposable() {
        // Unlike clear, dispose also makes the container dispose any subscription added later, so
        // a poll started after destruction stops at once.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        disposeCompositeDisposable();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPassword(PasswordEvent event) {
        // The progress dialog stays up while PaymentActivity runs and is dismissed at the top of
        // onActivityResult.
        getDialogManager().showProgressDialog(this, "请稍后...", true);
        PaymentActivity.startToPay(this, "fast_pay", event.getPassword());
    }

}
