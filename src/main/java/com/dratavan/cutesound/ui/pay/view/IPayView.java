package com.dratavan.cutesound.ui.pay.view;

import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_library.base.IMvpBaseView;

/**
 * A screen showing the wallet balance, as PayPresenter.refreshWalletInfo sees it.
 */
public interface IPayView extends IMvpBaseView {

    void setupUserWalletBalance(WalletInfo walletInfo);

    void getUserWalletInfoFail(String error);
}
