package com.dratavan.erban.bank_card.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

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
        setTitle("添加银行卡");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        cardNoEdit = addEdit(layout, "银行卡号", InputType.TYPE_CLASS_NUMBER);
        mobileEdit = addEdit(layout, "银行预留手机号", InputType.TYPE_CLASS_PHONE);
        codeEdit = addEdit(layout, "短信验证码", InputType.TYPE_CLASS_NUMBER);
        Button codeButton = new Button(this);
        codeButton.setText("获取验证码");
        codeButton.setOnClickListener(v -> getSmsCode());
        layout.addView(codeButton);
        Button bindButton = new Button(this);
        bindButton.setText("同意《快捷支付服务协议》并绑定");
        bindButton.setOnClickListener(v -> bindCard());
        layout.addView(bindButton);
        setContentView(layout);
    }

    private EditText addEdit(LinearLayout layout, String hint, int inputType) {
        EditText edit = new EditText(this);
        edit.setHint(hint);
        edit.setInputType(inputType);
        layout.addView(edit);
        return edit;
    }

    private void getSmsCode() {
        String cardNo = cardNoEdit.getText().toString().trim();
        String mobile = mobileEdit.getText().toString().trim();
        if (TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(mobile)) {
            toast("请输入银行卡号和预留手机号");
            return;
        }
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
                    finish();
                }, e -> toast(e.getMessage()));
    }
}
