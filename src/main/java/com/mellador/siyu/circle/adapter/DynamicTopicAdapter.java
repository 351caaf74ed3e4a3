/*
 * Binds topic rows: each bind picks one of three text colors at random and, when the topic text
 * contains the keyword, sets the text as a span-marked copy that colors the keyword range. Both
 * convert overloads cast the item to TopicSearchBean and forward to bindTopic, which first runs
 * the base binding.
 */
package com.mellador.siyu.circle.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;

import java.util.Random;

public class DynamicTopicAdapter extends BaseAdapter {

    /**
     * Private, and nothing in this class reassigns it, so it stays empty; an empty string is
     * contained in every text at index 0, which yields a zero-length span.
     */
    private String keyword = "";
    /**
     * Palette for the random pick in bindTopic; nextInt(colors.length) returns 0, 1 or 2.
     */
    private int[] colors = new int[]{
            Color.parseColor("#85DBFF"),
            Color.parseColor("#FA6CFF"),
            Color.parseColor("#FFC973")
    };

    public DynamicTopicAdapter(int layoutResId, int maxSize) {
        super(layoutResId, maxSize);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindTopic((BindingViewHolder) holder, (TopicSearchBean) item);
    }

    @Override
    protected void convert(BindingViewHolder holder, Object item) {
        bindTopic(holder, (TopicSearchBean) item);
    }

    protected void bindTopic(BindingViewHolder holder, TopicSearchBean entity) {
        // The base binding runs before the null check, so it also receives null entities.
        super.convert(holder, entity);
        if (entity == null) {
            return;
        }
        TextView topicText = holder.getView(R.id.c22);
        String text = entity.getText();
        if (text != null && !TextUtils.isEmpty(text)) {
            // A new Random on each bind means the color isn't tied to the topic and can change
            // whenever the row is rebound.
            int colorPos = new Random().nextInt(colors.length);
            topicText.setTextColor(colors[colorPos]);
    // The text view gets its text only inside this branch; with the empty keyword the span colors
    // nothing, so the whole text shows in the random color.
    if (text.contains(keyword)) {
            int startPos = text.indexOf(keyword);
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            builder.setSpan(new ForegroundColorSpan(holder.itemView.getContext().getResources().getColor(R.color.a03)), startPos, startPos + keyword.length(), Spannable
                            .SPAN_EXCLUSIVE_EXCLUSIVE
            );
            topicText.setText(builder);
        }
        }
    }

}
