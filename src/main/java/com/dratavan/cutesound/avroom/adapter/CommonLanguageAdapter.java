/*
 * Binds common-phrase entries to rows. After the base adapter's binding runs, the row's topic text
 * view is set directly to the bean's word.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.room.bean.CommonLanguageBean;

public class CommonLanguageAdapter extends BaseAdapter<CommonLanguageBean> {
    public CommonLanguageAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, CommonLanguageBean item) {
        super.convert(helper, item);
        TextView text = helper.getView(R.id.tv_topic_text);
        text.setText(item.getWord());
    }
}
