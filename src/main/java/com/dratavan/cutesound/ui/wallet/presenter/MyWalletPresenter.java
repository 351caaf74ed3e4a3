package com.dratavan.cutesound.ui.wallet.presenter;

import com.dratavan.cutesound.ui.pay.presenter.PayPresenter;
import com.dratavan.cutesound.ui.wallet.view.IMyWalletView;

/**
 * Wallet screen: loads the balances and hands clicks back to the view.
 */
public class MyWalletPresenter extends PayPresenter<IMyWalletView> {

    /**
     * Fetched fresh (not from cache): the screen calls it on every resume, e.g. after a payment.
     */
    public void loadWalletInfo() {
        refreshWalletInfo(true);
    }

    public void handleClick(int viewId) {
        getMvpView().handleClickByViewId(viewId);
    }
}
