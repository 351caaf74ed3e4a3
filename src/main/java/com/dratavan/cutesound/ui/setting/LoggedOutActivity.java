/*
 * Shows the account log-off conditions and opens the code entry step only when all of them are
 * met. On creation the log-off button is disabled, and the server is asked for the current user's
 * conditions. The reply marks each of the three tips with a checked or unchecked icon. The button
 * is enabled only when balance, safety and unblocked status are all true. Two tip links open the
 * same log-off web page.
 */
package com.dratavan.cutesound.ui.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.bean.LogOffConditionBean;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class LoggedOutActivity extends BaseActivity {

    private TextView tipsGold;
    private TextView tipsSafe;
    private TextView tipsMute;
    private TextView tvLoggedOut;
    private TextView tvTips;
    private TitleBar titleBar;
    private TextView tvTips10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logged_out);
        initTitleBar("注销说明");
        tipsGold = findViewById(R.id.tv_tips_gold);
        tipsSafe = findViewById(R.id.tv_tips_safe);
        tipsMute = findViewById(R.id.tv_tips_mute);
        tvLoggedOut = findViewById(R.id.tv_logged_out);
        tvTips = findViewById(R.id.tv_tips_09);
        titleBar = findViewById(R.id.title_bar);
        tvTips10 = findViewById(R.id.tv_tips_10);
        // Disabled before the request so the button cannot be used until the server confirms every
        // condition.
        tvLoggedOut.setEnabled(false);
        // Schedulers come from RxHelper.handleSchedulers, and onSuccess touches views directly, so
        // it relies on that helper delivering results on the main thread.
        LiveApiProvider.getInstance().getApi().getLogOffCondition(AuthModel.get().getCurrentUid())
                .compose(RxHelper.<ServiceResult<LogOffConditionBean>>handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<LogOffConditionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ServiceResult<LogOffConditionBean> logOffConditionBeanServiceResult) {
                        // A failed result or missing data leaves the icons unchanged and the
                        // button disabled, with no message shown.
                        if (logOffConditionBeanServiceResult.isSuccess() && logOffConditionBeanServiceResult.getData() != null) {
                            LogOffConditionBean data = logOffConditionBeanServiceResult.getData();
                            showTipsUi(tipsGold, data.isLessBalance());
                            showTipsUi(tipsSafe, data.isSafe());
                            showTipsUi(tipsMute, data.isUnblocked());
                            // Example: a balance check that is true, safety true and unblocked
                            // false marks two tips checked but keeps the button disabled with
                            // white text on the normal background.
                            if (data.isLessBalance() && data.isSafe() && data.isUnblocked()) {
                                tvLoggedOut.setBackgroundResource(R.drawable.shape_logged_out_selected);
                                tvLoggedOut.setTextColor(Color.parseColor("#333333"));
                                tvLoggedOut.setEnabled(true);
                            } else {
                                tvLoggedOut.setBackgroundResource(R.drawable.shape_logged_out_normal);
                                tvLoggedOut.setTextColor(Color.parseColor("#FFFFFF"));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Falls back to a fixed network-error text when the throwable carries no
                        // message.
                        String msg = e.getMessage() != null ? e.getMessage() : "网络异常，请稍后重试";
                        Toast.makeText(LoggedOutActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });

        tvLoggedOut.setOnClickListener(v -> {
            Intent intent = new Intent(LoggedOutActivity.this, LoggedOutInputCodeActivity.class);
            startActivity(intent);
        });

        tvTips10.setOnClickListener(v -> {
            CommonWebViewActivity.start(this, UriProvider.loggedOut());
        });

        tvTips.setOnClickListener(v -> {
            CommonWebViewActivity.start(this, UriProvider.loggedOut());
        });
    }

    /**
     * Replaces only the end (right-hand) compound drawable, clearing the other three sides, and
     * picks the selected or normal icon from showCheck.
     */
    public void showTipsUi(TextView view, boolean showCheck) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getDrawable(showCheck ? R.mipmap.ic_logged_out_selected : R.mipmap.ic_logged_out_normal), null);
    }
}
