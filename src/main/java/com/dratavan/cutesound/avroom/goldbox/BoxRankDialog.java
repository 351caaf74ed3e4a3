/*
 * Full-screen, transparent, undimmed dialog that shows the rank layout, using the new-year
 * background when BoxModel's flag is on. Tapping the root view dismisses it. On dismiss, it
 * removes whatever fragment sits in R.id.content from the host activity's support fragment
 * manager. That cleanup only runs when the constructor was given a FragmentActivity.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatDialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.room.box.BoxModel;

public class BoxRankDialog extends AppCompatDialog {

    /**
     * The constructor's context is kept because the dialog's own getContext() may be a theme
     * wrapper rather than the activity needed for the fragment manager.
     */
    private Context context;

    public BoxRankDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_box_rank);
        // Only the new-year case changes the background; otherwise the layout's own background
        // stays.
        if (BoxModel.get().isShowNewYearBg()) {
            findViewById(R.id.bg_content).setBackground(getContext().getResources().getDrawable(R.drawable.bg_box_dialog_ny));
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0f);
        // v_root is the full-screen root, so a tap anywhere outside the content's own click
        // handling closes the dialog.
        findViewById(R.id.v_root).setOnClickListener(this::onRootClick);
        setOnDismissListener(this::onDismissCleanup);
    }

    private void onRootClick(View v) {
        dismiss();
    }

    /*
     * 退出时，remove已加载的碎片
     */
    private void onDismissCleanup(DialogInterface dialog) {
        // With a non-activity context nothing is removed, and the fragment in R.id.content stays
        // attached to the activity.
        if (context instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity)context).getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // commitAllowingStateLoss lets the removal go through even if the activity has already
            // saved its state.
            ft.remove(fm.findFragmentById(R.id.content)).commitAllowingStateLoss();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Cancel-on-touch-outside and cancelable are set again at each start, after the base
        // dialog's own start handling.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // This dialog has no bottom-sheet decor, so the lookup normally returns null and the
        // behaviour setup is skipped.
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }

        DisplayMetrics matrics = new DisplayMetrics();
        WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(matrics);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window is stretched to full screen, which together with the transparent background
        // set in onCreate makes v_root cover the display.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        getWindow().setAttributes(params);
    }
}
