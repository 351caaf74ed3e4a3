/*
 * Shows a list of filter names (CircleFilterBean) in which at most one row is marked selected.
 * selectFilter replaces the single entry and rebinds every row; until it is called, no row is
 * selected.
 */
package com.mellador.siyu.circle.adapter;

import android.util.SparseIntArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.wanpi.R;
import com.dratavan.xchat_android_core.circle.bean.CircleFilterBean;

public class CircleFilterAdapter extends BaseQuickAdapter {
    private SparseIntArray selectedPositions = new SparseIntArray();

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        CircleFilterBean bean = (CircleFilterBean) o;
        bindFilterItem(baseViewHolder, bean);
    }

    public CircleFilterAdapter() {
        super(R.layout.rk);
    }

    protected void bindFilterItem(BaseViewHolder viewHolder, CircleFilterBean bean) {
        TextView textView = viewHolder.getView(R.id.bl0);
        textView.setText(bean.getName());
        // -99 is the not-found value; stored values equal their positions, so position 0 still
        // counts as found.
        if (selectedPositions.get(viewHolder.getAdapterPosition(), -99) != -99) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
    }

    public void selectFilter(int position) {
        selectedPositions.clear();
        selectedPositions.put(position, position);
        notifyDataSetChanged();
    }
}
