// Stand-in for the NIM UI kit (com.netease.nim.uikit.common.activity): the kit's base activity with an optional toolbar.
package com.netease.nim.uikit.common.activity;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public abstract class UI extends AppCompatActivity {
    private Toolbar toolbar;

    public void setToolBar(int toolbarId) {
        toolbar = findViewById(toolbarId);
        if (toolbar != null) setSupportActionBar(toolbar);
    }

    public Toolbar getToolBar() {
        return toolbar;
    }
}
