/*
 * Trims a TextView's text to a line limit once layout has run. It cuts where the layout
 * ellipsized, or at the end of the last allowed line, and then appends a caller-supplied ellipsis.
 * The text is stored in the view's tag on the first call. A one-shot global layout listener does
 * the work and unregisters itself after it either finds nothing to cut or sets the shortened text.
 */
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

                // A maxLines of zero or less means no limit, so the last laid-out line is used.
                // For example, 5 lines with maxLines 3 gives index 2.
                int lastLineIndex = (maxLines > 0 ? Math.min(lines, maxLines) : lines) - 1;
                int ellipsisCount = layout.getEllipsisCount(lastLineIndex);
                // Nothing on that line was ellipsized and the limit covers every line, so the text
                // already fits.
                if (ellipsisCount == 0 && lastLineIndex == lines - 1) {
                    needsEllipsize = false;
                    textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    return;
                }
                // When the layout ellipsized, the cut point is the line's start offset plus the
                // ellipsis start within that line. Otherwise it is the end of the last allowed
                // line.
                int end = ellipsisCount > 0
                        ? layout.getLineStart(lastLineIndex) + layout.getEllipsisStart(lastLineIndex)
                        : layout.getLineEnd(lastLineIndex);

                String original = textView.getText().toString();

                String ellipsized = original;
                try {
                    // Room for the ellipsis is made by dropping as many characters as it has: end
                    // 40 with "..." keeps 37 characters. If end is smaller than the ellipsis
                    // length, substring throws and the text stays unchanged.
                    ellipsized = original
                            .substring(0, end - ellipsis.length()).concat(ellipsis);

                } catch (Exception e) {
                }

                textView.setText(ellipsized);

                needsEllipsize = false;
                textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }


}
