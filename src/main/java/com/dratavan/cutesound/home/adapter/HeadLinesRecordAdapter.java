/*
 * Binds headline record rows: after the base binding, bindRecord tints the row's container
 * background by record type, and both convert overloads cast into it.
 */
package com.dratavan.cutesound.home.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.home.bean.FunHeadlinesInfo;

public class HeadLinesRecordAdapter extends BaseAdapter {
    public HeadLinesRecordAdapter(@LayoutRes int layoutResId, int brVariableId) {
        super(layoutResId, brVariableId);
    }

    protected void bindRecord(BindingViewHolder holder, FunHeadlinesInfo info) {
        super.convert(holder, info);
        if (info == null) return;
        int type = info.getType();
        // Types 5 and 6 have their own tints; type 4 and any other type use the first one. The
        // leading 0A or 08 in these AARRGGBB strings is the alpha, so each tint is nearly
        // transparent.
        String color = "#0AF98E03";
        if (type == 4) {
            color = "#0AF98E03";
        } else if (type == 5) {
            color = "#08FF458F";
        } else if (type == 6) {
            color = "#0800D6F2";
        }
        View pk_container = holder.getView(R.id.pk_container);
        // The background must be a GradientDrawable; mutate gives this view its own copy, so
        // setting the color does not also recolor other views sharing the same drawable.
        GradientDrawable gradientDrawable = (GradientDrawable) pk_container.getBackground().mutate();
        gradientDrawable.setColor(Color.parseColor(color));
        pk_container.setBackground(gradientDrawable);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object o) {
        bindRecord(helper, (FunHeadlinesInfo) o);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindRecord((BindingViewHolder) baseViewHolder, (FunHeadlinesInfo) o);
    }
}
