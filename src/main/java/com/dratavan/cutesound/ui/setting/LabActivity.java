/*
 * Shows, in one padded text view under the title bar, the current uid, the device maker and model,
 * and the Android release with its API level.
 */
package com.dratavan.cutesound.ui.setting;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.auth.AuthModel;

/**
 * The settings' lab page: what the app runs on (account, device, system), for reporting issues.
 */
public class LabActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBar titleBar = new TitleBar(this);
        titleBar.setId(R.id.title_bar);
        root.addView(titleBar);
        TextView info = new TextView(this);
        info.setPadding(40, 40, 40, 40);
        // Three lines, for example "uid: 1001", then maker and model, then "Android 9 (28)". The
        // text is built once in onCreate, so it is not refreshed if the account changes while the
        // page is open.
        info.setText("uid: " + AuthModel.get().getCurrentUid()
                + "\n" + Build.MANUFACTURER + " " + Build.MODEL
                + "\nAndroid " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")");
        root.addView(info);
        setContentView(root);
        initTitleBar("实验室");
    }
}
