/*
 * A transparent dialog with no dim that shows the record layout. Tapping its root view or outside
 * it dismisses it. On dismissal, if it was built with a FragmentActivity, it removes the fragment
 * found in R.id.content from that activity's support fragment manager.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialog;
import android.view.View;

import com.dratavan.cutesound.R;

public class DiamondBoxRecordDialog extends AppCompatDialog {

    /**
     * Kept so that onDismissed can reach the host activity's fragment manager.
     */
    private Context hostContext;

    public DiamondBoxRecordDialog(@NonNull Context context) {
        super(context);
        this.hostContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_diamond_box_record);
        // A fully transparent background and zero dim leave the host screen visible and unchanged
        // around the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.argb(0, 0, 0, 0)));
        getWindow().setDimAmount(0.0f);
        findViewById(R.id.v_root).setOnClickListener(this::onRootClick);
        setOnDismissListener(this::onDismissed);
    }

    private void onRootClick(View v) {
        dismiss();
    }

    private void onDismissed(DialogInterface dialog) {
        if (hostContext instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) hostContext;
            FragmentManager fm = activity.getSupportFragmentManager();
            // commitAllowingStateLoss lets the removal run even after the activity has saved its
            // state, where a plain commit would throw.
            fm.beginTransaction().remove(fm.findFragmentById(R.id.content)).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
}
