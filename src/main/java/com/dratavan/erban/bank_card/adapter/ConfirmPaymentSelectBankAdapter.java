/*
 * Binds each bank card in the payment card picker to one row. The row shows the bank name with the
 * card's last four digits in parentheses and the bank logo loaded from its URL.
 */
package com.dratavan.erban.bank_card.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.pay.bean.BankCardBean;

import java.util.List;

/**
 * The bound bank cards to pay with (SelectBankDialog): bank logo, bank name and the card's last four digits.
 */
public class ConfirmPaymentSelectBankAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {

    public ConfirmPaymentSelectBankAdapter(int layoutResId, List<BankCardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean item) {
        String cardNo = item.getBankCardNo();
        // An empty number, or one shorter than four digits, shows no digits. For example,
        // "62220212" gives "0212".
        String fourNum = TextUtils.isEmpty(cardNo) || cardNo.length() < 4 ? "" : cardNo.substring(cardNo.length() - 4);
        String bankName = TextUtils.isEmpty(item.getBankName()) ? "" : item.getBankName();
        // A null bank name shows as empty, so the text reads like "(0212)" instead of
        // "null(0212)".
        helper.setText(R.id.bye, bankName + "(" + fourNum + ")");
        ImageLoadUtils.loadImage(mContext, item.getBankLogo(), (ImageView) helper.getView(R.id.ace));
    }
}
