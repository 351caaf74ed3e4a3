/*
 * Adapter for FamilyAccountBean.ListBean rows that adds nothing of its own; BaseAdapter does all
 * item binding.
 */
package com.dratavan.cutesound.family.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.family.bean.FamilyAccountBean;

public class FamilyAccountAdapter extends BaseAdapter<FamilyAccountBean.ListBean> {

    /**
     * Both ids are passed unchanged to BaseAdapter, so the caller chooses the layout.
     */
    public FamilyAccountAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }
    @Override
    protected void convert(BindingViewHolder helper, FamilyAccountBean.ListBean namePlateListBean) {
        super.convert(helper, namePlateListBean);
    }
}
