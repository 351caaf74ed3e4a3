/*
 * Lists family member beans using only the base adapter's binding of each item to the row layout,
 * without touching any view directly.
 */
package com.dratavan.cutesound.team.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

public class FamilySettingInfoAdapter extends BaseAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Both overloads cast the item and hand it to bindMember, which only calls the base
        // convert.
        bindMember((BindingViewHolder) helper,(MyFamilyInfo.FamilyMemberVosBean) item);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object item) {
        bindMember(helper, (MyFamilyInfo.FamilyMemberVosBean) item);
    }

    public FamilySettingInfoAdapter(int layoutResId, int pageSize) {
        super(layoutResId, pageSize);

    }

    protected void bindMember(BindingViewHolder holder, MyFamilyInfo.FamilyMemberVosBean bean) {
        super.convert(holder, bean);
    }
}
