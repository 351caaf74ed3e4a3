/*
 * Binds FamilyApplyListBean rows through BaseAdapter and registers the reject and accept buttons
 * with the holder.
 */
package com.dratavan.cutesound.family.adapter;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.family.bean.FamilyApplyListBean;

public class FamilyApplyAdapter extends BaseAdapter<FamilyApplyListBean> {

    public FamilyApplyAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }
    @Override
    protected void convert(BindingViewHolder helper, FamilyApplyListBean namePlateListBean) {
        super.convert(helper, namePlateListBean);

        // No accept or reject logic lives in this adapter; it only registers the two button ids,
        // so the handling comes from whoever owns the adapter.
        helper.addOnClickListener(R.id.reject);
        helper.addOnClickListener(R.id.accept);
    }
}
