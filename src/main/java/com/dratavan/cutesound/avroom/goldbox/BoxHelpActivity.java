/*
 * Shows the box game's rules page. It sets the layout, title and background, then asks BoxModel
 * for the rule image configuration without blocking the screen. When the result arrives, it loads
 * either the New Year rule image or the regular one, depending on BoxModel's flag. Errors go to an
 * ErrorConsumer built with true.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.utils.rx.ErrorConsumer;
import com.dratavan.xchat_android_core.room.bean.ConfigImgUrl;
import com.dratavan.xchat_android_core.room.box.BoxModel;

public class BoxHelpActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_box_help);
        initTitleBar("玩法介绍");
        if (BoxModel.get().isShowNewYearBg()) {
            findViewById(R.id.bg_content).setBackgroundColor(Color.parseColor("#23004D"));
        } else {
            findViewById(R.id.bg_content).setBackgroundColor(Color.parseColor("#23004D"));
        }
        ImageView ivRule = findViewById(R.id.iv_rule);
        // The ImageView is captured for the callback, which fills it once the rule config arrives.
        BoxModel.get().getRule().subscribe(p -> loadRuleImage(ivRule, p), new ErrorConsumer(true));
    }

    private void loadRuleImage(ImageView ivRule, ConfigImgUrl p) throws Exception {
        // The New Year flag is read again when the result arrives, not when the screen was
        // created.
        if (BoxModel.get().isShowNewYearBg()) {
            // Logs the chosen URL before loading it.
            LogUtil.e(p.getNewYearRuleUrl());
            ImageLoadUtils.loadImage(this, p.getNewYearRuleUrl(), ivRule);
        } else {
            LogUtil.e(p.getRuleUrl());
            ImageLoadUtils.loadImage(this, p.getRuleUrl(), ivRule);
        }
    }
}
