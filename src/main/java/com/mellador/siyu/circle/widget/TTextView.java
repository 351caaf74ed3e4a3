/*
 * Turns every topic written between two hash signs into a coloured, clickable span. setText scans
 * the text with TOPIC; on a hit it wraps each match in a span and switches on link movement so the
 * spans get touches. The span hands the topic, without its hashes, to the listener.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The text of a moment: each "#topic#" in it is a link that hands the topic to the click listener. */
public class TTextView extends AppCompatTextView {

    /**
     * Matches a hash, one or more characters that are neither a hash nor whitespace, and a closing
     * hash. "see #music# now" matches "#music#", while "# music#" does not.
     */
    private static final Pattern TOPIC = Pattern.compile("#[^#\\s]+#");

    private OnTopicClickListener clickListener;

    public TTextView(Context context) {
        super(context);
    }

    public TTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setClickListner(OnTopicClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text with no topic is set as given, with no spannable built.
        if (text == null || !TOPIC.matcher(text).find()) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = TOPIC.matcher(text);
        while (matcher.find()) {
            // The span covers the hashes too, but for "#music#" the listener gets "music".
            String topic = matcher.group().replace("#", "");
            spannable.setSpan(new NameClickableSpan(Color.parseColor("#3DFFF2")) {
                @Override
                public void onClick(View widget) {
                    if (clickListener != null) {
                        clickListener.onTopicClick(topic);
                    }
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without a movement method, ClickableSpans receive no clicks.
        setMovementMethod(LinkMovementMethod.getInstance());
        super.setText(spannable, BufferType.SPANNABLE);
    }

    public interface OnTopicClickListener {
        void onTopicClick(String topic);
    }
}
