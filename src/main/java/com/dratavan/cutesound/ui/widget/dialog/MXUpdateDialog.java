/*
 * Builds its whole layout in code in onCreate from the Update it was given: a title with the
 * version name, the update notes, and two text buttons whose taps go to the OnInstallClick
 * callback. A forced update hides the second button and turns off cancelling, so only the first
 * button's callback is left. Neither button closes the dialog itself; the callback gets the dialog
 * and must dismiss it if that is wanted.
 */
package com.dratavan.cutesound.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.lzh.framework.updatepluginlib.model.Update;

/**
 * Version-update dialog created by UpdateDialogCreator: shows the new version's name and notes,
 * "立即更新" starts the download, "以后再说" closes it. A forced update has no close button and
 * can't be cancelled.
 */
public class MXUpdateDialog extends Dialog {

    /**
     * The dialog passed to each method is this one, so the implementer can dismiss it from here.
     */
    public interface OnInstallClick {
        void onUpdateClick(Dialog dialog);

        void onCloseClick(Dialog dialog);
    }

    private final Update update;
    private final OnInstallClick onInstallClick;

    public MXUpdateDialog(Activity activity, Update update, OnInstallClick onInstallClick) {
        super(activity);
        this.update = update;
        this.onInstallClick = onInstallClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null Update counts as not forced, and the later null checks fill in empty defaults for
        // it.
        boolean forced = update != null && update.isForced();
        setCancelable(!forced);
        // Taps outside never close the dialog, even for an optional update. Only the back key can,
        // and only when the update is not forced.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        int pad = dp(20);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        String versionName = update == null ? null : update.getVersionName();
        // A null or empty version name leaves just the heading, with no trailing space.
        title.setText(TextUtils.isEmpty(versionName) ? "发现新版本" : "发现新版本 " + versionName);
        root.addView(title);

        TextView content = new TextView(getContext());
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        content.setTextColor(Color.parseColor("#666666"));
        content.setPadding(0, dp(12), 0, dp(16));
        content.setText(update == null ? "" : update.getUpdateContent());
        root.addView(content);

        TextView updateButton = new TextView(getContext());
        // The platform button ids let other code find the buttons with findViewById.
        updateButton.setId(android.R.id.button1);
        updateButton.setGravity(Gravity.CENTER);
        updateButton.setPadding(0, dp(10), 0, dp(10));
        updateButton.setTextColor(Color.WHITE);
        updateButton.setBackgroundColor(Color.parseColor("#FF5C8D"));
        updateButton.setText("立即更新");
        updateButton.setOnClickListener(v -> {
            if (onInstallClick != null) onInstallClick.onUpdateClick(this);
        });
        root.addView(updateButton);

        TextView closeButton = new TextView(getContext());
        closeButton.setId(android.R.id.button2);
        closeButton.setGravity(Gravity.CENTER);
        closeButton.setPadding(0, dp(10), 0, 0);
        closeButton.setTextColor(Color.parseColor("#999999"));
        closeButton.setText("以后再说");
        // GONE rather than INVISIBLE, so the forced layout has no blank gap under the update
        // button.
        closeButton.setVisibility(forced ? View.GONE : View.VISIBLE);
        closeButton.setOnClickListener(v -> {
            if (onInstallClick != null) onInstallClick.onCloseClick(this);
        });
        root.addView(closeButton);

        setContentView(root);
    }

    /**
     * Converts dp to pixels and truncates the result: 20dp at density 2.625 is 52.5 and becomes
     * 52.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
