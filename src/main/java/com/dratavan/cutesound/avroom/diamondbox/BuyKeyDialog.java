/*
 * Shows a grid of four key bundles, lets the user pick one and buy it, and keeps the displayed
 * gold and key counts current. init binds clicks, registers for EventBus wallet events and
 * subscribes to RxBus KeyInfo and OpenBoxResult events. It then builds the bundles from the
 * constructor price, asks the server for the real price and key count, and rebuilds the bundles
 * when that arrives. A successful purchase is posted back on RxBus, so this dialog's own
 * subscription refreshes the key count. Each displayed key stands for three server-side keys:
 * prices are multiplied by three, purchases send three times the bundle count and counts are
 * divided by three.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.WindowManager;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.DialogDiamondBuyKeyBinding;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.utils.rx.ErrorConsumer;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.dratavan.xchat_android_core.room.bean.BuyTicketsModel;
import com.dratavan.xchat_android_core.room.bean.KeyInfo;
import com.dratavan.xchat_android_core.room.bean.OpenBoxResult;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.dratavan.xchat_android_core.utils.net.ServerException;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p> 购买机甲卡 </p>
 *
 */
@LayoutId(R.layout.dialog_diamond_buy_ky)
public class BuyKeyDialog extends BaseBindingDialog<DialogDiamondBuyKeyBinding> implements View.OnClickListener {
    /**
     * Adapter for the bundle grid; its data is the tickets list.
     */
    private BaseAdapter keyAdapter;
    /**
     * The four bundles built by buildTickets; the item click handler and the buy button index into
     * it with selectedIndex.
     */
    private List<BuyTicketsModel> tickets;
    /**
     * Unit price for the bundle prices; starts as the constructor value and is replaced by the
     * server price in onKeyInfoLoaded.
     */
    private int keyPrice = 200;

    /**
     * Holds the RxBus subscriptions so they can all be disposed together when the dialog leaves
     * the window.
     */
    private CompositeDisposable disposables;

    /**
     * Starts at 1 to match buildTickets, which marks the second bundle (count 10) as chosen.
     */
    int selectedIndex = 1;
    boolean needRefresh = true;

    /**
     * The price given here is used only until fetchKeyInfo returns the server price.
     */
    public BuyKeyDialog(@NonNull Context context, int keyPrice) {
        super(context);
        this.width = WindowManager.LayoutParams.WRAP_CONTENT;
        this.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //初始价格
        this.keyPrice = keyPrice;

    }

    @Override
    protected void init() {
        mBinding.setClick(this);

        // Paired with the unregister in onDetachedFromWindow; EventBus keeps the dialog registered
        // until then.
        EventBus.getDefault().register(this);

        disposables = new CompositeDisposable();
        // Needs the CompositeDisposable created on the line before.
        subscribeToEvents();

        keyAdapter = new BaseAdapter(R.layout.item_buy_key, 82);
        // Three columns, so the four bundles fill one row and one cell of the next.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.recyclerView.setAdapter(keyAdapter);
        // Moves the chosen flag from the previously selected bundle to the tapped one, then
        // redraws the whole grid; the two calls on the old bundle leave its flag false either way.
        keyAdapter.setOnItemClickListener((adapter, view, position) -> {
            //取消以前的选中
            tickets.get(selectedIndex).setChoose(!tickets.get(selectedIndex).isChoose());
            tickets.get(selectedIndex).setChoose(false);
            //设置选中
            tickets.get(position).setChoose(true);
            selectedIndex = position;
            needRefresh = true;
            keyAdapter.notifyDataSetChanged();

        });


        //获取钱包数据
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            mBinding.tvGoldNum.setText(NumberUtils.formatNumber(walletInfo.goldNum));
        }
        // Runs asynchronously, so buildTickets below first uses the constructor price and
        // onKeyInfoLoaded rebuilds the bundles later.
        fetchKeyInfo();
        buildTickets();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_buy_key:
                // Reads the selected bundle's count; with the default selection this is 10, so the
                // request below asks for 30.
                int quality = ((BuyTicketsModel) keyAdapter.getData().get(selectedIndex)).getNum();
                // The first argument 2 matches the one passed to getKeyInfo; the count is tripled
                // to follow the three-per-displayed-key rule of showKeyCount.
                BoxModel.get().buyKey(2, quality * 3, "")
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                //没实名认证
                                if (throwable instanceof ServerException) {


                                    ((BaseActivity) context).getDialogManager()
                                            .showOkCancelWithText("你还没实名认证哦", "实名认证", "取消", new DialogManager.DialogCallback() {
                                                @Override
                                                public void onOk() {
                                                    CommonWebViewActivity.start(context, UriProvider.getMengshengRealNamePage());
                                                }
                                            });
                                } else if (throwable instanceof BalanceNotEnoughExeption) {
                                    //处理充值

                                    ((BaseActivity) context)
                                            .getDialogManager()
                                            .showDefaultConfirmDialog("余额不足，请充值", true, () -> openCharge());
                                }

                                ToastUtils.show(throwable.getMessage());
                            }

                            private void openCharge() {
                                ChargeActivity.start(getContext());
                            }
                        })
                        .subscribe(new Consumer<KeyInfo>() {
                            @Override
                            public void accept(KeyInfo keyInfo) throws Exception {
                                ToastUtils.show("购买成功");
                                // Sets the local gold balance to the amount returned with the
                                // purchase.
                                PayModel.get().changeGold((float) keyInfo.getGoldNum());
                                // Lets KeyInfo subscribers, including this dialog's own, refresh
                                // their key count.
                                RxBus.get().post(keyInfo);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The error was already handled in doOnError; supplying this
                                // consumer keeps RxJava from treating it as unhandled.
                                throwable.printStackTrace();
                            }
                        });
                break;
            // All three gold views open the recharge screen.
            case R.id.iv_gold:
            case R.id.iv_gold_right:
            case R.id.tv_gold_num:
                ChargeActivity.start(getContext());
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(final UpdateWalletInfoEvent walletInfoUpdateEvent) {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            mBinding.tvGoldNum.setText(NumberUtils.formatNumber(walletInfo.goldNum));
        }
    }

    /**
     * The KeyInfo stream is moved to the main thread before it reaches the views.
     */
    private void subscribeToEvents() {
        disposables.add(RxBus.get().toObservable(KeyInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<KeyInfo>() {
                    @Override
                    public void accept(KeyInfo keyInfo) throws Exception {
                        onKeyInfoUpdated(keyInfo);
                    }
                }));
        disposables.add(RxBus.get().toObservable(OpenBoxResult.class)
                .subscribe(new Consumer<OpenBoxResult>() {
                    @Override
                    public void accept(OpenBoxResult openBoxResult) throws Exception {
                        onOpenBoxResult(openBoxResult);
                    }
                }));
    }

    private void onKeyInfoUpdated(KeyInfo keyInfo) throws Exception {
        showKeyCount(keyInfo.getKeyNum());
    }

    /**
     * After a box is opened, the remaining key count arrives with the result.
     */
    private void onOpenBoxResult(OpenBoxResult openBoxResult) throws Exception {
        //刷新数量
        showKeyCount(openBoxResult.getRemainKeyNum());
    }

    //手动控制选中问题
    private void buildTickets() {
        // Builds bundles of 1, 10, 100 and 1000 keys, each priced at keyPrice times count times 3;
        // with keyPrice 200 that gives 600, 6000, 60000 and 600000. The second bundle starts
        // chosen, and each call replaces the list, so earlier choices are lost.
        tickets = new ArrayList<>();
        BuyTicketsModel menu = new BuyTicketsModel();
        menu.setChoose(false);
        menu.setNum(1);
        menu.setMoney(keyPrice * 3 + "");

        BuyTicketsModel buyTicketsModel2 = new BuyTicketsModel();
        buyTicketsModel2.setChoose(true);
        buyTicketsModel2.setNum(10);
        buyTicketsModel2.setMoney(keyPrice * 10 * 3 + "");

        BuyTicketsModel buyTicketsModel3 = new BuyTicketsModel();
        buyTicketsModel3.setChoose(false);
        buyTicketsModel3.setNum(10 * 10);
        buyTicketsModel3.setMoney(keyPrice * 10 * 10 * 3 + "");

        BuyTicketsModel buyTicketsModel4 = new BuyTicketsModel();
        buyTicketsModel4.setChoose(false);
        buyTicketsModel4.setNum(10 * 10 * 10);
        buyTicketsModel4.setMoney(keyPrice * 10 * 10 * 10 * 3 + "");

        tickets.add(menu);
        tickets.add(buyTicketsModel2);
        tickets.add(buyTicketsModel3);
        tickets.add(buyTicketsModel4);

        // Replaces the adapter data, so the grid redraws with the new prices.
        keyAdapter.setNewData(tickets);
    }

    /**
     * 获取用户的机甲卡数
     */
    private void fetchKeyInfo() {
        // Errors go to ErrorConsumer; a result goes to onKeyInfoLoaded.
        BoxModel
                .get()
                .getKeyInfo(2)
                .doOnError(new ErrorConsumer())
                .subscribe(keyInfo -> onKeyInfoLoaded(keyInfo));
    }

    private void onKeyInfoLoaded(KeyInfo keyInfo) throws Exception {
        // The server price replaces the constructor value before the bundles are rebuilt below.
        keyPrice = keyInfo.getKeyPrice();
        showKeyCount(keyInfo.getKeyNum());
        buildTickets();
    }

    private void showKeyCount(int keyNum) {
        // Integer division by 3: 7 keys show as 2 and 2 show as 0; zero or negative shows 0.
        if (keyNum > 0) {
            mBinding.tvKeyNum.setText((keyNum / 3) + "");
        } else {
            mBinding.tvKeyNum.setText("0");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters and disposes so events arriving after the dialog is gone don't touch its
        // binding.
        EventBus.getDefault().unregister(this);
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
