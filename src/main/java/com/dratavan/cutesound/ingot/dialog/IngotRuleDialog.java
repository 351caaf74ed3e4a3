/*
 * Shows the rules as a bottom-anchored dialog whose only content is an image loaded in two
 * asynchronous steps. onCreate requests the rule list; loadRule searches it for the entry whose
 * description equals a fixed text and passes that entry's key to a second request; loadImage then
 * loads the returned string as an image URL into the content view. A failed result at either step
 * leaves the image empty, and errors from either request are dropped by empty handlers.
 */
package com.dratavan.cutesound.ingot.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ingot.bean.RuleBean;
import com.dratavan.cutesound.ingot.model.IngotModel;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import java.util.List;

public class IngotRuleDialog extends AppCompatDialog {
    private Context context;

    public IngotRuleDialog(@NonNull Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_ingot_rule);
        // Looked up after setContentView, since the view exists only then, and handed into both
        // callbacks so they need no field.
        ImageView imageView = (ImageView) findViewById(R.id.content);
        setupWindow();
        findViewById(R.id.close).setOnClickListener(this::onCloseClick);
        IngotModel.getInstance().getRules().subscribe(result -> loadRule(imageView, result), throwable -> {
        });
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void loadRule(ImageView imageView, ServiceResult result) throws Exception {
        if (result.isSuccess()) {
            int size = ((List<RuleBean>) result.getData()).size();
            String key = "";
            List<RuleBean> ruleBeans = (List<RuleBean>) result.getData();
            // The loop stops at the first matching description; with no match, key keeps its
            // initial value and the detail request is still sent with it.
            for (int i = 0; i < size; i++) {
                if (ruleBeans.get(i).getDesc().equals("元宝快乐赢规则")) {
                    key = ruleBeans.get(i).getKey();
                    break;
                }
            }
            // Chained from inside the first callback, so the detail request starts only after the
            // rule list has arrived successfully.
            IngotModel.getInstance().getRuleDetail(key).subscribe(result1 -> loadImage(imageView, result1), throwable -> {
            });
        }
    }

    private void loadImage(ImageView imageView, ServiceResult result) throws Exception {
        if (result.isSuccess()) {
            ImageLoadUtils.loadImage(getContext(), (String) result.getData(), imageView);
        }
    }

    /**
     * Same sizing as IngotRecordDialog: full width, screen height less 109 dp, pinned to the
     * bottom with a transparent, undimmed background.
     */
    private void setupWindow() {
        Display defaultDisplay = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getRealMetrics(displayMetrics);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = ScreenUtil.dip2px(ScreenUtil.px2dip(ScreenUtil.screenHeight) - 109);
        layoutParams.horizontalMargin = 0;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
