/*
 * Lets the user buy a count of keys, either one of three preset bundles (10, 50, 100) shown in a
 * three-column grid or a count typed into c, and sends that count to BoxModel.buyKey. Key price
 * and key count come from BoxModel.getKeyInfo(1), and title and prize text come from the user's
 * box-key package. Both requests are zipped, and buildTickets turns their results into the bundle
 * list. selectedIndex, presetSelected, ticketList and ticketPrice are shared across the click
 * handler, the text watcher and clearSelection, and presetSelected decides which source the buy
 * button reads. Wallet gold arrives via EventBus and key-count changes via RxBus; both are
 * released in onDestroy.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.bean.PackageBean;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.BaseChooseBinding;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.dratavan.xchat_android_core.room.bean.BuyTicketsModel;
import com.dratavan.xchat_android_core.room.bean.KeyInfo;
import com.dratavan.xchat_android_core.room.bean.OpenBoxResult;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_core.utils.net.ServerException;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutId(R.layout.activity_box_buy_tickets)
public class BuyTicketsActivity extends BaseVmActivity<BaseChooseBinding, BaseViewModel> {
    private BaseAdapter adapter;
    /**
     * Stays null until the zipped requests finish and buildTickets runs, so every use first checks
     * presetSelected together with a null test.
     */
    private List<BuyTicketsModel> ticketList;
    /**
     * Index into ticketList of the highlighted bundle; it starts at 0 to match the first bundle,
     * which buildTickets creates already chosen.
     */
    int selectedIndex = 0;
    /**
     * True while the purchase count comes from the selected bundle, and false once clearSelection
     * has switched the purchase to the typed count.
     */
    boolean presetSelected = true;
    /**
     * Default price until buildTickets replaces it with keyInfo.getKeyPrice(), so a count of 3
     * typed before loading shows 600.
     */
    private int ticketPrice = 200;
    /**
     * Holds both RxBus subscriptions so onDestroy can end them together.
     */
    private CompositeDisposable disposables;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        disposables = new CompositeDisposable();
        // Registration is what lets onWalletInfoUpdate receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // The cached wallet can be null, in which case k keeps its layout text until an
        // UpdateWalletInfoEvent arrives.
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            mBinding.k.setText(NumberUtils.format(walletInfo.goldNum));
        }
        if (BoxModel.get().isShowNewYearBg()) {
            adapter = new BaseAdapter<>(R.layout.item_buy_ticket_ny, 82);
        } else {
            adapter = new BaseAdapter<>(R.layout.item_buy_ticket, 82);
        }

        mBinding.g.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.g.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field; onTicketSelected refreshes through
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> onTicketSelected(adapter, view, position));

        // Prices any text c already holds with the default ticketPrice, and buildTickets repeats
        // this once the real price is known.
        if (!TextUtils.isEmpty(mBinding.c.getText().toString())) {
            mBinding.j.setText("" + Integer.parseInt(mBinding.c.getText().toString()) * ticketPrice);
        }

        mBinding.c.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before every edit, including the setText("") done by iv_clear, so any
                // change to c deselects the bundle and makes tv_buy use the typed count.
                clearSelection();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows 0; otherwise j shows count times price, for example 5 times
                // 200 giving 1000.
                if (!TextUtils.isEmpty(mBinding.c.getText().toString())) {
                    int buynum = Integer.parseInt(mBinding.c.getText().toString());
                    mBinding.j.setText("" + Integer.parseInt(mBinding.c.getText().toString()) * ticketPrice);
                } else {
                    mBinding.j.setText("0");
                }
            }
        });

        loadKeyInfo();
        subscribeEvents();
    }

    /**
     * Clears the old bundle's flag (the toggle followed by setChoose(false) leaves it false),
     * marks the tapped one and stores its index. It also sets presetSelected back to true, so a
     * tap after typing returns tv_buy to bundle mode.
     */
    private void onTicketSelected(BaseQuickAdapter adapter, View view, int position) {
        ticketList.get(selectedIndex).setChoose(!ticketList.get(selectedIndex).isChoose());
        ticketList.get(selectedIndex).setChoose(false);
        ticketList.get(position).setChoose(true);
        selectedIndex = position;
        presetSelected = true;
        // A full refresh redraws both the old and the new item.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_clear:
                // Clears the bundle before emptying c; the text watcher would also clear it, and
                // clearSelection's guard makes the second call do nothing.
                clearSelection();
                mBinding.c.setText("");
                // Focus and the soft keyboard are requested 100 ms later through c's message queue
                // rather than at once.
                mBinding.c.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.c.requestFocus();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context
                                .INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null) {
                            inputMethodManager.showSoftInput(mBinding.c, 0);
                        }
                    }
                }, 100);
                break;
            case R.id.et_num:
            case R.id.ll_buy:
                clearSelection();
                // Puts the cursor after the existing digits, so typing appends to the count.
                mBinding.c.setSelection(mBinding.c.getText().toString().length());
                mBinding.c.setFocusable(true);
                mBinding.c.requestFocus();
                mBinding.c.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.c.requestFocus();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context
                                .INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null) {
                            inputMethodManager.showSoftInput(mBinding.c, 0);
                        }
                    }
                }, 100);
                break;
            case R.id.tv_gold:
            case R.id.iv_gold:
                ChargeActivity.start(this);
                break;
            case R.id.tv_buy:
                int num;
                // Bundle mode needs the list loaded; before that the typed count is used even
                // though presetSelected is still true.
                if (presetSelected && ticketList != null) {
                    // adapter.getData() holds ticketList after setNewData, so selectedIndex 1
                    // gives 50.
                    num = ((BuyTicketsModel) adapter.getData().get(selectedIndex)).getNum();
                } else {
                    if (TextUtils.isEmpty(mBinding.c.getText().toString())) {
                        ToastUtils.show("购买数量不能为0");
                        return;
                    }
                    // A typed 0 is rejected with the same message as empty input.
                    if (Integer.parseInt(mBinding.c.getText().toString()) < 1) {
                        ToastUtils.show("购买数量不能为0");
                        return;
                    }
                    num = Integer.parseInt(mBinding.c.getText().toString());
                }
                // The first argument 1 matches the id passed to getKeyInfo(1) in loadKeyInfo.
                // Failures reach handleError through doOnError, and the subscriber's own error
                // handler then receives them and does nothing.
                BoxModel.get().buyKey(1, num, "").doOnError(new Consumer() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        handleError((Throwable) throwable);
                    }

                    public void handleError(Throwable throwable) throws Exception {
                        // A ServerException opens a real-name verification dialog, and a
                        // BalanceNotEnoughExeption opens a charge dialog; in every case the error
                        // message is then shown as a toast.
                        if (throwable instanceof ServerException) {
                            ((BaseActivity) context).getDialogManager()
                                    .showOkCancelWithText("你还没实名认证哦", "实名认证", "取消", new DialogManager.DialogCallback() {
                                        @Override
                                        public void onOk() {
                                            CommonWebViewActivity.start(context, UriProvider.getMengshengRealNamePage());
                                        }
                                    });
                        } else if (throwable instanceof BalanceNotEnoughExeption) {
                            ((BaseActivity) context).getDialogManager()
                                    .showDefaultConfirmDialog("余额不足，请充值", true, () -> openCharge());
                        }
                        ToastUtils.show(throwable.getMessage());
                    }

                    private void openCharge() {
                        ChargeActivity.start(BuyTicketsActivity.this);
                    }
                }).subscribe(new Consumer() {
                    @Override
                    public void accept(Object value) throws Exception {
                        handlePurchase((KeyInfo) value);
                    }

                    // Updates the cached gold from the returned key info and reposts it on RxBus;
                    // subscribeEvents picks that post up and refreshes o.
                    public void handlePurchase(KeyInfo values) throws Exception {
                        ToastUtils.show("购买成功");
                        PayModel.get().changeGold((float) values.getGoldNum());
                        RxBus.get().post(values);
                    }
                }, throwable -> {
                });
                break;
            default:
                break;
        }
    }

    /**
     * Acts only once per bundle selection and not before the list exists, so repeated edits do not
     * redraw the grid. selectedIndex is kept, so a later tap clears the right item.
     */
    private void clearSelection() {
        if (presetSelected && ticketList != null) {
            presetSelected = false;
            ticketList.get(selectedIndex).setChoose(false);
            adapter.notifyDataSetChanged();
        }
    }

    private void loadKeyInfo() {
        // The zip emits only when both requests succeed. buildTickets is the combiner and does all
        // the view updates, so the emitted list is ignored. An error in either request is
        // swallowed and leaves ticketList null.
        Single.zip(BoxModel.get().getKeyInfo(1),
                LiveApiProvider.getInstance().getApi().getUserBoxKeys(AuthModel.get().getCurrentUid()),
                (keyInfo, serviceResult) -> buildTickets(keyInfo, serviceResult))
                .compose(RxHelper.handleSchedulers())
                .subscribe(tickets -> {
                }, throwable -> {
                });
    }

    /**
     * Bundles are priced as ticketPrice times their count, so a key price of 20 gives 200, 1000
     * and 2000. Only the first bundle is chosen, matching selectedIndex 0.
     */
    private List buildTickets(KeyInfo keyInfo, ServiceResult<PackageBean> serviceResult) throws Exception {
        if (serviceResult.getData() != null) {
            initTitleBar("购买" + serviceResult.getData().getGiftName());
            // The prize row m is shown only for a positive prize count, and otherwise it is hidden
            // and l keeps only the gift name.
            if (serviceResult.getData().getPrizeNum() > 0) {
                mBinding.l.setText(serviceResult.getData().getGiftName() + ",赠送" + serviceResult.getData().getPrizeName());
                mBinding.n.setText("+" + serviceResult.getData().getPrizeNum());
                mBinding.m.setVisibility(View.VISIBLE);
            } else {
                mBinding.l.setText(serviceResult.getData().getGiftName() + ",赠送");
                mBinding.m.setVisibility(View.GONE);
            }
        }
        ticketList = new ArrayList<>();
        // The price must be set before the bundles and the typed total are computed below.
        ticketPrice = keyInfo.getKeyPrice();
        showKeyNum(keyInfo.getKeyNum());
        BuyTicketsModel model1 = new BuyTicketsModel();
        model1.setChoose(true);
        model1.setNum(10);
        model1.setMoney("" + ticketPrice*10);
        // Each bundle gets the package's gift picture only when package data was returned.
        if(serviceResult.getData()!=null){
            model1.setKeyImg(serviceResult.getData().getGiftPicUrl());
        }

        BuyTicketsModel model2 = new BuyTicketsModel();
        model2.setChoose(false);
        model2.setNum(50);
        model2.setMoney("" + ticketPrice*50);
        if(serviceResult.getData()!=null){
            model2.setKeyImg(serviceResult.getData().getGiftPicUrl());
        }

        BuyTicketsModel model3 = new BuyTicketsModel();
        model3.setChoose(false);
        model3.setNum(100);
        model3.setMoney("" + ticketPrice*100);
        if(serviceResult.getData()!=null){
            model3.setKeyImg(serviceResult.getData().getGiftPicUrl());
        }

        ticketList.add(model1);
        ticketList.add(model2);
        ticketList.add(model3);
        adapter.setNewData(ticketList);
        // Reprices any count typed before loading with the loaded key price.
        if (!TextUtils.isEmpty(mBinding.c.getText().toString())) {
            mBinding.j.setText("" + Integer.parseInt(mBinding.c.getText().toString()) * ticketPrice);
        }
        return ticketList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            mBinding.k.setText(NumberUtils.format(walletInfo.goldNum));
        }
    }

    private void showKeyNum(int keyNum) {
        // Negative counts are ignored, so o keeps its last value.
        if (keyNum >= 0) {
            mBinding.o.setText("" + keyNum);
        }
    }

    /**
     * 订阅事件
     */
    private void subscribeEvents() {
        // Key info is delivered on the main thread, and it also receives the post made after a
        // successful purchase.
        disposables.add(RxBus.get().toObservable(KeyInfo.class).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<KeyInfo>) keyInfo -> onKeyInfoUpdate(keyInfo)));
        // Shows the remaining key count reported after a box is opened.
        disposables.add(RxBus.get().toObservable(OpenBoxResult.class).subscribe((Consumer<OpenBoxResult>) openBoxResult -> {
            onBoxResult(openBoxResult);
        }));
    }

    private void onKeyInfoUpdate(KeyInfo keyInfo) throws Exception {
        showKeyNum(keyInfo.getKeyNum());
    }

    private void onBoxResult(OpenBoxResult openBoxResult) throws Exception {
        showKeyNum(openBoxResult.getRemainKeyNum());
    }

    @Override
    protected void onDestroy() {
        // Unregistering and disposing stop EventBus and RxBus callbacks from reaching this
        // finished activity; the null check covers a destroy before init created disposables.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
