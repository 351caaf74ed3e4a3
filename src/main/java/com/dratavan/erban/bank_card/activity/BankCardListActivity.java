package com.dratavan.erban.bank_card.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.xchat_android_core.pay.bean.BankCardBean;
import com.dratavan.xchat_android_core.pay.bean.BankCardListResp;
import com.dratavan.xchat_android_core.pay.model.BankCardModel;

/**
 * 我的银行卡: the bank cards the user has bound (setting "银行卡绑定"), the default payment card marked.
 */
public class BankCardListActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BankCardListActivity.class));
    }

    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的银行卡");
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        setContentView(listView);
        BankCardModel.getInstance().getBankCardList()
                .compose(bindToLifecycle())
                .subscribe(this::showCards, e -> showNetworkErr());
    }

    private void showCards(BankCardListResp resp) {
        adapter.clear();
        if (resp == null || resp.getCardInfos() == null || resp.getCardInfos().isEmpty()) {
            showNoData("暂无绑定的银行卡");
            return;
        }
        for (BankCardBean card : resp.getCardInfos()) {
            String no = card.getBankCardNo() == null ? "" : card.getBankCardNo();
            adapter.add(card.getBankName() + " " + card.getCardType() + " 尾号" + no.substring(Math.max(0, no.length() - 4))
                    + (card.isDefaultPaymentCard() ? " (默认)" : ""));
        }
    }
}
