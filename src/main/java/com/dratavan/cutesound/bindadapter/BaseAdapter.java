package com.dratavan.cutesound.bindadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * List adapter whose rows are data-bound layouts: each item goes into the row's layout variable
 * brId; views named by clickIds report child clicks.
 */
public class BaseAdapter<T> extends BaseQuickAdapter<T, BindingViewHolder> {

    private final int brId;
    private final int[] clickIds;

    public BaseAdapter(int layoutResId, int brId) {
        this(layoutResId, brId, null);
    }

    public BaseAdapter(int layoutResId, int brId, int[] clickIds) {
        super(layoutResId);
        this.brId = brId;
        this.clickIds = clickIds;
    }

    @Override
    protected void convert(BindingViewHolder helper, T item) {
        if (helper.getBinding() == null) {
            return;
        }
        helper.getBinding().setVariable(brId, item);
        helper.getBinding().executePendingBindings();
        if (clickIds != null) {
            helper.addOnClickListener(clickIds);
        }
    }
}
