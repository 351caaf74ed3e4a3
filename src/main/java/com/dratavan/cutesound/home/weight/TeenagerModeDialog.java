/*
 * A prompt dialog for teenager mode. The go button opens TeenagerModeActivity and the close button
 * closes the prompt, both through dismisDialog. Touches outside the dialog do not cancel it, and
 * whenever the dialog is dismissed the optional DismissCallback is notified. Each onCreate logs a
 * statistics event for the prompt.
 */
package com.dratavan.cutesound.home.weight;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.setting.TeenagerModeActivity;
import com.dratavan.cutesound.ui.widget.dialog.BaseDialog;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

public class TeenagerModeDialog extends BaseDialog {


    public interface DismissCallback {
        void onDismissed();
    }

    /**
     * This may be null; the dismiss listener checks before calling it.
     */
    private DismissCallback callback;

    public TeenagerModeDialog(Context context, DismissCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_teenager_mode);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));


        findViewById(R.id.tv_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started from the dialog's context before dismisDialog runs.
                getContext().startActivity(new Intent(getContext(), TeenagerModeActivity.class));
                dismisDialog();
            }
        });
        this.setCanceledOnTouchOutside(false);

        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismisDialog();
            }
        });

        // A Dialog holds only one dismiss listener, so a later setOnDismissListener call would
        // replace this one and the callback would stop firing.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (callback != null) {
                    callback.onDismissed();
                }
            }
        });

        StatisticManager.Instance().onEvent("Page_Home_Person_Teenmode",
                "首页-个人-青少年模式");

    }

}
