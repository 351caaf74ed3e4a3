/*
 * Bank-card binding screen. The user enters a card number and the bank's phone number and asks for
 * an SMS code, then submits both with the code to bind the card. The SMS request needs only the
 * first two fields, while binding needs all three. Each request reports failure by toasting the
 * error's message, and a successful bind closes the screen.
 */
package com.dratavan.erban.bank_card.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.pay.model.BankCardModel;
import com.dratavan.cutesound.base.BaseActivity;

/**
 * 添加银行卡: opened when a bank-card payment answers "bind a card first" (30006). The user enters
 * card number and the bank's phone number, gets an SMS code and, agreeing to the quick-pay terms, binds the card.
 */
public class AddBankCardAgreementActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddBankCardAgreementActivity.class));
    }

    private EditText cardNoEdit;
    private EditText mobileEdit;
    private EditText codeEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        initTitleBar("添加银行卡");
        cardNoEdit = findViewById(R.id.et_card_no);
        mobileEdit = findViewById(R.id.et_mobile);
        codeEdit = findViewById(R.id.et_code);
        // The two buttons are independent. Nothing stops binding without first requesting a code,
        // as long as a code is typed.
        findViewById(R.id.btn_get_code).setOnClickListener(v -> getSmsCode());
        findViewById(R.id.btn_bind).setOnClickListener(v -> bindCard());
    }

    private void getSmsCode() {
        // Input is trimmed, so text that is only spaces counts as empty.
        String cardNo = cardNoEdit.getText().toString().trim();
        String mobile = mobileEdit.getText().toString().trim();
        if (TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(mobile)) {
            toast("请输入银行卡号和预留手机号");
            return;
        }
        // Success only confirms the code was sent. No field changes.
        BankCardModel.getInstance().getBindBankCardSmsCode(cardNo, mobile)
                .compose(bindToLifecycle())
                .subscribe(s -> toast("验证码已发送"), e -> toast(e.getMessage()));
    }

    private void bindCard() {
        String cardNo = cardNoEdit.getText().toString().trim();
        String mobile = mobileEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code)) {
            toast("请填写完整信息");
            return;
        }
        BankCardModel.getInstance().bindBankCard(cardNo, mobile, code)
                .compose(bindToLifecycle())
                .subscribe(s -> {
                    toast("绑定成功");
                    // Finishing returns to the previous screen. BankCardListActivity reloads in
                    // onResume, so a newly bound card appears there.
                    finish();
                }, e -> toast(e.getMessage()));
    }
}
