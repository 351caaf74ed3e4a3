/*
 * Screen where the logged-in user links a withdrawal payment account by entering an account, a
 * name and an SMS code. onCreate loads the layout, looks up the views, fills the fields from the
 * "withdrawInfo" extra, shows the masked-phone tip and then attaches the listeners. Asking for a
 * code starts a countdown and sends the code to the cached login phone. Submitting sends the three
 * fields and, on success, posts a RefreshInfo event and closes the screen. A nested watcher
 * removes characters matching a regex from a field as it is edited.
 */
package com.dratavan.cutesound.ui.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.ui.login.CodeDownTimer;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.withdraw.WithdrawModel;
import com.dratavan.xchat_android_core.withdraw.bean.RefreshInfo;
import com.dratavan.xchat_android_core.withdraw.bean.WithdrawInfo;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class BinderAlipayActivity extends BaseActivity {

    private EditText etPhone;
    private EditText etName;
    private EditText etSmsCode;
    private Button btnGetCode;
    private Button btnBinder;
    private CodeDownTimer timer;
    private TextWatcher textWatcher;

    /**
     * Opens the screen with no extras, so initData finds no WithdrawInfo and leaves the fields
     * empty.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BinderAlipayActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binder_alipay);
        initTitleBar("绑定支付宝");
        initView();
        // initData must run after initView because it writes into the views that initView looks
        // up.
        initData();
        // Listeners are attached last, so the text set by initData does not run the watcher; the
        // confirm button's state is first recomputed on the user's first edit.
        onSetListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so it no longer updates the button after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void onSetListener() {
        btnGetCode.setOnClickListener(v -> {
            // The countdown runs for 60 seconds with one-second ticks and starts before the send
            // request, so it keeps running even if sending fails.
            timer = new CodeDownTimer(btnGetCode, 60 * 1000L, 1000L);
            timer.start();
            // The code goes to the phone of the cached login user, not to the number typed into
            // etPhone.
            String phone = UserModel.get().getCacheLoginUserInfo().getPhone();
            CodeModel.get().sendCode(phone, 5).compose(bindToLifecycle()).subscribe(
                    new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(String string) {
                        }
                        @Override
                        public void onError(Throwable e) {
                            toast(e.getMessage());
                        }
                    });
        });

        btnBinder.setOnClickListener(v ->
            WithdrawModel.get().binderAlipay(etPhone.getText().toString(),
                    etName.getText().toString(),
                    etSmsCode.getText().toString())
                    .doOnError(throwable -> toast(throwable.getMessage()))
                    .subscribe(s -> onBinderSuccess(), throwable -> {})

        );

        textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Disables the button first and re-enables it only when all three fields are
                // non-empty, so clearing any one field disables it again.
                btnBinder.setEnabled(false);
                if (etPhone.getText() != null && etPhone.getText().length() > 0) {
                    if (etName.getText() != null && etName.getText().length() > 0) {
                        if (etSmsCode.getText() != null && etSmsCode.getText().length() > 0) {
                            btnBinder.setEnabled(true);
                        }
                    }
                }
            }
        };
        etPhone.addTextChangedListener(textWatcher);
        etName.addTextChangedListener(textWatcher);
        etSmsCode.addTextChangedListener(textWatcher);
    }

    private TextView tvTip;
    /**
     * 显示验证码将发送到的手机号提示
     */
    public void onGetSmsCodeSuccess() {
        UserInfo info = UserModel.get().getCacheLoginUserInfo();
        if (info != null && !TextUtils.isEmpty(info.getPhone())) {
            try {
                // Keeps the first three digits and everything from index 7, so 13812345678 becomes
                // 138****5678; a number shorter than seven characters throws and is caught,
                // leaving the tip as it was.
                String phone = "验证码将会发送至您绑定的手机<font color='#FFFFFF'>"+info.getPhone().substring(0, 3)+"****"+info.getPhone().substring(7)+"</font><br>请注意查收";
                tvTip.setText(Html.fromHtml(phone));
            } catch (Exception e){

            }
        }
    }

    /**
     * 绑定支付成功
     */
    public void onBinderSuccess() {
        toast("绑定成功");
        EventBus.getDefault().post(new RefreshInfo());
        finish();
    }

    private void initData() {
        // The fields are prefilled only when this extra is present and its isNotBoundPhone flag is
        // false; the name is set even when it is null.
        WithdrawInfo info = (WithdrawInfo) getIntent().getSerializableExtra("withdrawInfo");
        RedPacketInfo redPacketInfo = (RedPacketInfo) getIntent().getSerializableExtra("redPacketInfo");
        if (info != null && !info.isNotBoundPhone){
            if (info.alipayAccount != null) {
                etPhone.setText(info.alipayAccount);
                etPhone.setSelection(info.alipayAccount.length());
            }
            etName.setText(info.alipayAccountName);
        }
        onGetSmsCodeSuccess();
    }

    private void initView() {
        etPhone = findViewById(R.id.et_phone);
        etName = findViewById(R.id.et_name);
        etSmsCode = findViewById(R.id.et_sms_code);
        // Caps the SMS code field at 5 characters.
        InputFilter inputFilter = new InputFilter.LengthFilter(5);
        etSmsCode.setFilters(new InputFilter[]{inputFilter});
        btnGetCode = findViewById(R.id.btn_get_code);
        btnBinder = findViewById(R.id.btn_binder_request);
        tvTip = findViewById(R.id.tv_tip);
    }

    /**
     * 中文限制输入
     */
    public static class LimitInputTextWatcher implements TextWatcher {
        private EditText et = null;
        /**
         * Matches any single character outside U+4E00 to U+9FA5, and these matches are deleted.
         */
        private String DEFAULT_REGEX = "[^\u4E00-\u9FA5]";
        private String regex;

        public LimitInputTextWatcher(EditText et) {
            this.et = et;
            regex = DEFAULT_REGEX;
        }

        public LimitInputTextWatcher(EditText et, String regex) {
            this.et = et;
            this.regex = regex;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String string = s.toString();
            String str = clearLimitStr(regex, string);
            // The watcher removes itself before replacing the text, because replace would call
            // afterTextChanged again and recurse. It adds itself back afterwards. With the default
            // regex, "ab张三 " becomes "张三".
            et.removeTextChangedListener(this);
            // Trimming happens after the regex removal, so a custom regex that keeps spaces still
            // loses any spaces at the start or end.
            s.replace(0, s.length(), str.trim());
            et.addTextChangedListener(this);
        }

        private String clearLimitStr(String regex, String str) {
            return str.replaceAll(regex, "");
        }
    }
}
