/*
 * Binds a wallet recharge option to its list row. It splits the product name into an amount and a
 * Chinese description, then draws the row as selected or not from the bean's isSelected flag. Both
 * branches set every styled view, so a recycled row carries nothing over from its last item.
 */
package com.dratavan.cutesound.ui.pay;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.pay.bean.ChargeBean;

/**
 * 我的钱包充值列表item适配器
 */
public class MyWalletAdapter extends BaseQuickAdapter<ChargeBean, BaseViewHolder> {

    public MyWalletAdapter() {
        super(R.layout.list_item_my_wallet);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeBean item) {
        // A null item returns before any view is touched, so the row keeps whatever it showed
        // before.
        if (item == null) {
            return;
        }

        String prodName = item.prodName;
        // Whitespace is removed first, then every character outside the class is dropped; the
        // class holds digits and the two parentheses, so "100 金币" gives "100".
        String getNumStr = prodName.replaceAll("\\s*","").replaceAll("[^(0-9)]","");
        // Keeps only CJK ideographs in U+4E00 to U+9FA5, plus parentheses, so "100 金币" gives "金币".
        String descStr = prodName.replaceAll("\\s*","").replaceAll("[^(\\u4e00-\\u9fa5)]","");
        helper.setText(R.id.item_charge_gold, getNumStr)
                .setText(R.id.tv_desc_jb,descStr)
                .setText(R.id.item_charge_money, String.valueOf(item.money));


        //选中状态与非选中状态
        if (item.isSelected){
            // A selected row gets the checked background, highlight text colours and icon, and
            // shows both the chosen mark and the first-charge tag.
            helper.setBackgroundRes(R.id.ll_selector, R.drawable.bg_mywallet_checked);
            helper.setTextColor(R.id.item_charge_gold, Color.parseColor("#3DFFF2"));
            helper.setTextColor(R.id.tv_desc_jb, Color.parseColor("#3DFFF2"));
            helper.setTextColor(R.id.item_charge_money, Color.parseColor("#3DFFF2"));
            ImageView imgDescRMB= helper.getView(R.id.img_desc_rmb);
            imgDescRMB.setImageResource(R.drawable.img_desc_rmb_chossed);
            helper.setVisible(R.id.wallet_chosed_view,true);
            helper.setVisible(R.id.wallet_tag_firstcharge,true);
        }else {
            // An unselected row gets the normal background, dimmer text colours and icon, and
            // hides the chosen mark.
            helper.setBackgroundRes(R.id.ll_selector, R.drawable.bg_mywallet_normal);
            helper.setTextColor(R.id.item_charge_gold, Color.parseColor("#99FFFFFF"));
            helper.setTextColor(R.id.tv_desc_jb, Color.parseColor("#4DFFFFFF"));
            helper.setTextColor(R.id.item_charge_money, Color.parseColor("#99FFFFFF"));
            ImageView imgDescRMB= helper.getView(R.id.img_desc_rmb);
            imgDescRMB.setImageResource(R.drawable.img_desc_rmb_normal);
            helper.setVisible(R.id.wallet_chosed_view,false);
            // The first-charge tag is hidden here and shown again in the selected branch.
            helper.setVisible(R.id.wallet_tag_firstcharge,false);

        }



    }



}
