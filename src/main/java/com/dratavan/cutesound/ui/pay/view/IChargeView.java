/*
 * Callbacks ChargePresenter makes into the charge screen: the user info, the charge list or why it
 * failed, the options dialog, and the charge order info or its failure, on top of IPayView's
 * wallet callbacks.
 */
package com.dratavan.cutesound.ui.pay.view;

import com.dratavan.xchat_android_core.pay.bean.ChargeListBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

/**
 * The charge screen (ChargeActivity) as ChargePresenter sees it.
 */
public interface IChargeView extends IPayView {

    void setupUserInfo(UserInfo userInfo);

    void buildChargeList(ChargeListBean chargeListBean);

    void getChargeListFail(String error);

    void displayChargeOptionsDialog();

    void getChargeOrOrderInfo(String chargeOrderInfo);

    void getChargeOrOrderInfoFail(String error);
}
