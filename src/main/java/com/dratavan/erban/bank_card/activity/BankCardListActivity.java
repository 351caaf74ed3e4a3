/*
 * Lists the user's bound bank cards and acts on a tapped one. cards and the adapter's text rows
 * are filled in the same loop from the same response, so a row's position indexes its card.
 * Setting a default reloads the list. Unbinding takes two steps: the tapped card is kept in
 * unbinding and PassWordFragment is shown, then unbind(password) is called with the typed password
 * and sends both.
 */
package com.dratavan.erban.bank_card.activity;

import static com.dratavan.xchat_android_library.utils.codec.CodecUtil.DESAndBase64;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.cutesound.ui.widget.password.PassWordFragment;
import com.dratavan.xchat_android_core.pay.bean.BankCardBean;
import com.dratavan.xchat_android_core.pay.bean.BankCardListResp;
import com.dratavan.xchat_android_core.pay.model.BankCardModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的银行卡: the bank cards the user has bound (setting "银行卡绑定"), the default payment card marked.
 * A tap on a card sets it as the default or unbinds it (with the pay password); 添加银行卡 binds another.
 */
public class BankCardListActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BankCardListActivity.class));
    }

    private ArrayAdapter<String> adapter;
    /**
     * Kept in step with the adapter rows. Both are cleared together and filled in the same order.
     */
    private List<BankCardBean> cards = new ArrayList<>();
    /**
     * Holds the card picked for unbinding between the tap and the password entry.
     */
    private BankCardBean unbinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_list);
        initTitleBar("我的银行卡");
        mTitleBar.addAction(new TitleBar.TextAction("添加银行卡") {
            @Override
            public void performAction(View view) {
                AddBankCardAgreementActivity.start(BankCardListActivity.this);
            }
        });
        ListView listView = findViewById(R.id.list_view);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        // A tap maps to its card by position, relying on cards matching the adapter rows.
        listView.setOnItemClickListener((parent, view, position, id) -> showCardActions(cards.get(position)));
    }

    /** Loads the cards on every return, so a card bound in 添加银行卡 shows. */
    @Override
    protected void onResume() {
        super.onResume();
        loadCards();
    }

    private void loadCards() {
        BankCardModel.getInstance().getBankCardList()
                .compose(bindToLifecycle())
                .subscribe(this::showCards, e -> showNetworkErr());
    }

    private void showCards(BankCardListResp resp) {
        // Both lists are cleared before anything is checked, so an empty or null response leaves
        // no stale rows.
        adapter.clear();
        cards.clear();
        hideStatus();
        if (resp == null || resp.getCardInfos() == null || resp.getCardInfos().isEmpty()) {
            showNoData("暂无绑定的银行卡");
            return;
        }
        cards.addAll(resp.getCardInfos());
        for (BankCardBean card : resp.getCardInfos()) {
            // A null card number becomes empty text. The last four characters are shown, or the
            // whole number if it is shorter. For example, "6222021234567890" shows "7890" and "12"
            // shows "12".
            String no = card.getBankCardNo() == null ? "" : card.getBankCardNo();
            adapter.add(card.getBankName() + " " + card.getCardType() + " 尾号" + no.substring(Math.max(0, no.length() - 4))
                    + (card.isDefaultPaymentCard() ? " (默认)" : ""));
        }
    }

    private void showCardActions(BankCardBean card) {
        List<ButtonItem> buttonItems = new ArrayList<>();
        // On success the list is fetched again so the default mark moves.
        buttonItems.add(new ButtonItem("设为默认银行卡", () -> BankCardModel.getInstance()
                .setDefaultBankCard(String.valueOf(card.getRecordId()))
                .compose(bindToLifecycle())
                .subscribe(s -> loadCards(), e -> toast(e.getMessage()))));
        buttonItems.add(new ButtonItem("解绑", () -> {
            // The card is kept before the password dialog opens, since unbind reads it later.
            unbinding = card;
            PassWordFragment.newInstace().show(getSupportFragmentManager(), "PassWordFragment");
        }));
        getDialogManager().showPopupDialog(buttonItems, "取消");
    }

    /** The pay password typed in PassWordFragment unbinds the card picked. */
    public void unbind(String password) {
        // The password is encoded with DESAndBase64 before it is sent, along with the card's
        // record id.
        BankCardModel.getInstance().unbindBankCard(String.valueOf(unbinding.getRecordId()), DESAndBase64(password))
                .compose(bindToLifecycle())
                .subscribe(s -> {
                    toast("解绑成功");
                    loadCards();
                }, e -> toast(e.getMessage()));
    }
}
