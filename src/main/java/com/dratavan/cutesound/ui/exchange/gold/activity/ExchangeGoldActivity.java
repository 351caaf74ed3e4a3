/*
 * Screen that exchanges diamonds for gold. It reads a "type" extra into the view model and, as the
 * user types, keeps the view model's gold text in step with the diamond input. On confirm it asks
 * the view model to check the request and, on success, opens a password dialog with the returned
 * amount. commit then sends the DES and Base64 encoded password with that amount to exchangeGold
 * and toasts the outcome.
 */
package com.dratavan.cutesound.ui.exchange.gold.activity;

import static com.dratavan.xchat_android_library.utils.codec.CodecUtil.DESAndBase64;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.ExchangeGoldBinding;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.ui.exchange.gold.ExchageGoldVm;
import com.dratavan.cutesound.ui.widget.password.PassWordFragment;
import com.dratavan.cutesound.utils.InputUtils;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.NumberUtils;

@LayoutId(value = R.layout.activity_exchange_gold)
public class ExchangeGoldActivity extends BaseVmActivity<ExchangeGoldBinding, ExchageGoldVm> {

    public static void newInstance(Context app,int type) {
        Intent intent = new Intent(app, ExchangeGoldActivity.class);
        intent.putExtra("type",type);
        app.startActivity(intent);
    }

    private int type;

    @Override
    protected ExchageGoldVm creatModel() {
        return new ExchageGoldVm();
    }

    @Override
    protected void init() {
        // Falls back to 4 when the caller started the activity without a "type" extra.
        type = getIntent().getIntExtra("type", 4);
        initTitleBar("钻石兑换金币");
        getViewModel().type.set(type);
        mBinding.etDiamondNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String inputStr = mBinding.etDiamondNum.getText().toString();
                // Empty input and a lone "0" both clear the gold preview rather than showing a
                // zero amount.
                if (TextUtils.isEmpty(inputStr) || inputStr.equals("0")) {
                    getViewModel().gold.set("");
                } else {
                    long cash = Long.parseLong(inputStr);
                    // Only whole hundreds get a preview. For example, 250 clears the field and 300
                    // passes on.
                    if (cash % 100 != 0) {
                        getViewModel().gold.set("");
                    } else {
                        // The gold shown equals the diamond count, widened through float to
                        // double, so 300 is displayed as "300.0".
                        getViewModel().gold.set("" + (double) (cash * 1f));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });

        mBinding.btnConfirm.setOnClickListener( v-> {
            InputUtils.hideSoftInput(this, mBinding.etDiamondNum);
            // doOnError already toasts the failure, so the empty error consumer in subscribe stops
            // RxJava from reporting the same error as unhandled. A success passes the returned
            // info, parsed to a long, to the password dialog.
            getViewModel().confirmToExchangeGold().doOnError(throwable -> {
                String msg = throwable.getMessage();
                toast(msg);
            }).subscribe(info -> PassWordFragment.newInstace(NumberUtils.toLong(info)).show(getSupportFragmentManager(),
                    "PassWordFragment"), throwable -> {
            });
        });
    }

    /**
     * The value is sent as a decimal string and the password only in DES and Base64 encoded form.
     * Success and failure are both reported by toast.
     */
    public void commit(long value, String pwd) {
        getViewModel().exchangeGold(DESAndBase64(pwd), String.valueOf(value))
                .subscribe(aBoolean -> toast("兑换成功"), throwable -> toast(throwable.getMessage()));
    }
}
