/*
 * Shows the app's label and its version as one centred text under the title bar. versionName()
 * reads the version through the PackageManager for this app's own package.
 */
package com.dratavan.cutesound.ui.user;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;

/**
 * "About us": the app's name and its installed version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBar titleBar = new TitleBar(this);
        titleBar.setId(R.id.title_bar);
        root.addView(titleBar);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, 80, 0, 0);
        // The label comes from the application info, so it follows the manifest label. The result
        // reads like "<label>\nV1.2.3".
        text.setText(getApplicationInfo().loadLabel(getPackageManager()) + "\n" + versionName());
        root.addView(text);
        setContentView(root);
        initTitleBar("关于我们");
    }

    private String versionName() {
        try {
            // Flags 0 asks for no extra package data; only versionName is read.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return "V" + info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
