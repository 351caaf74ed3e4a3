package com.dratavan.cutesound.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * The in-app web page as a panel over the current screen (rules, protocols, banners): the same
 * page and JS bridge as CommonWebViewActivity. Not full screen, it sits at the bottom, heightDp
 * high (half the screen when 0); cancelOutside closes it on a tap outside.
 */
public class DialogWebViewActivity extends CommonWebViewActivity {

    public static void start(Context context, String url) {
        start(context, url, false, true, 0);
    }

    public static void start(Context context, String url, boolean fullScreen) {
        start(context, url, fullScreen, true, 0);
    }

    public static void start(Context context, String url, boolean fullScreen, boolean cancelOutside, int heightDp) {
        Intent intent = new Intent(context, DialogWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("fullScreen", fullScreen);
        intent.putExtra("cancelOutside", cancelOutside);
        intent.putExtra("heightDp", heightDp);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(getIntent().getBooleanExtra("cancelOutside", true));
        if (!getIntent().getBooleanExtra("fullScreen", false)) {
            int heightDp = getIntent().getIntExtra("heightDp", 0);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = heightDp > 0
                    ? (int) (heightDp * getResources().getDisplayMetrics().density)
                    : getResources().getDisplayMetrics().heightPixels / 2;
            params.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(params);
        }
    }
}
