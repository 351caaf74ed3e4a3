/*
 * Data-binding adapter that colours an ingot record's text: the name in white, then the amount in
 * yellow. A positive number is shown as a quantity on a new line; otherwise the bracketed time
 * follows on the same line.
 */
package com.dratavan.cutesound.ingot.binding;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.dratavan.cutesound.avroom.widget.MessageView;

public class IngotTextBinding {
    /**
     * With requireAll set, data binding calls this only when the layout sets all three attributes.
     */
    @BindingAdapter(value = {"ingotName", "time", "number"}, requireAll = true)
    public static void bindIngotName(TextView textView, String name, int time, int number) {
        MessageView.SpanTextBuilder builder = new MessageView.SpanTextBuilder(textView);
        builder.appendSpans(name, new ForegroundColorSpan(Color.parseColor("#FFFFFF")));

        // Only a number above 0 counts as a quantity: a number of 5 gives "x5" on a new line,
        // while 0 or less shows the time instead.
        if (number > 0) {
            builder.append("\n").appendSpans("x" + number, new ForegroundColorSpan(Color.parseColor("#FFFFF443")));
        } else {
            builder.appendSpans("[" + time + "天]", new ForegroundColorSpan(Color.parseColor("#FFFFF443")));
        }

        textView.setText(builder.build());
    }
}
