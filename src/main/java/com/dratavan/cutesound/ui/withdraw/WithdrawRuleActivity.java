/*
 * Shows the withdrawal rules page in a WebView, loading UriProvider.JAVA_WEB_URL followed by a
 * fixed path, under a titled bar.
 */
package com.dratavan.cutesound.ui.withdraw;

import android.os.Bundle;
import android.webkit.WebView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.xchat_android_core.UriProvider;

public class WithdrawRuleActivity extends BaseActivity {

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_rule);
        initTitleBar("提现规则");
        mWebView = findViewById(R.id.wv_view);
        mWebView.loadUrl(UriProvider.JAVA_WEB_URL+"/wanpi/static/withdraw/");
    }
}
