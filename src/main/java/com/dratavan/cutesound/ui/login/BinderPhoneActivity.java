/*
 * Lets a signed-in user bind a phone number. A get-code tap checks the number, starts a countdown
 * on the button and asks CodeModel for an SMS code. A bind tap sends the number and code to
 * AuthModel, then reloads the current user's info and closes the screen on success. The int extra
 * read in onCreate decides whether third-party-login statistics events are sent, and only the
 * value 1 turns them on. One TextWatcher watches both fields to enable the bind button, and the
 * countdown timer is kept in a field so onDestroy can cancel it.
 */
package com.dratavan.cutesound.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.text.NumberFormat;

/**
 * 描述：绑定手机号码
 */
public class BinderPhoneActivity extends BaseActivity {
    /**
     * Intent extra key shared by start and onCreate; a missing extra reads as 0, which sends no
     * third-party-login events.
     */
    private static final String TYPE = "type";
    private EditText etPhone, etSmsCode;
    private TextView btnGetCode;
    private Button btnBinder;
    private CodeDownTimer timer;
    private TextWatcher textWatcher;
    /**
     * Counts get-code taps on this screen, including taps whose number is then rejected. From the
     * second tap on, the re-get event is also logged when type is 1.
     */
    private int count = 0;
    private int type;

    /**
     * 启动Activity
     */
    public static void start(Context context, int type) {
        // Within this class, type 1 marks the third-party-login flow; any other value only skips
        // those statistics events.
        Intent intent = new Intent(context, BinderPhoneActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binder_phone);
        type = getIntent().getIntExtra(TYPE, 0);
        initTitleBar("绑定手机号码");
        initView();
        setListener();
        if (type == 1) {
            StatisticManager.Instance().onEvent("Page_ThirdLogin_Bind", "第三方登录-绑定手机号页面");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the timer stored last is cancelled, because each valid get-code tap replaces the
        // field.
        if (timer != null)
            timer.cancel();
    }

    private void initView() {
        etPhone = (EditText) findViewById(R.id.et_phone);
        etSmsCode = (EditText) findViewById(R.id.et_sms_code);
        btnGetCode = (TextView) findViewById(R.id.btn_get_code);
        btnBinder = (Button) findViewById(R.id.btn_binder_request);
    }

    private void setListener() {
        btnGetCode.setOnClickListener(v -> {
            count++;
            if (type == 1) {
                StatisticManager.Instance().onEvent("Btn_ThirdLogin_GetCode", "第三方登录-绑定手机号--获取验证码");
            }
            if (count > 1 && type == 1) {
                StatisticManager.Instance().onEvent("Btn_ThirdLogin_ReGetCode", "第三方登录-绑定手机号--重新获取");
            }
            // The number is checked by parsing it as an integer and requiring exactly 11
            // characters. Empty text makes parse throw, so number stays null; "00000000000" parses
            // to 0. Both are rejected with the toast.
            String accountVal = etPhone.getText().toString().trim();
            Number number = null;
            try {
                number = NumberFormat.getIntegerInstance().parse(accountVal);
            } catch (Exception e) {
                Log.e("bind phone", e.getMessage(), e);
            }
            if (number == null || number.intValue() == 0 || accountVal.length() != 11) {
                Toast.makeText(BasicConfig.INSTANCE.getAppContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            // The countdown is created with the button, 60000 ms in total and a 1000 ms step. It
            // starts before the request is sent, so it runs whether or not sendCode succeeds.
            timer = new CodeDownTimer(btnGetCode, 60000, 1000);
            timer.start();
            // 4 is the code-type argument passed to CodeModel. bindToLifecycle drops the result if
            // the activity goes away first, and either outcome just toasts the message.
            CodeModel.get().sendCode(accountVal, 4)
                    .compose(bindToLifecycle())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(String msg) {
                            toast(msg);
                        }


                        @Override
                        public void onError(Throwable e) {
                            toast(e.getMessage());
                        }
                    });
            // Logged for every valid tap whatever the type, unlike the type-1 events above.
            StatisticManager.Instance().onEvent("Btn_Mine_Option_GetCode", "我的-设置-手机绑定-获取验证码");
        });
        btnBinder.setOnClickListener(v -> {
            if (type == 1) {
                StatisticManager.Instance().onEvent("Btn_ThirdLogin_ConfirmBind", "第三方登录-绑定手机号--确认绑定");
            }
            // The progress dialog stays up until one of the observer callbacks below dismisses it.
            getDialogManager().showProgressDialog(this, "正在绑定请稍后...");
            // The phone is trimmed but the SMS code is sent as typed. flatMap refreshes the
            // current user only after bindPhone succeeds, so the user info is current when the
            // screen finishes. An error in either step reaches onError.
            AuthModel.get()
                    .bindPhone(etPhone.getText().toString().trim(), etSmsCode.getText().toString())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))

                    .doOnError(throwable -> {
                        // A bind failure dismisses the dialog here and then continues on to onError
                        // below, which shows the message.
                        if (throwable != null) {
                            getDialogManager().dismissDialog();
                        }
                    })
                    .flatMap((Function<String, SingleSource<UserInfo>>) s -> UserModel.get().updateCurrentUserInfo())
                    .subscribe(new SingleObserver<UserInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(UserInfo json) {
                            getDialogManager().dismissDialog();
                            Toast.makeText(BinderPhoneActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            getDialogManager().dismissDialog();
                            Toast.makeText(BinderPhoneActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        });
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields must hold text. This watcher only ever calls setEnabled(true), never
                // false.
                if (etPhone.getText() != null && etPhone.getText().length() > 0 && etSmsCode.getText() != null && etSmsCode.getText().length() > 0) {
                    btnBinder.setEnabled(true);
                }
            }
        };
        // One watcher instance serves both fields, so typing in either re-checks both.
        etPhone.addTextChangedListener(textWatcher);
        etSmsCode.addTextChangedListener(textWatcher);
    }


}
