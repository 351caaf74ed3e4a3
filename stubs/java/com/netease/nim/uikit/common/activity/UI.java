// Stand-in for the NIM UI kit (com.netease.nim.uikit.common.activity): the kit's base activity with an optional
// toolbar (with the kit's back button), and the fragment switch its chat screens use (a TFragment goes into its
// own container view). It sits on the rx lifecycle activity so the app's activities can extend it and keep
// bindToLifecycle().
package com.netease.nim.uikit.common.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;

import com.netease.nim.uikit.common.fragment.TFragment;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class UI extends RxAppCompatActivity {
    private Toolbar toolbar;

    public void setToolBar(int toolbarId) {
        toolbar = findViewById(toolbarId);
        if (toolbar == null) return;
        setSupportActionBar(toolbar);
        // the kit's back arrow (its art is not here: a plain grey square); a tap goes back
        android.graphics.drawable.GradientDrawable back = new android.graphics.drawable.GradientDrawable();
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        back.setColor(0xFFB0BEC5);
        back.setSize(size, size);
        toolbar.setNavigationIcon(back);
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    public Toolbar getToolBar() {
        return toolbar;
    }

    public void setSubTitle(String subTitle) {
        if (toolbar != null) toolbar.setSubtitle(subTitle);
    }

    public TFragment switchContent(TFragment fragment) {
        return switchContent(fragment, false);
    }

    protected TFragment switchContent(TFragment fragment, boolean needAddToBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(fragment.getContainerId(), fragment);
        if (needAddToBackStack) transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        return fragment;
    }
}
