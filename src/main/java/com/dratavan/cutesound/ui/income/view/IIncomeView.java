/*
 * Callbacks the income presenter drives on top of the pay view: the phone-binding result, click
 * forwarding and withdrawal enabling.
 */
package com.dratavan.cutesound.ui.income.view;

import com.dratavan.cutesound.ui.pay.view.IPayView;

/**
 * 收益界面的V
 */

public interface IIncomeView extends IPayView {


    void hasBindPhone();

    void hasBindPhoneFail(String error);

    void handleClick(int type);

    void setWithdrawal(boolean b);

}
