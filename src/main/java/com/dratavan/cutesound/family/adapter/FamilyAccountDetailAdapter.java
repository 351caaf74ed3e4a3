/*
 * Adapter for FamilyAccountDetailBean.ListBean rows; it adds nothing of its own and leaves item
 * binding to BaseAdapter.
 */
package com.dratavan.cutesound.family.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.family.bean.FamilyAccountDetailBean;

public class FamilyAccountDetailAdapter extends BaseAdapter<FamilyAccountDetailBean.ListBean> {

    /**
     * Both ids are handed unchanged to BaseAdapter, so the caller chooses the row layout.
     */
    public FamilyAccountDetailAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }
    @Override
    protected void convert(BindingViewHolder helper, FamilyAccountDetailBean.ListBean namePlateListBean) {
        super.convert(helper, namePlateListBean);
    }
}
