package com.dratavan.cutesound.recommend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;

/**
 * "My recommendations" (router type 20, value = the page's type): the app's H5 page of that type,
 * shown in the in-app web view like the app's other H5 pages.
 */
public class MyRecommendActivity extends Activity {

    private static final String EXTRA_TYPE = "type";

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, MyRecommendActivity.class).putExtra(EXTRA_TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonWebViewActivity.start(this,
                UriProvider.JAVA_WEB_URL + "/wanpi/app/recommend/?type=" + getIntent().getIntExtra(EXTRA_TYPE, 0));
        finish();
    }
}
