/*
 * Decides on each touch whether it starts on a clickable span. On a down it records the answer in
 * passToItem, and for a span it shades the span and selects its range. On an up or cancel the
 * shade and selection are removed. An up that began on a span clicks whatever span lies under the
 * finger at that moment. The list row can call shouldPassToItem() after the touch to learn whether
 * to handle the tap itself.
 */
package com.mellador.siyu.circle.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Clicks on the clickable spans of a text (names, links) go to the span, showing the pressed colour
 * behind it while held; a touch elsewhere is left to the row (shouldPassToItem()).
 */
public class TextLinkMovementMethod extends LinkMovementMethod {

    private final int linkColor;
    private final int pressedColor;
    /**
     * True until a down lands on a span; it is set again on every down.
     */
    private boolean passToItem = true;
    private BackgroundColorSpan pressedSpan;

    public TextLinkMovementMethod(int linkColor, int pressedColor) {
        this.linkColor = linkColor;
        this.pressedColor = pressedColor;
    }

    public boolean shouldPassToItem() {
        return passToItem;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            ClickableSpan[] links = spansAt(widget, buffer, event);
            passToItem = links.length == 0;
            if (!passToItem) {
                // Masks the alpha with 0x40, so an opaque colour such as 0xFF3DFFF2 becomes
                // 0x403DFFF2 and the text stays readable under it.
                pressedSpan = new BackgroundColorSpan(pressedColor & 0x40FFFFFF);
                buffer.setSpan(pressedSpan, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
            }
            // A down on a span is consumed; anywhere else, the base class decides.
            return !passToItem || super.onTouchEvent(widget, buffer, event);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (pressedSpan != null) {
                buffer.removeSpan(pressedSpan);
                pressedSpan = null;
            }
            // Only an up that began on a span fires it. If the finger slid off, links is empty and
            // nothing is clicked, but the touch is still consumed.
            if (!passToItem && action == MotionEvent.ACTION_UP) {
                ClickableSpan[] links = spansAt(widget, buffer, event);
                if (links.length != 0) {
                    links[0].onClick(widget);
                }
                Selection.removeSelection(buffer);
                return true;
            }
            Selection.removeSelection(buffer);
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    private static ClickableSpan[] spansAt(TextView widget, Spannable buffer, MotionEvent event) {
        // Turns view coordinates into layout coordinates; a touch at x 50 with 10 px of left
        // padding and no scroll gives x 40.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        // Before the first layout there is no Layout to query, so no span is reported.
        if (layout == null) {
            return new ClickableSpan[0];
        }
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        // A zero-length range returns every clickable span covering that character offset; both
        // callers use the first one.
        return buffer.getSpans(off, off, ClickableSpan.class);
    }
}
