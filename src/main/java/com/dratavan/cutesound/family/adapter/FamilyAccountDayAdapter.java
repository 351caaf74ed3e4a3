/*
 * Adapter for FamilyAccountDayBean items that adds nothing of its own; BaseAdapter does all item
 * binding.
 */
package com.dratavan.cutesound.family.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.family.bean.FamilyAccountDayBean;

public class FamilyAccountDayAdapter extends BaseAdapter<FamilyAccountDayBean> {

    public FamilyAccountDayAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }
    /**
     * The override only calls super, so any per-row view change for this list belongs after that
     * call.
     */
    @Override
    protected void convert(BindingViewHolder helper, FamilyAccountDayBean namePlateListBean) {
        super.convert(helper, namePlateListBean);
    }
}
