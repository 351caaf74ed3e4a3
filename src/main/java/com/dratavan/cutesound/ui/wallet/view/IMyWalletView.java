package com.dratavan.cutesound.ui.wallet.view;

import com.dratavan.cutesound.ui.pay.view.IPayView;

/**
 * The wallet screen (MyWalletActivity) as MyWalletPresenter sees it.
 */
public interface IMyWalletView extends IPayView {

    /** A click of the screen, by view id, handed back by the presenter. */
    void handleClickByViewId(int viewId);
}
