package com.dratavan.cutesound.utils;

import android.text.Layout;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class EllipsizeTextUtil {
    public static void ellipsizeTextView(final TextView textView, final int maxLines, final String ellipsis) {
        if (textView.getTag() == null) {
            textView.setTag(textView.getText());
        }
        ViewTreeObserver vto = textView.getViewTreeObserver();

        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            boolean needsEllipsize = true;

            @Override
            public void onGlobalLayout() {
                if (!needsEllipsize) {
                    return;
                }

                Layout layout = textView.getLayout();
                System.out.println("layout2是"+layout);
                // some times layout is null, we have to return and wait for next onGlobalLayout
                if (textView == null || layout == null) {
                    return;
                }
                int lines = layout.getLineCount();
                if (lines < 0) {
                    return;
                }

                int lastLineIndex = lines - 1;
                int ellipsisCount = layout.getEllipsisCount(lastLineIndex);
                if (ellipsisCount == 0) {
                    return;
                }

                String original = textView.getText().toString();

                String ellipsized = original;
                try {
                    ellipsized = original
                            .substring(0, layout.getEllipsisStart(lastLineIndex) -4).concat("~");

                } catch (Exception e) {
                }

                textView.setText(ellipsized);

                needsEllipsize = false;
            }
        });
    }


}
