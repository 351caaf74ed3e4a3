/*
 * Shows the record screen as a bottom-anchored dialog and, whenever it is dismissed (close button,
 * outside touch or back), removes the fragment the hosting activity holds in its content
 * container. onCreate sets the layout first, then sizes the window and wires the close button,
 * because findViewById only finds views after setContentView.
 */
package com.dratavan.cutesound.ingot.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialog;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.R;

public class IngotRecordDialog extends AppCompatDialog {
    /**
     * The constructor's context is kept because getContext() returns the theme-wrapped context the
     * dialog builds, which would not pass the FragmentActivity check in onDismiss.
     */
    private Context context;

    public IngotRecordDialog(@NonNull Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_ingot_record);
        setupWindow();
        findViewById(R.id.close).setOnClickListener(this::onCloseClick);
        setOnDismissListener(this::onDismiss);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onDismiss(DialogInterface dialog) {
        if (context instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
            // commitAllowingStateLoss lets the removal run even after the activity has saved its
            // state, at the cost of that removal being lost if the state is restored.
            manager.beginTransaction().remove(manager.findFragmentById(R.id.content)).commitAllowingStateLoss();
        }
    }

    private void setupWindow() {
        Display defaultDisplay = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getRealMetrics(displayMetrics);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Screen height in dp minus 109 dp, turned back to pixels; at density 2.0 a 1600 px screen
        // gives 800 dp, then 691 dp, then 1382 px, leaving a 109 dp gap above the bottom-anchored
        // window.
        layoutParams.height = ScreenUtil.dip2px(ScreenUtil.px2dip(ScreenUtil.screenHeight) - 109);
        layoutParams.horizontalMargin = 0;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
