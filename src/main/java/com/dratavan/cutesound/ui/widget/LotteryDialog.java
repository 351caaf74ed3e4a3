/*
 * Shows a LotteryInfo as a white card built in code, with the title, the content and a close text
 * stacked vertically inside 20 dp of padding. The static start does nothing for a null info, so
 * callers can pass a notice's result without checking it first.
 */
package com.dratavan.cutesound.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.xchat_android_core.activity.bean.LotteryInfo;

/**
 * Lottery result popup that MainActivity opens on a lottery notice: the notice's title and text,
 * closed with "我知道了" or a tap outside.
 */
public class LotteryDialog extends Dialog {
    /**
     * Read only in onCreate, so the card shows the title and content this object holds when the
     * dialog first appears.
     */
    private final LotteryInfo info;

    public static void start(Context context, LotteryInfo info) {
        if (info == null) return;
        new LotteryDialog(context, info).show();
    }

    public LotteryDialog(Context context, LotteryInfo info) {
        super(context);
        this.info = info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getContext().getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        title.setText(info.getTitle());
        root.addView(title);

        TextView content = new TextView(getContext());
        content.setTextColor(Color.parseColor("#666666"));
        // Half the outer padding, 10 dp, above and below keeps the text apart from the title and
        // the button.
        content.setPadding(0, pad / 2, 0, pad / 2);
        content.setText(info.getContent());
        root.addView(content);

        TextView ok = new TextView(getContext());
        ok.setGravity(Gravity.CENTER);
        ok.setTextColor(Color.parseColor("#FF5C8D"));
        ok.setText("我知道了");
        // The close text dismisses the dialog, and so does a tap outside, because of
        // setCanceledOnTouchOutside above.
        ok.setOnClickListener(v -> dismiss());
        root.addView(ok);

        setContentView(root);
    }
}
