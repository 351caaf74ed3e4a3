/*
 * Binds topic search results and highlights the search term. When the topic text contains the
 * keyword from setKeyword, the first occurrence is colored with a span; otherwise the plain text
 * is shown. Both convert overloads cast and forward to bindTopic, which first runs the base
 * binding.
 */
package com.mellador.siyu.circle.adapter;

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

public class TopicSearchAdapter extends BaseAdapter {

    /**
     * Starts empty; rows bound before a setKeyword call keep their old highlight until they are
     * rebound.
     */
    private String keyword = "";

    public TopicSearchAdapter(int layoutResId, int maxSize) {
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

    /**
     * A null keyword would make String.contains throw on the next bind.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    protected void bindTopic(BindingViewHolder holder, TopicSearchBean entity) {
        super.convert(holder, entity);
        if (entity == null) {
            return;
        }
        TextView topicText = holder.getView(R.id.c22);
        String text = entity.getText();
        // Null or empty text leaves the view's previous text in place.
        if (text != null && !TextUtils.isEmpty(text)) {
            // An empty keyword matches at index 0 with a zero-length span. When the keyword is
            // absent, the plain text is shown.
            if (text.contains(keyword)) {
                // indexOf marks only the first match. Example: keyword "ab" in "xabab" gives start
                // 1 and end 3, so only the first "ab" is colored.
                int startPos = text.indexOf(keyword);
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                builder.setSpan(
                        new ForegroundColorSpan(holder.itemView.getContext().getResources().getColor(R.color.ir)),
                        startPos,
                        startPos + keyword.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                topicText.setText(builder);
            } else {
                topicText.setText(text);
            }
        }
    }

}
