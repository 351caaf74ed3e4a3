/*
 * Builds the level-up popup entirely in code on a transparent window. A vertical stack holds a
 * title chosen by type, an optional 120 dp image, the level name, an optional notice line and a
 * close text. The dialog can close through that text, a tap outside or back, and each of these
 * goes through dismiss, so the dismiss listener posts the event every time.
 */
package com.dratavan.cutesound.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_library.rxbus.RxBus;

/**
 * Level-up popup queued by MainActivity. Type 1 is a wealth level, 2 a charm level and 3 a medal
 * (whose second value is its notice text, not an image). Closing it posts "level_small_next" on
 * RxBus, which frees MainActivity's slot for the next queued entry.
 */
public class LevelUpDialog extends Dialog {
    public static final int TYPE_LEVEL = 1;
    public static final int TYPE_CHARM = 2;
    public static final int TYPE_MEDAL = 3;

    private final String levelName;
    private final int type;
    /**
     * Holds an image address for types 1 and 2 but plain text for type 3, and onCreate reads it
     * one way or the other by type.
     */
    private final String levelUrl;

    public static void start(Context context, String levelName, int type, String levelUrl) {
        new LevelUpDialog(context, levelName, type, levelUrl).show();
    }

    public LevelUpDialog(Context context, String levelName, int type, String levelUrl) {
        super(context);
        this.levelName = levelName;
        this.type = type;
        this.levelUrl = levelUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(true);
        // Set before any view is built, so the event is posted however the dialog closes.
        setOnDismissListener(dialog -> RxBus.get().post("level_small_next"));

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView title = new TextView(getContext());
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setGravity(Gravity.CENTER);
        // Any type other than 3 or 2, unknown values included, gets the wealth level title.
        title.setText(type == TYPE_MEDAL ? "恭喜获得勋章" : type == TYPE_CHARM ? "恭喜魅力等级提升" : "恭喜财富等级提升");
        root.addView(title);

        // The image is only added for non-medal types that have a non-empty url, so a level-up
        // without a url shows only the texts.
        boolean isImage = type != TYPE_MEDAL && !TextUtils.isEmpty(levelUrl);
        if (isImage) {
            ImageView image = new ImageView(getContext());
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getContext().getResources().getDisplayMetrics());
            root.addView(image, new LinearLayout.LayoutParams(size, size));
            ImageLoadUtils.loadImage(getContext(), levelUrl, image);
        }

        TextView name = new TextView(getContext());
        name.setTextColor(Color.WHITE);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        name.setGravity(Gravity.CENTER);
        name.setText(levelName);
        root.addView(name);

        // For a medal the second value is shown as a text line under the name, and it is skipped
        // when empty.
        if (type == TYPE_MEDAL && !TextUtils.isEmpty(levelUrl)) {
            TextView notice = new TextView(getContext());
            notice.setTextColor(Color.WHITE);
            notice.setGravity(Gravity.CENTER);
            notice.setText(levelUrl);
            root.addView(notice);
        }

        TextView ok = new TextView(getContext());
        ok.setTextColor(Color.WHITE);
        ok.setGravity(Gravity.CENTER);
        // 12 dp of padding, converted to pixels, gives the close text a larger tap area.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getContext().getResources().getDisplayMetrics());
        ok.setPadding(pad, pad, pad, pad);
        ok.setText("我知道了");
        ok.setOnClickListener(v -> dismiss());
        root.addView(ok);

        setContentView(root);
    }
}
