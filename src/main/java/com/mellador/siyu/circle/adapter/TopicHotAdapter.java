/*
 * Binds hot-topic rows: each non-empty topic text is set on a text view in a color drawn at random
 * from three fixed colors.
 */
package com.mellador.siyu.circle.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;

import java.util.Random;

public class TopicHotAdapter extends BaseAdapter {

    private int[] colors = new int[]{
            Color.parseColor("#85DBFF"),
            Color.parseColor("#FA6CFF"),
            Color.parseColor("#FFC973")
    };

    public TopicHotAdapter(int layoutResId, int maxSize) {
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
        super.convert(holder, entity);
        if (entity == null) {
            return;
        }
        TextView topicText = holder.getView(R.id.c21);
        String text = entity.getText();
        // Null or empty text leaves the view's previous text and color, which on a recycled row
        // come from an earlier item.
        if (text != null && !TextUtils.isEmpty(text)) {
            topicText.setText(text);
            // A new Random per bind means the color isn't tied to the topic and can change on
            // every rebind.
            int colorPos = new Random().nextInt(colors.length);
            topicText.setTextColor(colors[colorPos]);
        }
    }

}
