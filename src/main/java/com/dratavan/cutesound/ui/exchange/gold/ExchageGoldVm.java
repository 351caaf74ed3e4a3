/*
 * View model for exchanging one balance into gold. confirmToExchangeGold validates the text in
 * bean and emits it; exchangeGold then submits that amount with a numeric password and stores the
 * returned wallet. The type field, which starts at 4, selects both the error strings and the
 * balance that is checked: gem count for 4, diamond count otherwise. The wallet is loaded once at
 * creation with stale cache allowed, and callers can refresh it later.
 */
package com.dratavan.cutesound.ui.exchange.gold;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.Single;

public class ExchageGoldVm extends BaseViewModel {
    public ObservableInt type = new ObservableInt(4);
    public ObservableField<String> bean = new ObservableField<>("");
    public ObservableField<String> gold = new ObservableField<>("");
    public ObservableField<WalletInfo> walletInfo = new ObservableField<>();

    @Override
    protected void onCreat() {
        super.onCreat();
        refreshWalletInfo(false);
    }

    /**
     * Accepts only amounts of at least 100 that divide evenly by 100: 300 passes, while 250 and 50
     * fail.
     */
    private boolean isTenMultiple(long number) {
        if (number < 100) {
            return false;
        }
        return number % 100 == 0;
    }

    public Single<String> confirmToExchangeGold() {
        //兑换的钻石
        if (StringUtil.isEmpty(bean.get())) {
            return Single.error(new Throwable(BasicConfig.INSTANCE.getAppContext().getResources().getString(type.get() == 4 ? R.string.exchange_silver_error_empty_input : R.string.exchange_black_error_empty_input)));
        }
        long beanNum = NumberUtils.parseLong(bean.get());
        if (!isTenMultiple(beanNum)) {
            return Single.error(new Throwable(BasicConfig.INSTANCE.getAppContext().getResources().getString(type.get() == 4 ? R.string.exchange_silver_error_is_not_ten_multiple : R.string.exchange_black_error_is_not_ten_multiple)));
        }

        // When the wallet has not loaded yet, the balance check is skipped and only the format
        // rules apply.
        if (walletInfo.get() != null) {
            // Example: with type 4 and a gem balance of 200, an input of 300 fails and 200 passes.
            if (type.get() == 4 ? beanNum > walletInfo.get().getGemNum() : beanNum > walletInfo.get().getDiamondNum()) {
                return Single.error(new Throwable(BasicConfig.INSTANCE.getAppContext().getResources().getString(type.get() == 4 ? R.string.exchange_silver_error_diamond_less : R.string.exchange_black_error_diamond_less)));
            }
        }
        // Emits the raw input text, not the parsed number, for the later call to exchangeGold.
        return Single.just(bean.get());
    }



    public Single<WalletInfo> exchangeGold(String beanNum, String password) {
        // The password must be all digits: Integer.parseInt throws before any Single is built. The
        // type is sent to the server as a string.
        return PayModel.get().exchangeGold(Integer.parseInt(password), beanNum,String.valueOf(type.get()))
                .compose(bindToLifecycle())
                .doOnSuccess(walletInfo -> {
                    // The successful result replaces the observable wallet, so bound views show
                    // the new balances.
                    this.walletInfo.set(walletInfo);

                });
    }

    /**
     * @param cache true 时不使用缓存 (no-cache), false 时允许使用过期缓存 (max-stale)
     */
    public void refreshWalletInfo(boolean cache) {
        PayModel.get()
                .getWalletInfo(AuthModel.get().getCurrentUid(), cache ? "no-cache" : "max-stale")
                .compose(bindToLifecycle())
                .compose(RxHelper.handleSchedulers())
                .subscribe(walletInfo -> {
                    // Null results are ignored, and the empty error handler discards failures, so
                    // the previous wallet stays in place.
                    if (walletInfo != null) {
                        this.walletInfo.set(walletInfo);
                        // Also stored as PayModel's current wallet so that other screens can read
                        // it.
                        PayModel.get().setCurrentWalletInfo(walletInfo);
                    }
                }, throwable -> { });
    }

}
